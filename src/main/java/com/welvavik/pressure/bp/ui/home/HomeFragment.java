/*
 * Home dashboard screen: it inflates its view binding, wires each card to open a detail screen and
 * log an analytics event, and shows view-model state. onCreateView builds the binding, gets a
 * HomeViewModel scoped to this fragment, subscribes its observers and then attaches the click
 * handlers. The scan-count LiveData sets noScanHistory, which onScanClick later reads to pick
 * which scan screen to open. Two things change adContainer's visibility: the VIP-type LiveData and
 * the ad banner's load callback. The status bar is set to light style whenever the fragment is
 * resumed or un-hidden while visible.
 */
package com.welvavik.pressure.bp.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.FragmentHomeBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarDetailActivity;
import com.welvavik.pressure.bp.ui.bmi.WeightBmiDetailActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.measure.MeasureHistoryActivity;
import com.welvavik.pressure.bp.ui.scan.ScanActivity;
import com.welvavik.pressure.bp.ui.scan.ScanMainActivity;
import com.welvavik.pressure.bp.ui.step.StepActivity;
import com.welvavik.pressure.bp.ui.step.StepCounter;
import com.welvavik.pressure.bp.ui.water.WaterActivity;
import com.litetools.ad.manager.AdRectBannerView;

import io.reactivex.disposables.CompositeDisposable;

public class HomeFragment extends BaseFragment {
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts true, so a scan tap made before the first count arrives opens the first-time
     * ScanActivity.
     */
    private boolean noScanHistory = true;
    /**
     * Assigned in onCreateView; callbacks that can fire asynchronously check it for null first.
     */
    private FragmentHomeBinding binding;
    private HomeViewModel viewModel;
    /**
     * Set only through newInstance, so a fragment created any other way has a null callback, which
     * onCallbackClick tolerates.
     */
    private HomeCallback callback;

    private void onAiDoctorClick(View view) {
        AiDoctorActivity.start(getActivity());
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
    }

    private void onWaterClick(View view) {
        WaterActivity.launch(getActivity());
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
    }

    /**
     * The screen depends on the last observed count: a count of 0 leaves noScanHistory true and
     * opens ScanActivity, while a count of 3 clears it and opens ScanMainActivity.
     */
    private void onScanClick(View view) {
        if (noScanHistory) {
            ScanActivity.start(getActivity());
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        } else {
            ScanMainActivity.start(getActivity());
        }
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
    }

    private void onStepClick(View view) {
        StepActivity.start(getActivity());
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
    }

    public static HomeFragment newInstance(HomeCallback callback) {
        HomeFragment fragment = new HomeFragment();
        fragment.callback = callback;
        return fragment;
    }

    /**
     * Observers use the fragment as lifecycle owner and are attached before each matching load
     * call, so they receive the first published values.
     */
    private void observeViewModel() {

        SettingsPrefs.getInstance().liveData.getVipTypeData().observe(this, this::hideBannerOnChange);
        viewModel.getHrvRecord().observe(this, this::bindHrvRecord);
        viewModel.loadHrvRecords();
        viewModel.getScanCount().observe(this, this::updateScanState);
        viewModel.loadScanCount();
    }

    /**
     * The container is shown only after an ad loads and only for non-VIP users; load failures and
     * clicks leave visibility as it is.
     */
    private void setupAdBanner() {
        binding.adBannerView.setCallback(new AdRectBannerView.AdCallback() {
            @Override
            public void onAdLoaded() {
                if (binding != null) {
                    if (!SettingsPrefs.isVip(getContext())) {
                        binding.adContainer.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onAdFailedToLoad() {

            }

            @Override
            public void onAdClicked() {

            }
        });
    }

    /**
     * Copies the field to a local before the null check, so later statements use the same
     * reference; a null record shows fallback text instead of a formatted timestamp.
     */
    private void bindHrvRecord(HrvRecordModel record) {
        final FragmentHomeBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        if (record != null) {
            binding.hrvTimeText.setText(DateUtils.formatTimestamp(record.getDataChangesTime(),
                          StringDecryptor.decrypt("", "")));
        } else {
            binding.hrvTimeText.setText(StringDecryptor.decrypt("", ""));
        }
    }

    /**
     * Any positive count marks history as present; zero or a negative count keeps the first-time
     * scan flow.
     */
    private void updateScanState(Integer scanCount) {
        if (scanCount > 0) {
            noScanHistory = false;
        } else {
            noScanHistory = true;
        }
    }

    /**
     * Any nonzero VIP type hides the banner with INVISIBLE, which keeps its layout space. For
     * example, 1 hides it, while 0 leaves the current visibility unchanged.
     */
    private void hideBannerOnChange(Integer integer) {
        if (binding != null && integer != 0) {
            binding.adContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        // Scoping the model to the fragment keeps it and its subscriptions alive across view
        // recreation while the fragment exists.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        observeViewModel();
        binding.bloodPressureCard.setOnClickListener(this::onBloodPressureClick);
        binding.actionCard.setOnClickListener(this::onCallbackClick);
        binding.measureHistoryCard.setOnClickListener(this::onMeasureHistoryClick);
        binding.bloodSugarCard.setOnClickListener(this::onBloodSugarClick);
        binding.weightBmiCard.setOnClickListener(this::onWeightBmiClick);
        binding.waterCard.setOnClickListener(this::onWaterClick);
        binding.aiDoctorCard.setOnClickListener(this::onAiDoctorClick);
        binding.scanCard.setOnClickListener(this::onScanClick);
        binding.stepCard.setOnClickListener(this::onStepClick);
        // The step card appears only on devices that report a step sensor; GONE removes its space
        // from the layout.
        if (StepCounter.getInstance().hasStepSensor(getContext())) {
            binding.stepCard.setVisibility(View.VISIBLE);
        } else {
            binding.stepCard.setVisibility(View.GONE);
        }
        // Must run after inflation because it dereferences binding.adBannerView.
        setupAdBanner();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
    }

    @Override
    public void onResume() {
        // The isHidden check stops a hidden instance from overriding the style of whichever
        // fragment is on screen.
        super.onResume();
        if (!isHidden()) {
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
    }

    private void onBloodPressureClick(View view) {
        BloodPressureDetailActivity.start(getActivity());
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
    }

    /**
     * Hands the action to the host through the callback; the analytics event is logged even when
     * no callback is set.
     */
    private void onCallbackClick(View view) {
        if (callback != null) {
            callback.onAction();
        }
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void onMeasureHistoryClick(View view) {
        MeasureHistoryActivity.start(getActivity());
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void onBloodSugarClick(View view) {
        BloodSugarDetailActivity.start(getActivity());
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
    }

    private void onWeightBmiClick(View view) {
        WeightBmiDetailActivity.start(getActivity());
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
    }

    /**
     * Hooks the host implements; within this class only onAction is called, from the action card.
     */
    public interface HomeCallback {

        void onAction();

        void onDismiss();
    }
}
