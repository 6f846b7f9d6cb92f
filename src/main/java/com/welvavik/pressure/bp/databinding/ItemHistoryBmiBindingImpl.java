/*
 * Connects the views of the BMI history item layout to a BmiRecordModel. The constructor collects
 * the views into an array indexed through a fixed id table and passes them to the superclass. A
 * long of dirty flags tracks whether a bind is pending: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it, always under this object's lock.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHistoryBmiBindingImpl extends ItemHistoryBmiBinding {

    /**
     * The layout includes no sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, which
     * is found by its tag rather than by id. For example, R.id.tv_height goes to slot 4, which
     * becomes the sixth view argument of the super call.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_card, 1);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_weight, 2);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_unit, 3);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_height, 4);
        sViewsWithIds.put(com.pulse.heartrate.R.id.iv_level, 5);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_level, 6);
        sViewsWithIds.put(com.pulse.heartrate.R.id.iv_arrow, 7);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_record_time, 8);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_placeholder, 9);
        sViewsWithIds.put(com.pulse.heartrate.R.id.flow_layout, 10);
    }

    public ItemHistoryBmiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers slot 0 plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBmiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false. Each slot is cast to the type the superclass
        // expects, so a view of a different type at that id throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.nex3z.flowlayout.FlowLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            );
        // Clears the layout tag on the root container now that mapBindings has used it to find the
        // root.
        this.lyRoot.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag set here, and any nonzero value counts as pending. The lock
                // keeps this write from racing with executeBindings clearing the flags.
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
        // Accepts no variable id, so the record can only be set through setRecord.
        return false;
    }

    @Override
    public void setRecord(@Nullable com.welvavik.pressure.bp.beans.BmiRecordModel Record) {
        this.mRecord = Record;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit, so hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2, because
     * field initializers run before the rest of the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
