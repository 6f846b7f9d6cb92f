package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welvavik.pressure.bp.common.utils.UnitConverter;

/**
 * Ruler for a blood sugar value: mg/dL in steps of 1 from 18 to 630, or mmol/L in steps of 0.1
 * from 1 to 35. The value is given in mg/dL and reported in the unit shown.
 */
public class BloodSugarValueView extends RulerView {
    private ValueChangeListener callback;

    public interface ValueChangeListener {
        void onValueChanged(float value);
    }

    public BloodSugarValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(ValueChangeListener callback) {
        this.callback = callback;
    }

    public void setValue(float mgdl, boolean isMgdl) {
        if (isMgdl) {
            setRuler(18, 630, 1, 10, mgdl);
        } else {
            setRuler(1, 35, 0.1f, 10, UnitConverter.mgdlToMmol(mgdl));
        }
    }

    @Override
    void onRulerValueChanged(float value) {
        if (callback != null) {
            callback.onValueChanged(value);
        }
    }
}
