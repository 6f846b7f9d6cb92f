/*
 * Builds a shared static list of fourteen SoundsModel entries on the first request and returns
 * that same list on every later call. Each entry's title and description are looked up through
 * App.context(), so the first call needs the application context to be available. The stored text
 * stays in the language that was in effect at that first call, because the list is never rebuilt.
 * Entries 1001 to 1004 are typed as meditation, and 1005 to 1014 as nature.
 */
package com.welvavik.pressure.bp.common.utils;

import androidx.annotation.StringRes;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.pulse.heartrate.R;

import java.util.ArrayList;

/**
 * SoundsRepository类用于管理声音数据的仓库
 * 它提供了一个单例的声音列表，并包含获取字符串资源的方法
 */
public class SoundsRepository {
    
    /**
     * Stays null until the first getSounds call and is never reassigned afterwards, so every
     * caller shares one list instance.
     */
    private static ArrayList<SoundsModel> sounds;
    
    /**
     * 获取声音列表，如果列表为空则初始化
     * @return 声音列表
     */
    public static ArrayList<SoundsModel> getSounds() {
        if (sounds == null) {
            sounds = new ArrayList<>();
            // 添加各种声音数据
            sounds.add(new SoundsModel(1001, R.drawable.ic_icon_circadian_rhythm, R.drawable.sound_bg_circadian_rhythm, com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), getString(R.string.sound_title_circadian_rhythm),getString(R.string.sound_desc_circadian_rhythm), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), SoundsModel.TYPE_MEDITATION));
            sounds.add(new SoundsModel(1002, R.drawable.ic_icon_perfect_moments, R.drawable.sound_bg_perfect_moments, com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), getString(R.string.sound_title_perfect_moments),getString(R.string.sound_desc_perfect_moments), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), SoundsModel.TYPE_MEDITATION));
            sounds.add(new SoundsModel(1003, R.drawable.ic_icon_phantasmagoria, R.drawable.sound_bg_phantasmagoria,com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), getString(R.string.sound_title_phantasmagoria),getString(R.string.sound_desc_phantasmagoria), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), SoundsModel.TYPE_MEDITATION));
            sounds.add(new SoundsModel(1004, R.drawable.ic_icon_dreamscape, R.drawable.sound_bg_dreamscape, com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), getString(R.string.sound_title_dreamscape),getString(R.string.sound_desc_dreamscape), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), SoundsModel.TYPE_MEDITATION));
            // Every entry from here on uses TYPE_NATURE. Ids keep rising by one up to 1014, so
            // each id in the list is unique.
            sounds.add(new SoundsModel(1005, R.drawable.ic_icon_fire, R.drawable.sound_bg_fire, com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), getString(R.string.sound_title_fire),getString(R.string.sound_desc_fire), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), SoundsModel.TYPE_NATURE));
            sounds.add(new SoundsModel(1006, R.drawable.ic_icon_forest, R.drawable.sound_bg_forest, com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), getString(R.string.sound_title_forest),getString(R.string.sound_desc_forest), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), SoundsModel.TYPE_NATURE));
            sounds.add(new SoundsModel(1007, R.drawable.ic_icon_night, R.drawable.sound_bg_night, com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), getString(R.string.sound_title_night),getString(R.string.sound_desc_night), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), SoundsModel.TYPE_NATURE));
            sounds.add(new SoundsModel(1008, R.drawable.ic_icon_stream, R.drawable.sound_bg_stream, com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), getString(R.string.sound_title_stream),getString(R.string.sound_desc_stream), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), SoundsModel.TYPE_NATURE));
            sounds.add(new SoundsModel(1009, R.drawable.ic_icon_rain, R.drawable.sound_bg_rain, com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), getString(R.string.sound_title_rain),getString(R.string.sound_desc_rain), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), SoundsModel.TYPE_NATURE));
            sounds.add(new SoundsModel(1010, R.drawable.ic_icon_beach, R.drawable.sound_bg_beach, com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), getString(R.string.sound_title_beach),getString(R.string.sound_desc_beach), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), SoundsModel.TYPE_NATURE));
            sounds.add(new SoundsModel(1011, R.drawable.ic_icon_bird, R.drawable.sound_bg_bird, com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), getString(R.string.sound_title_bird),getString(R.string.sound_desc_bird), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), SoundsModel.TYPE_NATURE));
            sounds.add(new SoundsModel(1012, R.drawable.ic_icon_rowing, R.drawable.sound_bg_rowing, com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), getString(R.string.sound_title_rowing),getString(R.string.sound_desc_rowing), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), SoundsModel.TYPE_NATURE));
            sounds.add(new SoundsModel(1013, R.drawable.ic_icon_thunder, R.drawable.sound_bg_thunder, com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), getString(R.string.sound_title_thunder),getString(R.string.sound_desc_thunder), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), SoundsModel.TYPE_NATURE));
            sounds.add(new SoundsModel(1014, R.drawable.ic_icon_wind, R.drawable.sound_bg_wind, com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), getString(R.string.sound_title_wind),getString(R.string.sound_desc_wind), com.welvavik.pressure.bp.StringDecryptor.decrypt("", ""), SoundsModel.TYPE_NATURE));
        }
        // Returns the stored ArrayList itself, not a copy, so any add, remove or sort by one
        // caller changes what all later callers receive.
        return sounds;
    }
    
    /**
     * 获取指定资源ID的字符串
     * @param resId 字符串资源ID
     * @return 对应的字符串
     */
    private static String getString(@StringRes int resId) {
        // Resolves the id through the resources of whatever Context App.context() returns. It is
        // called only from getSounds while the list is being built.
        return App.context().getString(resId);
    }
}
