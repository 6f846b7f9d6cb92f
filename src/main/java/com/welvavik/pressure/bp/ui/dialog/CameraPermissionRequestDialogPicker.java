/*
 * Shows a bottom sheet that the user can only leave through its confirm button: onStart makes it
 * non-cancelable and stops it from being hidden, and confirm notifies the listener before
 * dismissing.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogCameraPermissionPickerBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pulse.heartrate.R;

public class CameraPermissionRequestDialogPicker extends BaseBottomSheetDialogFragment {


    private OnConfirmListener listener;
    private DialogCameraPermissionPickerBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogCameraPermissionPickerBinding.inflate(inflater, container, false);

        bindClicks();

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Blocks dismissal by the back key and by touching outside the sheet.
        setCancelable(false);
        if (getDialog() != null) {
            // design_bottom_sheet is the Material bottom-sheet container. Making its behavior
            // non-hideable also blocks swiping the sheet down. This runs in onStart because the
            // dialog and its views exist by then.
            View view = getDialog().findViewById(R.id.design_bottom_sheet);

            if (view != null) {
                BottomSheetBehavior.from(view).setHideable(false);
            }
        }

    }

    private void bindClicks() {

        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }


    private void onConfirmClick(View view) {

        if (listener != null) {
            listener.onConfirm();
        }
        // Dismisses after the callback, and allowing state loss avoids an exception if the host
        // has already saved its state.
        dismissAllowingStateLoss();


    }


    public static void showPermissionDialog(FragmentManager fragmentManager, OnConfirmListener listener) {
        CameraPermissionRequestDialogPicker fragment = new CameraPermissionRequestDialogPicker();
        fragment.listener = listener;
        fragment.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        fragment.show(fragmentManager, "");

    }

    public interface OnConfirmListener {

        void onConfirm();
    }
}
