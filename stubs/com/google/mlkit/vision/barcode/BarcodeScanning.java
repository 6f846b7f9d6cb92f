// Stand-in for ML Kit com.google.mlkit.vision.barcode.BarcodeScanning (not served): hands out a scanner backed by ZXing.
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {
    public static BarcodeScanner getClient() {
        return new BarcodeScanner();
    }
}
