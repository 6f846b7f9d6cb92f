package com.welvavik.pressure.bp;

public final class StringDecryptor {
    private static final StringDecoder decoder = new StringDecoder();
    public static String decrypt(String encryptedString, String key) {
        return decoder.c(com.github.megatronking.stringfog.a_2.a(encryptedString, 0), com.github.megatronking.stringfog.a_2.a(key, 0));
    }
}
