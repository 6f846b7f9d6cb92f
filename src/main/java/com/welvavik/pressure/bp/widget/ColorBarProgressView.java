/*
 * Draws a rounded track across the whole view and, over it, a rounded bar whose width is the given
 * share of the view's width.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pulse.heartrate.R;

/**
 * Horizontal bar filled to a percentage (0..100), in the colour given by android:color.
 */
public class ColorBarProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public ColorBarProgressView(Context context) {
        this(context, null);
    }

    public ColorBarProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads android:color from the layout and falls back to blue_color when it isn't set.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.color});
        barPaint.setColor(a.getColor(0, getResources().getColor(R.color.blue_color)));
        a.recycle();
        trackPaint.setColor(getResources().getColor(R.color.text_color_10p));
    }

    public void setProgress(int progress) {
        // Clamps to 0..100, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float w = getWidth();
        canvas.drawRoundRect(0, 0, w, h, h / 2, h / 2, trackPaint);
        if (progress > 0) {
            // Any positive progress is drawn at least as wide as the view is high, so the rounded
            // ends still form a full pill. On a 200 by 10 view, 2% would be 4 wide and is raised
            // to 10.
            float right = Math.max(h, w * progress / 100f);
            canvas.drawRoundRect(0, 0, right, h, h / 2, h / 2, barPaint);
        }
    }
}
