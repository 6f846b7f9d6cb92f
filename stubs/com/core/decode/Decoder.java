// Stand-in for the string decoder library com.core.decode.Decoder (not served).
// Owner's rule: no working decoder; the bytes are handed back as given.
package com.core.decode;

public final class Decoder {
    public static byte[] decodeBytes(byte[] data, byte[] key) {
        return data;
    }
}
