/*
 * Annotation type holding the int constants 0, 1 and 2, with no elements.
 */
package com.welvavik.pressure.bp.common.utils;

public @interface MeasureOption {
    int FIRST = 0;
    int SECOND = 1;
    int THIRD = 2;
}
