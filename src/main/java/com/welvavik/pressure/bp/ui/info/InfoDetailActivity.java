/*
 * Shows one information category as a title, a cover image and a list of question and answer
 * pairs, then hides a loading overlay and may show an ad. onCreate reads the category model from
 * the intent, setupViews builds the list, and finishLoading logs one analytics event, releases the
 * timer, banner and listener, and calls AdDisplayUtils. startAdTimer sets adStartTime and polls on
 * a timer, and the AdCallback methods onAdClosed and onInterstitialAdLoaded set adEndTime. These
 * two timestamps and the EXTRA_AD_FLOW extra decide which event finishLoading logs. The back key
 * does nothing while the loading overlay is visible.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.InfoDetailItemModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityInfoDetailBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.litetools.ad.manager.AdCallback;
import com.litetools.ad.manager.AppOpenAdManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rxutils.RxSchedulers;

public class InfoDetailActivity extends BaseActivity implements AdCallback {

    /**
     * Intent extra keys: start and startWithAd write them, and onCreate and finishLoading read
     * them back.
     */
    public static final String EXTRA_INFO_MODEL = StringDecryptor.decrypt("", "");
    public static final String EXTRA_AD_FLOW = StringDecryptor.decrypt("", "");
    public static final String EXTRA_SHOW_AD = StringDecryptor.decrypt("", "");

    private ActivityInfoDetailBinding binding;

    private InfoCateModel infoModel;

    /**
     * Total wait for an ad. It is divided by the 500 ms poll period, so 10000 gives 20 timer
     * ticks.
     */
    private long adTimeoutMillis = 10000;
    /**
     * Delay before finishLoading when no ad load is needed. onAdTimerTick also divides it by 500,
     * so 1000 gives a threshold of tick 2.
     */
    private long tickIntervalMillis = 1000;
    private Disposable timerDisposable;
    /**
     * -1 means not recorded. adStartTime is set only when startAdTimer requests an ad, and
     * adEndTime is set only by the first ad callback after that. Together they pick the analytics
     * branch in finishLoading.
     */
    private long adStartTime = -1;
    private long adEndTime = -1;
    /**
     * Set to true when onInterstitialAdLoaded recorded adEndTime, and to false when onAdClosed
     * did. It picks the action and suffix strings in finishLoading.
     */
    private boolean adFromInterstitial = false;



    /**
     * May run twice, from finishLoading and again from onDestroy. The disposed check keeps the
     * second run from disposing the timer again. An exception is printed rather than thrown, and
     * the remaining steps in the try block are then skipped.
     */
    private void releaseResources() {
        try {
            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }

            if (binding != null) {
                binding.adBanner.release();
            }

            AppOpenAdManager.getInstance().removeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupViews() {
        // The ad container gets a predicate so it can check whether the activity is resumed.
        binding.adContainer.setPredicate(this::isActivityResumed);
        binding.backButton.setOnClickListener(this::onBackClicked);

        // The back button and ad predicate are already wired, so they work even without a model.
        if (infoModel==null){
            return;
        }

        binding.titleText.setText(infoModel.getInfoTitle());
        binding.coverImage.setImageResource(infoModel.getInfoCover());

        // The two resource arrays run in parallel: item i pairs titles[i] with contents[i]. The
        // loop runs over titles.length, so contents must be at least as long or indexing throws.
        String[]titles = getResources().getStringArray(infoModel.getSubTitleArr());
        String[]contents = getResources().getStringArray(infoModel.getSubDescArr());

        List<InfoDetailItemModel> items = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            InfoDetailItemModel item = new InfoDetailItemModel();
            item.setQuestion(titles[i]);
            item.setContent(contents[i]);
            items.add(item);
        }

        DataBoundListAdapter adapter = new InfoDetailAdapter();
        binding.recyclerView.setAdapter(adapter);

        adapter.replaceItems(items);
    }

    private boolean isActivityResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClicked(View view) {
        finish();
    }



    /**
     * Ticks count from 0 every 500 ms. With a 1000 ms interval the threshold is 2, reached about
     * 1000 ms in. From then on, finishLoading runs early only if an ad callback has set adEndTime.
     * finishLoading disposes the timer, so doOnComplete does not fire afterwards.
     */
    private void onAdTimerTick(Long tick) throws Exception {
        if (tick >= (tickIntervalMillis / 500)) {
            if (adEndTime != -1) {
                finishLoading();
            }
        }
    }

    private void refreshAdView() {
        if (binding == null) {
            return;
        }
        binding.adContainer.refresh();
    }

    // Waits up to adTimeoutMillis for an ad, polling every 500 ms.
    private void startAdTimer() {

        // For a VIP user, or when an ad is already available, no load or timer is started.
        // adStartTime stays -1, and finishLoading runs after tickIntervalMillis.
        if (SettingsPrefs.isVip(this) || AppOpenAdManager.getInstance().isAdAvailable()) {
            ThreadUtils.postDelayed(this::finishLoading, tickIntervalMillis);
        } else {
            AppOpenAdManager.getInstance().loadAd(this);
            AppOpenAdManager.getInstance().showLoadedAd();
            // The start time is recorded only after the load is requested. Until then the ad
            // callbacks ignore events because adStartTime is -1.
            adStartTime = System.currentTimeMillis();
            // intervalRange(0, 20, 0, 500) emits ticks 0 to 19 starting at once, the last at about
            // 9.5 s. Completion then calls finishLoading, so the screen is released even if no ad
            // callback ever arrives.
            timerDisposable = Observable.intervalRange(0, adTimeoutMillis / 500, 0, 500, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.ioToMain())
                    .doOnComplete(this::finishLoading)
                    .subscribe(this::onAdTimerTick);
        }
    }

    /**
     * The branches are tested in order: an ad-flow launch first, then no ad request (adStartTime
     * -1), then a request with no ad callback (adEndTime -1), and finally a measured result.
     */
    private void finishLoading() {

        if (getIntent().getBooleanExtra(EXTRA_AD_FLOW,false)){
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", "")
                    ,StringDecryptor.decrypt("", "")
                    ,StringDecryptor.decrypt("", ""));
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        }else if (adStartTime==-1){
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", "")
                    ,StringDecryptor.decrypt("", "")
                    ,StringDecryptor.decrypt("", ""));
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        }else if (adEndTime==-1){
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", "")
                    ,StringDecryptor.decrypt("", "")
                    ,StringDecryptor.decrypt("", ""));
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        }else {
            // The action string depends on which callback ended the wait.
            String adResultAction;
            if (adFromInterstitial){
                adResultAction = StringDecryptor.decrypt("", "");
            }else {
                adResultAction = StringDecryptor.decrypt("", "");
            }
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", "")
                    ,StringDecryptor.decrypt("", "")
                    ,adResultAction
            );
            StringDecryptor.decrypt("", "");
            adResultAction = StringDecryptor.decrypt("", "");
            if (adFromInterstitial){
                adResultAction +=StringDecryptor.decrypt("", "");
            }else {
                adResultAction +=StringDecryptor.decrypt("", "");
            }
            // Elapsed time is rounded up to whole seconds, for example 2300 ms becomes 2.3, which
            // becomes 3. Above 30, a fixed suffix replaces the number.
            int costSeconds = (int) Math.ceil((adEndTime-adStartTime)/1000f);
            String adResultSecondsAction;
            if (adFromInterstitial){
                adResultSecondsAction = StringDecryptor.decrypt("", "");
            }else {
                adResultSecondsAction = StringDecryptor.decrypt("", "");
            }
            if (costSeconds>30){
                adResultSecondsAction +=StringDecryptor.decrypt("", "");
            }else {
                adResultSecondsAction +=String.valueOf(costSeconds);
            }

            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", "")
                    ,StringDecryptor.decrypt("", "")
                    ,adResultSecondsAction
            );
            StringDecryptor.decrypt("", "");

            adResultAction = StringDecryptor.decrypt("", "");
            if (adFromInterstitial){
                adResultAction +=StringDecryptor.decrypt("", "");
            }else {
                adResultAction +=StringDecryptor.decrypt("", "");
            }
            adResultAction += costSeconds;
        }




        // Releasing first stops the timer, so a pending tick or completion cannot call
        // finishLoading again, and it detaches this activity as an ad listener.
        releaseResources();

        // Hiding the overlay also lets onBackPressed pass through again.
        binding.loadingView.setVisibility(View.GONE);
        StatusBarUtils.setLightStatusBar(this, false);
        // Defaults to true, so a launch through start, which never puts EXTRA_SHOW_AD, or a failed
        // read still shows the ad.
        boolean showAd = true;
        try {
            showAd = getIntent().getBooleanExtra(EXTRA_SHOW_AD, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (showAd){
            AdDisplayUtils.showAdWithFallback(this, StringDecryptor.decrypt("", ""));
        }
    }

    /**
     * A plain launch puts no EXTRA_AD_FLOW, so when onCreate calls finishLoading it falls to the
     * adStartTime == -1 branch.
     */
    public static void start(Context context, InfoCateModel model) {
        Intent intent = new Intent(context, InfoDetailActivity.class);
        intent.putExtra(EXTRA_INFO_MODEL, model);
        context.startActivity(intent);
    }

    /**
     * EXTRA_AD_FLOW makes finishLoading log the ad-flow branch whatever the timing state is.
     * showAd decides whether AdDisplayUtils is called at the end.
     */
    public static void startWithAd(Context context, InfoCateModel model, boolean showAd) {
        Intent intent = new Intent(context, InfoDetailActivity.class);
        intent.putExtra(EXTRA_AD_FLOW,true);
        intent.putExtra(EXTRA_INFO_MODEL, model);
        intent.putExtra(EXTRA_SHOW_AD, showAd);
        context.startActivity(intent);
    }


    @Override
    public void onAdClosed() {
        // Ignored until an ad request has started. Only the first end callback is recorded,
        // because adEndTime is set once.
        if (adStartTime==-1){
            return;
        }
        if (adEndTime==-1){
            adFromInterstitial = false;
            adEndTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onAdShown() {

    }

    @Override
    public void onAdFailed() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onBackPressed() {
        // While the loading overlay is visible the key is swallowed. A null binding lets it
        // through.
        if (binding==null|| binding.loadingView.getVisibility()!=View.VISIBLE){
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setLightStatusBar(this, true);

        // Without a model the activity finishes before setupViews or finishLoading run.
        infoModel = getIntent().getParcelableExtra(EXTRA_INFO_MODEL);

        if (infoModel == null) {
            finish();
            return;
        }

        setupViews();

        // finishLoading is called at once, so the overlay is hidden and the result is logged as
        // soon as the views are built.
        finishLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs even if finishLoading already released. A disposed timer is skipped.
        releaseResources();
    }


    @Override
    public void onInterstitialAdLoaded() {
        // Same rules as onAdClosed, but this callback marks the result as coming from an
        // interstitial.
        if (adStartTime==-1){
            return;
        }
        if (adEndTime==-1){
            adFromInterstitial = true;
            adEndTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (binding!=null){
                if (!SettingsPrefs.isVip(this)) {
                    // Non-VIP users get an ad refresh 300 ms after each resume. refreshAdView
                    // returns early if binding is null.
                    ThreadUtils.postDelayed(this::refreshAdView, 300);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
