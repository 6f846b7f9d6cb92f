/*
 * Drives a subscription screen that walks guide-mode users through two intro steps and then shows
 * four plans to pick and buy. The step field moves 1, 2, 3 on each continue tap, with non-guide
 * users starting at 3, and updateStepVisibility shows the matching views. At step 3, continue
 * launches the BillingManager tier tied to selectedPlan. Plan rows set selectedPlan and call
 * updateSelectedPlan to redraw the highlight. A three-tick RxJava countdown reveals the close
 * button, and a VIP status of 2 from SettingsPrefs closes the activity.
 */
package com.welvavik.pressure.bp.ui.billing;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.billing.BillingManager;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.databinding.FragmentBillingBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.pulse.heartrate.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class BillingFragment extends BaseFragment {

    private FragmentBillingBinding binding;

    private String utm;
    private String from;

    /**
     * Holds the countdown subscription; disposed in onDestroy.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Only a default; newInstance always overwrites it with the caller's value.
     */
    private boolean isGuideMode = true;

    private final int STEP_ONE = 1;
    private final int STEP_TWO = 2;
    private final int STEP_THREE = 3;
    /**
     * 0 until onViewCreated sets it to 1 or 3; continue taps then raise it to at most 3.
     */
    private int step = 0;

    private final String PLAN_TRIAL = StringDecryptor.decrypt("","");
    private final String PLAN_WEEK = StringDecryptor.decrypt("","");
    private final String PLAN_MONTH = StringDecryptor.decrypt("","");
    private final String PLAN_YEAR = StringDecryptor.decrypt("","");
    /**
     * Starting selection, drawn by the first updateSelectedPlan call in onViewCreated.
     */
    private String selectedPlan = StringDecryptor.decrypt("","");
    
    /**
     * Resets all four rows and radio icons to the normal look first, so only the row matched below
     * stays highlighted. If selectedPlan matches no constant, nothing is highlighted and the
     * button text is left as it was.
     */
    private void updateSelectedPlan() {
        //设置按钮背景
        binding.planWeek.setBackgroundResource(R.drawable.bg_btn_pay_normal_ripple);
        binding.planMonth.setBackgroundResource(R.drawable.bg_btn_pay_normal_ripple);
        binding.planYear.setBackgroundResource(R.drawable.bg_btn_pay_normal_ripple);
        binding.planLifetime.setBackgroundResource(R.drawable.bg_btn_pay_normal_ripple);
        //图标设置
        binding.weekRadio.setImageResource(R.drawable.ic_rbtn_normal);
        binding.monthRadio.setImageResource(R.drawable.ic_rbtn_normal);
        binding.yearRadio.setImageResource(R.drawable.ic_rbtn_normal);
        binding.lifetimeRadio.setImageResource(R.drawable.ic_rbtn_normal);
        // The constants map onto rows one place shifted: the trial plan lights the week row, the
        // week plan the month row, the month plan the year row and the year plan the lifetime row.
        // The trial plan uses the try-for-free text, the others the continue text.
        if (selectedPlan.equals(PLAN_TRIAL)) {
            binding.planWeek.setBackgroundResource(R.drawable.bg_btn_pay_sel_ripple);
            binding.weekRadio.setImageResource(R.drawable.ic_rbtn_sel);
            binding.btnContinueText.setText(getResources().getString(R.string.btn_try_for_free));
        } else if (selectedPlan.equals(PLAN_WEEK)) {
            binding.planMonth.setBackgroundResource(R.drawable.bg_btn_pay_sel_ripple);
            binding.monthRadio.setImageResource(R.drawable.ic_rbtn_sel);
            binding.btnContinueText.setText(getResources().getString(R.string.continue_btn));
        } else if (selectedPlan.equals(PLAN_MONTH)) {
            binding.planYear.setBackgroundResource(R.drawable.bg_btn_pay_sel_ripple);
            binding.yearRadio.setImageResource(R.drawable.ic_rbtn_sel);
            binding.btnContinueText.setText(getResources().getString(R.string.continue_btn));
        } else if (selectedPlan.equals(PLAN_YEAR)) {
            binding.planLifetime.setBackgroundResource(R.drawable.bg_btn_pay_sel_ripple);
            binding.lifetimeRadio.setImageResource(R.drawable.ic_rbtn_sel);
            binding.btnContinueText.setText(getResources().getString(R.string.continue_btn));
        }
    }

    private void onCloseClick(View view) {
        closeActivity();
    }

    private void onPrivacyClick(View view) {
        DeviceUtils.openUrl(getContext(), StringDecryptor.decrypt("",""));
    }


    /**
     * Any step other than 1 or 2, including the initial 0, falls through to the purchase branch.
     */
    private void onContinueClick(View view) {
        if (step == 1) {
            step = 2;
            updateStepVisibility();
        } else if (step == 2) {
            step = 3;
            updateStepVisibility();
        } else {
            // Trial, week, month and year plans launch tiers 2 to 5, matching the prices shown on
            // the week, month, year and lifetime rows.
            if (selectedPlan.equals(PLAN_TRIAL)) {
                BillingManager.getInstance().launchTier2(getActivity(),utm,from);
            } else if (selectedPlan.equals(PLAN_WEEK)) {
                BillingManager.getInstance().launchTier3(getActivity(),utm,from);
            } else if (selectedPlan.equals(PLAN_MONTH)) {
                BillingManager.getInstance().launchTier4(getActivity(),utm,from);
            } else if (selectedPlan.equals(PLAN_YEAR)) {
                BillingManager.getInstance().launchTier5(getActivity(),utm,from);
            }
        }

    }

    /**
     * Each tick is ignored; only completion or error has an effect.
     */
    private static void onTick(Long aLong) throws Exception {

    }
    /**
     * An error also shows the close button, so a failed timer still reveals it.
     */
    private void onTimerError(Throwable e) throws Exception {
        binding.ivClose.setVisibility(View.VISIBLE);
    }

    private void onTimerComplete() throws Exception {
        binding.ivClose.setVisibility(View.VISIBLE);
    }

    public static BillingFragment newInstance(String _referrer, boolean _isGuideModel, String from) {
        BillingFragment fragment = new BillingFragment();
        fragment.utm = _referrer;
        fragment.isGuideMode = _isGuideModel;
        fragment.from = from;
        return fragment;
    }

    private void closeActivity() {
        getActivity().finish();

    }

    /**
     * Status 2 closes the hosting activity; any other value leaves the screen open.
     */
    private void onPaymentStatusChanged(Integer status) {
        if (binding == null) return;
        if (status == 2) {
            getActivity().finish();
        }
    }


    private void underline(TextView tv) {
        // setFlags replaces the paint's flags with the underline flag alone, so anti-aliasing has
        // to be switched back on afterwards.
        tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv.getPaint().setAntiAlias(true);//抗锯齿
    }

    private void updateStepVisibility() {
        // Steps outside 1 to 3 change nothing and leave the views as they were.
        switch (step) {
            case 1:
                binding.guideStep1.setVisibility(View.VISIBLE);
                binding.guideStep2.setVisibility(View.GONE);
                binding.tvSubscribeTitle.setVisibility(View.GONE);
                binding.priceList.setVisibility(View.GONE);
                break;
            case 2:
                binding.guideStep2.setVisibility(View.VISIBLE);
                binding.guideStep1.setVisibility(View.GONE);
                binding.tvSubscribeTitle.setVisibility(View.GONE);
                binding.priceList.setVisibility(View.GONE);
                break;
            case 3:
                binding.guideStep1.setVisibility(View.GONE);
                binding.guideStep2.setVisibility(View.GONE);
                binding.tvSubscribeTitle.setVisibility(View.VISIBLE);
                binding.priceList.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void startShakeAnimation() {
        TranslateAnimation transAnimation = new TranslateAnimation(
                0,    // fromX
                10,      // toX
                0,    // fromY
                0    // toY
        );

        // The cycle interpolator runs sin(2π·100·t) across the 100000 ms, giving 100 one-second
        // swings. Each swing moves the arrow between 10 px left and 10 px right of its place.
        transAnimation.setInterpolator(new CycleInterpolator(100));
        transAnimation.setDuration(100000); // 动画的持续时间 (毫秒)
        if (binding != null) {
            binding.ivArrow.startAnimation(transAnimation);
        }
    }

    private void startCountdown() {
        // intervalRange(0, 3, 0, 1, SECONDS) emits 0, 1 and 2 at 0 s, 1 s and 2 s and then
        // completes, so the close button appears about two seconds after the view is set up.
        // Results are delivered on the main thread because the handlers touch views.
        disposables.add(
                Observable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                BillingFragment::onTick,
                                this::onTimerError,
                                this::onTimerComplete
                        )
        );
    }


    /**
     * Guarded because the binding does not exist if the view was never created.
     */
    private void stopShakeAnimation() {
        if (binding != null) {
            binding.ivArrow.clearAnimation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_billing, container, false);
        View mRootView = binding.getRoot();

        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the arrow animation and disposes the countdown so its callbacks stop once the
        // fragment is destroyed.
        stopShakeAnimation();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before the listeners and prices are set so the initial selection is drawn at once.
        updateSelectedPlan();

        binding.ivClose.setOnClickListener(this::onCloseClick);
        // Each plan row stores its own plan key in selectedPlan and redraws the selection; a
        // purchase starts only from the continue button.
        binding.planWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPlan = StringDecryptor.decrypt("","");
                updateSelectedPlan();
            }
        });
        binding.planMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPlan = StringDecryptor.decrypt("","");
                updateSelectedPlan();
            }
        });

        binding.planYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPlan = StringDecryptor.decrypt("","");
                updateSelectedPlan();
            }
        });

        binding.planLifetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPlan = StringDecryptor.decrypt("","");
                updateSelectedPlan();
            }
        });
        binding.termsOfUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.openUrl(getContext(), StringDecryptor.decrypt("",""));
            }
        });
        binding.btnPrivacy.setOnClickListener(this::onPrivacyClick);
        binding.btnSubscribe.setOnClickListener(this::onContinueClick);
        // Tied to the fragment's lifecycle; a status of 2 closes the screen, see
        // onPaymentStatusChanged.
        SettingsPrefs.getInstance().liveData.getVipTypeData().observe(this, this::onPaymentStatusChanged);

        // Prices arrive from BillingManager as display strings. They are shown with the row offset
        // described in updateSelectedPlan: tier 2 on the week row up to tier 5 on the lifetime
        // row.
        String tier2Price = BillingManager.getInstance().getTier2Price();
        String tier3Price = BillingManager.getInstance().getTier3Price();
        String tier4Price = BillingManager.getInstance().getTier4Price();
        String tier5Price = BillingManager.getInstance().getTier5Price();
        binding.weekPrice.setText(getResources().getString(R.string.price_week, tier2Price));
        binding.monthPrice.setText(getResources().getString(R.string.price_month, tier3Price));
        binding.yearPrice.setText(getResources().getString(R.string.price_year, tier4Price));
        binding.lifetimePrice.setText(getResources().getString(R.string.price_lifetime, tier5Price));

        underline(binding.termsOfUse);
        underline(binding.btnPrivacy);

        // Guide mode starts at intro step 1; otherwise the price list is shown immediately.
        if (isGuideMode) {
            step = 1;
        } else {
            step = 3;
        }
        updateStepVisibility();
        // Started last, after all views are set up, since its callbacks change the close button.
        startCountdown();

    }
}
