package com.welvavik.pressure.bp.ui.common;

/**
 * Result of a small dialog: the entered number, or the pressed button (0 positive, 1 negative).
 */
public interface OnDialogResultListener {
    void onResult(int num);
}
