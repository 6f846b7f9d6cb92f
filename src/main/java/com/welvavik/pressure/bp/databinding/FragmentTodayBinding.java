/*
 * Declares the data-binding base type for the today layout, holding its ten views as public
 * fields, plus static factories that inflate or bind the layout through ViewDataBinding. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one explicitly. Those hand the layout id to the library and cast whatever
 * binding it creates to this type. The constructor is protected, so instances come from a subclass
 * that supplies the already located views.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.pulse.heartrate.R;

/**
 * Binding base class for the today screen.
 */
public abstract class FragmentTodayBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bgView;
    @NonNull
    public final ImageView btnAdd;
    @NonNull
    public final LinearLayout btnToday;
    @NonNull
    public final LinearLayout lyTrackerContainer;
    @NonNull
    public final RecyclerView recyclerViewDate;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View transitionRound;
    @NonNull
    public final CustomTextView tvFinishDesc;
    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Passes the component, root and count of observed local fields to ViewDataBinding before
     * storing the views. The views arrive already resolved by the subclass, and no null check is
     * done here.
     */
    protected FragmentTodayBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FrameLayout bgView,
            ImageView btnAdd,
            LinearLayout btnToday,
            LinearLayout lyTrackerContainer,
            RecyclerView recyclerViewDate,
            ConstraintLayout rootView,
            NestedScrollView scrollView,
            View transitionRound,
            CustomTextView tvFinishDesc,
            CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.btnAdd = btnAdd;
        this.btnToday = btnToday;
        this.lyTrackerContainer = lyTrackerContainer;
        this.recyclerViewDate = recyclerViewDate;
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.transitionRound = transitionRound;
        this.tvFinishDesc = tvFinishDesc;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates without a parent, so the layout parameters on the layout's root element are not
     * applied until the root is added to a container.
     */
    @NonNull
    public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTodayBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(
                inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unlike the inflate overloads, this one is not marked non-null. The cast in the delegate
     * applies to whatever ViewDataBinding.bind returns for this view.
     */
    public static FragmentTodayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTodayBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object component) {
        // Inflation, attaching and creation of the concrete binding are left to the library. The
        // cast fails if the binding it creates for this layout id is of another type.
        return (FragmentTodayBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.fragment_today, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTodayBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTodayBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.fragment_today, null, false, component);
    }

    @Deprecated
    public static FragmentTodayBinding bind(
            @NonNull View view, @Nullable Object component) {
        return (FragmentTodayBinding) ViewDataBinding.bind(component, view, R.layout.fragment_today);
    }
}
