/*
 * Binds a layout made of a root container and seven child views. The public constructor collects
 * them into an eight-slot array, and the private one passes them to the parent binding class as
 * typed fields. A bit mask, guarded by this object's lock, records whether a binding pass is
 * pending: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it. setVariable routes the one variable id it knows to setItem.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewDayItemBindingImpl extends ViewDayItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array, 1 through 7; slot 0 holds the
        // root, which is why mapBindings is asked for eight slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_week_day, 1);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_day_number, 2);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_day_number_finished, 3);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_week_day_selected, 4);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_day_number_selected, 5);
        sViewsWithIds.put(com.pulse.heartrate.R.id.today_mark, 6);
        sViewsWithIds.put(com.pulse.heartrate.R.id.today_selected_mark, 7);
    }

    public ViewDayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewDayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, which fits
        // onFieldChange always returning false. Each cast must match the view type in the layout,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[1]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            );
        this.dayContainer.setTag(null);
        setRootTag(root);
        // Called last, after the fields and root tag are set, so the first binding pass is
        // scheduled against a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit this class sets; any nonzero value makes hasPendingBindings
                // report true until executeBindings resets it to 0.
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
        // Only variable id 5 is accepted and cast to DayItem, so a different object type throws
        // ClassCastException; any other id returns false so the caller can tell nothing was set.
        if (5 == variableId) {
            setItem((com.welvavik.pressure.bp.ui.today.WeekAdapter.DayItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvavik.pressure.bp.ui.today.WeekAdapter.DayItem Item) {
        // Only stores the item; mDirtyFlags is left unchanged and no rebind is requested here.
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
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
