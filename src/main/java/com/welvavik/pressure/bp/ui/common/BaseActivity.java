/*
 * Wraps each screen's base context in a copy of its configuration whose locale is the one saved in
 * the settings, or the system locale when none is saved. All resources of the screen then resolve
 * in that language.
 */
package com.welvavik.pressure.bp.ui.common;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.welvavik.pressure.bp.LocaleCompat;
import com.welvavik.pressure.bp.settings.SettingsPrefs;

import java.util.Locale;

/**
 * Activity base: every screen shows in the language saved in the settings, as App does.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        Configuration config = new Configuration(base.getResources().getConfiguration());
        String targetLang = SettingsPrefs.LanguagePrefs.getLanguage(base);
        Locale targetLocale = TextUtils.isEmpty(targetLang) ? LocaleCompat.getSystemLocale() : Locale.forLanguageTag(targetLang);
        // API 24 and later take a locale list, while earlier versions accept only a single locale.
        if (Build.VERSION.SDK_INT >= 24) {
            config.setLocales(new LocaleList(targetLocale));
        } else {
            config.setLocale(targetLocale);
        }
        super.attachBaseContext(base.createConfigurationContext(config));
    }
}
