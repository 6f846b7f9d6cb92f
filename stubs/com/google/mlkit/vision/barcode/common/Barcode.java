// Stand-in for ML Kit com.google.mlkit.vision.barcode.common.Barcode (not served): one barcode found by the ZXing decoder,
// with ML Kit's format and value-type numbers.
package com.google.mlkit.vision.barcode.common;

import android.graphics.Rect;

public class Barcode {
    public static final int TYPE_ISBN = 3;
    public static final int TYPE_PRODUCT = 5;
    public static final int TYPE_TEXT = 7;
    public static final int TYPE_URL = 8;
    private final String rawValue;
    private final Rect boundingBox;
    private final int format;
    private final int valueType;

    public Barcode(String rawValue, Rect boundingBox, int format, int valueType) {
        this.rawValue = rawValue;
        this.boundingBox = boundingBox;
        this.format = format;
        this.valueType = valueType;
    }

    public String getRawValue() {
        return rawValue;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public int getFormat() {
        return format;
    }

    public int getValueType() {
        return valueType;
    }
}
