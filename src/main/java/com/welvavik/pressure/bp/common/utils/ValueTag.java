/*
 * Declares an annotation whose constants name the integers 0 through 7.
 */
package com.welvavik.pressure.bp.common.utils;

public @interface ValueTag {
    int ZERO = 0;
    int ONE = 1;
    int TWO = 2;
    int THREE = 3;
    int FOUR = 4;
    int FIVE = 5;
    int SIX = 6;
    int SEVEN = 7;
}
