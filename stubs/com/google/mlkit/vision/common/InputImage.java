// Stand-in for ML Kit com.google.mlkit.vision.common.InputImage (not served): an image to scan, kept as the
// brightness (luminance) of its pixels for the ZXing decoder.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.net.Uri;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class InputImage {
    private final LuminanceSource source;

    private InputImage(LuminanceSource source) {
        this.source = source;
    }

    /** The pixels as ZXing reads them (used by the barcode scanner stand-in). */
    public LuminanceSource getLuminanceSource() {
        return source;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        Image.Plane y = image.getPlanes()[0];
        ByteBuffer buffer = y.getBuffer();
        int rowStride = y.getRowStride();
        byte[] data = new byte[rowStride * image.getHeight()];
        buffer.rewind();
        buffer.get(data, 0, Math.min(data.length, buffer.remaining()));
        // rotationDegrees is ignored here and in fromBitmap, so a rotated frame is scanned as it
        // lies; ML Kit's InputImage applies the rotation before detection.
        return new InputImage(new PlanarYUVLuminanceSource(data, rowStride, image.getHeight(), 0, 0,
                image.getWidth(), image.getHeight(), false));
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return new InputImage(new RGBLuminanceSource(width, height, pixels));
    }

    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("cannot read image " + uri);
            }
            return fromBitmap(bitmap, 0);
        }
    }
}
