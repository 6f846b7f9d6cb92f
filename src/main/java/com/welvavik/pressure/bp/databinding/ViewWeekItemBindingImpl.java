/*
 * Binds a week row layout made of seven nested day layouts, and coordinates the seven day bindings
 * as one unit. The constructor maps fifteen views from the inflated tree, registers the seven
 * included day bindings as children, and forces a full invalidation. A change reported by a child
 * sets one bit of mDirtyFlags. hasPendingBindings checks those bits and then each child, while
 * executeBindings clears the bits before asking each child to run its own pending work. Lifecycle
 * owners and invalidation are passed down to all seven children.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.pulse.heartrate.R;

/**
 * The day1 to day7 fields and the item field are not declared here, so they come from the
 * superclass; this class only wires them up and forwards calls to them.
 */
public class ViewWeekItemBindingImpl extends ViewWeekItemBinding  {

    /**
     * Describes the includes: slots 1 through 7 are container views, and each holds one included
     * view_day_item layout whose binding lands in slots 8 through 14.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen is the total slot count: index 0 for the root, 1 to 7 for the containers and 8
        // to 14 for the included day bindings. It must match the 15 passed to mapBindings in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Each call pairs a container slot with one include: container 1 gets the day layout at
        // slot 8, container 2 the one at slot 9, and so on until container 7 gets slot 14.
        sIncludes.setIncludes(1, 
            new String[] {StringDecryptor.decrypt("", "")},
            new int[] {8},
            new int[] {R.layout.view_day_item});
        sIncludes.setIncludes(2, 
            new String[] {StringDecryptor.decrypt("", "")},
            new int[] {9},
            new int[] {R.layout.view_day_item});
        sIncludes.setIncludes(3, 
            new String[] {StringDecryptor.decrypt("", "")},
            new int[] {10},
            new int[] {R.layout.view_day_item});
        sIncludes.setIncludes(4, 
            new String[] {StringDecryptor.decrypt("", "")},
            new int[] {11},
            new int[] {R.layout.view_day_item});
        sIncludes.setIncludes(5, 
            new String[] {StringDecryptor.decrypt("", "")},
            new int[] {12},
            new int[] {R.layout.view_day_item});
        sIncludes.setIncludes(6, 
            new String[] {StringDecryptor.decrypt("", "")},
            new int[] {13},
            new int[] {R.layout.view_day_item});
        sIncludes.setIncludes(7, 
            new String[] {StringDecryptor.decrypt("", "")},
            new int[] {14},
            new int[] {R.layout.view_day_item});
        // No view in this layout is captured by id alone, so there is no id-to-slot table.
        sViewsWithIds = null;
    }
    /**
     * Root of the layout, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container for the first day include; mboundView2 to mboundView7 follow the same pattern for
     * the remaining days.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * mapBindings walks the inflated root once and fills a fifteen-element array in the slot order
     * declared by sIncludes. The array is then handed to the private constructor.
     */
    public ViewWeekItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewWeekItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 tells the base class how many local observable fields to track, one per day
        // binding; their ids 0 to 6 are what onFieldChange later receives. Slots 8 to 14 must hold
        // ViewDayItemBinding instances or these casts fail.
        super(bindingComponent, root, 7
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[8]
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[9]
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[10]
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[11]
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[12]
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[13]
            , (com.welvavik.pressure.bp.databinding.ViewDayItemBinding) bindings[14]
            );
        // Registering each day binding as a contained binding links it to this parent, so its
        // rebind requests go through this object.
        setContainedBinding(this.day1);
        setContainedBinding(this.day2);
        setContainedBinding(this.day3);
        setContainedBinding(this.day4);
        setContainedBinding(this.day5);
        setContainedBinding(this.day6);
        setContainedBinding(this.day7);
        // Each container's tag is cleared once the view is captured, because mapBindings used the
        // tags only to locate bound views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs on every day.
        invalidateAll();
    }

    /**
     * Marks this binding fully dirty, cascades the same call to every day binding, then schedules
     * a rebind. Bit 0x100 sits above the per-day bits 0x1 to 0x40, so it flags the whole row
     * rather than one day. Right after this call mDirtyFlags is 0x100, and hasPendingBindings
     * returns true at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any per-day bits; that does no harm because
                // every child is invalidated just below. During construction this also replaces
                // the field's all-ones starting value.
                mDirtyFlags = 0x100L;
        }
        day1.invalidateAll();
        day2.invalidateAll();
        day3.invalidateAll();
        day4.invalidateAll();
        day5.invalidateAll();
        day6.invalidateAll();
        day7.invalidateAll();
        // Runs after the children are invalidated, so the coming pass sees their dirty state.
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit, or if any of the seven day bindings still
     * has work. The checks stop at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards only the read of mDirtyFlags; the child checks run outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (day1.hasPendingBindings()) {
            return true;
        }
        if (day2.hasPendingBindings()) {
            return true;
        }
        if (day3.hasPendingBindings()) {
            return true;
        }
        if (day4.hasPendingBindings()) {
            return true;
        }
        if (day5.hasPendingBindings()) {
            return true;
        }
        if (day6.hasPendingBindings()) {
            return true;
        }
        if (day7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 5, which goes to setItem; any other id returns false, telling the
     * caller this layout does not declare that variable. A null value with id 5 is passed through
     * and stored as null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setItem((com.welvavik.pressure.bp.ui.today.WeekAdapter.WeekItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the week item, possibly null, in the superclass field; nothing else happens here.
     */
    @Override
    public void setItem(@Nullable com.welvavik.pressure.bp.ui.today.WeekAdapter.WeekItem Item) {
        this.item = Item;
    }

    /**
     * Passes the owner to the base class and to each day binding, so anything observed inside a
     * day follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        day1.setLifecycleOwner(lifecycleOwner);
        day2.setLifecycleOwner(lifecycleOwner);
        day3.setLifecycleOwner(lifecycleOwner);
        day4.setLifecycleOwner(lifecycleOwner);
        day5.setLifecycleOwner(lifecycleOwner);
        day6.setLifecycleOwner(lifecycleOwner);
        day7.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change from local field 0 to 6 to the matching per-day handler. An unknown id
     * returns false, so no rebind is requested for it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDayItem0Changed((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
            case 1 :
                return onDayItem1Changed((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
            case 2 :
                return onDayItem2Changed((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
            case 3 :
                return onDayItem3Changed((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
            case 4 :
                return onDayItem4Changed((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
            case 5 :
                return onDayItem5Changed((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
            case 6 :
                return onDayItem6Changed((com.welvavik.pressure.bp.databinding.ViewDayItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0, returning true so a rebind follows; any other fieldId
     * is ignored. The other six handlers repeat this with bits 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40,
     * so a change in local field 3 alone leaves mDirtyFlags at 0x8.
     */
    private boolean onDayItem0Changed(com.welvavik.pressure.bp.databinding.ViewDayItemBinding DayItem0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDayItem1Changed(com.welvavik.pressure.bp.databinding.ViewDayItemBinding DayItem1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDayItem2Changed(com.welvavik.pressure.bp.databinding.ViewDayItemBinding DayItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDayItem3Changed(com.welvavik.pressure.bp.databinding.ViewDayItemBinding DayItem3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDayItem4Changed(com.welvavik.pressure.bp.databinding.ViewDayItemBinding DayItem4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDayItem5Changed(com.welvavik.pressure.bp.databinding.ViewDayItemBinding DayItem5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onDayItem6Changed(com.welvavik.pressure.bp.databinding.ViewDayItemBinding DayItem6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every dirty bit under the lock before any child runs. A change that arrives while the
     * children run therefore sets a fresh bit and is picked up by the next pass instead of being
     * lost. Each day binding's pending work then runs in order from day1 to day7; this layout sets
     * no view properties of its own.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(day1);
        executeBindingsOn(day2);
        executeBindingsOn(day3);
        executeBindingsOn(day4);
        executeBindingsOn(day5);
        executeBindingsOn(day6);
        executeBindingsOn(day7);
    }
    // dirty flags, one bit per included day item
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
