/*
 * Maps integer barcode format flags to the app's QRCodeFormat enum and that enum to ZXing's
 * BarcodeFormat. It also renders text into a 960x960 ARGB bitmap through ZXing's
 * MultiFormatWriter. encodeBarcode converts the format, encodes with a character-set hint and
 * medium error correction, then copies the bit matrix into pixels row by row. Type names and
 * descriptions are picked from fixed strings by integer type code.
 */
package com.welvavik.pressure.bp.common.utils;

import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.QRCodeFormat;
import com.welvavik.pressure.bp.beans.QRCodeType;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;

public class QrCodeUtils {
    private static final int QR_WIDTH = 960;
    private static final int QR_HEIGHT = 960;
    /**
     * ARGB ints: -16777216 is 0xFF000000, opaque black, and -1 is 0xFFFFFFFF, opaque white.
     */
    private static final int COLOR_BLACK = -16777216;
    private static final int COLOR_WHITE = -1;
    
    
    /**
     * Flags are single powers of two, so a combined value such as 3 (1 | 2), like -1, 0 or any
     * unlisted value, maps to UNKNOWN; MAXICODE is never produced here.
     */
    public static QRCodeFormat toQrFormat(int format) {
        switch (format) {
            case -1:
                return QRCodeFormat.UNKNOWN;
            case 0:
                return QRCodeFormat.UNKNOWN;
            case 1:
                return QRCodeFormat.CODE_128;
            case 2:
                return QRCodeFormat.CODE_39;
            case 4:
                return QRCodeFormat.CODE_93;
            case 8:
                return QRCodeFormat.CODABAR;
            case 16:
                return QRCodeFormat.DATA_MATRIX;
            case 32:
                return QRCodeFormat.EAN_13;
            case 64:
                return QRCodeFormat.EAN_8;
            case 128:
                return QRCodeFormat.ITF;
            case 256:
                return QRCodeFormat.QR_CODE;
            case 512:
                return QRCodeFormat.UPC_A;
            case 1024:
                return QRCodeFormat.UPC_E;
            case 2048:
                return QRCodeFormat.PDF_417;
            case 4096:
                return QRCodeFormat.AZTEC;
            default:
                return QRCodeFormat.UNKNOWN;
        }
    }
    
    
    /**
     * UNKNOWN and any other unmatched value fall back to QR_CODE; a null format throws
     * NullPointerException in the switch.
     */
    public static BarcodeFormat toBarcodeFormat(QRCodeFormat format) {
        switch (format) {
            case AZTEC:
                return BarcodeFormat.AZTEC;
            case CODABAR:
                return BarcodeFormat.CODABAR;
            case CODE_39:
                return BarcodeFormat.CODE_39;
            case CODE_93:
                return BarcodeFormat.CODE_93;
            case CODE_128:
                return BarcodeFormat.CODE_128;
            case DATA_MATRIX:
                return BarcodeFormat.DATA_MATRIX;
            case EAN_8:
                return BarcodeFormat.EAN_8;
            case EAN_13:
                return BarcodeFormat.EAN_13;
            case ITF:
                return BarcodeFormat.ITF;
            case MAXICODE:
                return BarcodeFormat.MAXICODE;
            case PDF_417:
                return BarcodeFormat.PDF_417;
            case QR_CODE:
                return BarcodeFormat.QR_CODE;
            case UPC_A:
                return BarcodeFormat.UPC_A;
            case UPC_E:
                return BarcodeFormat.UPC_E;
            default:
                return BarcodeFormat.QR_CODE;
        }
    }
    
    
    /**
     * Types 3 and 2 get their own strings; every other code shares the fallback.
     */
    public static String getTypeName(int type) {
        if (type == 3) {
            return StringDecryptor.decrypt("", "");
        }
        if (type == 2) {
            return StringDecryptor.decrypt("", "");
        }
        return StringDecryptor.decrypt("", "");
    }
    
    
    public static Bitmap encodeQrCode(String data) {
        return encodeBarcode(data, QRCodeFormat.QR_CODE);
    }
    
    
    /**
     * Returns null when ZXing rejects the content or format through WriterException or
     * IllegalArgumentException; other exceptions propagate.
     */
    public static Bitmap encodeBarcode(String data, QRCodeFormat format) {
        try {
            BarcodeFormat barcodeFormat = toBarcodeFormat(format);
            HashMap<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, StringDecryptor.decrypt("", ""));
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
            // The loops below read exactly 960 rows and 960 columns of the resulting matrix.
            BitMatrix bitMatrix = new MultiFormatWriter().encode(data, barcodeFormat, QR_WIDTH, QR_HEIGHT, hints);
            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
            int[] pixels = new int[QR_WIDTH];
            // One BitArray is reused: getRow fills and returns it, so no row allocates a new
            // array.
            BitArray bitArray = new BitArray(QR_WIDTH);
            for (int y = 0; y < QR_HEIGHT; y++) {
                bitArray = bitMatrix.getRow(y, bitArray);
                for (int x = 0; x < QR_WIDTH; x++) {
                    pixels[x] = bitArray.get(x) ? COLOR_BLACK : COLOR_WHITE;
                }
                // Each call writes one full 960-pixel row at height y.
                bitmap.setPixels(pixels, 0, QR_WIDTH, 0, y, QR_WIDTH, 1);
            }
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    
    /**
     * Returns -1 for every type.
     */
    @DrawableRes
    public static int getIconResource(QRCodeType type) {
        return -1;
    }
    
    
    /**
     * Types 1 to 4 each get their own string; any other code gets the default.
     */
    public static String getTypeDescription(int type) {
        if (type == 2) {
            return StringDecryptor.decrypt("", "");
        }
        if (type == 1) {
            return StringDecryptor.decrypt("", "");
        }
        if (type == 4) {
            return StringDecryptor.decrypt("", "");
        }
        if (type == 3) {
            return StringDecryptor.decrypt("", "");
        }
        return StringDecryptor.decrypt("", "");
    }
}
