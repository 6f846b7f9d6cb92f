/*
 * Shows the water reminder list, which has no visible add button. Once the view exists it
 * subscribes to the view model's water alarms. A null or empty result seeds default entries, one
 * per name in a string array, saved as a batch through the repository. A non-empty result fills
 * the adapter and sets the type 4 flag in settings. Banner ads load shortly after resume for
 * non-VIP users.
 */
package com.welvavik.pressure.bp.alarm;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentReminderBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.pulse.heartrate.R;

import java.util.List;

public class WaterAlarmFragment extends BaseFragment {
    private final String tag = WaterAlarmFragment.class.getSimpleName();
    private FragmentReminderBinding binding;
    private AlarmViewModel viewModel;

    private AlarmAdapter adapter;

    public WaterAlarmFragment() {
    }

    private void observeWaterAlarms() {
        viewModel.getWaterAlarms().observe(this, this::onWaterAlarmsLoaded);
        viewModel.loadWaterAlarms();
    }

    /**
     * Builds one open type 4 alarm per name, with that name as its tag.
     */
    private void createDefaultWaterAlarms() {
        String[] names = getResources().getStringArray(R.array.water_reminder_peroid);
        AlarmModel[] alarmModels = new AlarmModel[names.length];
        for (int i = 0; i < names.length; i++) {
            AlarmModel waterAlarm = new AlarmModel();
            // Record times step back ten minutes per entry from now: entry 2 gets now minus
            // 1,200,000 ms, so each entry has a distinct earlier time.
            waterAlarm.setRecordTime(System.currentTimeMillis() - i * 10 * 60 * 1000L);
            waterAlarm.setAlarmType(4);
            waterAlarm.setOpen(true);
            waterAlarm.setRepeatDays(StringDecryptor.decrypt("", ""));
            // Fixed clock times for the first eight entries; any entry past the eighth gets no
            // alarm time set here.
            if (i == 0) {
                waterAlarm.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 8, 30));
            } else if (i == 1) {
                waterAlarm.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 8, 50));
            } else if (i == 2) {
                waterAlarm.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 9, 50));
            } else if (i == 3) {
                waterAlarm.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 11, 30));
            } else if (i == 4) {
                waterAlarm.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 13, 30));
            } else if (i == 5) {
                waterAlarm.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 18, 30));
            } else if (i == 6) {
                waterAlarm.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 20, 30));
            } else if (i == 7) {
                waterAlarm.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 22, 30));
            }
            waterAlarm.setAlarmTags(names[i]);
            alarmModels[i] = waterAlarm;
        }
        // Only saved in one batch; neither the adapter nor the settings flag is updated here.
        BpRecordRepository.getInstance().saveAlarms(alarmModels);
    }

    private void initViews() {
        binding.adView.setPredicate(this::isPageResumed);
        binding.btnBack.setOnClickListener(this::onBackClick);
        adapter = new AlarmAdapter();
        // INVISIBLE hides the add tip and button while keeping their space; the click handler
        // below is still attached.
        binding.tvAddTip.setVisibility(View.INVISIBLE);
        binding.btnAdd.setVisibility(View.INVISIBLE);
        binding.recyclerView.setAdapter(adapter);
        binding.btnAdd.setOnClickListener(this::onFabClick);
    }

    private void onWaterAlarmsLoaded(List<AlarmModel> alarmModels) {
        // An empty or null result only seeds defaults and leaves the adapter and the flag
        // untouched.
        if (alarmModels == null || alarmModels.size() <= 0) {
            createDefaultWaterAlarms();
        } else {
            adapter.replaceItems(alarmModels);
            // Only reached with a non-empty list, so the flag is always set to true here.
            SettingsPrefs.AlarmPrefs.setAlarmFlag(getContext(), 4, alarmModels.size() != 0);
        }
    }

    private boolean isPageResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onFabClick(View view) {
        showSetAlarmDialog(4);
    }

    private void loadBannerAd() {
        // Runs 300 ms after onResume, when the view may already be gone, hence the binding check.
        if (binding == null) return;
        binding.adView.loadAd();
    }

    /**
     * Takes no arguments, because the type shown here is fixed at 4.
     */
    public static WaterAlarmFragment newInstance() {
        WaterAlarmFragment fragment = new WaterAlarmFragment();
        return fragment;
    }

    private void showSetAlarmDialog(final int alarmType) {
        SetAlarmDialogFragment.showForType(alarmType, getChildFragmentManager(), new SetAlarmDialogFragment.AlarmActionListener() {
            @Override
            public void onDelete() {

            }

            @Override
            public void onSave(AlarmModel alarmModel) {
                playFinishedAnimation();
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    private void playFinishedAnimation() {
        binding.layoutFinished.setVisibility(View.VISIBLE);
        binding.lottieFinished.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.layoutFinished.setVisibility(View.GONE);
            }
        });
        // Loads the animation by a name string, unlike AlarmFragment, which uses a raw resource.
        binding.lottieFinished.setAnimation(StringDecryptor.decrypt("", ""));
        binding.lottieFinished.playAnimation();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentReminderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // VIP users get no banner, and any exception from the settings lookup is printed
            // instead of escaping onResume.
            if (binding != null && !SettingsPrefs.isVip(getContext())) {
                ThreadUtils.postDelayed(this::loadBannerAd, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment, and only its water list is observed and
        // loaded here.
        viewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        observeWaterAlarms();
        initViews();
    }
}
