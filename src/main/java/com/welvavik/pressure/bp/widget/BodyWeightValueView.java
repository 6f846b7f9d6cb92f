package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welvavik.pressure.bp.common.utils.UnitConverter;

/**
 * Ruler for a body weight in steps of 0.1: kg up to 250 or lb up to 550. The value is given in kg
 * and reported in the unit shown.
 */
public class BodyWeightValueView extends RulerView {
    private OnValueChangeListener callback;

    public interface OnValueChangeListener {
        void onValueChanged(float value);
    }

    public BodyWeightValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(OnValueChangeListener callback) {
        this.callback = callback;
    }

    public void setValue(float kg, boolean metric) {
        if (metric) {
            setRuler(1, 250, 0.1f, 10, kg);
        } else {
            setRuler(1, 550, 0.1f, 10, UnitConverter.kgToLb(kg));
        }
    }

    @Override
    void onRulerValueChanged(float value) {
        if (callback != null) {
            callback.onValueChanged(value);
        }
    }
}
