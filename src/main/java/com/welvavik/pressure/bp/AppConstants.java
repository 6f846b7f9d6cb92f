/*
 * Holds shared constants for the app: a float scale factor, six consecutive integer levels from 1
 * to 6, and a set of strings each produced by passing Base64 text through StringDecryptor when the
 * class initializes. Because the strings come from a method call rather than a literal, they are
 * not compile-time constants: they cannot serve as switch case labels, and they are computed once,
 * the first time the class is touched.
 */
package com.welvavik.pressure.bp;

public class AppConstants {

    // Scale factor
    public static final float SCALE_FACTOR = 1.15F;

    /**
     * The six LEVEL values are plain compile-time constants, unlike the string fields below, so
     * the compiler inlines them and they can be used as switch labels.
     */
    public static final int LEVEL_ONE = 1;

    public static final int LEVEL_TWO = 2;

    public static final int LEVEL_THREE = 3;

    public static final int LEVEL_FOUR = 4;

    public static final int LEVEL_FIVE = 5;

    public static final int LEVEL_SIX = 6;

    /**
     * Each decrypt call runs once, in declaration order, during static initialization. If any of
     * them throws, class initialization fails and AppConstants stays unusable for the rest of the
     * process.
     */
    public static final String CONST_A = StringDecryptor.decrypt("", "");

    public static final String CONST_B = StringDecryptor.decrypt("", "");

    public static final String CONST_C = StringDecryptor.decrypt("", "");

    public static final String CONST_D = StringDecryptor.decrypt("", "");

    public static final String CONST_E = StringDecryptor.decrypt("", "");

    public static final String CONST_F = StringDecryptor.decrypt("", "");

    public static final String CONST_G = StringDecryptor.decrypt("", "");

    public static final String CONST_H = StringDecryptor.decrypt("", "");

    public static final String CONST_P = StringDecryptor.decrypt("", "");

    public static final String CONST_Q = StringDecryptor.decrypt("", "");

    public static final String CONST_R = StringDecryptor.decrypt("", "");

    public static final String CONST_S = StringDecryptor.decrypt("", "");

    public static final String CONST_T = StringDecryptor.decrypt("", "");

    public static final String CONST_U = StringDecryptor.decrypt("", "");

    public static final String CONST_V = StringDecryptor.decrypt("", "");

    public static final String CONST_W = StringDecryptor.decrypt("", "");

    public static final String CONST_X = StringDecryptor.decrypt("", "");

    public static final String CONST_Y = StringDecryptor.decrypt("", "");

    public static final String CONST_Z = StringDecryptor.decrypt("", "");

    public static final String CONST_AA = StringDecryptor.decrypt("", "");

    public static final String CONST_AB = StringDecryptor.decrypt("", "");

    public static final String CONST_AC = StringDecryptor.decrypt("", "");





    // Block constructor.
    private AppConstants() { }
}
