/*
 * Binds the views of the blood sugar result screen by fixed slot index, and drives the two
 * recommendation item layouts included in it. The static block tells mapBindings which resource id
 * goes to which of 40 slots. The constructor casts each slot to its view type for the superclass
 * and keeps both included bindings. The dirty flag, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings pass every rebind, pending check and lifecycle owner on to
 * those two bindings. The layout has no variables or observed fields, so no binding expression of
 * its own runs.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.pulse.heartrate.R;

public class ActivityBloodSugarResultBindingImpl extends ActivityBloodSugarResultBinding {

    /**
     * Tells mapBindings which layouts are included, which parent slot holds them and which slots
     * receive their bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slot indexes for views found by id. Slots 0 to 3 are not listed
     * here because they are filled through the root, the include parent and the included layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to 40 to match the slot count given to mapBindings, so slot indexes run from 0 to
        // 39.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // Both includes sit inside the view at slot 1 and use the same item layout. Their bindings
        // land in slots 2 and 3, which the constructor reads back as mboundView2 and mboundView3.
        // The tag names are whatever StringDecryptor.decrypt returns.
        sIncludes.setIncludes(1,
                new String[] {StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")},
                new int[] {2, 3},
                new int[] {R.layout.item_insights_recommend,
                        R.layout.item_insights_recommend});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.bg_view is put at 4, so the view with that id is stored in bindings[4],
        // which the constructor casts to FrameLayout.
        sViewsWithIds.put(R.id.bg_view, 4);
        sViewsWithIds.put(R.id.ly_title_bar, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.btn_delete, 8);
        sViewsWithIds.put(R.id.btn_done, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.ly_summary, 11);
        sViewsWithIds.put(R.id.tv_value, 12);
        sViewsWithIds.put(R.id.tv_unit, 13);
        sViewsWithIds.put(R.id.tv_state, 14);
        sViewsWithIds.put(R.id.iv_state, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.ly_result, 17);
        sViewsWithIds.put(R.id.tv_level, 18);
        sViewsWithIds.put(R.id.tv_range, 19);
        sViewsWithIds.put(R.id.bs_bar, 20);
        sViewsWithIds.put(R.id.ly_advice, 21);
        sViewsWithIds.put(R.id.iv_advice, 22);
        sViewsWithIds.put(R.id.btn_collage, 23);
        sViewsWithIds.put(R.id.iv_collage, 24);
        sViewsWithIds.put(R.id.tv_result_desc, 25);
        sViewsWithIds.put(R.id.advice_container, 26);
        sViewsWithIds.put(R.id.ly_mask, 27);
        sViewsWithIds.put(R.id.ly_unlock, 28);
        sViewsWithIds.put(R.id.tv_watch_ad, 29);
        sViewsWithIds.put(R.id.ly_unlock_button, 30);
        sViewsWithIds.put(R.id.btn_reward, 31);
        sViewsWithIds.put(R.id.ly_reward_inters, 32);
        sViewsWithIds.put(R.id.inters_loading, 33);
        sViewsWithIds.put(R.id.tv_reward_inters, 34);
        sViewsWithIds.put(R.id.btn_reward_cancel, 35);
        sViewsWithIds.put(R.id.native_view, 36);
        sViewsWithIds.put(R.id.ly_chart, 37);
        sViewsWithIds.put(R.id.btn_all_history, 38);
        sViewsWithIds.put(R.id.bar_chart_view, 39);
    }
    /**
     * The binding of the first included recommendation item. It is kept so that rebinds, pending
     * checks and lifecycle owners reach it.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView2;
    /**
     * The binding of the second included item, from slot 3, handled the same way as the first.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView3;
    /**
     * Bit 0x1 means a full rebind is due. Starting at -1, with all bits set, makes any check
     * report pending work before invalidateAll first runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into a 40-slot array and hands that array to the private constructor.
     */
    public ActivityBloodSugarResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private ActivityBloodSugarResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, and a slot holding
        // another view type fails here with ClassCastException. The 0 is the number of observed
        // local fields.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[26]
                , (com.github.mikephil.charting.charts.BarChart) bindings[39]
                , (android.widget.FrameLayout) bindings[4]
                , (com.welvavik.pressure.bp.widget.BloodSugarBarView) bindings[20]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.FrameLayout) bindings[23]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
                , (android.widget.LinearLayout) bindings[31]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
                , (android.widget.ProgressBar) bindings[33]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (android.widget.FrameLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[28]
                , (android.widget.LinearLayout) bindings[30]
                , (com.litetools.ad.view.NativeViewMulti) bindings[36]
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
                );
        // Clears the mapping tags on the view at slot 1 and, further down, on the root. setRootTag
        // then stores this binding on the root view.
        this.lyRecommend.setTag(null);
        this.mboundView2 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only while holding this object's lock, here, in
        // hasPendingBindings and in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included bindings are invalidated before requestRebind, so the scheduled pass finds
        // them dirty as well.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first. It returns false only when this binding and both
            // included bindings are all clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so both arguments are ignored and true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so any lifecycle-aware data in them follows the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0, so no field change
        // ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work runs. The only work is running the two
            // included bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
}
