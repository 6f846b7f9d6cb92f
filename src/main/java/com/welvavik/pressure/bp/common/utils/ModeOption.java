/*
 * Annotation type of the same shape: int constants 0 to 2, no elements.
 */
package com.welvavik.pressure.bp.common.utils;

public @interface ModeOption {
    int FIRST = 0;
    int SECOND = 1;
    int THIRD = 2;
}
