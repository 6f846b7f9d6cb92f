/*
 * Shows the reminder list for one non-water type and lets the user add reminders. onViewCreated
 * reads the type argument, subscribes to the view model's alarm list and builds the views. Each
 * delivered list replaces the adapter contents and records in settings, for types 0 to 3, whether
 * any alarm of that type exists. The add button goes through a type picker, or straight to type 4,
 * into the set-alarm dialog, whose save callback plays a completion animation. Banner ads load
 * shortly after resume for non-VIP users.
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

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentReminderBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.TypeDialogPicker;
import com.pulse.heartrate.R;

import java.util.List;

public class AlarmFragment extends BaseFragment {
    private final String tag = AlarmFragment.class.getSimpleName();
    private FragmentReminderBinding binding;
    private AlarmViewModel viewModel;
    private AlarmAdapter adapter;
    private int alarmType = 0;

    public AlarmFragment() {
    }

    private void showTypePicker() {
        // The picker opens with this fragment's own type preselected, and its choice leads
        // straight into the set-alarm dialog.
        TypeDialogPicker.showPicker(getString(R.string.remind_me_to_record), alarmType, getChildFragmentManager(),
                this::onTypePicked);
    }

    private void observeAlarms() {
        // Observing with the fragment lifecycle means a list is delivered only once started, by
        // which time initViews has created the adapter even though it runs after this.
        viewModel.getAlarms().observe(this, this::onAlarmsLoaded);
        viewModel.loadAlarms(); // 开始加载闹钟
    }

    private void initViews() {
        // The ad view gets a check that is true only while this page is in the resumed state.
        binding.adView.setPredicate(this::isPageResumed);
        binding.btnBack.setOnClickListener(this::onBackClick);
        adapter = new AlarmAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.tvAddTip.setVisibility(View.VISIBLE);
        binding.btnAdd.setVisibility(View.VISIBLE);
        binding.btnAdd.setOnClickListener(this::onFabClick);
    }

    private void onTypePicked(int alarmType) {
        showSetAlarmDialog(alarmType);
    }

    private void onAlarmsLoaded(List<AlarmModel> alarmModels) {
        adapter.replaceItems(alarmModels);
        // counts is indexed by alarm type 0 to 3. Each flag is set when its count is above zero:
        // two blood-pressure alarms and nothing else sets only flag 0.
        int[] counts = new int[4];
        for (AlarmModel alarmModel : alarmModels) {
            counts[alarmModel.getAlarmType()]++;
        }
        SettingsPrefs.AlarmPrefs.setAlarmFlag(getContext(), 0, counts[0] != 0);
        SettingsPrefs.AlarmPrefs.setAlarmFlag(getContext(), 1, counts[1] != 0);
        SettingsPrefs.AlarmPrefs.setAlarmFlag(getContext(), 2, counts[2] != 0);
        SettingsPrefs.AlarmPrefs.setAlarmFlag(getContext(), 3, counts[3] != 0);
    }

    private boolean isPageResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onFabClick(View view) {
        if (alarmType == 4) {
            showSetAlarmDialog(4);
        } else {
            showTypePicker();
        }
    }

    private void loadBannerAd() {
        // Runs 300 ms after onResume, by which time the view may already be gone, hence the
        // binding check.
        if (binding == null) return;
        binding.adView.loadAd();
    }

    public static AlarmFragment newInstance(int alarmType) {
        AlarmFragment fragment = new AlarmFragment();
        Bundle args = new Bundle();
        // Stores the type under the activity's extra key; onViewCreated reads it back with
        // requireArguments.
        args.putInt(AlarmActivity.alarmTypeExtraKey, alarmType);
        fragment.setArguments(args);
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
        // The overlay stays visible for the length of the animation and is hidden from the end
        // callback.
        binding.layoutFinished.setVisibility(View.VISIBLE);
        binding.lottieFinished.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.layoutFinished.setVisibility(View.GONE);
            }
        });
        binding.lottieFinished.setAnimation(R.raw.lottie_finished);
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
            // rather than thrown out of onResume.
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
            // Read before the observer and views are set up, because onFabClick and the type
            // picker both depend on alarmType.
            alarmType = requireArguments().getInt(AlarmActivity.alarmTypeExtraKey);
            viewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
            observeAlarms();
            initViews();
    }
}
