/*
 * Builds the settings screen: each row opens a screen, dialog or link, a switch turns the
 * measurement reminder and its notification on or off, a remove-ad row shows only once an ad has
 * loaded, and the pro card or pro button follows the VIP type LiveData. Exporting goes through a
 * type picker whose TypePickerListener calls exportByType, which reads one record list from
 * BpRecordRepository on an IO thread and hands it to RecordExporter. That export subscription is
 * held in one field and disposed before a new export, on pause and when the fragment is hidden, so
 * at most one export runs and leaving the screen cancels it.
 */
package com.welvavik.pressure.bp.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.UserProfileActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.billing.BillingManager;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.RecordExporter;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.FragmentSettingBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.TypeDialogPicker;
import com.welvavik.pressure.bp.worker.BloodPressureNotification;
import com.litetools.ad.manager.AdLoaderManager;
import com.pulse.heartrate.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

public class SettingFragment extends BaseFragment {

    private SettingViewModel viewModel;

    private Disposable subscription;

    private FragmentSettingBinding binding;

    public SettingFragment() {
        // Required empty public constructor
    }

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    /**
     * Top padding equals the status bar inset so content starts below it; the insets are returned
     * unconsumed.
     */
    private void setupInsetsListener() {
        binding.rootLayout.setOnApplyWindowInsetsListener((view, insets) -> {

            binding.rootLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
            return insets;
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment through ViewModelProvider.
        viewModel = new ViewModelProvider(this).get(SettingViewModel.class);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are wired here rather than in onActivityCreated, so setupViews runs before
        // viewModel exists.
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        setupInsetsListener();
        setupViews();

        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        } else {
            disposeSubscription();
        }
    }

    /**
     * Null-checked and safe to call repeatedly, since the field keeps the last export even after
     * it completes.
     */
    private void disposeSubscription() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        disposeSubscription();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment is still resumed with its activity, so only the visible one sets the
        // status bar.
        if (!isHidden()) {
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }

    }

    /**
     * These helpers run on an IO thread; anything they throw reaches the subscriber's error
     * handler and is printed.
     */
    private void exportBpRecords(List list) throws Exception{
        RecordExporter.exportBpRecords(getContext(), list);
    }

    private void exportBsRecords(List list) throws Exception {
        RecordExporter.exportBsRecords(getContext(), list);
    }

    private void exportHrRecords(List list) throws Exception {

        RecordExporter.exportHrRecords(getContext(), list);
    }

    private void exportBmiRecords(List list) throws Exception  {
        RecordExporter.exportBmiRecords(getContext(), list);
    }

    /**
     * Package-private so TypePickerListener can call it. Types 0 to 3 select blood pressure, blood
     * sugar, heart rate and BMI records; any other value starts no export but is still logged.
     */
    final void exportByType(@MainFunctionID int type) {
        // Disposing first keeps a second pick from running alongside an earlier export.
        disposeSubscription();
        switch (type) {
            case 0:
                // subscribeOn runs the query on IO and observeOn keeps the file export on IO, off
                // the main thread.
                subscription = BpRecordRepository.getInstance()
                        .getBpRecords()
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::exportBpRecords, Throwable::printStackTrace);
                break;

            case 1:
                subscription = BpRecordRepository.getInstance()
                        .getBsRecords()
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::exportBsRecords, Throwable::printStackTrace);
                break;

            case 2:
                subscription = BpRecordRepository.getInstance()
                        .getHrRecords()
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::exportHrRecords, Throwable::printStackTrace);
                break;

            case 3:
                subscription = BpRecordRepository.getInstance()
                        .getBmiRecords()
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::exportBmiRecords, Throwable::printStackTrace);

                break;


        }
        AnalyticsTracker.logEventField(StringDecryptor.decrypt("","")
                , StringDecryptor.decrypt("",""), BloodPressureUtils.getFunctionName(type));

    }

    private void updateAdVisibility(){
        // The ad load callback can arrive at any time, so this returns early when binding is not
        // set.
        if(binding == null){
            return;
        }
        boolean adAvailable = AdLoaderManager.getInstance().isAdAvailable(getContext());
        binding.lyRemoveAd.setVisibility(adAvailable ? View.VISIBLE : View.GONE);
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(adAvailable);
    }

    private void setupAd() {
        // Hidden until the load callback reports an available ad.
        binding.lyRemoveAd.setVisibility(View.GONE);
        AdLoaderManager.getInstance().loadAd(getActivity(), ()->{
            updateAdVisibility();
        });

        binding.lyRemoveAd.setOnClickListener(this::showAd);
    }

    private void showAd(View v) {
        // show Ad

        AdLoaderManager.getInstance().showAd(getActivity());
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
    }


    private void onReminderToggled(CompoundButton buttonView, boolean isChecked) {
        SettingsPrefs.setMeasureReminder(getContext(), isChecked);
        // Keeps the switch in step with the stored value; setChecked with an unchanged state does
        // not call the listener again.
        binding.btnSwitchNotification.setChecked(isChecked);
        if (isChecked) {
            BloodPressureNotification.startNotificationUpdates();
        } else {
            BloodPressureNotification.cancelNotification();

        }
    }

    private void openAlarm(View v) {
        AlarmActivity.start(getContext());
    }

    private void openPrivacyPolicy(View v) {
        DeviceUtils.openUrl(getContext(), StringDecryptor.decrypt("",""));
    }

    /**
     * Shown in this fragment's own FragmentManager rather than its child manager.
     */
    private void showRateDialog(View v) {
        FiveRateTipDialogFragment.showDialog(getFragmentManager());
    }

    /**
     * Opens the export picker with index 0 preselected; the choice comes back through
     * TypePickerListener to exportByType.
     */
    private void showExportPickerFromRow(View v) {
        TypeDialogPicker.showPicker(getString(R.string.export), 0, getChildFragmentManager(), new TypePickerListener(this));
        AnalyticsTracker.logEventField(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    }


    private void openUserProfile(View v) {
        UserProfileActivity.startForEdit(getActivity());
    }

    private void openLanguageSettings(View v) {
        LanguageSettingActivity.launch(getContext());
    }

    private void purchasePremium(View v) {
        BillingManager.getInstance().launchTier1(getActivity(), StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    }

    /**
     * Mode 0 shows the pro card and hides the pro button, any other mode does the reverse; for
     * example mode 2 hides the card and shows the button.
     */
    private void update(Integer mode) {
        binding.lyProCard.setVisibility(mode.intValue() == 0 ? View.VISIBLE : View.GONE);
        binding.btnPro.setVisibility(mode.intValue() != 0 ? View.VISIBLE : View.GONE);
    }

    private void setupViews() {

        boolean isReminderEnabled = SettingsPrefs.isMeasureReminder(getContext());
        // The stored state is applied before the listener is attached, so setup does not trigger
        // onReminderToggled.
        binding.btnSwitchNotification.setChecked(isReminderEnabled);
        binding.btnSwitchNotification.setOnCheckedChangeListener((buttonView, isChecked) -> onReminderToggled(buttonView, isChecked));

        binding.lyReminder.setOnClickListener(this::openAlarm);
        binding.tvVersion.setText(String.format(StringDecryptor.decrypt("",""), DeviceUtils.getVersionName(getContext())));

        binding.lyPrivacyPolicy.setOnClickListener(this::openPrivacyPolicy);
        binding.lyRate.setOnClickListener(this::showRateDialog);
        binding.lyExData.setOnClickListener(this::showExportPickerFromRow);
        binding.lySetProfile.setOnClickListener(this::openUserProfile);
        binding.lyLanguage.setOnClickListener(this::openLanguageSettings);

        binding.lyProCard.setOnClickListener(this::purchasePremium);
        binding.viewDot.setVisibility(View.INVISIBLE);
        // The price string is formatted with the default locale into the price_forever_sth
        // template.
        binding.btnUpgrade.setText(String.format(Locale.getDefault(), getString(R.string.price_forever_sth), BillingManager.getInstance().getTier1Price()));

        // Observed with the fragment as lifecycle owner, so update runs whenever the VIP type
        // changes while the fragment is started.
        SettingsPrefs.getInstance().liveData.getVipTypeData().observe(this, this::update);

        binding.btnTopExport.setOnClickListener(this::showExportPickerFromTopButton);
        setupAd();

    }

    /**
     * Same picker and analytics as the export row, reached from the top button.
     */
    private void showExportPickerFromTopButton(View v) {
        TypeDialogPicker.showPicker(getString(R.string.export), 0, getChildFragmentManager(), new TypePickerListener(this));
        AnalyticsTracker.logEventField(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    }


}
