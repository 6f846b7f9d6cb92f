/*
 * Draws a row of equal rounded segments that shows progress through a series of groups.
 * setProgress stores the segment count, the current group index and the fraction done in that
 * group, then invalidates. onDraw lays the segments out using the width and gap set in
 * onSizeChanged. Colors, count and a mode come from styled attributes when the view is inflated
 * from XML. In mode 1, earlier segments are drawn as background, and some of them get a partial
 * fill, instead of being filled completely.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welvavik.pressure.bp.StyleAttrs;

public class GroupProgressView extends View {


    private Paint paint;
    private float width;
    private float gap;
    private float height;
    private int totalItems;
    private float groupProgress;
    private int currentGroupIndex;
    private int mode;

    private int bgColor;
    private int progressColor;

    public GroupProgressView(Context context) {
        this(context, null);
    }

    public GroupProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public GroupProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Index 3 is the background color (default half-transparent white), 0 the progress
            // color (default white), 1 the segment count (default 10) and 2 the mode (default 0).
            // Without attrs the colors and count stay 0, and with a count of 0 the loop in onDraw
            // draws nothing.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleAttrs.Styleables.GroupProgressView);
            bgColor = typedArray.getColor(3, 0x80ffffff);
            progressColor = typedArray.getColor(0, Color.WHITE);
            totalItems = typedArray.getInt(1, 10);
            mode = typedArray.getInt(2, 0);
            typedArray.recycle();
        }
        init(context);
    }

    private void init(Context context) {
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }


    public void setProgress(int totalItem,int curGroupIndex,float curGroupProgress) {
        this.totalItems = totalItem;
        this.currentGroupIndex = curGroupIndex;
        this.groupProgress = curGroupProgress;
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float tempWidth = 0;
        // Solves n * itemWidth + (n - 1) * gap = width. Example: width 250, gap 10 and 5 items
        // give 260 / 5 - 10 = 42, and 5 * 42 + 4 * 10 = 250.
        float itemWidth = (width + gap) / totalItems - gap;
        for (int i = 0; i < totalItems; i++) {
            if (i < currentGroupIndex) {
                if (mode == 1) {
                    //背景
                    paint.setColor(bgColor);
                    // A corner radius equal to the height gives pill-shaped ends.
                    canvas.drawRoundRect(tempWidth, 0, tempWidth + itemWidth, height, height, height, paint);
                    // The segment just before the current one is filled from groupProgress *
                    // itemWidth to its end, so its fill shrinks from the left as progress grows.
                    if (i == currentGroupIndex - 1) {
                        //当前进度
                        paint.setColor(progressColor);
                        canvas.drawRoundRect(tempWidth + groupProgress * itemWidth, 0, tempWidth + itemWidth, height, height, height, paint);
                    } else if(i == 0 && currentGroupIndex == totalItems){
                        //当前进度
                        paint.setColor(progressColor);
                        // Reached only when the current index equals the count. Segment 0 then
                        // gets a left-anchored fill of groupProgress.
                        canvas.drawRoundRect(tempWidth, 0, tempWidth + groupProgress * itemWidth, height, height, height, paint);
                    }
                } else {
                    //进度
                    paint.setColor(progressColor);
                    // Default mode: every segment before the current one is filled completely.
                    canvas.drawRoundRect(tempWidth, 0, tempWidth + itemWidth, height, height, height, paint);
                }
            } else if (i == currentGroupIndex) {
                //背景
                paint.setColor(bgColor);
                // The current segment gets a full background, then a fill from its left edge. For
                // example, progress 0.5 covers half the segment.
                canvas.drawRoundRect(tempWidth, 0, tempWidth + itemWidth, height, height, height, paint);
                //当前进度
                paint.setColor(progressColor);

                canvas.drawRoundRect(tempWidth, 0, tempWidth + groupProgress * itemWidth, height, height, height, paint);
            } else {
                //背景
                paint.setColor(bgColor);
                canvas.drawRoundRect(tempWidth, 0, tempWidth + itemWidth, height, height, height, paint);
            }
            // Moves one segment width plus one gap to the right.
            tempWidth += (itemWidth + gap);
        }


    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // The gap is 1/25 of the width, for example 12 px for a 300 px view. All size fields stay
        // 0 until the first layout.
        gap = w / 25f;
    }
}
