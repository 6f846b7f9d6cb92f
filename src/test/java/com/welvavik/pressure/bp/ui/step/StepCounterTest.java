/*
 * Checks StepCounter's conversions: a 0.7055 m step makes 1000 steps 705.5 m, which at 0.6 m/s
 * takes 1175.83 s, so 1175833 ms; zero steps take 0 ms.
 */
package com.welvavik.pressure.bp.ui.step;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StepCounterTest {

    @Test
    public void stepsGiveDistanceCaloriesAndTime() {
        // a step is 41.5% of a 170 cm height; 60 kg; 0.6 m/s
        assertEquals(705.5f, StepCounter.stepsToDistance(1000), 0.01f);
        assertEquals(60 * 0.7055f * 0.8214f, StepCounter.stepsToCalories(1000), 0.001f);
        assertEquals(1175833L, StepCounter.stepsToTimeMillis(1000));
        assertEquals(0L, StepCounter.stepsToTimeMillis(0));
    }
}
