/*
 * Bottom sheet that lists four record types from parallel icon and name arrays and marks the one
 * passed in as selected. A tap reports that type to the listener and closes the sheet. Each row's
 * index in the arrays is the value handed back as the type, so the array order must match the
 * MainFunctionID values.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.databinding.DialogTypePickerBinding;
import com.welvavik.pressure.bp.databinding.ItemDialogSelectBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.pulse.heartrate.R;

/**
 * Picks one of the record types: blood pressure, blood sugar, heart rate, weight.
 */
public class TypeDialogPicker extends BaseBottomSheetDialogFragment {

    /**
     * ICONS and NAMES are parallel: entry i of each belongs to type i, and the number of rows
     * comes from ICONS.
     */
    private static final int[] ICONS = {R.drawable.ic_alarm_bp, R.drawable.ic_alarm_bs, R.drawable.ic_alarm_hr, R.drawable.ic_alarm_weight};
    private static final int[] NAMES = {R.string.blood_pressure, R.string.blood_suger, R.string.heart_rate, R.string.weight_bmi};

    private DialogTypePickerBinding binding;
    private String title;
    private int selected;
    private OnTypeSelectedListener listener;

    public interface OnTypeSelectedListener {
        void onTypeSelected(@MainFunctionID int type);
    }

    public static void showPicker(String title, @MainFunctionID int selected, FragmentManager manager, OnTypeSelectedListener listener) {
        // Exceptions while showing are printed and swallowed, in which case no sheet appears.
        try {
            TypeDialogPicker picker = new TypeDialogPicker();
            picker.title = title;
            picker.selected = selected;
            picker.listener = listener;
            picker.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            picker.show(manager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTypePickerBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(title);
        for (int type = 0; type < ICONS.length; type++) {
            // attachToParent is true, so each row is added to lyTypes as it is inflated and no
            // addView call follows.
            ItemDialogSelectBinding item = ItemDialogSelectBinding.inflate(inflater, binding.lyTypes, true);
            item.ivIcon.setImageResource(ICONS[type]);
            item.tvName.setText(NAMES[type]);
            item.ivSelected.setSelected(type == selected);
            // Copied to a final local because the click lambda cannot capture the changing loop
            // variable.
            final int picked = type;
            item.getRoot().setOnClickListener(v -> onTypeClick(picked));
        }
        return binding.getRoot();
    }

    private void onTypeClick(@MainFunctionID int type) {
        // selected is updated before the sheet is dismissed, even though the sheet closes right
        // after.
        selected = type;
        if (listener != null) {
            listener.onTypeSelected(type);
        }
        dismissAllowingStateLoss();
    }
}
