/*
 * Screen for creating or editing one heart-rate record that arrives through the intent. In new
 * mode both of the record's times are set to the current time. In both modes the date-time picker
 * and the stored date fields start from the record's data-changes time. The bpm picker writes
 * straight into the record, and note tags are kept in tags and joined into the user tag string on
 * save. Saving and deleting run their database call on a background thread. After a save, a finish
 * animation plays, and when it ends the result screen opens with the record and this screen
 * closes.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityAddHeartRateBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.NoteDialogPicker;
import com.welvavik.pressure.bp.worker.BloodPressureNotification;
import com.litetools.ad.manager.AppOpenAdManager;
import com.litetools.ad.util.Logger;
import com.pulse.heartrate.R;

import java.util.ArrayList;
import java.util.Arrays;

public class AddHeartRateActivity extends BaseActivity {

    /**
     * Intent key for the record parcelable; both launch methods set it and onCreate reads it.
     */
    public static final String EXTRA_RECORD = StringDecryptor.decrypt("", "");
    /**
     * Intent key for the edit flag; when it is absent the screen runs in new-record mode.
     */
    public static final String EXTRA_EDIT_MODE = StringDecryptor.decrypt("", "");

    private ActivityAddHeartRateBinding binding;
    /**
     * Record being edited; the pickers change it in place and persistRecord inserts it.
     */
    private HrRecordModel record;

    /**
     * Date parts in the order DateUtils.toDateFields returns them: year, month, day, hour, minute.
     * The month is zero-based, since the history adapter adds one before showing it.
     */
    private int recordYear;
    private int recordMonth;
    private int recordDay;
    private int recordHour;
    private int recordMinute;
    /**
     * Chosen note tags; loadTags fills it from the record and the note picker replaces its
     * contents.
     */
    private ArrayList<String> tags = new ArrayList<>();
    private boolean editMode = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddHeartRateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);

        record = getIntent().getParcelableExtra(EXTRA_RECORD);
        editMode = getIntent().getBooleanExtra(EXTRA_EDIT_MODE, false);
        // Record time is set only here for new records, and it is the value deleteRecord passes to
        // deleteHr.
        if (!editMode) {
            long currentTime = System.currentTimeMillis();
            record.setRecordTime(currentTime);
            record.setDataChangesTime(currentTime);
            binding.tvTitle.setText(R.string.new_record);
            binding.btnDelete.setVisibility(View.GONE);
            binding.layoutNewRecord.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setText(R.string.edit_record);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.layoutNewRecord.setVisibility(View.GONE);
        }

        // The picker starts from the data-changes time, which onSaveClicked overwrites with the
        // picker's value.
        int[] dateFields = DateUtils.toDateFields(record.getDataChangesTime());
        recordYear = dateFields[0];
        recordMonth = dateFields[1];
        recordDay = dateFields[2];
        recordHour = dateFields[3];
        recordMinute = dateFields[4];
        binding.dateTimePicker.setDateTime(dateFields);

        setupViews();
        AppOpenAdManager.getInstance().preload();
        AdDisplayUtils.showAdWithFallback(this, StringDecryptor.decrypt("", ""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.ivGuide.clearAnimation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Function alarm 2 drives the hint, which stays until the first save clears the alarm;
            // the hint hides itself after 2000 ms.
            if (SettingsPrefs.isFunctionAlarmEnabled(this, 2)) {
                binding.ivGuide.setVisibility(View.VISIBLE);
                binding.ivGuide.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_v));
                ThreadUtils.postDelayed(this::hideSwipeHint, 2000L);
            }

            if (binding != null) {
                // Users without VIP get the ad loaded 300 ms after resume, and loadAdView checks
                // binding again.
                if (!SettingsPrefs.isVip(this)) {
                    ThreadUtils.postDelayed(this::loadAdView, 300L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Supplied to the ad view as its predicate; true only while the lifecycle state is RESUMED.
     */
    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void setupViews() {
        binding.adView.setPredicate(this::isResumedState);
        binding.btnBack.setOnClickListener(this::onBackClicked);
        if (record == null) {
            finish();
        }
        binding.layoutNewRecord.setVisibility(editMode ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::showDeleteDialog);
        loadTags();
        setupBpmPicker();
        binding.btnNote.setOnClickListener(this::showNotePicker);
        binding.btnSave.setOnClickListener(this::onSaveClicked);
        updateBpmDisplay();
        placeholder();
        updateNoteLabel();
    }

    /**
     * Splits the stored user tag on the same separator that onSaveClicked joins with, then keeps
     * only tags equal to the fasting default or to an entry of state_time. Example: a stored tag A
     * from the list plus a custom tag B leaves tags holding just A.
     */
    private void loadTags() {
        if (record != null && !TextUtils.isEmpty(record.getUserTag())) {
            String[] tagStrs = record.getUserTag().split(StringDecryptor.decrypt("", ""));
            tags = new ArrayList<>();
            tags.addAll(Arrays.asList(tagStrs));
        }
        String[] filters = getResources().getStringArray(R.array.state_time);
        // The option list is the fasting default followed by every state_time entry, so it is one
        // longer than the array.
        String[] newFilters = new String[filters.length + 1];
        newFilters[0] = getString(R.string.fasting_default);
        for (int i = 0; i < filters.length; i++) {
            newFilters[i + 1] = filters[i];
        }
        // keep only tags that match one of the predefined options
        ArrayList<String> otherTags = new ArrayList<>();
        for (String tag : tags) {
            boolean contains = false;
            for (int i = 0; i < newFilters.length; i++) {
                if (tag.equals(newFilters[i])) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                otherTags.add(tag);
            }
        }
        // Removing after the loop avoids changing tags while iterating it; removeAll drops every
        // copy of a tag that did not match.
        tags.removeAll(otherTags);
        updateNoteLabel();
    }

    private void placeholder() {
    }

    private void setupBpmPicker() {
        binding.bpmPicker.setContentTextTypeface(FontCache.getDefaultTypeface());
        binding.bpmPicker.postInvalidate();
        // 181 labels cover 20 to 200 inclusive, with index i-20 holding i; index 0 shows "20" and
        // index 180 shows "200".
        String[] vals = new String[181];
        for (int i = 20; i < 201; i++) {
            vals[i - 20] = String.valueOf(i);
        }
        binding.bpmPicker.setDisplayedValues(vals);
        binding.bpmPicker.setMinValue(20);
        binding.bpmPicker.setMaxValue(200);
        // The record's bpm is the starting value and needs to lie within 20 to 200.
        binding.bpmPicker.setValue(record.getBpm());
        binding.bpmPicker.setOnValueChangedListener(this::onBpmChanged);
        // Each value passed while scrolling gives a 20 ms vibration; the settled value goes
        // through onBpmChanged.
        binding.bpmPicker.setOnValueChangeListenerInScrolling(AddHeartRateActivity::vibrateTick);

    }

    /**
     * With no tags the plain note label shows; otherwise the count goes in as both plural quantity
     * and format argument, so three tags give the plural form for 3.
     */
    private void updateNoteLabel() {
        if (tags == null || tags.isEmpty()) {
            binding.tvNote.setText(R.string.note);
        } else {
            binding.tvNote.setText(getResources().getQuantityString(R.plurals.num_notes, tags.size(), tags.size()));
        }
    }

    private void updateBpmDisplay() {
        binding.heartRateView.setHeartRate(record.getBpm());
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void showDeleteDialog(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Only which == 1 deletes. finish runs at once, without waiting for the background delete.
     */
    private void onDeleteConfirmed(int which) {
        if (which == 1) {
            ThreadUtils.runOnBackground(this::deleteRecord);
            finish();
        }
    }

    private void deleteRecord() {
        try {
            // Deletes by record time; a failure is only logged, because this runs off the main
            // thread.
            BpRecordRepository.getInstance().getMainDao().deleteHr(record.getRecordTime());

            Logger.logEvent(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the live tags list; onNotesPicked replaces its contents when a non-null list comes
     * back.
     */
    private void showNotePicker(View view) {
        NoteDialogPicker.showNotePicker(getSupportFragmentManager(),
                2,
                tags,
                this::onNotesPicked);
    }

    private void onNotesPicked(ArrayList list) {
        if (list != null) {
            tags.clear();
            tags.addAll(list);
            updateNoteLabel();
        }
    }

    /**
     * Keeps the record's bpm and the heart rate view in step with the picker.
     */
    private void onBpmChanged(NumberPickerView numberPickerView, int old, int val) {
        record.setBpm(val);
        updateBpmDisplay();
    }

    private static void vibrateTick(NumberPickerView picker, int oldVal, int newVal) {
        DeviceUtils.vibrate(20L);

    }

    private void onSaveClicked(View view) {
        // The first save turns off the hint that onResume shows.
        if (SettingsPrefs.isFunctionAlarmEnabled(this, 2)) {
            SettingsPrefs.clearFunctionAlarm(this, 2);
        }
        int[] fields = binding.dateTimePicker.getDateTime();
        recordYear = fields[0];
        recordMonth = fields[1];
        recordDay = fields[2];
        recordHour = fields[3];
        recordMinute = fields[4];

        // Only the data-changes time follows the picker; record time keeps the value set at
        // creation or received for an edit.
        record.setDataChangesTime(DateUtils.toMillis(recordYear, recordMonth, recordDay, recordHour, recordMinute));
        StringBuilder builder = new StringBuilder();
        // The separator goes only between tags, so one tag gives the tag alone and no tags give an
        // empty user tag.
        for (String tag : tags) {
            if (builder.length() > 0) {
                builder.append(StringDecryptor.decrypt("", ""));
            }
            builder.append(tag);
        }
        record.setUserTag(builder.toString());
        // save
        ThreadUtils.runOnBackground(this::persistRecord);
        playFinishAnimation();

    }

    /**
     * The same insert serves both new and edited records.
     */
    private void persistRecord() {
        if (record != null) {
            BpRecordRepository.getInstance().getMainDao().insertHr(record);
        }
    }

    private void loadAdView() {
        if (binding == null) {
            return;
        }
        binding.adView.loadAd();
    }

    private void hideSwipeHint() {
        if (binding == null) {
            return;
        }
        binding.ivGuide.clearAnimation();
        binding.ivGuide.setVisibility(View.GONE);
    }


    private void playFinishAnimation() {
        binding.lottieContainer.setVisibility(View.VISIBLE);
        // Everything after saving waits for the animation to end: notification updates, alarm type
        // 2, the result screen with this record, then finish.
        binding.lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.lottieContainer.setVisibility(View.GONE);
                BloodPressureNotification.startNotificationUpdates();
                SettingsPrefs.AlarmPrefs.setAlarmType(AddHeartRateActivity.this, 2);
                HeartRateResultActivity.launchFromHistory(AddHeartRateActivity.this, record);
                finish();
            }
        });
        binding.lottieView.setAnimation(R.raw.lottie_finished);
        binding.lottieView.playAnimation();
    }


    /**
     * Opens the screen in new-record mode; onCreate stamps the record with the current time.
     */
    public static void launchNew(Context context, HrRecordModel record) {
        Intent intent = new Intent(context, AddHeartRateActivity.class);
        intent.putExtra(AddHeartRateActivity.EXTRA_RECORD, record);
        intent.putExtra(AddHeartRateActivity.EXTRA_EDIT_MODE, false);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in edit mode, keeping the record's times and showing the delete button.
     */
    public static void launchEdit(Context context, HrRecordModel record) {
        Intent intent = new Intent(context, AddHeartRateActivity.class);
        intent.putExtra(AddHeartRateActivity.EXTRA_RECORD, record);
        intent.putExtra(AddHeartRateActivity.EXTRA_EDIT_MODE, true);
        context.startActivity(intent);
    }
}
