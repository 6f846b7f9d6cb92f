/*
 * Runs a rewarded ad through AdManager and reports the outcome through LiveData. showRewardAd
 * shows an ad at once if one is ready, and otherwise sets rewardPending and loads one. The load
 * callback shows the ad only if rewardPending is still set; showing, closing, a failed load and an
 * earned reward all clear it. A closed ad sets dismissedState to true, a failed load sets
 * loadingState to true, and an earned reward grants points in prefs. canShowRewardAd gates all of
 * this with a per-day bonus counter.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.litetools.ad.manager.AdManager;

public class AdViewModel extends ViewModel implements AdManager.RewardListener {

    private static final String logTag = StringDecryptor.decrypt("", "");
    /**
     * canShowRewardAd compares the stored bonus count with this value when daysBetween returns 0.
     */
    private static final int rewardThreshold = 100;

    private final MutableLiveData<Boolean> loadingState;
    private final MutableLiveData<Boolean> dismissedState;

    /**
     * Connects the asynchronous load with the show, so a load that finishes after the flag is
     * cleared shows nothing.
     */
    private boolean rewardPending = false;


    public AdViewModel() {
        loadingState = new MutableLiveData<>(false);
        dismissedState = new MutableLiveData<>(false);
    }


    @Override
    public void onAdShowed() {
        StringDecryptor.decrypt("", "");
        rewardPending = false;
    }

    @Override
    public void onAdClosed() {
        StringDecryptor.decrypt("", "");
        rewardPending = false;
        // Observers see true once the ad closes; the value starts false.
        dismissedState.setValue(true);
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        StringDecryptor.decrypt("", "");
    }

    /**
     * If daysBetween the stored timestamp and now is 0, the result is whether the bonus count is
     * at least 100. Otherwise, for example with a timestamp from an earlier day, it stamps the
     * current time, calls addBonusCount with 0 and returns true.
     */
    public boolean canShowRewardAd() {
        App app = App.getInstance();
        long ts = SettingsPrefs.PointsPrefs.getPointsTimestamp(app);
        if(DateUtils.daysBetween(ts, System.currentTimeMillis()) == 0) {
            return SettingsPrefs.PointsPrefs.getBonusCount(app) >= rewardThreshold;
        }
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        SettingsPrefs.PointsPrefs.setPointsTimestampNow(app);
        SettingsPrefs.PointsPrefs.addBonusCount(app, 0);
        return true;
    }

    public LiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public LiveData<Boolean> getDismissedState() {
        return dismissedState;
    }

    public void showRewardAd(Activity activity) {
        // A ready ad is shown with this object as the RewardListener.
        if(AdManager.getInstance().isRewardedAdReady()) {
            AdManager.getInstance().showRewardedAd(activity, StringDecryptor.decrypt("", ""), this);
            return;
        }

        rewardPending = true;
        AdManager.getInstance().loadRewardedAd(new AdManager.AdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                StringDecryptor.decrypt("", "");
                new StringBuilder().append(StringDecryptor.decrypt("", "")).append(loadAdError);
                rewardPending = false;
                // A failed load reports true through loadingState, which starts false.
                loadingState.setValue(true);
            }

            @Override
            public void onRewardedAdLoaded() {
                StringDecryptor.decrypt("", "");
                StringDecryptor.decrypt("", "");
                // Uses the activity captured when showRewardAd was called.
                if(rewardPending)
                    AdManager.getInstance().showRewardedAd(activity, StringDecryptor.decrypt("", ""), AdViewModel.this);
            }
        });
    }
    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        StringDecryptor.decrypt("", "");
        rewardPending = false;
        // Points are written straight to prefs through grantFivePoints.
        SettingsPrefs.PointsPrefs.grantFivePoints(App.getInstance());
    }
}
