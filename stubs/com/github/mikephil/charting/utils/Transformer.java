// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from the project's callers; draws plainly.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Maps values to pixels inside the content rect of the view port. */
public class Transformer {
    protected ViewPortHandler mViewPortHandler;
    private float mScaleX = 1f, mScaleY = 1f, mTransX = 0f, mTransY = 0f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        // A zero range divides by 1 here; the library's Transformer turns an infinite scale into 0
        // instead.
        mScaleX = mViewPortHandler.contentWidth() / (deltaX == 0f ? 1f : deltaX);
        mScaleY = mViewPortHandler.contentHeight() / (deltaY == 0f ? 1f : deltaY);
        mTransX = mViewPortHandler.contentLeft() - xChartMin * mScaleX;
        mTransY = mViewPortHandler.contentBottom() + yChartMin * mScaleY;
    }

    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            // A plain linear map; the library also applies the chart's zoom and pan.
            pts[i] = pts[i] * mScaleX + mTransX;
            pts[i + 1] = mTransY - pts[i + 1] * mScaleY;
        }
    }

    public void rectValueToPixel(RectF r) {
        float[] pts = {r.left, r.top, r.right, r.bottom};
        pointValuesToPixel(pts);
        r.set(Math.min(pts[0], pts[2]), Math.min(pts[1], pts[3]), Math.max(pts[0], pts[2]), Math.max(pts[1], pts[3]));
    }

    public void pixelsToValue(float[] pixels) {
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = (pixels[i] - mTransX) / mScaleX;
            pixels[i + 1] = (mTransY - pixels[i + 1]) / mScaleY;
        }
    }
}
