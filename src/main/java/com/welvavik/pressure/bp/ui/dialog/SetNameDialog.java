/*
 * Shows a bottom sheet with one text field prefilled with a given name and a confirm button that
 * is enabled only while the field holds text. Each edit writes the text back into the name field
 * and re-checks the button. Confirm passes the trimmed text to the registered callback and does
 * not close the sheet itself. When the sheet is shown, its peek height is set to its full height
 * and hiding is turned off.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogBottomSetNameBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pulse.heartrate.R;

public class SetNameDialog extends BottomSheetDialogFragment {

    /**
     * Holds the starting name from showDialog, then the live field text after each edit.
     */
    private String name;
    private NameCallback callback;

    public interface NameCallback {
        void onNameConfirmed(String name);
    }

    // -------------------------------------------------------------------------
    // Bottom sheet setup / confirm
    // -------------------------------------------------------------------------

    private static void setupBottomSheet(DialogInterface dialogInterface) {
        // Assumes the dialog is a BottomSheetDialog with the standard sheet container whose parent
        // is a CoordinatorLayout.
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        FrameLayout bottomSheet =
                dialog.findViewById(R.id.design_bottom_sheet);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
        // A peek height equal to the measured sheet height shows the whole sheet instead of a
        // partly collapsed one.
        behavior.setPeekHeight(bottomSheet.getHeight());
        behavior.setHideable(false);
        // Asks for a new layout pass so the new peek height takes effect.
        coordinatorLayout.getParent().requestLayout();
    }

    private void onConfirmClicked(View v) {
        if (callback != null) {
            // The text is trimmed here while the enable check uses the raw text, so a field of
            // only spaces enables confirm and delivers "".
            callback.onNameConfirmed(binding.etName.getText().toString().trim());
        }
    }

    // -------------------------------------------------------------------------
    // Show helper
    // -------------------------------------------------------------------------

    public static SetNameDialog showDialog(FragmentManager fragmentManager, String name) {
        // The callback is not set here; callers must call setCallback on the returned dialog.
        SetNameDialog dialog = new SetNameDialog();
        dialog.name = name;
        // Any exception from show is printed, and the dialog is still returned.
        try {
            dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    private DialogBottomSetNameBinding binding;

    private void updateConfirmState() {
        // Enables confirm for any non-empty name, whitespace included.
        if (!TextUtils.isEmpty(name) && name.length() > 0) {
            binding.btnConfirm.setEnabled(true);
        } else {
            binding.btnConfirm.setEnabled(false);
        }
    }

    public void setCallback(NameCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogBottomSetNameBinding.inflate(inflater, container, false);
        // Sizing is deferred to the show listener because the sheet height is known only after
        // layout.
        getDialog().setOnShowListener(dialog -> setupBottomSheet(dialog));

        if (!TextUtils.isEmpty(name)) {
            binding.etName.setText(name);
        }

        binding.etName.setFocusable(true);
        binding.etName.setFocusableInTouchMode(true);
        binding.etName.requestFocus();

        // Sets the button state for the prefilled name before the watcher starts tracking edits.
        updateConfirmState();
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s , int start , int count , int after) {
            }

            @Override
            public void onTextChanged(CharSequence s , int start , int before , int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the name field in step with the field so updateConfirmState reads the
                // current text.
                name = s.toString();
                updateConfirmState();
            }
        });

        binding.btnConfirm.setOnClickListener(v -> onConfirmClicked(v));
        if (savedInstanceState != null) {
            // the callback stayed with the screen before its recreation, so the restored dialog closes
            dismissAllowingStateLoss();
        }
        return binding.getRoot();
    }

}
