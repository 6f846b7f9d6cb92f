/*
 * A subclass calls setRuler to set the range, step, label spacing and shown value. Dragging then
 * moves a fractional step position at 10 dp per step, and onRulerValueChanged reports the value of
 * the nearest whole step each time that step changes. Releasing the finger snaps to that step.
 * onDraw places tick i at (i - position) steps from the fixed centre mark, so the scale slides
 * under the mark.
 */
package com.welvavik.pressure.bp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pulse.heartrate.R;

import java.util.Locale;

/**
 * Horizontal ruler to pick a number by dragging the scale under the centre mark; the value moves
 * in steps between a minimum and a maximum. The value pickers for water, weight, height and blood
 * sugar are rulers.
 */
abstract class RulerView extends View {
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float min;
    private float max = 100;
    private float step = 1;
    private int labelEvery = 10;
    /** Value in steps from min. */
    private float position;
    /**
     * X of the previous touch event. Each move shifts the position by the distance since then.
     */
    private float lastX;

    RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        tickPaint.setColor(getResources().getColor(R.color.text_light_color));
        tickPaint.setStrokeWidth(density);
        markPaint.setColor(getResources().getColor(R.color.blue_color));
        markPaint.setStrokeWidth(3 * density);
        textPaint.setColor(getResources().getColor(R.color.text_color));
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Called with the new value each time the user moves the ruler to another step.
     */
    abstract void onRulerValueChanged(float value);

    void setRuler(float min, float max, float step, int labelEvery, float value) {
        this.min = min;
        this.max = max;
        this.step = step;
        this.labelEvery = labelEvery;
        // Clamps the value to min..max and rounds it to whole steps. For example, min 1, step 0.1
        // and value 5.27 give 43 steps, shown as 5.3. No callback is made here, only during drags.
        position = Math.round((Math.max(min, Math.min(max, value)) - min) / step);
        invalidate();
    }

    private float stepWidth() {
        return 10 * density;
    }

    private float valueAt(float position) {
        return min + position * step;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Keeps an enclosing scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float oldStep = Math.round(position);
                float maxPosition = (max - min) / step;
                // Dragging left raises the value. At density 2 a step is 20 px, so moving the
                // finger 30 px left adds 1.5 steps, and the result is kept between 0 and the last
                // step.
                position = Math.max(0, Math.min(maxPosition, position + (lastX - event.getX()) / stepWidth()));
                lastX = event.getX();
                // Fires only when the nearest whole step changes, and reports that step's value
                // rather than the fractional position.
                if (Math.round(position) != oldStep) {
                    onRulerValueChanged(valueAt(Math.round(position)));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snapping needs no callback, because the value of the rounded step was already
                // reported during the drag.
                position = Math.round(position);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float h = getHeight();
        float stepWidth = stepWidth();
        // Only ticks within half the view's width of the mark are drawn. With a width of 400 px,
        // 20 px steps and position 42.7, i runs from 32 to 53, capped at the last step.
        int first = (int) Math.max(0, Math.floor(position - centerX / stepWidth));
        int last = (int) Math.min((max - min) / step, Math.ceil(position + centerX / stepWidth));
        for (int i = first; i <= last; i++) {
            float x = centerX + (i - position) * stepWidth;
            // A tick is major when its value in whole steps is a multiple of labelEvery. With min
            // 18 and step 1, labels fall on 20, 30 and so on, not on 18.
            boolean major = Math.round(valueAt(i) / step) % labelEvery == 0;
            canvas.drawLine(x, 0, x, h * (major ? 0.5f : 0.3f), tickPaint);
            if (major) {
                String label = step < 1 ? String.format(Locale.getDefault(), "%.1f", valueAt(i))
                        : String.format(Locale.getDefault(), "%.0f", valueAt(i));
                canvas.drawText(label, x, h * 0.5f + textPaint.getTextSize() * 1.2f, textPaint);
            }
        }
        canvas.drawLine(centerX, 0, centerX, h * 0.6f, markPaint);
    }
}
