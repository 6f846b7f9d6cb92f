/*
 * Builds an alert dialog with a male/female single choice and an age picker from 1 to 120, both
 * started from the saved profile. Choosing a sex only updates the sex field. OK saves sex and age,
 * keeps the stored nickname, marks the profile as initialized and then calls the listener if one
 * is set. Cancel closes without saving.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.settings.SettingsPrefs.UserProfilePrefs;
import com.pulse.heartrate.R;

/**
 * Asks for sex and age (used by the BMI screens) and keeps them in the user profile.
 */
public class UserProfileDialogFragment extends DialogFragment {

    public interface UserProfileListener {
        void onDone();
    }

    private UserProfileListener listener;
    /**
     * Index of the chosen item: 0 for male and 1 for female, the same order as the choice list.
     */
    private int sex;

    public static void show(FragmentManager fm, UserProfileListener listener) {
        UserProfileDialogFragment fragment = new UserProfileDialogFragment();
        fragment.listener = listener;
        fragment.show(fm, UserProfileDialogFragment.class.getSimpleName());
    }

    public static void showDialog(FragmentManager fm) {
        // For callers that need no notice when the profile is saved.
        show(fm, (UserProfileListener) null);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        sex = UserProfilePrefs.getSex(context);
        NumberPicker agePicker = new NumberPicker(context);
        agePicker.setMinValue(1);
        agePicker.setMaxValue(120);
        agePicker.setValue(UserProfilePrefs.getAge(context));
        LinearLayout content = new LinearLayout(context);
        // The picker is wrapped in a LinearLayout and given the full width before being set as the
        // dialog's custom view.
        content.addView(agePicker, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new AlertDialog.Builder(context)
                .setTitle(R.string.user_profile_sex_age)
                .setSingleChoiceItems(new CharSequence[]{getString(R.string.gender_male), getString(R.string.gender_female)}, sex, (dialog, which) -> sex = which)
                .setView(content)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // The nickname is read back and passed unchanged, since saveProfile takes all
                    // three values.
                    UserProfilePrefs.saveProfile(context, sex, UserProfilePrefs.getNickName(context), agePicker.getValue());
                    UserProfilePrefs.setInitialized(context);
                    if (listener != null) {
                        listener.onDone();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
