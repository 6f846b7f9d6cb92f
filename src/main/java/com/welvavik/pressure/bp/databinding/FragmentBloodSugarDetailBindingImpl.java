/*
 * Builds, once per class load, tables that map each view in the detail layout to a slot in a
 * 57-entry array, and registers two recommend-item includes beneath slot 1. The public constructor
 * calls mapBindings to walk the inflated tree and fill that array. The private constructor then
 * casts each slot into the superclass fields, links the two child bindings, tags the root and
 * marks everything dirty. The layout binds no variables or observable fields, so executeBindings
 * only clears a flag and forwards to the children. Invalidation, pending-binding checks and the
 * lifecycle owner are also propagated to both children.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;

public class FragmentBloodSugarDetailBindingImpl extends FragmentBloodSugarDetailBinding {

    /**
     * Describes included layouts: which parent slot holds them, the tags that locate their roots,
     * their own slots and their layout resources.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its index in the bindings array, so mapBindings can place views
     * found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Child binding of the first included recommend item, taken from slot 2.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView1;
    /**
     * Child binding of the second included recommend item, taken from slot 3.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView2;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes1;
        android.util.SparseIntArray sViewsWithIds1;
        // 57 is the size of the bindings array, covering slots 0 through 56; it must equal the
        // count passed to mapBindings at 394.
        sIncludes1 = new androidx.databinding.ViewDataBinding.IncludedLayouts(57);
        // Under the view at slot 1, two includes occupy slots 2 and 3, both inflating
        // item_insights_recommend; the string array gives the tag mapBindings uses to find each
        // included root, matched by position to the slot and layout arrays.
        sIncludes1.setIncludes(1,
                new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")},
                new int[]{2, 3},
                new int[]{com.pulse.heartrate.R.layout.item_insights_recommend,
                        com.pulse.heartrate.R.layout.item_insights_recommend});
        // Slots 4 through 56 are assigned one per id; slot 0 is the root and slots 1 to 3 are
        // covered by the include entry, so no index is reused.
        sViewsWithIds1 = new android.util.SparseIntArray();
        sViewsWithIds1.put(com.pulse.heartrate.R.id.bg_view, 4);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.view_top, 5);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.btn_back, 6);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.tv_title, 7);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.btn_select_tracker, 8);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.btn_reminder, 9);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.scroll_view, 10);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.ly_type, 11);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.tv_detail, 12);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.btn_select_state, 13);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.tv_state, 14);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.ly_summary, 15);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.tv_recent_title, 16);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.tv_recent_value, 17);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.tv_recent_unit, 18);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.tv_ave_3day_title, 19);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.tv_ave_3day_value, 20);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.tv_ave_3day_unit, 21);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.tv_ave_week_title, 22);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.tv_ave_week_value, 23);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.tv_ave_week_unit, 24);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.tv_ave_month_title, 25);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.tv_ave_month_value, 26);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.tv_ave_month_unit, 27);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.tv_ave_year_title, 28);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.tv_ave_year_value, 29);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.tv_ave_year_unit, 30);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.tv_ave_all_title, 31);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.tv_ave_all_value, 32);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.tv_ave_all_unit, 33);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.ly_chart, 34);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.bar_chart_view, 35);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.ad_container, 36);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.native_view, 37);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.ly_history, 38);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.recycler_view, 39);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.btn_all_history, 40);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.ly_statistics, 41);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.pie_chart_view, 42);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.bs_type_0, 43);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.bs_type_1, 44);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.bs_type_2, 45);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.bs_type_3, 46);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.ly_add_alarm, 47);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.tv_alarm_title, 48);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.tv_alarm_desc, 49);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.ly_guide_mask, 50);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.ly_alarm_bubble, 51);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.ly_tracker_bubble, 52);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.ly_guide_bubble, 53);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.iv_tip, 54);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.tv_tip, 55);
        sViewsWithIds1.put(com.pulse.heartrate.R.id.btn_add_record, 56);
        sIncludes = sIncludes1;
        sViewsWithIds = sViewsWithIds1;
    }

    /**
     * All bits are set, so the binding counts as dirty before invalidateAll narrows the flags to
     * 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentBloodSugarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled Object[57] that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }

    private FragmentBloodSugarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. Each index must agree with sViewsWithIds:
        // for example, ad_container was put at 36, so bindings[36] is cast to FrameLayout as the
        // first view argument. The order follows the superclass parameters, not the slot numbers.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[36]
                , (com.github.mikephil.charting.charts.BarChart) bindings[35]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.LinearLayout) bindings[56]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[40]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.RelativeLayout) bindings[47]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
                , (android.widget.FrameLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
                , (android.view.View) bindings[50]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.HorizontalScrollView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
                , (android.widget.LinearLayout) bindings[11]
                , (com.litetools.ad.view.NativeViewMulti) bindings[37]
                , (com.github.mikephil.charting.charts.PieChart) bindings[42]
                , (androidx.recyclerview.widget.RecyclerView) bindings[39]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[49]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[48]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[32]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[55]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
                , (android.widget.FrameLayout) bindings[5]
        );
        // Clears the tag that mapBindings relied on to find this view, leaving the tag free for
        // app code.
        this.lyRecommend.setTag(null);
        // For an include, mapBindings stores the child binding object in the slot rather than a
        // view.
        this.mboundView1 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // setContainedBinding links the child to this binding, so rebinds of the child run under
        // this parent.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        this.rootView.setTag(null);
        // Stores this binding on the root view so a later lookup through DataBindingUtil on that
        // view finds this instance.
        setRootTag(root);
        // Flags everything and schedules the first binding pass; the children must already be set
        // here because invalidateAll calls them.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Written under the same lock as the writes in invalidateAll and the read in
        // hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the children's pending bindings now, in step with this pass, instead of on their
        // own schedule.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, because no variable or observable field has a bit of its own.
            mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        // Schedules an executeBindings pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or either child still has work; the children are checked
            // outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports true, but stores nothing, since this class holds no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both included items the same lifecycle owner, so any lifecycle-aware data in them
        // follows this fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change can arrive, so this never
        // requests a rebind.
        return false;
    }
}
