/*
 * Lets the user enter or edit one blood pressure reading. onCreate reads the record, the edit flag
 * and the splash flag from the Intent, fills the date-time picker, then initViews wires up the
 * buttons, the ad callbacks, the tags and three number pickers. The picker listeners write each
 * new value straight into the shared record. saveRecord then checks the record, stamps it with the
 * picked time and the joined tag string, inserts it on a background thread and plays a finish
 * animation that opens the result screen. onResume counts resumes, plays the hint and finger-guide
 * animations, and after 300 ms passes the remote-config ad rule to handleAdOnResume.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityAddBloodPressureBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.NoteDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoRepository;
import com.welvavik.pressure.bp.worker.BloodPressureNotification;
import com.litetools.ad.manager.AdController;
import com.litetools.ad.manager.AppOpenAdManager;
import com.litetools.ad.util.AdUtils;
import com.litetools.ad.util.Logger;
import com.litetools.ad.view.NativeViewMulti;
import com.pulse.heartrate.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 新建/编辑血压记录的 Activity。
 */
public class AddBloodPressureActivity extends BaseActivity {
    /**
     * Intent extra keys shared by startNewRecord, startEditRecord and onCreate; each key is
     * produced by StringDecryptor when the class loads.
     */
    public static final String EXTRA_RECORD = StringDecryptor.decrypt("", "");
    public static final String EXTRA_EDITING = StringDecryptor.decrypt("", "");
    public static final String EXTRA_FROM_SPLASH = StringDecryptor.decrypt("", "");

    private ActivityAddBloodPressureBinding binding;
    /**
     * Record being added or edited; the picker listeners change it in place, so at save time it
     * already holds the chosen systolic, diastolic and pulse.
     */
    private BpRecordModel record;
    /**
     * Date fields from the date-time picker; onCreate fills them from the record's data-change
     * time and saveRecord overwrites them with the picker's current values.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    /**
     * Selected note tags in display order; loadTags and onTagsSelected replace its contents, and
     * saveRecord joins it into one string.
     */
    private ArrayList<String> tags = new ArrayList<>();
    private boolean editing = false;
    /**
     * True when the screen is launched from the splash flow; it hides the close button, shows the
     * splash view and makes back presses do nothing.
     */
    private Boolean fromSplash = false;

    /**
     * Counts onResume calls; onCreate subtracts one when it shows an ad, so the resume that
     * follows that ad is not counted. With no ad, the second resume brings it to 2, the first
     * value above 1 that lets the finger guide appear.
     */
    private int resumeCount = 0;
    /**
     * Set once the native ad is clicked; handleAdOnResume reads it on later resumes to choose
     * between saving, showing the save dialog or just reloading the ad.
     */
    private boolean adClicked = false;

    // ========== 核心业务逻辑 ==========

    /** 显示保存编辑中记录对话框 */
    private boolean showSaveEditingDialog() {
        // 检查 Activity 是否仍然存活
        if (isFinishing() || isDestroyed()) return false;
        // Returns true once the dialog has been requested; if showing it throws, an analytics
        // event is logged and false is returned, so the caller can tell the dialog never appeared.
        try {
            SaveEditingDialogFragment.show(getSupportFragmentManager(),
                    getString(R.string.save_editing),
                    getString(R.string.action_save),
                    getString(R.string.cancel),
                    new SaveEditingDialogFragment.SaveEditingListener() {
                        @Override
                        public void onYes() {
                            // Confirming logs an event and runs the full save path, including the
                            // systolic check.
                            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            saveRecord();
                        }

                        // Cancelling leaves the screen as it is and saves nothing.
                        @Override
                        public void onNo() {
                        }
                    });
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return false;
        }
    }

    /** 保存当前血压记录到数据库 */
    private void saveRecord() {
        // Returns quietly when the view binding is absent, since every later step reads views.
        if (binding == null) return;

        // The finger guide is hidden before the check below, so it stays hidden even when the
        // reading is rejected.
        binding.fingerGuide.setVisibility(View.GONE);
        binding.fingerGuide.clearAnimation();

        if (fromSplash) {
            AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        }
        // 保存时若该提醒标记已开启，直接清除
        if (SettingsPrefs.isFunctionAlarmEnabled(this, 0)) {
            SettingsPrefs.clearFunctionAlarm(this, 0);
        }
        // A reading whose systolic is not above its diastolic, for example 80 over 80, is rejected
        // with a toast; nothing is stamped or stored.
        if (record.getSystolic() <= record.getDiastolic()) {
            Toast.makeText(this, R.string.add_bp_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        // Reads the five picker fields in the order year, month, day, hour, minute and converts
        // them to millis with DateUtils.toMillis.
        int[] dateTime = binding.dateTimePicker.getDateTime();
        year = dateTime[0];
        month = dateTime[1];
        day = dateTime[2];
        hour = dateTime[3];
        minute = dateTime[4];
        long selectedTime = DateUtils.toMillis(year, month, day, hour, minute);
        long now = System.currentTimeMillis();
        // A time in the future is clamped to now: picking 18:30 at 18:00 stores 18:00 as the
        // data-change time. The record time set in onCreate is not changed here.
        if (selectedTime > now) selectedTime = now;
        record.setDataChangesTime(selectedTime);
        // 拼接标签
        StringBuilder sb = new StringBuilder();
        // Places a decrypted separator only between tags, so tags A and B become A, separator, B,
        // and an empty list gives an empty string.
        for (String tag : tags) {
            if (sb.length() > 0) sb.append(StringDecryptor.decrypt("", ""));
            sb.append(tag);
        }
        record.setUserTag(sb.toString());
        // The insert runs on a background thread while the finish animation starts at once, so the
        // animation does not wait for the database write.
        ThreadUtils.runOnBackground(this::persistRecord);
        playFinishAnimation();
    }

    /**
     * Sets up the systolic, diastolic and pulse pickers in that array order, starting from 100, 75
     * and 70 or from the record's own values.
     */
    private void initPickers() {
        NumberPickerView[] pickers = {binding.systolicPicker, binding.diastolicPicker, binding.pulsePicker};
        int[] defaultValues = {100, 75, 70};
        if (record != null) {
            defaultValues[0] = record.getSystolic();
            defaultValues[1] = record.getDiastolic();
            defaultValues[2] = record.getPulse();
        }
        // An exception here is printed and the remaining pickers in the loop are skipped, but the
        // listeners below are still attached.
        try {
            for (int pickerIndex = 0; pickerIndex < pickers.length; pickerIndex++) {
                NumberPickerView picker = pickers[pickerIndex];
                picker.setContentTextTypeface(FontCache.getDefaultTypeface());
                picker.postInvalidate();
                // 脉搏选择器范围较小：20-200，其余：20-300
                int maxValue = (pickerIndex == 2) ? 181 : 281;
                // Label i reads i + 20, so the label count equals max minus min plus one: 200 - 20
                // + 1 = 181 for pulse and 300 - 20 + 1 = 281 otherwise, which keeps each value in
                // line with its label.
                String[] values = new String[maxValue];
                for (int i = 0; i < maxValue; i++) {
                    values[i] = String.valueOf(i + 20);
                }
                picker.setDisplayedValues(values);
                picker.setMinValue(20);
                picker.setMaxValue(maxValue + 19);
                picker.setValue(defaultValues[pickerIndex]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Settled value changes update the record and the level view; the in-scrolling listeners
        // below only vibrate.
        binding.systolicPicker.setOnValueChangedListener(this::onSystolicChanged);
        binding.diastolicPicker.setOnValueChangedListener(this::onDiastolicChanged);
        binding.pulsePicker.setOnValueChangedListener(this::onPulseChanged);
        binding.systolicPicker.setOnValueChangeListenerInScrolling(AddBloodPressureActivity::onSystolicScrolling);
        binding.diastolicPicker.setOnValueChangeListenerInScrolling(AddBloodPressureActivity::onDiastolicScrolling);
        binding.pulsePicker.setOnValueChangeListenerInScrolling(AddBloodPressureActivity::onPulseScrolling);
    }

    /**
     * Rebuilds tags from the record's stored tag string, then keeps only tags equal to the fasting
     * string or to an entry of the state_time array; any other text is dropped. When the record
     * has no tags, the current list is filtered as it stands.
     */
    private void loadTags() {
        if (record != null && !TextUtils.isEmpty(record.getUserTag())) {
            String[] parts = record.getUserTag().split(StringDecryptor.decrypt("", ""));
            tags = new ArrayList<>();
            tags.addAll(Arrays.asList(parts));
        }
        String[] defaultTimes = getResources().getStringArray(R.array.state_time);
        // 只保留预设的标签（含记录时可选的空腹）
        List<String> toRemove = new ArrayList<>();
        for (String tag : tags) {
            boolean isDefault = tag.equals(getString(R.string.fasting_default));
            for (String defaultTime : defaultTimes) {
                if (tag.equals(defaultTime)) { isDefault = true; break; }
            }
            if (!isDefault) toRemove.add(tag);
        }
        // removeAll drops every occurrence of each rejected tag, duplicates included.
        tags.removeAll(toRemove);
        updateNotesText();
    }

    /**
     * Order matters: loadTags and initPickers both read the record, and updateBpStatus runs after
     * the pickers so the level view shows their starting values.
     */
    private void initViews() {
        // The native ad view receives the RESUMED-state check as its predicate.
        binding.nativeAdView.setPredicate(this::isActivityResumed);
        binding.nativeAdView.setCallback(new NativeViewMulti.AdStateCallback() {
            // Reserves bottom padding under the content for the ad. Example at 1080 px wide and
            // density 3: (1080 - 27) x 0.6 gives 631, raised to the 696 px of 232 dp; 696 / 1.91
            // gives 364, and adding the 312 px of 104 dp gives 676 px of padding.
            private void updateAdPadding() {
                if (binding == null) return;
                try {
                    int adWidth = (int) ((DeviceUtils.getScreenWidth(AddBloodPressureActivity.this) - DeviceUtils.dpToPx(AddBloodPressureActivity.this, 9f)) * 0.6);
                    int adHeight = Math.max(adWidth, DeviceUtils.dpToPx(AddBloodPressureActivity.this, 232f));
                    int buttonHeight = DeviceUtils.dpToPx(AddBloodPressureActivity.this, 104f);
                    int totalHeight = (int) ((adHeight / 1.91f) + buttonHeight);
                    binding.contentLayout.setPadding(0, 0, 0, totalHeight);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (binding == null) return;
                binding.adContainer.setVisibility(View.VISIBLE);
                // Posted so the padding is computed after the container's visibility change has
                // been handled.
                binding.adContainer.post(this::updateAdPadding);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                // Remembered so that handleAdOnResume can react on the next resume.
                adClicked = true;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                if (binding == null) return;
                // Closing the ad brings back the floating finger guide and restarts its animation,
                // unless the guide is already visible.
                if (binding.fingerGuide.getVisibility() != View.VISIBLE) {
                    binding.fingerGuide.setVisibility(View.VISIBLE);
                    binding.fingerGuide.clearAnimation();
                    binding.fingerGuide.setAnimation(AnimationUtils.loadAnimation(AddBloodPressureActivity.this, R.anim.finger_fade_float));
                }
            }
        });

        binding.closeButton.setOnClickListener(this::onCloseClicked);

        // Without a record there is nothing to edit, so the activity finishes.
        if (record == null) {
            finish();
        }

        binding.infoButton.setOnClickListener(this::onInfoClicked);
        binding.deleteButton.setOnClickListener(this::onDeleteClicked);

        loadTags();
        initPickers();

        binding.noteButton.setOnClickListener(this::onNoteClicked);
        binding.saveButton.setOnClickListener(this::onSaveClicked);

        updateBpStatus();
        updateNotesText();
    }

    /**
     * Runs on a background thread from saveRecord and inserts the record through the repository's
     * main DAO; it does nothing when the record is null.
     */
    private void persistRecord() {
        if (record != null) {
            BpRecordRepository.getInstance().getMainDao().insertBp(record);
        }
    }

    // ========== 数值选择器回调 ==========

    private void onSystolicChanged(NumberPickerView picker, int oldVal, int newVal) {
        record.setSystolic(newVal);
        updateBpStatus();
    }

    private void onDiastolicChanged(NumberPickerView picker, int oldVal, int newVal) {
        record.setDiastolic(newVal);
        updateBpStatus();
    }

    private void onPulseChanged(NumberPickerView picker, int oldVal, int newVal) {
        // Pulse changes also refresh the level view, though that view is given only systolic and
        // diastolic.
        record.setPulse(newVal);
        updateBpStatus();
    }

    /**
     * Static scroll callbacks that each call DeviceUtils.vibrate with 20 for every value passed
     * while scrolling.
     */
    private static void onSystolicScrolling(NumberPickerView picker, int oldVal, int newVal) {
        DeviceUtils.vibrate(20);
    }

    private static void onDiastolicScrolling(NumberPickerView picker, int oldVal, int newVal) {
        DeviceUtils.vibrate(20);
    }

    private static void onPulseScrolling(NumberPickerView picker, int oldVal, int newVal) {
        DeviceUtils.vibrate(20);
    }

    // ========== 事件处理 ==========

    /** 判断 Activity 是否处于 RESUMED 状态 */
    private boolean isActivityResumed() {
        return this.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void onInfoClicked(View view) {
        // Opens the info screen for the InfoRepository entry with id 1005.
        InfoDetailActivity.start(this, InfoRepository.getInfoById(1005));
    }

    /** 删除记录 */
    private void deleteRecord() {
        try {
            // Deletes by record time, which onCreate leaves unchanged in edit mode; on an error
            // the exception is printed and the analytics event is skipped.
            BpRecordRepository.getInstance().getMainDao().deleteBp(record.getRecordTime());
            Logger.logEvent(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int which) {
        // Only a choice of 1 from the dialog deletes; the delete is queued on a background thread
        // and the activity finishes without waiting for it.
        if (which == 1) {
            ThreadUtils.runOnBackground(this::deleteRecord);
            finish();
        }
    }

    private void onDeleteClicked(View view) {
        // Deleting asks for confirmation first; the dialog passes the user's choice to
        // onDeleteConfirmed.
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete,this::onDeleteConfirmed).show(getSupportFragmentManager(), "");
    }

    private void onTagsSelected(ArrayList<String> selectedTags) {
        // A null result from the picker leaves the current tags unchanged; otherwise the list is
        // refilled in place and the label recounted.
        if (selectedTags != null) {
            tags.clear();
            tags.addAll(selectedTags);
            updateNotesText();
        }
    }

    private void onNoteClicked(View view) {
        // Passes the live tags list to the picker as the current selection.
        NoteDialogPicker.showNotePicker(getSupportFragmentManager(), 0, tags, this::onTagsSelected);
    }

    private void onSaveClicked(View view) {
        saveRecord();
    }

    // ========== UI 辅助方法 ==========

    /** 隐藏提示动画 */
    private void hideHintAnimation() {
        // Runs 2 s after onResume starts the hint animation; stops the animation and hides the
        // view, or returns if the binding is gone.
        if (binding == null) return;
        binding.hintView.clearAnimation();
        binding.hintView.setVisibility(View.GONE);
    }

    /** 处理Resume中广告状态 */
    private void handleAdOnResume(boolean showMyAd, int configVal) {
        if (binding == null) return;
        // After a native ad click, showMyAd (rule 1, or rule 2 while offline) saves the record
        // straight away, rules 3 and 4 show the save dialog and reload the ad, and any other rule
        // only reloads the ad; with no click yet the ad is just reloaded.
        if (adClicked) {
            if (showMyAd) {
                // 广告已被点击：直接保存
                saveRecord();
                AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else {
                if (configVal == 3 || configVal == 4) {
                    showSaveEditingDialog();
                    binding.nativeAdView.loadAd();
                } else {
                    binding.nativeAdView.loadAd();
                }
            }
        } else {
            binding.nativeAdView.loadAd();
        }
    }

    /** 播放保存完成动画 */
    private void playFinishAnimation() {
        // Shows the finish overlay; the listener carries out the rest of the save flow only when
        // the animation ends.
        binding.finishLayout.setVisibility(View.VISIBLE);
        binding.finishAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.finishLayout.setVisibility(View.GONE);
                // After the animation this restarts the notification updates, sets alarm type 0,
                // opens the result screen with the saved record and closes this screen.
                BloodPressureNotification.startNotificationUpdates();
                SettingsPrefs.AlarmPrefs.setAlarmType(AddBloodPressureActivity.this, 0);
                BloodPressureResultActivity.startAfterSave(AddBloodPressureActivity.this, record);
                finish();
            }
        });
        binding.finishAnimationView.setAnimation(R.raw.lottie_finished);
        binding.finishAnimationView.playAnimation();
    }

    // ========== 生命周期 & 静态入口 ==========

    /** 启动新建记录页面 */
    public static void startNewRecord(Context context, BpRecordModel record, boolean fromSplash) {
        // New-record entry: onCreate overwrites both timestamps of the passed record with the
        // current time.
        Intent intent = new Intent(context, AddBloodPressureActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_EDITING, false);
        intent.putExtra(EXTRA_FROM_SPLASH, fromSplash);
        context.startActivity(intent);
    }

    /** 启动编辑记录页面 */
    public static void startEditRecord(Context context, BpRecordModel record) {
        // Edit entry: the record's timestamps are kept, and the splash extra is not set, so
        // onCreate reads it as false.
        Intent intent = new Intent(context, AddBloodPressureActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_EDITING, true);
        context.startActivity(intent);
    }

    private void updateBpStatus() {
        binding.bpLevelView.setBloodPressure(record.getSystolic(), record.getDiastolic());
    }

    private void updateNotesText() {
        // With no tags the plain note label is shown; otherwise a plural string is formatted with
        // the count, so 3 tags use the plural form for 3.
        if (tags == null || tags.isEmpty()) {
            binding.notesText.setText(R.string.note);
        } else {
            String notesText = getResources().getQuantityString(R.plurals.num_notes, tags.size(), tags.size());
            binding.notesText.setText(notesText);
        }
    }

    @Override
    public void onBackPressed() {
        // In the splash flow back is ignored, and the close button is hidden as well, so saving is
        // the way to move on.
        if (!fromSplash) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBloodPressureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);

        // Both flags read false when their extras are absent.
        record = getIntent().getParcelableExtra(EXTRA_RECORD);
        editing = getIntent().getBooleanExtra(EXTRA_EDITING, false);
        fromSplash = getIntent().getBooleanExtra(EXTRA_FROM_SPLASH, false);

        // 新建模式：保存当前时间；编辑模式：保持记录时间不变
        if (!editing) {
            long now = System.currentTimeMillis();
            // Both timestamps get the same value, so a new record's key and its shown time start
            // out equal.
            record.setRecordTime(now);
            record.setDataChangesTime(now);
            binding.titleText.setText(R.string.new_record);
            binding.deleteButton.setVisibility(View.GONE);
            binding.infoButton.setVisibility(View.GONE);
        } else {
            binding.titleText.setText(R.string.edit_record);
            binding.deleteButton.setVisibility(View.VISIBLE);
            binding.infoButton.setVisibility(View.GONE);
        }

        binding.fingerGuide.clearAnimation();
        binding.fingerGuide.setVisibility(View.GONE);
        if (fromSplash) {
            binding.closeButton.setVisibility(View.GONE);
            binding.splashView.setVisibility(View.VISIBLE);
            AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        } else {
            binding.closeButton.setVisibility(View.VISIBLE);
            binding.splashView.setVisibility(View.GONE);
        }
        // 初始化日期时间
        int[] dateFields = DateUtils.toDateFields(record.getDataChangesTime());
        year = dateFields[0];
        month = dateFields[1];
        day = dateFields[2];
        hour = dateFields[3];
        minute = dateFields[4];
        binding.dateTimePicker.setDateTime(dateFields);
        // initViews must run after the record is read, because it binds the pickers and tags from
        // it.
        initViews();
        AppOpenAdManager.getInstance().preload();
        // When the fallback ad is shown here, resumeCount is lowered so the resume after that ad
        // does not count toward the finger-guide threshold.
        if (AdDisplayUtils.showAdWithFallback(this, StringDecryptor.decrypt("", ""))) resumeCount--;
        AdController.getInstance().preloadAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.fingerGuide.clearAnimation();
            binding.fingerGuide.setVisibility(View.GONE);
            // Clears the ad view's callback so ad events are no longer routed to this activity.
            binding.nativeAdView.setCallback(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The hint plays only while function alarm 0 is enabled, and saveRecord clears that
            // flag.
            if (SettingsPrefs.isFunctionAlarmEnabled(this, 0)) {
                binding.hintView.setVisibility(View.VISIBLE);
                binding.hintView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_v));
                ThreadUtils.postDelayed(this::hideHintAnimation, 2000);
            }
            resumeCount++;
            // Rule 1 always sets showMyAd, rule 2 sets it only without a network connection, and
            // any other rule leaves it false; rule 3 also suppresses the finger guide below.
            int configVal = RemoteConfigManager.getInstance().getRuleCount();
            boolean showMyAd;
            if (configVal == 1) {
                showMyAd = true;
            } else if (configVal == 2) {
                showMyAd = !AdUtils.isNetworkConnected(this);
            } else {
                showMyAd = false;
            }
            // Example: with no ad at create, the first resume sets the count to 1 and shows
            // nothing; coming back from another screen sets it to 2, and the guide appears unless
            // the rule is 3.
            if (configVal != 3 && resumeCount > 1) {
                if (binding != null) {
                    if (binding.fingerGuide.getVisibility() != View.VISIBLE) {
                        binding.fingerGuide.setVisibility(View.VISIBLE);
                        binding.fingerGuide.clearAnimation();
                        binding.fingerGuide.setAnimation(AnimationUtils.loadAnimation(this, R.anim.finger_fade_float));
                    }
                }
            }
            // VIP users skip the ad handling; the values are copied into finals for the lambda,
            // which runs 300 ms later.
            if (binding != null && !SettingsPrefs.isVip(this)) {
                final AddBloodPressureActivity activity = this;
                final boolean finalShowMyAd = showMyAd;
                final int finalConfigVal = configVal;
                ThreadUtils.postDelayed(() -> activity.handleAdOnResume(finalShowMyAd, finalConfigVal), 300);
            }
        } catch (Exception e) {
            // Any failure during resume handling is printed and ignored.
            e.printStackTrace();
        }
    }
}
