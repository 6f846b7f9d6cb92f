/*
 * Binds a measure-result screen layout whose view tree is mapped into an 81-slot array. Slot 0 is
 * the root frame, slot 1 a container holding two included recommendation item layouts in slots 2
 * and 3, and slots 4 to 80 are views found by resource id. The public constructor runs mapBindings
 * with the static include and id tables, and the private one casts each slot and hands the views
 * to the superclass. No variables or observable fields are bound, so executeBindings only clears
 * the dirty flag and forwards to the two included bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to both includes, keeping them in step with this binding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.StringDecryptor;

/**
 * The two static tables are built once when the class loads and shared by every instance; in this
 * class they are read only by mapBindings in the public constructor.
 */
public class ActivityMeasureResultBindingImpl extends ActivityMeasureResultBinding  {

    /**
     * Describes which binding slots hold included layouts; it is sized 81 to match the slot count
     * passed to mapBindings, so both numbers must change together.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its binding slot; mapBindings uses it to place each view carrying
     * one of these ids into that slot of the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(81);
        // Declares that the view in slot 1 contains two includes, identified by the tags from the
        // string array, whose bindings go into slots 2 and 3 and are both inflated from
        // item_insights_recommend; the three arrays are matched by position, so they must keep the
        // same length and order.
        sIncludes.setIncludes(1, 
            new String[] {StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")},
            new int[] {2,3},
            new int[] {com.pulse.heartrate.R.layout.item_insights_recommend,
                com.pulse.heartrate.R.layout.item_insights_recommend});
        // Slots 4 to 80 are assigned in order, and slots 0 to 3 are left out because they come
        // from the root and the include table. SparseIntArray.put replaces an existing key, so a
        // repeated id would keep only its last slot. Example: btn_back maps to 5, and the private
        // constructor casts bindings[5] to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_title_bar, 4);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_back, 5);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_title, 6);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_delete, 7);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_done, 8);
        sViewsWithIds.put(com.pulse.heartrate.R.id.scroll_view, 9);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_summary, 10);
        sViewsWithIds.put(com.pulse.heartrate.R.id.stress_progress_bar, 11);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_stress_value, 12);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_stress_title, 13);
        sViewsWithIds.put(com.pulse.heartrate.R.id.iv_stress_title, 14);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_stress_level, 15);
        sViewsWithIds.put(com.pulse.heartrate.R.id.iv_stress_level, 16);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_measure_time, 17);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_hrv, 18);
        sViewsWithIds.put(com.pulse.heartrate.R.id.hrv_flow, 19);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_pulse_value, 20);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_pulse_value, 21);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_pulse_title, 22);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_hrv_value, 23);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_hrv_value, 24);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_hrv_title, 25);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_energy_value, 26);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_energy_value, 27);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_energy_title, 28);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_advice_condition, 29);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tab_layout_condition, 30);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_header_condition, 31);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_value_condition, 32);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_value_condition, 33);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_unit_condition, 34);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_level_condition, 35);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_range_condition, 36);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_collage_condition, 37);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_desc_condition, 38);
        sViewsWithIds.put(com.pulse.heartrate.R.id.advice_container_condition, 39);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_mask_condition, 40);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_unlock_condition, 41);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_watch_ad_condition, 42);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_unlock_button_condition, 43);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_reward_condition, 44);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_reward_inters_condition, 45);
        sViewsWithIds.put(com.pulse.heartrate.R.id.inters_loading_condition, 46);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_reward_inters_condition, 47);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_reward_cancel_condition, 48);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_advice_hrv, 49);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tab_layout_hrv, 50);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_header_hrv, 51);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_value_hrv, 52);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_value_hrv, 53);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_unit_hrv, 54);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_level_hrv, 55);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_range_hrv, 56);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_collage_hrv, 57);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_desc_hrv, 58);
        sViewsWithIds.put(com.pulse.heartrate.R.id.advice_container_hrv, 59);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_mask_hrv, 60);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_unlock_hrv, 61);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_watch_ad_hrv, 62);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_unlock_button_hrv, 63);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_reward_hrv, 64);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_title_faqs, 65);
        sViewsWithIds.put(com.pulse.heartrate.R.id.faq_recycler_view, 66);
        sViewsWithIds.put(com.pulse.heartrate.R.id.mood_tracker_view, 67);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_health_tip, 68);
        sViewsWithIds.put(com.pulse.heartrate.R.id.iv_tip_bg, 69);
        sViewsWithIds.put(com.pulse.heartrate.R.id.iv_tip_cover, 70);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_tip_title, 71);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_tip, 72);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_add_alarm, 73);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_alarm_title, 74);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_alarm_desc, 75);
        sViewsWithIds.put(com.pulse.heartrate.R.id.native_view, 76);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_behind, 77);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_behind_link, 78);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_title_recipe, 79);
        sViewsWithIds.put(com.pulse.heartrate.R.id.recycler_view_recipe, 80);
    }
    /**
     * Dirty bit mask that starts with all bits set (-1L); invalidateAll sets it to 0x1 and
     * executeBindings clears it to 0, and every read and write in the methods happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Binding for the first included recommendation item, taken from slot 2; it is registered as a
     * contained binding and rebound from executeBindings.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendFirst;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding recommendSecond;

    /**
     * Walks the inflated tree under root once, filling an 81-element array from sIncludes and
     * sViewsWithIds, and passes that array to the private constructor.
     */
    public ActivityMeasureResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    /**
     * The casts in the super call must follow the superclass constructor's parameter order, and
     * each index must point to a slot holding that view type, or the cast throws
     * ClassCastException while the binding is built. The 0 after root is the local field count, so
     * no observable fields are registered for this binding.
     */
    private ActivityMeasureResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[57]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[48]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[19]
            , (android.widget.ProgressBar) bindings[46]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.RelativeLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[52]
            , (com.welvavik.pressure.bp.widget.MoodAddView) bindings[67]
            , (com.litetools.ad.view.NativeViewMulti) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[80]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.ArcProgressView) bindings[11]
            , (com.welvavik.pressure.bp.widget.TabLayoutView) bindings[30]
            , (com.welvavik.pressure.bp.widget.TabLayoutView) bindings[50]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[75]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[74]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[78]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[58]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[55]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[36]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[56]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[47]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[72]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[71]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[65]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[79]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[54]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[53]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[42]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[62]
            );
        // Slot 1 is not in sViewsWithIds, so mapBindings reaches it through its tag; that tag is
        // set to null once the view is held.
        this.lyRecommend.setTag(null);
        // Slot 0 holds the layout root; it is kept only in this class, since the super call
        // receives no bindings[0] argument.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.recommendFirst = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Registers the include as a child of this binding so the library ties it to this
        // binding's lifecycle and rebinds; slot 2 matches the first entry of the include table.
        setContainedBinding(this.recommendFirst);
        this.recommendSecond = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.recommendSecond);
        // Stores this binding on root so the library can find it from the view later.
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, which also invalidates both
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        recommendFirst.invalidateAll();
        recommendSecond.invalidateAll();
        requestRebind();
    }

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
}
