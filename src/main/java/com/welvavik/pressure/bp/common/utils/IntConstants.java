/*
 * Restricts annotated int values to OPTION_NONE through OPTION_THIRD (0 to 3), which lint checks
 * through @IntDef.
 */
package com.welvavik.pressure.bp.common.utils;

import androidx.annotation.IntDef;

@IntDef({IntConstants.OPTION_NONE, IntConstants.OPTION_FIRST, IntConstants.OPTION_SECOND, IntConstants.OPTION_THIRD})
public @interface IntConstants {
    int OPTION_NONE=0;
    int OPTION_FIRST=1;
    int OPTION_SECOND = 2;
    int OPTION_THIRD = 3;
}
