/*
 * Maps questionnaire scores to level indexes and color resources, and loads per-language test
 * content and result descriptions from bundled JSON assets. Level lookups are pure range checks:
 * levelPairForType sends a test type to one private band method, and levelColorsForCount gives the
 * palette whose length matches that band's level count. Asset loading runs from
 * contentModelsForType or resultModelsForType through prefixForType to a file-name pattern, checks
 * that the language file is listed with assetExists, falls back to a default-language file, and
 * parses the JSON with Gson. The static state is a shared TestModel list that resetTestModels
 * clears in place, plus two lazily computed content counts.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.CommonTestResultModel;
import com.welvavik.pressure.bp.beans.HealthTestContentModel;
import com.welvavik.pressure.bp.beans.HealthTestGroup;
import com.welvavik.pressure.bp.beans.HealthTestType;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pulse.heartrate.R;
import com.vegoo.common.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class AnxietyLevels {

    /**
     * Each key is decoded once, when the class is first initialised, through StringDecryptor, and
     * is then shared as a public constant. The decoding cost is paid on first use of any member of
     * this class, not only on use of these keys.
     */
    public static final String keyJ = StringDecryptor.decrypt("", "");
    public static final String keyK = StringDecryptor.decrypt("", "");
    public static final String keyL = StringDecryptor.decrypt("", "");

    public static final String keyM = StringDecryptor.decrypt("", "");
    public static final String keyN = StringDecryptor.decrypt("", "");
    public static final String keyO = StringDecryptor.decrypt("", "");
    public static final String keyP = StringDecryptor.decrypt("", "");
    public static final String keyQ = StringDecryptor.decrypt("", "");
    public static final String keyR = StringDecryptor.decrypt("", "");
    public static final String keyS = StringDecryptor.decrypt("", "");
    public static final String keyT = StringDecryptor.decrypt("", "");
    public static final String keyU = StringDecryptor.decrypt("", "");
    public static final String keyV = StringDecryptor.decrypt("", "");
    public static final String keyW = StringDecryptor.decrypt("", "");
    public static final String keyX = StringDecryptor.decrypt("", "");


    public static final String keyY = StringDecryptor.decrypt("", "");

    public static final String keyZ = StringDecryptor.decrypt("", "");
    public static final String keyAA = StringDecryptor.decrypt("",
            "");
    public static final String keyBB = StringDecryptor.decrypt("",
            "");
    public static final String keyCC = StringDecryptor.decrypt("",
            "");

    public static final String keyDD = StringDecryptor.decrypt("",
            "");
    public static final String keyEE = StringDecryptor.decrypt("",
            "");
    public static final String keyFF = StringDecryptor.decrypt("",
            "");
    public static final String keyGG = StringDecryptor.decrypt("",
            "");

    public static final String keyHH = StringDecryptor.decrypt("",
            "");
    public static final String keyII = StringDecryptor.decrypt("",
            "");
    public static final String keyJJ = StringDecryptor.decrypt("",
            "");
    public static final String keyKK = StringDecryptor.decrypt("",
            "");
    public static final String keyLL = StringDecryptor.decrypt("",
            "");
    public static final String keyMM = StringDecryptor.decrypt("",
            "");
    public static final String keyNN = StringDecryptor.decrypt("",
            "");
    public static final String keyOO = StringDecryptor.decrypt("",
            "");

    public static final String keyPP = StringDecryptor.decrypt("",
            "");
    public static final String keyQQ = StringDecryptor.decrypt("",
            "");
    public static final String keyRR = StringDecryptor.decrypt("",
            "");
    public static final String keySS = StringDecryptor.decrypt("",
            "");

    //缓存
    private static ArrayList<TestModel> testModels = null;

    public static final int limitB = 10;
    public static final int limitC = 63;

    public static final int limitD = 39;
    public static final int limitE = 24;
    public static final int limitG = 3;
    public static final int limitH = 21;

    /**
     * Gives the palette for a test whose bands have count levels, so palette index i lines up with
     * the level index returned by the matching levelPairGroupN method. Counts 2, 3 and 4 give
     * arrays of exactly that length. Any other count, including 0, 1 or anything above 4, gets the
     * five-color group 4 palette. For example, count 3 returns three group 2 colors, and a level
     * index of 2 selects the last of them.
     */
    public static int[] levelColorsForCount(int count) {
        switch (count) {
            case 2:
                return new int[]{R.color.color_common_test_group_1_level_0, R.color.color_common_test_group_1_level_1};
            case 3:
                return new int[]{R.color.color_common_test_group_2_level_0, R.color.color_common_test_group_2_level_1,
                        R.color.color_common_test_group_2_level_2};
            case 4:
                return new int[]{R.color.color_common_test_group_3_level_0, R.color.color_common_test_group_3_level_1,
                        R.color.color_common_test_group_3_level_2, R.color.color_common_test_group_3_level_3};
            default:
                return new int[]{
                        R.color.color_common_test_group_4_level_0,
                        R.color.color_common_test_group_4_level_1,
                        R.color.color_common_test_group_4_level_2,
                        R.color.color_common_test_group_4_level_3,
                        R.color.color_common_test_group_4_level_4
                };
        }
    }

    /**
     * Returns the (level index, color resource) pair for a score on the given test type. Only
     * types 2 through 17 have a band method. Types 0 and 1, and any other value, fall through to
     * null, so callers must check for it. Example: type 8 with score 12 goes to levelPairGroup3C,
     * which returns level 2 with the group 3 level 2 color.
     */
    public static Pair<Integer, Integer> levelPairForType(@HealthTestType int type, int score) {
        switch (type) {
            case 2:
                return levelPairGroup2D(score);
            case 3:
                return levelPairGroup3E(score);
            case 4:
                return levelPairGroup4B(score);
            case 5:
                return levelPairGroup4A(score);
            case 6:
                return levelPairGroup3B(score);
            case 7:
                return levelPairGroup3D(score);
            case 8:
                return levelPairGroup3C(score);
            case 9:
                return levelPairGroup2C(score);
            case 10:
                return levelPairGroup2E(score);
            case 11:
                return levelPairGroup1A(score);
            case 12:
                return levelPairGroup1B(score);
            case 13:
                return levelPairGroup1C(score);
            case 14:
                return levelPairGroup2A(score);
            case 15:
                return levelPairGroup2B(score);
            case 16:
                return levelPairGroup3A(score);
            case 17:
                return levelPairGroup4C(score);
        }
        return null;
    }

    /**
     * Returns the file-name pattern for a test type. The loaders pass it to String.format, with
     * the language code as the only argument. With isContent true, every type from 0 to 17 has its
     * own content pattern. With isContent false, types 0 and 1 break out of the switch, so they
     * share the empty default with unknown types.
     */
    private static String prefixForType(@HealthTestType int type, boolean isContent) {
        switch (type) {
            case 0:
                if (isContent) {
                    return StringDecryptor.decrypt("", "");
                }
                break;
            case 1:
                if (isContent) {
                    return StringDecryptor.decrypt("", "");
                }
                break;
            case 2:
                if (isContent) {
                    return StringDecryptor.decrypt("", "");
                }
                return StringDecryptor.decrypt("", "");
            case 3:
                if (isContent) {
                    return StringDecryptor.decrypt("", "");
                }
                return StringDecryptor.decrypt("", "");
            case 4:
                if (isContent) {
                    return StringDecryptor.decrypt("", "");
                }
                return StringDecryptor.decrypt("", "");
            case 5:
                if (isContent) {
                    return StringDecryptor.decrypt("", "");
                }
                return StringDecryptor.decrypt("", "");
            case 6:
                if (isContent) {
                    return StringDecryptor.decrypt("", "");
                }
                return StringDecryptor.decrypt("", "");
            case 7:
                if (isContent) {
                    return StringDecryptor.decrypt("", "");
                }
                return StringDecryptor.decrypt("", "");
            case 8:
                if (isContent) {
                    return StringDecryptor.decrypt("", "");
                }
                return StringDecryptor.decrypt("", "");
            case 9:
                if (isContent) {
                    return StringDecryptor.decrypt("", "");
                }
                return StringDecryptor.decrypt("", "");
            case 10:
                if (isContent) {
                    return StringDecryptor.decrypt("", "");
                }
                return StringDecryptor.decrypt("", "");
            case 11:
                if (isContent) {
                    return StringDecryptor.decrypt("", "");
                }
                return StringDecryptor.decrypt("", "");
            case 12:
                if (isContent) {
                    return StringDecryptor.decrypt("", "");
                }
                return StringDecryptor.decrypt("", "");
            case 13:
                if (isContent) {
                    return StringDecryptor.decrypt("", "");
                }
                return StringDecryptor.decrypt("", "");
            case 14:
                if (isContent) {
                    return StringDecryptor.decrypt("", "");
                }
                return StringDecryptor.decrypt("", "");
            case 15:
                if (isContent) {
                    return StringDecryptor.decrypt("", "");
                }
                return StringDecryptor.decrypt("", "");
            case 16:
                if (isContent) {
                    return StringDecryptor.decrypt("", "");
                }
                return StringDecryptor.decrypt("", "");
            case 17:
                if (isContent) {
                    return StringDecryptor.decrypt("", "");
                }
                return StringDecryptor.decrypt("", "");
            default:
                break;
        }
        return "";
    }

    /**
     * Scans the shared cache for the first model whose getTestId equals testId and returns it, or
     * returns null. resetTestModels runs first, so the scan covers the shared list in the state
     * that call leaves it.
     */
    public static TestModel findTestModel(@HealthTestType int testId) {

        resetTestModels();
        for (int i = 0; i < testModels.size(); i++) {
            TestModel model = testModels.get(i);
            if (model.getTestId() == testId) {
                return model;
            }
        }

        return null;
    }

    /**
     * Collects every cached model in the given group, leaving out the one whose id equals testId.
     * The Integer is unboxed for that comparison, so ids match by value, and a null testId leaves
     * out nothing. The result is a new list, so changing it does not touch the shared cache.
     */
    public static ArrayList<TestModel> findTestModelsExcept(@HealthTestGroup int group, @HealthTestType Integer testId) {

        resetTestModels();
        ArrayList<TestModel> list = new ArrayList<>();
        for (int i = 0; i < testModels.size(); i++) {
            TestModel model = testModels.get(i);
            if (model.getTestGroup() == group) {
                if (testId == null || testId != model.getTestId()) {
                    list.add(model);
                }
            }
        }
        return list;
    }

    /**
     * Checks whether the given asset path exists in the language folder.
     */
    private static boolean assetExists(String fullName, String lang, boolean isContent) {
        // Lists the language folder under the content or the result asset root and compares each
        // entry, joined as folder plus separator plus file name, with the trimmed fullName. Any
        // exception during listing or comparison is printed and treated as not found. Callers then
        // fall back to the default-language file instead of failing.
        AssetManager assetManager = App.context().getAssets();
        try {
            String[] files;
            String langname;
            if (isContent) {
                langname = StringDecryptor.decrypt("", "") + lang;
            } else {
                langname = StringDecryptor.decrypt("", "") + lang;
            }
            files = assetManager.list(langname);
            for (int i = 0; i < files.length; i++) {
                if ((langname + StringDecryptor.decrypt("", "") + files[i]).equals(fullName.trim())) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    private static ArrayList<CommonTestResultModel> loadResultModels(String fileFormat, String lang) {

        try {

            // The language code is put into the pattern first, and then the language and a suffix
            // are appended, giving the language-specific name that assetExists checks.
            String file = String.format(fileFormat, lang);
            String langFileName = file + StringDecryptor.decrypt("", "") + lang + StringDecryptor.decrypt("", "");
            // If that file is not listed in the language's result folder, the default-language
            // name is built from the same pattern instead.
            String name = assetExists(langFileName, lang, false) ? langFileName
                    : String.format(fileFormat, StringDecryptor.decrypt("", "")) + StringDecryptor.decrypt("", "");

            String json = PreferenceUtils.readAssetString(App.getInstance(), name);

            // fall back to the default language file
            if (TextUtils.isEmpty(json)) {
                json = PreferenceUtils.readAssetString(App.getInstance(),
                        String.format(fileFormat, StringDecryptor.decrypt("", "")) + StringDecryptor.decrypt("", ""));
            }

            // Gson produces the list from the JSON array. Empty text, or any exception while
            // reading or parsing, leads to a fresh empty list, so callers get an empty list rather
            // than null in those cases.
            if (!TextUtils.isEmpty(json)) {
                return new Gson().fromJson(json, new TypeToken<List<CommonTestResultModel>>() {
                }.getType());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Works like loadResultModels, but the existence check looks in the content asset folder
     * (isContent true) and the JSON is parsed into HealthTestContentModel items. It uses the same
     * default-language fallback and returns an empty list when loading fails.
     */
    private static ArrayList<HealthTestContentModel> loadContentModels(String fileFormat, String lang) {


        try {

            String file = String.format(fileFormat, lang);
            String langFileName = file + StringDecryptor.decrypt("", "") + lang + StringDecryptor.decrypt("", "");
            // When the language-specific content file is not listed, the default-language content
            // name built from the same pattern is used.
            String name = assetExists(langFileName, lang, true) ? langFileName
                    : String.format(fileFormat, StringDecryptor.decrypt("", "")) + StringDecryptor.decrypt("", "");

            String json = PreferenceUtils.readAssetString(App.getInstance(), name);

            // fall back to the default language file
            if (TextUtils.isEmpty(json)) {
                json = PreferenceUtils.readAssetString(App.getInstance(),
                        String.format(fileFormat, StringDecryptor.decrypt("", "")) + StringDecryptor.decrypt("", ""));
            }

            // Each call reads and parses the asset again, because nothing here keeps the parsed
            // list.
            if (!TextUtils.isEmpty(json)) {
                return new Gson().fromJson(json, new TypeToken<List<HealthTestContentModel>>() {
                }.getType());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * @param score
     * @return position inside the score's level, clamped to [0.1, 0.9]
     */
    public static float scoreFractionAnxiety(int score) {
        // Places the score within its anxiety band as a fraction from 0 to 1, which is then
        // clamped. The three lower bands hold five scores each and are divided by 4. Everything
        // else, including negative scores, uses an offset of 15 and a divider of 6. Example: score
        // 7 is in the 5–9 band, so (7 − 5) / 4 = 0.5. Score 21 gives 6 / 6 = 1.0, clamped to 0.9.
        float divider, num;
        if (score >= 0 && score <= 4) {
            divider = 4;
            num = score;
        } else if (score >= 5 && score <= 9) {
            divider = 4;
            num = score - 5;
        } else if (score >= 10 && score <= 14) {
            divider = 4;
            num = score - 10;
        } else {
            divider = 6;
            num = score - 15;
        }

        float fraction = num / divider;
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(fraction);
        // The clamp keeps the result away from both ends of the band. Score 0 gives 0.0, returned
        // as 0.1. Score 4 gives 1.0, returned as 0.9. Score −1 falls to the last branch, giving
        // −16 / 6, returned as 0.1.
        return Math.min(0.9f, Math.max(0.1f, fraction));
    }

    /**
     * @param score
     * @return level index and color
     */
    public static Pair<Integer, Integer> anxietyLevelPair(int score) {
        // Uses the same four bands as scoreFractionAnxiety, so the band found here is the one that
        // fraction is measured within. Any score above 14, or below 0, gets level 3.
        if (score >= 0 && score <= 4) {
            return new Pair<>(0, R.color.color_anxiety_level_0);
        } else if (score >= 5 && score <= 9) {
            return new Pair<>(1, R.color.color_anxiety_level_1);
        } else if (score >= 10 && score <= 14) {
            return new Pair<>(2, R.color.color_anxiety_level_2);
        } else {
            return new Pair<>(3, R.color.color_anxiety_level_3);
        }
    }

    /**
     * @param score
     * @return position inside the score's level, clamped to [0.1, 0.9]
     */
    public static float scoreFractionDepression(int score) {
        // Depression bands are 0–13, 14–19, 20–28 and everything else, each with its own divider.
        // Example: score 17 gives (17 − 14) / 5 = 0.6, and score 46 gives (46 − 29) / 34 = 0.5.
        // Score 13 gives 13 / 13 = 1.0, clamped to 0.9.
        float divider, num;
        if (score >= 0 && score <= 13) {
            divider = 13;
            num = score;
        } else if (score >= 14 && score <= 19) {
            divider = 5;
            num = score - 14;
        } else if (score >= 20 && score <= 28) {
            divider = 8;
            num = score - 20;
        } else {
            divider = 34;
            num = score - 29;
        }

        float fraction = num / divider;
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(fraction);

        return Math.min(0.9f, Math.max(0.1f, fraction));
    }

    /**
     * Picks only a color, using cut points 9, 12 and 18. These differ from the bands in
     * depressionLevelPair, so for example score 15 gets color level 2 here but level 1 there.
     * Scores below 0 or above 18 get the level 3 color.
     */
    @ColorRes
    public static int depressionColor(int score) {
        if (score >= 0 && score <= 9) {
            return R.color.color_depression_level_0;
        } else if (score >= 10 && score <= 12) {
            return R.color.color_depression_level_1;
        } else if (score >= 13 && score <= 18) {
            return R.color.color_depression_level_2;
        } else {
            return R.color.color_depression_level_3;
        }
    }

    /**
     * @param score
     * @return level index and color
     */
    public static Pair<Integer, Integer> depressionLevelPair(int score) {
        // Uses the same bands as scoreFractionDepression. Example: score 25 is in 20–28, so it
        // returns level 2 with the depression level 2 color. Negative scores fall to level 3.
        if (score >= 0 && score <= 13) {
            return new Pair<>(0, R.color.color_depression_level_0);
        } else if (score >= 14 && score <= 19) {
            return new Pair<>(1, R.color.color_depression_level_1);
        } else if (score >= 20 && score <= 28) {
            return new Pair<>(2, R.color.color_depression_level_2);
        } else {
            return new Pair<>(3, R.color.color_depression_level_3);
        }
    }

    @ColorRes
    public static int depressionColorAlt(int score) {
        if (score >= 0 && score <= 6) {
            return R.color.color_depression_level_0;
        } else if (score >= 7 && score <= 9) {
            return R.color.color_depression_level_1;
        } else if (score >= 10 && score <= 12) {
            return R.color.color_depression_level_2;
        } else {
            return R.color.color_depression_level_3;
        }
    }

    /**
     * Lets a caller store the count directly. A value of zero or below makes the next
     * getCachedSize0 call compute the count again from the assets.
     */
    public static void setCachedSize0(int cachedSize0) {
        AnxietyLevels.cachedSize0 = cachedSize0;
    }

    /**
     * Count of content items for type 0, where zero means not yet computed.
     */
    private static int cachedSize0 = 0;

    /**
     * Loads the type 0 content once and keeps its size. The count is loaded under the language in
     * effect at that moment and is not refreshed when the language changes later. If the loaded
     * list is empty, the stored value stays 0, so every later call loads the assets again.
     */
    public static int getCachedSize0() {
        if (cachedSize0 <= 0) {
            cachedSize0 = contentModelsForType(0).size();
        }
        return cachedSize0;
    }

    /**
     * Count of content items for type 1, filled in lazily in the same way as cachedSize0.
     */
    private static int cachedSize1 = 0;

    /**
     * Works like getCachedSize0 but for type 1. The only way to clear this count is to reload the
     * class, because no setter exists.
     */
    public static int getCachedSize1() {
        if (cachedSize1 <= 0) {
            cachedSize1 = contentModelsForType(1).size();
        }
        return cachedSize1;
    }

    /**
     * Creates the shared list on first use, and afterwards empties it in place instead of
     * replacing it. Any caller still holding the returned reference sees it emptied. Both finders
     * call this before scanning, so they scan this same shared list after it has been reset.
     */
    public static ArrayList<TestModel> resetTestModels() {
        if (testModels == null) {
            testModels = new ArrayList<>();
        } else {
            testModels.clear();
        }
        return testModels;
    }

    /**
     * Reads the current language setting on every call, so a language change takes effect on the
     * next load without any cache to clear.
     */
    public static ArrayList<HealthTestContentModel> contentModelsForType(@HealthTestType int testType) {
        String lang = SettingsPrefs.LanguagePrefs.getLanguage(App.context());
        return loadContentModels(prefixForType(testType, true), lang);
    }

    /**
     * Result descriptions for a type, loaded with the non-content pattern. Types 0 and 1 have no
     * result pattern in prefixForType.
     */
    public static ArrayList<CommonTestResultModel> resultModelsForType(@HealthTestType int testType) {
        String lang = SettingsPrefs.LanguagePrefs.getLanguage(App.context());

        return loadResultModels(prefixForType(testType, false), lang);
    }

    /**
     * @param score
     * @return 0, 1
     */
    private static Pair<Integer, Integer> levelPairGroup1A(int score) {
        // Two levels: scores 0–2 give level 0, and any other score, including a negative one,
        // gives level 1. Reached for type 11.
        if (score >= 0 && score <= 2) {
            return new Pair<>(0, R.color.color_common_test_group_1_level_0);
        } else {
            return new Pair<>(1, R.color.color_common_test_group_1_level_1);
        }
    }

    /**
     * @param score
     * @return 0, 1
     */
    private static Pair<Integer, Integer> levelPairGroup1B(int score) {
        // Only an exact score of 0 gives level 0. Every other value, positive or negative, gives
        // level 1. Reached for type 12.
        if (score == 0) {
            return new Pair<>(0, R.color.color_common_test_group_1_level_0);
        } else {
            return new Pair<>(1, R.color.color_common_test_group_1_level_1);
        }
    }

    /**
     * @param score
     * @return 0, 1
     */
    private static Pair<Integer, Integer> levelPairGroup1C(int score) {
        // Same cut point as levelPairGroup1A (0–2 give level 0, anything else level 1), reached
        // for type 13.
        if (score >= 0 && score <= 2) {
            return new Pair<>(0, R.color.color_common_test_group_1_level_0);
        } else {
            return new Pair<>(1, R.color.color_common_test_group_1_level_1);
        }
    }

    /**
     * @param score
     * @return 0, 1, 2
     */
    private static Pair<Integer, Integer> levelPairGroup2E(int score) {
        // Three levels, with 0–2 giving 0, 3–6 giving 1, and the rest giving 2. Example: score 5
        // gives level 1. Reached for type 10.
        if (score >= 0 && score <= 2) {
            return new Pair<>(0, R.color.color_common_test_group_2_level_0);
        } else if (score >= 3 && score <= 6) {
            return new Pair<>(1, R.color.color_common_test_group_2_level_1);
        } else {
            return new Pair<>(2, R.color.color_common_test_group_2_level_2);
        }
    }

    /**
     * @param score
     * @return 0, 1, 2
     */
    private static Pair<Integer, Integer> levelPairGroup2D(int score) {
        // The bands start at 10, giving 0 for 10–20 and 1 for 21–29. Every score outside 10–29
        // returns level 2. Reached for type 2.
        if (score >= 10 && score <= 20) {
            return new Pair<>(0, R.color.color_common_test_group_2_level_0);
        } else if (score >= 21 && score <= 29) {
            return new Pair<>(1, R.color.color_common_test_group_2_level_1);
        } else {
            return new Pair<>(2, R.color.color_common_test_group_2_level_2);
        }
    }


    /**
     * @param score
     * @return 0, 1, 2
     */
    private static Pair<Integer, Integer> levelPairGroup2C(int score) {
        // Scores 0–21 give 0, 22–35 give 1, and anything else gives 2. Example: score 30 gives
        // level 1. Reached for type 9.
        if (score >= 0 && score <= 21) {
            return new Pair<>(0, R.color.color_common_test_group_2_level_0);
        } else if (score >= 22 && score <= 35) {
            return new Pair<>(1, R.color.color_common_test_group_2_level_1);
        } else {
            return new Pair<>(2, R.color.color_common_test_group_2_level_2);
        }
    }

    /**
     * @param score
     * @return 0,1,2
     */
    private static Pair<Integer, Integer> levelPairGroup2B(int score) {
        // Scores 0–13 give 0, 14–26 give 1, and the rest give 2. Reached for type 15.
        if (score >= 0 && score <= 13) {
            return new Pair<>(0, R.color.color_common_test_group_2_level_0);
        } else if (score >= 14 && score <= 26) {
            return new Pair<>(1, R.color.color_common_test_group_2_level_1);
        } else {
            return new Pair<>(2, R.color.color_common_test_group_2_level_2);
        }
    }

    /**
     * @param score
     * @return 0,1,2
     */
    private static Pair<Integer, Integer> levelPairGroup2A(int score) {
        // Scores 0–34 give 0, 35–44 give 1, and anything else gives 2. Example: score 40 gives
        // level 1. Reached for type 14.
        if (score >= 0 && score <= 34) {
            return new Pair<>(0, R.color.color_common_test_group_2_level_0);
        } else if (score >= 35 && score <= 44) {
            return new Pair<>(1, R.color.color_common_test_group_2_level_1);
        } else {
            return new Pair<>(2, R.color.color_common_test_group_2_level_2);
        }
    }

    /**
     * @param score
     * @return 0,1,2,3
     */
    private static Pair<Integer, Integer> levelPairGroup3E(int score) {
        // Four levels with cut points 42, 50 and 58. Example: score 55 gives level 2. Reached for
        // type 3.
        if (score >= 0 && score <= 42) {
            return new Pair<>(0, R.color.color_common_test_group_3_level_0);
        } else if (score >= 43 && score <= 50) {
            return new Pair<>(1, R.color.color_common_test_group_3_level_1);
        } else if (score >= 51 && score <= 58) {
            return new Pair<>(2, R.color.color_common_test_group_3_level_2);
        } else {
            return new Pair<>(3, R.color.color_common_test_group_3_level_3);
        }
    }


    /**
     * @param score
     * @return 0,1,2,3
     */
    private static Pair<Integer, Integer> levelPairGroup3D(int score) {
        // Cut points 40, 59 and 74. Scores of 75 or more, or below 0, give level 3. Reached for
        // type 7.
        if (score >= 0 && score <= 40) {
            return new Pair<>(0, R.color.color_common_test_group_3_level_0);
        } else if (score >= 41 && score <= 59) {
            return new Pair<>(1, R.color.color_common_test_group_3_level_1);
        } else if (score >= 60 && score <= 74) {
            return new Pair<>(2, R.color.color_common_test_group_3_level_2);
        } else {
            return new Pair<>(3, R.color.color_common_test_group_3_level_3);
        }
    }

    /**
     * @param score
     * @return 0,1,2,3
     */
    private static Pair<Integer, Integer> levelPairGroup3C(int score) {
        // Same bands as anxietyLevelPair, but with the group 3 palette. Example: score 12 gives
        // level 2. Reached for type 8.
        if (score >= 0 && score <= 4) {
            return new Pair<>(0, R.color.color_common_test_group_3_level_0);
        } else if (score >= 5 && score <= 9) {
            return new Pair<>(1, R.color.color_common_test_group_3_level_1);
        } else if (score >= 10 && score <= 14) {
            return new Pair<>(2, R.color.color_common_test_group_3_level_2);
        } else {
            return new Pair<>(3, R.color.color_common_test_group_3_level_3);
        }
    }

    /**
     * @param score
     * @return 0,1,2,3
     */
    private static Pair<Integer, Integer> levelPairGroup3B(int score) {
        // Cut points 9, 19 and 35. Example: score 20 gives level 2. Reached for type 6.
        if (score >= 0 && score <= 9) {
            return new Pair<>(0, R.color.color_common_test_group_3_level_0);
        } else if (score >= 10 && score <= 19) {
            return new Pair<>(1, R.color.color_common_test_group_3_level_1);
        } else if (score >= 20 && score <= 35) {
            return new Pair<>(2, R.color.color_common_test_group_3_level_2);
        } else {
            return new Pair<>(3, R.color.color_common_test_group_3_level_3);
        }
    }

    /**
     * @param score
     * @return 0,1,2,3
     */
    private static Pair<Integer, Integer> levelPairGroup3A(int score) {
        // Even ten-point bands up to 39, so score 30 gives level 2 and 40 or more gives level 3.
        // Reached for type 16.
        if (score >= 0 && score <= 19) {
            return new Pair<>(0, R.color.color_common_test_group_3_level_0);
        } else if (score >= 20 && score <= 29) {
            return new Pair<>(1, R.color.color_common_test_group_3_level_1);
        } else if (score >= 30 && score <= 39) {
            return new Pair<>(2, R.color.color_common_test_group_3_level_2);
        } else {
            return new Pair<>(3, R.color.color_common_test_group_3_level_3);
        }
    }

    /**
     * @param score
     * @return 0,1,2,3,4
     */
    private static Pair<Integer, Integer> levelPairGroup4A(int score) {
        // Five levels in steps of five, with 20 or more giving level 4. Example: score 17 gives
        // level 3. Reached for type 5.
        if (score >= 0 && score <= 4) {
            return new Pair<>(0, R.color.color_common_test_group_4_level_0);
        } else if (score >= 5 && score <= 9) {
            return new Pair<>(1, R.color.color_common_test_group_4_level_1);
        } else if (score >= 10 && score <= 14) {
            return new Pair<>(2, R.color.color_common_test_group_4_level_2);
        } else if (score >= 15 && score <= 19) {
            return new Pair<>(3, R.color.color_common_test_group_4_level_3);
        } else {
            return new Pair<>(4, R.color.color_common_test_group_4_level_4);
        }
    }

    /**
     * Five levels in steps of seven: 0–6, 7–13, 14–20, 21–27, then everything else. Example: score
     * 21 gives level 3. Reached for type 4.
     */
    private static Pair<Integer, Integer> levelPairGroup4B(int score) {
        if (score >= 0 && score <= 6) {
            return new Pair<>(0, R.color.color_common_test_group_4_level_0);
        } else if (score >= 7 && score <= 13) {
            return new Pair<>(1, R.color.color_common_test_group_4_level_1);
        } else if (score >= 14 && score <= 20) {
            return new Pair<>(2, R.color.color_common_test_group_4_level_2);
        } else if (score >= 21 && score <= 27) {
            return new Pair<>(3, R.color.color_common_test_group_4_level_3);
        } else {
            return new Pair<>(4, R.color.color_common_test_group_4_level_4);

        }
    }

    /**
     * Uneven bands with cut points 14, 18, 25 and 33. Example: score 19 gives level 2, and 34 or
     * more gives level 4. Reached for type 17.
     */
    private static Pair<Integer, Integer> levelPairGroup4C(int score) {
        if (score >= 0 && score <= 14) {
            return new Pair<>(0, R.color.color_common_test_group_4_level_0);
        } else if (score >= 15 && score <= 18) {
            return new Pair<>(1, R.color.color_common_test_group_4_level_1);
        } else if (score >= 19 && score <= 25) {
            return new Pair<>(2, R.color.color_common_test_group_4_level_2);
        } else if (score >= 26 && score <= 33) {
            return new Pair<>(3, R.color.color_common_test_group_4_level_3);
        } else {
            return new Pair<>(4, R.color.color_common_test_group_4_level_4);

        }
    }


}
