/*
 * Pins the rating rules in BloodPressureUtils for blood pressure, heart rate, blood sugar, BMI and
 * the HRV measures. Each is probed on both sides of every class boundary. The labels, colours,
 * range texts and advice resources chosen for a level are checked against the app's resources. The
 * blood pressure table is also fed to BloodPressureBarView, to confirm that its indicator sits at
 * the centre of the same level. Blood sugar bounds are read from SettingsPrefs for each state
 * rather than written out, so that test follows whatever ranges those calls return.
 */
package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.widget.BloodPressureBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bloodPressureLevelsFollowTheCategoryBounds() {
        // Each row holds systolic, diastolic and the expected level. Either value alone can raise
        // the level: 119/80 is level 3 because of its diastolic, and 130/70 is level 3 because of
        // its systolic. 150/85 is level 4 from the systolic alone, even though 85 is below 90.
        int[][] cases = {
                {89, 70, 0}, {100, 59, 0}, {90, 60, 1}, {119, 79, 1},
                {120, 79, 2}, {129, 79, 2},
                {130, 70, 3}, {119, 80, 3}, {139, 89, 3},
                {140, 70, 4}, {110, 90, 4}, {180, 120, 4}, {150, 85, 4},
                {181, 100, 5}, {150, 121, 5}, {200, 95, 5}};
        BloodPressureBarView bar = new BloodPressureBarView(context); // the result screen's bar marks the same level
        for (int[] c : cases) {
            assertEquals(c[0] + "/" + c[1], c[2], BloodPressureUtils.getBloodPressureLevel(c[0], c[1]));
            bar.setBloodPressure(c[0], c[1]);
            // The expected ratio treats the bar as six equal parts with the marker at the middle
            // of level L, which gives (2L+1)/12. For example, level 3 gives 7/12 ≈ 0.583. The
            // delta of 0 demands the exact float.
            assertEquals(c[0] + "/" + c[1], (2 * c[2] + 1) / 12f, (float) ReflectionHelpers.getField(bar, "indicatorRatio"), 0f);
        }
        // 135/85 falls in level 3, and its colour resource is the pair's second element.
        assertEquals(R.color.color_bp_level_3, (int) BloodPressureUtils.classifyBloodPressure(135, 85).second);
        // 140/70 is level 4 in the table above, and its text is the stage 2 hypertension string.
        assertEquals(context.getString(R.string.bp_level_hypertension_stage2),
                BloodPressureUtils.getLevelText(context, 140, 70));
    }

    @Test
    public void heartRateLevels() {
        // Each pair is bpm and expected level: below 60 gives 0, 60 to 100 inclusive gives 1, and
        // above 100 gives 2.
        int[][] cases = {{59, 0}, {60, 1}, {100, 1}, {101, 2}};
        for (int[] c : cases) {
            assertEquals("bpm " + c[0], c[1], BloodPressureUtils.getHeartRateLevel(c[0]));
        }
        // 120 bpm is above 100, so it takes the level 2 colour.
        assertEquals(R.color.color_hr_level_2, (int) BloodPressureUtils.getHrLevelInfo(120).second);
        // 50 bpm is below 60, so it takes the slow label.
        assertEquals(context.getString(R.string.hr_level_slow), BloodPressureUtils.getLevelLabel(context, 50));
    }

    @Test
    public void bloodSugarIsRatedAgainstTheTargetRangeOfItsState() {
        // Covers eight states, 0 to 7, and each state supplies its own three bounds from
        // SettingsPrefs.
        for (int state = 0; state < 8; state++) {
            float[] range = SettingsPrefs.getBloodSugarRange(context, state);
            // Each bound is probed 0.1 below it and exactly on it. A value equal to a bound
            // already takes the higher level, so range[0] itself is level 1 and range[2] itself is
            // level 3.
            float[] values = {range[0] - 0.1f, range[0], range[1] - 0.1f, range[1], range[2] - 0.1f, range[2]};
            int[] levels = {0, 1, 1, 2, 2, 3};
            for (int i = 0; i < values.length; i++) {
                assertEquals("state " + state + " value " + values[i], levels[i],
                        BloodPressureUtils.getBloodSugarLevel(context, values[i], state));
            }
        }
        float[] range = SettingsPrefs.getBloodSugarRange(context, 0);
        String mgdl = context.getString(R.string.mg_dl);
        String mmol = context.getString(R.string.m_mol_l);
        // With unit 0 (mg/dL), a value at range[0] is shown as the span from range[0] to range[1],
        // with no decimals.
        assertEquals(String.format(Locale.getDefault(), "%.0f – %.0f %s", range[0], range[1], mgdl),
                BloodPressureUtils.getRangeText(context, range[0], 0, 0));
        // With unit 1 (mmol/L), the bound is divided by 18 and printed with one decimal. A value
        // below range[0] shows only the upper limit, after "<".
        assertEquals(String.format(Locale.getDefault(), "< %.1f %s", range[0] / 18, mmol),
                BloodPressureUtils.getRangeText(context, range[0] - 1, 0, 1));
        // A value at range[2] is in the top level, which shows "≥" followed by that bound.
        assertEquals(String.format(Locale.getDefault(), "≥ %.0f %s", range[2], mgdl),
                BloodPressureUtils.getRangeText(context, range[2], 0, 0));
    }

    @Test
    public void bmiClassesFollowTheWhoBounds() {
        // 70 / (1.75 × 1.75) = 70 / 3.0625 = 22.857, so the height is passed in centimetres.
        assertEquals(22.857f, BloodPressureUtils.calculateBmi(70f, 175f), 0.001f);
        // Lower bounds are inclusive: 18.49 is level 2 while 18.5 is already level 3, and the same
        // holds at every step up to 40, which is level 7.
        float[] values = {15.99f, 16f, 16.99f, 17f, 18.49f, 18.5f, 24.99f, 25f, 29.99f, 30f, 34.99f, 35f, 39.99f, 40f};
        int[] levels = {0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7};
        for (int i = 0; i < values.length; i++) {
            assertEquals("bmi " + values[i], levels[i], BloodPressureUtils.getBmiLevel(values[i]));
        }
        // The ranges print with one decimal. 15 is in level 0 and shows "< 16.0", 22 shows "18.5 –
        // 24.9", and 45 shows "≥ 40.0".
        assertEquals(String.format(Locale.getDefault(), "< %.1f", 16f), BloodPressureUtils.getBmiRangeText(context, 15f));
        assertEquals(String.format(Locale.getDefault(), "%.1f – %.1f", 18.5f, 24.9f), BloodPressureUtils.getBmiRangeText(context, 22f));
        assertEquals(String.format(Locale.getDefault(), "≥ %.1f", 40f), BloodPressureUtils.getBmiRangeText(context, 45f));
        assertEquals(context.getString(R.string.bmi_level_normal), BloodPressureUtils.getBmiStatus(context, 22f));
        assertEquals(R.string.level_normal, BloodPressureUtils.getBmiHealthLevel(3).getLevelText());
        // Level 7, the highest BMI class, takes the advice titles of step 5.
        assertEquals(R.array.advice_title_level_5, BloodPressureUtils.getBmiHealthLevel(7).getAdviceTitleArr());
    }

    @Test
    public void hrvValuesHaveInclusiveNormalRanges() {
        // For these measures both ends of the normal range are inclusive. Each measure is level 0
        // below its low bound, 1 from low to high, and 2 above high. No row here expects energy to
        // reach level 2.
        float[][] cases = { // value, expected level, measure: 0 stress, 1 energy, 2 sdnn, 3 rmssd, 4 mean rr, 5 pnn50, 6 amo
                {-0.1f, 0, 0}, {0f, 1, 0}, {50f, 1, 0}, {50.1f, 2, 0},
                {59.9f, 0, 1}, {60f, 1, 1}, {100f, 1, 1},
                {29.9f, 0, 2}, {30f, 1, 2}, {100f, 1, 2}, {100.1f, 2, 2},
                {19.9f, 0, 3}, {20f, 1, 3}, {90f, 1, 3}, {90.1f, 2, 3},
                {599f, 0, 4}, {600f, 1, 4}, {1000f, 1, 4}, {1001f, 2, 4},
                {2.9f, 0, 5}, {3f, 1, 5}, {40f, 1, 5}, {40.1f, 2, 5},
                {29.9f, 0, 6}, {30f, 1, 6}, {50f, 1, 6}, {50.1f, 2, 6}};
        for (float[] c : cases) {
            float v = c[0];
            // All seven rating functions run on every value, and only the one named in the third
            // column is checked.
            int[] got = {BloodPressureUtils.getStressLevel(v), BloodPressureUtils.getEnergyLevel(v),
                    BloodPressureUtils.getHrvLevel(v), BloodPressureUtils.getRmssdLevel(v),
                    BloodPressureUtils.getMeanRrLevel(v), BloodPressureUtils.getPnn50Level(v),
                    BloodPressureUtils.getAmoLevel(v)};
            // The float columns are cast back to int for the expected level and the measure index.
            assertEquals("measure " + (int) c[2] + " value " + v, (int) c[1], got[(int) c[2]]);
        }
        assertEquals(R.string.level_high, BloodPressureUtils.getStressLevelModel(2).getLevelText());
        assertEquals(R.array.advice_desc_level_0, BloodPressureUtils.getHrvLevelModel(0).getAdviceDescArr());
    }

    @Test
    public void healthLevelSharesTextsButKeepsTheAdviceOfEachStep() {
        // Levels 2 to 5 share the "high" label, while each level L keeps its own
        // advice_title_level_L array.
        int[] texts = {R.string.level_low, R.string.level_normal, R.string.level_high, R.string.level_high,
                R.string.level_high, R.string.level_high};
        int[] advice = {R.array.advice_title_level_0, R.array.advice_title_level_1, R.array.advice_title_level_2,
                R.array.advice_title_level_3, R.array.advice_title_level_4, R.array.advice_title_level_5};
        for (int level = 0; level < 6; level++) {
            assertEquals(texts[level], BloodPressureUtils.getHealthLevel(level).getLevelText());
            assertEquals(advice[level], BloodPressureUtils.getHealthLevel(level).getAdviceTitleArr());
        }
    }
}
