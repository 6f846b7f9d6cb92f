/*
 * Binds the weight and BMI detail screen's inflated layout to typed view fields and to two nested
 * recommend-item bindings. The two static tables tell mapBindings which views to collect and at
 * which array slot to put them. The private constructor then casts those slots into the parent's
 * fields and attaches the nested bindings. No variables or observed fields are declared, so a
 * binding pass only clears mDirtyFlags and runs both nested bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are each forwarded to the nested bindings, and
 * mDirtyFlags is always read or written while holding the lock on this.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.welvavik.pressure.bp.StringDecryptor;

public class FragmentWeightBmiDetailBindingImpl extends FragmentWeightBmiDetailBinding {

    /**
     * Describes the layouts included inside this one; mapBindings uses it to inflate-bind each
     * include into its own binding object at the given slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that needs a field to its slot in the bindings array; ids 4 to 57 are
     * filled from here, while slot 0 is the root and slots 1 to 3 come from the include table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 58 is the total slot count (0 root, 1 include container, 2 and 3 includes, 4 to 57 id
        // views) and must equal the count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(58);
        // The three arrays are parallel: index 0 pairs the first tag string with slot 2 and the
        // recommend item layout, index 1 pairs the second with slot 3, and both are placed under
        // the view at slot 1.
        sIncludes.setIncludes(1, 
            new String[] {StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")},
            new int[] {2, 3},
            new int[] {com.pulse.heartrate.R.layout.item_insights_recommend, com.pulse.heartrate.R.layout.item_insights_recommend});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pulse.heartrate.R.id.bg_view, 4);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_back, 5);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_title, 6);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_select_tracker, 7);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_reminder, 8);
        sViewsWithIds.put(com.pulse.heartrate.R.id.scroll_view, 9);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_type, 10);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_detail, 11);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_pick_date, 12);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_date_range, 13);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_chart_weight, 14);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_weight, 15);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_unit_weight, 16);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_max_weight, 17);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_max_weight, 18);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_min_weight, 19);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_min_weight, 20);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_average_weight, 21);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_average_weight, 22);
        sViewsWithIds.put(com.pulse.heartrate.R.id.bar_chart_view_weight, 23);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ad_container, 24);
        sViewsWithIds.put(com.pulse.heartrate.R.id.native_view, 25);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_chart_bmi, 26);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_bmi, 27);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_max_bmi, 28);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_max_bmi, 29);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_min_bmi, 30);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_min_bmi, 31);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_average_bmi, 32);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_average_bmi, 33);
        sViewsWithIds.put(com.pulse.heartrate.R.id.bar_chart_view_bmi, 34);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_history, 35);
        sViewsWithIds.put(com.pulse.heartrate.R.id.recycler_view, 36);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_all_history, 37);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_statistics, 38);
        sViewsWithIds.put(com.pulse.heartrate.R.id.pie_chart_view, 39);
        sViewsWithIds.put(com.pulse.heartrate.R.id.bmi_type_0, 40);
        sViewsWithIds.put(com.pulse.heartrate.R.id.bmi_type_1, 41);
        sViewsWithIds.put(com.pulse.heartrate.R.id.bmi_type_2, 42);
        sViewsWithIds.put(com.pulse.heartrate.R.id.bmi_type_3, 43);
        sViewsWithIds.put(com.pulse.heartrate.R.id.bmi_type_4, 44);
        sViewsWithIds.put(com.pulse.heartrate.R.id.bmi_type_5, 45);
        sViewsWithIds.put(com.pulse.heartrate.R.id.bmi_type_6, 46);
        sViewsWithIds.put(com.pulse.heartrate.R.id.bmi_type_7, 47);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_add_alarm, 48);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_alarm_title, 49);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_alarm_desc, 50);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_guide_mask, 51);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_alarm_bubble, 52);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_tracker_bubble, 53);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_guide_bubble, 54);
        sViewsWithIds.put(com.pulse.heartrate.R.id.iv_tip, 55);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_tip, 56);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_add_record, 57);
    }
    /**
     * Nested binding for the include at slot 2, kept so invalidation, pending checks, lifecycle
     * and execution reach that included layout.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView01;
    /**
     * Nested binding for the include at slot 3, handled exactly like mboundView01 in every
     * override below.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView02;

    /**
     * mapBindings walks the root's view tree once, fills a 58-element array using sIncludes and
     * sViewsWithIds, and hands it to the private constructor.
     */
    public FragmentWeightBmiDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order exactly; a slot passed in the
     * wrong position fails with ClassCastException or binds the wrong view. The 0 is the count of
     * observed local fields, consistent with onFieldChange never reporting a change.
     */
    private FragmentWeightBmiDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[24]
            , (com.github.mikephil.charting.charts.BarChart) bindings[34]
            , (com.github.mikephil.charting.charts.BarChart) bindings[23]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[57]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[37]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.RelativeLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.view.View) bindings[51]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[10]
            , (com.litetools.ad.view.NativeViewMulti) bindings[25]
            , (com.github.mikephil.charting.charts.PieChart) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[50]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[49]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[56]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            );
        // Clears the layout tag mapBindings used to locate this container, now that the view is
        // held in a field.
        this.lyRecommend.setTag(null);
        this.mboundView01 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Registers the include as contained so the parent binding owns and coordinates it.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.rootView.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view finds this
        // instance.
        setRootTag(root);
        // Runs last so the first binding pass is scheduled only after every field and nested
        // binding is set.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit used here, marks both nested bindings dirty, then schedules
     * executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are nonzero or either nested binding has work; the
     * lock is held only while reading mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to both nested bindings so they follow this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No binding variables exist here, so any id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No observable fields are tracked, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags first, then binds the two nested layouts; there are no local expressions to
     * evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    /**
     * Starts with every bit set so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
