/*
 * Kinds of content a scanned code can carry; only TYPE_PRODUCT exists.
 */
package com.welvavik.pressure.bp.beans;

public enum QRCodeType {
    TYPE_PRODUCT
}
