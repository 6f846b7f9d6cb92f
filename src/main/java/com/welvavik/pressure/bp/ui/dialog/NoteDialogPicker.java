/*
 * Shows a bottom sheet of note tags for a reading, and the tag set depends on the function id. Id
 * 3 gets eleven fixed meal and time-of-day strings. Any other id gets the fasting tag followed by
 * the state_time array. Tags preselected by the caller are copied in, and any not in the offered
 * set are dropped before the chips are drawn. Tapping toggles a chip. Save dismisses the sheet and
 * passes the current selection to the listener.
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

import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.databinding.DialogNotePickerBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.pulse.heartrate.R;

import java.util.ArrayList;
import java.util.List;

public class NoteDialogPicker extends BaseBottomSheetDialogFragment {

    /**
     * Set directly by showNotePicker. It stays 0 unless a different id is passed.
     */
    @MainFunctionID
    private int mainFunctionId = 0;

    /**
     * Holds the displayed strings themselves, so matching against the offered tags is a plain
     * string comparison.
     */
    private ArrayList<String> selectedTags = new ArrayList<>();

    private View createTagView(String tag, int index, boolean selected) {
        // Inflated without a parent. The chip's view tag is set to its index in the offered array.
        CustomTextView tagView = ViewNoteItemBinding.inflate(getLayoutInflater(), null, false).tvTag;
        tagView.setText(tag);
        tagView.setTag(index);
        tagView.setSelected(selected);
        return tagView;
    }

    private void updateTags(boolean added, String selectedTag) {
        // Adding skips tags that are already present, and removing skips tags that are absent, so
        // the list never holds duplicates.
        if (added) {
            if (!selectedTags.contains(selectedTag)) {
                selectedTags.add(selectedTag);
            }
        } else {
            if (selectedTags.contains(selectedTag)) {
                selectedTags.remove(selectedTag);
            }
        }
    }

    private void populateTags() {
        String[] tagArray;
        // Function id 3 gets a fixed list of eleven strings in this order.
        if (mainFunctionId == 3) {
            tagArray = new String[]{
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
                    getString(R.string.at_night)
            };
        } else {
            String[] stateTags = getResources().getStringArray(R.array.state_time);
            // The array has one extra slot for the fasting tag. For example, a state_time array of
            // four entries gives length 5, with fasting at index 0 and the array's entries at
            // indexes 1 to 4.
            tagArray = new String[stateTags.length + 1];
            tagArray[0] = getString(R.string.fasting_default);
            for (int i = 0; i < stateTags.length; i++) {
                tagArray[i + 1] = stateTags[i];
            }
        }
        // drop previously selected tags that are not offered in this list
        List<Object> diffList = new ArrayList<>();
        for (String item : selectedTags) {
            boolean exist = false;
            for (String offeredTag : tagArray) {
                if (item.equals(offeredTag)) {
                    exist = true;
                    break;
                }
            }
            if (exist) {
                continue;
            }
            diffList.add(item);
        }
        selectedTags.removeAll(diffList);
        // Chips are added in array order, and each starts selected only if it survived the filter
        // above.
        for (int i = 0; i < tagArray.length; i++) {
            String tag = tagArray[i];
            View tagView = createTagView(tag, i, selectedTags.contains(tag));
            tagView.setOnClickListener(v -> onTagClick(tag, v));
            pickerBinding.flowLayout.addView(tagView);
        }
    }

    private void onTagClick(String tag, View v) {
        v.setSelected(!v.isSelected());
        updateTags(v.isSelected(), tag);
    }

    public interface NotesSelectedListener {
        void onNotesSelected(ArrayList<String> tags);
    }

    private NotesSelectedListener callback;

    private DialogNotePickerBinding pickerBinding;

    private void onSaveClick(View view) {

        // The sheet is dismissed before the listener runs. The listener receives this fragment's
        // own selectedTags list.
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onNotesSelected(selectedTags);
        }
    }

    public static void showNotePicker(FragmentManager fragmentMgr, @MainFunctionID int funcID, ArrayList<String> tags, NotesSelectedListener listener) {
        NoteDialogPicker notePicker = new NoteDialogPicker();
        try {
            notePicker.mainFunctionId = funcID;
            notePicker.callback = listener;
            if (tags != null) {
                // Copies the caller's list, so toggles change only this copy. A null list leaves
                // the selection empty.
                notePicker.selectedTags = new ArrayList<>(tags);
            }
            notePicker.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            notePicker.show(fragmentMgr, "");
        } catch (Exception e) {
            // Any exception while setting up or showing is printed and swallowed, so no dialog
            // appears and the caller is not told.
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pickerBinding = DialogNotePickerBinding.inflate(inflater, container, false);
        // Chips are built from mainFunctionId and selectedTags, so both must be set before
        // onCreateView runs, as showNotePicker does.
        populateTags();
        pickerBinding.btnSave.setOnClickListener(this::onSaveClick);
        return pickerBinding.getRoot();
    }
}
