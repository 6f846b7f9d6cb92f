/*
 * Creates an ExifInterface over an image InputStream; read failures reach the caller as
 * IOException.
 */
package com.welvavik.pressure.bp.common.utils;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public final class ExifUtils {

    public static ExifInterface createExifInterface(InputStream stream) throws IOException {
        return new ExifInterface(stream);
    }
}
