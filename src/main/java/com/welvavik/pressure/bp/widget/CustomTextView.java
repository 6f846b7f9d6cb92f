package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.welvavik.pressure.bp.common.utils.FontCache;

/**
 * TextView in the app's font: the bold face for bold text, the default face otherwise. Keeps the
 * system font when the app font can't be loaded.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
        applyFont();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont();
    }

    private void applyFont() {
        if (isInEditMode()) {
            return;
        }
        Typeface current = getTypeface();
        boolean bold = current != null && current.isBold();
        Typeface typeface = bold ? FontCache.getBoldTypeface() : FontCache.getDefaultTypeface();
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
