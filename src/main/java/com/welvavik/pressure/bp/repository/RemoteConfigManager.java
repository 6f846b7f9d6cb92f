/*
 * Wraps Firebase Remote Config for the app. getInstance sets a 15-minute minimum fetch interval
 * and loads in-app XML defaults, and fetchConfig pulls and activates remote values. After a
 * successful fetch, one string value is copied into the country settings and the ad display
 * utilities. The typed getters read active values and return the caller's default whenever Remote
 * Config reports a static source. Seven int getters narrow getLong's result and log errors instead
 * of throwing, and two private loaders parse JSON lists of doctors and questions with Gson.
 */
package com.welvavik.pressure.bp.repository;

import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.litetools.ad.util.Logger;
import com.pulse.heartrate.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RemoteConfigManager {


    /**
     * Tag used for the Logger calls in the fetch callbacks.
     */
    private static final String logTag = StringDecryptor.decrypt("", "");
    /**
     * Parameter names looked up in Remote Config. The three public keys can also be read by other
     * classes.
     */
    public static final String doctorListKey = StringDecryptor.decrypt("", "");
    public static final String questionListKey = StringDecryptor.decrypt("", "");
    public static final String limitKey = StringDecryptor.decrypt("", "");
    private static final String configKey = StringDecryptor.decrypt("", "");
    private static final String maxCountKey = StringDecryptor.decrypt("", "");
    private static final String intervalKey = StringDecryptor.decrypt("", "");
    private static final String flagKey = StringDecryptor.decrypt("", "");
    private static final String thresholdKey = StringDecryptor.decrypt("", "");
    private static final String ruleKey = StringDecryptor.decrypt("", "");
    private static final String defaultCountKey = StringDecryptor.decrypt("", "");
    private static final String levelKey = StringDecryptor.decrypt("", "");


    /**
     * 15 minutes is 900 seconds. A fetchAndActivate within that window is served from Remote
     * Config's cached values instead of the server.
     */
    private static final long fetchIntervalSeconds = TimeUnit.MINUTES.toSeconds(15);
    private FirebaseRemoteConfig remoteConfig;

    private static RemoteConfigManager instance = null;


    /**
     * Takes an already configured Remote Config object, and getInstance passes the Firebase
     * singleton here.
     */
    RemoteConfigManager(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /**
     * Parses the doctor list JSON. Any entry flagged as default becomes AiDoctorManager's selected
     * doctor, and with several flagged entries the last one wins. All other entries are returned
     * in order. If a parse error occurs, only doctors added before the exception are returned, and
     * missing or blank JSON gives an empty list.
     */
    private ArrayList<AiDoctorResponse.AiDoctor> loadDoctors() {
        ArrayList<AiDoctorResponse.AiDoctor> doctors = new ArrayList<>();
        try {
            String doctorsJson = remoteConfig.getString(doctorListKey);
            if (!TextUtils.isEmpty(doctorsJson)) {

                AiDoctorResponse doctorResponse = new Gson().fromJson(doctorsJson, new TypeToken<AiDoctorResponse>() {
                }.getType());
                if (doctorResponse != null) {
                    List<AiDoctorResponse.AiDoctor> doctorList = doctorResponse.getDoctorList();
                    if (doctorList != null && doctorList.size() > 0) {

                        for (AiDoctorResponse.AiDoctor doctor : doctorList) {
                            if (doctor.isDefaultDoctor()) {
                                AiDoctorManager.getInstance().setSelectedDoctor(doctor);
                            } else {
                                doctors.add(doctor);
                            }
                        }

                    }
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return doctors;
    }


    /**
     * Follows the same static-source rule as getLong. asDouble throws IllegalArgumentException for
     * text that is not a number, and that case also yields the default.
     */
    private double getDouble(String key, double defaultValue) {
        try {
            FirebaseRemoteConfigValue configValue = remoteConfig.getValue(key);
            if (configValue.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                return defaultValue;
            }

            return configValue.asDouble();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }


    /**
     * Applies the settings and the XML defaults asynchronously without waiting for them. A read
     * made right after the first call may therefore still see static values.
     */
    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
                    FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                            .setMinimumFetchIntervalInSeconds(fetchIntervalSeconds
                            ).build();
                    config.setConfigSettingsAsync(firebaseRemoteConfigSettings);

                    config.setDefaultsAsync(R.xml.remote_config_defaults);
                    instance = new RemoteConfigManager(config);
                }
            }
        }
        return instance;
    }


    /**
     * Parses the question list JSON into a new list. If getQuestionList returns null, addAll
     * throws, the exception is caught, and an empty list is returned.
     */
    private ArrayList<AiQuestionResponse.AiQuestion> loadQuestions() {
        ArrayList<AiQuestionResponse.AiQuestion> questions = new ArrayList<>();
        try {
            String questionsJson = remoteConfig.getString(questionListKey);
            if (!TextUtils.isEmpty(questionsJson)) {
                AiQuestionResponse questionResponse = new Gson().fromJson(questionsJson, new TypeToken<AiQuestionResponse>() {
                }.getType());
                if (questionResponse != null) {
                    questions.addAll(questionResponse.getQuestionList());
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return questions;

    }



    /**
     * A successful task only means the fetch finished; its Boolean result is ignored, so
     * applyFetchedConfig runs even when nothing new was activated. On failure, only a log line is
     * written and the previously active values remain.
     */
    private void onFetchComplete(Task<Boolean> task) {
        Logger.log(logTag, StringDecryptor.decrypt("", ""));
        if (task.isSuccessful()) {
            try {
                Logger.d(logTag, StringDecryptor.decrypt("", ""));
                applyFetchedConfig();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Logger.d(logTag, StringDecryptor.decrypt("", ""));
        }
    }

    /**
     * Reads one string parameter and pushes it to both SettingsPrefs.CountryPrefs and
     * AdDisplayUtils. When the key is unset, the default passed here is stored instead.
     */
    private void applyFetchedConfig() {

        try {
            String config = getString(configKey, "");
            Logger.log(logTag, StringDecryptor.decrypt("", "") + config);
            SettingsPrefs.CountryPrefs.setCountry(App.context(), config);
            AdDisplayUtils.setCountryList(config);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The completion listener is registered without an executor, so onFetchComplete runs on the
     * main thread.
     */
    public void fetchConfig() {
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> onFetchComplete(task));
    }

    /**
     * Returns 0 when the key is unset. The long is narrowed to int by keeping its low 32 bits, so
     * 4294967301 would become 5.
     */
    public int getRuleCount(){
        int count = 0;
        try {
            count = (int) getLong(ruleKey,0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * asBoolean throws for text it cannot read as a boolean; the catch then returns the default.
     */
    public boolean getBoolean (String key,boolean defaultValue){
        try {
            FirebaseRemoteConfigValue configValue = remoteConfig.getValue(key);
            if (configValue.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                return defaultValue;
            }

            return configValue.asBoolean();
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Reads the raw double without the static-source check, so an unset key gives 0. The cast
     * drops the fraction, so 3.7 becomes 3, and only a positive result is saved through
     * SettingsPrefs.setStoredNumber.
     */
    public int loadLimit(){
        int value =  0;
        try {
            value = (int) remoteConfig.getDouble(limitKey);
            if (value > 0){
                SettingsPrefs.setStoredNumber(App.getInstance(),value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Returns 2 when the key is unset. The catch branch sets 1 instead of leaving the default.
     */
    public int getInterval(){
        int count = 0;
        try {
            count = (int) getLong(intervalKey,2);
        } catch (Exception e) {
            e.printStackTrace();
            count = 1;
        }
        return count;
    }

    /**
     * Returns 0 when the key is unset.
     */
    public int getThreshold(){
        int value = 0;
        try {
            value = (int) getLong(thresholdKey,0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Returns 2 when the key is unset, but 0 if an exception reaches this catch.
     */
    public int getMaxCount(){
        int value = 0;
        try {
            value = (int) getLong(maxCountKey,2);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return value;
    }

    /**
     * Returns 5 when the key is unset, but 0 if an exception reaches this catch.
     */
    public int getDefaultCount(){
        int value = 0;
        try {
            value = (int) getLong(defaultCountKey,5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Returns 0 when the key is unset.
     */
    public int getFlag(){
        int value = 0;
        try {
            value = (int) getLong(flagKey,0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }


    /**
     * Returns 1 when the key is unset, but 0 if an exception reaches this catch.
     */
    public int getLevel(){
        int value = 0;
        try {
            value = (int) getLong(levelKey,1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }


    /**
     * Most int getters in this class go through this method. asLong throws for non-numeric text,
     * and both that case and the static source return defaultValue.
     */
    public long getLong(String key,long defaultValue) {
        try {
            FirebaseRemoteConfigValue configValue = remoteConfig.getValue(key);
            // No remote or default value exists for this key
            if (configValue.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                return defaultValue;
            }

            return configValue.asLong();
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * A key with only a static value returns defaultValue rather than Remote Config's own empty
     * static string.
     */
    public String getString(String key,String defaultValue) {
        try {
            FirebaseRemoteConfigValue configValue = remoteConfig.getValue(key);
            if (configValue.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                return defaultValue;
            }

            return configValue.asString();
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }
}
