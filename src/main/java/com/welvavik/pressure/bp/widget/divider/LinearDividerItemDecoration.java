/*
 * Draws solid divider strips between RecyclerView items. getItemOffsets reserves the space and
 * onDraw paints one dividerSize-thick rectangle per visible child: below it in VERTICAL mode, to
 * its right in HORIZONTAL mode. Each constructor sets the size, colour and top-line flag, then
 * validates the orientation.
 */
package com.welvavik.pressure.bp.widget.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.StringDecryptor;

public class LinearDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * These two values are the only ones setOrientation accepts.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private Context context;
    private TextPaint paint;
    /**
     * Every constructor replaces this default with listDividerSize.
     */
    private float dividerSize = 2F;
    /**
     * Only the three-argument constructor keeps this default colour; the others overwrite it.
     */
    private int dividerColor = Color.parseColor(StringDecryptor.decrypt("", ""));
    private int orientation;
    /**
     * When true in VERTICAL mode, adapter position 0 gets no bottom inset.
     */
    private boolean topLineDisplay = false;

    public LinearDividerItemDecoration(Context context, int orientation, int listDividerSize) {
        this.context = context;
        paint = new TextPaint();
        paint.setColor(dividerColor);
        dividerSize = listDividerSize;
        // setOrientation throws for any value other than HORIZONTAL or VERTICAL, so a bad
        // orientation stops construction.
        setOrientation(orientation);
    }

    public LinearDividerItemDecoration(Context context, int orientation, int listDividerSize, int listDividerColor) {
        this.context = context;
        paint = new TextPaint();
        dividerColor = listDividerColor;
        paint.setColor(dividerColor);
        dividerSize = listDividerSize;
        topLineDisplay = false;
        setOrientation(orientation);
    }


    public LinearDividerItemDecoration(Context context, int orientation, int listDividerSize, int listDividerColor, boolean isTopLineDisplay) {
        this.context = context;
        paint = new TextPaint();
        dividerColor = listDividerColor;
        paint.setColor(dividerColor);
        dividerSize = listDividerSize;
        topLineDisplay = isTopLineDisplay;
        setOrientation(orientation);
    }

    /**
     * Each strip starts at the child's right edge plus its right margin and spans the parent's
     * padded height. Example: right 100, rightMargin 8, size 2 paints x 108 to 110.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final float left = child.getRight() + params.rightMargin;
            final float right = left + dividerSize;
            c.drawRect(left, top, right, bottom, paint);
        }

    }

    /**
     * Each strip starts at the child's bottom plus its bottom margin and spans the padded width.
     * Example: bottom 200, margin 0, size 2 paints y 200 to 202.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final float top = child.getBottom() + params.bottomMargin;
            final float bottom = top + dividerSize;
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (orientation == VERTICAL) {
            // Only the inset depends on topLineDisplay; drawVertical paints below every child
            // either way.
            if(parent.getChildAdapterPosition(view) == 0 && topLineDisplay) {
                outRect.set(0,0,0,0);
            } else {
                outRect.set(0, 0, 0, (int) dividerSize);
            }
        } else {
            if(parent.getChildAdapterPosition(view) == 0) {
                // Insets are cast to int and halved with integer division. Size 2 gives the first
                // item 2 on the left and 1 on the right and every later item 1 on the right; size
                // 1 gives 0 on the right.
                outRect.set((int) dividerSize, 0, (int) dividerSize/2, 0);
            } else {
                outRect.set(0, 0, (int) dividerSize/2, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        super.onDraw(c, parent);
        if (orientation == HORIZONTAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }
}
