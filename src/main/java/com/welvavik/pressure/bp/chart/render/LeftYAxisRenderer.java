/*
 * Draws the left Y axis's limit lines through the chart library, then paints a 16 dp icon for each
 * enabled goal-line marker that has one. The icon's right edge meets the right edge of the content
 * area, and its top sits one line width below the line's pixel height.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Left axis whose goal lines carry their icon at the right end, below the line. */
public class LeftYAxisRenderer extends YAxisRenderer {

    public LeftYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        // The library draws the lines and their labels first, so the icons are painted over them.
        super.renderLimitLines(c);
        // Side length of the square icon, in pixels for this display.
        int size = (int) Utils.convertDpToPixel(16f);
        for (LimitLine line : mYAxis.getLimitLines()) {
            if (!line.isEnabled() || !(line instanceof GoalLineMarker)) {
                continue;
            }
            Drawable icon = ((GoalLineMarker) line).getIcon();
            if (icon == null) {
                continue;
            }
            // Only the y value is used later, because the icon is pinned to the right edge of the
            // content.
            float[] pts = {0f, line.getLimit()};
            mTrans.pointValuesToPixel(pts);
            int right = (int) mViewPortHandler.contentRight();
            // Screen y grows downward, so adding the line width places the icon just under the
            // stroke.
            int top = (int) (pts[1] + line.getLineWidth());
            icon.setBounds(right - size, top, right, top + size);
            icon.draw(c);
        }
    }
}
