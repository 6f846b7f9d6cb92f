/*
 * Shows a bottom-sheet picker for body weight and keeps the chosen weight in kilograms while the
 * user switches the display between kg (unit 0) and lb (unit 1). The unit is held in
 * SettingsPrefs: the two unit buttons write it there, and the observed LiveData calls applyUnit,
 * which marks the selected button and reloads the value view. Each change reported by
 * BodyWeightValueView is clamped to a range, converted to kilograms and shown in the label.
 * Confirm passes the kilogram value to the listener and closes the sheet, and showPicker sets the
 * starting weight and listener before showing it.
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
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.DialogBodyWeightPickerBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.BodyWeightValueView;
import com.pulse.heartrate.R;

import java.util.Locale;

public class BodyWeightDialogPicker extends BaseBottomSheetDialogFragment implements BodyWeightValueView.OnValueChangeListener {


    /**
     * Always in kilograms: onValueChanged converts lb input before storing it, and the listener
     * receives this value. The starting value from showPicker is not clamped.
     */
    private float weight = 0f;
    /**
     * Copy of the preferred unit, set only by applyUnit. onValueChanged and updateWeightText read
     * it to pick the range and the display unit.
     */
    @BodyWeightUnit
    private int unit = 0;

    private OnWeightChangeListener listener;

    private DialogBodyWeightPickerBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBodyWeightPickerBinding.inflate(inflater, container, false);

        binding.btnKg.setOnClickListener(this::selectKgUnit);
        binding.btnLb.setOnClickListener(this::selectLbUnit);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);

        // LiveData sends its current value to a new observer once the owner starts, so applyUnit
        // also runs when the sheet first shows, not only when the unit changes.
        SettingsPrefs.getInstance().liveData.getWeightUnitData().observe(this, this::applyUnit);
        return binding.getRoot();
    }

    private void selectKgUnit(View view) {
        // Only writes the preference. The buttons and the value view change later, when the
        // observer calls applyUnit.
        SettingsPrefs.getInstance().setBodyWeightUnit(0);
    }

    private void selectLbUnit(View view) {
        SettingsPrefs.getInstance().setBodyWeightUnit(1);
    }

    /**
     * The listener always receives kilograms, whichever unit is on screen.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onWeightSelected(weight);
        }
        dismissAllowingStateLoss();
    }

    private void applyUnit(@BodyWeightUnit Integer unit) {
        this.unit = unit;
        binding.btnKg.setSelected(unit == 0);
        binding.btnLb.setSelected(unit == 1);


        // Registering the callback here means value changes are only reported after a unit is
        // known, so onValueChanged always has a unit to clamp against.
        binding.weightValueView.setCallback(this);
        binding.weightValueView.setValue(weight, unit == 0);
    }


    public static void showPicker(FragmentManager fragmentManager, float weight, OnWeightChangeListener listener) {
        BodyWeightDialogPicker fragment = new BodyWeightDialogPicker();
        fragment.weight = weight;
        fragment.listener = listener;
        fragment.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        fragment.show(fragmentManager, "");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(binding != null){
            binding.weightValueView.setCallback(null);

            binding.ivGuide.clearAnimation();
        }
    }

    @Override
    public void onValueChanged(float result) {

        // For kg the range is 1 to 250, so 0.5 stores 1 and 300 stores 250, and each shows a
        // toast. For lb the range is 1 to 550 lb and the result goes through lbToKg, so 600 lb
        // stores lbToKg(550).
        if(unit == 0) {
            if (result < 1.0f) {
                this.weight = 1f;
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, StringDecryptor.decrypt("", "")), Toast.LENGTH_SHORT).show();
            } else if (result > 250.0f) {
                this.weight = 250f;
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, StringDecryptor.decrypt("", "")), Toast.LENGTH_SHORT).show();

            } else {
                this.weight = result;
            }
        }else{

            if (result < 1.0f) {
                this.weight = UnitConverter.lbToKg(1.0f);
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, StringDecryptor.decrypt("", "")), Toast.LENGTH_SHORT).show();

            } else if (result > 550.0f) {
                this.weight = UnitConverter.lbToKg(550.0f);
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, StringDecryptor.decrypt("", "")), Toast.LENGTH_SHORT).show();

            } else {
                this.weight = UnitConverter.lbToKg(result);
            }
        }

        // The label is refreshed even after clamping, so it shows the clamped value rather than
        // the raw input.
        updateWeightText();
    }

    private void updateWeightText() {
        // Turns the stored kilograms back into pounds when the unit is lb. The format pattern
        // comes from StringDecryptor.
        binding.tvWeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""),
                unit == 0 ? weight : UnitConverter.kgToLb(weight)));
    }


    public interface OnWeightChangeListener {
        void onWeightSelected(float weight);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The guide animation plays only when SettingsPrefs reports function 3 enabled, and
            // hideAnimation removes it 2000 ms later. Any exception is only printed.
            if (SettingsPrefs.isFunctionAlarmEnabled(getContext(), 3)) {
                binding.ivGuide.setVisibility(View.VISIBLE);

                binding.ivGuide.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_h));
                ThreadUtils.postDelayed(()->{
                    hideAnimation();
                }, 2000L);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void hideAnimation() {
        // The delayed call can arrive at any time, so it returns early when no view has been
        // inflated.
        if(binding == null){
            return;
        }
        binding.ivGuide.clearAnimation();
        binding.ivGuide.setVisibility(View.GONE);

    }
}
