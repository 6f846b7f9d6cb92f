/*
 * Draws a rounded bar whose gradient runs through eight BMI class colours, places a marker at a
 * BMI value, and writes the inner class bounds beneath it. setBmi turns the value into a 0..1
 * position along the bar. onSizeChanged sets the bar width and builds the gradient that onDraw
 * uses, so drawing depends on a size change having happened first. The 18 dp fill is centred in a
 * 30 dp band, and the labels sit below that band.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.pulse.heartrate.R;

/**
 * Bar of the eight BMI classes with an indicator at the BMI, like BloodPressureBarView.
 */
public class WeightBmiBarView extends View {

    /** Class bounds: 10 and 50 close the outer classes. */
    private static final float[] BOUNDS = {10f, 16f, 17f, 18.5f, 25f, 30f, 35f, 40f, 50f};
    /**
     * These are the seven inner bounds, each drawn where two classes meet, at (j+1)/8 of the bar.
     */
    private static final String[] LABELS = {"16", "17", "18.5", "25", "30", "35", "40"};

    private Paint fillPaint;
    private Paint textPaint;
    private LinearGradient gradient;
    private float barWidth;
    /**
     * 0.5 keeps the marker in the middle until setBmi is called.
     */
    private float indicatorRatio = 0.5f;
    private Rect textBounds = new Rect();

    public WeightBmiBarView(Context context) {
        this(context, null);
    }

    public WeightBmiBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeightBmiBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(getResources().getColor(R.color.white));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(FontCache.getMediumTypeface());
        textPaint.setColor(getResources().getColor(R.color.text_light_color));
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_sp12));
    }

    /**
     * Each class takes an eighth of the bar; the indicator sits inside its class in proportion.
     */
    public void setBmi(float bmi) {
        // Clamped to 10..50 first, so a BMI of 8 sits at the left end and 60 at the right end.
        float value = Math.max(BOUNDS[0], Math.min(BOUNDS[BOUNDS.length - 1], bmi));
        int level = 0;
        // Finds a class index from 0 to 7; stopping at length-2 keeps BOUNDS[level + 1] in range
        // even for 50. Example: 22 stops at level 3 (18.5..25).
        while (level < BOUNDS.length - 2 && value >= BOUNDS[level + 1]) {
            level++;
        }
        float inClass = (value - BOUNDS[level]) / (BOUNDS[level + 1] - BOUNDS[level]);
        // Example 22: inClass = (22-18.5)/6.5 ≈ 0.54, so the ratio is 3.54/8 ≈ 0.44.
        indicatorRatio = (level + inClass) / 8f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float barIndicatorWidth = DeviceUtils.dpToPx(getContext(), 4);
        float barHeight = DeviceUtils.dpToPx(getContext(), 30);
        float barFillHeight = DeviceUtils.dpToPx(getContext(), 18);

        fillPaint.setShader(gradient);
        float top = (barHeight - barFillHeight) / 2.0f;
        canvas.drawRoundRect(0, top, barWidth, top + barFillHeight, barFillHeight / 2, barFillHeight / 2, fillPaint);

        // Positions run between the centres of the two rounded ends, the same span the gradient
        // covers.
        float indicatorCenterX = barFillHeight / 2 + (barWidth - barFillHeight) * indicatorRatio;
        // A white rect 8 dp wide is drawn without the shader, then a 4 dp gradient strip is drawn
        // over it, leaving a 2 dp white edge on each side of the marker.
        fillPaint.setShader(null);
        canvas.drawRect(indicatorCenterX - barIndicatorWidth, 0, indicatorCenterX + barIndicatorWidth, barHeight, fillPaint);
        fillPaint.setShader(gradient);
        canvas.drawRoundRect(indicatorCenterX - barIndicatorWidth / 2, 0, indicatorCenterX + barIndicatorWidth / 2,
                barHeight, barIndicatorWidth / 2, barIndicatorWidth / 2, fillPaint);

        for (int j = 0; j < LABELS.length; j++) {
            // Same mapping as the marker, so label j is centred on the boundary at (j+1)/8; its
            // measured height is used as the baseline offset below the 30 dp band.
            float textLeft = barFillHeight / 2 + (barWidth - barFillHeight) * (j + 1) / 8f;
            textPaint.getTextBounds(LABELS[j], 0, LABELS[j].length(), textBounds);
            canvas.drawText(LABELS[j], textLeft - textBounds.width() / 2.0f, barHeight + textBounds.height(), textPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        barWidth = w;
        float barFillHeight = DeviceUtils.dpToPx(getContext(), 18);
        int[] colors = new int[8];
        float[] positions = new float[8];
        int[] colorIds = {R.color.color_bmi_level_0, R.color.color_bmi_level_1, R.color.color_bmi_level_2,
                R.color.color_bmi_level_3, R.color.color_bmi_level_4, R.color.color_bmi_level_5,
                R.color.color_bmi_level_6, R.color.color_bmi_level_7};
        for (int i = 0; i < 8; i++) {
            colors[i] = getResources().getColor(colorIds[i]);
            // Each colour stop sits in the middle of its eighth (1/16, 3/16 … 15/16), so each
            // class centre shows its pure colour; CLAMP holds the end colours out to the rounded
            // tips.
            positions[i] = (2 * i + 1) / 16f;
        }
        // The gradient spans the same x range as the marker positions, so it is rebuilt whenever
        // the width changes.
        gradient = new LinearGradient(barFillHeight / 2, 0, barWidth - barFillHeight / 2, 0,
                colors, positions, Shader.TileMode.CLAMP);
    }
}
