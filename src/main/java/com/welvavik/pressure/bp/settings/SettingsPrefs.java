/*
 * Keeps the app's settings, counters and one-shot flags in a single private SharedPreferences
 * file, reached through static getters and setters that each read or write one key. Every helper,
 * including those in the nested alarm, language, rating, chance, profile, points and country
 * groups, goes through getPreferences or getEditor, which fall back to App.context() when handed a
 * null Context. A singleton built on first getInstance mirrors selected settings into LiveData:
 * its constructor seeds them from storage, and its instance setters write the preference and then
 * post the value only when it differs from what the LiveData already holds. Points changes and
 * time text are pushed through a separate event LiveData that is never persisted.
 */
package com.welvavik.pressure.bp.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.MeasureMode;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.pulse.heartrate.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class SettingsPrefs {
    /**
     * Name of the one preferences file; each key below lives in this file, so two keys resolving
     * to the same string would overwrite each other's values.
     */
    private static final String prefsName = StringDecryptor.decrypt("", "");
    private static final String keyMeasureReminder = StringDecryptor.decrypt("", "");
    private static final String keyVipType = StringDecryptor.decrypt("", "");
    private static final String keyPrivacyAgreed = StringDecryptor.decrypt("", "");
    private static final String keyTipDismissed = StringDecryptor.decrypt("", "");
    private static final String keyAllowAlarm = StringDecryptor.decrypt("", "");
    private static final String keyLaunchCount = StringDecryptor.decrypt("", "");
    private static final String keyHeightUnit = StringDecryptor.decrypt("", "");
    private static final String keyWeightUnit = StringDecryptor.decrypt("", "");
    private static final String keyBloodSugarUnit = StringDecryptor.decrypt("", "");
    /**
     * Prefix for per-state range strings: the BloodSugarState number is appended, so each state
     * keeps its own entry under prefix plus number.
     */
    private static final String keyBloodSugarRangePrefix = StringDecryptor.decrypt("", "");
    private static final String keyBloodSugarState = StringDecryptor.decrypt("", "");
    /**
     * Fallback range strings used when a state has no stored range: state 3 and state 4 each have
     * their own, every other state shares this one; each must split into three float texts or
     * getBloodSugarRange drops to its hard-coded triple.
     */
    private static final String defaultRangeText = StringDecryptor.decrypt("", "");
    private static final String defaultRangeStateThree = StringDecryptor.decrypt("", "");
    private static final String defaultRangeStateFour = StringDecryptor.decrypt("", "");
    /**
     * Per-function prefixes: the MainFunctionID number is appended, giving each function its own
     * reminder, alarm and notify flag, all reading true until the matching clear method stores
     * false.
     */
    private static final String keyFuncReminderPrefix = StringDecryptor.decrypt("", "");
    /**
     * The guide, intro, hint, prompt, notice and tutorial pending flags read true when unset and
     * are only ever set to false by their clear methods, so each acts as a one-time marker.
     */
    private static final String keyReminderGuidePending = StringDecryptor.decrypt("", "");
    private static final String keyFuncAlarmPrefix = StringDecryptor.decrypt("", "");
    private static final String keyAlarmGuidePending = StringDecryptor.decrypt("", "");
    private static final String keyFuncNotifyPrefix = StringDecryptor.decrypt("", "");
    private static final String keyNotifyGuidePending = StringDecryptor.decrypt("", "");
    private static final String keyMeasureMode = StringDecryptor.decrypt("", "");
    private static final String keyStepGoal = StringDecryptor.decrypt("", "");
    private static final String keyCupVolume = StringDecryptor.decrypt("", "");
    private static final String keyWaterGoal = StringDecryptor.decrypt("", "");
    private static final String keyWaterCapacityUnit = StringDecryptor.decrypt("", "");
    private static final String keyDailyCounter = StringDecryptor.decrypt("", "");
    private static final String keyIntroPending = StringDecryptor.decrypt("", "");
    private static final String keyFeatureUsed = StringDecryptor.decrypt("", "");
    private static final String keyTags = StringDecryptor.decrypt("", "");
    private static final String keyStoredNumber = StringDecryptor.decrypt("", "");
    private static final String keyHintPending = StringDecryptor.decrypt("", "");
    private static final String keyPromptPending = StringDecryptor.decrypt("", "");
    private static final String keyPointsCount = StringDecryptor.decrypt("", "");
    private static final String keyLastTimestamp = StringDecryptor.decrypt("", "");
    private static final String keyBonusCount = StringDecryptor.decrypt("", "");
    private static final String keyMainFunctionId = StringDecryptor.decrypt("", "");
    private static final String keyNoticePending = StringDecryptor.decrypt("", "");
    private static final String keyTutorialPending = StringDecryptor.decrypt("", "");
    private static final String keyActivated = StringDecryptor.decrypt("", "");

    /**
     * Holder idiom: the instance is created when InstanceHolder is first touched, under the JVM's
     * class-initialization lock, so it is built once; building it immediately reads preferences
     * and seeds LiveData. The lint suppression covers holding a Context in a statically reachable
     * object.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final SettingsPrefs instance = new SettingsPrefs();
    }

    /**
     * Static methods such as addPoints and redeemTwoPoints also call this, so the first of them to
     * run can be what constructs the singleton and runs loadLiveData.
     */
    public static SettingsPrefs getInstance() {
        return InstanceHolder.instance;
    }

    public static void setMeasureReminder(Context context, boolean enabled) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read right after this call already sees the new value.
        getEditor(context).putBoolean(keyMeasureReminder, enabled).apply();
    }

    /**
     * Reads storage directly, not the LiveData; defaults to 6000 when nothing is stored.
     */
    public static int getStepGoal(Context context) {
        return getPreferences(context).getInt(keyStepGoal, 6000);
    }

    public static void setTipDismissed(Context context, boolean dismissed) {
        getEditor(context).putBoolean(keyTipDismissed, dismissed).apply();
    }

    @MainFunctionID
    public static int getMainFunctionId(Context context) {
        // Falls back to function id 1 when no main function has been stored.
        return getPreferences(context).getInt(keyMainFunctionId, 1);
    }

    public static void setPrivacyAgreed(Context context, boolean agreed) {
        getEditor(context).putBoolean(keyPrivacyAgreed, agreed).apply();
    }

    @VipType
    public static int getVipType(Context context) {
        // Unset means 0, which makes isVip and isVipLevelTwo both false.
        return getPreferences(context).getInt(keyVipType, 0);
    }

    public static void setAllowAlarm(Context context, boolean checked) {
        getEditor(context).putBoolean(keyAllowAlarm, checked).apply();
    }

    public static float getCupVolume(Context context) {
        // Defaults to 200 when no cup volume is stored.
        return getPreferences(context).getFloat(keyCupVolume, 200);
    }

    public static void setCupVolume(Context context, float size) {
        // Float.equals compares the exact bit patterns, so the write is skipped only for an
        // identical value: stored 200f and size 200f skip, while 200.0001f is written.
        if (!Float.valueOf(getCupVolume(context)).equals(size)) {
            getEditor(context).putFloat(keyCupVolume, size).apply();
        }
    }

    public static float getWaterGoal(Context context) {
        // Defaults to 2000 when no goal is stored; setWaterGoal compares against the LiveData copy
        // rather than this value.
        return getPreferences(context).getFloat(keyWaterGoal, 2000);
    }

    /**
     * Read, add, write: with 7 stored and count 3 it stores 10; a negative count subtracts. The
     * alert is posted after the write so observers reading the count see the new total.
     */
    public static void addPoints(Context context, int count) {
        int points = getPointsCount(context) + count;
        getEditor(context).putInt(keyPointsCount, points).apply();
        getInstance().notifyPointsChanged();
    }

    @WaterCapacityUnit
    public static int getWaterCapacityUnit(Context context) {
        return getPreferences(context).getInt(keyWaterCapacityUnit, UnitConverter.getBodyHeightUnit());
    }

    /**
     * Flips the stored flag and returns the new state; since an unset flag reads false, the first
     * call stores and returns true.
     */
    public static boolean toggleTipDismissed(Context context) {
        boolean result = !isTipDismissed(context);
        setTipDismissed(context, result);
        return result;
    }

    public static boolean isActivated(Context context) {
        return getPreferences(context).getBoolean(keyActivated, false);
    }

    /**
     * The flag reads true when unset, so the first toggle stores and returns false.
     */
    public static boolean togglePrivacyAgreed(Context context) {
        boolean result = !isPrivacyAgreed(context);
        setPrivacyAgreed(context, result);
        return result;
    }

    /**
     * Seeds every mirrored LiveData from storage with setValue, which LiveData only allows on the
     * main thread, so the first getInstance call has to happen there. Values are read through the
     * same static getters, so defaults match the ones used elsewhere.
     */
    private void loadLiveData() {
        Context context = appContext;
        liveData.vipTypeData.setValue(getVipType(context));
        liveData.mainFunctionIdData.setValue(getMainFunctionId(context));
        liveData.measureModeData.setValue(getMeasureMode(context));
        liveData.waterCapacityUnitData.setValue(getWaterCapacityUnit(context));
        liveData.waterGoalData.setValue(getWaterGoal(context));
        liveData.stepGoalData.setValue(getStepGoal(context));
        liveData.heightUnitData.setValue(getBodyHeightUnit(context));
        liveData.weightUnitData.setValue(getBodyWeightUnit(context));
        liveData.bloodSugarUnitData.setValue(getBloodSugarUnit(context));
        liveData.bloodSugarStateData.setValue(getBloodSugarState(context));
        // Eight range holders are appended for states 0 to 7; each add at index i works because
        // the list already holds exactly i entries, and getBloodSugarRangeData later indexes this
        // list by state.
        liveData.bloodSugarRangesData.add(0, new MutableLiveData<>(getBloodSugarRange(context, 0)));
        liveData.bloodSugarRangesData.add(1, new MutableLiveData<>(getBloodSugarRange(context, 1)));
        liveData.bloodSugarRangesData.add(2, new MutableLiveData<>(getBloodSugarRange(context, 2)));
        liveData.bloodSugarRangesData.add(3, new MutableLiveData<>(getBloodSugarRange(context, 3)));
        liveData.bloodSugarRangesData.add(4, new MutableLiveData<>(getBloodSugarRange(context, 4)));
        liveData.bloodSugarRangesData.add(5, new MutableLiveData<>(getBloodSugarRange(context, 5)));
        liveData.bloodSugarRangesData.add(6, new MutableLiveData<>(getBloodSugarRange(context, 6)));
        liveData.bloodSugarRangesData.add(7, new MutableLiveData<>(getBloodSugarRange(context, 7)));
        // Seeded last; setActivated compares against this value to decide whether to write.
        liveData.activatedData.setValue(isActivated(context));
    }

    public static boolean toggleMeasureReminder(Context context) {
        // Unset reads true, so the first toggle stores and returns false.
        boolean enabled = !isMeasureReminder(context);
        setMeasureReminder(context, enabled);
        return enabled;
    }

    public static boolean isVipLevelTwo(Context context) {
        // True only for VIP type exactly 2; isVip counts any nonzero type.
        return getVipType(context) == 2;
    }

    public static boolean toggleAllowAlarm(Context context) {
        // Same pattern as the other toggles: unset reads true, so the first call turns the alarm
        // setting off and returns false.
        boolean enabled = !isAllowAlarm(context);
        setAllowAlarm(context, enabled);
        return enabled;
    }

    public static boolean isFeatureUsed(Context context) {
        return getPreferences(context).getBoolean(keyFeatureUsed, false);
    }

    public static int getBonusCount(Context context) {
        return getPreferences(context).getInt(keyBonusCount, 0);
    }

    public static boolean isHintPending(Context context) {
        // This group of pending checks all default to true, so code that tests them acts on a
        // fresh install until the matching clear method has run.
        return getPreferences(context).getBoolean(keyHintPending, true);
    }

    public static boolean isIntroPending(Context context) {
        return getPreferences(context).getBoolean(keyIntroPending, true);
    }

    public static boolean isPromptPending(Context context) {
        return getPreferences(context).getBoolean(keyPromptPending, true);
    }

    public static boolean isMeasureReminder(Context context) {
        return getPreferences(context).getBoolean(keyMeasureReminder, true);
    }

    public static boolean isVip(Context context) {
        // Any nonzero type counts, so type 2 satisfies both this and isVipLevelTwo.
        return getVipType(context) != 0;
    }

    public static boolean isTipDismissed(Context context) {
        return getPreferences(context).getBoolean(keyTipDismissed, false);
    }

    public static boolean isPrivacyAgreed(Context context) {
        return getPreferences(context).getBoolean(keyPrivacyAgreed, true);
    }

    public static boolean isAllowAlarm(Context context) {
        return getPreferences(context).getBoolean(keyAllowAlarm, true);
    }

    public static boolean isNewUser(Context context) {
        // True while the stored launch count is 0, 1 or 2; once incrementLaunchCount has run three
        // times this returns false.
        return getPreferences(context).getInt(keyLaunchCount, 0) <= 2;
    }

    /**
     * Adds 5 to both the bonus tally and the points count through two separate writes, bonus
     * first, then posts the points alert. Example: points 4 and bonus 10 become 9 and 15.
     */
    public static void grantFivePoints(Context context) {
        int points = getPointsCount(context) + 5;
        addBonusCount(context, 5);
        getEditor(context).putInt(keyPointsCount, points).apply();
        getInstance().notifyPointsChanged();
    }

    public static void addBonusCount(Context context, int count) {
        // Running total: with 10 stored and count 5 it stores 15; nothing else reads this besides
        // getBonusCount.
        int number = getBonusCount(context) + count;
        getEditor(context).putInt(keyBonusCount, number).apply();
    }

    public static boolean isFunctionAlarmEnabled(Context context, @MainFunctionID int id) {
        // The key is the prefix followed by the id's decimal text, so each function id has an
        // independent flag that reads true until clearFunctionAlarm stores false.
        return getPreferences(context).getBoolean(keyFuncAlarmPrefix + id, true);
    }

    public static boolean isFunctionReminderEnabled(Context context, @MainFunctionID int id) {
        return getPreferences(context).getBoolean(keyFuncReminderPrefix + id, true);
    }

    public static boolean isFunctionNotifyEnabled(Context context, @MainFunctionID int id) {
        return getPreferences(context).getBoolean(keyFuncNotifyPrefix + id, true);
    }

    public static boolean isTutorialPending(Context context) {
        return getPreferences(context).getBoolean(keyTutorialPending, true);
    }

    /**
     * Free-form string; getTags returns its own fallback when nothing has been stored.
     */
    public static void setTags(Context context, String value) {
        getEditor(context).putString(keyTags, value).apply();
    }

    public static boolean isNotifyGuidePending(Context context) {
        return getPreferences(context).getBoolean(keyNotifyGuidePending, true);
    }

    public static boolean isAlarmGuidePending(Context context) {
        return getPreferences(context).getBoolean(keyAlarmGuidePending, true);
    }

    public static void clearTutorialPending(Context context) {
        getEditor(context).putBoolean(keyTutorialPending, false).apply();
    }

    public static boolean isReminderGuidePending(Context context) {
        return getPreferences(context).getBoolean(keyReminderGuidePending, true);
    }

    public static void incrementLaunchCount(Context context) {
        // Read-increment-write on the launch count that isNewUser compares against 2.
        int value = getPreferences(context).getInt(keyLaunchCount, 0);
        getEditor(context).putInt(keyLaunchCount, value + 1).apply();
    }

    public static boolean isNoticePending(Context context) {
        return getPreferences(context).getBoolean(keyNoticePending, true);
    }

    public static void clearFunctionAlarm(Context context, @MainFunctionID int id) {
        getEditor(context).putBoolean(keyFuncAlarmPrefix + id, false).apply();
    }

    /**
     * Spends exactly 2 points or nothing: with 3 stored it stores 1 and returns true, with 1
     * stored it changes nothing, posts no alert and returns false.
     */
    public static boolean redeemTwoPoints(Context context) {
        int count = getPointsCount(context);
        if (count < 2) {
            return false;
        }
        getEditor(context).putInt(keyPointsCount, count - 2).apply();
        getInstance().notifyPointsChanged();
        return true;
    }

    public static void clearFunctionReminder(Context context, @MainFunctionID int id) {
        getEditor(context).putBoolean(keyFuncReminderPrefix + id, false).apply();
    }

    /**
     * Looks up the state's string, using the state 3, state 4 or shared default when none is
     * stored, then splits it and parses the first three pieces as floats, ignoring any further
     * pieces.
     */
    public static float[] getBloodSugarRange(Context context, @BloodSugarState int state) {
        String text = getPreferences(context).getString(keyBloodSugarRangePrefix + state,
                state == 3 ? defaultRangeStateThree :
                        (state == 4 ? defaultRangeStateFour : defaultRangeText)
        );
        // Fewer than three pieces or a non-numeric piece throws inside the try, and the failure is
        // only printed, so callers always get a three-element array back.
        try {
            String[] results = text.split(StringDecryptor.decrypt("", ""));
            return new float[]{Float.parseFloat(results[0]), Float.parseFloat(results[1]), Float.parseFloat(results[2])};
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Hard-coded triple returned whenever the stored or default text cannot be parsed.
        return new float[]{72, 99, 126};
    }

    public static void clearFunctionNotify(Context context, @MainFunctionID int id) {
        getEditor(context).putBoolean(keyFuncNotifyPrefix + id, false).apply();
    }

    @BloodSugarState
    public static int getBloodSugarState(Context context) {
        // Returns -1 when no state has been chosen; -1 is not an index of the range list, so it
        // cannot be passed to getBloodSugarRangeData.
        return getPreferences(context).getInt(keyBloodSugarState, -1);
    }

    public static void clearNotifyGuidePending(Context context) {
        getEditor(context).putBoolean(keyNotifyGuidePending, false).apply();
    }

    @BloodSugarUnit
    public static int getBloodSugarUnit(Context context) {
        // When unset, the default comes from UnitConverter rather than a constant, so it can
        // differ between devices.
        return getPreferences(context).getInt(keyBloodSugarUnit, UnitConverter.getBloodSugarUnit());
    }

    public static void clearAlarmGuidePending(Context context) {
        getEditor(context).putBoolean(keyAlarmGuidePending, false).apply();
    }

    @BodyHeightUnit
    public static int getBodyHeightUnit(Context context) {
        return getPreferences(context).getInt(keyHeightUnit, UnitConverter.getBodyHeightUnit());
    }

    public static void incrementDailyCounter(Context context) {
        // Read-increment-write; decrementDailyCounter is its counterpart and never lets the value
        // go below zero.
        int count = getDailyCounter(context);
        getEditor(context).putInt(keyDailyCounter, count + 1).apply();
    }

    @BodyWeightUnit
    public static int getBodyWeightUnit(Context context) {
        return getPreferences(context).getInt(keyWeightUnit, UnitConverter.getBodyWeightUnit());
    }

    public static void clearReminderGuidePending(Context context) {
        getEditor(context).putBoolean(keyReminderGuidePending, false).apply();
    }

    public static int getPointsCount(Context context) {
        return getPreferences(context).getInt(keyPointsCount, 0);
    }

    public static void clearNoticePending(Context context) {
        getEditor(context).putBoolean(keyNoticePending, false).apply();
    }

    public static String getTags(Context context) {
        // When no tags are stored the fallback string from StringDecryptor is returned instead of
        // null.
        return getPreferences(context).getString(keyTags, StringDecryptor.decrypt("", ""));
    }

    /**
     * Decrements but clamps at zero: 3 becomes 2, while 0 stays 0 instead of going to -1.
     */
    public static void decrementDailyCounter(Context context) {
        int count = getDailyCounter(context);
        count -= 1;
        if (count < 0) {
            count = 0;
        }
        getEditor(context).putInt(keyDailyCounter, count).apply();
    }

    /**
     * Each call opens a new Editor, so a chained put and apply commits just that one key; methods
     * that write several keys at once keep one Editor and apply it once.
     */
    private static SharedPreferences.Editor getEditor(Context context) {
        if (context == null) {
            context = App.context();
        }
        return getPreferences(context).edit();
    }

    public static void setFeatureUsed(Context context) {
        getEditor(context).putBoolean(keyFeatureUsed, true).apply();
    }

    public static int getStoredNumber(Context context) {
        return getPreferences(context).getInt(keyStoredNumber, 0);
    }

    public static void setStoredNumber(Context context, int number) {
        getEditor(context).putInt(keyStoredNumber, number).apply();
    }

    public static long getLastTimestamp(Context context) {
        return getPreferences(context).getLong(keyLastTimestamp, 0);
    }

    public static void clearHintPending(Context context) {
        getEditor(context).putBoolean(keyHintPending, false).apply();
    }

    @MeasureMode
    public static int getMeasureMode(Context context) {
        return getPreferences(context).getInt(keyMeasureMode, 0);
    }

    public static void clearIntroPending(Context context) {
        getEditor(context).putBoolean(keyIntroPending, false).apply();
    }

    /**
     * Null Context falls back to App.context(); the platform keeps one instance per file name, so
     * calling this on every access does not reopen the file.
     */
    private static SharedPreferences getPreferences(Context context) {
        if (context == null) {
            context = App.context();
        }
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static void clearPromptPending(Context context) {
        getEditor(context).putBoolean(keyPromptPending, false).apply();
    }

    public static int getDailyCounter(Context context) {
        return getPreferences(context).getInt(keyDailyCounter, 0);
    }

    public static void setLastTimestampNow(Context context) {
        // Stores wall-clock milliseconds, so a later device clock change shifts any elapsed time
        // computed from it.
        getEditor(context).putLong(keyLastTimestamp, System.currentTimeMillis()).apply();
    }

    /**
     * Application context taken at construction and used by the instance setters;
     * setMainFunctionId and setActivated write through the Context passed in instead.
     */
    private final Context appContext;
    /**
     * State mirrors for observers; events carries one-off signals that are not stored in
     * preferences.
     */
    public final SettingsLiveData liveData = new SettingsLiveData();
    public final EventLiveData events = new EventLiveData();

    /**
     * Private so the holder is the only creator; loadLiveData runs before the instance becomes
     * visible to any caller.
     */
    private SettingsPrefs() {
        appContext = App.context();
        loadLiveData();
    }

    /**
     * Skips the write when all three values are within 0.001 of the current LiveData array; stored
     * {72, 99, 126} and new {72.0004f, 99, 126} is skipped. range needs at least three elements
     * and state must be 0 to 7.
     */
    public void setBloodSugarRange(@BloodSugarState int state, float[] range) {
        float[] target = liveData.getBloodSugarRangeData(state).getValue();
        if (target != null &&
                Math.abs(range[0] - target[0]) < 0.001f &&
                Math.abs(range[1] - target[1]) < 0.001f &&
                Math.abs(range[2] - target[2]) < 0.001f) {
            return;
        }
        Context context = appContext;
        // Locale.US keeps a dot as the decimal separator whatever the device locale, which
        // Float.parseFloat in getBloodSugarRange requires when reading the string back.
        String text = String.format(Locale.US,
                StringDecryptor.decrypt("", ""),
                range[0], range[1], range[2]);
        getEditor(context).putString(keyBloodSugarRangePrefix + state, text).apply();
        // postValue hands the value to the main thread later, so getValue keeps returning the old
        // array until then, and an immediate second call compares against that old array.
        liveData.getBloodSugarRangeData(state).postValue(range);
    }

    public void setBloodSugarState(@BloodSugarState int state) {
        // Objects.equals on the boxed int is false while the LiveData holds null, so the first
        // call after an unseeded holder always writes.
        boolean same = Objects.equals(liveData.bloodSugarStateData.getValue(), state);
        if (!same) {
            // Storage is written before the post, so an observer that reacts by calling a static
            // getter already finds the new value.
            getEditor(appContext).putInt(keyBloodSugarState, state).apply();
            // postValue can be called from any thread; several posts before the main thread runs
            // coalesce, so observers may see only the last value.
            liveData.bloodSugarStateData.postValue(state);
        }
    }

    public void setBloodSugarUnit(@BloodSugarUnit int unit) {
        // Compared against the LiveData copy, not storage; a value equal to the mirrored one
        // causes neither a write nor a notification.
        boolean same = Objects.equals(liveData.bloodSugarUnitData.getValue(), unit);
        if (!same) {
            getEditor(appContext).putInt(keyBloodSugarUnit, unit).apply();
            liveData.bloodSugarUnitData.postValue(unit);
        }
    }

    public void setBodyHeightUnit(@BodyHeightUnit int unit) {
        // Same write-then-post pattern as the other unit setters, keyed to the height unit.
        boolean same = Objects.equals(liveData.heightUnitData.getValue(), unit);
        if (!same) {
            getEditor(appContext).putInt(keyHeightUnit, unit).apply();
            liveData.heightUnitData.postValue(unit);
        }
    }

    public void setBodyWeightUnit(@BodyWeightUnit int unit) {
        // Same write-then-post pattern, keyed to the weight unit.
        boolean same = Objects.equals(liveData.weightUnitData.getValue(), unit);
        if (!same) {
            getEditor(appContext).putInt(keyWeightUnit, unit).apply();
            liveData.weightUnitData.postValue(unit);
        }
    }

    /**
     * Always posts true, so observers must treat each delivery as a signal to re-read points
     * rather than as a state; rapid calls can merge into one delivery.
     */
    public void notifyPointsChanged() {
        events.alertData.postValue(true);
    }

    public void setMeasureMode(@MeasureMode int mode) {
        // Skips both the write and the post when the mode is already the mirrored one.
        boolean same = Objects.equals(liveData.measureModeData.getValue(), mode);
        if (!same) {
            getEditor(appContext).putInt(keyMeasureMode, mode).apply();
            liveData.measureModeData.postValue(mode);
        }
    }

    /**
     * Not persisted: the text lives only in the event LiveData for the life of the process.
     */
    public void setTimeText(String text) {
        events.timeData.postValue(text);
    }

    public void setStepGoal(int num) {
        // Boxed comparison against the mirrored goal; a new goal is written and then posted.
        boolean same = Objects.equals(liveData.stepGoalData.getValue(), num);
        if (!same) {
            getEditor(appContext).putInt(keyStepGoal, num).apply();
            liveData.stepGoalData.postValue(num);
        }
    }

    /**
     * Uses the caller's Context for the write; a null Context still works because getEditor falls
     * back to App.context().
     */
    public void setMainFunctionId(Context context, @MainFunctionID int id) {
        boolean same = Objects.equals(liveData.mainFunctionIdData.getValue(), id);
        if (!same) {
            getEditor(context).putInt(keyMainFunctionId, id).apply();
            liveData.mainFunctionIdData.postValue(id);
        }
    }

    public void setVipType(@VipType int type) {
        // Changing the type here is what flips the results of isVip and isVipLevelTwo, which read
        // storage.
        boolean same = Objects.equals(liveData.vipTypeData.getValue(), type);
        if (!same) {
            getEditor(appContext).putInt(keyVipType, type).apply();
            liveData.vipTypeData.postValue(type);
        }
    }

    public void setWaterGoal(float num) {
        // Objects.equals on boxed Float compares exact bits, so 2000f and 2000.0001f count as
        // different goals.
        boolean same = Objects.equals(liveData.waterGoalData.getValue(), num);
        if (!same) {
            getEditor(appContext).putFloat(keyWaterGoal, num).apply();
            liveData.waterGoalData.postValue(num);
        }
    }

    public void setWaterCapacityUnit(@WaterCapacityUnit int unit) {
        // Same skip-if-equal, write-then-post pattern for the water capacity unit.
        boolean same = Objects.equals(liveData.waterCapacityUnitData.getValue(), unit);
        if (!same) {
            getEditor(appContext).putInt(keyWaterCapacityUnit, unit).apply();
            liveData.waterCapacityUnitData.postValue(unit);
        }
    }

    /**
     * One-way switch: it can only store true, and once the LiveData holds true further calls do
     * nothing.
     */
    public void setActivated(Context context) {
        boolean result = Objects.equals(liveData.activatedData.getValue(), true);
        if (!result) {
            getEditor(context).putBoolean(keyActivated, true).apply();
            liveData.activatedData.postValue(true);
        }
    }

    /**
     * Alarm bookkeeping stored as plain keys plus two serialized strings: a separator-joined list
     * of alarm ids and a map of id to time.
     */
    public static class AlarmPrefs {
        private static final String keyLastCheckTime = StringDecryptor.decrypt("", "");
        private static final String keyRecordMap = StringDecryptor.decrypt("", "");
        private static final String keyAlarmIdList = StringDecryptor.decrypt("", "");
        private static final String keyAlarmType = StringDecryptor.decrypt("", "");
        private static final String keyLastNotifyTime = StringDecryptor.decrypt("", "");
        private static final String keyAlarmCountPrefix = StringDecryptor.decrypt("", "");
        private static final String keyAlarmFlagPrefix = StringDecryptor.decrypt("", "");

        /**
         * Splits the stored list and skips empty pieces, so the empty default gives an empty list;
         * a non-numeric piece throws NumberFormatException to the caller.
         */
        public static List<Integer> getAlarmIds(Context context) {
            String text = getPreferences(context).getString(keyAlarmIdList, "");
            String[] parts = text.split(StringDecryptor.decrypt("", ""));
            List<Integer> list = new ArrayList<>();
            for (String part : parts) {
                if (!TextUtils.isEmpty(part)) {
                    list.add(Integer.valueOf(part));
                }
            }
            return list;
        }

        /**
         * Entries are separated by one separator and each entry's id and time by another; pieces
         * without a second field are skipped, and a repeated id keeps the last time read.
         */
        public static Map<Integer, Long> getRecordMap(Context context) {
            String text = getPreferences(context).getString(keyRecordMap, "");
            Map<Integer, Long> map = new HashMap<>();
            String[] parts = text.split(StringDecryptor.decrypt("", ""));
            for (String part : parts) {
                if (!TextUtils.isEmpty(part)) {
                    String[] pairs = part.split(StringDecryptor.decrypt("", ""));
                    if (pairs.length > 1) {
                        map.put(Integer.valueOf(pairs[0]), Long.valueOf(pairs[1]));
                    }
                }
            }
            return map;
        }

        public static long getLastCheckTime(Context context) {
            return getPreferences(context).getLong(keyLastCheckTime, 0);
        }

        @MainFunctionID
        public static int getAlarmType(Context context) {
            return getPreferences(context).getInt(keyAlarmType, 0);
        }

        public static long getLastNotifyTime(Context context) {
            return getPreferences(context).getLong(keyLastNotifyTime, 0L);
        }

        public static int getAlarmCount(Context context, @MainFunctionID int id) {
            return getPreferences(context).getInt(keyAlarmCountPrefix + id, 0);
        }

        public static boolean hasAlarm(Context context, @MainFunctionID int id) {
            return getPreferences(context).getBoolean(keyAlarmFlagPrefix + id, false);
        }

        public static void setAlarmFlag(Context context, @MainFunctionID int id, boolean enabled) {
            // Writes only when the flag actually changes.
            if (enabled != hasAlarm(context, id)) {
                getEditor(context).putBoolean(keyAlarmFlagPrefix + id, enabled).apply();
            }
        }

        /**
         * Ignores an id already present; otherwise puts the new id first, followed by the existing
         * ones: stored 3,5 plus 7 becomes 7,3,5.
         */
        public static void addAlarmId(Context context, int id) {
            List<Integer> ids = getAlarmIds(context);
            if (ids.contains(id)) {
                return;
            }
            StringBuilder text = new StringBuilder(String.valueOf(id));
            for (Integer value : ids) {
                text.append(StringDecryptor.decrypt("", ""));
                text.append(value);
            }

            getEditor(context).putString(keyAlarmIdList, text.toString()).apply();
        }

        /**
         * A null map leaves the stored string untouched, while an empty map stores an empty string
         * that reads back as an empty map.
         */
        public static void saveRecordMap(Context context, Map<Integer, Long> map) {
            if (map == null) {
                return;
            }
            StringBuilder text = new StringBuilder();
            // HashMap iteration order is unspecified, so the stored order can vary; each entry
            // ends with a separator, and the empty piece this leaves is skipped by getRecordMap.
            for (Map.Entry<Integer, Long> entry : map.entrySet()) {
                int id = entry.getKey();
                long time = entry.getValue();
                text.append(id + StringDecryptor.decrypt("", "") + time);
                text.append(StringDecryptor.decrypt("", ""));
            }

            getEditor(context).putString(keyRecordMap, text.toString()).apply();
        }

        public static void setLastCheckTimeNow(Context context) {
            getEditor(context).putLong(keyLastCheckTime, System.currentTimeMillis()).apply();
        }

        public static void setLastNotifyTimeNow(Context context) {
            getEditor(context).putLong(keyLastNotifyTime, System.currentTimeMillis()).apply();
        }

        public static void setAlarmType(Context context, @MainFunctionID int type) {
            getEditor(context).putInt(keyAlarmType, type).apply();
        }

        public static void setAlarmCount(Context context, @MainFunctionID int id, int count) {
            // Writes only when the count differs from the stored one.
            if (count != getAlarmCount(context, id)) {
                getEditor(context).putInt(keyAlarmCountPrefix + id, count).apply();
            }
        }
    }

    /**
     * Stores a language string; an empty result means none has been set.
     */
    public static class LanguagePrefs {
        private static final String keyLanguage = StringDecryptor.decrypt("", "");

        public static String getLanguage(Context context) {
            return getPreferences(context).getString(keyLanguage, "");
        }

        public static void setLanguage(Context context, String language) {
            // Builds its own Editor directly but still writes to the shared preferences file.
            getPreferences(context).edit().putString(keyLanguage, language).apply();
        }
    }

    /**
     * Bookkeeping for a rating prompt: a stored launch counter and last-shown time, plus an
     * in-memory flag.
     */
    public static class RatingPrefs {
        private static final String keyLaunchCounter = StringDecryptor.decrypt("", "");
        private static final String keyLastShowTime = StringDecryptor.decrypt("", "");
        /**
         * Held only in memory, so it resets to false whenever the process restarts.
         */
        private static boolean shownThisSession = false;

        public static int getLaunchCounter(Context context) {
            return getPreferences(context).getInt(keyLaunchCounter, 0);
        }

        public static long getLastShowTime(Context context) {
            return getPreferences(context).getLong(keyLastShowTime, 0);
        }

        public static boolean isShownThisSession() {
            return shownThisSession;
        }

        /**
         * Whole hours are truncated by integer division: shown 90 minutes ago with hours 1 gives
         * diff 1 and true. Never shown means lastTime 0, a huge diff and false; a lastTime in the
         * future gives a negative diff and true.
         */
        public static boolean isWithinHours(Context context, int hours) {
            long lastTime = getLastShowTime(context);
            long now = System.currentTimeMillis();
            long diff = (now - lastTime) / (1000 * 60 * 60);
            return diff <= hours;
        }

        public static void setLastShowTimeNow(Context context) {
            getEditor(context).putLong(keyLastShowTime, System.currentTimeMillis()).apply();
        }

        public static void markShownThisSession() {
            shownThisSession = true;
        }

        public static void incrementLaunchCounter(Context context) {
            // Read-increment-write on the rating launch counter.
            int value = getLaunchCounter(context);
            getEditor(context).putInt(keyLaunchCounter, value + 1).apply();
        }
    }

    /**
     * Three one-way flags that only ever get set to true, plus a freely settable chance count.
     */
    public static class ChancePrefs {
        private static final String keyRatePromptShown = StringDecryptor.decrypt("", "");
        private static final String keyRated = StringDecryptor.decrypt("", "");
        private static final String keyFeedbackSent = StringDecryptor.decrypt("", "");
        private static final String keyChanceCount = StringDecryptor.decrypt("", "");

        public static int getChanceCount(Context context) {
            return getPreferences(context).getInt(keyChanceCount, 0);
        }

        public static boolean isFeedbackSent(Context context) {
            return getPreferences(context).getBoolean(keyFeedbackSent, false);
        }

        public static boolean isRated(Context context) {
            return getPreferences(context).getBoolean(keyRated, false);
        }

        public static boolean isRatePromptShown(Context context) {
            return getPreferences(context).getBoolean(keyRatePromptShown, false);
        }

        public static void setChanceCount(Context context, int number) {
            getEditor(context).putInt(keyChanceCount, number).apply();
        }

        public static void setFeedbackSent(Context context) {
            getEditor(context).putBoolean(keyFeedbackSent, true).apply();
        }

        public static void setRated(Context context) {
            getEditor(context).putBoolean(keyRated, true).apply();
        }

        public static void setRatePromptShown(Context context) {
            getEditor(context).putBoolean(keyRatePromptShown, true).apply();
        }
    }

    public static class UserProfilePrefs {
        private static final String keyInitialized = StringDecryptor.decrypt("", "");
        private static final String keyProfileSet = StringDecryptor.decrypt("", "");
        private static final String keySex = StringDecryptor.decrypt("", "");
        private static final String keyNickName = StringDecryptor.decrypt("", "");
        private static final String keyAge = StringDecryptor.decrypt("", "");

        /**
         * Sex 0 gives the male avatar and any other value the female one; without a saved profile
         * the male avatar is always returned.
         */
        public static int getAvatarResId(Context context) {
            if (isProfileSet(context)) {
                return getSex(context) == 0 ? R.drawable.ic_male_avatar_sel : R.drawable.ic_female_avatar_sel;
            }
            return R.drawable.ic_male_avatar_sel;
        }

        /**
         * Returns the nickname only when a profile is saved and the name is non-empty; otherwise
         * the string resource. The Context must be non-null here, since getResources is called on
         * it directly.
         */
        public static String getDisplayName(Context context) {
            if (isProfileSet(context)) {
                String nickName = getNickName(context);
                if (!TextUtils.isEmpty(nickName)) {
                    return nickName;
                }
            }
            return context.getResources().getString(R.string.ai_doctor_chat_me);
        }

        public static int getAge(Context context) {
            return getPreferences(context).getInt(keyAge, 0);
        }

        public static String getNickName(Context context) {
            // Returns null rather than an empty string when no nickname was saved.
            return getPreferences(context).getString(keyNickName, null);
        }

        public static int getSex(Context context) {
            return getPreferences(context).getInt(keySex, 0);
        }

        public static boolean isProfileSet(Context context) {
            return getPreferences(context).getBoolean(keyProfileSet, false);
        }

        public static boolean isInitialized(Context context) {
            return getPreferences(context).getBoolean(keyInitialized, false);
        }

        public static void setInitialized(Context context) {
            getEditor(context).putBoolean(keyInitialized, true).apply();
        }

        public static void setProfileSet(Context context) {
            // Sets only the profile flag; sex, name and age keep whatever was stored before.
            SharedPreferences.Editor editor = getEditor(context);
            editor.putBoolean(keyProfileSet, true);
            editor.apply();
        }

        /**
         * All four keys share one Editor and one apply, so they become visible to readers
         * together.
         */
        public static void saveProfile(Context context, int sex, String nickName, int age) {
            SharedPreferences.Editor editor = getEditor(context);
            editor.putBoolean(keyProfileSet, true);
            editor.putInt(keySex, sex);
            editor.putString(keyNickName, nickName);
            editor.putInt(keyAge, age);
            editor.apply();
        }
    }

    /**
     * Keeps its own points and bonus keys, separate from the outer class's points, yet posts the
     * same points alert through the singleton.
     */
    public static class PointsPrefs {
        private static final String keyPoints = StringDecryptor.decrypt("", "");
        private static final String keyBonusCount = StringDecryptor.decrypt("", "");
        private static final String keyPointsTimestamp = StringDecryptor.decrypt("", "");

        public static void grantFivePoints(Context context) {
            // Same steps as the outer grantFivePoints but on this group's keys: 4 points and bonus
            // 10 become 9 and 15.
            int points = getPoints(context) + 5;
            addBonusCount(context, 5);
            getEditor(context).putInt(keyPoints, points).apply();
            getInstance().notifyPointsChanged();
        }

        public static void addBonusCount(Context context, int count) {
            int number = getBonusCount(context) + count;
            getEditor(context).putInt(keyBonusCount, number).apply();
        }

        /**
         * Spends exactly 2 points or nothing: 3 becomes 1 and returns true, while 1 is left as is
         * and returns false without an alert.
         */
        public static boolean consumeTwoPoints(Context context) {
            int count = getPoints(context);
            if (count < 2) {
                return false;
            }
            getEditor(context).putInt(keyPoints, count - 2).apply();
            getInstance().notifyPointsChanged();
            return true;
        }

        public static void resetPoints(Context context) {
            // Sets points to 10 without posting the alert, so observers are not told about the
            // reset.
            getEditor(context).putInt(keyPoints, 10).apply();
        }

        public static int getPoints(Context context) {
            return getPreferences(context).getInt(keyPoints, 0);
        }

        public static long getPointsTimestamp(Context context) {
            // Unset reads as the current time, so a missing timestamp looks like one set just now.
            return getPreferences(context).getLong(keyPointsTimestamp, System.currentTimeMillis());
        }

        public static void setPointsTimestampNow(Context context) {
            getEditor(context).putLong(keyPointsTimestamp, System.currentTimeMillis()).apply();
        }

        public static int getBonusCount(Context context) {
            return getPreferences(context).getInt(keyBonusCount, 0);
        }
    }

    /**
     * Country string with a process-wide cache in front of storage.
     */
    public static class CountryPrefs {
        private static final String keyCountry = StringDecryptor.decrypt("", "");
        private static String cachedCountry;

        public static String getCountry(Context context) {
            // Only the first read touches storage; later reads return the cached value even if the
            // file is changed by other code.
            if (cachedCountry == null) {
                cachedCountry = getPreferences(context).getString(keyCountry, "");
            }

            return cachedCountry;
        }

        public static void setCountry(Context context, String country) {
            // The cache is updated before the write; a null country also clears the cache, so the
            // next read goes back to storage.
            cachedCountry = country;
            getEditor(context).putString(keyCountry, country).apply();
        }
    }

    /**
     * Inner class tied to the singleton; its getters return MutableLiveData, so values set through
     * them directly reach observers but are never written to preferences.
     */
    public class SettingsLiveData {
        private final MutableLiveData<Integer> vipTypeData = new MutableLiveData<>();
        private final MutableLiveData<Integer> measureModeData = new MutableLiveData<>();
        private final MutableLiveData<Integer> waterCapacityUnitData = new MutableLiveData<>();
        private final MutableLiveData<Float> waterGoalData = new MutableLiveData<>();
        private final MutableLiveData<Integer> stepGoalData = new MutableLiveData<>();
        private final MutableLiveData<Integer> heightUnitData = new MutableLiveData<>();
        private final MutableLiveData<Integer> weightUnitData = new MutableLiveData<>();
        private final MutableLiveData<Integer> bloodSugarUnitData = new MutableLiveData<>();
        private final MutableLiveData<Integer> bloodSugarStateData = new MutableLiveData<>();
        /**
         * Indexed by BloodSugarState, filled with entries 0 to 7 by loadLiveData.
         */
        private List<MutableLiveData<float[]>> bloodSugarRangesData = new ArrayList<>();
        private final MutableLiveData<Integer> mainFunctionIdData = new MutableLiveData<>();
        private final MutableLiveData<Boolean> activatedData = new MutableLiveData<>();


        public MutableLiveData<Boolean> getActivatedData() {
            return activatedData;
        }

        public MutableLiveData<Integer> getHeightUnitData() {
            return heightUnitData;
        }

        public MutableLiveData<Integer> getMeasureModeData() {
            return measureModeData;
        }

        public MutableLiveData<Integer> getStepGoalData() {
            return stepGoalData;
        }

        /**
         * State must be 0 to 7; any other value, including the unset -1, throws
         * IndexOutOfBoundsException.
         */
        public MutableLiveData<float[]> getBloodSugarRangeData(@BloodSugarState int state) {
            return bloodSugarRangesData.get(state);
        }

        public MutableLiveData<Integer> getBloodSugarStateData() {
            return bloodSugarStateData;
        }

        public MutableLiveData<Integer> getBloodSugarUnitData() {
            return bloodSugarUnitData;
        }

        public MutableLiveData<Integer> getMainFunctionIdData() {
            return mainFunctionIdData;
        }

        public MutableLiveData<Integer> getVipTypeData() {
            return vipTypeData;
        }

        public MutableLiveData<Float> getWaterGoalData() {
            return waterGoalData;
        }

        public MutableLiveData<Integer> getWaterCapacityUnitData() {
            return waterCapacityUnitData;
        }

        public MutableLiveData<Integer> getWeightUnitData() {
            return weightUnitData;
        }
    }

    /**
     * Exposes read-only LiveData, so only the singleton's own methods can post to it.
     */
    public class EventLiveData {
        private final MutableLiveData<Boolean> alertData = new MutableLiveData<>();
        private final MutableLiveData<String> timeData = new MutableLiveData<>();

        public LiveData<Boolean> getAlertData() {
            return alertData;
        }

        public LiveData<String> getTimeData() {
            return timeData;
        }
    }
}
