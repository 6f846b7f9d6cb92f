package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welvavik.pressure.bp.common.utils.UnitConverter;

/**
 * Ruler for an amount of water: ml in steps of 10 up to 5000, or fl oz in steps of 1 up to 170. The value is given in ml
 * and reported in the unit shown.
 */
public class WaterValueView extends RulerView {
    private WaterValueListener callback;

    public interface WaterValueListener {
        void onValueChanged(float value);
    }

    public WaterValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(WaterValueListener callback) {
        this.callback = callback;
    }

    public void setValue(float ml, boolean metric) {
        if (metric) {
            setRuler(10, 5000, 10, 10, ml);
        } else {
            setRuler(1, 170, 1, 10, UnitConverter.mlToFlOz(ml));
        }
    }

    @Override
    void onRulerValueChanged(float value) {
        if (callback != null) {
            callback.onValueChanged(value);
        }
    }
}
