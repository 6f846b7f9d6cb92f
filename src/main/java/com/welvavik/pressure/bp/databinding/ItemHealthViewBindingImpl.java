/*
 * Concrete binding for item_health_view whose root is a CardView kept in mboundView0. mapBindings
 * fills five slots: the root in slot 0 and four id-registered views in 1 to 4. Those views go to
 * the base constructor, after which the root is registered and invalidateAll schedules a first
 * rebind. mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pulse.heartrate.R;

public class ItemHealthViewBindingImpl extends ItemHealthViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_info_title takes slot 3 and tv_info_num slot 4, so the constructor passes bindings[4]
        // then bindings[3] to match the base order tvInfoNum, tvInfoTitle.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.ly_bg, 2);
        sViewsWithIds.put(R.id.tv_info_title, 3);
        sViewsWithIds.put(R.id.tv_info_num, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemHealthViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is root slot 0 plus the four registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHealthViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            );
        // The cast to CardView holds because the card is the outermost element of this layout.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the binding on the root before invalidateAll requests a rebind for it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a non-zero value so the pending state is visible at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check and the writes elsewhere share this object's lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set although nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (count 0), so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
