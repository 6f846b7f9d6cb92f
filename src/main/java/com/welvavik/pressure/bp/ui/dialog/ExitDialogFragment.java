/*
 * Shows the exit prompt and reports the choice. The exit button calls onExit, and any other way
 * the dialog closes ends in onCancel through onDismiss. Clearing the callback after onExit keeps
 * onDismiss from also reporting a cancel.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogExitBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;

/**
 * Asks whether to leave the app.
 */
public class ExitDialogFragment extends BaseDialogFragment {

    /**
     * Not saved with the fragment, so a dialog restored after recreation has no callback and
     * reports nothing.
     */
    private ExitCallback callback;

    public interface ExitCallback {
        void onExit();

        void onCancel();
    }

    public static void show(FragmentManager manager, ExitCallback callback) {
        ExitDialogFragment dialog = new ExitDialogFragment();
        dialog.callback = callback;
        dialog.show(manager, "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogExitBinding binding = DialogExitBinding.inflate(inflater, container, false);
        binding.btnExit.setOnClickListener(this::onExitClick);
        // Cancel only dismisses, and because the callback is still set, onDismiss reports
        // onCancel.
        binding.btnCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        return binding.getRoot();
    }

    private void onExitClick(View v) {
        if (callback != null) {
            callback.onExit();
            callback = null;
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onCancel();
        }
    }
}
