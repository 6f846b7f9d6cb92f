/*
 * Forwards a mood saved in the picker to AddMoodActivity, launched from the MoodActivity this
 * object holds.
 */
package com.welvavik.pressure.bp.ui.mood;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.ui.dialog.MoodPickerDialogFragment;

class MoodPickedCallback implements MoodPickerDialogFragment.MoodSavedListener {
    final MoodActivity activity;

    MoodPickedCallback(final MoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMoodSaved(MoodModel model) {
        AddMoodActivity.startAddMood(activity, model);
    }
}
