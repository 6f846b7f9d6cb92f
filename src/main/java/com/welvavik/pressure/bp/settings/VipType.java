/*
 * Annotation with no members, kept only in source and visible only within this package.
 */
package com.welvavik.pressure.bp.settings;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@interface VipType {
}
