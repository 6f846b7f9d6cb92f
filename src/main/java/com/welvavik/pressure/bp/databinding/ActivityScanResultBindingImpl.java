/*
 * Concrete binding for the scan result layout. A static table maps each view id to a slot in a
 * 44-entry array. The public constructor has mapBindings walk the root view and fill that array.
 * The private constructor then casts each slot to its declared type and passes it to the parent in
 * field order. The root FrameLayout in slot 0 is kept private. Nothing here stores variables or
 * observes fields, so the rebind cycle only tracks one dirty bit: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.widget.CustomTextView;

public class ActivityScanResultBindingImpl extends ActivityScanResultBinding {

    /**
     * No layouts are included, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The key is a view id and the value is its slot in the bindings array; slots 1 to 43 are
     * used, which leaves slot 0 for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_title_bar, 1);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_back, 2);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_title, 3);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_delete, 4);
        sViewsWithIds.put(com.pulse.heartrate.R.id.btn_done, 5);
        sViewsWithIds.put(com.pulse.heartrate.R.id.scroll_view, 6);
        sViewsWithIds.put(com.pulse.heartrate.R.id.iv_food_img, 7);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_energy_value, 8);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_energy_unit, 9);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_food_title, 10);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_nutri_score, 11);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_nutri_level, 12);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_fat, 13);
        sViewsWithIds.put(com.pulse.heartrate.R.id.iv_fat_level, 14);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_fat, 15);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_saturated_fat, 16);
        sViewsWithIds.put(com.pulse.heartrate.R.id.iv_saturated_fat_level, 17);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_saturated_fat, 18);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_sugars, 19);
        sViewsWithIds.put(com.pulse.heartrate.R.id.iv_sugars_level, 20);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_sugars, 21);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_salt, 22);
        sViewsWithIds.put(com.pulse.heartrate.R.id.iv_salt_level, 23);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_salt, 24);
        sViewsWithIds.put(com.pulse.heartrate.R.id.native_view, 25);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_barcode, 26);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_barcode, 27);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_common_name, 28);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_common_name, 29);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_quantity, 30);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_quantity, 31);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_packaging, 32);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_packaging, 33);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_brands, 34);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_brands, 35);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_categories, 36);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_categories, 37);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_stores, 38);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_stores, 39);
        sViewsWithIds.put(com.pulse.heartrate.R.id.ly_countries, 40);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_countries, 41);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_ingredients_title, 42);
        sViewsWithIds.put(com.pulse.heartrate.R.id.tv_ingredients, 43);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityScanResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is one root slot plus the 43 ids in sViewsWithIds. This count must grow whenever the
        // table gains an id, or the new slot index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityScanResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 means no observable local fields. Slots are passed in the parent's
        // parameter order, not in slot order. For example, backButton comes from slot 2 and
        // titleText from slot 3, so reordering either list misassigns views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.litetools.ad.view.NativeViewMulti) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (CustomTextView) bindings[27]
            , (CustomTextView) bindings[35]
            , (CustomTextView) bindings[37]
            , (CustomTextView) bindings[29]
            , (CustomTextView) bindings[41]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[43]
            , (CustomTextView) bindings[42]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[33]
            , (CustomTextView) bindings[31]
            , (CustomTextView) bindings[24]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[39]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[3]
            );
        // Slot 0 is the root. Its tag is cleared first, then setRootTag stores this binding on the
        // root view so later lookups for that view can find this instance.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding as pending, so the first rebind pass runs executeBindings, which here
        // only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, the same lock that hasPendingBindings and
        // executeBindings use, so each of them sees a consistent value.
        synchronized(this) {
                // Only bit 0 is used; setting it to 1 is enough for hasPendingBindings to report
                // pending work.
                mDirtyFlags = 0x1L;
        }
        // ViewDataBinding schedules the pass; repeated requests before it runs lead to a single
        // executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true from construction until the first executeBindings, because the field
        // starts with all bits set and invalidateAll sets bit 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so any variable id is answered with true and the value
        // is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no field change can mark
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind; views keep whatever content screen code assigns
        // to them through the public fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
