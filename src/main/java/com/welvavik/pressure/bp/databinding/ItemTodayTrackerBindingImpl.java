/*
 * Concrete binding for item_today_tracker. A static table maps seven view ids to slots 1 to 7 of
 * an array that mapBindings fills from the root; slot 0 holds the root LinearLayout. The
 * constructor casts those slots into the parent's fields. A dirty-flag word decides
 * hasPendingBindings: it is set on construction and by invalidateAll, and cleared by
 * executeBindings, which writes nothing to the views.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTodayTrackerBindingImpl extends ItemTodayTrackerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pulse.heartrate.R.id.iv_icon, 1);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_name, 2);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_desc, 3);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_value, 4);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_unit, 5);
        sViewsWithIds.put(com.pulse.heartrate.R.id.iv_pending, 6);
        sViewsWithIds.put(com.pulse.heartrate.R.id.iv_done, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTodayTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root at index 0 plus the seven ids in sViewsWithIds. For example,
        // iv_done maps to 7, so it is found in bindings[7] and becomes ivDone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTodayTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding tracks, which matches onFieldChange
        // never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java runs the mDirtyFlags initializer after super returns and before this line. So the
        // flags go from all bits set to 0x2 here, and hasPendingBindings reports true until the
        // first executeBindings.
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
        // No variable id is accepted here; the model can only be set through setModel.
        return false;
    }

    @Override
    public void setModel(@Nullable com.welvavik.pressure.bp.beans.TodayTrackerItemModel Model) {
        // Only stores the reference for getModel; mDirtyFlags is left unchanged and no rebind is
        // requested.
        this.mModel = Model;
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
