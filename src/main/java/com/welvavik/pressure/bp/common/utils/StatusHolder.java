/*
 * Holds one mutable global status integer. Its possible values are listed in Status.
 */
package com.welvavik.pressure.bp.common.utils;

public class StatusHolder {

    public static int status = 0;

    public @interface Status {
        int STATUS_NONE = 0;

        int STATUS_A = 1;

        int STATUS_B = 2;

        int STATUS_C = 3;

        int STATUS_D = 4;
    }

}
