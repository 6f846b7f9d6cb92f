/*
 * A RecyclerView whose measured height grows with its content up to a maximum read from XML.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.StyleAttrs;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Maximum height in pixels. 0 or less means no cap, and the one-argument constructor leaves it
     * at 0.
     */
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context,attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleAttrs.Styleables.MaxHeightRecyclerView);
        // getLayoutDimension also accepts match_parent and wrap_content as negative constants.
        // onMeasure treats those as no cap.
        maxHeight = typedArray.getLayoutDimension(0, maxHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Example with maxHeight 400: short content measures to its own height, and long content
        // stops at 400 px and scrolls.
        heightSpec = maxHeight>0?MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST):heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }
}
