/*
 * Builds a bottom sheet for picking one mood and any number of mood tags. showMoodPicker stores
 * the listener and an optional starting mood on the instance. onCreateView inflates the layout,
 * and setupListeners wires the buttons, restores the starting mood and then draws one chip per
 * default tag. Tapping a chip toggles it in selectedTags. Save packs the current time, the chosen
 * mood type and the tags as JSON into a new MoodModel, hands it to the listener and dismisses.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.MoodManager;
import com.welvavik.pressure.bp.databinding.DialogMoodPickerBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemMoodBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.gson.Gson;
import com.pulse.heartrate.R;

import java.util.ArrayList;

public class MoodPickerDialogFragment extends BaseBottomSheetDialogFragment {


    /**
     * Holds tag keys as returned by MoodManager, not the displayed text. updateTags keeps each key
     * at most once.
     */
    private ArrayList<String> selectedTags = new ArrayList<>();

    private View createTagView(String tag, int index, boolean selected) {
        // Inflated without a parent, so the chip joins the layout only when populateTags adds it.
        CustomTextView tagView = ViewNoteItemMoodBinding.inflate(getLayoutInflater(), null, false).tvTag;
        // The key is resolved to display text through a resource lookup by name. The chip's view
        // tag is set to its position in the default list.
        tagView.setText(DeviceUtils.getStringByName(getContext(), tag));
        tagView.setTag(index);
        tagView.setSelected(selected);
        return tagView;
    }

    private void updateTags(boolean added, String selectedTag) {
        if (added) {
            if (!selectedTags.contains(selectedTag)) {
                selectedTags.add(selectedTag);
            }
        } else {
            // Removes the key if present and does nothing otherwise.
            selectedTags.remove(selectedTag);
        }
    }

    private DialogMoodPickerBinding moodBinding;

    private void populateTags() {
        ArrayList<String> tags = MoodManager.getInstance().getDefaultMoods();
        for (int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            View tagView = createTagView(tag, i, selectedTags.contains(tag));
            tagView.setOnClickListener(v -> onTagClick(tag, v));
            moodBinding.flowLayout.addView(tagView);
        }
    }

    private void setupListeners() {
        moodBinding.btnOk.setOnClickListener(this::onSaveClick);
        moodBinding.btnCancel.setOnClickListener(this::onCancelClick);
        moodBinding.viewMoodSelect.setRunnable(this::updateMoodLabel);
        // restoreState must run before populateTags, because each chip takes its initial selected
        // state from selectedTags. In the reverse order, restored tags would appear unselected.
        restoreState();
        populateTags();
    }

    private void onTagClick(String tag, View v) {
        // Toggles first and then reads the new state, so updateTags adds on select and removes on
        // deselect.
        v.setSelected(!v.isSelected());
        updateTags(v.isSelected(), tag);
    }

    private void onSaveClick(View view) {
        MoodModel mood = new MoodModel();
        mood.setRecordTime(System.currentTimeMillis());
        mood.setMoodType(moodBinding.viewMoodSelect.getSelectedMood());
        // Gson turns the list into a JSON array string; for example, keys a and b become
        // ["a","b"], and an empty selection becomes [].
        mood.setMoodTags(new Gson().toJson(selectedTags));
        // The listener is optional and is called before the sheet is dismissed.
        if (callback != null) {
            callback.onMoodSaved(mood);
        }
        dismissAllowingStateLoss();
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    private void updateMoodLabel() {
        // Returns early when the binding is not yet set, so a call before inflation does nothing.
        if (moodBinding == null) return;
        moodBinding.tvMood.setText(MoodManager.getMoodName(getContext(), moodBinding.viewMoodSelect.getSelectedMood()));
    }

    public interface MoodSavedListener {
        void onMoodSaved(MoodModel model);
    }

    private MoodSavedListener callback;
    private MoodModel initialMood;

    public static void showMoodPicker(FragmentManager fragmentMgr, MoodModel mood, MoodSavedListener listener) {
        MoodPickerDialogFragment picker = new MoodPickerDialogFragment();
        picker.callback = listener;
        picker.initialMood = mood;
        picker.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        picker.show(fragmentMgr, "");
    }

    private void restoreState() {
        // Without a starting mood, the widget keeps its own default and the tag list stays empty.
        if (initialMood == null) return;
        ArrayList<String> moodTags = initialMood.getMoodTagList();
        // A null tag list keeps the current empty selection instead of replacing it with null.
        if (moodTags != null) {
            this.selectedTags = moodTags;
        }
        moodBinding.viewMoodSelect.setSelectedMood(initialMood.getMoodType());
        moodBinding.tvMood.setText(MoodManager.getMoodName(getContext(), initialMood.getMoodType()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        moodBinding = DialogMoodPickerBinding.inflate(inflater, container, false);
        setupListeners();
        return moodBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
