/*
 * Groups string keys for preferences, purchase analytics parameters, user fields and analytics
 * event names as nested interface constants. Each value is set once by StringDecryptor.decrypt
 * when the interface is first loaded. Being interface fields, all of them are implicitly public,
 * static and final.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.StringDecryptor;

public interface Constants {

    String BASE_TAG = StringDecryptor.decrypt("", "");

    /**
     * The preference file name and the keys stored under it for the token, user id and language.
     */
    interface PrefKeys {

        String PREF_NAME = StringDecryptor.decrypt("", "");

        String PREF_TOKEN = StringDecryptor.decrypt("", "");

        String PREF_USER_ID = StringDecryptor.decrypt("", "");

        String PREF_LANGUAGE = StringDecryptor.decrypt("", "");
    }

    /**
     * Parameter names for purchase reporting: order, currency, revenue, value, token, SKU,
     * entrance, subscription and free trial.
     */
    interface AnalyticsParams {
        String PARAM_ORDER_ID = StringDecryptor.decrypt("", "");
        String PARAM_CURRENCY = StringDecryptor.decrypt("", "");
        String PARAM_REVENUE = StringDecryptor.decrypt("", "");
        String PARAM_VALUE = StringDecryptor.decrypt("", "");
        String PARAM_ORDER = StringDecryptor.decrypt("", "");
        String PARAM_PURCHASE_TOKEN = StringDecryptor.decrypt("", "");
        String PARAM_SKU_ID = StringDecryptor.decrypt("", "");
        String PARAM_ENTRANCE = StringDecryptor.decrypt("", "");
        String PARAM_SUBSCRIPTION = StringDecryptor.decrypt("", "");
        String PARAM_FREE_TRIAL = StringDecryptor.decrypt("", "");
    }

    /**
     * Keys for the user's name and email.
     */
    interface UserKeys {
        String KEY_USER_NAME = StringDecryptor.decrypt("", "");
        String KEY_USER_EMAIL = StringDecryptor.decrypt("", "");
    }

    /**
     * Event names for purchases, subscriptions, trials, refunds, screen actions, errors and
     * installs.
     */
    interface AnalyticsEvents {
        String EVENT_PURCHASE = StringDecryptor.decrypt("", "");
        String EVENT_SUBSCRIBE = StringDecryptor.decrypt("", "");
        String EVENT_TRIAL = StringDecryptor.decrypt("", "");
        String EVENT_REFUND = StringDecryptor.decrypt("", "");
        String EVENT_OPEN = StringDecryptor.decrypt("", "");
        String EVENT_CLOSE = StringDecryptor.decrypt("", "");
        String EVENT_CLICK = StringDecryptor.decrypt("", "");
        String EVENT_VIEW = StringDecryptor.decrypt("", "");
        String EVENT_SHARE = StringDecryptor.decrypt("", "");
        String EVENT_SAVE = StringDecryptor.decrypt("", "");
        String EVENT_ERROR = StringDecryptor.decrypt("", "");
        String EVENT_INSTALL = StringDecryptor.decrypt("", "");
    }

}
