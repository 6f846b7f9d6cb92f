/*
 * Barcode formats a scanned code can be tagged with, plus UNKNOWN.
 */
package com.welvavik.pressure.bp.beans;

public enum QRCodeFormat {
    UNKNOWN, CODE_128, CODE_39, CODE_93, CODABAR, DATA_MATRIX, EAN_13, EAN_8, ITF, QR_CODE, UPC_A, UPC_E, PDF_417,
    AZTEC, MAXICODE
}
