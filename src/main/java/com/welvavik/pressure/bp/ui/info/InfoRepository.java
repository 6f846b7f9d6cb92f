/*
 * Fixed article and FAQ lists, built once when the class loads, plus the lookups that pick
 * articles for a result screen. Article ids are a category digit followed by three digits (1001 to
 * 9002), and FAQ ids start at 301000, so no id appears twice. The category getters return the
 * shared static lists themselves, so a change a caller makes to one is seen by every later caller.
 * The recommendation methods instead build a new list on each call and fetch each article by id
 * through getInfoById.
 */
package com.welvavik.pressure.bp.ui.info;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.pulse.heartrate.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The health articles (by category) and FAQs, and the articles recommended beside a measured result.
 */
public class InfoRepository {

    /**
     * Every entry passes its id, a title string, a cover image shared by the whole category, and
     * the sub-title and sub-description arrays named after the same id.
     */
    private static final ArrayList<InfoCateModel> BLOOD_PRESSURE = list(
            new InfoCateModel(1001, R.string.info_title_1001, R.drawable.img_articles_06, R.array.info_sub_title_1001, R.array.info_sub_desc_1001),
            new InfoCateModel(1002, R.string.info_title_1002, R.drawable.img_articles_06, R.array.info_sub_title_1002, R.array.info_sub_desc_1002),
            new InfoCateModel(1003, R.string.info_title_1003, R.drawable.img_articles_06, R.array.info_sub_title_1003, R.array.info_sub_desc_1003),
            new InfoCateModel(1004, R.string.info_title_1004, R.drawable.img_articles_06, R.array.info_sub_title_1004, R.array.info_sub_desc_1004),
            new InfoCateModel(1005, R.string.info_title_1005, R.drawable.img_articles_06, R.array.info_sub_title_1005, R.array.info_sub_desc_1005));

    private static final ArrayList<InfoCateModel> BLOOD_SUGAR = list(
            new InfoCateModel(2001, R.string.info_title_2001, R.drawable.img_articles_07, R.array.info_sub_title_2001, R.array.info_sub_desc_2001),
            new InfoCateModel(2002, R.string.info_title_2002, R.drawable.img_articles_07, R.array.info_sub_title_2002, R.array.info_sub_desc_2002),
            new InfoCateModel(2003, R.string.info_title_2003, R.drawable.img_articles_07, R.array.info_sub_title_2003, R.array.info_sub_desc_2003),
            new InfoCateModel(2004, R.string.info_title_2004, R.drawable.img_articles_07, R.array.info_sub_title_2004, R.array.info_sub_desc_2004));

    private static final ArrayList<InfoCateModel> BODY_WEIGHT = list(
            new InfoCateModel(3001, R.string.info_title_3001, R.drawable.img_articles_08, R.array.info_sub_title_3001, R.array.info_sub_desc_3001),
            new InfoCateModel(3002, R.string.info_title_3002, R.drawable.img_articles_08, R.array.info_sub_title_3002, R.array.info_sub_desc_3002),
            new InfoCateModel(3003, R.string.info_title_3003, R.drawable.img_articles_08, R.array.info_sub_title_3003, R.array.info_sub_desc_3003));

    private static final ArrayList<InfoCateModel> HEALTHY_DIET = list(
            new InfoCateModel(4001, R.string.info_title_4001, R.drawable.img_articles_09, R.array.info_sub_title_4001, R.array.info_sub_desc_4001),
            new InfoCateModel(4002, R.string.info_title_4002, R.drawable.img_articles_09, R.array.info_sub_title_4002, R.array.info_sub_desc_4002),
            new InfoCateModel(4003, R.string.info_title_4003, R.drawable.img_articles_09, R.array.info_sub_title_4003, R.array.info_sub_desc_4003));

    private static final ArrayList<InfoCateModel> HEART_HEALTH = list(
            new InfoCateModel(5001, R.string.info_title_5001, R.drawable.img_articles_01, R.array.info_sub_title_5001, R.array.info_sub_desc_5001),
            new InfoCateModel(5002, R.string.info_title_5002, R.drawable.img_articles_01, R.array.info_sub_title_5002, R.array.info_sub_desc_5002),
            new InfoCateModel(5003, R.string.info_title_5003, R.drawable.img_articles_01, R.array.info_sub_title_5003, R.array.info_sub_desc_5003));

    private static final ArrayList<InfoCateModel> STRESS = list(
            new InfoCateModel(6001, R.string.info_title_6001, R.drawable.img_articles_02, R.array.info_sub_title_6001, R.array.info_sub_desc_6001),
            new InfoCateModel(6002, R.string.info_title_6002, R.drawable.img_articles_02, R.array.info_sub_title_6002, R.array.info_sub_desc_6002),
            new InfoCateModel(6003, R.string.info_title_6003, R.drawable.img_articles_02, R.array.info_sub_title_6003, R.array.info_sub_desc_6003));

    private static final ArrayList<InfoCateModel> DEPRESSION = list(
            new InfoCateModel(7001, R.string.info_title_7001, R.drawable.img_articles_03, R.array.info_sub_title_7001, R.array.info_sub_desc_7001),
            new InfoCateModel(7002, R.string.info_title_7002, R.drawable.img_articles_03, R.array.info_sub_title_7002, R.array.info_sub_desc_7002));

    private static final ArrayList<InfoCateModel> ANXIETY = list(
            new InfoCateModel(8001, R.string.info_title_8001, R.drawable.img_articles_04, R.array.info_sub_title_8001, R.array.info_sub_desc_8001),
            new InfoCateModel(8002, R.string.info_title_8002, R.drawable.img_articles_04, R.array.info_sub_title_8002, R.array.info_sub_desc_8002));

    private static final ArrayList<InfoCateModel> DISTRACTION = list(
            new InfoCateModel(9001, R.string.info_title_9001, R.drawable.img_articles_05, R.array.info_sub_title_9001, R.array.info_sub_desc_9001),
            new InfoCateModel(9002, R.string.info_title_9002, R.drawable.img_articles_05, R.array.info_sub_title_9002, R.array.info_sub_desc_9002));

    /**
     * FAQ entries use six-digit ids, outside the four-digit article range, and share one cover
     * image.
     */
    private static final ArrayList<InfoCateModel> FAQ = list(
            new InfoCateModel(301000, R.string.info_title_301000, R.drawable.img_faq_cover, R.array.info_sub_title_301000, R.array.info_sub_desc_301000),
            new InfoCateModel(301001, R.string.info_title_301001, R.drawable.img_faq_cover, R.array.info_sub_title_301001, R.array.info_sub_desc_301001),
            new InfoCateModel(301002, R.string.info_title_301002, R.drawable.img_faq_cover, R.array.info_sub_title_301002, R.array.info_sub_desc_301002));

    /**
     * Copies into a new ArrayList because Arrays.asList is fixed-size. getRecommendations(int,
     * int) adds to the list returned here, which would throw UnsupportedOperationException on the
     * bare Arrays.asList view.
     */
    private static ArrayList<InfoCateModel> list(InfoCateModel... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /**
     * Returns the shared list itself, not a copy.
     */
    public static ArrayList<InfoCateModel> getBloodPressureArticles() {
        return BLOOD_PRESSURE;
    }

    public static ArrayList<InfoCateModel> getBloodSugarArticles() {
        return BLOOD_SUGAR;
    }

    public static ArrayList<InfoCateModel> getBodyWeightArticles() {
        return BODY_WEIGHT;
    }

    public static ArrayList<InfoCateModel> getHealthyDietArticles() {
        return HEALTHY_DIET;
    }

    public static ArrayList<InfoCateModel> getHeartHealthArticles() {
        return HEART_HEALTH;
    }

    public static ArrayList<InfoCateModel> getStressArticles() {
        return STRESS;
    }

    public static ArrayList<InfoCateModel> getDepressionArticles() {
        return DEPRESSION;
    }

    public static ArrayList<InfoCateModel> getAnxietyArticles() {
        return ANXIETY;
    }

    public static ArrayList<InfoCateModel> getDistractionArticles() {
        return DISTRACTION;
    }

    public static ArrayList<InfoCateModel> getFaqList() {
        return FAQ;
    }

    /**
     * The article or FAQ with the given id, or null.
     */
    public static InfoCateModel getInfoById(int infoId) {
        // Searches the groups in this order and returns the first match. Because the ids are
        // unique, the order only changes how far the loop runs. Every id the methods below ask for
        // is present in these lists, so none of their results holds null.
        for (ArrayList<InfoCateModel> group : Arrays.asList(BLOOD_PRESSURE, BLOOD_SUGAR, BODY_WEIGHT, HEALTHY_DIET,
                HEART_HEALTH, STRESS, DEPRESSION, ANXIETY, DISTRACTION, FAQ)) {
            for (InfoCateModel info : group) {
                if (info.getInfoId() == infoId) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * Articles beside a blood pressure result of the given level (0 low, 1 normal, 2 elevated, 3..5 high).
     */
    public static ArrayList<InfoCateModel> getRecommendedInfos(int bpLevel) {
        // Level 0 gets its own set, levels 1 and 2 share the next, and any level above 2 gets the
        // last. A negative level also passes the "bpLevel <= 2" test, so -1 returns 1001, 1005,
        // 4001.
        if (bpLevel == 0) {
            return list(getInfoById(1002), getInfoById(1001), getInfoById(5001));
        }
        if (bpLevel <= 2) {
            return list(getInfoById(1001), getInfoById(1005), getInfoById(4001));
        }
        return list(getInfoById(1003), getInfoById(1004), getInfoById(4002));
    }

    /**
     * Articles beside a blood sugar result of the given level (0 low, 1 normal, 2 and 3 high).
     */
    public static ArrayList<InfoCateModel> getRecommendations(int bsLevel) {
        // Only levels 0 and 1 have their own sets. Every other level, whether 2, 3 or negative,
        // falls through to 2004, 2001, 4003.
        if (bsLevel == 0) {
            return list(getInfoById(2003), getInfoById(2001), getInfoById(2002));
        }
        if (bsLevel == 1) {
            return list(getInfoById(2001), getInfoById(2002), getInfoById(4001));
        }
        return list(getInfoById(2004), getInfoById(2001), getInfoById(4003));
    }

    /**
     * Articles beside a heart rate and stress result (each level 0 below, 1 within, 2 above the normal range).
     */
    public static ArrayList<InfoCateModel> getRecommendations(int hrLevel, int stressLevel) {
        // The heart rate article is 5001 only for level 1 and 5002 for any other level. The stress
        // article is 6002 only for level 2. For example, hrLevel 0 with stressLevel 2 gives 5002,
        // 6002, 5003, and 5003 is always last.
        ArrayList<InfoCateModel> infos = list(getInfoById(hrLevel == 1 ? 5001 : 5002));
        infos.add(getInfoById(stressLevel == 2 ? 6002 : 6001));
        infos.add(getInfoById(5003));
        return infos;
    }

    /**
     * Articles beside heart rate results, and the ones pushed as insights.
     */
    public static ArrayList<InfoCateModel> getRecommendedInfos() {
        // Always the same four ids in the order 5001, 5002, 6001, 1001, as a new list on each
        // call.
        return list(getInfoById(5001), getInfoById(5002), getInfoById(6001), getInfoById(1001));
    }

    /**
     * Articles beside weight and BMI results.
     */
    public static ArrayList<InfoCateModel> getWeightBmiRecommendations() {
        // A new list of 3001, 3002 and 4001 on every call, so a caller may change it without
        // affecting others.
        return list(getInfoById(3001), getInfoById(3002), getInfoById(4001));
    }
}
