// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from the project's callers; draws plainly.
package com.github.mikephil.charting.animation;

/** No animations in the stand-in: both phases stay at 1. */
public class ChartAnimator {

    public float getPhaseY() {
        return 1f;
    }
}
