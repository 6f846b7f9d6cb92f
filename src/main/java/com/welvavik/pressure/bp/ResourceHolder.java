/*
 * Holds one private static array of integer constants and nothing else; the @Keep annotation marks
 * the class to be retained when code shrinking is applied.
 */
package com.welvavik.pressure.bp;

import androidx.annotation.Keep;

@Keep
public class ResourceHolder {
    private static final int[] unusedList = {
            2131886760,
            2131886767,
            2131886765,
            2131886763,
            2131886762,
            2131886759,
            2131886766,
            2131886768,
            2131886761,
            2131886764,
            2131886756,
            2131886754,
            2131886770,
            2131886755,
            2131886758,
            2131886757,
            2131886769
    };
}
