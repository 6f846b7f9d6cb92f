/*
 * Runs the launch screen: a progress bar fills while the code decides whether to show an app open
 * ad, an interstitial as a fallback, or no ad, and then moves on to the next screen. onCreate
 * either starts the progress at once or first waits for an AdLoaderEvent on the RxBus.
 * startProgressAndAd then either schedules finishSplash after the minimum delay, or registers this
 * activity for the app open ad and runs a 500 ms countdown. The ad callbacks set shared flags
 * (adReadyToFinish, adShown, adLoaded and the start and end times) that the countdown ticks and
 * navigateNext read. finishSplash ramps the bar to full, and navigateNext logs the ad timing,
 * opens the language screen or the main screen, and finishes.
 */
package com.welvavik.pressure.bp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivitySplashBinding;
import com.welvavik.pressure.bp.databinding.ItemHistoryHrBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoRepository;
import com.welvavik.pressure.bp.worker.BloodPressureNotification;
import com.litetools.ad.manager.AdCallback;
import com.litetools.ad.manager.AdCallbackAdapter;
import com.litetools.ad.manager.AdConfigManager;
import com.litetools.ad.manager.AdLoaderManager;
import com.litetools.ad.manager.AdManager2;
import com.litetools.ad.manager.AdPolicy;
import com.litetools.ad.manager.AppOpenAdManager;
import com.litetools.ad.manager.InterstitialAdManager;
import com.litetools.ad.util.AdUtils;
import com.litetools.ad.util.DeviceUtils;
import com.litetools.ad.util.Logger;
import com.litetools.ad.util.UserPropertyUtils;
import com.litetools.ad.util.customuservalue.CustomUserValueUtils;
import com.nice.accurate.weather.ui.main.HomeActivity;
import com.pulse.heartrate.R;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import bus.RxBus;
import event.AdLoaderEvent;
import io.reactivex.disposables.Disposable;
import rxutils.RxSchedulers;

/**
 * The AdCallback methods of the activity itself receive the app open ad results once
 * startProgressAndAd registers it with AppOpenAdManager. Interstitial results go to the separate
 * adCallback field.
 */
public class SplashActivity extends BaseActivity implements AdCallback {

    // ---- Intent extras ----
    private static final String KEY_ACTION_FROM_STRING  = StringDecryptor.decrypt("", "");
    /**
     * Key for the launch source. navigateNext reads it back to pick a follow-up screen, and
     * resolveActionFrom maps it to the value used for analytics.
     */
    private static final String EXTRA_ACTION_FROM        = StringDecryptor.decrypt("", "");
    /**
     * Only carried through: navigateNext hands it to MainActivity unchanged.
     */
    private static final String EXTRA_ACTION_TYPE        = StringDecryptor.decrypt("", "");
    /**
     * Read with a default of 0 in navigateNext to look up the info item that opens after
     * MainActivity.
     */
    private static final String EXTRA_INFO_ID            = StringDecryptor.decrypt("", "");

    // ---- Intent factory methods ----

    public static Intent newIntent(Context context) {
        // NEW_TASK together with CLEAR_TASK replaces the running task, so the splash starts alone
        // and its own finish() leaves only the screens that navigateNext opened.
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_ACTION_FROM, StringDecryptor.decrypt("", ""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Same as newIntent, with the info id added. navigateNext uses the id only when the stored
     * source equals the constant it compares against on the info branch.
     */
    public static Intent newIntentWithInfoId(Context context, int infoId) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_ACTION_FROM, StringDecryptor.decrypt("", ""));
        intent.putExtra(EXTRA_INFO_ID, infoId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Stores a fixed launch source for navigateNext to match, and clears the task like the other
     * factories.
     */
    public static Intent newIntentForHome(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_ACTION_FROM, StringDecryptor.decrypt("", ""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Here the caller supplies the source, so it opens a follow-up screen only if it equals one of
     * the constants that navigateNext compares. The type is passed on as it is.
     */
    public static Intent newIntentWithAction(Context context, String actionFrom, String actionType) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_ACTION_FROM, actionFrom);
        intent.putExtra(EXTRA_ACTION_TYPE, actionType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Returns the launch source value reported in the launch analytics event.
     * Any of the known launch sources maps to the same value, others keep the default.
     */
    private String resolveActionFrom() {
        // Begins with the default value. A missing extra is null, which fails every equals check
        // below, so a launch without the extra keeps the default.
        String actionFrom = StringDecryptor.decrypt("", "");
        String from = getIntent().getStringExtra(EXTRA_ACTION_FROM);
        // Seven accepted sources all map to one reported value. Any other source keeps the
        // default.
        if (StringDecryptor.decrypt("", "").equals(from)
                || StringDecryptor.decrypt("", "").equals(from)
                || StringDecryptor.decrypt("", "").equals(from)
                || StringDecryptor.decrypt("", "").equals(from)
                || StringDecryptor.decrypt("", "").equals(from)
                || StringDecryptor.decrypt("", "").equals(from)
                || StringDecryptor.decrypt("", "").equals(from)) {
            actionFrom = StringDecryptor.decrypt("", "");
        }
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(actionFrom);
        return actionFrom;
    }

    // ---- View Binding ----

    private ActivitySplashBinding binding;

    // ---- Interstitial Ad ----

    /**
     * Callback registered with {@link InterstitialAdManager} after the app open ad
     * failed to load. Closing or failing to show the interstitial finishes the splash.
     */
    AdCallback adCallback = new AdCallbackAdapter() {
        // Stores a 5000 ms timeout in AdConfigManager and then leaves the splash, because no ad is
        // on screen.
        @Override
        public void onAdShowFailed() {
            super.onAdShowFailed();
            adReadyToFinish = true;
            AdConfigManager.getInstance().setAdTimeout(5000L);
            finishSplash();
        }

        // The stored timeout depends on whether the intro is still pending: 20000 ms if it is,
        // 10000 ms if not. After that the splash finishes.
        @Override
        public void onAdClosed() {
            super.onAdClosed();
            if (SettingsPrefs.isIntroPending(SplashActivity.this)) {
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                AdConfigManager.getInstance().setAdTimeout(20000L);
            } else {
                AdConfigManager.getInstance().setAdTimeout(10000L);
            }
            adReadyToFinish = true;
            finishSplash();
        }

        // Does not finish directly. adReadyToFinish lets the next countdown tick end the splash,
        // and adShown false makes navigateNext pass true to the next screens.
        @Override
        public void onAdLoadFailed() {
            super.onAdLoadFailed();
            adReadyToFinish = true;
            adShown = false;
        }

        // The countdown is disposed first so that onCountdownTick cannot call finishSplash while
        // the interstitial is on screen. Finishing then waits for onAdClosed or onAdShowFailed.
        @Override
        public void onInterstitialAdLoaded() {
            super.onInterstitialAdLoaded();
            adShown = true;
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
            InterstitialAdManager.getInstance().showAd(SplashActivity.this, StringDecryptor.decrypt("", ""));
        }

        @Override
        public void onAdShown() {
            super.onAdShown();
            if (SettingsPrefs.isIntroPending(SplashActivity.this)) {
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
            }
        }
    };

    // ---- Ad State Flags ----

    private long adTimeoutMillis = 15000L;
    /**
     * The 15000 ms timeout above sets both how long the bar takes to fill and how long the
     * countdown runs. This minimum is the fixed delay when no ad is needed, and divided by 500 it
     * gives the first countdown tick allowed to finish: 2000 / 500 = tick 4.
     */
    private long minSplashMillis = 2000L;

    /**
     * -1 means not set. adStartTime stays -1 when no app open ad was requested, and adEndTime
     * stays -1 until a load result arrives. navigateNext logs a different value for each state.
     */
    private long adStartTime = -1L;
    private long adEndTime = -1L;
    /**
     * Set only on the path that waits for the AdLoaderEvent. onRxEventReceived measures the wait
     * from this time.
     */
    private long launchStartTime;
    /**
     * Only meaningful once adEndTime has been set.
     */
    private boolean adLoaded = false;
    /**
     * Each countdown tick reads this flag. Load results and interstitial callbacks set it, and
     * navigateNext clears it.
     */
    private boolean adReadyToFinish = false;
    /**
     * True once an interstitial is shown or about to be shown. navigateNext passes its negation to
     * the next screens.
     */
    private boolean adShown = false;

    // ---- RxJava Disposables ----

    private Disposable eventDisposable;
    /**
     * Disposed before any interstitial is shown, in finishSplash and in onDestroy, so that its
     * ticks and its completion cannot trigger finishSplash again.
     */
    private Disposable countdownDisposable;

    // ---- Progress Bar ----

    private final int progressMax = 1000;
    /**
     * finishSplash replaces this animator with the final ramp. Both progress listeners read the
     * value from this field, not from their argument.
     */
    private ValueAnimator progressAnimator;

    // ---- Install Referrer ----

    private InstallReferrerClient installReferrerClient;

    // ===================== Lifecycle =====================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setLightStatusBar(this, true);

        // A negative timeout is stored at start. The interstitial callbacks later overwrite it
        // with 5000, 10000 or 20000 ms.
        AdConfigManager.getInstance().setAdTimeout(-1000L);

        // An exception anywhere in this block is printed and skipped, so setupViews below still
        // runs. Any step after the failing one is skipped, including the start of the progress.
        try {
            RemoteConfigManager.getInstance().fetchConfig();

            // Only while the intro is pending are ads initialized here and the language-screen
            // natives preloaded one second later.
            if (SettingsPrefs.isIntroPending(this)) {
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                AdManager2.getInstance().initAds(this);
                ThreadUtils.postDelayed(this::preloadNativeAds, 1000L);
            }

            // Track launch metrics
            initLaunchTasks();

            BloodPressureNotification.startNotificationUpdates();

            // If ads are not allowed, or the loader reports an ad already showing, the progress
            // starts at once. Otherwise it waits for the loader's event.
            if (!AdPolicy.isAdAllowed() || AdLoaderManager.getInstance().isAdShowing(this)) {
                startProgressAndAd();
            } else {
                // Wait for the loader event before starting the progress
                launchStartTime = System.currentTimeMillis();
                if (SettingsPrefs.isIntroPending(this)) {
                    AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                }
                // The subscription is kept in a field so that onRxEventReceived and onDestroy can
                // dispose it.
                eventDisposable = RxBus.getInstance().toObservable(AdLoaderEvent.class)
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(this::onRxEventReceived);
                // The subscription is made before the request, so the listener is already in place
                // when the loader can post its event.
                AdLoaderManager.getInstance().requestAd(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the try block in every case. The layout choice uses the same intro check that
        // navigateNext uses.
        setupViews();
    }

    /**
     * super is not called, so back presses are swallowed and the splash ends only through
     * finishSplash.
     */
    @Override
    public void onBackPressed() {
        // Block back during splash
    }

    /**
     * Records the end of the app open ad loading as successful.
     */
    @Override
    public void onInterstitialAdLoaded() {
        // Only the first result after the app open request counts: adStartTime must be set and
        // adEndTime still unset, so a repeated callback cannot change the logged duration.
        // Finishing is left to the next countdown tick.
        if (adStartTime != -1L && adEndTime == -1L) {
            adLoaded = true;
            adEndTime = System.currentTimeMillis();
            adReadyToFinish = true;
        }
    }

    /**
     * The app open callbacks for shown, closed and show failed are left empty; only the load
     * results drive the splash.
     */
    @Override
    public void onAdShown() {
        // No-op during splash
    }

    @Override
    public void onAdClosed() {
        // No-op during splash
    }

    @Override
    public void onAdShowFailed() {
        // No-op during splash
    }

    /**
     * The app open ad failed to load: fall back to an interstitial.
     */
    @Override
    public void onAdLoadFailed() {
        // Records the failure time under the same first-result rule as the load callback, so
        // navigateNext can log how long the failure took.
        if (adStartTime != -1L && adEndTime == -1L) {
            adLoaded = false;
            adEndTime = System.currentTimeMillis();
        }

        // adCallback is added before either branch, so interstitial events reach it whether the ad
        // shows now or after loadAd. finishSplash and onDestroy remove it.
        InterstitialAdManager.getInstance().addCallback(adCallback);

        // If an interstitial is already ready, the countdown stops and the ad shows at once. The
        // splash then ends through onAdClosed or onAdShowFailed of adCallback.
        if (InterstitialAdManager.getInstance().isAdReady()) {
            // Ad already loaded — show immediately
            adReadyToFinish = true;
            adShown = true;
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
            AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
            InterstitialAdManager.getInstance().showAd(this, StringDecryptor.decrypt("", ""));
        } else {
            // Otherwise an interstitial is requested while the countdown keeps running. adCallback
            // either shows it on load or sets adReadyToFinish on failure.
            AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
            InterstitialAdManager.getInstance().loadAd();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All release steps sit in one try, so one failing step is printed and the steps after it
        // are skipped.
        try {
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
            if (eventDisposable != null && !eventDisposable.isDisposed()) {
                eventDisposable.dispose();
            }
            // Listeners are removed before cancel() because cancelling a ValueAnimator also fires
            // onAnimationEnd, which would otherwise run navigateNext for a destroyed activity.
            if (progressAnimator != null) {
                progressAnimator.removeAllListeners();
                progressAnimator.removeAllUpdateListeners();
                progressAnimator.cancel();
                progressAnimator = null;
            }

            InterstitialAdManager.getInstance().removeCallback(adCallback);
            AppOpenAdManager.getInstance().unregister(this);
            AdUtils.releaseAdUtils();

            // Only set when the referrer was fetched within the first 72 hours.
            if (installReferrerClient != null) {
                installReferrerClient.endConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ===================== Private Methods =====================

    /**
     * Initialize launch metrics: set the timestamp if first launch,
     * increment launch counter, track install referrer, and record user values.
     */
    private void initLaunchTasks() {
        // If this is the very first launch, record the timestamp
        if (SettingsPrefs.RatingPrefs.getLaunchCounter(this) == 0
                && SettingsPrefs.RatingPrefs.getLastShowTime(this) == 0L) {
            // Stamped only when the counter is still 0 and no time is stored yet. This check has
            // to come before the increment below, since the counter is no longer 0 after it.
            SettingsPrefs.RatingPrefs.setLastShowTimeNow(this);
        }

        // trackLaunchParams below reads the counter after this step, so the logged count includes
        // this launch.
        SettingsPrefs.RatingPrefs.incrementLaunchCounter(this);

        // Track install referrer within the first 72 hours
        if (SettingsPrefs.RatingPrefs.isWithinHours(this, 72)) {
            fetchInstallReferrer();
        }

        // Every launch: track simple metrics
        trackLaunchParams();

        // The same stored time feeds both user-value helpers.
        long lastShowTime = SettingsPrefs.RatingPrefs.getLastShowTime(this);
        UserPropertyUtils.setLaunchCountProperty(this, lastShowTime);
        CustomUserValueUtils.setUserValue(this, lastShowTime);

        AdUtils.initAdUtils(this);
    }

    /**
     * Fetch and log the install referrer from Google Play.
     */
    private void fetchInstallReferrer() {
        try {
            // The client is kept in a field so that onDestroy can end the connection.
            installReferrerClient = InstallReferrerClient.newBuilder(this).build();
            installReferrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    // The referrer is read only for an OK response. Any other code is ignored, and
                    // so is a disconnect.
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        try {
                            // getInstallReferrer can throw. The catch means a failure only prints
                            // a stack trace.
                            ReferrerDetails details = installReferrerClient.getInstallReferrer();
                            String referrer = details.getInstallReferrer();
                            Logger.log(StringDecryptor.decrypt("", "") + referrer);
                            AnalyticsTracker.logInstallRef(referrer);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                    // Ignored
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Configure initial view visibility based on Flag T state.
     * Without Flag T the last heart-rate record is loaded.
     */
    private void setupViews() {
        // While the intro is pending, the welcome image and layout show, content is GONE, and the
        // record, progress and bottom areas are INVISIBLE so they keep their space. Otherwise
        // content, progress and bottom show, and the record area stays as the layout defines it
        // until showLastHeartRate makes it visible.
        if (SettingsPrefs.isIntroPending(this)) {
            binding.ivSplash.setVisibility(View.VISIBLE);
            binding.ivSplash.setImageResource(R.drawable.img_splash_first);
            binding.layoutWelcome.setVisibility(View.VISIBLE);
            binding.layoutContent.setVisibility(View.GONE);
            binding.layoutLastRecord.setVisibility(View.INVISIBLE);
            binding.layoutProgress.setVisibility(View.INVISIBLE);
            binding.layoutBottom.setVisibility(View.INVISIBLE);
        } else {
            binding.ivSplash.setVisibility(View.GONE);
            binding.layoutWelcome.setVisibility(View.GONE);
            binding.layoutContent.setVisibility(View.VISIBLE);
            binding.layoutProgress.setVisibility(View.VISIBLE);
            binding.layoutBottom.setVisibility(View.VISIBLE);
            loadLastHeartRate();
        }
    }

    /**
     * Preload the native ads of the language screens via AdManager2.
     */
    private void preloadNativeAds() {
        // Runs one second after onCreate through postDelayed, and does nothing if binding is null.
        if (binding == null) {
            return;
        }
        AdManager2.getInstance().preloadNative(getString(R.string.slot_native_high_lang), StringDecryptor.decrypt("", ""));
        AdManager2.getInstance().preloadNative(getString(R.string.slot_native_wall_language), StringDecryptor.decrypt("", ""));
    }

    /**
     * Called when an {@link AdLoaderEvent} RxBus event is received.
     * Starts the progress bar and stops listening for further events.
     */
    private void onRxEventReceived(AdLoaderEvent event) throws Exception {
        // The time from launchStartTime to this event is logged only while the intro is pending.
        if (SettingsPrefs.isIntroPending(this)) {
            String elapsed = DateUtils.formatInterval(launchStartTime, System.currentTimeMillis());
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), elapsed);
        }

        StringDecryptor.decrypt("", "");
        // Progress starts on the first event. The subscription is disposed right after, so further
        // events cannot start a second animator and countdown.
        startProgressAndAd();

        if (eventDisposable != null && !eventDisposable.isDisposed()) {
            eventDisposable.dispose();
        }
    }

    /**
     * Start the progress bar animation (1000 steps over adTimeoutMillis)
     * and, when an app open ad is needed, a countdown that ticks every 500 ms.
     */
    private void startProgressAndAd() {
        binding.progressBar.setMax(progressMax);
        binding.progressBar.setEnabled(false);

        // The bar goes from 0 to 1000 over adTimeoutMillis. ValueAnimator's default interpolator
        // eases in and out, so the value does not grow evenly with time.
        progressAnimator = ValueAnimator.ofInt(0, progressMax);
        progressAnimator.setDuration(adTimeoutMillis);
        progressAnimator.addUpdateListener(this::onLaunchProgress);
        progressAnimator.start();

        // For VIP users, or when an app open ad is already available, finishSplash runs after
        // minSplashMillis with no countdown. adStartTime stays -1 on this path, which sends
        // navigateNext into its first logging branch.
        if (SettingsPrefs.isVip(this) || AppOpenAdManager.getInstance().isAdAvailable()) {
            ThreadUtils.postDelayed(this::finishSplash, minSplashMillis);
        } else {
            AppOpenAdManager.getInstance().register(this);
            AppOpenAdManager.getInstance().loadAd();
            // Set after the request, and both load callbacks need it set before they record a
            // result. The countdown below emits 15000 / 500 = 30 ticks numbered 0 to 29, the first
            // at once and then one every 500 ms. After the last tick, at about 14.5 s, it
            // completes and calls finishSplash.
            adStartTime = System.currentTimeMillis();

            // Tick every 0.5s for adTimeoutMillis duration
            countdownDisposable = io.reactivex.Observable.intervalRange(
                            0L, adTimeoutMillis / 500L, 0L, 500L, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.ioToMain())
                    .doOnComplete(this::finishSplash)
                    .subscribe(this::onCountdownTick);
        }
    }

    /**
     * Called on each 500 ms tick of the countdown.
     * Finishes the splash once the ad flow is ready.
     */
    private void onCountdownTick(Long tick) throws Exception {
        // Don't navigate too early if the minimum splash duration hasn't elapsed
        if (tick < minSplashMillis / 500L) {
            // Ticks 0 to 3 return early (2000 / 500 = 4), so the earliest tick that can finish is
            // tick 4, about 2 s after the request.
            return;
        }

        // finishSplash disposes the countdown, so later ticks do not repeat the finish.
        if (adReadyToFinish) {
            finishSplash();
        }
    }

    /**
     * Update the progress bar from the Launch ValueAnimator.
     */
    private void onLaunchProgress(ValueAnimator animation) {
        // Returns if the binding or the animator has been cleared, since onDestroy sets the
        // animator to null.
        if (binding == null || progressAnimator == null) {
            return;
        }
        int progress = (int) progressAnimator.getAnimatedValue();
        binding.progressBar.setProgress(progress);
    }

    /**
     * Called from the "smooth finish" animator — updates the progress bar
     * towards full.
     */
    private void onSplashProgress(ValueAnimator animation) {
        // Attached to the final ramp. It reads progressAnimator, which by then holds the ramp.
        if (binding == null || progressAnimator == null) {
            return;
        }
        int progress = (int) progressAnimator.getAnimatedValue();
        binding.progressBar.setProgress(progress);
    }

    /**
     * Track basic launch parameters at every app start.
     */
    private void trackLaunchParams() {
        // Five fields go into one event: the mapped launch source, the launch counter, the
        // formatted current time, a VIP flag, and the result of DeviceUtils.isChinaDevice, each
        // flag written as one of two fixed values.
        Map<String, String> params = new HashMap<>();
        String actionFrom = resolveActionFrom();
        params.put(StringDecryptor.decrypt("", ""), actionFrom);
        params.put(StringDecryptor.decrypt("", ""), String.valueOf(SettingsPrefs.RatingPrefs.getLaunchCounter(this)));
        params.put(StringDecryptor.decrypt("", ""),
                DateUtils.formatTimestamp(System.currentTimeMillis(), StringDecryptor.decrypt("", "")));
        params.put(StringDecryptor.decrypt("", ""),
                SettingsPrefs.isVip(this) ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));
        params.put(StringDecryptor.decrypt("", ""),
                DeviceUtils.isChinaDevice() ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));

        AnalyticsTracker.logEventMap(StringDecryptor.decrypt("", ""), params);
    }

    /**
     * Wrap up the splash screen: cancel RxJava subscriptions, unregister callbacks,
     * and play a quick progress-to-100% animation before navigating.
     */
    private void finishSplash() {
        // Reached from the VIP delay, a countdown tick, the countdown's completion or an
        // interstitial callback. The countdown is disposed and both ad callbacks removed first, so
        // they cannot call this again.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }

        InterstitialAdManager.getInstance().removeCallback(adCallback);
        AppOpenAdManager.getInstance().unregister(this);

        // With no binding or animator there is nothing to animate. The activity finishes at once
        // and navigateNext is not called.
        if (binding == null || progressAnimator == null) {
            finish();
            return;
        }

        // The current value is read before cancel() so the ramp continues from where the bar
        // stands.
        int currentProgress = (int) progressAnimator.getAnimatedValue();
        progressAnimator.removeAllListeners();
        progressAnimator.removeAllUpdateListeners();
        progressAnimator.cancel();

        // Smooth final ramp to 100%
        progressAnimator = ValueAnimator.ofInt(currentProgress, progressMax);
        progressAnimator.addUpdateListener(this::onSplashProgress);
        // The duration shrinks as the bar fills: 500 ms from 0, 460 ms from 400, 400 ms from 1000.
        progressAnimator.setDuration(500 - currentProgress / 10);
        // navigateNext runs only when this ramp ends. onDestroy removes this listener before
        // cancelling, so a destroyed splash does not navigate.
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                navigateNext();
            }
        });
        progressAnimator.start();
    }

    /**
     * Navigate to the next activity based on the current ad state.
     * Also logs ad-related analytics events.
     */
    private void navigateNext() {
        // Log ad loading speed analytics
        if (adStartTime == -1L) {
            // Three outcomes are logged: no app open ad requested, requested but no result yet, or
            // a result with its loaded state and its duration.
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            StringDecryptor.decrypt("", "");
        } else if (adEndTime == -1L) {
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            StringDecryptor.decrypt("", "");
        } else {
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                    adLoaded ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));

            new StringBuilder().append(StringDecryptor.decrypt("", ""))
                    .append(adLoaded ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));

            // The duration is rounded up to whole seconds: a 2300 ms result gives ceil(2.3) = 3.
            // Anything over 30 s is logged with one fixed suffix instead of the number.
            int durationSeconds = (int) Math.ceil((adEndTime - adStartTime) / 1000.0f);
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                    (adLoaded ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")) + (durationSeconds > 30 ? StringDecryptor.decrypt("", "") : String.valueOf(durationSeconds)));

            new StringBuilder().append(StringDecryptor.decrypt("", ""))
                    .append(adLoaded ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""))
                    .append(durationSeconds);
        }

        // Read passthrough data from the launching intent
        String actionFrom = getIntent().getStringExtra(EXTRA_ACTION_FROM);
        String actionType = getIntent().getStringExtra(EXTRA_ACTION_TYPE);
        // A missing id reads as 0.
        int infoId = getIntent().getIntExtra(EXTRA_INFO_ID, 0);

        // While the intro is pending, only the language screen opens. Otherwise MainActivity
        // starts first, and for the two matching sources a second screen starts after it. Each is
        // told whether an interstitial was shown here.
        if (SettingsPrefs.isIntroPending(this)) {
            LanguageSettingActivity.launchBlocked(this);
        } else {
            MainActivity.startWithActionAndAd(this, actionFrom, actionType, !adShown);
            if (StringDecryptor.decrypt("", "").equals(actionFrom)) {
                InfoDetailActivity.startWithAd(this, InfoRepository.getInfoById(infoId), !adShown);
            } else if (StringDecryptor.decrypt("", "").equals(actionFrom)) {
                HomeActivity.start(this,
                        getIntent().getStringExtra(StringDecryptor.decrypt("", "")));
            }
        }
        // adReadyToFinish is cleared after finish(), so the flag no longer reports a ready state.
        finish();
        adReadyToFinish = false;
    }

    // ===================== History Helpers =====================

    /**
     * Load the most recent heart-rate record and display it on the splash screen.
     * Only used when Flag T is not set.
     */
    private void loadLastHeartRate() {
        // The records are observed before the load call, so the result of loadHrRecords reaches
        // showLastHeartRate. The range runs from time 0 to now, which covers every record stored
        // up to this launch.
        HistoryViewModel viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        viewModel.getHrRecords().observe(this, this::showLastHeartRate);
        viewModel.loadHrRecords(0, System.currentTimeMillis());
    }

    /**
     * Display the latest heart-rate record on the splash screen.
     * Shows a level icon and label, value, time, and tags.
     */
    private void showLastHeartRate(List<HrRecordModel> records) {
        // An empty list leaves the record area as setupViews left it.
        if (records.isEmpty()) {
            return;
        }

        binding.layoutLastRecord.setVisibility(View.VISIBLE);
        Logger.logInfo(StringDecryptor.decrypt("", ""));
        binding.tvLastRecordTitle.setText(R.string.last_measure_hr);

        // The container is cleared first, so a repeated emission replaces the row instead of
        // adding another.
        binding.layoutRecordContainer.removeAllViews();
        ItemHistoryHrBinding itemBinding = ItemHistoryHrBinding.inflate(
                getLayoutInflater(), binding.layoutRecordContainer, true);
        itemBinding.layoutItem.setBackground(null);
        itemBinding.ivMore.setVisibility(View.INVISIBLE);

        // Only the first record is shown, so the list must put the newest record first for this to
        // be the latest.
        HrRecordModel record = records.get(0);
        itemBinding.tvBpm.setText(String.valueOf(record.getBpm()));

        // Set level indicator icon and label
        switch (BloodPressureUtils.getHeartRateLevel(record.getBpm())) {
            // A level other than 0, 1 or 2 leaves the icon and label as the item layout defines
            // them.
            case 0:
                itemBinding.ivLevel.setImageResource(R.drawable.ic_level_hr_0);
                itemBinding.tvLevel.setText(R.string.hr_level_slow);
                break;
            case 1:
                itemBinding.ivLevel.setImageResource(R.drawable.ic_level_hr_1);
                itemBinding.tvLevel.setText(R.string.hr_level_normal);
                break;
            case 2:
                itemBinding.ivLevel.setImageResource(R.drawable.ic_level_hr_2);
                itemBinding.tvLevel.setText(R.string.hr_level_fast);
                break;
        }

        // Display user tags
        itemBinding.noteContainer.removeAllViews();
        // A non-empty tag string is split into one small note per piece. Null or empty shows the
        // empty-note view instead.
        if (!TextUtils.isEmpty(record.getUserTag())) {
            String[] tags = record.getUserTag().split(StringDecryptor.decrypt("", ""));
            for (String tag : tags) {
                ViewNoteItemSmallBinding tagBinding =
                        ViewNoteItemSmallBinding.inflate(getLayoutInflater(), itemBinding.noteContainer, true);
                tagBinding.tvNote.setBackgroundResource(R.drawable.bg_white_round12);
                tagBinding.tvNote.setText(tag);
            }
        } else {
            ViewNoteEmptyBinding.inflate(
                    LayoutInflater.from(binding.getRoot().getContext()),
                    itemBinding.noteContainer, true);
        }

        // Display formatted time
        int[] dateFields = DateUtils.toDateFields(record.getDataChangesTime());
        // toDateFields gives five values read at indexes 0 to 4. Index 1 is treated as zero-based
        // and raised by one, so a stored 0 prints as 1.
        String timeStr = String.format(Locale.getDefault(),
                StringDecryptor.decrypt("", ""),
                dateFields[0], dateFields[1] + 1, dateFields[2], dateFields[3], dateFields[4]);
        itemBinding.tvTime.setText(timeStr);
    }
}
