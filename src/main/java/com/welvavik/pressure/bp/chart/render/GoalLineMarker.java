package com.welvavik.pressure.bp.chart.render;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.LimitLine;

/** The daily goal line of the water and step charts, with an icon at its end. */
public class GoalLineMarker extends LimitLine {
    private Context context;
    private int iconRes;

    public GoalLineMarker(float goal) {
        super(goal);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public Drawable getIcon() {
        if (context == null || iconRes == 0) {
            return null;
        }
        return ContextCompat.getDrawable(context, iconRes);
    }
}
