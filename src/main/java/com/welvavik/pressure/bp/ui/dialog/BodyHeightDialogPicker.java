/*
 * Bottom-sheet picker for body height that keeps the value in centimetres whatever unit is shown.
 * The unit buttons only write the unit to SettingsPrefs. This dialog observes the prefs'
 * height-unit LiveData, and onUnitChanged updates button selection and passes the height to the
 * value view. That view calls onHeightChanged as the user moves it, which clamps the value,
 * converts feet to cm and refreshes the label. Confirm hands the height to the listener and
 * dismisses. showPicker sets the height and listener before showing.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.DialogBodyHeightPickerBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.BodyHeightValueView;
import com.pulse.heartrate.R;

import java.util.Locale;

public class BodyHeightDialogPicker extends BaseBottomSheetDialogFragment implements BodyHeightValueView.HeightChangeListener {

    /**
     * Always in centimetres; imperial input passes through feetToCm before it is stored.
     */
    private float height = 0;
    // 0: 公制 (cm), 1: 英制 (ft)
    @BodyHeightUnit
    private int unit = 0;

    private HeightSelectListener listener;
    private DialogBodyHeightPickerBinding binding;

    /**
     * Static handlers only write the preference; the change comes back through the LiveData
     * observer set in onCreateView.
     */
    private static void setUnitMetric(View v) {
        SettingsPrefs.getInstance().setBodyHeightUnit(0);
    }

    private static void setUnitImperial(View v) {
        SettingsPrefs.getInstance().setBodyHeightUnit(1);
    }

    /**
     * dismissAllowingStateLoss does not throw if the host state has already been saved.
     */
    private void onConfirmClicked(View v) {
        if (listener != null) {
            listener.onHeightSelected(height);
        }
        dismissAllowingStateLoss();
    }

    private void onUnitChanged(Integer unit) {
        this.unit = unit;
        binding.btnUnitCm.setSelected(unit == 0);
        binding.btnUnitFt.setSelected(unit == 1);

        // The callback is attached only once the unit is known, so onHeightChanged reads the
        // correct unit.
        binding.heightValueView.setCallback(this);
        // The second argument is true for the metric unit.
        binding.heightValueView.setHeight(height, unit == 0);
    }

    private void hideTipAnimation() {
        if (binding == null) return;
        binding.ivTipHand.clearAnimation();
        binding.ivTipHand.setVisibility(View.GONE);
    }

    public static void showPicker(FragmentManager fm, float height, HeightSelectListener listener) {
        BodyHeightDialogPicker picker = new BodyHeightDialogPicker();
        picker.height = height;
        picker.listener = listener;
        picker.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        picker.show(fm, "");
    }

    private void updateHeightText() {
        // Shows the stored cm value, or that value converted to feet for the imperial unit.
        binding.tvHeightValue.setText( String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), (unit == 0 ? height : UnitConverter.cmToFeet(height))));
    }

    @Override
    public void onHeightChanged(float h) {
        // Metric input is clamped to 1–250 cm, so 260 stores 250 and shows a toast. Imperial input
        // is clamped to 1–8 ft, so 8.5 stores feetToCm(8).
        if (unit == 0) {
            if (h < 1) {
                height = 1;
                Toast.makeText(getContext(), getString(R.string.valid_height_required, StringDecryptor.decrypt("", "")), Toast.LENGTH_SHORT).show();
            } else if (h > 250) {
                height = 250;
                Toast.makeText(getContext(), getString(R.string.valid_height_required, StringDecryptor.decrypt("", "")), Toast.LENGTH_SHORT).show();
            } else {
                height = h;
            }
        } else {
            if (h < 1) {
                height = UnitConverter.feetToCm(1);
                Toast.makeText(getContext(), getString(R.string.valid_height_required, StringDecryptor.decrypt("", "")), Toast.LENGTH_SHORT).show();
            } else if (h > 8) {
                height = UnitConverter.feetToCm(8);
                Toast.makeText(getContext(), getString(R.string.valid_height_required, StringDecryptor.decrypt("", "")), Toast.LENGTH_SHORT).show();
            } else {
                height = UnitConverter.feetToCm(h);
            }
        }
        updateHeightText();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBodyHeightPickerBinding.inflate(inflater, container, false);

        binding.btnUnitCm.setOnClickListener(BodyHeightDialogPicker::setUnitMetric);
        binding.btnUnitFt.setOnClickListener(BodyHeightDialogPicker::setUnitImperial);
        binding.btnConfirm.setOnClickListener(this::onConfirmClicked);
        // The observer is bound to this fragment's lifecycle. It receives the stored unit when
        // started, and that first onUnitChanged call sets up the value view.
        SettingsPrefs.getInstance().liveData.getHeightUnitData().observe(this, this::onUnitChanged);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the callback stops the value view from calling this fragment after its view is
        // gone.
        if (binding != null) {
            binding.heightValueView.setCallback(null);
            binding.ivTipHand.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // When isFunctionAlarmEnabled returns true for 3, the hand hint animates and is hidden
            // 2000 ms later. hideTipAnimation returns early if binding is null, and any exception
            // here is only printed.
            if (SettingsPrefs.isFunctionAlarmEnabled(getContext(), 3)) {
                binding.ivTipHand.setVisibility(View.VISIBLE);
                binding.ivTipHand.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_h));
                ThreadUtils.postDelayed(this::hideTipAnimation, 2000);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface HeightSelectListener {
        void onHeightSelected(float height);
    }
}
