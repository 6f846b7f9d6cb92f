/*
 * Shows a bottom sheet with measuring instructions in one of two wordings. Which wording appears
 * depends on whether this is a first measurement or a repeat. showGuide sets the mode flag and the
 * dismiss listener on the new instance before showing it. onCreateView inflates the layout and
 * then fills the texts. Tapping confirm notifies the listener and then closes the sheet.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogMeasureGuideBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.pulse.heartrate.R;

public class MeasureGuideDialogFragment extends BaseBottomSheetDialogFragment {

    private DialogMeasureGuideBinding guideBinding;

    /**
     * false selects the first-measurement texts, and true selects the remeasure texts for the
     * tips, the guide and the button.
     */
    private boolean isRemeasure = false;
    private GuideDismissListener dismissCallback;

    public interface GuideDismissListener {
        void onGuideDismissed();
    }

    /**
     * Needs guideBinding to be set, so it runs only after inflation in onCreateView.
     */
    private void updateText() {
        guideBinding.tvTips.setText(isRemeasure ? R.string.remeasure_tips : R.string.measure_tips);
        // The guide string goes through Html.fromHtml, so markup in the resource is rendered
        // instead of shown as raw tags.
        guideBinding.tvGuide.setText(Html.fromHtml(getString(isRemeasure ? R.string.check_out_tips : R.string.finder_turns_red)));
        guideBinding.btnConfirm.setText(isRemeasure ? R.string.remeasure : R.string.got_it);
        guideBinding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        // The listener is optional. When present it runs before the dismiss starts.
        if (dismissCallback != null) {

            dismissCallback.onGuideDismissed();
        }
        dismissAllowingStateLoss();
    }

    public static void showGuide(FragmentManager fragmentManager, boolean isRemeasureMode, GuideDismissListener listener) {
        MeasureGuideDialogFragment dialog = new MeasureGuideDialogFragment();
        dialog.isRemeasure = isRemeasureMode;
        dialog.dismissCallback = listener;
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        guideBinding = DialogMeasureGuideBinding.inflate(inflater, container, false);
        updateText();
        return guideBinding.getRoot();
    }
}
