package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.welvavik.pressure.bp.beans.HrvRecordModel;

import org.junit.Test;

import kotlin.Pair;

public class HeartRateCalculatorTest {

    // Seven normal intervals and a missed beat (1600 ms, more than 25% off the median 800) at the end.
    // By hand over the normal ones: mean 5700/7 = 814.286 ms, pulse 60000/814.286 = 73.68;
    // SDNN = sqrt(13571.43/7) = 44.03; successive differences 50,-50,-50,50,100,-100:
    // RMSSD = sqrt(30000/6) = 70.71, pNN50 = 2/6 = 33.33%; 50 ms bins from 750: the 800 bin holds 4/7,
    // AMo = 57.14%, Mo = 825 ms; SI = 57.14/(2*0.825*0.150) = 230.9, stress = sqrt(SI)*10/3 = 50.65;
    // energy = 20*ln(70.71) = 85.17.
    private static final float[] RR = {800, 850, 800, 750, 800, 900, 800, 1600};

    @Test
    public void computeFillsTheRecordFromTheNormalIntervals() {
        HrvRecordModel record = new HrvRecordModel();
        HeartRateCalculator.compute(RR, record);
        assertArrayEquals(new int[]{800, 850, 800, 750, 800, 900, 800, 1600}, record.getRrdata());
        assertEquals(87.5f, record.getQuality(), 0.01f);
        assertEquals(74, record.getPulse());
        assertEquals(814.29f, record.getMeanrr(), 0.01f);
        assertEquals(44.03f, record.getSdnn(), 0.01f);
        assertEquals(70.71f, record.getRmssd(), 0.01f);
        assertEquals(33.33f, record.getPnn50(), 0.01f);
        assertEquals(57.14f, record.getAmo(), 0.01f);
        assertEquals(50.65f, record.getStress(), 0.01f);
        assertEquals(85.17f, record.getEnergy(), 0.01f);
    }

    @Test
    public void liveValuesAgreeWithTheResult() {
        assertEquals(73.68f, HeartRateCalculator.computeAverage(RR), 0.01f);
        Pair<Integer, Float> stats = HeartRateCalculator.computeStats(RR);
        assertEquals(74, (int) stats.getFirst());
        assertEquals(50.65f, stats.getSecond(), 0.01f);
    }

    @Test
    public void energyIsKeptWithin1And100() {
        HrvRecordModel record = new HrvRecordModel();
        HeartRateCalculator.calculateEnergy(new int[]{800, 800, 800, 800}, record); // RMSSD 0
        assertEquals(1f, record.getEnergy(), 0f);
        HeartRateCalculator.calculateEnergy(new int[]{800, 1000, 800, 1000, 800}, record); // RMSSD 200: 105.97
        assertEquals(100f, record.getEnergy(), 0f);
        HeartRateCalculator.calculateEnergy(new int[]{800, 820, 800, 820, 800}, record); // RMSSD 20: 59.91
        assertEquals(59.91f, record.getEnergy(), 0.01f);
    }
}
