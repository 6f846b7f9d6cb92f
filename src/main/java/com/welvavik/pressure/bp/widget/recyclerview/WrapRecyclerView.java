/*
 * Wraps whatever adapter is set in an inner adapter that appends one row per footer view after the
 * real items. Footer rows get view types counted up from Integer.MIN_VALUE by the view's index in
 * knownFooters, and onCreateViewHolder turns such a type back into the stored view. Changes in the
 * wrapped adapter are passed on through a data observer; setAdapter unregisters it from the old
 * adapter before wrapping the new one.
 */
package com.welvavik.pressure.bp.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView that can show footer views after the items of its adapter.
 */
public class WrapRecyclerView extends RecyclerView {
    /**
     * Footers shown now, in display order; their positions follow the inner items.
     */
    private final List<View> footerViews = new ArrayList<>();
    /** Every footer view ever added; its index here gives its view type. */
    private final List<View> knownFooters = new ArrayList<>();
    private WrapAdapter wrapAdapter;

    public WrapRecyclerView(@NonNull Context context) {
        super(context);
    }

    public WrapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (wrapAdapter != null) {
            wrapAdapter.release();
        }
        // A null adapter drops the wrapper and passes null up.
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    public void addFooterView(View view) {
        // A view that is already shown is not added a second time.
        if (footerViews.contains(view)) {
            return;
        }
        footerViews.add(view);
        // knownFooters keeps removed views, so a footer that is added again gets back the same
        // view type.
        if (!knownFooters.contains(view)) {
            knownFooters.add(view);
        }
        if (wrapAdapter != null) {
            // The new footer is last, so its position is count-1 after adding: with 5 items and
            // one earlier footer, that is position 6.
            wrapAdapter.notifyItemInserted(wrapAdapter.getItemCount() - 1);
        }
    }

    public void removeFooterView(View view) {
        int index = footerViews.indexOf(view);
        if (index < 0) {
            return;
        }
        footerViews.remove(index);
        if (wrapAdapter != null) {
            // Footer i sits at the inner count plus i; with 5 items, removing the first footer
            // reports position 5.
            wrapAdapter.notifyItemRemoved(wrapAdapter.inner.getItemCount() + index);
        }
    }

    /**
     * The adapter's items, then one row per footer view.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {
        /**
         * Footer types start at the lowest int, away from the small types adapters usually use.
         */
        private static final int FOOTER_TYPE_BASE = Integer.MIN_VALUE;
        @SuppressWarnings("rawtypes")
        final Adapter inner;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            // Moves are passed on one item at a time, each shifted by the same offset.
            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        };

        @SuppressWarnings("rawtypes")
        WrapAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(observer);
        }

        void release() {
            inner.unregisterAdapterDataObserver(observer);
        }

        @Override
        public int getItemViewType(int position) {
            int innerCount = inner.getItemCount();
            if (position >= innerCount) {
                // Example: the second footer ever added gets Integer.MIN_VALUE + 1.
                return FOOTER_TYPE_BASE + knownFooters.indexOf(footerViews.get(position - innerCount));
            }
            return inner.getItemViewType(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // For inner types the subtraction overflows to a negative number, e.g. 0 - MIN_VALUE =
            // MIN_VALUE, so those types fall through to the inner adapter.
            int footer = viewType - FOOTER_TYPE_BASE;
            if (footer >= 0 && footer < knownFooters.size()) {
                View view = knownFooters.get(footer);
                // A view can have only one parent, so the footer is detached from any earlier
                // parent before it becomes a row again.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                if (view.getLayoutParams() == null) {
                    // Full width and its own height when the caller gave no layout params.
                    view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                // ViewHolder is abstract, so an empty anonymous subclass holds the footer.
                return new ViewHolder(view) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Footer rows carry their own content and are not bound.
            if (position < inner.getItemCount()) {
                inner.onBindViewHolder(holder, position);
            }
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + footerViews.size();
        }
    }
}
