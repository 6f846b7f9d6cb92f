/*
 * Shows a bottom sheet that lists the level bands for one measurement type. Each band is one row
 * with an icon, a level name and a range. showTips puts the function id into the argument bundle
 * and shows the dialog. onCreateView reads that id back, clears the row container and inflates the
 * rows for the matching case in a fixed top-to-bottom order. The close button is the only control,
 * and it dismisses the sheet. An id that matches no case produces an empty list.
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

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.databinding.DialogLevelTipsBinding;
import com.welvavik.pressure.bp.databinding.ViewLevelTipItemBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.pulse.heartrate.R;

public class LevelTipsDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * Holds 0 until onCreateView copies the value from the arguments, so read it only after that
     * point.
     */
    @MainFunctionID
    private int mainFunctionId = 0;

    /**
     * Assigned in onCreateView and used to reach the close button and the row container.
     */
    DialogLevelTipsBinding levelTipsBinding;

    private void onCloseClick(View view) {
        // Dismisses even when the host's state has already been saved, so a late tap does not
        // throw.
        dismissAllowingStateLoss();
    }

    /**
     * Passes the id through the argument bundle rather than a field, so onCreateView can read it
     * back with requireArguments.
     */
    public static void showTips(FragmentManager fragmentManager, @MainFunctionID int funcID) {
        try {
            LevelTipsDialogFragment instance = new LevelTipsDialogFragment();
            Bundle args = new Bundle();
            // The annotation class name is the bundle key; onCreateView must read with the same
            // key, or getInt falls back to 0 and the blood pressure list appears.
            args.putInt(MainFunctionID.class.getName(), funcID);
            instance.setArguments(args);
            // Applies the transparent bottom-sheet theme before show, so the dialog window is
            // built with it.
            instance.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            // Shows with an empty tag, so this fragment cannot be told apart from others by tag.
            instance.show(fragmentManager, "");
        } catch (Exception e) {
            // Any exception while building or showing is printed and swallowed, so the caller gets
            // neither a dialog nor an error.
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without arguments; a bundle without
        // the key yields 0, which selects the blood pressure list.
        mainFunctionId = requireArguments().getInt(MainFunctionID.class.getName());
        // Not attached to the container because the root is returned and the dialog attaches it.
        levelTipsBinding = DialogLevelTipsBinding.inflate(inflater, container, false);
        levelTipsBinding.btnClose.setOnClickListener(this::onCloseClick);
        ViewLevelTipItemBinding tipViewBinding;
        // Clears any children the layout put in the container, so it holds only the rows added
        // below.
        levelTipsBinding.tipsContainer.removeAllViews();
        // 0: blood pressure levels, 2: heart rate levels, 3: BMI levels
        switch (mainFunctionId) {
            case 0:
                // Inflating with attachToRoot true appends the row to tipsContainer at once, so
                // the order of these blocks is the order on screen. tipViewBinding is reused only
                // to fill in the row just added.
                tipViewBinding = ViewLevelTipItemBinding.inflate(inflater, levelTipsBinding.tipsContainer, true);
                tipViewBinding.levelIcon.setBackgroundResource(R.drawable.ic_level_bp_0);
                tipViewBinding.tvLevel.setText(R.string.bp_level_hypotension);
                tipViewBinding.tvRange.setText(R.string.bp_range_hypotension);
                tipViewBinding = ViewLevelTipItemBinding.inflate(inflater, levelTipsBinding.tipsContainer, true);
                tipViewBinding.levelIcon.setBackgroundResource(R.drawable.ic_level_bp_1);
                tipViewBinding.tvLevel.setText(R.string.bp_level_normal);
                tipViewBinding.tvRange.setText(R.string.bp_range_normal);
                tipViewBinding = ViewLevelTipItemBinding.inflate(inflater, levelTipsBinding.tipsContainer, true);
                tipViewBinding.levelIcon.setBackgroundResource(R.drawable.ic_level_bp_2);
                tipViewBinding.tvLevel.setText(R.string.bp_level_elevated);
                tipViewBinding.tvRange.setText(R.string.bp_range_elevated);
                tipViewBinding = ViewLevelTipItemBinding.inflate(inflater, levelTipsBinding.tipsContainer, true);
                tipViewBinding.levelIcon.setBackgroundResource(R.drawable.ic_level_bp_3);
                tipViewBinding.tvLevel.setText(R.string.bp_level_hypertension_stage1);
                tipViewBinding.tvRange.setText(R.string.bp_range_hypertension_stage1);
                tipViewBinding = ViewLevelTipItemBinding.inflate(inflater, levelTipsBinding.tipsContainer, true);
                tipViewBinding.levelIcon.setBackgroundResource(R.drawable.ic_level_bp_4);
                tipViewBinding.tvLevel.setText(R.string.bp_level_hypertension_stage2);
                tipViewBinding.tvRange.setText(R.string.bp_range_hypertension_stage2);
                tipViewBinding = ViewLevelTipItemBinding.inflate(inflater, levelTipsBinding.tipsContainer, true);
                tipViewBinding.levelIcon.setBackgroundResource(R.drawable.ic_level_bp_5);
                tipViewBinding.tvLevel.setText(R.string.bp_level_hypertensive);
                tipViewBinding.tvRange.setText(R.string.bp_range_hypertensive);
                break;
            // Eight BMI rows use icons ic_level_bmi_0 to ic_level_bmi_7. Their range text comes
            // from StringDecryptor.decrypt rather than from a string resource.
            case 3:
                tipViewBinding = ViewLevelTipItemBinding.inflate(inflater, levelTipsBinding.tipsContainer, true);
                tipViewBinding.levelIcon.setBackgroundResource(R.drawable.ic_level_bmi_0);
                tipViewBinding.tvLevel.setText(R.string.bmi_level_very_severely_underweight);
                tipViewBinding.tvRange.setText(StringDecryptor.decrypt("", ""));

                tipViewBinding = ViewLevelTipItemBinding.inflate(inflater, levelTipsBinding.tipsContainer, true);
                tipViewBinding.levelIcon.setBackgroundResource(R.drawable.ic_level_bmi_1);
                tipViewBinding.tvLevel.setText(R.string.bmi_level_severely_underweight);
                tipViewBinding.tvRange.setText(StringDecryptor.decrypt("", ""));

                tipViewBinding = ViewLevelTipItemBinding.inflate(inflater, levelTipsBinding.tipsContainer, true);
                tipViewBinding.levelIcon.setBackgroundResource(R.drawable.ic_level_bmi_2);
                tipViewBinding.tvLevel.setText(R.string.bmi_level_underweight);
                tipViewBinding.tvRange.setText(StringDecryptor.decrypt("", ""));

                tipViewBinding = ViewLevelTipItemBinding.inflate(inflater, levelTipsBinding.tipsContainer, true);
                tipViewBinding.levelIcon.setBackgroundResource(R.drawable.ic_level_bmi_3);
                tipViewBinding.tvLevel.setText(R.string.bmi_level_normal);
                tipViewBinding.tvRange.setText(StringDecryptor.decrypt("", ""));

                tipViewBinding = ViewLevelTipItemBinding.inflate(inflater, levelTipsBinding.tipsContainer, true);
                tipViewBinding.levelIcon.setBackgroundResource(R.drawable.ic_level_bmi_4);
                tipViewBinding.tvLevel.setText(R.string.bmi_level_overweight);
                tipViewBinding.tvRange.setText(StringDecryptor.decrypt("", ""));

                tipViewBinding = ViewLevelTipItemBinding.inflate(inflater, levelTipsBinding.tipsContainer, true);
                tipViewBinding.levelIcon.setBackgroundResource(R.drawable.ic_level_bmi_5);
                tipViewBinding.tvLevel.setText(R.string.bmi_level_obese_class1);
                tipViewBinding.tvRange.setText(StringDecryptor.decrypt("", ""));

                tipViewBinding = ViewLevelTipItemBinding.inflate(inflater, levelTipsBinding.tipsContainer, true);
                tipViewBinding.levelIcon.setBackgroundResource(R.drawable.ic_level_bmi_6);
                tipViewBinding.tvLevel.setText(R.string.bmi_level_obese_class2);
                tipViewBinding.tvRange.setText(StringDecryptor.decrypt("", ""));

                tipViewBinding = ViewLevelTipItemBinding.inflate(inflater, levelTipsBinding.tipsContainer, true);
                tipViewBinding.levelIcon.setBackgroundResource(R.drawable.ic_level_bmi_7);
                tipViewBinding.tvLevel.setText(R.string.bmi_level_obese_class3);
                tipViewBinding.tvRange.setText(StringDecryptor.decrypt("", ""));
                break;
            // Three heart rate rows, slow, normal and fast, use icons ic_level_hr_0 to
            // ic_level_hr_2.
            case 2:
                tipViewBinding = ViewLevelTipItemBinding.inflate(inflater, levelTipsBinding.tipsContainer, true);
                tipViewBinding.levelIcon.setBackgroundResource(R.drawable.ic_level_hr_0);
                tipViewBinding.tvLevel.setText(R.string.hr_level_slow);
                tipViewBinding.tvRange.setText(R.string.hr_range_slow);

                tipViewBinding = ViewLevelTipItemBinding.inflate(inflater, levelTipsBinding.tipsContainer, true);
                tipViewBinding.levelIcon.setBackgroundResource(R.drawable.ic_level_hr_1);
                tipViewBinding.tvLevel.setText(R.string.hr_level_normal);
                tipViewBinding.tvRange.setText(R.string.hr_range_normal);

                tipViewBinding = ViewLevelTipItemBinding.inflate(inflater, levelTipsBinding.tipsContainer, true);
                tipViewBinding.levelIcon.setBackgroundResource(R.drawable.ic_level_hr_2);
                tipViewBinding.tvLevel.setText(R.string.hr_level_fast);
                tipViewBinding.tvRange.setText(R.string.hr_range_fast);
                // There is no default branch, so any other id shows the sheet with only the close
                // button.
                break;
        }
        return levelTipsBinding.getRoot();
    }
}
