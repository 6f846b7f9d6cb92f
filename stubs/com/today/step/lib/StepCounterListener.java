// Stand-in for the step-counter library's listener com.today.step.lib.StepCounterListener (not served).
package com.today.step.lib;

public interface StepCounterListener {
    /** The day's count was cleared (a new day began). */
    void onReady();

    void onStep(int steps);
}
