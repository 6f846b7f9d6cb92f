/*
 * Text view in the app font whose text is the points count stored in SettingsPrefs. refresh must
 * be called to show the count, since nothing here reads it on creation or when it changes.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welvavik.pressure.bp.settings.SettingsPrefs;

/**
 * Shows the user's chat credits.
 */
public class CoinsNumView extends CustomTextView {

    public CoinsNumView(Context context) {
        super(context);
    }

    public CoinsNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoinsNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void refresh() {
        setText(String.valueOf(SettingsPrefs.PointsPrefs.getPoints(getContext())));
    }
}
