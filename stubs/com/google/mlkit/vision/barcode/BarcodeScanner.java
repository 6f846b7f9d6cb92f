// Stand-in for ML Kit com.google.mlkit.vision.barcode.BarcodeScanner (not served): decodes with ZXing (served) and
// answers in ML Kit's terms; an image without a barcode gives an empty list.
package com.google.mlkit.vision.barcode;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class BarcodeScanner {
    private static final BarcodeFormat[] FORMATS = {BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODABAR, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
            BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417, BarcodeFormat.AZTEC};

    public Task<List<Barcode>> process(InputImage image) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        try {
            // At most one barcode is decoded; ML Kit's scanner can return several found in one
            // image.
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(image.getLuminanceSource())));
            // The task is already finished when returned, because decoding runs on the caller's
            // thread; ML Kit's process works in the background.
            return Tasks.forResult(Collections.singletonList(toBarcode(result)));
        } catch (ReaderException e) {
            return Tasks.forResult(new ArrayList<>());
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    public void close() {
        // ZXing holds nothing to release
    }

    private static Barcode toBarcode(Result result) {
        int format = -1;
        for (int i = 0; i < FORMATS.length; i++) {
            if (FORMATS[i] == result.getBarcodeFormat()) {
                format = 1 << i;
            }
        }
        String text = result.getText();
        // Values are sorted only into ISBN, product, URL and text; ML Kit also recognises types
        // such as email, phone, Wi-Fi and contact details.
        int type = Barcode.TYPE_TEXT;
        switch (result.getBarcodeFormat()) {
            case EAN_13:
                type = text.startsWith("978") || text.startsWith("979") ? Barcode.TYPE_ISBN : Barcode.TYPE_PRODUCT;
                break;
            case EAN_8:
            case UPC_A:
            case UPC_E:
                type = Barcode.TYPE_PRODUCT;
                break;
            default:
                if (text.startsWith("http://") || text.startsWith("https://")) {
                    type = Barcode.TYPE_URL;
                }
        }
        Rect box = new Rect();
        ResultPoint[] points = result.getResultPoints();
        if (points != null && points.length > 0) {
            float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
            for (ResultPoint p : points) {
                if (p == null) {
                    continue;
                }
                left = Math.min(left, p.getX());
                top = Math.min(top, p.getY());
                right = Math.max(right, p.getX());
                bottom = Math.max(bottom, p.getY());
            }
            if (left <= right) {
                box = new Rect((int) left, (int) top, (int) Math.ceil(right), (int) Math.ceil(bottom));
            }
        }
        return new Barcode(text, box, format, type);
    }
}
