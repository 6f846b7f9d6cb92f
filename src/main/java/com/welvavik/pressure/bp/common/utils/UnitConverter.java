/*
 * Converts weight, height, water volume and blood sugar between two units each, and picks a
 * default unit per measure from the device locale's country code. The pickers match the country
 * against four hash values and confirm with equals on a StringDecryptor result; weight and height
 * give 1 for a confirmed match, blood sugar gives 0, and water gives 0 in every case.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;

import java.util.Locale;

public class UnitConverter {

    public static float kgToLb(float weight) {
        // 0.45359236 kg make one pound, so 10 kg gives about 22.05 lb; lbToKg multiplies by the
        // same factor, so the pair round-trips up to float rounding.
        return weight / 0.45359236f;
    }

    public static float lbToKg(float pounds) {
        return pounds * 0.45359236f;
    }

    public static float cmToFeet(float cm) {
        // One foot is 30.48 cm, so 182.88 cm gives 6.0; the result is decimal feet, not feet plus
        // inches.
        return cm / 30.48f;
    }

    public static float feetToCm(float height) {
        return height * 30.48f;
    }

    public static float mlToFlOz(float capacity) {
        // 29.57 ml per fluid ounce, so 500 ml gives about 16.91 fl oz.
        return capacity / 29.57f;
    }

    public static float flOzToMl(float capacity) {
        return capacity * 29.57f;
    }

    public static float mgdlToMmol(float bloodSugar) {
        // Dividing by 18 maps mg/dL to mmol/L, so 90 mg/dL gives 5.0; mmolToMgdl multiplies back.
        return bloodSugar / 18;
    }

    public static float mmolToMgdl(float bloodSugar) {
        return bloodSugar * 18;
    }

    @WaterCapacityUnit
    public static int getWaterCapacityUnit() {
        String countryCode = Locale.getDefault().getCountry();
        switch (countryCode.hashCode()) {
            case 2100:
            case 2142:
            case 2267:
            case 2718:
                // The comparison result is not used; the unit is always 0
                countryCode.equals(StringDecryptor.decrypt("", ""));
                break;
        }
        return 0;
    }

    @BodyWeightUnit
    public static int getBodyWeightUnit() {
        String countryCode = Locale.getDefault().getCountry();
        boolean listedCountry;
        // Hash first, then equals: a country whose hash hits a case but whose text differs still
        // yields false, and a country outside the four hashes takes default and gives 0.
        switch (countryCode.hashCode()) {
            case 2100:
                listedCountry = countryCode.equals(StringDecryptor.decrypt("", ""));
                break;
            case 2142:
                listedCountry = countryCode.equals(StringDecryptor.decrypt("", ""));
                break;
            case 2267:
                listedCountry = countryCode.equals(StringDecryptor.decrypt("", ""));
                break;
            case 2718:
                listedCountry = countryCode.equals(StringDecryptor.decrypt("", ""));
                break;
            default:
                listedCountry = false;
        }
        // 1 for a confirmed country, 0 otherwise; what each number means is set by BodyWeightUnit.
        return listedCountry ? 1 : 0;
    }

    @BodyHeightUnit
    public static int getBodyHeightUnit() {
        String countryCode = Locale.getDefault().getCountry();
        boolean listedCountry;
        switch (countryCode.hashCode()) {
            case 2100:
                listedCountry = countryCode.equals(StringDecryptor.decrypt("", ""));
                break;
            case 2142:
                listedCountry = countryCode.equals(StringDecryptor.decrypt("", ""));
                break;
            case 2267:
                listedCountry = countryCode.equals(StringDecryptor.decrypt("", ""));
                break;
            case 2718:
                listedCountry = countryCode.equals(StringDecryptor.decrypt("", ""));
                break;
            default:
                listedCountry = false;
        }
        // Same rule as weight: 1 for a confirmed country, 0 otherwise, read through
        // BodyHeightUnit.
        return listedCountry ? 1 : 0;
    }

    @BloodSugarUnit
    public static int getBloodSugarUnit() {
        String countryCode = Locale.getDefault().getCountry();
        boolean listedCountry;
        switch (countryCode.hashCode()) {
            case 2100:
                listedCountry = countryCode.equals(StringDecryptor.decrypt("", ""));
                break;
            case 2142:
                listedCountry = countryCode.equals(StringDecryptor.decrypt("", ""));
                break;
            case 2267:
                listedCountry = countryCode.equals(StringDecryptor.decrypt("", ""));
                break;
            case 2718:
                listedCountry = countryCode.equals(StringDecryptor.decrypt("", ""));
                break;
            default:
                listedCountry = false;
        }
        // Reversed from weight and height: a confirmed country gives 0 and any other gives 1.
        return listedCountry ? 0 : 1;
    }
}
