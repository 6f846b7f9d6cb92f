/*
 * Runs a screen for recording a new mood entry or editing an existing one, driven by a MoodModel
 * and a new-or-edit flag passed in the launching Intent. onCreate reads both extras and finishes
 * at once if no mood arrives; otherwise setupViews wires the buttons, builds the tag chips and
 * picks the starting step. The integer step selects which layout is visible, and updateStepView
 * redraws the screen whenever it changes. Tag clicks keep selectedTags in sync, and saving
 * serialises that list to JSON before handing the model to BpRecordRepository.
 */
package com.welvavik.pressure.bp.ui.mood;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;


import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.MoodManager;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityAddMoodBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemMoodBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.gson.Gson;
import com.pulse.heartrate.R;

import java.util.ArrayList;
import java.util.Locale;

public class AddMoodActivity extends BaseActivity {

    /**
     * Intent extra keys shared by startAddMood/startEditMood (which write them) and onCreate
     * (which reads them), so both sides always use the same names.
     */
    private static final String extraIsNewRecord = StringDecryptor.decrypt("", "");
    private static final String extraMood = StringDecryptor.decrypt("", "");

    ActivityAddMoodBinding binding;

    private MoodModel mood;

    private MoodViewModel viewModel;

    private ArrayList<String> selectedTags = new ArrayList<>();

    private boolean isNewRecord = false;
    /**
     * Current screen step, 0 to 3; setupViews overwrites it with 2 for a new record and 3 for an
     * edit, so the initial value only matters before setup.
     */
    private int step = 2;

    /**
     * Flips the chip's selected state first, then passes the new state on, so the list follows
     * what the user sees.
     */
    private void toggleTag(String tag, View view) {
        view.setSelected(!view.isSelected());
        updateTagSelection(view.isSelected(), tag);
    }

    /**
     * Only step 2 (the new-record tag page) asks whether to keep the edits; every other step,
     * including the edit page, closes without asking.
     */
    private void onCloseRequested(View view) {
        if (step == 2) {
            SaveEditingDialogFragment.show(
                    getSupportFragmentManager(),
                    getString(R.string.save_editing),
                    getString(R.string.action_save),
                    getString(R.string.discard),
                    new SaveEditingCallback(this)
            );
        } else {
            finish();
        }
    }

    /**
     * No upper bound is checked; a step above 3 matches no branch in updateStepView, so the
     * visible layout stays as it was.
     */
    private void onNextClicked(View view) {
        step++;
        updateStepView();
    }

    /**
     * A new record gets a fresh model stamped with the current time and only the mood type copied
     * from the passed-in mood; an edit updates the passed-in object in place. Tags are stored as a
     * JSON array, e.g. ["a","b"], and a null description becomes an empty string. Each branch
     * reads its own description field, matching the layout shown for its step.
     */
    private void onSaveClicked(View view) {
        if (isNewRecord) {
            MoodModel moodModel = new MoodModel();
            moodModel.setRecordTime(System.currentTimeMillis());
            moodModel.setMoodType(mood.getMoodType());

            moodModel.setMoodTags(new Gson().toJson(selectedTags));

            Editable e = binding.etDesc.getText();
            moodModel.setMoodDesc(e == null ? "" : e.toString());

            BpRecordRepository.getInstance().saveMoods(moodModel);
        } else {
            String tags = new Gson().toJson(selectedTags);
            mood.setMoodTags(tags);
            Editable e = binding.etDescEdit.getText();
            mood.setMoodDesc(e == null ? "" : e.toString());
            BpRecordRepository.getInstance().saveMoods(mood);
        }
        finish();
    }

    /**
     * Exceptions from the DAO are printed and swallowed, so a failed delete leaves the screen's
     * state unchanged.
     */
    private void deleteMood() {
        try {
            BpRecordRepository.getInstance().getMainDao().deleteMood(mood);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only which == 1 deletes; the delete runs on a background thread and the activity finishes
     * without waiting for it to complete.
     */
    private void onDeleteConfirmed(int which) {
        if (which == 1) {
            ThreadUtils.runOnBackground(this::deleteMood);
            finish();
        }
    }

    private void onDeleteClicked(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete,
                        this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }

    @Override
    public void onBackPressed() {
        if (binding == null) {
            super.onBackPressed();
        }
        binding.btnBack.callOnClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddMoodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        AdDisplayUtils.showAdWithFallback(this, StringDecryptor.decrypt("", ""));
        try {
            // Reading the extras is wrapped in a try so a malformed Intent falls through to the
            // null-mood check below.
            isNewRecord = getIntent().getBooleanExtra(extraIsNewRecord, false);
            mood = getIntent().getParcelableExtra(extraMood);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Leaving before setupViews means every later handler can rely on mood being non-null.
        if (mood == null) {
            finish();
            return;
        }

        setupViews();
        onInitComplete();
    }

    private void setupViews() {
        // The animation view receives isResumed as a predicate, letting it check whether the
        // activity is in the foreground.
        binding.moodAnimView.setPredicate(this::isResumed);
        binding.btnBack.setOnClickListener(this::onCloseRequested);
        binding.btnNext.setOnClickListener(this::onNextClicked);
        binding.btnSave.setOnClickListener(this::onSaveClicked);
        binding.btnDelete.setVisibility(isNewRecord ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::onDeleteClicked);
        // The mood picker calls showNextButton, which is how step 0's disabled Next button becomes
        // usable.
        binding.moodPicker.setRunnable(this::showNextButton);
        step = !isNewRecord ? 3 : 2;
        populateTags();
        fillDescription();
        updateStepView();
    }

    /**
     * The saved tag list, when present, becomes the selection list itself. Chips are built only
     * for MoodManager's default tags, so a saved tag outside the defaults stays in selectedTags
     * and is saved again, but it gets no chip. Chips go into the container belonging to the layout
     * of the current mode, step 2 for new and step 3 for edit.
     */
    private void populateTags() {
        if (mood != null) {
            ArrayList<String> savedTags = mood.getMoodTagList();
            if (savedTags != null) {
                selectedTags = savedTags;
            }
        }
        MoodManager moodManager = MoodManager.getInstance();
        ArrayList<String> allTags = moodManager.getDefaultMoods();
        for (int i = 0; i < allTags.size(); i++) {
            String tag = allTags.get(i);

            boolean isSelected = selectedTags.contains(tag);

            View tagView = createTagView(tag, i, isSelected);
            tagView.setOnClickListener(view -> toggleTag(tag, view));

            if (isNewRecord) {
                binding.tagsContainer.addView(tagView);
            } else {
                binding.tagsContainerEdit.addView(tagView);
            }
        }
    }

    /**
     * Only edits prefill text; a new record starts with an empty description field.
     */
    private void fillDescription() {
        if (!isNewRecord && mood != null) {
            String desc = mood.getMoodDesc();
            binding.etDescEdit.setText(desc);
        }
    }

    private void updateStepView() {
        if (binding == null) {
            return;
        }
        // Step 0 shows Next disabled and unselected until the picker reports a choice.
        if (step == 0) {
            binding.layoutStep0.setVisibility(View.VISIBLE);
            binding.layoutStep1.setVisibility(View.GONE);
            binding.layoutStep2.setVisibility(View.GONE);
            binding.layoutEdit.setVisibility(View.GONE);

            binding.btnNext.setVisibility(View.VISIBLE);
            binding.btnNext.setEnabled(false);
            binding.btnNext.setSelected(false);

            binding.btnSave.setVisibility(View.GONE);
        } else if (step == 1) {
            binding.layoutStep0.setVisibility(View.GONE);
            binding.layoutStep1.setVisibility(View.VISIBLE);
            binding.layoutStep2.setVisibility(View.GONE);
            binding.layoutEdit.setVisibility(View.GONE);

            binding.btnNext.setVisibility(View.VISIBLE);

            binding.btnSave.setVisibility(View.GONE);

            updateMoodIcons();
        } else if (step == 2) {
            binding.layoutStep0.setVisibility(View.GONE);
            binding.layoutStep1.setVisibility(View.GONE);
            binding.layoutStep2.setVisibility(View.VISIBLE);
            binding.layoutEdit.setVisibility(View.GONE);

            // Fills the question text with the mood's name, e.g. a format like "What made you feel
            // %s?" with the name of mood type 2.
            int moodType = mood.getMoodType();
            String moodText = MoodManager.getMoodName(this, moodType);
            binding.tvWhatMadeFeel.setText(String.format(Locale.getDefault(), getResources().getString(R.string.what_made_feel), moodText));

            binding.btnNext.setVisibility(View.GONE);

            binding.btnSave.setVisibility(View.VISIBLE);

            updateMoodIcons();
        } else if (step == 3) {
            binding.layoutStep0.setVisibility(View.GONE);
            binding.layoutStep1.setVisibility(View.GONE);
            binding.layoutStep2.setVisibility(View.GONE);
            binding.layoutEdit.setVisibility(View.VISIBLE);

            int moodType = mood.getMoodType();
            binding.ivMoodEdit.setImageResource(MoodManager.getMoodIconId(moodType));

            binding.btnNext.setVisibility(View.GONE);

            binding.btnSave.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The stored tag key goes through DeviceUtils.getStringByName for display, while the raw key
     * is what gets saved. The chip's view tag holds its position in the default list. Inflating
     * with a null parent leaves attaching the chip to populateTags.
     */
    private CustomTextView createTagView(String text, int index, boolean isSelected) {
        ViewNoteItemMoodBinding tagBinding = ViewNoteItemMoodBinding.inflate(getLayoutInflater(), null, false);
        CustomTextView tv = tagBinding.tvTag;
        tv.setText(DeviceUtils.getStringByName(this, text));
        tv.setTag(index);
        tv.setSelected(isSelected);
        return tv;
    }

    private void showNextButton() {
        if (binding == null) {
            return;
        }
        binding.btnNext.setVisibility(View.VISIBLE);
        binding.btnNext.setEnabled(true);
        binding.btnNext.setSelected(true);
        binding.btnSave.setVisibility(View.GONE);
    }

    private void playLoadingAnimation() {
        if (binding == null) {
            return;
        }
        binding.moodAnimView.play();
    }

    /**
     * All three mood images are set at once, so whichever step layout is visible shows the current
     * type.
     */
    private void updateMoodIcons() {
        if (binding == null || mood == null) {
            return;
        }
        int moodType = mood.getMoodType();
        binding.ivMoodStep1.setImageResource(MoodManager.getMoodIconId(moodType));
        binding.ivMoodStep2.setImageResource(MoodManager.getMoodIconId(moodType));
        binding.ivMoodEdit.setImageResource(MoodManager.getMoodIconId(moodType));
    }

    /**
     * The contains check keeps the list free of duplicates when a chip is selected again; remove
     * drops one matching entry.
     */
    private void updateTagSelection(boolean isSelected, String tag) {
        if (isSelected) {
            if (!selectedTags.contains(tag)) {
                selectedTags.add(tag);
            }
        } else {
            selectedTags.remove(tag);
        }
    }

    private void onInitComplete() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // For non-VIP users the animation starts 300 ms after resume; errors here are printed
        // rather than thrown.
        try {
            if (binding != null) {
                if (!SettingsPrefs.isVip(this)) {
                    ThreadUtils.postDelayed(this::playLoadingAnimation, 300L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts the screen in new-record mode, where step 2 shows the tags and the mood passed in
     * supplies the mood type.
     */
    public static void startAddMood(Context context, MoodModel mood) {
        Intent intent = new Intent(context, AddMoodActivity.class);
        intent.putExtra(extraIsNewRecord, true);
        intent.putExtra(extraMood, mood);
        context.startActivity(intent);
    }

    /**
     * Starts the screen in edit mode at step 3, where the delete button is visible and saving
     * updates the given mood in place.
     */
    public static void startEditMood(Context context, MoodModel mood) {
        Intent intent = new Intent(context, AddMoodActivity.class);
        intent.putExtra(extraIsNewRecord, false);
        intent.putExtra(extraMood, mood);
        context.startActivity(intent);
    }
}
