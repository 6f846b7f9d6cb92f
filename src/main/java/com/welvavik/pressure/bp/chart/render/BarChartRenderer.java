/*
 * Replaces the MPAndroidChart bar drawing so that each entry becomes one bar spanning the range of
 * its values, instead of stacked segments. drawDataSet and drawValues both get that range from
 * valueRange and convert it to pixels with the data set's axis transformer. Bars are then painted
 * through drawBar, which subclasses override to change the fill, and the top value, plus any
 * non-zero bottom value, is written as text. Bar heights follow the animator's Y phase, but the
 * value labels use unscaled positions.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each entry as one bar from its lowest to its highest value ({sys, dia} or {value, 0}),
 * with the top value (and a non-zero bottom value) written in the bar.
 */
public class BarChartRenderer extends com.github.mikephil.charting.renderer.BarChartRenderer {

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float halfWidth = mChart.getBarData().getBarWidth() / 2f;
        float phaseY = mAnimator.getPhaseY();
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry entry = dataSet.getEntryForIndex(j);
            float[] range = valueRange(entry);
            // The rect runs from the highest value down to the lowest in value units, each scaled
            // by phaseY, and the transformer flips it into screen pixels. E.g. {120, 80} at x=3
            // with bar width 0.6 spans x 2.7..3.3 and y 80..120 before conversion.
            mBarRect.set(entry.getX() - halfWidth, range[1] * phaseY, entry.getX() + halfWidth, range[0] * phaseY);
            trans.rectValueToPixel(mBarRect);
            drawBar(c, mBarRect, dataSet.getColor(j));
        }
    }

    /**
     * Hook for subclasses. It only sets the colour, so a shader already set on mRenderPaint stays
     * in effect for this draw.
     */
    protected void drawBar(Canvas c, RectF bar, int color) {
        mRenderPaint.setColor(color);
        c.drawRect(bar, mRenderPaint);
    }

    @Override
    public void drawValues(Canvas c) {
        BarData barData = mChart.getBarData();
        // Gap of 4.5 dp between a value label and the bar edge.
        float offset = Utils.convertDpToPixel(4.5f);
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            IBarDataSet dataSet = barData.getDataSetByIndex(i);
            if (!dataSet.isVisible() || !dataSet.isDrawValuesEnabled()) {
                continue;
            }
            applyValueTextStyle(dataSet);
            // The height of one digit is used to push the top label inside the bar when drawing
            // above bars is off.
            float textHeight = Utils.calcTextHeight(mValuePaint, "8");
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                BarEntry entry = dataSet.getEntryForIndex(j);
                float[] range = valueRange(entry);
                float[] pts = {entry.getX(), range[1], entry.getX(), range[0]};
                trans.pointValuesToPixel(pts);
                // Only the entry's x is checked against the viewport. A label whose y lies
                // off-screen is still drawn.
                if (!mViewPortHandler.isInBoundsX(pts[0])) {
                    continue;
                }
                // With draw-above enabled, the top label's baseline sits 4.5 dp above the bar top.
                // Otherwise it sits 4.5 dp plus one text height below the top, inside the bar.
                float top = mChart.isDrawValueAboveBarEnabled() ? pts[1] - offset : pts[1] + offset + textHeight;
                drawValue(c, dataSet.getValueFormatter().getFormattedValue(range[1]), pts[0], top, dataSet.getValueTextColor());
                // The low value is drawn only when it is not 0, so {value, 0} and plain positive
                // entries get a single label. Its baseline sits 4.5 dp above the bar's bottom
                // edge.
                if (range[0] != 0f) {
                    drawValue(c, dataSet.getValueFormatter().getFormattedValue(range[0]), pts[2], pts[3] - offset, dataSet.getValueTextColor());
                }
            }
        }
    }

    /** {lowest, highest} of the entry's values. */
    private static float[] valueRange(BarEntry entry) {
        float[] vals = entry.getYVals();
        // Without a y array, the range is stretched to include 0: y=5 gives {0, 5}, and y=-3 gives
        // {-3, 0}.
        if (vals == null || vals.length == 0) {
            return new float[]{Math.min(entry.getY(), 0f), Math.max(entry.getY(), 0f)};
        }
        // Array order does not matter: {80, 120} and {120, 80} both give {80, 120}.
        float min = vals[0];
        float max = vals[0];
        for (float v : vals) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        return new float[]{min, max};
    }
}
