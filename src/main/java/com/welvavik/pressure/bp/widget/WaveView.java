/*
 * Draws a translucent accent-coloured body of water from the bottom of the view up to a level,
 * with one full sine period across the width as its surface. setWaterLevelRatio clamps and stores
 * the level, then requests a redraw; onDraw rebuilds the path from scratch on each pass.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.pulse.heartrate.R;

/**
 * Water filled up to a level (0..1 of the height from the bottom), with a sine wave on top whose
 * height is the amplitude ratio of the view's height.
 */
public class WaveView extends View {
    private static final float AMPLITUDE_RATIO = 0.05f;

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private float waterLevelRatio;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(getResources().getColor(R.color.blue_color));
        wavePaint.setAlpha(160);
    }

    public float getAmplitudeRatio() {
        return AMPLITUDE_RATIO;
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        // Clamped to 0..1, so 1.5 draws full and -0.2 draws empty.
        this.waterLevelRatio = Math.max(0f, Math.min(1f, waterLevelRatio));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Before layout the size is 0, and x / w in the loop would divide by zero.
        if (w == 0 || h == 0) {
            return;
        }
        // Example: h=200 and level 0.25 put the surface at y=150, and the amplitude is 200*0.05 =
        // 10 px.
        float waterTop = h * (1f - waterLevelRatio);
        float amplitude = h * AMPLITUDE_RATIO;
        wavePath.reset();
        wavePath.moveTo(0, h);
        // Samples every 4 px; lineTo(w, h) below closes the right edge even when w is not a
        // multiple of 4.
        for (int x = 0; x <= w; x += 4) {
            wavePath.lineTo(x, waterTop + amplitude * (float) Math.sin(2 * Math.PI * x / w));
        }
        wavePath.lineTo(w, h);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
    }
}
