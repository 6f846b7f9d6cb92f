/*
 * Binds the blood-pressure detail fragment's views to typed fields. mapBindings scans the root
 * view into a 52-slot array: slot 0 is the root, slot 1 is the LinearLayout that holds two
 * included item_insights_recommend layouts in slots 2 and 3, and slots 4–51 are views found by
 * resource id through sViewsWithIds. The private constructor casts each slot, passes the views to
 * the superclass and registers the two included bindings as children. No variables or observed
 * fields are bound, so the invalidate, pending-check, lifecycle and execute methods handle this
 * binding's dirty flag and pass the same call to both children.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;

/**
 * The superclass holds the located views as fields; this class adds the two child bindings and the
 * dirty-flag handling that covers them.
 */
public class FragmentBloodPressureDetailBindingImpl extends FragmentBloodPressureDetailBinding {

    /**
     * Tells mapBindings which slots are filled by included layouts rather than plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 52 is the total slot count and must equal the count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        // Slot 1 is the parent of the includes; the two names from StringDecryptor, the slot
        // numbers 2 and 3 and the two layout resources pair by position, so the three arrays must
        // keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")},
            new int[] {2, 3},
            new int[] {com.pulse.heartrate.R.layout.item_insights_recommend,
            com.pulse.heartrate.R.layout.item_insights_recommend});
        // Maps each view resource id to its slot in the bindings array, and the private
        // constructor reads the slots back by the same numbers; for example, bar_chart_view lands
        // in slot 26, which is later cast to BarChart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pulse.heartrate.R.id.bg_view, 4);
        sViewsWithIds.put(com.pulse.heartrate.R.id.view_top, 5);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_back, 6);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_title, 7);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_select_tracker, 8);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_reminder, 9);
        sViewsWithIds.put(com.pulse.heartrate.R.id.scroll_view, 10);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_type, 11);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_detail, 12);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_pick_date, 13);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_date_range, 14);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_mode, 15);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_left, 16);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_mode, 17);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_right, 18);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_chart, 19);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_systolic, 20);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_systolic, 21);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_diastolic, 22);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_diastolic, 23);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_pulse, 24);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_pulse, 25);
        sViewsWithIds.put(com.pulse.heartrate.R.id.bar_chart_view, 26);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ad_container, 27);
        sViewsWithIds.put(com.pulse.heartrate.R.id.native_view, 28);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_history, 29);
        sViewsWithIds.put(com.pulse.heartrate.R.id.recycler_view, 30);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_all_history, 31);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_statistics, 32);
        sViewsWithIds.put(com.pulse.heartrate.R.id.pie_chart_view, 33);
        sViewsWithIds.put(com.pulse.heartrate.R.id.bp_type_0, 34);
        sViewsWithIds.put(com.pulse.heartrate.R.id.bp_type_1, 35);
        sViewsWithIds.put(com.pulse.heartrate.R.id.bp_type_2, 36);
        sViewsWithIds.put(com.pulse.heartrate.R.id.bp_type_3, 37);
        sViewsWithIds.put(com.pulse.heartrate.R.id.bp_type_4, 38);
        sViewsWithIds.put(com.pulse.heartrate.R.id.bp_type_5, 39);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_add_alarm, 40);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_alarm_title, 41);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_alarm_desc, 42);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_guide_mask, 43);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_step_guide_mask, 44);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_alarm_bubble, 45);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_tracker_bubble, 46);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_guide_bubble, 47);
        sViewsWithIds.put(com.pulse.heartrate.R.id.iv_tip, 48);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_tip, 49);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_add_record, 50);
        sViewsWithIds.put(com.pulse.heartrate.R.id.guide_finger_bp, 51);
    }
    // the two included item_insights_recommend layouts
    @Nullable
    private final ItemInsightsRecommendBinding recommendFirst;
    @Nullable
    private final ItemInsightsRecommendBinding recommendSecond;

    /**
     * mapBindings walks the hierarchy under the given root and fills 52 objects, which the private
     * constructor then unpacks.
     */
    public FragmentBloodPressureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentBloodPressureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not in slot
        // order, so changing one side without the other binds the wrong view or fails a cast; the
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[27]
            , (com.github.mikephil.charting.charts.BarChart) bindings[26]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[50]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.RelativeLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.view.View) bindings[43]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[44]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[11]
            , (com.litetools.ad.view.NativeViewMulti) bindings[28]
            , (com.github.mikephil.charting.charts.PieChart) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[42]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[41]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[49]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Clears the tags on the include container (slot 1) and the root, which mapBindings used
        // to locate them.
        this.lyRecommend.setTag(null);
        // Each child binding is registered with setContainedBinding so it is linked to this
        // parent; the two pairs mirror the two entries set in sIncludes.
        this.recommendFirst = (ItemInsightsRecommendBinding) bindings[2];
        setContainedBinding(this.recommendFirst);
        this.recommendSecond = (ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.recommendSecond);
        this.rootView.setTag(null);
        // Ties this binding to the root view, so DataBindingUtil can find it again from that view.
        setRootTag(root);
        // Must run after both child fields are assigned, because invalidateAll dereferences them.
        invalidateAll();
    }

    /**
     * Sets bit 0x1 under the lock, invalidates both children, then schedules a rebind; the lock
     * guards only mDirtyFlags, so the child calls and requestRebind run outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        recommendFirst.invalidateAll();
        recommendSecond.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flag first under the lock, then each child; for example, flags at
     * 0 with recommendSecond pending still returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recommendFirst.hasPendingBindings()) {
            return true;
        }
        if (recommendSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner to the superclass and to both children, so the included layouts use the
     * same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recommendFirst.setLifecycleOwner(lifecycleOwner);
        recommendSecond.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(recommendFirst);
        executeBindingsOn(recommendSecond);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
