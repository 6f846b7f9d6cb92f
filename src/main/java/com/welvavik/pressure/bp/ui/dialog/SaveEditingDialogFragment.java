/*
 * Shows a cancelable yes/no dialog whose title and two button labels are set by the static show
 * call before it is displayed; each button dismisses the dialog and then reports the choice to the
 * listener. The texts and listener live only in instance fields, never in fragment arguments, so
 * none of them are saved with the fragment.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogSaveEditingBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;

/**
 * Dialog for saving editing
 */
public class SaveEditingDialogFragment extends BaseDialogFragment {
    private DialogSaveEditingBinding binding;
    private String title;
    private String yesText;
    private String noText;
    private SaveEditingListener callback;

    /**
     * Dismisses before the callback, so the dialog is already closing when onNo runs; with a null
     * callback the click only closes the dialog.
     */
    private void onNoClicked(View v) {
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onNo();
        }
    }

    private void onYesClicked(View v) {
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onYes();
        }
    }

    public interface SaveEditingListener {
        void onYes();

        void onNo();
    }

    /**
     * Fields are set before show because onCreateView reads them; any exception thrown while
     * showing is printed and dropped, so the caller gets no sign that nothing appeared.
     */
    public static void show(FragmentManager parentFragmentManager, String title, String yesString, String noString, SaveEditingListener callback) {
        final SaveEditingDialogFragment dialog = new SaveEditingDialogFragment();
        try {
            dialog.title = title;
            dialog.yesText = yesString;
            dialog.noText = noString;
            dialog.callback = callback;
            dialog.show(parentFragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, because the dialog fragment attaches the returned root
        // itself.
        binding = DialogSaveEditingBinding.inflate(inflater, container, false);
        binding.btnDiscard.setOnClickListener(this::onNoClicked);
        binding.btnSave.setOnClickListener(this::onYesClicked);
        binding.tvTitle.setText(title);
        binding.btnSave.setText(yesText);
        binding.btnDiscard.setText(noText);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cancelable means a back press or outside tap closes the dialog without calling either
        // onYes or onNo.
        setCancelable(true);
        if (savedInstanceState != null) {
            // the texts and the listener stayed with the screen before its recreation, so the restored dialog closes
            dismissAllowingStateLoss();
        }
    }
}
