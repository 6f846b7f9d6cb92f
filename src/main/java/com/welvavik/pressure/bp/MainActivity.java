/*
 * Hosts the app's main screen: a four-slot bottom tab bar over one fragment container, where
 * health, today, measure, lifestyle and settings fragments are created lazily and then swapped by
 * hiding and showing rather than replacing. onCreate reads the intent extras that the static start
 * methods write, and uses them to pick an opening ad and the first tab. It also schedules
 * background workers and reminder alarms. Each show method hides the other four fragments, adds
 * its own on first use, shows it and then restyles the tab row, so setupTabs must fill tabBindings
 * before any of them runs. Ads, billing and an Rx subscription are tied to this activity and
 * released in onDestroy.
 */
package com.welvavik.pressure.bp;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.billing.BillingManager;
import com.welvavik.pressure.bp.common.BackPressHandler;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.StatusHolder;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityMainBinding;
import com.welvavik.pressure.bp.databinding.ViewTabItemBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.ExitDialogFragment;
import com.welvavik.pressure.bp.ui.home.HealthFragment;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.info.LifeStyleFragment;
import com.welvavik.pressure.bp.ui.measure.MeasureHomeFragment;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
import com.welvavik.pressure.bp.ui.setting.SettingFragment;
import com.welvavik.pressure.bp.ui.today.TodayFragment;
import com.welvavik.pressure.bp.worker.InsightsPushWorker;
import com.welvavik.pressure.bp.worker.LocalPushWorker;
import com.welvavik.pressure.bp.worker.ReminderTaskWorker;
import com.welvavik.pressure.bp.worker.ReportPushWorker;
import com.litetools.ad.manager.AdBannerMultiModeView;
import com.litetools.ad.manager.AdManager2;
import com.litetools.ad.util.Logger;
import com.pulse.heartrate.R;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import rxutils.RxSchedulers;

public class MainActivity extends BaseActivity {
    /**
     * Intent extra keys shared by the static start methods, which write them, and onCreate, which
     * reads them; both sides must use these same constants.
     */
    private static final String actionFromKey = StringDecryptor.decrypt("", "");
    private static final String actionTypeKey = StringDecryptor.decrypt("", "");
    private static final String openMeasureKey = StringDecryptor.decrypt("", "");
    private static final String showAdKey = StringDecryptor.decrypt("", "");
    
    private ActivityMainBinding binding;
    private String actionFrom;
    private String actionType;
    /**
     * One binding per tab slot, indexed by tab position (0 home, 1 monitor, 2 lifestyle, 3
     * setting); setupTabs fills it and every show method reads it.
     */
    private ViewTabItemBinding[] tabBindings = new ViewTabItemBinding[4];
    private HealthFragment healthFragment;
    private TodayFragment todayFragment;
    private MeasureHomeFragment measureHomeFragment;
    private LifeStyleFragment lifeStyleFragment;
    private SettingFragment settingFragment;
    private HomeViewModel homeViewModel;
    /**
     * True while the exit dialog is open; a back press in that state leaves without opening a
     * second dialog.
     */
    private boolean exitPending = false;
    /**
     * Holds the alarms subscription so onDestroy can dispose it and no callback reaches a
     * destroyed activity.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tab fragments are made anew with their callbacks, so those restored from the saved state go
        if (savedInstanceState != null) {
            // commitNowAllowingStateLoss runs each removal synchronously, so the container is
            // already empty before setupTabs and handleIntentAction add fresh fragments.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitNowAllowingStateLoss();
            }
        }
        
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupInsets();
        
        AdManager2.getInstance().setCurrentActivity(this);
        // VIP users skip all ad preloading. The language slots load after one second, and the home
        // slots load after two seconds only while the launch counter is below 2: counts 0 and 1
        // load, 2 and above do not.
        if (!SettingsPrefs.isVip(this)) {
            AdManager2.getInstance().preloadNativeAd(getString(R.string.slot_native_wall_high), StringDecryptor.decrypt("", ""), false);
            AdManager2.getInstance().preloadNativeAd(getString(R.string.slot_native_wall), StringDecryptor.decrypt("", ""), false);
            ThreadUtils.postDelayed(this::loadLanguageAds, 1000L);
            if (SettingsPrefs.RatingPrefs.getLaunchCounter(this) < 2) {
                ThreadUtils.postDelayed(this::loadHomeAds, 2000L);
            }
        }
        
        BillingManager.getInstance().attachActivity(this);
        
        try {
            actionFrom = getIntent().getStringExtra(actionFromKey);
            actionType = getIntent().getStringExtra(actionTypeKey);
            // Defaults to true so callers that never set the extra, such as start and
            // startWithAction, still get an ad; a failure while reading the extra keeps that
            // default.
            boolean showAd = true;
            try {
                showAd = getIntent().getBooleanExtra(showAdKey, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            // The open-measure extra decides the ad path ahead of the action extras; the tab setup
            // below still runs either way.
            if (getIntent().getBooleanExtra(openMeasureKey, false)) {
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                MeasureHrActivity.start(this, true);
                if (showAd) {
                    AdDisplayUtils.showAdWithFallback(this, StringDecryptor.decrypt("", ""));
                }
            } else if (!StringDecryptor.decrypt("", "").equals(actionFrom)
                    && !StringDecryptor.decrypt("", "").equals(actionFrom)) {
                if (showAd) {
                    AdDisplayUtils.showAd(this, StringDecryptor.decrypt("", ""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // setupTabs must run before handleIntentAction, because every show method walks
        // tabBindings and would hit null entries otherwise.
        setupTabs();
        setupBannerAd();
        setFooterVisible(false);
        setupViewModel();
        handleIntentAction();
        scheduleBackgroundWork();
        
        // Handed to ThreadUtils.runWhenIdle rather than called directly, so the check does not run
        // inside onCreate itself.
        ThreadUtils.runWhenIdle(this::checkNotificationState);
    }

    private void setupInsets() {
        binding.rootContainer.setOnApplyWindowInsetsListener((v, insets) -> {
            // Only the bottom inset is applied as padding, which keeps content above the
            // navigation bar; the insets are returned unconsumed so child views still receive
            // them.
            binding.rootContainer.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
            return insets;
        });
    }

    private void setupViewModel() {
        SettingsPrefs.getInstance().liveData
                .getVipTypeData()
                .observe(this, this::setAdVisibility);
        
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
    }

    /**
     * View.VISIBLE shows the ad container; any other value, such as View.INVISIBLE (4), collapses
     * it with GONE so it takes no space.
     */
    private void setAdVisibility(Integer visibility) {
        binding.adLayout.setVisibility(visibility == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * Logs how the activity was opened, then picks the first tab. Routing checks actionFrom
     * against three values in order, then actionType against one. Two of those matches and the
     * fallback all land on the health tab, so only the type match opens the measure tab and only
     * the third from-value opens lifestyle.
     */
    private void handleIntentAction() {
        // Log action event
        if (!TextUtils.isEmpty(actionFrom)) {
            if (!TextUtils.isEmpty(actionType)) {
                AnalyticsTracker.logEventField(
                        StringDecryptor.decrypt("", ""),
                        actionFrom,
                        actionType
                );
            }
            // The event name joins a fixed prefix with actionFrom, so each source gets its own
            // event; actionType is logged only when both values are non-empty.
            AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", "") + actionFrom);
        } else {
            AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        }

        if (StringDecryptor.decrypt("", "").equals(actionFrom)) {
            showHealthTab();
        } else if (StringDecryptor.decrypt("", "").equals(actionFrom)) {
            showHealthTab();
        } else if (StringDecryptor.decrypt("", "").equals(actionFrom)) {
            showLifeStyleTab(0);
        } else if (StringDecryptor.decrypt("", "").equals(actionType)) {
            showMeasureTab();
        } else {
            showHealthTab();
        }
    }

    /**
     * Builds the four tab views from parallel icon and title arrays indexed by tab position; both
     * arrays and the loop bound must keep the same length as tabBindings.
     */
    private void setupTabs() {
        int[] tabNormalRes = {
                R.drawable.btn_tab_home_sel,
                R.drawable.btn_tab_tracker_sel,
                R.drawable.btn_tab_info_sel,
                R.drawable.btn_tab_set_sel
        };
        
        String[] tabText = {
                getString(R.string.home),
                getString(R.string.monitor),
                getString(R.string.lifestyle),
                getString(R.string.setting)
        };

        // Clears earlier children so a repeated call does not stack a second row of tabs.
        binding.tabContainer.removeAllViews();
        for (int i = 0; i < 4; i++) {
            ViewTabItemBinding itemBinding = ViewTabItemBinding.inflate(getLayoutInflater());
            // The same drawable goes to the plain and the highlight icon; the show methods later
            // decide which one is visible and set its selected state.
            itemBinding.tabIcon.setImageResource(tabNormalRes[i]);
            itemBinding.highlightIcon.setImageResource(tabNormalRes[i]);
            itemBinding.selectedTitle.setText(tabText[i]);
            itemBinding.normalTitle.setText(tabText[i]);
            itemBinding.selectedTitle.setTextColor(getResources().getColor(R.color.blue_color));
            // The tag carries the tab position, which onTabClicked unboxes back to an int to
            // choose the fragment.
            itemBinding.getRoot().setTag(i);
            itemBinding.getRoot().setOnClickListener(this::onTabClicked);
            tabBindings[i] = itemBinding;

            // Zero width with weight 1 splits the row into four equal slots.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            binding.tabContainer.addView(itemBinding.getRoot(), params);
        }
    }

    /**
     * An ad is offered before every tab switch, including a tap on the tab already shown; any
     * index other than 0 to 2 falls through to settings.
     */
    private void onTabClicked(View v) {
        int index = (int) v.getTag();

        AdDisplayUtils.showAdWithFallback(this, StringDecryptor.decrypt("", ""));
        try {
            if (index == 0) {
                showHealthTab();
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
            } else if (index == 1) {
                showTodayTab();
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
            } else if (index == 2) {
                showLifeStyleTab(0);
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
            } else {
                showSettingTab();
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the other four fragments first so only one is shown in the shared container. On first
     * use the fragment is created with callbacks that jump to the lifestyle tab, with tag 2 for
     * tips and tag 1 for dismiss.
     */
    private void showHealthTab() {
        hideTodayFragment();
        hideMeasureFragment();
        hideLifeStyleFragment();
        hideSettingFragment();

        if (healthFragment == null) {
            healthFragment = HealthFragment.newInstance(new HealthFragment.HealthCallback() {
                @Override
                public void onTipsClick() {
                    showLifeStyleTab(2);
                }

                @Override
                public void onDismiss() {
                    showLifeStyleTab(1);
                }
            });
            // The add is queued asynchronously, so isVisible is still false right after it and the
            // show below is queued too; transactions run in order, so the fragment ends up added
            // and shown.
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), healthFragment)
                    .commitAllowingStateLoss();
        }

        if (!healthFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(healthFragment).commitAllowingStateLoss();
        }

        // Titles switch between VISIBLE and INVISIBLE, never GONE, so both keep their space and
        // the tab row does not shift when the selection changes.
        for (int i = 0; i < tabBindings.length; i++) {
            tabBindings[i].tabIcon.setSelected(i == 0);
            tabBindings[i].highlightIcon.setVisibility(View.INVISIBLE);
            tabBindings[i].selectedTitle.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
            tabBindings[i].normalTitle.setVisibility(i == 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private void showTodayTab() {
        hideHealthFragment();
        hideLifeStyleFragment();
        hideSettingFragment();
        hideMeasureFragment();

        if (todayFragment == null) {
            todayFragment = TodayFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), todayFragment)
                    .commitAllowingStateLoss();
        }

        if (!todayFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(todayFragment).commitAllowingStateLoss();
        }

        for (int i = 0; i < tabBindings.length; i++) {
            tabBindings[i].tabIcon.setSelected(i == 1);
            tabBindings[i].highlightIcon.setVisibility(View.INVISIBLE);
            tabBindings[i].selectedTitle.setVisibility(i == 1 ? View.VISIBLE : View.INVISIBLE);
            tabBindings[i].normalTitle.setVisibility(i == 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * No tab tap reaches this method; only handleIntentAction opens it. It marks slot 2 as
     * selected and, unlike the other show methods, makes that slot's highlight icon visible and
     * selected.
     */
    private void showMeasureTab() {
        hideHealthFragment();
        hideTodayFragment();
        hideLifeStyleFragment();
        hideSettingFragment();

        if (measureHomeFragment == null) {
            measureHomeFragment = MeasureHomeFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), measureHomeFragment)
                    .commitAllowingStateLoss();
        }

        if (!measureHomeFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(measureHomeFragment).commitAllowingStateLoss();
        }

        for (int i = 0; i < tabBindings.length; i++) {
            tabBindings[i].tabIcon.setSelected(i == 2);
            if (i == 2) {
                tabBindings[i].highlightIcon.setSelected(true);
                tabBindings[i].highlightIcon.setVisibility(View.VISIBLE);
            } else {
                tabBindings[i].highlightIcon.setVisibility(View.INVISIBLE);
            }
            tabBindings[i].selectedTitle.setVisibility(i == 2 ? View.VISIBLE : View.INVISIBLE);
            tabBindings[i].normalTitle.setVisibility(i == 2 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * tag sets the shared StatusHolder.status, and for any nonzero tag it also matters whether the
     * fragment already exists. Tag 0 gives 0. Tag 1 gives 1 if the fragment exists, else 2. Any
     * other tag gives 3 if it exists, else 4. For example, the first tips tap from the health tab,
     * before any lifestyle fragment exists, passes 2 and sets 4.
     */
    private void showLifeStyleTab(int tag) {
        if (tag == 0) {
            StatusHolder.status = 0;
        } else if (tag == 1) {
            if (lifeStyleFragment != null) {
                StatusHolder.status = 1;
            } else {
                StatusHolder.status = 2;
            }
        } else {
            if (lifeStyleFragment != null) {
                StatusHolder.status = 3;
            } else {
                StatusHolder.status = 4;
            }
        }
        // status is written before the fragment is added or shown, so the new value is in place
        // before those queued transactions run.
        hideHealthFragment();
        hideTodayFragment();
        hideMeasureFragment();
        hideSettingFragment();
        if (lifeStyleFragment == null) {
            lifeStyleFragment = new LifeStyleFragment();
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), lifeStyleFragment).commitAllowingStateLoss();
        }

        if (!lifeStyleFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(lifeStyleFragment).commitAllowingStateLoss();
        }

        for (int i = 0; i < tabBindings.length; i++) {
            tabBindings[i].tabIcon.setSelected(i == 2);
            tabBindings[i].highlightIcon.setVisibility(View.INVISIBLE);
            tabBindings[i].selectedTitle.setVisibility(i == 2 ? View.VISIBLE : View.INVISIBLE);
            tabBindings[i].normalTitle.setVisibility(i == 2 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private void showSettingTab() {
        hideHealthFragment();
        hideTodayFragment();
        hideMeasureFragment();
        hideLifeStyleFragment();

        if (settingFragment == null) {
            settingFragment = new SettingFragment();
            getSupportFragmentManager().beginTransaction().add(binding.fragmentContainer.getId(), settingFragment).commitAllowingStateLoss();
        }

        if (!settingFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(settingFragment).commitAllowingStateLoss();
        }

        for (int i = 0; i < tabBindings.length; i++) {
            tabBindings[i].tabIcon.setSelected(i == 3);
            tabBindings[i].highlightIcon.setVisibility(View.INVISIBLE);
            tabBindings[i].selectedTitle.setVisibility(i == 3 ? View.VISIBLE : View.INVISIBLE);
            tabBindings[i].normalTitle.setVisibility(i == 3 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Each hide method does nothing when its fragment was never created or is already hidden, so
     * callers can hide all the others unconditionally without queuing empty transactions.
     */
    private void hideHealthFragment() {
        if (healthFragment != null && !healthFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(healthFragment).commitAllowingStateLoss();
        }
    }

    private void hideTodayFragment() {
        if (todayFragment != null && !todayFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(todayFragment).commitAllowingStateLoss();
        }
    }

    private void hideMeasureFragment() {
        if (measureHomeFragment != null && !measureHomeFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(measureHomeFragment)
                    .commitAllowingStateLoss();
        }
    }

    private void hideLifeStyleFragment() {
        if (lifeStyleFragment != null && !lifeStyleFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(lifeStyleFragment)
                    .commitAllowingStateLoss();
        }
    }

    private void hideSettingFragment() {
        if (settingFragment != null && !settingFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(settingFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first start, so an ad may be offered
        // each time.
        AdDisplayUtils.refreshAd();
        AdDisplayUtils.showAdWithFallback(this, StringDecryptor.decrypt("", ""));
    }

    /**
     * Registers a listener that only logs load and failure, sets the two ids through setAId and
     * setAId2, and starts the load right away.
     */
    private void setupBannerAd() {
        binding.bannerView.setCallback(new AdBannerMultiModeView.AdBannerListener() {
            @Override
            public void onAdLoaded() {
                Logger.log(StringDecryptor.decrypt("", ""));
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdFailedToLoad() {
                Logger.log(StringDecryptor.decrypt("", ""));
            }
        });
        binding.bannerView.setAId(StringDecryptor.decrypt("", ""));
        binding.bannerView.setAId2(StringDecryptor.decrypt("", ""));
        binding.bannerView.setFullWidthAd(this);
        binding.bannerView.loadAd();
    }

    /**
     * Each start method sets NEW_TASK with CLEAR_TASK, so any existing task is cleared and this
     * activity becomes its new root; NEW_TASK also lets callers pass a context that is not an
     * activity.
     */
    public static void startWithMeasure(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(openMeasureKey, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Leaves the ad extra unset, so onCreate falls back to showing an ad.
     */
    public static void startWithAction(Context context, String from, String type) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(actionFromKey, from);
        intent.putExtra(actionTypeKey, type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void startWithActionAndAd(Context context, String from, String type, boolean showAd) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(actionFromKey, from);
        intent.putExtra(actionTypeKey, type);
        intent.putExtra(showAdKey, showAd);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Public so other code can toggle the footer; it does nothing before onCreate has set binding.
     */
    public void setFooterVisible(boolean visible) {
        if (binding != null) {
            binding.footerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The reminder cancel runs before the alarm query, so old reminders are dropped even if the
     * query never emits. The query runs on an io thread and delivers on the main thread, and its
     * disposable is kept for onDestroy.
     */
    private void scheduleBackgroundWork() {
        LocalPushWorker.schedule(this);
        ReportPushWorker.schedulePeriodicReport(this);
        InsightsPushWorker.schedule(this);
        
        ReminderTaskWorker.cancelAll(this);
        disposables.add(BpRecordRepository.getInstance()
                .getAllAlarms()
                .compose(RxSchedulers.ioToMain())
                .subscribe(this::rescheduleReminders));
    }

    /**
     * Cancels again before scheduling so each emission of the alarm list replaces the current
     * schedule instead of adding to it. Each alarm is scheduled with its list position as its
     * index, and a null list leaves nothing scheduled.
     */
    private void rescheduleReminders(List alarms) throws Exception {
        ReminderTaskWorker.cancelAll(this);
        if (alarms != null) {
            for (int i = 0; i < alarms.size(); i++) {
                ReminderTaskWorker.scheduleAlarm(this, (AlarmModel) alarms.get(i), i);
            }
        }
    }

    /**
     * Picks a state label from whether notifications are enabled, which is checked only on API 24
     * and up; older versions get a third label. It then logs that label joined with one of three
     * suffixes: one for API 33 and up, one for 31 to 32, and one below 31.
     */
    private boolean checkNotificationState() {
        boolean showNotification = false;
        String type;
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            if (notificationManager.areNotificationsEnabled()) {
                type = StringDecryptor.decrypt("", "");
            } else {
                type = StringDecryptor.decrypt("", "");
            }
        } else {
            type = StringDecryptor.decrypt("", "");
        }
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AnalyticsTracker.logDefaultEvent(type + StringDecryptor.decrypt("", ""));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                AnalyticsTracker.logDefaultEvent(type + StringDecryptor.decrypt("", ""));
            } else {
                AnalyticsTracker.logDefaultEvent(type + StringDecryptor.decrypt("", ""));
            }
        }
        
        return showNotification;
    }

    /**
     * Called only from the delayed post in onCreate, for non-VIP users in their first two
     * launches.
     */
    private void loadHomeAds() {
        AdManager2.getInstance().preloadNativeAd(getString(R.string.slot_native_high_disclaim),
                StringDecryptor.decrypt("", ""), false);
        AdManager2.getInstance().preloadNativeAd(getString(R.string.slot_native_home),
                StringDecryptor.decrypt("", ""), false);
    }

    private void loadLanguageAds() {
        if (binding == null) {
            return;
        }
        AdManager2.getInstance().preloadNativeAd(getString(R.string.slot_native_high_lang), StringDecryptor.decrypt("", ""), false);
        AdManager2.getInstance().preloadNativeAd(getString(R.string.slot_native_wall_language), StringDecryptor.decrypt("", ""), false);
    }

    /**
     * Visible fragments that implement BackPressHandler get the press first, and the first one
     * that returns true consumes it. Otherwise the first press opens the exit dialog and sets
     * exitPending; a press while the dialog is still pending calls super and finishes at once.
     */
    @Override
    public void onBackPressed() {
        // Delegate back press to children
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment instanceof BackPressHandler) {
                if (((BackPressHandler) fragment).onBackPressed()) {
                    return;
                }
            }
        }

        // Show exit dialog
        try {
            if (!exitPending) {
                exitPending = true;
                ExitDialogFragment.show(getSupportFragmentManager(),
                        new ExitDialogFragment.ExitCallback() {
                            @Override
                            public void onExit() {
                                // Both callbacks reset the flag so the next back press shows the
                                // dialog again.
                                exitPending = false;
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                exitPending = false;
                            }
                        });
            } else {
                super.onBackPressed();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        try {
            // The ad reference is cleared only if it still points at this instance, because a
            // newer MainActivity started with CLEAR_TASK may already have registered itself.
            if (AdManager2.getInstance().getCurrentActivity() == this) {
                AdManager2.getInstance().setCurrentActivity(null);
            }
            // Billing is released together with the ad reference; an exception from either is
            // logged and ignored.
            BillingManager.getInstance().releaseBillingClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
