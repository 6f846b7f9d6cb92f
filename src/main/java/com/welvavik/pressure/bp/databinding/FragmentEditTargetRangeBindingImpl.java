/*
 * Maps the inflated edit-target-range tree into a 9-slot array and passes six named views to the
 * superclass. It wraps two further subtrees in ViewEditTargetRangeBinding objects of their own.
 * The class holds no variables or observed fields, so the dirty flag is its only state.
 * invalidateAll sets that flag and executeBindings clears it, and neither step reaches the two
 * wrapped bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pulse.heartrate.R;

public class FragmentEditTargetRangeBindingImpl extends FragmentEditTargetRangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids cover slots 4 to 8. Slot 0 is the root ConstraintLayout, and slots 1, 2 and 3
        // are views this table does not list, which mapBindings places from the layout's own tags.
        sViewsWithIds.put(R.id.ly_title_bar, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.tv_unit, 6);
        sViewsWithIds.put(R.id.ad_container, 7);
        sViewsWithIds.put(R.id.native_view, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ViewEditTargetRangeBinding mboundView01;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ViewEditTargetRangeBinding mboundView02;

    public FragmentEditTargetRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEditTargetRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.litetools.ad.view.NativeViewMulti) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            );
        // Clears the tag that placed this view in slot 1, just as the root's tag is cleared below.
        this.lyRangeList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // A slot is null when its view is missing from the tree, so a wrapper is only built when
        // the view exists. These wrappers are not registered as contained bindings, so
        // invalidateAll and executeBindings here leave them alone.
        this.mboundView01 = (bindings[2] != null) ? com.welvavik.pressure.bp.databinding.ViewEditTargetRangeBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView02 = (bindings[3] != null) ? com.welvavik.pressure.bp.databinding.ViewEditTargetRangeBinding.bind((android.view.View) bindings[3]) : null;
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
        // With an observed-field count of 0, no field is ever watched, so false is returned for
        // every id.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
