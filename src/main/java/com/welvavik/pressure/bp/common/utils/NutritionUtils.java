/*
 * Turns a FoodBean's nutriment data into values ready for display. getEnergyInfo takes the first
 * usable energy figure and unit from the kcal, then kJ, then generic fields, and scales it by the
 * product or serving quantity. The level helpers sort fat, saturated fat, salt and sugar amounts
 * into low, moderate and high bands, and getNutriScoreInfo maps a grade string. Each helper
 * returns a Pair of a color resource ID and a text. Band texts use a decoded format string and the
 * device's default locale.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.pulse.heartrate.R;

import java.util.Locale;

public class NutritionUtils {
    /**
     * 返回热量和热量单位
     */
    public static Pair<Double, String> getEnergyInfo(FoodBean item) {
        // item and its nutriments must be non-null. A magnitude under 0.0001 counts as missing, so
        // each unit family falls back from the per-unit value to the per-100g value to the plain
        // total.
        FoodBean.NutrimentsBean nutriments = item.getNutriments();
        // 优先获取每单位的能量数据
        String unit = nutriments.getEnergyKcalUnit();
        double energy = nutriments.getEnergyKcalValue();
        if (Math.abs(energy) < 0.0001f) {
            energy = nutriments.getEnergyKcal100g();
            if (Math.abs(energy) < 0.0001f) {
                energy = nutriments.getEnergyKcal();
            }
        }
        // A null kcal unit discards the kcal energy found above, even if it is non-zero; the unit
        // decides the source, not the value.
        if (unit == null) {
            unit = nutriments.getEnergyKjUnit();
            energy = nutriments.getEnergyKjValue();
            if (Math.abs(energy) < 0.0001f) {
                energy = nutriments.getEnergyKj100g();
                if (Math.abs(energy) < 0.0001f) {
                    energy = nutriments.getEnergyKj();
                }
            }
        }
        if (unit == null) {
            unit = nutriments.getEnergyUnit();
            energy = nutriments.getEnergyValue();
            // When the generic per-unit value is missing, the unit is swapped for a decoded string
            // before the fallback, even though the generic unit was non-null.
            if (Math.abs(energy) < 0.0001f) {
                unit = StringDecryptor.decrypt("", "");
                energy = nutriments.getEnergy100g();
                if (Math.abs(energy) < 0.0001f) {
                    energy = nutriments.getEnergy();
                }
            }
        }
        // Reached only when every unit field is null; it uses the plain energy value with a
        // decoded unit.
        if (unit == null) {
            unit = StringDecryptor.decrypt("", "");
            energy = nutriments.getEnergy();
        }

        // 食物总的包装单位，用来计算热量总数值
        String quantity = item.getProductQuantity();
        // Serving quantity is tried only when product quantity is null; an empty product quantity
        // skips scaling entirely.
        if (quantity == null) {
            quantity = item.getServingQuantity();
        }
        if (!TextUtils.isEmpty(quantity)) {
            // Treats energy as per 100 units: energy 250 with quantity 330 gives 2.5 × 330 = 825.
            // The scaling applies no matter which field energy came from.
            double energyPerUnit = energy / 100;
            try {
                double quantityNumber = Double.parseDouble(quantity);
                energy = energyPerUnit * quantityNumber;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(energy, unit);
    }

    /**
     * 脂肪含量等级
     * 低：脂肪 <= 3
     * 中：3 < 脂肪 <= 17.5
     * 高：脂肪 > 17.5
     * <p>
     * 返回对应的颜色值和相应描述
     *
     * @param fat 脂肪含量
     */
    public static Pair<Integer, String> getFatLevelInfo(Context context, double fat) {
        // Both tests use >, so fat of exactly 17.5 is moderate and exactly 3 is low. Colors step
        // through level_7, level_5 and level_3 from high to low.
        if (fat > 17.5) {
            return new Pair<>(
                    R.color.color_bmi_level_7,
                    String.format(Locale.getDefault(),
                            StringDecryptor.decrypt("", ""),
                            context.getString(R.string.fat_high_quantity),
                            fat));
        } else if (fat > 3) {
            return new Pair<>(
                    R.color.color_bmi_level_5,
                    String.format(Locale.getDefault(),
                            StringDecryptor.decrypt("", ""),
                            context.getString(R.string.fat_moderate_quantity),
                            fat));
        } else {
            return new Pair<>(
                    R.color.color_bmi_level_3,
                    String.format(Locale.getDefault(),
                            StringDecryptor.decrypt("", ""),
                            context.getString(R.string.fat_low_quantity),
                            fat));
        }
    }

    /**
     * 食盐含量等级
     * 低：食盐 <= 0.3
     * 中：0.3 < 食盐 <= 1.5
     * 高：食盐 > 1.5
     */
    public static Pair<Integer, String> getSaltLevelInfo(Context context, double salt) {
        // Same band pattern as fat: salt of 1.5 is moderate and 0.3 is low. The default locale
        // means some devices show a comma as the decimal separator.
        if (salt > 1.5) {
            return new Pair<>(
                    R.color.color_bmi_level_7,
                    String.format(
                            Locale.getDefault(),
                            StringDecryptor.decrypt("", ""),
                            context.getString(R.string.salt_high_quantity),
                            salt)
            );
        } else if (salt > 0.3) {
            return new Pair<>(
                    R.color.color_bmi_level_5,
                    String.format(
                            Locale.getDefault(),
                            StringDecryptor.decrypt("", ""),
                            context.getString(R.string.salt_moderate_quantity),
                            salt)
            );
        } else {
            return new Pair<>(
                    R.color.color_bmi_level_3,
                    String.format(
                            Locale.getDefault(),
                            StringDecryptor.decrypt("", ""),
                            context.getString(R.string.salt_low_quantity),
                            salt)
            );
        }
    }

    /**
     * 饱和脂肪等级
     * 低 饱和脂肪 <= 1.5
     * 中 1.5 < 饱和脂肪 <= 5
     * 高 饱和脂肪 > 5
     */
    public static Pair<Integer, String> getSaturatedFatLevelInfo(Context context, double saturatedFat) {
        // A saturated fat of exactly 5 lands in moderate (level_5), and exactly 1.5 in low
        // (level_3).
        if (saturatedFat > 5) {
            return new Pair<>(
                    R.color.color_bmi_level_7,
                    String.format(Locale.getDefault(),
                            StringDecryptor.decrypt("", ""),
                            context.getString(R.string.saturated_fat_high_quantity),
                            saturatedFat));
        } else if (saturatedFat > 1.5) {
            return new Pair<>(
                    R.color.color_bmi_level_5,
                    String.format(Locale.getDefault(),
                            StringDecryptor.decrypt("", ""),
                            context.getString(R.string.saturated_fat_moderate_quantity),
                            saturatedFat));
        } else {
            return new Pair<>(
                    R.color.color_bmi_level_3,
                    String.format(Locale.getDefault(),
                            StringDecryptor.decrypt("", ""),
                            context.getString(R.string.saturated_fat_low_quantity),
                            saturatedFat));
        }
    }

    /**
     * 营养等级
     *
     * @param score   营养评分
     * @return 返回描述和颜色值
     */
    public static Pair<Integer, String> getNutriScoreInfo(Context context, String score) {
        // score must be non-null; upper-casing lets lower-case grades match. Five decoded grades
        // are tested in order and get color levels 3 to 7. Anything else gets text_light_color and
        // the unknown text.
        String scoreUpper = score.toUpperCase();
        if (scoreUpper.equals(StringDecryptor.decrypt("", ""))) {
            return new Pair<>(R.color.color_bmi_level_3, context.getString(R.string.nutritional_quality_a));
        } else if (scoreUpper.equals(StringDecryptor.decrypt("", ""))) {
            return new Pair<>(R.color.color_bmi_level_4, context.getString(R.string.nutritional_quality_b));
        } else if (scoreUpper.equals(StringDecryptor.decrypt("", ""))) {
            return new Pair<>(R.color.color_bmi_level_5, context.getString(R.string.nutritional_quality_c));
        } else if (scoreUpper.equals(StringDecryptor.decrypt("", ""))) {
            return new Pair<>(R.color.color_bmi_level_6, context.getString(R.string.nutritional_quality_d));
        } else if (scoreUpper.equals(StringDecryptor.decrypt("", ""))) {
            return new Pair<>(R.color.color_bmi_level_7, context.getString(R.string.nutritional_quality_e));
        } else {
            return new Pair<>(R.color.text_light_color, context.getString(R.string.nutritional_quality_unknown));
        }
    }

    /**
     * 糖含量等级
     * 低：糖 <= 5
     * 中：5 < 糖 <= 22.5
     * 高：糖 > 22.5
     */
    public static Pair<Integer, String> getSugarLevelInfo(Context context, double sugar) {
        // Sugar of 22.5 is moderate and 5 is low; negative values also fall in the low band.
        if (sugar > 22.5) {
            return new Pair<>(
                    R.color.color_bmi_level_7,
                    String.format(Locale.getDefault(),
                            StringDecryptor.decrypt("", ""),
                            context.getString(R.string.sugars_high_quantity),
                            sugar));
        } else if (sugar > 5) {
            return new Pair<>(
                    R.color.color_bmi_level_5,
                    String.format(Locale.getDefault(),
                            StringDecryptor.decrypt("", ""),
                            context.getString(R.string.sugars_moderate_quantity),
                            sugar));
        } else {
            return new Pair<>(
                    R.color.color_bmi_level_3,
                    String.format(Locale.getDefault(),
                            StringDecryptor.decrypt("", ""),
                            context.getString(R.string.sugars_low_quantity),
                            sugar));
        }
    }
}
