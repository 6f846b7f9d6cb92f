/*
 * Exposes only an empty static init method, so calling it does nothing.
 */
package com.welvavik.pressure.bp.common.utils;

public final class PlaceholderUtils {

    public static void init(){
    }
}
