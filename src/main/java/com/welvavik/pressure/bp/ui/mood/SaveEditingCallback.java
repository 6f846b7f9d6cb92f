/*
 * Answers the save-changes dialog of AddMoodActivity: yes runs the activity's save button click
 * listener, and no closes the activity without saving.
 */
package com.welvavik.pressure.bp.ui.mood;

import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;

class SaveEditingCallback implements SaveEditingDialogFragment.SaveEditingListener {
    final AddMoodActivity activity;

    SaveEditingCallback(final AddMoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onYes() {
        activity.binding.btnSave.callOnClick();
    }

    @Override
    public void onNo() {
        activity.finish();
    }
}
