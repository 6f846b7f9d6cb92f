/*
 * Concrete binding for fragment_billing with no variables and no observed fields. The static table
 * sViewsWithIds gives each view that has an id a slot number. The public constructor has
 * mapBindings walk the inflated tree and fill a 23-slot array, and the private constructor unpacks
 * that array into the base-class fields. mDirtyFlags tracks rebinding: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pulse.heartrate.R;

public class FragmentBillingBindingImpl extends FragmentBillingBinding {

    /**
     * Stays null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root FrameLayout, so the ids take slots 1 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.guide_step1, 2);
        sViewsWithIds.put(R.id.guide_step2, 3);
        sViewsWithIds.put(R.id.tv_subscribe_title, 4);
        sViewsWithIds.put(R.id.price_list, 5);
        sViewsWithIds.put(R.id.plan_week, 6);
        sViewsWithIds.put(R.id.week_radio, 7);
        sViewsWithIds.put(R.id.week_price, 8);
        sViewsWithIds.put(R.id.plan_month, 9);
        sViewsWithIds.put(R.id.month_radio, 10);
        sViewsWithIds.put(R.id.month_price, 11);
        sViewsWithIds.put(R.id.plan_year, 12);
        sViewsWithIds.put(R.id.year_radio, 13);
        sViewsWithIds.put(R.id.year_price, 14);
        sViewsWithIds.put(R.id.plan_lifetime, 15);
        sViewsWithIds.put(R.id.lifetime_radio, 16);
        sViewsWithIds.put(R.id.lifetime_price, 17);
        sViewsWithIds.put(R.id.btn_subscribe, 18);
        sViewsWithIds.put(R.id.btn_continue_text, 19);
        sViewsWithIds.put(R.id.iv_arrow, 20);
        sViewsWithIds.put(R.id.btn_privacy, 21);
        sViewsWithIds.put(R.id.terms_of_use, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the single flag 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentBillingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 array slots: the root at index 0 plus the 22 entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0. Each argument is taken from the slot recorded in sViewsWithIds;
        // for example, plan_week was put at 6, so bindings[6] becomes planWeek, the fourteenth
        // view argument.
        super(bindingComponent, root, 0
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            );
        // The root occupies slot 0 because no id entry uses that index.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that a later DataBindingUtil lookup on that
        // view returns it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written while holding this lock, because the rebind that
        // requestRebind schedules can run later than this call.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag, including the initial all-bits value, counts as pending.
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
            mDirtyFlags = 0;
        }
    }
}
