/*
 * A TextSwitcher whose two child views are inflated through data binding from a layout chosen by
 * an XML attribute, with ts_view_text as the default. initView has to set itemLayoutRes before
 * setFactory, because setFactory calls makeView at once to build both children.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.StyleAttrs;
import com.pulse.heartrate.R;

/**
 * 带动画的TextSwitcher
 */
public class AnimatedTextSwitcher extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * Cleared on the first showNext so the setAnimationDuration(200) call there runs only once.
     */
    private boolean firstShow = true;
    @LayoutRes
    private int itemLayoutRes;

    public AnimatedTextSwitcher(Context context) {
        super(context);
        itemLayoutRes = R.layout.ts_view_text;
        initView(context, null);
    }

    public AnimatedTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleAttrs.Styleables.AnimatedTextSwitcher, 0, 0);
            itemLayoutRes = a.getResourceId(0, R.layout.ts_view_text);
            a.recycle();
        }
        // With false, GONE children are left out of measurement, so the switcher is sized by the
        // child currently shown.
        setMeasureAllChildren(false);
        setFactory(this);
        setAnimationDuration(0);
    }

    public final void setAnimationDuration(long ms) {
    }

    @Override
    public View makeView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToParent is false because ViewSwitcher adds the returned root itself;
        // executePendingBindings applies the bindings before the view is measured.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,itemLayoutRes, this, false);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void showNext() {
        super.showNext();
        if (firstShow) {
            firstShow = false;
            setAnimationDuration(200);
        }
    }
}
