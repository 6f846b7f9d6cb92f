/*
 * Binds the fragment_blood_sugar layout to the superclass's fields. mapBindings scans the root
 * into a 40-slot array using the id-to-slot table in sViewsWithIds, with slot 0 as the root
 * FrameLayout; the private constructor casts each slot and passes the views to the superclass. The
 * layout has no included layouts and binds no variables or observed fields. As a result, the
 * dirty-flag methods only record whether a rebind was requested, and executeBindings just clears
 * the flag.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Adds only the root view field and a single dirty flag to the views held by the superclass.
 */
public class FragmentBloodSugarBindingImpl extends FragmentBloodSugarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no slot is filled by an included layout, so every slot besides the root
        // comes from sViewsWithIds.
        sIncludes = null;
        // Slots 1–39 must match the indexes read in the private constructor, and the total of 40
        // (slot 0 included) must match the count given to mapBindings; adding a view means
        // extending both.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pulse.heartrate.R.id.bg_view, 1);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_title, 2);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_reminder, 3);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_history, 4);
        sViewsWithIds.put(com.pulse.heartrate.R.id.scroll_view, 5);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_type, 6);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_detail, 7);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_select_state, 8);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_state, 9);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_summary, 10);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_recent_title, 11);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_recent_value, 12);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_recent_unit, 13);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_ave_3day_title, 14);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_ave_3day_value, 15);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_ave_3day_unit, 16);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_ave_week_title, 17);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_ave_week_value, 18);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_ave_week_unit, 19);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_ave_month_title, 20);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_ave_month_value, 21);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_ave_month_unit, 22);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_ave_year_title, 23);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_ave_year_value, 24);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_ave_year_unit, 25);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_ave_all_title, 26);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_ave_all_value, 27);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_ave_all_unit, 28);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_chart, 29);
        sViewsWithIds.put(com.pulse.heartrate.R.id.bar_chart_view, 30);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_history, 31);
        sViewsWithIds.put(com.pulse.heartrate.R.id.recycler_view, 32);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_all_history, 33);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_guide_mask, 34);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_alarm_bubble, 35);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_guide_bubble, 36);
        sViewsWithIds.put(com.pulse.heartrate.R.id.iv_tip, 37);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_tip, 38);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_add_record, 39);
    }
    /**
     * The root FrameLayout from slot 0, held here because the superclass has no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBloodSugarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the existing hierarchy under root into 40 objects before the private constructor
        // unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentBloodSugarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in superclass parameter order, not slot order; for example,
        // bindings[30] (bar_chart_view) goes first to barChart and bindings[1] (bg_view) goes
        // second to bgView.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[30]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.view.View) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root FrameLayout, which mapBindings used to locate it.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Called last, once every field is assigned, to set the flag and request the first rebind.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
