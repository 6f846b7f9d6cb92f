/*
 * Lets the user enter or edit one blood sugar reading, saves it on a background thread, and plays
 * a finish animation before opening the result screen. The reading is held in the record in mg/dL.
 * Unit and state are not set directly by their pickers. The pickers write them to SettingsPrefs,
 * and the LiveData observers registered in onCreate push them back into unit and the record, which
 * then redraws the views. onResume counts resumes and, for users who are not VIP, after a short
 * delay it either reloads the native ad or, once an ad has been shown, saves or offers to save
 * depending on the remote rule count.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ActivityAddBloodSugarBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.TimeDialogPicker;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoRepository;
import com.welvavik.pressure.bp.widget.BloodSugarValueView;
import com.welvavik.pressure.bp.worker.BloodPressureNotification;
import com.litetools.ad.manager.AdController;
import com.litetools.ad.manager.AppOpenAdManager;
import com.litetools.ad.util.AdUtils;
import com.litetools.ad.util.Logger;
import com.litetools.ad.view.NativeViewMulti;
import com.pulse.heartrate.R;

import java.util.ArrayList;
import java.util.Locale;

public class AddBloodSugarActivity extends BaseActivity implements BloodSugarValueView.ValueChangeListener {
    /**
     * Intent extra keys used by startNewRecord and startEditRecord to write the record and edit
     * flag, and by onCreate to read them back.
     */
    public static final String EXTRA_RECORD = StringDecryptor.decrypt("", "");
    public static final String EXTRA_IS_EDIT = StringDecryptor.decrypt("", "");
    
    private ActivityAddBloodSugarBinding binding;
    private BsRecordModel record;
    private boolean isEdit;
    /**
     * Raised on every onResume and lowered once in onCreate when the launch ad is shown, so that
     * extra resume is not counted. A value above 1 lets onResume show the finger hint.
     */
    private int resumeCount = 0;
    /**
     * Set by the native ad callback when an ad is displayed. handleResumeState reads it to choose
     * between only reloading the ad and saving or offering to save.
     */
    private boolean adShown = false;
    @BloodSugarUnit
    private int unit = 0;
    /**
     * Joined into the record's user tag on save. An empty list gives an empty tag string.
     */
    private ArrayList<String> tags = new ArrayList<>();
    /**
     * The date and time being edited. They are filled from the record's data change time in
     * onCreate and turned back into milliseconds in saveRecord. updateDateText shows month + 1, so
     * month counts from zero.
     */
    int year, month, day, hour, minute;
    
    /**
     * Shows a dialog offering to save the current record
     */
    private boolean showSaveDialog() {
        // A fragment dialog cannot be shown while the activity is going away, so false is returned
        // without trying.
        if (isFinishing() || isDestroyed()) {
            return false;
        }
        
        // Returns true once the dialog is shown. If showing throws, the failure is logged to
        // analytics and false is returned. Choosing No leaves the screen unchanged.
        try {
            SaveEditingDialogFragment.show(getSupportFragmentManager(), getString(R.string.save_editing),
                    getString(R.string.action_save), getString(R.string.cancel), new SaveEditingDialogFragment.SaveEditingListener() {
                        @Override
                        public void onYes() {
                            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            saveRecord();
                        }

                        @Override
                        public void onNo() {
                        }
                    });
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            return false;
        }
    }
    
    /**
     * Saves the record to the repository and finishes the activity
     */
    private void saveRecord() {
        // Reached from the save button and from handleResumeState after an ad. Without a binding
        // there are no views to update, so nothing is saved.
        if(binding == null) {
            return;
        }
        
        binding.ivFinger.setVisibility(View.GONE);
        binding.ivFinger.clearAnimation();
        
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        
        // Update function alarm status
        if (SettingsPrefs.isFunctionAlarmEnabled(this, 1)) {
            SettingsPrefs.clearFunctionAlarm(this, 1);
        }
        
        // Ensure the time is valid
        long recordTime = DateUtils.toMillis(year, month, day, hour, minute);
        long now = System.currentTimeMillis();
        if (recordTime > now) {
            recordTime = now;
        }
        record.setDataChangesTime(recordTime);

        // The separator goes only between items: one tag gives just that tag, and no tags give an
        // empty string.
        StringBuilder stringBuilder = new StringBuilder();
        for (String tag : tags) {
            if(stringBuilder.length() > 0) {
                stringBuilder.append(StringDecryptor.decrypt("", ""));
            }
            stringBuilder.append(tag);
        }
        record.setUserTag(stringBuilder.toString());
        
        // Pushes the final mg/dL value back into the value view; unit == 0 asks for mg/dL display.
        binding.valueView.setValue(record.getBloodSugar(), unit == 0);

        // The insert runs off the main thread while the finish animation plays. The next screen
        // opens from the animation's end callback, not from the end of the insert.
        ThreadUtils.runOnBackground(this::saveToRepository);
        playFinishAnimation();
    }
    
    private void setUnitClickListeners() {
        // These clicks only write the setting. The unit field and views change later, when the
        // unit observer registered in onCreate fires.
        binding.tvUnitMgdl.setOnClickListener(AddBloodSugarActivity::selectMgdlUnit);
        binding.tvUnitMmol.setOnClickListener(AddBloodSugarActivity::selectMmolUnit);
    }
    
    private void initViews() {
        // Initialize ad view
        binding.adView.setPredicate(this::isResumedState);
        binding.adView.setCallback(new NativeViewMulti.AdStateCallback() {
            // Reserves space below the content for the native ad
            private void updatePadding() {
                if(binding == null) {
                    return;
                }
                try {
                    float adWidth = Math.max((int) ((DeviceUtils.getScreenWidth(AddBloodSugarActivity.this) -
                            DeviceUtils.dpToPx(AddBloodSugarActivity.this, 9f)) * 0.6),
                            DeviceUtils.dpToPx(AddBloodSugarActivity.this, 232f));
                    int padding = (int) (adWidth / 1.91f + DeviceUtils.dpToPx(AddBloodSugarActivity.this, 104f));
                    binding.scrollContent.setPadding(0, 0, 0, padding);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdShown() {
                super.onAdShown();
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                // Recorded so the next onResume handles the return from the ad.
                adShown = true;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                // After the ad closes, the finger hint is shown again with its floating animation
                // if it is not already visible.
                if(binding == null) {
                    return;
                }
                if (binding.ivFinger.getVisibility() != View.VISIBLE) {
                    binding.ivFinger.setVisibility(View.VISIBLE);
                    binding.ivFinger.clearAnimation();
                    binding.ivFinger.setAnimation(AnimationUtils.loadAnimation(AddBloodSugarActivity.this, R.anim.finger_fade_float));
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if(binding == null) {
                    return;
                }
                binding.adContainer.setVisibility(View.VISIBLE);
                // Posted so the padding is computed after the container has been laid out as
                // visible.
                binding.adContainer.post(this::updatePadding);
            }
        });

        binding.btnClose.setOnClickListener(this::onCloseClick);

        // finish() only schedules closing; the rest of this method still runs.
        if(record == null) {
            finish();
        }

        binding.btnInfo.setOnClickListener(this::openInfo);
        binding.btnDelete.setOnClickListener(this::showDeleteDialog);
        
        // Set up unit selection listeners
        setUnitClickListeners();

        binding.layoutTime.setOnClickListener(this::showTimePicker);
        binding.layoutState.setOnClickListener(this::onStatePickerClicked);
        binding.btnSave.setOnClickListener(this::onSaveClick);

        // Set initial date text
        updateDateText();

        // Initialize the views with current values
        updateValueView();
        // Draws the state icon and name and registers the range observer for the record's state.
        updateStateView();
    }
    
    private void saveToRepository() {
        if (record != null) {
            // Called on a background thread from saveRecord. If the record is null, nothing is
            // inserted.
            BpRecordRepository.getInstance().getMainDao().insertBs(record);
        }
    }
    
    private static void selectMgdlUnit(View view) {
        // After this write, the unit observer redraws the unit selection and value for the new
        // unit.
        SettingsPrefs.getInstance().setBloodSugarUnit(0);
    }

    private static void selectMmolUnit(View view) {
        SettingsPrefs.getInstance().setBloodSugarUnit(1);
    }

    private void onStatePickerClicked(View v) {
        // The picker starts at the record's state and writes the choice to the shared setting.
        // onStateChanged then copies it into the record.
        BsStateDialogPicker.showState(record.getState(), getSupportFragmentManager(), AddBloodSugarActivity::saveStateSetting);
    }

    private void onSaveClick(View v) {
        saveRecord();
    }
    
    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void openInfo(View view) {
        InfoDetailActivity.start(this, InfoRepository.getInfoById(2002));
    }

    private void deleteFromRepository() {
        try {
            // The row is found by the record time, which saveRecord never changes. Only the data
            // change time is edited. Failures are only printed.
            BpRecordRepository.getInstance().getMainDao().deleteBs(record.getRecordTime());
            Logger.log(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int yesNo) {
        // 1 is the confirming answer. The deletion runs in the background and the activity closes
        // without waiting for it.
        if(yesNo == 1) {
            ThreadUtils.runOnBackground(this::deleteFromRepository);
            // Close the activity
            finish();
        }
    }
    
    private void showDeleteDialog(View v) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }
    
    private void showTimePicker(View v) {
        // The picker starts from the fields being edited, in year, month, day, hour, minute order.
        TimeDialogPicker.show(new int[]{year, month, day, hour, minute},
                getSupportFragmentManager(), new TimePickedListener(this));
    }
    
    private static void saveStateSetting(int state) {
        SettingsPrefs.getInstance().setBloodSugarState(state);
    }

    private void onUnitChanged(Integer newUnit) {
        // Also called once right after the observer starts, with the stored unit. The value view
        // is then reset to the record's value in that unit.
        unit = newUnit;
        updateUnitViews();
        updateValueView();
    }

    private void onStateChanged(Integer newState) {
        // -1 is the All choice of the history filter, which shares this setting. A record needs a
        // concrete state, so -1 becomes 0.
        if(newState == -1) {
            newState = 0;
        }
        record.setState(newState);
        updateStateView();
        updateValueView();
    }

    private void hideHintAnimation() {
        if(binding == null) {
            return;
        }
        // Runs two seconds after onResume. The binding check covers the activity being destroyed
        // in between.
        binding.ivSlideHint.clearAnimation();
        binding.ivSlideHint.setVisibility(View.GONE);
    }

    /**
     * Runs 300 ms after onResume for users who are not VIP. Example: with rule 2, a user who is
     * not ad-free, and an ad already shown, the record is saved automatically. With rule 4 and an
     * ad shown, the save dialog appears and a new ad loads. If no ad has been shown, only the ad
     * loads.
     */
    private void handleResumeState(boolean adEnabled, int rule) {
        if(binding == null) {
            return;
        }
        if(adShown) {
            if(adEnabled) {
                saveRecord();
                AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
            } else {
                if(rule == 3 || rule == 4) {
                    showSaveDialog();
                    binding.adView.loadAd();
                } else {
                    binding.adView.loadAd();
                }
            }
        } else {
            binding.adView.loadAd();
        }
    }

    private void onStateDataChanged(float[] stateData) {
        // The delivered range values are not used. updateValueView reads the current range from
        // SettingsPrefs itself.
        updateValueView();
    }

    private void playFinishAnimation() {
        // The finish overlay covers the screen while the Lottie animation plays.
        binding.layoutFinish.setVisibility(View.VISIBLE);
        binding.lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.layoutFinish.setVisibility(View.GONE);
                BloodPressureNotification.startNotificationUpdates();
                SettingsPrefs.AlarmPrefs.setAlarmType(AddBloodSugarActivity.this, 1);
                BloodSugarResultActivity.startSavedResult(AddBloodSugarActivity.this, record);
                finish();
            }
        });
        binding.lottieFinish.setAnimation(R.raw.lottie_finished);
        binding.lottieFinish.playAnimation();
    }
    
    @Override
    public void onValueChanged(float value) {
        // Every branch stores mg/dL. In mg/dL the input is clamped to 18..630. In mmol/L it is
        // clamped to 1..35 and multiplied by 18, so 5.5 stores 99 and 40 stores 630, the same
        // limits. Each clamp also shows a toast.
        if(unit == 0) {
            if(value < 18) {
                Toast.makeText(AddBloodSugarActivity.this, getString(R.string.input_toast, StringDecryptor.decrypt("", "")), Toast.LENGTH_SHORT).show();
                record.setBloodSugar(18f);
            } else if(value > 630) {
                Toast.makeText(AddBloodSugarActivity.this, getString(R.string.input_toast, StringDecryptor.decrypt("", "")), Toast.LENGTH_SHORT).show();
                record.setBloodSugar(630f);
            } else {
                record.setBloodSugar(value);
            }
        } else {
            if(value < 1) {
                Toast.makeText(AddBloodSugarActivity.this, getString(R.string.input_toast, StringDecryptor.decrypt("", "")), Toast.LENGTH_SHORT).show();
                record.setBloodSugar(18f);
            } else if(value > 35) {
                Toast.makeText(AddBloodSugarActivity.this, getString(R.string.input_toast, StringDecryptor.decrypt("", "")), Toast.LENGTH_SHORT).show();
                record.setBloodSugar(630f);
            } else {
                record.setBloodSugar(value * 18f);
            }
        }
        updateValueView();
    }

    /**
     * Opens the screen for a new reading; onCreate stamps the record with the current time.
     */
    public static void startNewRecord(Context context, BsRecordModel record) {
        Intent intent = new Intent(context, AddBloodSugarActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_IS_EDIT, false);
        context.startActivity(intent);
    }

    /**
     * Opens in edit mode, which shows the delete button and keeps the record's existing times.
     */
    public static void startEditRecord(Context context, BsRecordModel record) {
        Intent intent = new Intent(context, AddBloodSugarActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_IS_EDIT, true);
        context.startActivity(intent);
    }
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Initialize view binding
        binding = ActivityAddBloodSugarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        StatusBarUtils.setLightStatusBar(this, true);
        
        // The record must be in the intent, because the new-record branch below writes to it
        // directly.
        record = getIntent().getParcelableExtra(EXTRA_RECORD);
        
        isEdit = getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        if(isEdit) {
            binding.tvTitle.setText(R.string.edit_record);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.btnInfo.setVisibility(View.GONE);
            // Record is already set from intent
        } else {
            binding.tvTitle.setText(R.string.new_record);
            // Use current time for new records
            long now = System.currentTimeMillis();
            record.setRecordTime(now);
            record.setDataChangesTime(now);
            binding.btnDelete.setVisibility(View.GONE);
            binding.btnInfo.setVisibility(View.GONE);
        }
        binding.ivFinger.clearAnimation();
        binding.ivFinger.setVisibility(View.GONE);

        // Track event
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        
        // Initialize date fields
        int[] dateFields = DateUtils.toDateFields(record.getDataChangesTime());
        year = dateFields[0];
        month = dateFields[1];
        day = dateFields[2];
        hour = dateFields[3];
        minute = dateFields[4];

        // LiveData delivers to this owner only once it is started, so the first onUnitChanged call
        // comes after initViews. That call sets the unit selection and the value view callback.
        SettingsPrefs.getInstance().liveData.getBloodSugarUnitData().observe(this, this::onUnitChanged);
        if (isEdit) {
            // the state observer below sets the record's state from the setting, so the setting starts at the edited record's state
            SettingsPrefs.getInstance().setBloodSugarState(record.getState());
        }
        SettingsPrefs.getInstance().liveData.getBloodSugarStateData().observe(this, this::onStateChanged);
        // Initialize views
        initViews();
        // If the launch ad is shown, resumeCount is lowered to make up for the extra resume that
        // follows returning from it.
        AppOpenAdManager.getInstance().preloadAd();
        if (AdDisplayUtils.showAdWithFallback(this, StringDecryptor.decrypt("", ""))) {
            resumeCount--;
        }
        AdController.getInstance().loadAds();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(binding != null) {
            // The value view and ad view callbacks are removed so they do not reach this activity
            // after it is destroyed.
            binding.valueView.setCallback(null);
            binding.ivSlideHint.clearAnimation();
            binding.ivFinger.clearAnimation();
            binding.ivFinger.setVisibility(View.GONE);
            binding.adView.setCallback(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // While function alarm 1 is active, the slide hint plays on each resume. saveRecord
            // clears that alarm.
            if (SettingsPrefs.isFunctionAlarmEnabled(this, 1)) {
                binding.ivSlideHint.setVisibility(View.VISIBLE);

                binding.ivSlideHint.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_h));
                // Hide the view after 2 seconds
                ThreadUtils.postDelayed(this::hideHintAnimation, 2000);
            }

            // Always update the counter
            resumeCount++;
            // Rule 1 always enables the after-ad save. Rule 2 enables it only for users who are
            // not ad-free. Any other rule leaves it off.
            int rule = RemoteConfigManager.getInstance().getRuleCount();
            boolean adEnabled = false;
            if(rule == 1) {
                adEnabled = true;
            } else if(rule == 2) {
                adEnabled =  !AdUtils.isAdFree(this);
            }

            // Example without a launch ad: the first resume makes resumeCount 1 and shows nothing.
            // The next makes it 2 and shows the finger hint, unless the rule is 3.
            if (rule != 3 && resumeCount > 1) {
                if(binding != null && binding.ivFinger.getVisibility() != View.VISIBLE) {
                    binding.ivFinger.setVisibility(View.VISIBLE);
                    binding.ivFinger.clearAnimation();
                    binding.ivFinger.setAnimation(AnimationUtils.loadAnimation(this, R.anim.finger_fade_float));
                }
            }
            if(binding != null && !SettingsPrefs.isVip(this)) {
                final boolean finalAdEnabled = adEnabled;
                final int finalRule = rule;
                ThreadUtils.postDelayed(() -> handleResumeState(finalAdEnabled, finalRule), 300);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateStateView() {
        Pair<Integer, String> pair = BloodPressureUtils.getStateIconAndName(this, record.getState());
        binding.ivState.setImageResource(pair.first);
        binding.tvState.setText(pair.second);
        // Removing observers first means repeated calls for the same state do not stack observers
        // on that LiveData.
        LiveData<float[]> liveData = SettingsPrefs.getInstance().liveData.getBloodSugarRangeData(record.getState());
        liveData.removeObservers(this);
        liveData.observe(this, this::onStateDataChanged);

    }

    private void updateValueView() {
        // The range view always receives the mg/dL value and a display-unit flag. The text is
        // converted to mmol/L only when unit is not 0.
        binding.rangeView.setBloodSugar(SettingsPrefs.getBloodSugarRange(this, record.getState()), record.getBloodSugar(), unit == 0);
        // Update the measured value display
        binding.tvValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), unit == 0 ?
                record.getBloodSugar() : UnitConverter.mgdlToMmol(record.getBloodSugar())));
    }
    
    /**
     * Updates the date display text
     */
    final void updateDateText() {
        // Shows the last two digits of the year and a month counted from one.
        binding.tvDate.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""),
                year % 100, month + 1, day, hour, minute));
    }
    
    /**
     * Updates the UI based on selected unit
     */
    private void updateUnitViews() {
        boolean isMgdlUnit = unit == 0;
        
        // Update unit selection UI
        binding.tvUnitMgdl.setSelected(isMgdlUnit);
        binding.tvUnitMmol.setSelected(unit == 1);

        // The value view callback is set here, not in initViews, so the view reports changes only
        // after the unit is known.
        binding.valueView.setCallback(this);
        binding.valueView.setValue(record.getBloodSugar(), isMgdlUnit);
    }
}
