/*
 * Concrete binding for item_view_alarm. Five view ids map to array slots 1 to 5 that mapBindings
 * fills from the root view, with slot 0 the root LinearLayout. The private constructor casts each
 * slot into the matching field of the parent class. mDirtyFlags, read and written while
 * synchronized on this, decides hasPendingBindings: invalidateAll sets it and executeBindings
 * clears it without writing to any view.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemViewAlarmBindingImpl extends ItemViewAlarmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pulse.heartrate.R.id.iv_icon, 1);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_title, 2);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_time, 3);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_repeat_days, 4);
        sViewsWithIds.put(com.pulse.heartrate.R.id.switch_open, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemViewAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 6 is the five ids plus the root. So switch_open, mapped to 5, arrives
        // as bindings[5] and becomes switchOpen.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemViewAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initializer first sets mDirtyFlags to all ones right after super returns. This call
        // then sets it to 0x2 and asks the framework for a rebind.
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
        // Returning false for every id means the alarm can only be supplied through setAlarm.
        return false;
    }

    @Override
    public void setAlarm(@Nullable com.welvavik.pressure.bp.beans.AlarmModel Alarm) {
        // Stores the alarm for getAlarm without marking anything dirty or requesting a rebind.
        this.mAlarm = Alarm;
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
