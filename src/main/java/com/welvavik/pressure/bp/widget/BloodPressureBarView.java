/*
 * Horizontal bar that shows where a blood pressure reading falls among six bands: a rounded bar
 * filled with a six-stop gradient, an indicator marker and a row of labels beneath.
 * setBloodPressure picks the band and stores its centre as indicatorRatio, onSizeChanged builds
 * the gradient from the view width, and onDraw combines both. Until onSizeChanged has run the
 * gradient is null, and the bar is painted in the plain fill colour.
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

public class BloodPressureBarView extends View {

    private Paint fillPaint;
    private Paint textPaint;
    private LinearGradient gradient;
    private float barWidth, barHeight;
    /**
     * Fraction of the inner bar span, where 0 is the centre of the left cap and 1 the centre of
     * the right cap.
     */
    private float indicatorRatio = 0.7f;
    private String[] labels = {"", "", "", "", "", ""};
    private Rect textBounds = new Rect();

    public BloodPressureBarView(Context context) {
        this(context, null);
    }

    public BloodPressureBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodPressureBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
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

    /**
     * Branches are tested in order and the first match wins, so systolic 85 with diastolic 100
     * lands in the lowest band. Example: 135/70 fails the first three tests and gives 7/12; 150/85
     * fails the 130-139 test and matches 140-180 with diastolic at most 120, giving 9/12. Each
     * result is an odd twelfth, from 1/12 to 11/12.
     */
    public void setBloodPressure(int systolic, int diastolic) {
        // 根据收缩压/舒张压确定指示器位置
        if (systolic < 90 || diastolic < 60) {
            indicatorRatio = 1 / 12.0f;
        } else if (systolic <= 119 && diastolic <= 79) {
            indicatorRatio = 3 / 12.0f;
        } else if (systolic >= 120 && systolic <= 129 && diastolic <= 79) {
            indicatorRatio = 5 / 12.0f;
        } else if ((systolic >= 130 && systolic <= 139 && diastolic <= 89)
                || (diastolic >= 80 && diastolic <= 89 && systolic <= 139)) {
            indicatorRatio = 7 / 12.0f;
        } else if ((systolic >= 140 && systolic <= 180 && diastolic <= 120)
                || (diastolic >= 90 && diastolic <= 120 && systolic <= 180)) {
            indicatorRatio = 9 / 12.0f;
        } else {
            indicatorRatio = 11 / 12.0f;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Sizes are converted from dp on each frame; the bar height here is a local 30 dp value,
        // not the field set in onSizeChanged.
        float barIndicatorWidth = DeviceUtils.dpToPx(getContext(), 4);
        float barHeight = DeviceUtils.dpToPx(getContext(), 30);
        float barFillHeight = DeviceUtils.dpToPx(getContext(), 18);

        // 绘制渐变块
        fillPaint.setShader(gradient);
        // 色块居中
        float top = (barHeight - barFillHeight) / 2.0f;
        float right = this.barWidth;
        canvas.drawRoundRect(0, top, right, top + barFillHeight, barFillHeight / 2, barFillHeight / 2, fillPaint);

        // 绘制指示器
        float indicatorCenterX = barFillHeight / 2 + (this.barWidth - barFillHeight) * indicatorRatio;
        fillPaint.setShader(null);
        // White rectangle twice the marker width, drawn first so that it shows as a border around
        // the gradient-filled rounded marker drawn over it.
        canvas.drawRect(indicatorCenterX - barIndicatorWidth, 0,
                indicatorCenterX + barIndicatorWidth,
                barHeight, fillPaint);
        // 绘制圆形指示器
        fillPaint.setShader(gradient);
        canvas.drawRoundRect(indicatorCenterX - barIndicatorWidth / 2,
                0,
                indicatorCenterX + barIndicatorWidth / 2,
                barHeight, barIndicatorWidth / 2, barIndicatorWidth / 2, fillPaint);

        // 绘制文字
        for (int j = 0; j < labels.length; j++) {
            // Labels are spaced at (j+1)/(n+1) of the span; six labels sit at 1/7 through 6/7,
            // each centred on its x and drawn just below the bar.
            float textLeft = barFillHeight / 2 + (this.barWidth - barFillHeight) * (j + 1) / (labels.length + 1);
            textPaint.getTextBounds(labels[j], 0, labels[j].length(), textBounds);
            canvas.drawText(labels[j],
                    textLeft - textBounds.width() / 2.0f,
                    barHeight + textBounds.height(),
                    textPaint
            );
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.barWidth = w;
        this.barHeight = h;

        float barFillHeight = DeviceUtils.dpToPx(getContext(), 18);
        int[] colors = {
                getResources().getColor(R.color.color_bp_level_0),
                getResources().getColor(R.color.color_bp_level_1),
                getResources().getColor(R.color.color_bp_level_2),
                getResources().getColor(R.color.color_bp_level_3),
                getResources().getColor(R.color.color_bp_level_4),
                getResources().getColor(R.color.color_bp_level_5),
        };
        // The stops are the same odd twelfths that setBloodPressure produces, so the indicator of
        // a set reading sits on the pure colour of its band.
        float[] positions = {1 / 12f, 3 / 12f, 5 / 12f, 7 / 12f, 9 / 12f, 11 / 12f};
        // 渐变色
        this.gradient = new LinearGradient(
                barFillHeight / 2, 0,
                barWidth - barFillHeight / 2, 0,
                colors, positions, Shader.TileMode.CLAMP
        );
    }
}
