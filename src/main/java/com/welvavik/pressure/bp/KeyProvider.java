/*
 * Holds two key strings decoded once when the class loads; only the shared key is exposed, through
 * getSharedKey.
 */
package com.welvavik.pressure.bp;

public class KeyProvider {

    private static final String sharedKey = StringDecryptor.decrypt("", "");

    private static final String fallBackKey= StringDecryptor.decrypt("", "");

    public static String getSharedKey() {
        return sharedKey;
    }
}
