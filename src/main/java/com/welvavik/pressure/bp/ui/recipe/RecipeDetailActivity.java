/*
 * Shows one recipe's details from a RecipeModel passed as a parcelable intent extra, with a
 * loading layer and ad handling around it. onCreate reads the recipe, logs its resource id to
 * analytics, wires the buttons, fills the views, then calls showDetailContent. That method ends
 * any ad wait, hides the loading layer 300 ms later and, unless the intent turns it off, shows an
 * ad. The app-open ad callbacks and the countdown in waitForAd share adStartTime and adEndTime,
 * which mark when a wait began and when the ad load finished.
 */
package com.welvavik.pressure.bp.ui.recipe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.RecipeModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityRecipeDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemCookStepViewBinding;
import com.welvavik.pressure.bp.databinding.ItemIngredientViewBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.litetools.ad.manager.AdCallback;
import com.litetools.ad.manager.AppOpenAdManager;
import com.pulse.heartrate.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rxutils.RxSchedulers;

/**
 * Registered as an AdCallback only while waitForAd is waiting; releaseResources removes it again.
 */
public class RecipeDetailActivity extends BaseActivity implements AdCallback {

    static final String EXTRA_RECIPE = StringDecryptor.decrypt("", "");
    public static final String EXTRA_SHOW_AD = StringDecryptor.decrypt("", "");

    private ActivityRecipeDetailBinding binding;
    private RecipeModel recipe;
    private Disposable countdownDisposable;
    /**
     * With the 500 ms tick, 10_000 ms gives 20 countdown ticks.
     */
    private long timeoutMillis = 10_000;
    private long intervalMillis = 1_000;
    /**
     * -1 means unset; waitForAd sets adStartTime, and the first loaded or failed callback sets
     * adEndTime after that.
     */
    private long adStartTime = -1;
    private long adEndTime = -1;

    private boolean interstitialLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecipeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);

        try {
            // A missing or unreadable extra leaves recipe null, which bindRecipe handles by
            // binding nothing.
            recipe = getIntent().getParcelableExtra(EXTRA_RECIPE);
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""), String.valueOf(recipe.getResId()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Listeners are wired before bindRecipe, so the back buttons still work if binding fails
        // partway.
        bindListeners();
        bindRecipe();
        // Called at once, so the loading layer clears after 300 ms without waiting for an ad.
        showDetailContent();
    }

    /**
     * 等待广告
     */
    private void waitForAd() {
        // VIP users, or an ad already loaded, skip the wait and show content after intervalMillis
        // (1 s).
        if (!SettingsPrefs.isVip(this) && !AppOpenAdManager.getInstance().isAdLoaded()) {
            AppOpenAdManager.getInstance().addCallback(this);
            AppOpenAdManager.getInstance().loadAd();
            adStartTime = System.currentTimeMillis();
            // Emits counts 0 to 19, one every 500 ms starting at once, so it completes after about
            // 9.5 s and then shows content anyway.
            countdownDisposable = Observable.intervalRange(0, timeoutMillis / 500, 0, 500, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.ioToMain())
                    .doOnComplete(this::showDetailContent)
                    .subscribe(this::onCountdownTick);
        } else {
            ThreadUtils.postDelayed(this::showDetailContent, intervalMillis);
        }
    }

    private void onCountdownTick(Long count) throws Exception {
        // intervalMillis / 500 = 2, so ticks 0 and 1 are ignored. That gives at least one second
        // of loading even if the ad callback comes first.
        if (count < intervalMillis / 500) {
            // do nothing
        } else if (adEndTime != -1) {
            // Runs once an ad callback has set adEndTime. It disposes the countdown, so the
            // doOnComplete path does not run a second time.
            showDetailContent();
        }
    }

    private void showDetailContent() {
        // Cleanup comes first, so this is the single exit from a wait whether a tick, completion
        // or the direct call reached it.
        releaseResources();
        scheduleHideLoading();

        boolean showAd = true;
        try {
            // launch never sets this extra, so screens opened through it get the default of true
            // and show an ad.
            showAd = getIntent().getBooleanExtra(EXTRA_SHOW_AD, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 尝试展示广告
        if (showAd) {
            AdDisplayUtils.showAdWithFallback(this, StringDecryptor.decrypt("", ""));
        }
    }

    public static void launch(Context context, RecipeModel item) {
        Intent intent = new Intent(context, RecipeDetailActivity.class);
        intent.putExtra(EXTRA_RECIPE, item);
        context.startActivity(intent);
    }

    /**
     * 停止倒计时，释放资源
     */
    private void releaseResources() {
        // Safe to call more than once: a disposed countdown is skipped, and onDestroy calls this
        // again after showDetailContent.
        try {
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
            if (binding != null) {
                binding.lottieLoading.cancelAnimation();
            }
            AppOpenAdManager.getInstance().removeCallback(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindRecipe() {
        // With no recipe, the layout keeps its default content.
        if (recipe == null) {
            return;
        }
        // Any exception stops the remaining fields, so views after the failing one keep their
        // layout defaults.
        try {
            binding.tvTitle.setText(recipe.getName());
            binding.tvTitle2.setText(recipe.getName());
            binding.tvStar.setText(String.valueOf(recipe.getStar()));
            binding.tvType.setText(recipe.getTypeName());
            // An empty or null tag hides the tag view instead of showing a blank label.
            if (TextUtils.isEmpty(recipe.getTag())) {
                binding.tvTag.setVisibility(View.GONE);
            } else {
                binding.tvTag.setVisibility(View.VISIBLE);
                binding.tvTag.setText(recipe.getTag());
            }

            binding.ivCover.setImageResource(recipe.getCoverId());
            binding.tvDesc.setText(recipe.getDesc());
            binding.tvCalories.setText(String.format(StringDecryptor.decrypt("", ""), recipe.getkCalories(), getString(R.string.kcal)));
            binding.tvCost.setText(String.format(StringDecryptor.decrypt("", ""), recipe.getDuration(), getString(R.string.min)));
            binding.tvServing.setText(String.format(getString(R.string.dth_slices), recipe.getServing()));
            binding.tvSerCalorie.setText(String.format(StringDecryptor.decrypt("", ""), recipe.getkCalPerServing(), getString(R.string.kcal)));
            binding.tvCarbs.setText(String.format(getString(R.string.dth_g), recipe.getCarbs()));
            binding.tvProtein.setText(String.format(getString(R.string.dth_g), recipe.getProtein()));
            binding.tvFat.setText(String.format(getString(R.string.dth_g), recipe.getFat()));

            ArrayList<String> ingredients = recipe.getIngredients();
            for (int i = 0; i < ingredients.size(); i++) {
                // Inflating with attachToParent true adds each row to the container, so no addView
                // call is needed.
                ItemIngredientViewBinding inBinding = ItemIngredientViewBinding.inflate(getLayoutInflater(), binding.ingredientContainer, true);
                inBinding.tvIngredient.setText(ingredients.get(i));
            }

            ArrayList<String> steps = recipe.getSteps();
            for (int i = 0; i < steps.size(); i++) {
                ItemCookStepViewBinding stepBinding = ItemCookStepViewBinding.inflate(getLayoutInflater(), binding.stepContainer, true);
                // Step titles are 1-based: index 0 is shown as step 1.
                stepBinding.tvStepTitle.setText(String.format(getString(R.string.dth_step), (i + 1)));
                stepBinding.tvStepContent.setText(steps.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void scheduleHideLoading() {
        ThreadUtils.postDelayed(this::hideLoading, 300);
    }

    private void bindListeners() {
        // Gives the native ad view a check that is true only while this activity is in the RESUMED
        // state.
        binding.nativeView.setPredicate(this::isActivityResumed);
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnBackW.setOnClickListener(this::onCloseClick);
    }

    private void hideLoading() {
        if (binding != null) {
            binding.lyLoading.setVisibility(View.GONE);
        }
    }

    private boolean isActivityResumed() {
        return this.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Override
    public void onBackPressed() {
        // The back key does nothing while the loading layer is visible, which lasts until 300 ms
        // after showDetailContent.
        if (binding != null && binding.lyLoading.getVisibility() == View.VISIBLE) {
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onInterstitialAdClicked() {
    }

    @Override
    public void onInterstitialAdClosed() {

    }

    @Override
    public void onInterstitialAdFailed() {
        // Records only the first result of a wait that has started; later callbacks leave
        // adEndTime alone.
        if (adStartTime != -1 && adEndTime == -1) {
            interstitialLoaded = false;
            adEndTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onInterstitialAdShown() {

    }

    @Override
    public void onInterstitialAdLoaded() {
        if (adStartTime != -1 && adEndTime == -1) {
            interstitialLoaded = true;
            adEndTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // VIP users get no native ad refresh; others get one 300 ms after each resume.
            if (binding != null && !SettingsPrefs.isVip(this)) {
                ThreadUtils.postDelayed(this::resumeAdView, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void resumeAdView() {
        // Guards the delayed call in case it runs without a binding.
        if (binding == null) {
            return;
        }
        binding.nativeView.refresh();
    }
}
