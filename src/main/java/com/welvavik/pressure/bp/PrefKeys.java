/*
 * Holds preference key names, each decoded through StringDecryptor when the class initializes,
 * plus two fields fixed at null. Because the values are computed at run time, they are not
 * compile-time constants: reads go through the fields instead of being inlined, and they cannot be
 * switch labels.
 */
package com.welvavik.pressure.bp;

public class PrefKeys {

    /**
     * The decrypt calls run in field order during class initialization, and an exception from any
     * one of them fails initialization of the whole class.
     */
    public static final String PREF_KEY_A = StringDecryptor.decrypt("", "");

    public static final String PREF_KEY_B = StringDecryptor.decrypt("", "");

    public static final String PREF_KEY_C= StringDecryptor.decrypt("", "");

    public static final String PREF_KEY_D = StringDecryptor.decrypt("", "");

    public static final String PREF_KEY_E = StringDecryptor.decrypt("", "");

    public static final String PREF_KEY_G = StringDecryptor.decrypt("", "");

    public static final String PREF_KEY_H= StringDecryptor.decrypt("", "");

    public static final String PREF_KEY_J= StringDecryptor.decrypt("", "");

    public static final String PREF_KEY_K = StringDecryptor.decrypt("", "");

    public static final String PREF_KEY_L = StringDecryptor.decrypt("", "");

    public static final String PREF_KEY_M = StringDecryptor.decrypt("", "");

    public static final String PREF_KEY_N = StringDecryptor.decrypt("", "");

    public static final String PREF_KEY_O= StringDecryptor.decrypt("", "");

    public static final String PREF_KEY_P = StringDecryptor.decrypt("", "");

    public static final String PREF_KEY_Q = StringDecryptor.decrypt("", "");

    public static final String PREF_KEY_R = StringDecryptor.decrypt("", "");

    public static final String PREF_KEY_S = StringDecryptor.decrypt("", "");

    public static final String PREF_KEY_T= StringDecryptor.decrypt("", "");

    /**
     * These two fields hold null rather than a decoded value, so comparisons with them need
     * null-safe checks such as TextUtils.equals or Objects.equals.
     */
    public static final String PLACEHOLDER_I = null;

    public static final String PLACEHOLDER_F = null;

}
