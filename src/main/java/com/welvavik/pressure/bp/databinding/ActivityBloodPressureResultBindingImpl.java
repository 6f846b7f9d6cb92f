/*
 * Concrete binding for the blood pressure result layout. The static tables describe where each
 * view sits in a 44-slot array: `sViewsWithIds` maps view ids to slots, and `sIncludes` marks the
 * two included recommend layouts. `mapBindings` walks the inflated tree once to fill that array,
 * and the private constructor casts each slot into the parent's final fields. The layout declares
 * no variables and no observable fields, so the dirty-flag and rebind methods only do real work
 * through the two included child bindings. Those children get every call to `invalidateAll`,
 * `hasPendingBindings`, `setLifecycleOwner` and `executeBindings`.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welvavik.pressure.bp.StringDecryptor;
import com.pulse.heartrate.R;

public class ActivityBloodPressureResultBindingImpl extends ActivityBloodPressureResultBinding {

    /**
     * Describes includes inside slot 1 (`lyRecommend`): two `item_insights_recommend` layouts that
     * take slots 2 and 3. Their tag strings come from `StringDecryptor.decrypt` and must match the
     * tags the includes carry in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 44 is the total slot count, slots 0 through 43, and must equal the count passed to
        // `mapBindings`.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(1,
                new String[]{StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")},
                new int[]{2, 3},
                new int[]{R.layout.item_insights_recommend,
                        R.layout.item_insights_recommend});
        // Maps view ids to slot indices for views reached by id. For example, `R.id.bp_bar` maps
        // to 24, and the constructor casts `bindings[24]` to `BloodPressureBarView` as `bpBar`.
        // Slots 0 and 1 (`rootView`, `lyRecommend`) and the include slots 2 and 3 are not listed,
        // because they are found through `sIncludes` and the views' tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 4);
        sViewsWithIds.put(R.id.ly_title_bar, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.btn_delete, 8);
        sViewsWithIds.put(R.id.btn_done, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.ly_summary, 11);
        sViewsWithIds.put(R.id.ly_systolic, 12);
        sViewsWithIds.put(R.id.tv_systolic, 13);
        sViewsWithIds.put(R.id.ly_diastolic, 14);
        sViewsWithIds.put(R.id.tv_diastolic, 15);
        sViewsWithIds.put(R.id.ly_pulse, 16);
        sViewsWithIds.put(R.id.tv_pulse, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.flow_layout, 19);
        sViewsWithIds.put(R.id.ly_result, 20);
        sViewsWithIds.put(R.id.tv_level, 21);
        sViewsWithIds.put(R.id.iv_info, 22);
        sViewsWithIds.put(R.id.tv_range, 23);
        sViewsWithIds.put(R.id.bp_bar, 24);
        sViewsWithIds.put(R.id.ly_advice, 25);
        sViewsWithIds.put(R.id.iv_advice, 26);
        sViewsWithIds.put(R.id.btn_collage, 27);
        sViewsWithIds.put(R.id.iv_collage, 28);
        sViewsWithIds.put(R.id.tv_result_desc, 29);
        sViewsWithIds.put(R.id.advice_container, 30);
        sViewsWithIds.put(R.id.ly_mask, 31);
        sViewsWithIds.put(R.id.ly_unlock, 32);
        sViewsWithIds.put(R.id.tv_watch_ad, 33);
        sViewsWithIds.put(R.id.ly_unlock_button, 34);
        sViewsWithIds.put(R.id.btn_reward, 35);
        sViewsWithIds.put(R.id.ly_reward_inters, 36);
        sViewsWithIds.put(R.id.inters_loading, 37);
        sViewsWithIds.put(R.id.tv_reward_inters, 38);
        sViewsWithIds.put(R.id.btn_reward_cancel, 39);
        sViewsWithIds.put(R.id.native_view, 40);
        sViewsWithIds.put(R.id.ly_chart, 41);
        sViewsWithIds.put(R.id.btn_all_history, 42);
        sViewsWithIds.put(R.id.bar_chart_view, 43);
    }
    // views
    @Nullable
    private final ItemInsightsRecommendBinding mboundView11;
    @Nullable
    private final ItemInsightsRecommendBinding mboundView21;

    /**
     * Public entry point: `mapBindings` fills the 44-slot array from the inflated tree before the
     * private constructor reads it.
     */
    public ActivityBloodPressureResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityBloodPressureResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up with both the parent constructor's parameter order and the slot
        // numbers in `sViewsWithIds`. For example, `adviceContainer` comes first and reads
        // `bindings[30]`, which matches `R.id.advice_container` → 30. A slot-to-type mismatch
        // throws `ClassCastException` at construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[30]
            , (com.github.mikephil.charting.charts.BarChart) bindings[43]
            , (android.widget.FrameLayout) bindings[4]
            , (com.welvavik.pressure.bp.widget.BloodPressureBarView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[42]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[35]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.nex3z.flowlayout.FlowLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[37]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (com.litetools.ad.view.NativeViewMulti) bindings[40]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            );
        // `lyRecommend` and `rootView` were located by their tags rather than by id, so their tags
        // are cleared once mapped, leaving them free for other use.
        this.lyRecommend.setTag(null);
        this.mboundView11 = (ItemInsightsRecommendBinding) bindings[2];
        // Registers the include as contained in this binding, so the child is tied to this parent
        // rather than standing alone.
        setContainedBinding(this.mboundView11);
        this.mboundView21 = (ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView21);
        this.rootView.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first bind pass; until `executeBindings` runs, `hasPendingBindings`
        // reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag is read under the lock; the children are asked afterwards
        // and answer for themselves.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending for the whole screen, even when
        // this binding's own flag is clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding keeps both included layouts on the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared first, under the lock, so that an `invalidateAll` arriving while
            // the children run is kept for the next pass.
            mDirtyFlags = 0;
        }
        // The only binding work is running each child's pending bindings in turn.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
