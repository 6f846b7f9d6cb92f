/*
 * Horizontal bar that places a blood sugar value on a four-segment scale: a rounded gradient bar,
 * an indicator marker and three threshold labels beneath. setBloodSugar formats the labels from
 * three thresholds and maps the value to indicatorRatio piecewise, onSizeChanged builds the
 * gradient from the width, and onDraw draws the bar, marker and labels from that state. Before
 * onSizeChanged the gradient is null, and the bar uses the plain fill colour.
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

import java.util.Locale;

public class BloodSugarBarView extends View {

    private Paint fillPaint;
    private Paint textPaint;
    private LinearGradient gradient;
    private float barWidth, barHeight;
    /**
     * Fraction of the inner bar span from 0 to 1, set by setBloodSugar.
     */
    private float indicatorRatio = 0.7f;
    /**
     * One slot for each threshold; setBloodSugar overwrites them with values formatted by strings
     * from StringDecryptor.
     */
    private String[] labels = {
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
    };
    private Rect textBounds = new Rect();

    public BloodSugarBarView(Context context) {
        this(context, null);
    }

    public BloodSugarBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodSugarBarView(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * hypoHyper needs at least three ascending thresholds in the same unit as bs; mgdl changes
     * only the labels.
     */
    public void setBloodSugar(float[] hypoHyper, float bs, boolean mgdl) {
        // 血糖小于18mg/dL 以下均为指示器最左状态
        if (mgdl) {
            labels[0] = String.format(Locale.getDefault(),
                    StringDecryptor.decrypt("", ""),
                    hypoHyper[0]
            );
            labels[1] = String.format(Locale.getDefault(),
                    StringDecryptor.decrypt("", ""),
                    hypoHyper[1]
            );
            labels[2] = String.format(Locale.getDefault(),
                    StringDecryptor.decrypt("", ""),
                    hypoHyper[2]
            );
        } else {
            // When mgdl is false, the labels divide the thresholds by 18, the usual mg/dL to
            // mmol/L factor, while bs and the thresholds stay unconverted for the indicator.
            labels[0] = String.format(Locale.getDefault(),
                    StringDecryptor.decrypt("", ""),
                    hypoHyper[0] / 18f
            );
            labels[1] = String.format(Locale.getDefault(),
                    StringDecryptor.decrypt("", ""),
                    hypoHyper[1] / 18f
            );
            labels[2] = String.format(Locale.getDefault(),
                    StringDecryptor.decrypt("", ""),
                    hypoHyper[2] / 18f
            );
        }
        // Each of the ranges 18..t0, t0..t1, t1..t2 and t2..630 fills one quarter of the bar
        // linearly; values below 18 pin the indicator to 0, and 630 or above pin it to 1. Example:
        // thresholds 70, 100 and 140 with bs 120 give 1/4 + (20/40)/4 = 0.375.
        if (bs < 18) {
            indicatorRatio = 0f;
        } else if (bs < hypoHyper[0]) {
            indicatorRatio = (bs - 18f) / (hypoHyper[0] - 18f) * 1f / 4f;
        } else if (bs < hypoHyper[1]) {
            indicatorRatio = 1 / 4f + (bs - hypoHyper[0]) / (hypoHyper[1] - hypoHyper[0]) * 1f / 4f;
        } else if (bs < hypoHyper[2]) {
            indicatorRatio = 2 / 4f + (bs - hypoHyper[1]) / (hypoHyper[2] - hypoHyper[1]) * 1f / 4f;
        } else if (bs < 630) {
            indicatorRatio = 3 / 4f + (bs - hypoHyper[2]) / (630 - hypoHyper[2]) * 1f / 4f;
        } else {
            indicatorRatio = 1f;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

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
        // White rectangle twice the marker width, drawn under the gradient-filled marker so that
        // it reads as a border.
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
            // With three labels, (j+1)/4 puts them at 1/4, 2/4 and 3/4 of the span, the points
            // where the segments of setBloodSugar meet, so each label sits under its own
            // threshold.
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
                getResources().getColor(R.color.color_bs_level_0),
                getResources().getColor(R.color.color_bs_level_1),
                getResources().getColor(R.color.color_bs_level_2),
                getResources().getColor(R.color.color_bs_level_3),
        };
        // The stops lie at the middle of each quarter segment, so the centre of each segment shows
        // its own pure colour and the colours blend at the borders.
        float[] positions = {1 / 8f, 3 / 8f, 5 / 8f, 7 / 8f};
        // 渐变色
        this.gradient = new LinearGradient(
                barFillHeight / 2, 0,
                barWidth - barFillHeight / 2, 0,
                colors, positions, Shader.TileMode.CLAMP
        );
    }
}
