/*
 * Replaces the y axis grid drawing with a single path holding one horizontal line across the
 * content area for each axis entry from the second on. The lines take the axis grid colour, width
 * and dash effect.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Left axis with the grid as dashed lines; the lowest one is left to the x axis line. */
public class HrLeftYAxisRenderer extends YAxisRenderer {

    public HrLeftYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mGridPaint.setColor(mYAxis.getGridColor());
        mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());
        // All lines are collected in one path, so a single drawPath call paints the whole grid
        // with the same dash effect.
        Path path = new Path();
        float[] pts = new float[2];
        // Starting at 1 skips mEntries[0], the lowest entry, so no grid line is drawn at the
        // bottom value.
        for (int i = 1; i < mYAxis.mEntryCount; i++) {
            pts[1] = mYAxis.mEntries[i];
            // Only pts[1] is read after conversion. The x slot is converted too but never used.
            mTrans.pointValuesToPixel(pts);
            path.moveTo(mViewPortHandler.contentLeft(), pts[1]);
            path.lineTo(mViewPortHandler.contentRight(), pts[1]);
        }
        c.drawPath(path, mGridPaint);
    }
}
