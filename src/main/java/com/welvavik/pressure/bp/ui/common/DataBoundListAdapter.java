/*
 * Keeps the current list in items and asks the subclass for one binding per row, which the
 * subclass then fills in bindItem. replaceItems chooses how to notify the RecyclerView: a full
 * refresh when there was no list, a range removal when the new list is null, and otherwise a
 * DiffUtil pass driven by the subclass's two comparison methods.
 */
package com.welvavik.pressure.bp.ui.common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 * RecyclerView adapter over a list of items, one binding per row. A new list is diffed against the
 * old one with areItemsTheSame / areContentsTheSame.
 */
public abstract class DataBoundListAdapter<T, V extends ViewBinding> extends RecyclerView.Adapter<DataBoundListAdapter.DataBoundViewHolder<V>> {

    /**
     * Null until the first non-null list arrives, and getItemCount reports 0 while it is null.
     */
    protected List<T> items;

    @NonNull
    @Override
    public final DataBoundViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataBoundViewHolder<>(createBinding(parent));
    }

    @Override
    public final void onBindViewHolder(@NonNull DataBoundViewHolder<V> holder, int position) {
        bindItem(holder.binding, items.get(position));
        // Forces a data binding layout to apply its bound values now rather than on the next
        // frame; plain view bindings skip this step.
        if (holder.binding instanceof ViewDataBinding) {
            ((ViewDataBinding) holder.binding).executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void replaceItems(final List<T> update) {
        if (items == null) {
            if (update == null) {
                return;
            }
            items = update;
            notifyDataSetChanged();
        } else if (update == null) {
            // The old size is read before items is cleared because the removal notice needs it,
            // e.g. 5 rows give notifyItemRangeRemoved(0, 5).
            int oldSize = items.size();
            items = null;
            notifyItemRangeRemoved(0, oldSize);
        } else {
            final List<T> oldItems = items;
            // calculateDiff runs on the calling thread and compares each old/new pair through the
            // subclass's abstract methods.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return oldItems.size();
                }

                @Override
                public int getNewListSize() {
                    return update.size();
                }

                @Override
                public boolean areItemsTheSame(int oldPos, int newPos) {
                    return DataBoundListAdapter.this.areItemsTheSame(oldItems.get(oldPos), update.get(newPos));
                }

                @Override
                public boolean areContentsTheSame(int oldPos, int newPos) {
                    return DataBoundListAdapter.this.areContentsTheSame(oldItems.get(oldPos), update.get(newPos));
                }
            });
            // items must point at the new list before dispatch, because the RecyclerView reads
            // getItemCount and binds rows while it applies the updates.
            items = update;
            result.dispatchUpdatesTo(this);
        }
    }

    @NonNull
    protected abstract V createBinding(ViewGroup parent);

    protected abstract void bindItem(V binding, T item);

    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);

    public static class DataBoundViewHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {
        public final V binding;

        DataBoundViewHolder(V binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
