/*
 * Builds the heart-rate detail binding from a 41-slot array and adds two nested
 * ItemInsightsRecommendBinding children taken from included layouts. Static tables tell
 * mapBindings where each view or include goes. The private constructor hands 39 views to the
 * superclass and then registers both children as contained bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle the parent first and then
 * forward to the two children. The parent has no variables or observed fields, so its dirty flag
 * is its only state.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.StringDecryptor;

public class FragmentHeartRateDetailBindingImpl extends FragmentHeartRateDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 41 slots passed to mapBindings below, so the
        // entry for slot 1 fits.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // Slot 1 contains two includes of item_insights_recommend, whose bindings land in slots 2
        // and 3. The string array holds the tag that marks each include in the layout, and both
        // layout ids name the same resource.
        sIncludes.setIncludes(1, 
            new String[] {StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")},
            new int[] {2, 3},
            new int[] {com.pulse.heartrate.R.layout.item_insights_recommend,
                com.pulse.heartrate.R.layout.item_insights_recommend});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 4 to 40, after the root in 0, the include parent in 1 and the include
        // bindings in 2 and 3. For example, tv_title goes to slot 6 and is passed last to the
        // superclass as tvTitle.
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
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_chart, 14);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_max, 15);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_max, 16);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_min, 17);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_min, 18);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_average, 19);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_average, 20);
        sViewsWithIds.put(com.pulse.heartrate.R.id.bar_chart_view, 21);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_history, 22);
        sViewsWithIds.put(com.pulse.heartrate.R.id.recycler_view, 23);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_all_history, 24);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_statistics, 25);
        sViewsWithIds.put(com.pulse.heartrate.R.id.pie_chart_view, 26);
        sViewsWithIds.put(com.pulse.heartrate.R.id.hr_type_0, 27);
        sViewsWithIds.put(com.pulse.heartrate.R.id.hr_type_1, 28);
        sViewsWithIds.put(com.pulse.heartrate.R.id.hr_type_2, 29);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_add_alarm, 30);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_alarm_title, 31);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_alarm_desc, 32);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_guide_mask, 33);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_alarm_bubble, 34);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_tracker_bubble, 35);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_guide_bubble, 36);
        sViewsWithIds.put(com.pulse.heartrate.R.id.iv_tip, 37);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_tip, 38);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_add_record, 39);
        sViewsWithIds.put(com.pulse.heartrate.R.id.lottie_loading, 40);
    }
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView01;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView02;

    public FragmentHeartRateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must cover the tables above; anything under 41 could not hold slot 40,
        // lottie_loading.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentHeartRateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not the slot order. For example,
        // bindings[21] comes first as barChartView, and bindings[0] becomes rootView.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[21]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[37]
            , (com.airbnb.lottie.LottieAnimationView) bindings[40]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.view.View) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[32]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            );
        // Slot 1 is not in the id table, so mapBindings found it by its layout tag; that tag is
        // cleared now that the view is mapped.
        this.lyRecommend.setTag(null);
        // For include slots mapBindings stores a binding object rather than a view, which is why
        // this cast targets ItemInsightsRecommendBinding.
        this.mboundView01 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Registers the child under this binding so it is treated as nested rather than as a
        // separate root.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs only after both children are assigned, because invalidateAll dereferences them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Both children are marked dirty as well. The parent's requestRebind then schedules one
        // pass, which executeBindings forwards to them.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once a parent pass has cleared its own flag to 0, this still returns true while either
        // child has pending work. mboundView01 is checked before mboundView02.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so both included layouts share the parent's lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, so no variable reaches the parent or the children
        // through this call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so false is returned for every id.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The parent flag is cleared first; executeBindingsOn then runs each child's own
            // pending work in slot order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
