package com.welvavik.pressure.bp;

import android.text.TextUtils;

import com.core.decode.Decoder;

import java.nio.charset.StandardCharsets;

@v0.a_2
public class StringDecoder implements com.github.megatronking.stringfog.e_2 {
    @Override
    public boolean b(String s) {
        return !TextUtils.isEmpty(s);
    }

    @Override
    public byte[] a(String s, byte[] key) {
        byte[] data = s.getBytes(StandardCharsets.UTF_8);
        return Decoder.decodeBytes(data, key);
    }

    @Override
    public String c(byte[] data, byte[] key) {
        return new String(Decoder.decodeBytes(data, key));
    }
}
