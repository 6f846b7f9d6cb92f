/*
 * Sets up the app process: locale, network configuration, analytics, attribution, ads and step
 * counting, and tracks the most recently resumed BaseActivity. attachBaseContext runs first: it
 * stores the raw base context and wraps it in a configuration using the language saved in
 * settings, or the system locale if none is saved. onCreate then replaces sContext with the
 * application context and runs SDK setup only when isMainProcess matches. The class registers
 * itself as its own lifecycle callback, so the resume and destroy callbacks maintain mTopActivity.
 * As WeatherModule.Host it supplies FontCache typefaces and a launch intent.
 */
package com.welvavik.pressure.bp;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDexApplication;

import com.appsflyer.AppsFlyerLib;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.step.StepCounter;
import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.litetools.ad.manager.AdPolicy;
import com.nice.accurate.weather.WeatherModule;
import com.pulse.heartrate.R;
import netconfig.CountryProvider;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class App extends MultiDexApplication implements WeatherModule.Host, Application.ActivityLifecycleCallbacks {

    /**
     * Built from sContext on the first getProxyCache call and reused afterwards, so it needs
     * attachBaseContext to have run.
     */
    private static HttpProxyCacheServer sProxyCache;
    private static App sInstance;
    /**
     * Holds the unlocalized base context until onCreate swaps in the application context; in other
     * processes the base context stays.
     */
    private static Context sContext;

    public static Context context() {
        return sContext;
    }

    public static HttpProxyCacheServer getProxyCache() {
        if(sProxyCache == null) {
            sProxyCache = new HttpProxyCacheServer.Builder(sContext)
                    .build();
        }
        return sProxyCache;
    }

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public Typeface getDefaultTypeface() {
        return FontCache.getDefaultTypeface();
    }

    @Override
    public Typeface getBoldTypeface() {
        return FontCache.getBoldTypeface();
    }

    @Override
    public Typeface getMediumTypeface() {
        return FontCache.getMediumTypeface();
    }

    @Override
    public Intent getLaunchIntent() {
        return SplashActivity.newIntentForHome(this);
    }


    /**
     * Last resumed BaseActivity; cleared only when that same activity is destroyed and is a
     * MainActivity.
     */
    private Activity mTopActivity;

    @Override
    protected void attachBaseContext(Context base) {
        App.sContext = base;

        // Captured before LocaleList.setDefault below can change it, so CountryProvider gets the
        // system country and language.
        Locale defLocale = Locale.getDefault();

        CountryProvider.setAppId(StringDecryptor.decrypt("", ""));

        CountryProvider.setCountry(defLocale.getCountry());
        CountryProvider.setLanguage(defLocale.getLanguage());
        CountryProvider.setVersionName(DeviceUtils.getVersionName(App.sContext));


        Configuration config = base.getResources().getConfiguration();
        // An empty saved language means follow the system locale; otherwise a tag such as "fr-CA"
        // is parsed with forLanguageTag.
        String targetLang = SettingsPrefs.LanguagePrefs.getLanguage(base);
        Locale targetLocale = TextUtils.isEmpty(targetLang) ? defLocale : Locale.forLanguageTag(targetLang);

        // LocaleList exists from API 24; setting it as default also changes Locale.getDefault for
        // the process, while older versions only change this configuration.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleCompat.init();
            LocaleList localeList = new LocaleList(targetLocale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
        } else {
            config.setLocale(targetLocale);
        }
        // The parent is attached with the localized context, so resources resolve in targetLocale.
        base = base.createConfigurationContext(config);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        App.sInstance = this;

        // Runs in every process, before the main-process check.
        WeatherModule.init(this);
        if (isMainProcess()) {
            App.sContext = getApplicationContext();

            // With a handler set, RxJava errors that have nowhere to go are printed here and not
            // passed to the thread's uncaught-exception handler.
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(new io.reactivex.functions.Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                }
            });


            initNetwork();
            initFacebook();
            initAppsFlyer();
            initAdManager();


            // Registration comes first, so if the step counter throws, the callbacks stay
            // registered; the error is printed and startup continues.
            try {
                registerActivityLifecycleCallbacks(this);
                StepCounter.getInstance().startCounting(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true only for an entry with this pid whose name equals the decrypted value; a null
     * process list throws inside the try and yields false.
     */
    private boolean isMainProcess() {
        ActivityManager am = getSystemService(ActivityManager.class);
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        int myPid = android.os.Process.myPid();
        try {
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid == myPid && StringDecryptor.decrypt("", "").equals(info.processName)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void initNetwork() {
        CountryProvider.init(this);
        // Sets the app id again, this time after CountryProvider.init.
        CountryProvider.setAppId(StringDecryptor.decrypt("", ""));

        CountryProvider.setRequestConfig(new netconfig.RequestConfig() {
            @Override
            public String getKey() {
                // Read from KeyProvider on each call, not cached here.
                return KeyProvider.getSharedKey();
            }

            @Override
            public com.vegoo.common.http.interceptor.ApiType getApiType() {
                return com.vegoo.common.http.interceptor.ApiType.AiChatGPT;
            }
        });
    }


    private void initFacebook() {
        // A failure in activateApp is printed, and AnalyticsTracker.init still runs.
        try {
            AppEventsLogger.activateApp(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsTracker.init(this);
    }

    private void initAppsFlyer() {
        try {
            // Calls run in order init, start, then debug logging off; an exception skips the rest
            // and is printed.
            AppsFlyerLib.getInstance().init(StringDecryptor.decrypt("", ""), null, this);
            AppsFlyerLib.getInstance().start(this);
            AppsFlyerLib.getInstance().setDebugLog(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAdManager() {

        try {
            // WebView data directories must differ between processes
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = Application.getProcessName();
                // The main process is named after the package, so only secondary processes get a
                // suffix and the main process keeps the default directory.
                if (!TextUtils.equals(getPackageName(), processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each slot pairs a decrypted id with a slot-name string resource: five single formats,
        // two banners and eight natives. The VIP flag is read once here, so later changes in
        // SettingsPrefs do not reach this builder.
        AdPolicy.Builder adPolicyBuilder = AdPolicy.builder(this)
                .addAppOpen(StringDecryptor.decrypt("", ""),
                        getString(R.string.slot_app_open))
                .addLowInterstitial(StringDecryptor.decrypt("", ""),
                        getString(R.string.slot_low_inters))
                .addHighInterstitial(StringDecryptor.decrypt("", ""),
                        getString(R.string.slot_high_inters))
                .addHighReward(StringDecryptor.decrypt("", ""),
                        getString(R.string.slot_high_reward))
                .addRewardInterstitial(StringDecryptor.decrypt("", ""),
                        getString(R.string.slot_reward_inters))
                .addBanner(StringDecryptor.decrypt("", ""),
                        getString(R.string.slot_banner_high))
                .addBanner(StringDecryptor.decrypt("", ""),
                        getString(R.string.slot_banner))
                .addNative(StringDecryptor.decrypt("", ""),
                        getString(R.string.slot_native_wall))
                .addNative(StringDecryptor.decrypt("", ""),
                        getString(R.string.slot_native_wall_high))
                .addNative(StringDecryptor.decrypt("", ""),
                        getString(R.string.slot_native_home))
                .addNative(StringDecryptor.decrypt("", ""),
                        getString(R.string.slot_native_wall_language))
                .addNative(StringDecryptor.decrypt("", ""),
                        getString(R.string.slot_native_intro))
                .addNative(StringDecryptor.decrypt("", ""),
                        getString(R.string.slot_native_high_lang))
                .addNative(StringDecryptor.decrypt("", ""),
                        getString(R.string.slot_native_high_disclaim))
                .addNative(StringDecryptor.decrypt("", ""),
                        getString(R.string.slot_native_high_intro))
                .setTimeout(30, TimeUnit.SECONDS)
                .setInterval(1, TimeUnit.MINUTES, true)
                .setRetry(3, 30, TimeUnit.SECONDS)
                .setVip(SettingsPrefs.isVip(this))
                .addHost(StringDecryptor.decrypt("", ""))
                .setDefaultHost(StringDecryptor.decrypt("", ""))
                .addHost(StringDecryptor.decrypt("", ""))
                .enableAutoLoad(true)
                .enablePreload(true);

        // The builder is applied here and no reference to it is kept.
        adPolicyBuilder.init();

    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Runs only when an activity is rebuilt from saved state while no BaseActivity has been
        // resumed yet. It then logs an analytics event carrying the activity's simple class name
        // and records a non-fatal exception.
        if (savedInstanceState != null) {
            if (mTopActivity == null) {
                String className = activity.getClass().getSimpleName();
                AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""), className);

                FirebaseCrashlytics.getInstance().
                        recordException(new Exception(StringDecryptor.decrypt("", "")));
            }
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Destroying any other BaseActivity leaves mTopActivity pointing at it until another
        // BaseActivity resumes.
        if (mTopActivity == activity && activity instanceof MainActivity) {
            mTopActivity = null;
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Activities that are not BaseActivity leave the tracked one unchanged.
        if (activity instanceof BaseActivity) {
            mTopActivity = activity;
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    /**
     * Null before the first BaseActivity resume, or after the tracked MainActivity is destroyed.
     */
    public Activity getTopActivity() {
        return mTopActivity;
    }
}
