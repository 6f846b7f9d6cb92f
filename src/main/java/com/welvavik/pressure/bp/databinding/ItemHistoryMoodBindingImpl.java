/*
 * Connects the mood history row to a MoodModel. The constructor collects views into a seven-slot
 * array via the id table, passes six to the superclass and keeps the root LinearLayout here. A
 * dirty-flag long, locked on this object, is set by invalidateAll, cleared by executeBindings and
 * read by hasPendingBindings. setVariable routes id 5 to setItem.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHistoryMoodBindingImpl extends ItemHistoryMoodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no sub-layouts.
        sIncludes = null;
        // Maps view ids to slots, with slot 0 for the root. For example, iv_mood_background is
        // slot 1 and becomes ivMoodBackground, the second view argument, while iv_mood in slot 2
        // is passed first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pulse.heartrate.R.id.iv_mood_background, 1);
        sViewsWithIds.put(com.pulse.heartrate.R.id.iv_mood, 2);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_mood_name, 3);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_mood_tags, 4);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_mood_desc, 5);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_record_time, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHistoryMoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers the root slot plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHistoryMoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked. The casts throw
        // ClassCastException if a view has an unexpected type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            );
        // The root LinearLayout is kept here because the superclass has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending; the lock keeps this write and the clear in
                // executeBindings from interleaving.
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
        // Id 5 sets the item; other ids return false. A non-null value that is not a MoodModel
        // throws ClassCastException.
        if (5 == variableId) {
            setItem((com.welvavik.pressure.bp.beans.MoodModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvavik.pressure.bp.beans.MoodModel Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets to 0 so no bind is reported pending.
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with all bits set, and the constructor's invalidateAll then sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
