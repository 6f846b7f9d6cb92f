// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from the project's callers; draws plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/** Bar chart: a left y axis, an x axis below, bars; shows at most the visible x range and scrolls by drag. */
public class BarChart extends Chart<BarData> implements BarDataProvider {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected YAxisRenderer mAxisRendererLeft;
    protected XAxisRenderer mXAxisRenderer;
    protected boolean mDrawGridBackground = false;
    protected boolean mHighlightPerDragEnabled = true;
    protected boolean mDragEnabled = true;
    protected boolean mScaleEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected float mMinOffset = 15f;
    protected float mDragOffsetX = 0f;
    protected float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private boolean mHighlightFullBarEnabled = false;
    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;
    /** Lowest x value shown at the left of the content. */
    private float mViewLeftX = -Float.MAX_VALUE;
    private float mTouchStartX;
    private float mTouchLastX;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public void notifyDataSetChanged() {
        // Only redraws, because axes and offsets are worked out in onDraw; MPAndroidChart
        // recalculates them here and leaves the redraw to the caller.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        float halfBar = mData.getBarWidth() / 2f;
        mXAxis.calculate(mData.getXMin() - halfBar, mData.getXMax() + halfBar);
        mAxisLeft.calculate(Math.min(mData.getYMin(), 0f), mData.getYMax());
        // The right axis is computed but never drawn, and neither are the legend and description,
        // all of which MPAndroidChart draws when enabled.
        mAxisRight.calculate(Math.min(mData.getYMin(), 0f), mData.getYMax());
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, false);

        float minOffset = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(minOffset + mExtraLeftOffset + leftAxisWidth(),
                minOffset + mExtraTopOffset, minOffset + mExtraRightOffset,
                minOffset + mExtraBottomOffset + xAxisHeight());

        float range = Math.min(mXAxis.mAxisRange, mVisibleXRangeMaximum);
        mViewLeftX = Math.max(mXAxis.mAxisMinimum, Math.min(mViewLeftX, mXAxis.mAxisMaximum - range));
        mLeftAxisTransformer.prepareMatrixValuePx(mViewLeftX, range, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mViewLeftX, range, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mXAxisRenderer.computeAxis(mViewLeftX, mViewLeftX + range, false);

        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);

        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(save);
        mAxisRendererLeft.renderLimitLines(canvas);
        mRenderer.drawExtras(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mRenderer.drawValues(canvas);
    }

    private float leftAxisWidth() {
        if (!mAxisLeft.isEnabled() || !mAxisLeft.isDrawLabelsEnabled()) {
            return 0f;
        }
        Paint paint = mAxisRendererLeft.getPaintAxisLabels();
        paint.setTextSize(mAxisLeft.getTextSize());
        paint.setTypeface(mAxisLeft.getTypeface());
        float width = 0f;
        for (int i = 0; i < mAxisLeft.mEntryCount; i++) {
            width = Math.max(width, Utils.calcTextWidth(paint, mAxisLeft.getFormattedLabel(i)));
        }
        return width + mAxisLeft.getXOffset() * 2f;
    }

    private float xAxisHeight() {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return 0f;
        }
        Paint paint = mXAxisRenderer.getPaintAxisLabels();
        paint.setTextSize(mXAxis.getTextSize());
        paint.setTypeface(mXAxis.getTypeface());
        return Utils.calcTextHeight(paint, "Q") + mXAxis.getYOffset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        // Handles only a one-finger horizontal drag and a tap: there is no pinch or double-tap
        // zoom, fling or highlight while dragging as in MPAndroidChart, so the scale, zoom,
        // friction, drag-offset and drag-highlight settings do nothing.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = mTouchLastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragEnabled) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    float[] pts = {mTouchLastX, 0f, event.getX(), 0f};
                    mLeftAxisTransformer.pixelsToValue(pts);
                    mViewLeftX -= pts[2] - pts[0];
                    mTouchLastX = event.getX();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mHighLightPerTapEnabled && Math.abs(event.getX() - mTouchStartX) < Utils.convertDpToPixel(8f)) {
                    float[] pts = {event.getX(), event.getY()};
                    mLeftAxisTransformer.pixelsToValue(pts);
                    // Rounds to the nearest whole x and always uses data set 0, whereas
                    // MPAndroidChart picks the entry closest to the touch.
                    highlightValue(Math.round(pts[0]), 0);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Stored only; no grid background is drawn, unlike MPAndroidChart.
     */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Minimum space around the content, in dp. */
    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    public void setDragOffsetX(float offset) {
        mDragOffsetX = Utils.convertDpToPixel(offset);
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
    }

    /** Moves the left side of the view to the x value (as far as the data allows). */
    public void moveViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        // yValue and axis are ignored; MPAndroidChart also centres the view on yValue.
        mViewLeftX = xValue;
        invalidate();
    }

    /** Shows the chart from its lowest x value again. */
    public void fitScreen() {
        mViewLeftX = -Float.MAX_VALUE;
        invalidate();
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setRendererLeftYAxis(YAxisRenderer rendererLeftYAxis) {
        mAxisRendererLeft = rendererLeftYAxis;
    }

    public void setXAxisRenderer(XAxisRenderer xAxisRenderer) {
        mXAxisRenderer = xAxisRenderer;
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }
}
