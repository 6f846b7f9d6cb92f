/*
 * Shows one FAQ category: its title, its cover and question/answer pairs read from resource
 * arrays, under a top bar that fades in as the page scrolls. finishAndReport ends the loading
 * phase. It logs an analytics event chosen from the interstitial state, marks the feature as used,
 * releases the timer and the ad listener, hides the loading overlay and may show an ad.
 * requestInterstitial, the ad callbacks and the half-second timer share the wait through
 * startTime, endTime and interstitialLoaded. requestInterstitial sets startTime, the first ad
 * callback after that sets endTime, and the timer ends the wait after the first second once a
 * result is in, or at timeout.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.InfoDetailItemModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityFaqBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.litetools.ad.manager.AdCallback;
import com.litetools.ad.manager.AppOpenAdManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rxutils.RxSchedulers;

public class FaqActivity extends BaseActivity implements AdCallback {
    /**
     * Intent extra keys: startFaq and startFaqWithAd write them, while onCreate and
     * finishAndReport read them.
     */
    public static final String EXTRA_INFO_CATE = StringDecryptor.decrypt("", "");
    public static final String EXTRA_AD_FLOW = StringDecryptor.decrypt("", "");
    public static final String EXTRA_SHOW_AD = StringDecryptor.decrypt("", "");
    private ActivityFaqBinding binding;
    private InfoCateModel infoCate;
    /**
     * Timer from requestInterstitial; releaseAds disposes it so it can't call finishAndReport
     * again after the page has been wrapped up.
     */
    private Disposable timerDisposable;

    //滚动触发的阈值
    private int scrollThreshold = 1;

    /**
     * Upper bound on the interstitial wait; at 500 ms per tick this gives 10000 / 500 = 20 timer
     * ticks.
     */
    private long timeoutMillis = 10 * 1000L;
    /**
     * Minimum wait before an ad result may end the page, and also the delay used when no load is
     * needed.
     */
    private long tickMillis = 1 * 1000L;

    /**
     * -1 means not set. startTime stays -1 until a load starts, and endTime stays -1 until the
     * first ad callback after that; finishAndReport picks its event from these two.
     */
    private long startTime = -1;
    private long endTime = -1;

    //插页广告是否加载成功
    private boolean interstitialLoaded = false;

    /**
     * Sets neither the ad-flow extra nor the show-ad extra, so finishAndReport falls back to
     * showing an ad because its default is true.
     */
    public static void startFaq(Context activity, InfoCateModel infoCate){
        Intent intent = new Intent(activity, FaqActivity.class);
        intent.putExtra(EXTRA_INFO_CATE, infoCate);
        activity.startActivity(intent);
    }

    /**
     * Marks the launch as ad flow, which makes finishAndReport log its ad-flow event whatever the
     * timing, and passes on whether an ad should be shown at the end.
     */
    public static void startFaqWithAd(Context activity, InfoCateModel infoCate,boolean showAd){
        Intent intent = new Intent(activity, FaqActivity.class);
        intent.putExtra(EXTRA_AD_FLOW, true);
        intent.putExtra(EXTRA_INFO_CATE, infoCate);
        intent.putExtra(EXTRA_SHOW_AD,showAd);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFaqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);

        // A missing category leaves nothing to show, so the page closes at once and skips all
        // setup.
        infoCate = getIntent().getParcelableExtra(EXTRA_INFO_CATE);
        if(infoCate == null){
            finish();
            return;
        }
        setupViews();
        // Wraps up right after setup; startTime is still -1 here, so the event logged is either
        // the ad-flow one or the not-started one.
        finishAndReport();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer, the animation and the ad listener so none of them outlives the
        // activity.
        releaseAds();
    }

    /**
     * Can run more than once, from finishAndReport and again from onDestroy, because each step
     * checks its state first; any exception is printed and swallowed.
     */
    private void releaseAds(){
        try {
            if(timerDisposable != null && !timerDisposable.isDisposed()){
                timerDisposable.dispose();
            }
            if(binding != null) {
                binding.lottieLoading.cancelAnimation();
            }
            // After this, ad callbacks no longer update endTime on this instance.
            AppOpenAdManager.getInstance().removeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupViews(){
        // The native ad view gets a check that is true only while the lifecycle state is RESUMED.
        binding.nativeView.setPredicate(this::isActivityResumed);

        binding.btnBack.setOnClickListener(this::onBackClicked);

        if (infoCate == null) {
            return;
        }

        binding.tvTitle.setText(infoCate.getInfoTitle());
        binding.tvTitle2.setText(infoCate.getInfoTitle());
        binding.imgTop.setImageResource(infoCate.getInfoCover());

        // Questions and answers are paired by index. The answer array needs at least as many
        // entries as the question array or the loop throws ArrayIndexOutOfBoundsException, and any
        // extra answers are ignored.
        String[] titles = getResources().getStringArray(infoCate.getSubTitleArr());
        String[] contents = getResources().getStringArray(infoCate.getSubDescArr());

        List<InfoDetailItemModel> models = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            InfoDetailItemModel item = new InfoDetailItemModel();
            item.setQuestion(titles[i]);
            item.setContent(contents[i]);
            models.add(item);
        }
        InfoDetailAdapter adapter = new InfoDetailAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.replaceItems(models);

        // Posted so it runs after layout, since getTop and getHeight return 0 before views are
        // laid out.
        binding.tvTitle.post(this::computeScrollThreshold);


        // Start state: the top bar and its background are hidden and the large title is fully
        // shown.
        binding.topNav.setAlpha(0f);
        binding.topNavBg.setAlpha(0f);
        binding.tvTitle.setAlpha(1);
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                try {
                    // Within the first 10 px or below the threshold the bar stays hidden. Past the
                    // threshold, alpha grows over one more threshold of scroll: with threshold 200
                    // and scrollY 300, (300 - 200) / 200 = 0.5, so the bar is half shown and the
                    // title half faded. From scrollY 400 on, alpha is clamped to 1.
                    if (scrollY > 10 && scrollY >= scrollThreshold) {
                        float alpha = Math.min(Math.max((scrollY - 1.0f * scrollThreshold) / scrollThreshold, 0f), 1f);
                        binding.topNav.setAlpha(alpha);
                        binding.topNavBg.setAlpha(alpha);
                        binding.tvTitle.setAlpha(1 - alpha);
                    } else {
                        binding.topNav.setAlpha(0);
                        binding.topNavBg.setAlpha(0);
                        binding.tvTitle.setAlpha(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private boolean isActivityResumed(){
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClicked(View btn){
        finish();
    }

    /**
     * The threshold is the scroll distance at which the top of the large title reaches the bottom
     * of the top bar; until this runs it stays at 1.
     */
    private void computeScrollThreshold(){
        try {
            scrollThreshold = binding.tvTitle.getTop() - binding.topNav.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the loading overlay is visible, so the page can't be left before
        // finishAndReport hides it.
        if(binding != null && binding.lyLoading.getVisibility() == View.VISIBLE){
            return;
        }
        super.onBackPressed();
    }

    /**
     * Ticks arrive every 500 ms starting at 0, and tickMillis / 500 = 2. Ticks 0 and 1, the first
     * second, are skipped even if the ad result is already in.
     */
    private void onTimerTick(Long tick) throws Exception {
        if(tick < (tickMillis / 500)){
            return;
        }
        //需要超过最小等待时间，才进行页面跳转
        if(endTime != -1){
            // endTime set means an ad callback has arrived; finishAndReport disposes the timer, so
            // the completion handler won't run afterwards.
            finishAndReport();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // VIP users get no banner reload; for the others the load is posted 300 ms after
            // resume.
            if(binding != null && !SettingsPrefs.isVip(this)) {
                ThreadUtils.postDelayed(this::refreshAdBanner, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshAdBanner(){
        // The posted call runs later than onResume, so binding is checked again here.
        if(binding == null){
            return;
        }
        binding.nativeView.loadAd();
    }

    private void requestInterstitial() {
        //vip 或者已有广告时，延迟后直接结束加载
        if (SettingsPrefs.isVip(this)
                || AppOpenAdManager.getInstance().hasInterstitialAd()) {
            // VIP, or an interstitial already held: no load and no timer, just a one-second delay
            // before wrapping up. startTime stays -1, so finishAndReport logs the not-started
            // event unless the launch is ad flow.
            ThreadUtils.postDelayed(this::finishAndReport, tickMillis);
            return;
        }

        //加载广告
        AppOpenAdManager.getInstance().addListener(this);

        // The listener is registered before the load starts so that this load's callbacks can
        // reach the activity.
        AppOpenAdManager.getInstance().loadInterstitialAd();

        // Set before the timer starts; until then the ad callbacks ignore any result.
        startTime = System.currentTimeMillis();

        // Emits 0 to 19 at 0, 500 and so on up to 9500 ms, observed on the main thread. It then
        // completes and calls finishAndReport if no earlier tick has already done so.
        timerDisposable = Observable.intervalRange(0, timeoutMillis / 500, 0, 500, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.ioToMain())
                .doOnComplete(this::finishAndReport)
                .subscribe(this::onTimerTick);
    }


    /**
     * Picks one event, checking in this order: ad-flow launch, then no load started (startTime
     * -1), then no ad result yet (endTime -1, the timeout case). Otherwise a result has arrived,
     * and both the load outcome and the wait duration are logged.
     */
    private void finishAndReport() {
        if (getIntent().getBooleanExtra(EXTRA_AD_FLOW, false)) {
            AnalyticsTracker.logEventField(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
            );
            String title = StringDecryptor.decrypt("", "");
            String content = StringDecryptor.decrypt("", "");
        } else if (startTime == -1) {
            AnalyticsTracker.logEventField(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
            );
            String title = StringDecryptor.decrypt("", "");
            String content = StringDecryptor.decrypt("", "");
        } else if (endTime == -1) {

            AnalyticsTracker.logEventField(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
            );
            String title = StringDecryptor.decrypt("", "");
            String content = StringDecryptor.decrypt("", "");

        } else {
            //从开始加载到广告回调所用秒数，超过30时改记固定值
            int showDuration = (int) (Math.ceil((endTime - startTime) / (1.0f * 1000)));

            AnalyticsTracker.logEventField(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    interstitialLoaded ?
                            StringDecryptor.decrypt("", "") :
                            StringDecryptor.decrypt("", "")
            );
            String title = StringDecryptor.decrypt("", "");
            String content = StringDecryptor.decrypt("", "") + (interstitialLoaded ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));

            AnalyticsTracker.logEventField(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    (interstitialLoaded ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")) + (showDuration > 30 ? StringDecryptor.decrypt("", "") : String.valueOf(showDuration))
            );
            String title2 = StringDecryptor.decrypt("", "");
            String content2 = StringDecryptor.decrypt("", "") + (interstitialLoaded ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")) + showDuration;
        }
        // Reached on every branch above.
        SettingsPrefs.setFeatureUsed(this);

        // Disposes the timer before the overlay is hidden, so no later tick or completion calls
        // this method a second time.
        releaseAds();
        binding.lyLoading.setVisibility(View.GONE);


        boolean needShowAd;
        try {
            // Defaults to true when the extra is absent, as with startFaq; an exception while
            // reading it also falls back to true.
            needShowAd = getIntent().getBooleanExtra(EXTRA_SHOW_AD,true);
        } catch (Exception e) {
            e.printStackTrace();
            needShowAd = true;
        }

        if(needShowAd) {
            AdDisplayUtils.showAdWithFallback(this, StringDecryptor.decrypt("", ""));
        }
    }

    // ===================
    // 广告回调
    // ===================

    @Override
    public void onInterstitialAdLoaded() {
        // Only the first result after a load has started counts; callbacks before startTime or
        // after endTime leave the recorded outcome alone.
        if (startTime == -1 || endTime != -1) {
            return;
        }
        interstitialLoaded = true;
        endTime = System.currentTimeMillis();
    }


    @Override
    public void onInterstitialAdClosed() {

    }

    @Override
    public void onInterstitialAdClicked() {

    }

    @Override
    public void onInterstitialAdFailed() {
        // A failure ends the wait the same way a load does, with interstitialLoaded false; the
        // timer then finishes at its next tick past the first second.
        if (startTime == -1 || endTime != -1) {
            return;
        }
        interstitialLoaded = false;
        endTime = System.currentTimeMillis();
    }

    @Override
    public void onInterstitialAdShown() {
       }
}
