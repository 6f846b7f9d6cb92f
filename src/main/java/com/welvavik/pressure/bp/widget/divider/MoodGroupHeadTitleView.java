/*
 * Adds centred group headers to a RecyclerView. getItemOffsets reserves 24dp above each position
 * the provider calls a group head. onDrawOver covers that gap with a white band and draws the
 * title centred horizontally, with its baseline on the band's vertical middle. Heads and titles
 * come from the provider by adapter position on every pass.
 */
package com.welvavik.pressure.bp.widget.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.pulse.heartrate.R;

public class MoodGroupHeadTitleView extends RecyclerView.ItemDecoration {

    private final int textSize;
    private final int topSpace;
    /**
     * textBaseline is 0, so the baseline lands exactly on the band's centre line and the glyphs
     * sit mostly above it.
     */
    private final int textBaseline;
    private final int textColor;
    private RectF headRect;
    private Paint paint;
    private Paint.FontMetrics fontMetrics;
    private MoodTitleProvider callback;
    int lastIndex;

    public MoodGroupHeadTitleView(Context context, MoodTitleProvider callback) {
        topSpace = DeviceUtils.dpToPx(context, 24);
        textBaseline = 0;
        // Pixel size of the sp14 dimension; the paint uses it directly.
        textSize = context.getResources().getDimensionPixelSize(R.dimen.text_size_sp14);
        textColor = context.getResources().getColor(R.color.text_color_50p);
        headRect = new RectF();
        this.callback = callback;
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setTextSize(textSize);
        paint.setTypeface(FontCache.getDefaultTypeface());
        // Centre alignment makes drawText's x the middle of the text, so passing centerX centres
        // the title across the band.
        paint.setTextAlign(Paint.Align.CENTER);
        fontMetrics = paint.getFontMetrics();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (callback != null && callback.isGroupHead(parent.getChildAdapterPosition(view))) {
            // set replaces all four sides, so group heads get only the top gap and other items
            // keep what super left.
            outRect.set(0, topSpace, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        if (callback == null) {
            return;
        }

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            // Bounds use the RecyclerView's padding, so the band stops short of padded edges.
            int l = parent.getPaddingLeft();
            int r = parent.getWidth() - parent.getPaddingRight();
            // No empty-title check here; every group head gets a band and getTitle's result goes
            // straight to drawText.
            if (callback.isGroupHead(position)) {
                int b = view.getTop();
                int t = b - topSpace;
                headRect.set(l, t, r, b);
                paint.setColor(Color.WHITE);
                c.drawRect(headRect, paint);
                paint.setColor(textColor);
                // Example: a band from x 0 to 1080 and y 276 to 300 puts the title centred at x
                // 540 with its baseline at y 288.
                c.drawText(callback.getTitle(position), headRect.centerX(), headRect.centerY() + textBaseline, paint);
            }
        }
    }

    /**
     * Same contract as in GroupHeadTitleView: adapter positions in, head flags and titles out.
     */
    public interface MoodTitleProvider {
        boolean isGroupHead(int position);

        String getTitle(int position);

        boolean isFirstInGroup(int position);
    }
}
