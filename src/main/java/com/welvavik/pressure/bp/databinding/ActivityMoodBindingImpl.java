/*
 * Connects the views of an inflated layout to the fields declared by ActivityMoodBinding. A static
 * table gives each of 36 view ids a slot, and mapBindings walks the view tree into a 37-slot
 * array. The private constructor casts each slot to its widget type and passes it to the parent
 * constructor. No variables or observable fields are bound, so a rebind only moves a dirty-flag
 * long to zero and never touches a view.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pulse.heartrate.R;

public class ActivityMoodBindingImpl extends ActivityMoodBinding  {

    /**
     * Null means no included layouts are mapped, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array. Slot 0 is kept for the root,
     * so numbering runs from 1 to 36.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A view added here needs a fresh slot number, and the array size passed to mapBindings
        // must grow with it, or its index falls outside the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.btn_reminder, 5);
        sViewsWithIds.put(R.id.tv_recent, 6);
        sViewsWithIds.put(R.id.btn_history, 7);
        sViewsWithIds.put(R.id.view_mood, 8);
        sViewsWithIds.put(R.id.ad_container, 9);
        sViewsWithIds.put(R.id.native_view, 10);
        sViewsWithIds.put(R.id.tv_detail, 11);
        sViewsWithIds.put(R.id.btn_pick_date, 12);
        sViewsWithIds.put(R.id.tv_date_range, 13);
        sViewsWithIds.put(R.id.ly_statistics, 14);
        sViewsWithIds.put(R.id.chart_pie, 15);
        sViewsWithIds.put(R.id.iv_joy, 16);
        sViewsWithIds.put(R.id.bar_joy, 17);
        sViewsWithIds.put(R.id.tv_joy, 18);
        sViewsWithIds.put(R.id.tv_joy_p, 19);
        sViewsWithIds.put(R.id.iv_calm, 20);
        sViewsWithIds.put(R.id.bar_calm, 21);
        sViewsWithIds.put(R.id.tv_calm, 22);
        sViewsWithIds.put(R.id.tv_calm_p, 23);
        sViewsWithIds.put(R.id.iv_sad, 24);
        sViewsWithIds.put(R.id.bar_sad, 25);
        sViewsWithIds.put(R.id.tv_sad, 26);
        sViewsWithIds.put(R.id.tv_sad_p, 27);
        sViewsWithIds.put(R.id.iv_bored, 28);
        sViewsWithIds.put(R.id.bar_bored, 29);
        sViewsWithIds.put(R.id.tv_bored, 30);
        sViewsWithIds.put(R.id.tv_bored_p, 31);
        sViewsWithIds.put(R.id.iv_angry, 32);
        sViewsWithIds.put(R.id.bar_angry, 33);
        sViewsWithIds.put(R.id.tv_angry, 34);
        sViewsWithIds.put(R.id.tv_angry_p, 35);
        sViewsWithIds.put(R.id.btn_add, 36);
    }

    /**
     * Delegates to the private constructor so the mapped array exists before super runs; only an
     * expression inside this(...) may come before the super call.
     */
    public ActivityMoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: 36 id entries plus the root at index 0. The root is the slot later cast to
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order. For example,
     * ad_container sits in slot 9 but is passed first, and bar_angry's slot 33 is passed second.
     * The 0 is the local field count, so nothing is observed, which matches onFieldChange
     * returning false.
     */
    private ActivityMoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (com.welvavik.pressure.bp.widget.ColorBarProgressView) bindings[33]
            , (com.welvavik.pressure.bp.widget.ColorBarProgressView) bindings[29]
            , (com.welvavik.pressure.bp.widget.ColorBarProgressView) bindings[21]
            , (com.welvavik.pressure.bp.widget.ColorBarProgressView) bindings[17]
            , (com.welvavik.pressure.bp.widget.ColorBarProgressView) bindings[25]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (com.github.mikephil.charting.charts.PieChart) bindings[15]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.litetools.ad.view.NativeViewMulti) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.MoodWeekView) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clears the tag on the view held in rootView. setRootTag then records this binding on
        // root so it can be looked up from the view later.
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 1 and asks for a rebind, so the binding starts
        // out pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this lock, because executeBindings may run
        // later from the rebind that requestRebind schedules.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so the flag stays
        // set until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are nonzero from construction until executeBindings clears them, so this
            // reports true only in that window.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
