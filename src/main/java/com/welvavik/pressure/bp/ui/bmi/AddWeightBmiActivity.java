/*
 * Lets the user enter a new weight and height (BMI) record or edit one passed in through the
 * launching Intent. onCreate reads the record and an edit flag, copies the record's change time
 * into the date-time picker, observes the weight and height unit settings and then wires the views
 * in initViews. The picker dialogs write into the shared recordModel, and updateValueLabels
 * redraws from it. Saving reads the picker back, caps the time at now, joins the selected notes
 * into one tag string, inserts on a background thread and plays a finish animation that opens the
 * result screen and closes this one. onResume and handleAdResult use a remote rule count to
 * coordinate the native ad panel, a pointing finger hint and a possible save prompt.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityAddWeightBmiBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.BodyHeightDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.BodyWeightDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.NoteDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.UserProfileDialogFragment;
import com.litetools.ad.manager.AdController;
import com.litetools.ad.manager.AppOpenAdManager;
import com.litetools.ad.util.AdUtils;
import com.litetools.ad.util.Logger;
import com.litetools.ad.view.NativeViewMulti;
import com.pulse.heartrate.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Every handler reads and writes recordModel. onCreate expects a record under EXTRA_RECORD, and in
 * new mode it stamps that record's time fields directly.
 */
public class AddWeightBmiActivity extends BaseActivity {
    /**
     * Intent key under which startNewRecord and startEditRecord put the BmiRecordModel; onCreate
     * reads it back with getParcelableExtra.
     */
    public static final String EXTRA_RECORD = StringDecryptor.decrypt("", "");
    /**
     * Intent key for the boolean that picks edit mode (edit title, delete button shown) over new
     * mode; it defaults to false when absent.
     */
    public static final String EXTRA_IS_EDIT = StringDecryptor.decrypt("", "");
    private ActivityAddWeightBmiBinding binding;

    BmiRecordModel recordModel;

    /**
     * Date and time parts of the record. onCreate fills them from DateUtils.toDateFields, and
     * saveRecord refreshes them from the picker just before converting back to millis.
     */
    private int year, month, day;
    private int hour, minute;
    /**
     * Selected note tags. loadUserTags seeds the list from the record's tag string, keeping only
     * the built-in labels, and saveRecord joins it back into that string.
     */
    private ArrayList<String> notes = new ArrayList<>();

    /**
     * Counts onResume calls; the finger hint shows only once the count exceeds 1. onCreate
     * decrements it when the launch ad shows, so one extra resume passes before the hint can
     * appear.
     */
    private int resumeCount = 0;
    /**
     * Set when the native ad is clicked; handleAdResult reads it on the following resume to choose
     * between saving, prompting or just refreshing.
     */
    private boolean adClicked = false;
    private boolean isEditMode = false;

    /**
     * 0 shows the stored weight as is; any other value shows it through UnitConverter.kgToLb.
     * onWeightUnitChanged updates it from settings.
     */
    @BodyWeightUnit
    private int weightUnit = 0;
    /**
     * 0 shows the stored height as is; any other value shows it through UnitConverter.cmToFeet.
     */
    @BodyHeightUnit
    private int heightUnit = 0;

    /**
     * The dialog's yes branch logs and then saves just as the Save button does; no does nothing.
     * Returns false without showing when the activity is finishing or destroyed, or when showing
     * throws, so a caller can tell whether the prompt appeared.
     */
    private boolean promptSaveEditing() {
        if (this.isFinishing() || this.isDestroyed()) return false;
        try {
            SaveEditingDialogFragment.show(getSupportFragmentManager(), 
                getString(R.string.save_editing), 
                getString(R.string.action_save), 
                getString(R.string.cancel), 
                new SaveEditingDialogFragment.SaveEditingListener() {
                    @Override
                    public void onYes() {
                        AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        saveRecord();
                    }
                    @Override
                    public void onNo() {
                    }
                });
        } catch (Exception ex) {
            ex.printStackTrace();
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return false;
        }
        return true;
    }

    /**
     * Order matters: the picker is read and the change time stored before the tags are joined and
     * the background insert is queued, so the insert sees the finished model. The finish animation
     * then runs on the main thread while the insert proceeds.
     */
    private void saveRecord() {
        if (binding == null) return;
        // Hides the finger hint so it does not float over the finished overlay.
        binding.ivFinger.setVisibility(View.GONE);
        binding.ivFinger.clearAnimation();
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));

        // Each save clears the function alarm with id 3 if it is enabled.
        if (SettingsPrefs.isFunctionAlarmEnabled(this, 3)) {
            SettingsPrefs.clearFunctionAlarm(this, 3);
        }

        int[] dateTime = binding.dateTimePicker.getDateTime();
        year = dateTime[0];
        month = dateTime[1];
        day = dateTime[2];
        hour = dateTime[3];
        minute = dateTime[4];

        // A time later than the present is clamped to now; for example, picking 20:00 when it is
        // 18:30 stores 18:30. Only the change time is updated here, and recordTime, the key
        // deleteBmi uses, keeps its value.
        long recordTime = DateUtils.toMillis(year, month, day, hour, minute);
        // Cap to now
        long now = System.currentTimeMillis();
        if (recordTime > now) {
            recordTime = now;
        }
        recordModel.setDataChangesTime(recordTime);

        // A separator goes only between items, so [a, b] becomes a, separator, b, and an empty
        // list gives an empty tag string. loadUserTags and the history adapter split the string on
        // a separator to undo this.
        StringBuilder tags = new StringBuilder();
        for (String note : notes) {
            if (tags.length() > 0) {
                tags.append(StringDecryptor.decrypt("", ""));
            }
            tags.append(note);
        }
        recordModel.setUserTag(tags.toString());

        // The insert runs off the main thread, and the UI does not wait for it to finish.
        ThreadUtils.runOnBackground(() -> {
            saveRecordToDb();
        });

        showResultAnimation();
    }

    private void bindWeightHeightClicks() {
        binding.tvWeight.setOnClickListener(this::onWeightClicked);
        binding.tvHeight.setOnClickListener(this::onHeightClicked);
    }

    /**
     * With no record or an empty tag string, the existing list is kept. Otherwise the list is
     * replaced by the split tags, and any tag that is not one of the built-in labels is then
     * removed, so only built-in labels stay selected and get written back on the next save.
     */
    private void loadUserTags() {
        if (recordModel != null && !TextUtils.isEmpty(recordModel.getUserTag())) {
            String tags = recordModel.getUserTag();
            String[] tagList = tags.split(StringDecryptor.decrypt("", ""));
            notes = new ArrayList<>();
            notes.addAll(Arrays.asList(tagList));
        }

        // Matching compares against these labels as localized in the current locale, using exact
        // string equality.
        String[] defaultTags = new String[]{
                getString(R.string.fasting_default),
                getString(R.string.after_breakfast),
                getString(R.string.before_breakfast),
                getString(R.string.after_lunch),
                getString(R.string.before_lunch),
                getString(R.string.after_dinner),
                getString(R.string.before_dinner),
                getString(R.string.habit_morning),
                getString(R.string.at_noon),
                getString(R.string.evening),
                getString(R.string.at_night),
        };

        List<String> customTag = new ArrayList<>();
        for (String noteTag : notes) {
            boolean find = false;
            for (String defaultTag : defaultTags) {
                if (noteTag.equals(defaultTag)) {
                    find = true;
                    break;
                }
            }
            if (!find) {
                customTag.add(noteTag);
            }
        }
        // removeAll drops every occurrence of each custom tag, duplicates included.
        notes.removeAll(customTag);
        updateNoteCount();
    }

    /**
     * Called once from onCreate, after the record, the edit mode and the picker have been
     * prepared.
     */
    private void initViews() {
        // The native ad view acts only while this screen is in the RESUMED state.
        binding.nativeAdView.setPredicate(this::isScreenResumed);
        binding.nativeAdView.setCallback(new NativeViewMulti.AdStateCallback() {
            private void updatePadding() {
                if (binding == null) return;
                try {
                    // Width is max(0.6 × (screen width − 9dp), 232dp), the height is width / 1.91
                    // plus 104dp. For example, on a 1080px screen at density 3: 0.6 × 1053 = 631,
                    // less than 696, so 696 / 1.91 ≈ 364 plus 312 gives about 676px.
                    int adPadding = (int) (Math.max((int) ((DeviceUtils.getScreenWidth(AddWeightBmiActivity.this)
                            - DeviceUtils.dpToPx(AddWeightBmiActivity.this, 9.0F)) * 0.6), DeviceUtils.dpToPx(AddWeightBmiActivity.this, 232.0F))
                            / 1.91F + DeviceUtils.dpToPx(AddWeightBmiActivity.this, 104.0F));

                    // Reserves that much space at the bottom of the content layout; any failure
                    // while measuring is printed and the padding is left unchanged.
                    binding.layoutContent.setPadding(0, 0, 0, adPadding);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (binding == null) return;
                binding.adContainer.setVisibility(View.VISIBLE);
                // Posted so the padding is computed after the visibility change has been handled.
                binding.adContainer.post(this::updatePadding);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                // Read by handleAdResult on the next resume.
                adClicked = true;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                if (binding == null) return;

                // The hint is restarted only when it is not already showing, so an animation
                // already running is not reset.
                if (binding.ivFinger.getVisibility() != View.VISIBLE) {
                    binding.ivFinger.setVisibility(View.VISIBLE);
                    binding.ivFinger.clearAnimation();
                    binding.ivFinger.setAnimation(AnimationUtils.loadAnimation(AddWeightBmiActivity.this, R.anim.finger_fade_float));
                }
            }
        });

        binding.btnBack.setOnClickListener(this::onBackClicked);
        // Without a record there is nothing to show or save, so the screen is asked to close.
        if (recordModel == null) {
            finish();
        }
        binding.viewExtra.setVisibility(View.GONE);
        binding.btnDelete.setOnClickListener(this::onDeleteClicked);
        // loadUserTags must run before the note count is drawn, because it may replace and filter
        // the notes list.
        loadUserTags();

        bindWeightHeightClicks();

        binding.layoutNote.setOnClickListener(this::onNotesClicked);

        binding.btnSave.setOnClickListener(this::onSaveClicked);
        binding.layoutProfile.setOnClickListener(this::onProfileClicked);

        updateGenderAndAge();

        // Draws with the default units (0). The unit observers registered in onCreate deliver
        // their values once the activity starts and redraw through updateValueLabels.
        updateValueLabels();

        initEmptyStep();
        updateNoteCount();
    }

    /**
     * Called only from the background runnable in saveRecord; a null record is skipped.
     */
    private void saveRecordToDb() {
        if (recordModel != null) {
            BpRecordRepository.getInstance().getMainDao().insertBmi(recordModel);
        }
    }

    /**
     * Opens the weight picker at the current weight. The chosen value is written into recordModel,
     * and the labels and BMI indicator are redrawn from it.
     */
    private void onWeightClicked(View view) {
        BodyWeightDialogPicker.showPicker(getSupportFragmentManager(), recordModel.getWeight(), new BodyWeightDialogPicker.OnWeightChangeListener() {
            @Override
            public void onWeightSelected(float weight) {
                recordModel.setWeight(weight);
                float bmi = BloodPressureUtils.calculateBmi(recordModel.getWeight(), recordModel.getHeight());
                updateValueLabels();
            }
        });
    }

    /**
     * Opens the height picker at the current height. The chosen value arrives as centimetres, is
     * stored on the record, and the labels are redrawn.
     */
    private void onHeightClicked(View view) {
        BodyHeightDialogPicker.showPicker(getSupportFragmentManager(), recordModel.getHeight(), new BodyHeightDialogPicker.HeightSelectListener() {
            @Override
            public void onHeightSelected(float heightCm) {
                recordModel.setHeight(heightCm);
                float bmi = BloodPressureUtils.calculateBmi(recordModel.getWeight(), recordModel.getHeight());
                updateValueLabels();
            }
        });
    }

    /**
     * After the profile dialog finishes, the gender and age labels are re-read from preferences.
     */
    private void onProfileClicked(View view) {
        UserProfileDialogFragment.show(getSupportFragmentManager(), new UserProfileDialogFragment.UserProfileListener() {
            @Override
            public void onDone() {
                updateGenderAndAge();
            }
        });
    }

    private boolean isScreenResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Deletes by the record's recordTime, which in new mode is the time stamped in onCreate. It
     * runs on a background thread, and exceptions are printed and swallowed.
     */
    private void deleteRecord() {
        try {
            BpRecordRepository.getInstance().getMainDao().deleteBmi(recordModel.getRecordTime());
            Logger.log(StringDecryptor.decrypt("", ""));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only a result of 1 deletes; the screen closes immediately without waiting for the delete to
     * complete.
     */
    private void onDeleteConfirmed(int which) {
        if (which == 1) {
            ThreadUtils.runOnBackground(this::deleteRecord);

            finish();
        }
    }

    private void onDeleteClicked(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }

    private void initEmptyStep() {
    }

    /**
     * Reads sex and age from the profile preferences. Sex 0 shows male and any other value shows
     * female. An age of 0 is treated as unset, and a placeholder string is formatted in place of
     * the number.
     */
    private void updateGenderAndAge() {
        // Gender
        binding.tvGender.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        int sex = SettingsPrefs.UserProfilePrefs.getSex(this);
        binding.tvGender.setText(sex == 0 ? R.string.gender_male : R.string.gender_female);

        // Age
        int age = SettingsPrefs.UserProfilePrefs.getAge(this);
        binding.tvAge.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.tvAge.setText(age != 0 ? String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), getString(R.string.user_profile_sex_age), age) : String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), getString(R.string.user_profile_sex_age), StringDecryptor.decrypt("", "")));
    }

    /**
     * A null result keeps the current selection. Otherwise the list is cleared and refilled in
     * place, and the label count is refreshed.
     */
    private void onNotesSelected(ArrayList<String> tags) {
        if (tags != null) {
            notes.clear();
            notes.addAll(tags);
            updateNoteCount();
        }
    }

    private void onNotesClicked(View view) {
        // Shows the note picker with the current selection; the chosen tags come back through
        // onNotesSelected.
        NoteDialogPicker.showNotePicker(getSupportFragmentManager(), 3, notes, this::onNotesSelected);
    }

    private void onSaveClicked(View view) {
        saveRecord();
    }

    /**
     * Called by the weight-unit LiveData once the activity starts and on every later change. It
     * updates the unit label and redraws the values.
     */
    private void onWeightUnitChanged(Integer unit) {
        weightUnit = unit;
        binding.tvWeightUnit.setText(unit == 0 ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));
        updateValueLabels();
    }

    /**
     * Same flow as the weight unit, for the height unit label and value.
     */
    private void onHeightUnitChanged(Integer unit) {
        heightUnit = unit;
        binding.tvHeightUnit.setText(unit == 0 ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));
        updateValueLabels();
    }

    /**
     * Runs 300 ms after a resume for non-VIP users. With no prior ad click, it only refreshes the
     * native ad. After a click, if adShow is true the record is saved at once, which also closes
     * the screen through the result animation. Otherwise, rule counts 3 and 4 show the save prompt
     * before refreshing, and any other count only refreshes.
     */
    private void handleAdResult(boolean adShow, int ruleCount) {
        if (binding == null) return;
        if (adClicked) {
            if (adShow) {
                saveRecord();
                AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else {
                if (ruleCount == 3 || ruleCount == 4) {
                    promptSaveEditing();
                    binding.nativeAdView.refreshAd();
                } else {
                    binding.nativeAdView.refreshAd();
                }
            }
        } else {
            binding.nativeAdView.refreshAd();
        }
    }

    /**
     * Order matters: the record must be read before its times are stamped and the picker is
     * seeded, and initViews runs after that so the labels draw from a prepared record.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddWeightBmiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);

        recordModel = getIntent().getParcelableExtra(EXTRA_RECORD);

        isEditMode = getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        long ts = System.currentTimeMillis();
        // In new mode, both recordTime and the change time get the same current time; recordTime
        // then identifies the row, for example for deleteBmi.
        if (!isEditMode) {
            recordModel.setRecordTime(ts);
            recordModel.setDataChangesTime(ts);
            binding.tvTitle.setText(R.string.new_record);
            binding.btnDelete.setVisibility(View.GONE);
            binding.viewExtra.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(R.string.edit_record);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.viewExtra.setVisibility(View.GONE);
        }

        binding.ivFinger.clearAnimation();
        binding.ivFinger.setVisibility(View.GONE);

        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));

        // The picker starts from the change time, so editing shows the last chosen time rather
        // than the creation time.
        int[] dataFields = DateUtils.toDateFields(recordModel.getDataChangesTime());

        year = dataFields[0];
        month = dataFields[1];
        day = dataFields[2];
        hour = dataFields[3];
        minute = dataFields[4];
        binding.dateTimePicker.setDateTime(dataFields);

        final LifecycleOwner lifecycleOwner = this;

        // The observers are tied to this activity's lifecycle, so they are removed automatically
        // when it is destroyed.
        SettingsPrefs.getInstance().liveData.getWeightUnitData().observe(lifecycleOwner, this::onWeightUnitChanged);
        SettingsPrefs.getInstance().liveData.getHeightUnitData().observe(lifecycleOwner, this::onHeightUnitChanged);

        initViews();

        AppOpenAdManager.getInstance().loadAd();

        // When the launch ad shows, resumeCount drops to -1, so the resume after the ad leaves it
        // at 1 and the finger hint does not appear yet.
        if (AdDisplayUtils.showAdWithFallback(this, StringDecryptor.decrypt("", ""))) {
            resumeCount--;
        }

        AdController.getInstance().preload();
    }

    /**
     * Drops the ad callback so later ad events no longer reach this screen's views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (binding != null) {
            binding.ivFinger.clearAnimation();
            binding.ivFinger.setVisibility(View.GONE);
            binding.nativeAdView.setCallback(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            resumeCount++;
            int ruleCount = RemoteConfigManager.getInstance().getRuleCount();
            // Rule 1 gives true. Rule 2 gives true only when AdUtils.isEnabled is false. Any other
            // rule gives false. For example, rule 2 with ads enabled gives false.
            boolean adShow = ruleCount == 1 ? true : ruleCount == 2 ? !AdUtils.isEnabled(this) : false;

            // For any rule count except 3, the finger hint appears on every resume once
            // resumeCount is above 1.
            if (ruleCount != 3) {
                if (resumeCount > 1) {
                    if (binding != null && binding.ivFinger.getVisibility() != View.VISIBLE) {
                        binding.ivFinger.setVisibility(View.VISIBLE);
                        binding.ivFinger.clearAnimation();
                        binding.ivFinger.setAnimation(AnimationUtils.loadAnimation(this, R.anim.finger_fade_float));
                    }
                }
            }

            if (binding != null && !SettingsPrefs.isVip(this)) {
                // The ad result is handled on a delayed runnable, with adShow and ruleCount
                // captured at resume time; VIP users skip this step.
                ThreadUtils.postDelayed(() -> handleAdResult(adShow, ruleCount), 300L);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the finish overlay. When the animation ends, it hides the overlay, records alarm type
     * 3, opens the result screen for the saved record and closes this screen.
     */
    private void showResultAnimation() {
        binding.layoutFinished.setVisibility(View.VISIBLE);
        binding.lottieFinished.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                binding.layoutFinished.setVisibility(View.GONE);

                SettingsPrefs.AlarmPrefs.setAlarmType(AddWeightBmiActivity.this, 3);

                WeightBmiResultActivity.launchAfterSave(AddWeightBmiActivity.this, recordModel);
                finish();
            }
        });
        binding.lottieFinished.setAnimation(R.raw.lottie_finished);
        binding.lottieFinished.playAnimation();
    }

    /**
     * Launches in new mode, so onCreate overwrites the model's record time and change time with
     * the current time.
     */
    public static void startNewRecord(Context context, BmiRecordModel model) {
        Intent intent = new Intent(context, AddWeightBmiActivity.class);
        intent.putExtra(EXTRA_RECORD, model);
        intent.putExtra(EXTRA_IS_EDIT, false);
        context.startActivity(intent);
    }

    /**
     * Launches in edit mode, so the model's existing times are kept and the delete button is
     * shown.
     */
    public static void startEditRecord(Context context, BmiRecordModel model) {
        Intent intent = new Intent(context, AddWeightBmiActivity.class);
        intent.putExtra(EXTRA_RECORD, model);
        intent.putExtra(EXTRA_IS_EDIT, true);
        context.startActivity(intent);
    }

    /**
     * Only the display is converted; the record keeps its stored values. For example, with
     * heightUnit non-zero, the stored height is passed through cmToFeet before formatting. The
     * indicator takes the record's getBmi value.
     */
    final void updateValueLabels() {
        float weightVal = weightUnit == 0
                ? recordModel.getWeight()
                : UnitConverter.kgToLb(recordModel.getWeight());
        binding.tvWeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), weightVal));

        float heightVal = heightUnit == 0
                ? recordModel.getHeight()
                : UnitConverter.cmToFeet(recordModel.getHeight());
        binding.tvHeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), heightVal));

        binding.bmiIndicator.setBmi(recordModel.getBmi());
    }

    /**
     * Shows the plain note label when nothing is selected, and otherwise a plural count; for
     * example, 2 selections use the form for 2, with 2 filled in.
     */
    private void updateNoteCount() {
        if (notes == null || notes.isEmpty()) {
            binding.tvNote.setText(R.string.note);
        } else {
            binding.tvNote.setText(getResources().getQuantityString(R.plurals.num_notes, notes.size(), notes.size()));
        }
    }
}
