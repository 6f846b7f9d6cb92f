/*
 * Concrete binding for the water history row. It finds the root and three child views, passes them
 * upward, and keeps a dirty-flag word that says whether a rebind is pending. invalidateAll sets
 * the flags and requests a rebind, executeBindings clears them, and setVariable routes variable id
 * 5 to setItem.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHistoryWaterBindingImpl extends ItemHistoryWaterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers index the array that mapBindings returns. Slot 0 is the root and the
        // highest slot is 3, hence the array size of 4 passed below.
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_volume, 1);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_unit, 2);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_time, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHistoryWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHistoryWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in the parent's order tvTime, tvUnit, tvVolume, which is the reverse
        // of slots 1 to 3. So tvTime takes slot 3 and tvVolume takes slot 1.
        super(bindingComponent, root, 0
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags end as 0x2L rather than all ones, and a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setItem((com.welvavik.pressure.bp.beans.WaterModel) variable);
        }
        else {
            // Any id other than 5 returns false without touching mItem.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvavik.pressure.bp.beans.WaterModel Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
