/*
 * Implements StringFog's IStringFog: only non-empty strings qualify, and both directions call
 * Decoder.decodeBytes with the same key, so that transform must undo itself for a round trip.
 */
package com.welvavik.pressure.bp;

import android.text.TextUtils;

import com.core.decode.Decoder;

import java.nio.charset.StandardCharsets;

@androidx.annotation.Keep
public class StringDecoder implements com.github.megatronking.stringfog.IStringFog {
    @Override
    public boolean shouldFog(String s) {
        return !TextUtils.isEmpty(s);
    }

    @Override
    public byte[] encrypt(String s, byte[] key) {
        byte[] data = s.getBytes(StandardCharsets.UTF_8);
        return Decoder.decodeBytes(data, key);
    }

    @Override
    public String decrypt(byte[] data, byte[] key) {
        // The default charset used here is UTF-8 on Android, matching encrypt.
        return new String(Decoder.decodeBytes(data, key));
    }
}
