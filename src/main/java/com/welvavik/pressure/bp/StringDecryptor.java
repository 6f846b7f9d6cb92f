/*
 * Base64-decodes both the payload and the key with flags 0, then passes the bytes to one shared
 * StringDecoder.
 */
package com.welvavik.pressure.bp;

public final class StringDecryptor {
    private static final StringDecoder decoder = new StringDecoder();
    public static String decrypt(String encryptedString, String key) {
        return decoder.decrypt(com.github.megatronking.stringfog.Base64.decode(encryptedString, 0), com.github.megatronking.stringfog.Base64.decode(key, 0));
    }
}
