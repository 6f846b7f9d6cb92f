// Stand-in for the in-house library's com.vegoo.common.utils.ClipboardUtils (not served): puts text on the clipboard.
package com.vegoo.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardUtils {
    public static void copyText(Context context, String text) {
        ClipboardManager cm = context.getSystemService(ClipboardManager.class);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }
}
