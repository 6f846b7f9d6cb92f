/*
 * Bottom sheet with a number picker for ages 1 to 120, started at the given value. The confirm
 * button passes the picked value to the callback. The callback is set after showDialog returns and
 * is read only at click time, and confirming does not dismiss the sheet itself.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogBottomSetAgeBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.pulse.heartrate.R;

public class SetAgeDialog extends BaseBottomSheetDialogFragment {

    /**
     * Only the picker's starting value; the confirmed value comes from the picker.
     */
    private int age;
    private AgeCallback callback;
    private DialogBottomSetAgeBinding binding;

    public interface AgeCallback {
        void onAgeConfirmed(int age);
    }

    /**
     * Exceptions from styling or showing are printed and swallowed, so the returned dialog may
     * never appear.
     */
    public static SetAgeDialog showDialog(FragmentManager fragmentManager, int age) {
        SetAgeDialog dialog = new SetAgeDialog();
        // Set before show so the value is in place when onCreateView runs.
        dialog.age = age;
        try {
            dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    public void setCallback(AgeCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBottomSetAgeBinding.inflate(inflater, container, false);
        binding.npAge.setMinValue(1);
        binding.npAge.setMaxValue(120);
        binding.npAge.setValue(age);
        binding.btnConfirm.setOnClickListener(this::onConfirmClicked);
        if (savedInstanceState != null) {
            // the callback stayed with the screen before its recreation, so the restored dialog closes
            dismissAllowingStateLoss();
        }
        return binding.getRoot();
    }

    private void onConfirmClicked(View v) {
        if (callback != null) {
            callback.onAgeConfirmed(binding.npAge.getValue());
        }
    }
}
