/*
 * Keeps two lists of mood tag strings and maps mood type codes to resources. The constructor runs
 * once through getInstance: it reads saved tags from SettingsPrefs as JSON through Gson, then
 * fills a fixed default list. The static helpers map TYPE_CALM, TYPE_BORED, TYPE_ANGRY and
 * TYPE_SAD to their drawable or string resource. Any other value falls back to the happy drawables
 * and the joy string.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pulse.heartrate.R;

import java.util.ArrayList;

public class MoodManager {

    /**
     * The constructor overwrites this with Gson's result, so it becomes null when the stored JSON
     * is null instead of staying empty.
     */
    private ArrayList<String> savedMoods = new ArrayList<>();
    // default mood tags
    private ArrayList<String> defaultMoods = null;

    /**
     * Shared instance, created on the first getInstance call.
     */
    private static MoodManager instance = null;

    public MoodManager() {
        String json = SettingsPrefs.getTags(App.context());
        savedMoods = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        initDefaultMoods();
    }

    /**
     * Returns a new MoodModel with its default field values; no state from this manager is applied
     * to it.
     */
    public static MoodModel createMoodModel() {
        MoodModel model = new MoodModel();

        return model;
    }

    /**
     * Clears an existing list instead of appending to it, so running this again keeps exactly 17
     * entries in the same order.
     */
    private void initDefaultMoods() {
        if (defaultMoods == null) {
            defaultMoods = new ArrayList<>();
        } else {
            defaultMoods.clear();
        }
        defaultMoods.add(StringDecryptor.decrypt("", ""));
        defaultMoods.add(StringDecryptor.decrypt("", ""));
        defaultMoods.add(StringDecryptor.decrypt("", ""));
        defaultMoods.add(StringDecryptor.decrypt("", ""));
        defaultMoods.add(StringDecryptor.decrypt("", ""));

        defaultMoods.add(StringDecryptor.decrypt("", ""));
        defaultMoods.add(StringDecryptor.decrypt("", ""));
        defaultMoods.add(StringDecryptor.decrypt("", ""));
        defaultMoods.add(StringDecryptor.decrypt("", ""));
        defaultMoods.add(StringDecryptor.decrypt("", ""));
        defaultMoods.add(StringDecryptor.decrypt("", ""));
        defaultMoods.add(StringDecryptor.decrypt("", ""));
        defaultMoods.add(StringDecryptor.decrypt("", ""));
        defaultMoods.add(StringDecryptor.decrypt("", ""));
        defaultMoods.add(StringDecryptor.decrypt("", ""));
        defaultMoods.add(StringDecryptor.decrypt("", ""));

        defaultMoods.add(StringDecryptor.decrypt("", ""));
    }

    /**
     * Double-checked locking: the outer check skips the lock after creation, and the inner check
     * stops two threads that both saw null from building two instances.
     */
    public static MoodManager getInstance() {
        if (instance == null) {
            synchronized (MoodManager.class) {
                if (instance == null) {
                    instance = new MoodManager();
                }
            }
        }
        return instance;
    }

    /**
     * Unmatched type values get the happy background rather than an error; getMoodIconId follows
     * the same order and fallback.
     */
    @DrawableRes
    public static int getMoodBackground(int type) {
        if (MoodModel.TYPE_CALM == type) {
            return R.drawable.img_bg_calm;
        } else if (MoodModel.TYPE_BORED == type) {
            return R.drawable.img_bg_bored;
        } else if (MoodModel.TYPE_ANGRY == type) {
            return R.drawable.img_bg_angry;
        } else if (MoodModel.TYPE_SAD == type) {
            return R.drawable.img_bg_sad;
        }
        return R.drawable.img_bg_happy;
    }

    @DrawableRes
    public static int getMoodIconId(int type) {
        if (MoodModel.TYPE_CALM == type) {
            return R.drawable.mood_calm;
        } else if (MoodModel.TYPE_BORED == type) {
            return R.drawable.mood_bored;
        } else if (MoodModel.TYPE_ANGRY == type) {
            return R.drawable.mood_angry;
        } else if (MoodModel.TYPE_SAD == type) {
            return R.drawable.mood_sad;
        }
        return R.drawable.mood_happy;
    }

    /**
     * Same fallback as the drawable helpers: any unmatched type returns the joy string. The
     * context must be non-null.
     */
    public static String getMoodName(Context context, int type) {
        if (MoodModel.TYPE_CALM == type) {
            return context.getString(R.string.calm);
        } else if (MoodModel.TYPE_BORED == type) {
            return context.getString(R.string.bored);
        } else if (MoodModel.TYPE_ANGRY == type) {
            return context.getString(R.string.angry);
        } else if (MoodModel.TYPE_SAD == type) {
            return context.getString(R.string.sad);
        }
        return context.getString(R.string.joy);
    }

    /**
     * Returns the live list rather than a copy, so a caller's edits are seen by every later
     * getInstance user. It may be null, as noted on the field.
     */
    public ArrayList<String> getSavedMoods() {
        return savedMoods;
    }

    public ArrayList<String> getDefaultMoods() {
        return defaultMoods;
    }
}
