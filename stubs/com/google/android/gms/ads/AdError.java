// Stand-in for Google Mobile Ads com.google.android.gms.ads.AdError (not served): the error an ad callback is handed.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
