package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.beans.HrvRecordModel;

import java.util.Arrays;

import kotlin.Pair;

/**
 * Pulse, heart rate variability, stress and energy from RR intervals (ms between two beats). Each
 * works on the normal intervals only: those within 25% of the median (a missed or doubled beat is not).
 */
public class HeartRateCalculator {

    // RR histogram bin width for the mode (Mo) and its amplitude (AMo), as in Baevsky's stress index
    private static final float BIN_MS = 50f;

    /**
     * Pulse in beats per minute from the mean RR interval.
     */
    public static float computeAverage(float[] rr) {
        return 60000f / mean(normal(rr));
    }

    /**
     * Pulse (bpm) and stress (0..100).
     */
    public static Pair<Integer, Float> computeStats(float[] rr) {
        float[] nn = normal(rr);
        return new Pair<>(Math.round(60000f / mean(nn)), stress(nn));
    }

    /**
     * Fills the record with the measured RR data, the share of normal intervals in it (quality, %),
     * pulse, MeanRR, SDNN, RMSSD, pNN50, AMo, stress and energy.
     */
    public static void compute(float[] rr, HrvRecordModel record) {
        int[] rrdata = new int[rr.length];
        for (int i = 0; i < rr.length; i++) {
            rrdata[i] = Math.round(rr[i]);
        }
        float[] nn = normal(rr);
        float mean = mean(nn);
        float variance = 0;
        for (float v : nn) {
            variance += (v - mean) * (v - mean);
        }
        int over50 = 0;
        for (int i = 1; i < nn.length; i++) {
            if (Math.abs(nn[i] - nn[i - 1]) > 50) {
                over50++;
            }
        }
        record.setRrdata(rrdata);
        record.setQuality(nn.length * 100f / rr.length);
        record.setPulse(Math.round(60000f / mean));
        record.setMeanrr(mean);
        record.setSdnn((float) Math.sqrt(variance / nn.length));
        record.setRmssd(rmssd(nn));
        record.setPnn50(over50 * 100f / (nn.length - 1));
        record.setAmo(modeAndAmo(nn)[1]);
        record.setStress(stress(nn));
        calculateEnergy(rrdata, record);
    }

    /**
     * Energy 1..100 from the vagal tone (RMSSD): 20 * ln(RMSSD), so RMSSD 20 ms gives 60. Never
     * below 1, so that a computed energy counts as set (RecordDao fills records below 0.001).
     */
    public static void calculateEnergy(int[] rrdata, HrvRecordModel record) {
        float[] rr = new float[rrdata.length];
        for (int i = 0; i < rrdata.length; i++) {
            rr[i] = rrdata[i];
        }
        float energy = 20f * (float) Math.log(rmssd(normal(rr)));
        record.setEnergy(Math.max(1f, Math.min(100f, energy)));
    }

    private static float[] normal(float[] rr) {
        float[] sorted = rr.clone();
        Arrays.sort(sorted);
        float median = sorted[sorted.length / 2];
        int count = 0;
        float[] nn = new float[rr.length];
        for (float v : rr) {
            if (Math.abs(v - median) <= median / 4) {
                nn[count++] = v;
            }
        }
        return Arrays.copyOf(nn, count);
    }

    private static float mean(float[] rr) {
        float sum = 0;
        for (float v : rr) {
            sum += v;
        }
        return sum / rr.length;
    }

    private static float rmssd(float[] rr) {
        float sum = 0;
        for (int i = 1; i < rr.length; i++) {
            sum += (rr[i] - rr[i - 1]) * (rr[i] - rr[i - 1]);
        }
        return (float) Math.sqrt(sum / (rr.length - 1));
    }

    /**
     * {Mo in ms (middle of the fullest 50 ms bin), AMo in % of the intervals in that bin}.
     */
    private static float[] modeAndAmo(float[] rr) {
        float min = rr[0];
        float max = rr[0];
        for (float v : rr) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        int[] bins = new int[(int) ((max - min) / BIN_MS) + 1];
        for (float v : rr) {
            bins[(int) ((v - min) / BIN_MS)]++;
        }
        int mode = 0;
        for (int i = 1; i < bins.length; i++) {
            if (bins[i] > bins[mode]) {
                mode = i;
            }
        }
        return new float[]{min + (mode + 0.5f) * BIN_MS, bins[mode] * 100f / rr.length};
    }

    /**
     * Baevsky's stress index SI = AMo / (2 * Mo * MxDMn) (Mo and the RR range MxDMn in s), shown
     * as sqrt(SI) scaled to 0..100: a resting 7..12 gives 23..40, 15 gives 50.
     */
    private static float stress(float[] rr) {
        float[] modeAmo = modeAndAmo(rr);
        float min = rr[0];
        float max = rr[0];
        for (float v : rr) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        double si = modeAmo[1] / (2 * (modeAmo[0] / 1000f) * ((max - min) / 1000f));
        return (float) Math.min(100, Math.sqrt(si) * 10 / 3);
    }
}
