// Stand-in for NumberPickerView cn.carbswang.android.numberpickerview.library.NumberPickerView (not served): a wheel of
// values from min to max (shown as the displayed values when set); dragging turns it, releasing settles on the nearest
// value. Listeners hear each value passed while dragging and the value it settles on.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class NumberPickerView extends View {
    private static final int SHOWN_ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private String[] displayedValues;
    private int minValue;
    private int maxValue;
    private int value;
    private float offset;
    private float lastY;
    private int settledValue;
    private OnValueChangeListener changedListener;
    private OnValueChangeListenerInScrolling scrollingListener;

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDisplayedValues(String[] values) {
        displayedValues = values;
        invalidate();
    }

    public void setMinValue(int min) {
        minValue = min;
        setValue(value);
    }

    public void setMaxValue(int max) {
        maxValue = max;
        setValue(value);
    }

    public void setValue(int v) {
        value = Math.max(minValue, Math.min(maxValue, v));
        settledValue = value;
        offset = 0;
        invalidate();
    }

    public void setContentTextTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        changedListener = listener;
    }

    public void setOnValueChangeListenerInScrolling(OnValueChangeListenerInScrolling listener) {
        scrollingListener = listener;
    }

    private float rowHeight() {
        return getHeight() > 0 ? getHeight() / (float) SHOWN_ROWS : textSize * 2;
    }

    private String textOf(int v) {
        int i = v - minValue;
        return displayedValues != null && i >= 0 && i < displayedValues.length ? displayedValues[i] : String.valueOf(v);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (textSize * 2 * SHOWN_ROWS), heightMeasureSpec);
        int width = resolveSize((int) (textSize * 4), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        for (int i = -SHOWN_ROWS / 2 - 1; i <= SHOWN_ROWS / 2 + 1; i++) {
            int v = value + i;
            if (v < minValue || v > maxValue) {
                continue;
            }
            float y = centerY + i * row + offset;
            float nearness = Math.max(0f, 1f - Math.abs(y - centerY) / (row * (SHOWN_ROWS / 2f)));
            paint.setTextSize(textSize * (0.75f + 0.25f * nearness));
            paint.setAlpha((int) (255 * (0.3f + 0.7f * nearness)));
            canvas.drawText(textOf(v), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                float row = rowHeight();
                while (offset > row / 2 && value > minValue) {
                    offset -= row;
                    moveTo(value - 1);
                }
                while (offset < -row / 2 && value < maxValue) {
                    offset += row;
                    moveTo(value + 1);
                }
                offset = Math.max(-row / 2, Math.min(row / 2, offset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing or cancelling puts the wheel straight back on the current value, with
                // no fling or settling scroll, unlike the library's NumberPickerView, which
                // animates to the value it lands on.
                offset = 0;
                invalidate();
                if (settledValue != value) {
                    int old = settledValue;
                    settledValue = value;
                    if (changedListener != null) {
                        changedListener.onValueChange(this, old, value);
                    }
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveTo(int v) {
        int old = value;
        value = v;
        if (scrollingListener != null) {
            scrollingListener.onValueChangeInScrolling(this, old, v);
        }
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public interface OnValueChangeListenerInScrolling {
        void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal);
    }
}
