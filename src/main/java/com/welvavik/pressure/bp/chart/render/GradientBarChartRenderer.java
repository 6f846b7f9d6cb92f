/*
 * Overrides drawBar to set a vertical gradient shader on the shared render paint, hand the drawing
 * to RoundedBarChartRenderer, and then remove the shader.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Rounded bars that fade from their colour at the top to a light tint at the bottom. */
public class GradientBarChartRenderer extends RoundedBarChartRenderer {

    public GradientBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawBar(Canvas c, RectF bar, int color) {
        // The bottom colour keeps the RGB and a third of the alpha: an opaque 255 becomes 85.
        int light = Color.argb(Color.alpha(color) / 3, Color.red(color), Color.green(color), Color.blue(color));
        // The gradient spans the bar's own pixel top to bottom, so each bar gets a new shader.
        // CLAMP holds the end colours beyond those edges.
        mRenderPaint.setShader(new LinearGradient(0, bar.top, 0, bar.bottom, color, light, Shader.TileMode.CLAMP));
        super.drawBar(c, bar, color);
        // Cleared afterwards so that later drawing with mRenderPaint is not tinted by the last
        // bar's gradient.
        mRenderPaint.setShader(null);
    }
}
