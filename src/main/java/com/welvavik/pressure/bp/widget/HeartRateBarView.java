/*
 * Draws a heart-rate gauge: a rounded bar with a three-color gradient, a vertical indicator at the
 * current bpm, and text labels spaced evenly below it. setBpm maps bpm to a 0–1 ratio made of
 * three equal thirds and invalidates. onDraw turns the ratio into the indicator's x position. The
 * gradient is built only in onSizeChanged, from the width, so it exists only after the first size
 * change. Bar and indicator share a fixed 30 dp band, and the labels are drawn below that band.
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

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.pulse.heartrate.R;

public class HeartRateBarView extends View {
    private Paint fillPaint;
    private Paint textPaint;
    private float height;
    private float width;
    /**
     * Fraction along the bar where the indicator sits. 0.7 is shown until setBpm is called.
     */
    private float ratio = 0.7f;
    private String[] labels = new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")};
    private LinearGradient gradient;
    private Rect textBounds = new Rect();

    public HeartRateBarView(Context context) {
        this(context, null);
    }

    public HeartRateBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartRateBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPaints(context);
    }

    private void initPaints(Context context) {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(getResources().getColor(R.color.white));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(FontCache.getMediumTypeface());
        textPaint.setColor(getResources().getColor(R.color.text_light_color));
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_sp12));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float indicatorWidth = DeviceUtils.dpToPx(getContext(), 4);
        float layoutHeight = DeviceUtils.dpToPx(getContext(), 30);

        //绘制外层
        float barFillHeight = DeviceUtils.dpToPx(getContext(), 18);
        fillPaint.setShader(gradient);
        // Centers the bar in the band: 30 dp minus 18 dp leaves 6 dp above and 6 dp below.
        float topPadding = (layoutHeight - barFillHeight) / 2;
        canvas.drawRoundRect(0, topPadding, width, topPadding + barFillHeight, barFillHeight / 2, barFillHeight / 2, fillPaint);

        //绘制指示器,背景蒙版
        float left = barFillHeight / 2 + (width - barFillHeight) * ratio;
        fillPaint.setShader(null);
        // With no shader, this paints a plain white strip twice the indicator's width over the
        // bar. It sets the indicator apart from the gradient behind it.
        canvas.drawRect(left - indicatorWidth, 0, left + indicatorWidth, layoutHeight, fillPaint);

        fillPaint.setShader(gradient);
        // The indicator reuses the gradient shader, so its color matches the bar at that x.
        canvas.drawRoundRect(left - indicatorWidth / 2, 0, left + indicatorWidth / 2, layoutHeight, indicatorWidth / 2, indicatorWidth / 2, fillPaint);

        //绘制文字
        for (int i = 0; i < labels.length; i++) {
            // Labels sit at equal divisions of the span between the cap centers. Two labels fall
            // at 1/3 and 2/3, which are the boundaries between setBpm's three ranges.
            float labelLeft = (width - barFillHeight) * (i + 1) / (labels.length + 1) + barFillHeight / 2;
            textPaint.getTextBounds(labels[i], 0, labels[i].length(), textBounds);
            // The text is centered on labelLeft, with its baseline one text height below the 30 dp
            // band.
            canvas.drawText(labels[i], labelLeft - textBounds.width() / 2f, layoutHeight + textBounds.height(), textPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        //渐变处理
        float barFillHeight = DeviceUtils.dpToPx(getContext(), 18);

        int[] colors = new int[]{
                getResources().getColor(R.color.color_hr_level_0),
                getResources().getColor(R.color.color_hr_level_1),
                getResources().getColor(R.color.color_hr_level_2),
        };
        // Stops at 1/6, 1/2 and 5/6 make each color pure in the middle of its third. CLAMP keeps
        // the end colors over the caps.
        float[] locations = new float[]{
                1f / (colors.length * 2),
                3f / (colors.length * 2),
                5f / (colors.length * 2),
        };

        gradient = new LinearGradient(barFillHeight / 2, 0, width - barFillHeight / 2, 0, colors, locations, Shader.TileMode.CLAMP);
    }


    public void setBpm(int bpm) {
        if (bpm < 60) {
            // 0–59 bpm fills the first third; for example, 30 gives 1/6.
            ratio = (bpm * 1f - 0f) / (60f - 0f) * 1f / 3f;
        } else if (bpm < 100) {
            // 60–99 bpm fills the second third; for example, 80 gives 0.5.
            ratio = (bpm * 1f - 60f) / (100f - 60f) * 1f / 3f + 1f / 3f;
        } else if (bpm < 300) {
            // 100–299 bpm fills the last third, but the span is divided by 290. So 299 gives about
            // 0.895, and 300 or more gives 1.
            ratio = (bpm * 1f - 100f) / 290f * 1f / 3f + 2f / 3f;
        } else {
            ratio = 1f;
        }
        invalidate();
    }
}
