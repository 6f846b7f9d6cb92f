/*
 * Concrete binding for fragment_water_detail. It finds each view in the inflated tree, hands them
 * to the abstract parent and owns two nested bindings for the included recommendation items.
 * Static tables, built once per class, map layout entries to slots in a 35-entry array; the public
 * constructor fills that array through mapBindings and the private one casts each slot to its
 * field. The layout declares no variables or observable fields, so a rebind only clears the dirty
 * flag and forwards to the two nested bindings. mDirtyFlags, guarded by synchronized(this), and
 * the two nested bindings are the state that invalidateAll, hasPendingBindings and executeBindings
 * share.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.StringDecryptor;
import com.pulse.heartrate.R;

public class FragmentWaterDetailBindingImpl extends FragmentWaterDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-five slots: index 0 is the root frame, 1 the container lyRecommend, 2 and 3 the
        // included bindings, and 4 to 34 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // Slot 1 holds two includes of item_insights_recommend, whose bindings land in slots 2 and
        // 3; the string array gives the tag of each include.
        sIncludes.setIncludes(1, 
            new String[] {StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")},
            new int[] {2, 3},
            new int[] {R.layout.item_insights_recommend, R.layout.item_insights_recommend});
        // Maps each view id to its slot in the bindings array. For example, btn_back maps to 6, so
        // bindings[6] becomes btnBack in the private constructor; these indices must stay in step
        // with the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 4);
        sViewsWithIds.put(R.id.root_view, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.btn_reminder, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.ly_chart, 10);
        sViewsWithIds.put(R.id.ly_type, 11);
        sViewsWithIds.put(R.id.tv_detail, 12);
        sViewsWithIds.put(R.id.btn_pick_date, 13);
        sViewsWithIds.put(R.id.tv_date_range, 14);
        sViewsWithIds.put(R.id.ly_details, 15);
        sViewsWithIds.put(R.id.ly_max, 16);
        sViewsWithIds.put(R.id.tv_max, 17);
        sViewsWithIds.put(R.id.tv_max_unit, 18);
        sViewsWithIds.put(R.id.view_line, 19);
        sViewsWithIds.put(R.id.ly_average, 20);
        sViewsWithIds.put(R.id.tv_aver_title, 21);
        sViewsWithIds.put(R.id.tv_average, 22);
        sViewsWithIds.put(R.id.tv_average_unit, 23);
        sViewsWithIds.put(R.id.bar_chart_view, 24);
        sViewsWithIds.put(R.id.ly_history, 25);
        sViewsWithIds.put(R.id.recycler_view, 26);
        sViewsWithIds.put(R.id.btn_all_history, 27);
        sViewsWithIds.put(R.id.ly_add_alarm, 28);
        sViewsWithIds.put(R.id.tv_alarm_title, 29);
        sViewsWithIds.put(R.id.tv_alarm_desc, 30);
        sViewsWithIds.put(R.id.ly_guide_mask, 31);
        sViewsWithIds.put(R.id.ly_alarm_bubble, 32);
        sViewsWithIds.put(R.id.btn_add_record, 33);
        sViewsWithIds.put(R.id.lottie_loading, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Both included bindings live as long as this one; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings each forward to them.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendBindingFirst;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendBindingSecond;

    public FragmentWaterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array described by sIncludes and
        // sViewsWithIds, which the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentWaterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is tracked. Each slot must match
        // the id table: bindings[24] is bar_chart_view and becomes barChartView.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[24]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[33]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (android.view.View) bindings[19]
            );
        // lyRecommend and rootFrame have no entry in sViewsWithIds, so they are located by tag,
        // and that tag is cleared once mapping is done.
        this.lyRecommend.setTag(null);
        // rootFrame is the top of the inflated tree at slot 0, distinct from the inherited
        // rootView field at slot 5.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.recommendBindingFirst = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // setContainedBinding marks this binding as the container of the nested one, so the nested
        // binding's rebind requests are handled through this binding.
        setContainedBinding(this.recommendBindingFirst);
        this.recommendBindingSecond = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.recommendBindingSecond);
        // setRootTag stores this binding on the root view so the binding can later be found from
        // that view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it replaces that with
        // 1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock covers only the flag; the nested calls and requestRebind run outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The nested bindings are invalidated before requestRebind, so the scheduled pass
        // refreshes them too.
        recommendBindingFirst.invalidateAll();
        recommendBindingSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag check is locked, but the checks on the nested bindings are not.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recommendBindingFirst.hasPendingBindings()) {
            return true;
        }
        if (recommendBindingSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is accepted and ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so both included items observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        recommendBindingFirst.setLifecycleOwner(lifecycleOwner);
        recommendBindingSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the work runs, so an invalidation that arrives during the
        // nested binds sets it again and schedules another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work now, the first one before the
        // second.
        executeBindingsOn(recommendBindingFirst);
        executeBindingsOn(recommendBindingSecond);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
