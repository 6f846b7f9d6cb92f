/*
 * Shows a permission notice as a bottom sheet that the user cannot dismiss by back press, outside
 * tap or swipe. The next button is the only way out: it runs the optional confirm listener and
 * then dismisses. showPermissionNotice stores the listener on the instance before showing it.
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

import com.welvavik.pressure.bp.databinding.DialogNoticePermissionBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pulse.heartrate.R;

public class NoticePermissionDialog extends BaseBottomSheetDialogFragment {
    private DialogNoticePermissionBinding binding;

    public interface PermissionConfirmListener {
        void onConfirmed();
    }

    private PermissionConfirmListener callback;

    private void onConfirmClick(View view) {
        if (callback != null) {
            callback.onConfirmed();
        }
        dismissAllowingStateLoss();
    }

    public static void showPermissionNotice(FragmentManager fragmentMgr, PermissionConfirmListener listener) {
        NoticePermissionDialog dialog = new NoticePermissionDialog();
        dialog.callback = listener;
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentMgr, "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogNoticePermissionBinding.inflate(inflater, container, false);
        binding.btnNext.setOnClickListener(this::onConfirmClick);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Blocks dismissal by the back key and by touches outside the sheet.
        setCancelable(false);
        // getDialog may be null, so the sheet view is looked up only when a dialog exists.
        if (getDialog() != null) {
            // design_bottom_sheet is the Material container view that holds the content. Making
            // its behavior non-hideable stops a swipe down from closing the sheet.
            View bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setHideable(false);
            }
        }
    }
}
