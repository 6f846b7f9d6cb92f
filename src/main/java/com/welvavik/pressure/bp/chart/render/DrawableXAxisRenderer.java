/*
 * Extends the x axis renderer to draw a 16 dp icon under each visible, non-empty label, after the
 * normal labels are drawn. For each axis entry it rounds the value to an index and asks the
 * callback whether that index is highlighted. A highlighted index gets drawables[0] and any other
 * gets drawables[1], so the array needs at least two slots; a null drawable is skipped.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** X axis that draws an icon under each (non-empty) label: drawables[0] where the callback highlights the index, else drawables[1]. */
public class DrawableXAxisRenderer extends XAxisRenderer {

    public interface XAxisHighlightCallback {
        boolean isHighlighted(int index);
    }

    private final Drawable[] drawables;
    private final XAxisHighlightCallback callback;

    public DrawableXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans,
                                 Drawable[] drawables, XAxisHighlightCallback callback) {
        super(viewPortHandler, xAxis, trans);
        this.drawables = drawables;
        this.callback = callback;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        super.renderAxisLabels(c);
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        int size = (int) Utils.convertDpToPixel(16f);
        // Icons start below the content area, past 1.5 times the axis y offset plus one label text
        // height, so they sit under the label text.
        int top = (int) (mViewPortHandler.contentBottom() + mXAxis.getYOffset() * 1.5f + Utils.calcTextHeight(mAxisLabelPaint, "Q"));
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            // Entry values are rounded, so 2.6 and 3.4 both become index 3, both for the callback
            // and for the icon's x position.
            int index = Math.round(mXAxis.mEntries[i]);
            float[] pts = {index, 0f};
            mTrans.pointValuesToPixel(pts);
            // Entries outside the visible x range, or with an empty formatted label, get no icon.
            if (!mViewPortHandler.isInBoundsX(pts[0]) || mXAxis.getFormattedLabel(i).isEmpty()) {
                continue;
            }
            Drawable icon = drawables[callback.isHighlighted(index) ? 0 : 1];
            if (icon != null) {
                // The icon is centred on the entry's pixel x: at x=200 px with a 16 px size, it
                // spans 192..208.
                icon.setBounds((int) pts[0] - size / 2, top, (int) pts[0] + size / 2, top + size);
                icon.draw(c);
            }
        }
    }
}
