/*
 * Turns an inflated view tree into typed view references. The static id table tells mapBindings
 * which array slot each view lands in, and the private constructor hands those slots to the
 * superclass. One dirty-flag field is the only binding state. With no variables and no observed
 * fields, a rebind cycle just sets the flag in invalidateAll and clears it in executeBindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pulse.heartrate.R;

public class FragmentDialogSignInBindingImpl extends FragmentDialogSignInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are indexes into the 12-element array from mapBindings. Slot 0 is kept for
        // the root RelativeLayout, so the ids fill 1 through 11.
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.sign_in_credit_count, 2);
        sViewsWithIds.put(R.id.btn_collect_countdown, 3);
        sViewsWithIds.put(R.id.countdown_h_start, 4);
        sViewsWithIds.put(R.id.countdown_h_end, 5);
        sViewsWithIds.put(R.id.countdown_m_start, 6);
        sViewsWithIds.put(R.id.countdown_m_end, 7);
        sViewsWithIds.put(R.id.countdown_s_start, 8);
        sViewsWithIds.put(R.id.countdown_s_end, 9);
        sViewsWithIds.put(R.id.btn_collect, 10);
        sViewsWithIds.put(R.id.dialog_close, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDialogSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDialogSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. For example,
        // btn_collect in slot 10 is passed first and dialog_close in slot 11 is passed ninth. The
        // 0 is the observed-field count.
        super(bindingComponent, root, 0
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root, and setRootTag then stores this binding on that view.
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
            // Right after construction the flag is 0x1, so this returns true; once executeBindings
            // sets it to 0, it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted but stores nothing, since the class holds no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so this returns false for every id and no field
        // change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
