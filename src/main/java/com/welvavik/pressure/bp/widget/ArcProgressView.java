/*
 * Draws a circular progress ring: a track arc over the whole sweep and a progress arc over the
 * part set by setProgress, both drawn with one reused stroke Paint. Radius and stroke width come
 * from XML attributes when given; otherwise onSizeChanged derives them from the view size, and it
 * always recentres the ring.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.welvavik.pressure.bp.StyleAttrs;

public class ArcProgressView extends View {
    /**
     * -1 means unset; onSizeChanged replaces non-positive values with ones derived from the size.
     */
    private float radius = -1;

    private float strokeWidth = -1;
    private int trackColor = 0x80ffffff;
    private int progressColor = 0xffffffff;

    /**
     * Degrees as used by Canvas.drawArc, where 0 points right and angles grow clockwise, so 270
     * starts the ring at the top.
     */
    private int startAngle = 270;
    private int sweepAngle = 360;

    private PointF center;

    private Paint paint;

    /**
     * Percent: 100 fills the whole sweepAngle.
     */
    private float progress = 0;

    public ArcProgressView(Context context) {
        this(context, null);
    }

    public ArcProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleAttrs.Styleables.ArcProgressView);
            radius = typedArray.getDimension(2, radius);
            strokeWidth = typedArray.getDimension(5, strokeWidth);
            trackColor = typedArray.getColor(1, trackColor);
            progressColor = typedArray.getColor(0, progressColor);
            startAngle = typedArray.getColor(3, startAngle);
            sweepAngle = typedArray.getColor(4, sweepAngle);
            typedArray.recycle();
        }
        initView(context);
    }

    private void initView(Context context) {
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        center = new PointF();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // draw track
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(trackColor);
        canvas.drawArc(
                center.x - radius, center.y - radius,
                center.x + radius, center.y + radius,
                startAngle, sweepAngle, false, paint
        );

        // draw progress
        paint.setColor(progressColor);
        // Example: sweep 360 and progress 25 give 90 degrees. The 0.1 floor leaves a round-capped
        // dot at 0, and values above 100 are not clamped.
        canvas.drawArc(
                center.x - radius, center.y - radius,
                center.x + radius, center.y + radius,
                startAngle, Math.max(0.1f, sweepAngle* progress/ 100f), false, paint
        );
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int minSize = Math.min(w, h);
        // Example: a 240 x 300 view gives minSize 240, stroke 20 and radius 110, so the outer edge
        // of the stroke reaches 120, half the smaller side. Once these values are positive, later
        // size changes keep them.
        strokeWidth = strokeWidth > 0 ? strokeWidth : minSize / 12f;
        radius = radius > 0 ? radius : minSize / 2f - strokeWidth / 2f;
        center.set(
                w / 2f, h / 2f
        );
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
