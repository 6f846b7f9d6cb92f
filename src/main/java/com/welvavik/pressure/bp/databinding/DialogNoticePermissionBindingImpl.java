/*
 * Implements the permission notice binding on top of mapBindings. A static id-to-slot table lets
 * one walk of the view tree fill an 11-element array, and the private constructor casts the slots
 * into the superclass fields. With no expressions in the layout, the dirty flag only records that
 * a first pass is due. invalidateAll sets it at construction and schedules a rebind, and
 * executeBindings clears it.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pulse.heartrate.R;

public class DialogNoticePermissionBindingImpl extends DialogNoticePermissionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids use 1 to 10. The constructor passes them in the superclass
        // parameter order, not slot order. For example, btn_next is slot 10 yet is the first view
        // argument, and btn_record is slot 5 and comes second.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_notice_alarm, 1);
        sViewsWithIds.put(R.id.ly_record_content, 2);
        sViewsWithIds.put(R.id.tv_alarm_title, 3);
        sViewsWithIds.put(R.id.tv_alarm_desc, 4);
        sViewsWithIds.put(R.id.btn_record, 5);
        sViewsWithIds.put(R.id.view_bias_holder, 6);
        sViewsWithIds.put(R.id.ly_grant_container, 7);
        sViewsWithIds.put(R.id.tv_grant_title, 8);
        sViewsWithIds.put(R.id.tv_grant_desc, 9);
        sViewsWithIds.put(R.id.btn_next, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. invalidateAll narrows it to the single bit 0x1, and zero means no
     * pass is pending.
     */
    private long mDirtyFlags = -1L;

    public DialogNoticePermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 equals the root slot plus the ten mapped ids. If an id is added with a higher slot,
        // this count must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogNoticePermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag that mapping consumed. setRootTag then stores this binding on the
        // root, so looking the binding up from that view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view property is computed from
            // data.
            mDirtyFlags = 0;
        }
    }
}
