/*
 * Turns the views of an inflated weight and BMI result screen into the typed fields of its
 * superclass, and keeps two included recommendation layouts in step with it. The static block
 * tells mapBindings which of 45 slots hold include placeholders: slots 2 and 3, inside slot 1. It
 * also tells it which view ids go to slots 4 to 44, and the private constructor then casts each
 * slot into place. No variables or observable fields are bound, so invalidation, pending checks,
 * lifecycle changes and binding execution mostly clear one dirty bit and forward to the two child
 * bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;

public class ActivityWeightBmiResultBindingImpl extends ActivityWeightBmiResultBinding {

    /**
     * Describes the include tags nested in slot 1. It is sized 45 to match the slot count passed
     * to mapBindings, since each include lands at a slot index below that size.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot index where mapBindings stores that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Child binding for the first item_insights_recommend include, at slot 2. It is held so that
     * the invalidate, pending, lifecycle and execute calls below reach it.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView01;
    /**
     * Same role for the second include, at slot 3, which is inflated from the same layout as the
     * first.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView02;

    static {
        // The 45 slots break down as follows: 0 is the root, 1 is the include parent, 2 and 3 are
        // the includes, and 4 to 44 are the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        // Registers two includes inside slot 1, each given a tag from StringDecryptor.decrypt.
        // They are placed at slots 2 and 3 and both inflated from item_insights_recommend. The
        // three arrays are matched by position.
        sIncludes.setIncludes(1,
                new String[]{StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")},
                new int[]{
                        2,
                        3},
                new int[]{
                        com.pulse.heartrate.R.layout.item_insights_recommend,
                        com.pulse.heartrate.R.layout.item_insights_recommend});
        // Ids fill slots 4 to 44 with no gaps, so the highest slot, 44 (bar_chart_view), stays
        // inside the 45-slot array. Adding a view means adding both an entry here and a cast in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pulse.heartrate.R.id.bg_view, 4);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_title_bar, 5);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_back, 6);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_title, 7);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_delete, 8);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_done, 9);
        sViewsWithIds.put(com.pulse.heartrate.R.id.scroll_view, 10);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_summary, 11);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_weight, 12);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_weight, 13);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_height, 14);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_height, 15);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_bmi, 16);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_bmi, 17);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_time, 18);
        sViewsWithIds.put(com.pulse.heartrate.R.id.flow_layout, 19);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_result, 20);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_level, 21);
        sViewsWithIds.put(com.pulse.heartrate.R.id.iv_info, 22);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_range, 23);
        sViewsWithIds.put(com.pulse.heartrate.R.id.bmi_bar, 24);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_advice, 25);
        sViewsWithIds.put(com.pulse.heartrate.R.id.iv_advice, 26);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_collage, 27);
        sViewsWithIds.put(com.pulse.heartrate.R.id.iv_collage, 28);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_result_desc, 29);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_healthy_weight, 30);
        sViewsWithIds.put(com.pulse.heartrate.R.id.advice_container, 31);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_mask, 32);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_unlock, 33);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_watch_ad, 34);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_unlock_button, 35);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_reward, 36);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_reward_inters, 37);
        sViewsWithIds.put(com.pulse.heartrate.R.id.inters_loading, 38);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_reward_inters, 39);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_reward_cancel, 40);
        sViewsWithIds.put(com.pulse.heartrate.R.id.native_view, 41);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_chart, 42);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_all_history, 43);
        sViewsWithIds.put(com.pulse.heartrate.R.id.bar_chart_view, 44);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x1, the only bit
     * this class uses. Any nonzero value means a rebind is pending. Reads and writes happen under
     * synchronized(this).
     */
    private long dirtyFlags = -1;

    public ActivityWeightBmiResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the 45-element array that
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private ActivityWeightBmiResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the count of locally observed fields, which is why
        // onFieldChange has nothing to handle. The casts must follow the superclass parameter
        // order. A slot cast to the wrong widget type fails with ClassCastException during
        // construction; for example, slot 31 (advice_container) must be a LinearLayout.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[31]
                , (com.github.mikephil.charting.charts.BarChart) bindings[44]
                , (android.widget.FrameLayout) bindings[4]
                , (com.welvavik.pressure.bp.widget.WeightBmiBarView) bindings[24]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[43]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.FrameLayout) bindings[27]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
                , (android.widget.LinearLayout) bindings[36]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[40]
                , (com.nex3z.flowlayout.FlowLayout) bindings[19]
                , (android.widget.ProgressBar) bindings[38]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[22]
                , (androidx.cardview.widget.CardView) bindings[25]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[33]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[12]
                , (com.litetools.ad.view.NativeViewMulti) bindings[41]
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
        );
        // Clears the tag left on the include parent; the root's tag is cleared the same way below.
        this.lyRecommend.setTag(null);
        // setContainedBinding makes this binding the container of the include, so the child's
        // rebind requests are routed through this one.
        setContainedBinding((com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2]);
        this.mboundView01 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        this.mboundView02 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding((com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3]);
        this.rootLayout.setTag(null);
        // Stores this binding on root so it can be looked up from the view later, for example by
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. This must come after both child
        // fields are assigned, because invalidateAll dereferences them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the flag write is locked; the children hold their own state and are invalidated
        // outside this lock.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding first, then each child. It returns true as soon as any of them has
        // dirty state, and false only when all three are clean.
        synchronized (this) {
            if (dirtyFlags != 0) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, yet the method reports success for every variableId and
        // ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to both includes keeps them observing under the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is never a field change to react to, so this reports
        // false on every call.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the work starts, so an invalidation that arrives during the
        // pass leaves a nonzero value and leads to another rebind.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, first then second, instead of
        // waiting for a separately scheduled pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
}
