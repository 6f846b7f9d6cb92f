/*
 * Maps raw readings to level indices and turns each level into string, colour, drawable and advice
 * resources by indexing parallel arrays. Each classify method computes a level and pairs it with
 * its colour. The text and description getters recompute the level themselves, so every array of a
 * measure must keep one entry per level, in the same order. Blood sugar bounds come from
 * SettingsPrefs for each measuring state and are shown in mg/dL or mmol/L. The BMI and HRV bounds
 * are fixed in this class. HealthLevelModel bundles a level's label, colour, description and
 * advice arrays for the result pages.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;

import androidx.core.util.Pair;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.settings.SettingsPrefs;

import java.util.Locale;

/**
 * Levels, texts, colours and advice for blood pressure, blood sugar, heart rate, BMI and the HRV
 * measurement (stress, energy, SDNN, RMSSD, mean RR, pNN50, AMo).
 * <p>
 * Blood pressure follows the AHA categories plus hypotension: 0 hypotension, 1 normal, 2 elevated,
 * 3 hypertension stage 1, 4 stage 2, 5 hypertensive crisis. Heart rate: 0 slow (&lt; 60), 1 normal,
 * 2 fast (&gt; 100). Blood sugar is rated against the target range of its measuring state: 0 low,
 * 1 normal, 2 pre-diabetes, 3 diabetes. BMI follows the WHO classes, 0 very severely underweight to
 * 7 obese class III. The HRV values have three levels, 0 below, 1 in, 2 above their normal range.
 */
public class BloodPressureUtils {

    /**
     * Indexed by blood pressure level 0..5. The range, description and colour arrays below follow
     * the same order and length.
     */
    private static final int[] BP_LEVEL_TEXTS = {R.string.bp_level_hypotension, R.string.bp_level_normal,
            R.string.bp_level_elevated, R.string.bp_level_hypertension_stage1, R.string.bp_level_hypertension_stage2,
            R.string.bp_level_hypertensive};
    private static final int[] BP_RANGE_TEXTS = {R.string.bp_range_hypotension, R.string.bp_range_normal,
            R.string.bp_range_elevated, R.string.bp_range_hypertension_stage1, R.string.bp_range_hypertension_stage2,
            R.string.bp_range_hypertensive};
    private static final int[] BP_DESC_TEXTS = {R.string.bp_desc_hypotension, R.string.bp_desc_normal,
            R.string.bp_desc_elevated, R.string.bp_desc_hypertension_stage1, R.string.bp_desc_hypertension_stage2,
            R.string.bp_desc_hypertensive};
    private static final int[] BP_COLORS = {R.color.color_bp_level_0, R.color.color_bp_level_1, R.color.color_bp_level_2,
            R.color.color_bp_level_3, R.color.color_bp_level_4, R.color.color_bp_level_5};

    /**
     * Indexed by heart rate level 0..2, like the other three heart rate arrays.
     */
    private static final int[] HR_LEVEL_TEXTS = {R.string.hr_level_slow, R.string.hr_level_normal, R.string.hr_level_fast};
    private static final int[] HR_RANGE_TEXTS = {R.string.hr_range_slow, R.string.hr_range_normal, R.string.hr_range_fast};
    private static final int[] HR_DESC_TEXTS = {R.string.hr_desc_slow, R.string.hr_desc_normal, R.string.hr_desc_fast};
    private static final int[] HR_COLORS = {R.color.color_hr_level_0, R.color.color_hr_level_1, R.color.color_hr_level_2};

    /**
     * Indexed by blood sugar level 0..3, like the description and colour arrays.
     */
    private static final int[] BS_LEVEL_TEXTS = {R.string.bs_level_low, R.string.bs_level_normal,
            R.string.bs_level_pre_diabetes, R.string.bs_level_diabetes};
    private static final int[] BS_DESC_TEXTS = {R.string.bs_desc_low, R.string.bs_desc_normal,
            R.string.bs_desc_pre_diabetes, R.string.bs_desc_diabetes};
    private static final int[] BS_COLORS = {R.color.color_bs_level_0, R.color.color_bs_level_1,
            R.color.color_bs_level_2, R.color.color_bs_level_3};
    /**
     * Indexed by the measuring state value. Names and icons must stay in step, with eight entries
     * each.
     */
    private static final int[] BS_STATE_NAMES = {R.string.fasting_default, R.string.bs_state_before_meal,
            R.string.bs_state_random, R.string.bs_state_after_meal_1h, R.string.bs_state_after_meal_2h,
            R.string.bs_state_before_bed, R.string.bs_state_before_exercise, R.string.bs_state_after_exercise};
    private static final int[] BS_STATE_ICONS = {R.drawable.ic_bs_state_0, R.drawable.ic_bs_state_1,
            R.drawable.ic_bs_state_2, R.drawable.ic_bs_state_3, R.drawable.ic_bs_state_4,
            R.drawable.ic_bs_state_5, R.drawable.ic_bs_state_6, R.drawable.ic_bs_state_7};

    /** Lower bounds of the WHO BMI classes 1..7. */
    private static final float[] BMI_BOUNDS = {16f, 17f, 18.5f, 25f, 30f, 35f, 40f};
    /**
     * One text per BMI class 0..7. There is one more class than BMI_BOUNDS has entries, because
     * class 0 lies below the first bound.
     */
    private static final int[] BMI_LEVEL_TEXTS = {R.string.bmi_level_very_severely_underweight,
            R.string.bmi_level_severely_underweight, R.string.bmi_level_underweight, R.string.bmi_level_normal,
            R.string.bmi_level_overweight, R.string.bmi_level_obese_class1, R.string.bmi_level_obese_class2,
            R.string.bmi_level_obese_class3};
    private static final int[] BMI_COLORS = {R.color.color_bmi_level_0, R.color.color_bmi_level_1,
            R.color.color_bmi_level_2, R.color.color_bmi_level_3, R.color.color_bmi_level_4,
            R.color.color_bmi_level_5, R.color.color_bmi_level_6, R.color.color_bmi_level_7};
    /** Health level (0..5, see getHealthLevel) of each BMI class. */
    private static final int[] BMI_HEALTH_LEVELS = {0, 0, 0, 1, 2, 3, 4, 5};

    /**
     * Indexed by health level 0..5. Each entry is an array resource of advice titles, paired with
     * the ADVICE_DESCS entry of the same index.
     */
    private static final int[] ADVICE_TITLES = {R.array.advice_title_level_0, R.array.advice_title_level_1,
            R.array.advice_title_level_2, R.array.advice_title_level_3, R.array.advice_title_level_4,
            R.array.advice_title_level_5};
    private static final int[] ADVICE_DESCS = {R.array.advice_desc_level_0, R.array.advice_desc_level_1,
            R.array.advice_desc_level_2, R.array.advice_desc_level_3, R.array.advice_desc_level_4,
            R.array.advice_desc_level_5};

    /**
     * Three-step low, normal and high texts, used by getHealthLevel and the HRV models.
     */
    private static final int[] LEVEL_TEXTS = {R.string.level_low, R.string.level_normal, R.string.level_high};
    private static final int[] LEVEL_DESCS = {R.string.level_desc_low, R.string.level_desc_normal, R.string.level_desc_high};
    private static final int[] LEVEL_COLORS = {R.color.color_level_low, R.color.color_level_normal, R.color.color_level_high};
    private static final int[] STRESS_ICONS = {R.drawable.ic_level_stress_0, R.drawable.ic_level_stress_1,
            R.drawable.ic_level_stress_2};

    // ---- blood pressure

    public static int getBloodPressureLevel(int systolic, int diastolic) {
        // Checks run from the most severe level down, and the first match wins. For 150/70,
        // systolic alone reaches 140, so the result is 4.
        if (systolic > 180 || diastolic > 120) {
            return 5;
        }
        if (systolic >= 140 || diastolic >= 90) {
            return 4;
        }
        // Either value is enough here. For example, 118/82 is stage 1 through its diastolic value.
        if (systolic >= 130 || diastolic >= 80) {
            return 3;
        }
        // Elevated looks at systolic only. A diastolic of 80 or more was already caught by the
        // check above.
        if (systolic >= 120) {
            return 2;
        }
        // Hypotension is tested only after all the high levels, so 85/85 rates 3, not 0.
        if (systolic < 90 || diastolic < 60) {
            return 0;
        }
        return 1;
    }

    /**
     * Level and its colour resource.
     */
    public static Pair<Integer, Integer> classifyBloodPressure(int systolic, int diastolic) {
        int level = getBloodPressureLevel(systolic, diastolic);
        // The level doubles as the index into the colour array, which is valid for 0..5.
        return new Pair<>(level, BP_COLORS[level]);
    }

    /**
     * Each text getter reclassifies the reading instead of taking a level, so its result matches
     * classifyBloodPressure for the same values.
     */
    public static String getLevelText(Context context, int systolic, int diastolic) {
        return context.getString(BP_LEVEL_TEXTS[getBloodPressureLevel(systolic, diastolic)]);
    }

    public static String getRangeText(Context context, int systolic, int diastolic) {
        return context.getString(BP_RANGE_TEXTS[getBloodPressureLevel(systolic, diastolic)]);
    }

    public static String getDescriptionHtml(Context context, int systolic, int diastolic) {
        return context.getString(BP_DESC_TEXTS[getBloodPressureLevel(systolic, diastolic)]);
    }

    // ---- heart rate (also the pulse of the HRV measurement)

    public static int getHeartRateLevel(int bpm) {
        if (bpm < 60) {
            return 0;
        }
        // Both 60 and 100 count as normal.
        return bpm > 100 ? 2 : 1;
    }

    /**
     * Level and its colour resource.
     */
    public static Pair<Integer, Integer> getHrLevelInfo(int bpm) {
        int level = getHeartRateLevel(bpm);
        return new Pair<>(level, HR_COLORS[level]);
    }

    public static String getLevelLabel(Context context, int bpm) {
        return context.getString(HR_LEVEL_TEXTS[getHeartRateLevel(bpm)]);
    }

    public static String getTipText(Context context, int bpm) {
        return context.getString(HR_RANGE_TEXTS[getHeartRateLevel(bpm)]);
    }

    public static String getAdviceHtml(Context context, int bpm) {
        return context.getString(HR_DESC_TEXTS[getHeartRateLevel(bpm)]);
    }

    /**
     * Takes a level directly, not a bpm value. The level must be 0..2, because the heart rate
     * arrays have three entries. The advice uses health levels 0..2.
     */
    public static HealthLevelModel getPulseLevelModel(int level) {
        return new HealthLevelModel(HR_LEVEL_TEXTS[level], HR_COLORS[level], HR_DESC_TEXTS[level],
                ADVICE_TITLES[level], ADVICE_DESCS[level]);
    }

    // ---- blood sugar (values in mg/dL)

    public static int getBloodSugarLevel(Context context, float bloodSugar, @BloodSugarState int state) {
        // Each bound belongs to the level above it. With bounds 70, 100 and 126, a value of 100
        // gives 2 and a value of 126 gives 3.
        float[] range = SettingsPrefs.getBloodSugarRange(context, state);
        if (bloodSugar < range[0]) {
            return 0;
        }
        if (bloodSugar < range[1]) {
            return 1;
        }
        return bloodSugar < range[2] ? 2 : 3;
    }

    /**
     * Level and its colour resource.
     */
    public static Pair<Integer, Integer> getBloodSugarLevelInfo(Context context, float bloodSugar, @BloodSugarState int state) {
        int level = getBloodSugarLevel(context, bloodSugar, state);
        return new Pair<>(level, BS_COLORS[level]);
    }

    /**
     * Overload of the blood pressure getLevelText, told apart by its float value and state
     * parameter.
     */
    public static String getLevelText(Context context, float bloodSugar, @BloodSugarState int state) {
        return context.getString(BS_LEVEL_TEXTS[getBloodSugarLevel(context, bloodSugar, state)]);
    }

    /**
     * The bounds of the level the value is in, in the given unit (0 mg/dL, 1 mmol/L).
     */
    public static String getRangeText(Context context, float bloodSugar, @BloodSugarState int state, @BloodSugarUnit int unit) {
        float[] range = SettingsPrefs.getBloodSugarRange(context, state);
        // The level is computed from the same range, so the bounds shown are the ones that decided
        // it.
        int level = getBloodSugarLevel(context, bloodSugar, state);
        String text;
        // Levels 0 and 3 are open-ended, so only one bound is shown for them.
        if (level == 0) {
            text = "< " + formatBloodSugar(range[0], unit);
        } else if (level == 3) {
            text = "≥ " + formatBloodSugar(range[2], unit);
        } else {
            // Levels 1 and 2 lie between neighbouring bounds. For level 2 this shows range[1] –
            // range[2].
            text = formatBloodSugar(range[level - 1], unit) + " – " + formatBloodSugar(range[level], unit);
        }
        // Unit 0 picks the mg/dL label, and any other value picks the mmol/L label.
        return text + " " + context.getString(unit == 0 ? R.string.mg_dl : R.string.m_mol_l);
    }

    public static String getResultDescription(Context context, float bloodSugar, @BloodSugarState int state, @BloodSugarUnit int unit) {
        float[] range = SettingsPrefs.getBloodSugarRange(context, state);
        // The normal range, range[0] to range[1], is passed as the format argument of the level's
        // description string.
        String normalRange = formatBloodSugar(range[0], unit) + " – " + formatBloodSugar(range[1], unit) + " "
                + context.getString(unit == 0 ? R.string.mg_dl : R.string.m_mol_l);
        return context.getString(BS_DESC_TEXTS[getBloodSugarLevel(context, bloodSugar, state)], normalRange);
    }

    private static String formatBloodSugar(float mgdl, @BloodSugarUnit int unit) {
        // mg/dL is shown with no decimals. mmol/L is converted first and shown with one decimal,
        // in the default locale's notation.
        return unit == 0 ? String.format(Locale.getDefault(), "%.0f", mgdl)
                : String.format(Locale.getDefault(), "%.1f", UnitConverter.mgdlToMmol(mgdl));
    }

    /**
     * Icon resource and name of a measuring state.
     */
    public static Pair<Integer, String> getStateIconAndName(Context context, @BloodSugarState int state) {
        // state must index the eight-entry icon and name arrays.
        return new Pair<>(BS_STATE_ICONS[state], getStateName(context, state));
    }

    public static String getStateName(Context context, @BloodSugarState int state) {
        return context.getString(BS_STATE_NAMES[state]);
    }

    // ---- weight and BMI

    /**
     * BMI of a weight in kg and a height in cm.
     */
    public static float calculateBmi(float weight, float height) {
        // Height in cm is divided out twice, and the factor 10000 turns cm² into m². For 70 kg at
        // 175 cm: 70 / 175 / 175 * 10000 ≈ 22.9. A height of zero gives an infinite or NaN float.
        return weight / height / height * 10000;
    }

    public static int getBmiLevel(float bmi) {
        int level = 0;
        // Counts the bounds the value reaches, so a value equal to a bound joins the higher class.
        // 22.9 passes 16, 17 and 18.5 and stops at 25, giving 3. NaN fails every comparison and
        // gives 0.
        while (level < BMI_BOUNDS.length && bmi >= BMI_BOUNDS[level]) {
            level++;
        }
        return level;
    }

    /**
     * Level and its colour resource.
     */
    public static Pair<Integer, Integer> getBmiColorPair(float bmi) {
        int level = getBmiLevel(bmi);
        return new Pair<>(level, BMI_COLORS[level]);
    }

    public static String getBmiStatus(Context context, float bmi) {
        return context.getString(BMI_LEVEL_TEXTS[getBmiLevel(bmi)]);
    }

    /**
     * The BMI bounds of the class the value is in.
     */
    public static String getBmiRangeText(Context context, float bmi) {
        int level = getBmiLevel(bmi);
        if (level == 0) {
            // Class 0 has no lower bound, so it shows only < 16.0.
            return String.format(Locale.getDefault(), "< %.1f", BMI_BOUNDS[0]);
        }
        // Class 7 has no upper bound.
        if (level == BMI_BOUNDS.length) {
            return String.format(Locale.getDefault(), "≥ %.1f", BMI_BOUNDS[level - 1]);
        }
        // The upper end is shown one tenth below the next bound, so class 3 reads 18.5 – 24.9.
        return String.format(Locale.getDefault(), "%.1f – %.1f", BMI_BOUNDS[level - 1], BMI_BOUNDS[level] - 0.1f);
    }

    public static String getBmiDescriptionHtml(Context context, float bmi) {
        int level = getBmiLevel(bmi);
        // Classes 0..2 share the underweight text, and classes 5..7 share the obese text.
        int desc = level < 3 ? R.string.bmi_desc_underweight : level == 3 ? R.string.bmi_desc_normal
                : level == 4 ? R.string.bmi_desc_overweight : R.string.bmi_desc_obese;
        return context.getString(desc);
    }

    public static HealthLevelModel getBmiHealthLevel(int bmiLevel) {
        // Maps the BMI class through BMI_HEALTH_LEVELS. All three underweight classes get health
        // level 0, and obese class III gets 5.
        return getHealthLevel(BMI_HEALTH_LEVELS[bmiLevel]);
    }

    // ---- advice shared by the result pages

    /**
     * Advice for a level of blood pressure (0..5), blood sugar (0..3) or heart rate (0..2): these
     * scales share their steps, 0 below normal, 1 normal, and each further step higher above it.
     */
    public static HealthLevelModel getHealthLevel(int level) {
        // Levels 2 and up share the high label, colour and description. The advice stays specific
        // to each level, up to 5.
        int textLevel = level == 0 ? 0 : level == 1 ? 1 : 2;
        return new HealthLevelModel(LEVEL_TEXTS[textLevel], LEVEL_COLORS[textLevel], LEVEL_DESCS[textLevel],
                ADVICE_TITLES[level], ADVICE_DESCS[level]);
    }

    // ---- HRV measurement

    /**
     * 0 below, 1 within, 2 above the normal range [low, high].
     */
    private static int rangeLevel(float value, float low, float high) {
        if (value < low) {
            return 0;
        }
        // Both bounds count as normal.
        return value > high ? 2 : 1;
    }

    /**
     * The level also picks the advice, so a value above its range gets the advice of health level
     * 2.
     */
    private static HealthLevelModel rangeLevelModel(int level) {
        return new HealthLevelModel(LEVEL_TEXTS[level], LEVEL_COLORS[level], LEVEL_DESCS[level],
                ADVICE_TITLES[level], ADVICE_DESCS[level]);
    }

    /**
     * Stress index 0..100, normal up to 50.
     */
    public static int getStressLevel(float stress) {
        // 0..50 rates 1 and anything above 50 rates 2. A value of exactly 50 is still normal.
        return rangeLevel(stress, 0, 50);
    }

    public static HealthLevelModel getStressLevelModel(int level) {
        return rangeLevelModel(level);
    }

    /**
     * level must be 0..2, matching the three stress icons.
     */
    public static int getStressLevelIcon(int level) {
        return STRESS_ICONS[level];
    }

    /**
     * Energy 0..100, normal from 60.
     */
    public static int getEnergyLevel(float energy) {
        // 60..100 rates normal, below 60 rates low, and above 100 rates high.
        return rangeLevel(energy, 60, 100);
    }

    public static HealthLevelModel getEnergyLevelModel(int level) {
        return rangeLevelModel(level);
    }

    /**
     * HRV as SDNN in ms, normal 30..100.
     */
    public static int getHrvLevel(float sdnn) {
        return rangeLevel(sdnn, 30, 100);
    }

    public static HealthLevelModel getHrvLevelModel(int level) {
        return rangeLevelModel(level);
    }

    /**
     * RMSSD in ms, normal 20..90.
     */
    public static int getRmssdLevel(float rmssd) {
        return rangeLevel(rmssd, 20, 90);
    }

    public static HealthLevelModel getRmssdLevelModel(int level) {
        return rangeLevelModel(level);
    }

    /**
     * Mean RR interval in ms, normal 600..1000.
     */
    public static int getMeanRrLevel(float meanRr) {
        return rangeLevel(meanRr, 600, 1000);
    }

    public static HealthLevelModel getMeanRrLevelModel(int level) {
        return rangeLevelModel(level);
    }

    /**
     * pNN50 in %, normal 3..40.
     */
    public static int getPnn50Level(float pnn50) {
        return rangeLevel(pnn50, 3, 40);
    }

    public static HealthLevelModel getPnn50LevelModel(int level) {
        return rangeLevelModel(level);
    }

    /**
     * AMo in %, normal 30..50.
     */
    public static int getAmoLevel(float amo) {
        // The values 30 and 50 themselves rate normal.
        return rangeLevel(amo, 30, 50);
    }

    public static HealthLevelModel getAmoLevelModel(int level) {
        return rangeLevelModel(level);
    }

    // ---- names

    /**
     * Name of a function (as shown on its tracker) for event logs.
     */
    public static String getFunctionName(@MainFunctionID int id) {
        // The cases follow the MainFunctionID values 0..4. Any other id is returned as its number,
        // so the log still records it.
        switch (id) {
            case 0:
                return App.context().getString(R.string.blood_pressure);
            case 1:
                return App.context().getString(R.string.blood_suger);
            case 2:
                return App.context().getString(R.string.heart_rate);
            case 3:
                return App.context().getString(R.string.weight_bmi);
            case 4:
                return App.context().getString(R.string.water_reminder);
            default:
                return String.valueOf(id);
        }
    }
}
