package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welvavik.pressure.bp.common.utils.UnitConverter;

/**
 * Ruler for a body height: cm in steps of 1 up to 250, or feet in steps of 0.1 up to 8. The value
 * is given in cm and reported in the unit shown.
 */
public class BodyHeightValueView extends RulerView {
    private HeightChangeListener callback;

    public interface HeightChangeListener {
        void onHeightChanged(float height);
    }

    public BodyHeightValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(HeightChangeListener callback) {
        this.callback = callback;
    }

    public void setHeight(float cm, boolean metric) {
        if (metric) {
            setRuler(1, 250, 1, 10, cm);
        } else {
            setRuler(1, 8, 0.1f, 10, UnitConverter.cmToFeet(cm));
        }
    }

    @Override
    void onRulerValueChanged(float value) {
        if (callback != null) {
            callback.onHeightChanged(value);
        }
    }
}
