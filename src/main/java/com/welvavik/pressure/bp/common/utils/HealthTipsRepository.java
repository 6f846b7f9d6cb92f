/*
 * Builds, once, a shared list of four health-tip entries, each tying a type number to resource ids
 * for a title, cover drawables, four icons and string arrays of subtitles and descriptions.
 * getTipsByType searches that list and falls back to its first entry.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.pulse.heartrate.R;

import java.util.ArrayList;

public class HealthTipsRepository {

    /**
     * Null until the first getTipsList call; afterwards the same list object goes to every caller,
     * so a change one caller makes is seen by all.
     */
    private static ArrayList<HealthTipsModel> tipsList;

    public static ArrayList<HealthTipsModel> getTipsList() {
        // The outer check skips the lock once the list exists; the inner check stops a thread that
        // waited on the lock from building the list a second time.
        if (tipsList == null) {
            synchronized (HealthTipsRepository.class) {
                if (tipsList == null) {
                    tipsList = new ArrayList<>();

                    // Type numbers 0 to 3 match each entry's position, so type 2 is found at index
                    // 2.
                    tipsList.add(new HealthTipsModel(0, R.string.tips_title_heart_health, R.drawable.ic_tips_card_cover_heart_health, R.drawable.ic_tips_banner_cover_heart_health,
                            R.drawable.ic_tips_cover_bg_heart_health, new int[]{R.drawable.ic_tips_icon_heart_health1, R.drawable.ic_tips_icon_heart_health2,
                            R.drawable.ic_tips_icon_heart_health3, R.drawable.ic_tips_icon_heart_health4},
                            R.array.tips_sub_title_heart_health, R.array.tips_sub_desc_heart_health));

                    tipsList.add(new HealthTipsModel(1, R.string.tips_title_reduce_stress, R.drawable.ic_tips_card_cover_reduce_stress, R.drawable.ic_tips_banner_cover_reduce_stress,
                            R.drawable.ic_tips_cover_bg_reduce_stress, new int[]{R.drawable.ic_tips_icon_reduce_stress1, R.drawable.ic_tips_icon_reduce_stress2,
                            R.drawable.ic_tips_icon_reduce_stress3, R.drawable.ic_tips_icon_reduce_stress4},
                            R.array.tips_sub_title_reduce_stress, R.array.tips_sub_desc_reduce_stress));

                    tipsList.add(new HealthTipsModel(2, R.string.tips_title_reduce_anxiety, R.drawable.ic_tips_card_cover_reduce_anxiety, R.drawable.ic_tips_banner_cover_reduce_anxiety,
                            R.drawable.ic_tips_cover_bg_reduce_anxiety, new int[]{R.drawable.ic_tips_icon_reduce_anxiety1, R.drawable.ic_tips_icon_reduce_anxiety2,
                            R.drawable.ic_tips_icon_reduce_anxiety3, R.drawable.ic_tips_icon_reduce_anxiety4},
                            R.array.tips_sub_title_reduce_anxiety, R.array.tips_sub_desc_reduce_anxiety));

                    tipsList.add(new HealthTipsModel(3, R.string.tips_title_treat_depression, R.drawable.ic_tips_card_cover_treat_depression, R.drawable.ic_tips_banner_cover_treat_depression,
                            R.drawable.ic_tips_cover_bg_treat_depression, new int[]{R.drawable.ic_tips_icon_treat_depression1, R.drawable.ic_tips_icon_treat_depression2,
                            R.drawable.ic_tips_icon_treat_depression3, R.drawable.ic_tips_icon_treat_depression4},
                            R.array.tips_sub_title_treat_depression, R.array.tips_sub_desc_treat_depression));
                }
            }
        }
        return tipsList;
    }

    public static HealthTipsModel getTipsByType(int type) {
        ArrayList<HealthTipsModel> list = getTipsList();
        // Linear scan on getTipsType: type 3 returns the fourth entry, while an unknown type such
        // as 9 matches nothing and falls through.
        for (HealthTipsModel tips : list) {
            if (type == tips.getTipsType()) {
                return tips;
            }
        }
        // Fallback is the first entry rather than null; the list holds four entries after setup,
        // so get(0) has an element.
        return list.get(0);
    }
}
