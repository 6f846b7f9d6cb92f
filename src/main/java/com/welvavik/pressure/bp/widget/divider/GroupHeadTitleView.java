/*
 * Adds group headers to a RecyclerView without header items. getItemOffsets reserves a 40dp gap
 * above each position the provider marks as a group head. onDrawOver fills that gap with a white
 * band and draws the provider's title near its bottom. The provider is asked again on every layout
 * and draw pass, so its answers must follow the adapter's current positions.
 */
package com.welvavik.pressure.bp.widget.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.pulse.heartrate.R;

public class GroupHeadTitleView extends RecyclerView.ItemDecoration {

    /**
     * textSize is in pixels from the sp20 dimension; topSpace (40dp) and textPadding (12dp) are
     * pixel values converted at construction.
     */
    private final int textSize;
    private final int textPadding;
    private final int topSpace;
    private final int textColor;
    /**
     * A single rect and paint serve every header; their bounds and colour are reset before each
     * use.
     */
    private RectF headRect;
    private Paint paint;
    private GroupTitleProvider callback;

    public GroupHeadTitleView(Context context, GroupTitleProvider callback) {
        topSpace = DeviceUtils.dpToPx(context, 40);
        textPadding = DeviceUtils.dpToPx(context, 12);
        textSize = context.getResources().getDimensionPixelSize(R.dimen.text_size_sp20);
        textColor = context.getResources().getColor(R.color.text_color);
        headRect = new RectF();
        this.callback = callback;
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setTextSize(textSize);
        paint.setTypeface(FontCache.getDefaultTypeface());
    }

    private void init() {
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) for a view being
        // removed, and that value goes to the provider unchanged.
        if (callback != null && callback.isGroupHead(parent.getChildAdapterPosition(view))) {
            // Only the top inset is set; the other sides keep what super left.
            outRect.top = topSpace;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Drawing after the children keeps the band and title on top of any item content in the
        // gap.
        super.onDrawOver(c, parent, state);

        if (callback == null) {
            return;
        }

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);

            // Heads with a null or empty title get no band, although getItemOffsets still reserves
            // their gap.
            if (callback.isGroupHead(position) && !TextUtils.isEmpty(callback.getTitle(position))) {
                int l = parent.getPaddingLeft();
                int r = parent.getWidth() - parent.getPaddingRight();
                int b = view.getTop();
                // Example: with an item top of 300 and topSpace of 40 px, the band spans y 260 to
                // 300 and the title baseline sits at 300 minus textPadding.
                int t = b - topSpace;
                headRect.set(l, t, r, b);
                paint.setColor(Color.WHITE);
                c.drawRect(headRect, paint);
                paint.setColor(textColor);
                // x is 0 with the paint's default left alignment, so the title starts at the
                // canvas's left edge rather than at the padding offset l.
                c.drawText(callback.getTitle(position), 0, view.getTop() - textPadding, paint);
            }
        }
    }

    /**
     * Positions are adapter positions. isGroupHead controls both the reserved gap and the drawing,
     * and getTitle is called only for heads.
     */
    public interface GroupTitleProvider {
        boolean isGroupHead(int position);

        String getTitle(int position);

        boolean isFirstInGroup(int position);
    }
}
