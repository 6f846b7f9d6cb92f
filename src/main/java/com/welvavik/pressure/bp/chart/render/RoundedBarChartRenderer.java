/*
 * Paints each bar as a rounded rectangle, which gives it fully round ends.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Bars with fully rounded ends. */
public class RoundedBarChartRenderer extends BarChartRenderer {

    public RoundedBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawBar(Canvas c, RectF bar, int color) {
        mRenderPaint.setColor(color);
        // The radius is half the shorter side. A bar 20 px wide and 100 px tall gets radius 10, so
        // each end is a semicircle.
        float radius = Math.min(bar.width(), bar.height()) / 2f;
        c.drawRoundRect(bar, radius, radius, mRenderPaint);
    }
}
