/*
 * Builds a horizontal row of equal-width text tabs from a string array and highlights one of them.
 * setTabs replaces all children and selects the first tab without notifying. A click on a tab
 * calls selectTab with notification on; it recolours every child and then calls the listener if
 * one is set.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.pulse.heartrate.R;

/**
 * A row of text tabs; the selected one is drawn in the accent colour and reported to the listener
 * when the user picks it.
 */
public class TabLayoutView extends LinearLayout {
    private OnTabSelectedListener listener;

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    public TabLayoutView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public TabLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabs(String[] tabs) {
        removeAllViews();
        for (int i = 0; i < tabs.length; i++) {
            CustomTextView tab = new CustomTextView(getContext());
            tab.setText(tabs[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(14);
            final int index = i;
            tab.setOnClickListener(v -> selectTab(index, true));
            // A width of 0 with weight 1 gives every tab an equal share of the row's width.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // notify is false, so filling the row reports no selection; with an empty array the loop
        // in selectTab finds no children and does nothing.
        selectTab(0, false);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    private void selectTab(int index, boolean notify) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is expected to be a CustomTextView added by setTabs.
            CustomTextView tab = (CustomTextView) getChildAt(i);
            tab.setSelected(i == index);
            tab.setTextColor(getResources().getColor(i == index ? R.color.blue_color : R.color.text_light_color));
        }
        // A listener set after setTabs still receives later clicks, because it is read at each
        // selection.
        if (notify && listener != null) {
            listener.onTabSelected(index);
        }
    }
}
