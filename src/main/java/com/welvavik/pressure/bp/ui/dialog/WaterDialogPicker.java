/*
 * Bottom-sheet dialog for picking a water amount, either a bottle size or a daily goal, which
 * hands the chosen value back through ValueCallback. The amount is kept in milliliters in the
 * water field whatever unit is on screen. The unit buttons only write the unit preference, and the
 * observed preference then calls applyUnit, which updates the button selection and redraws
 * WaterValueView in that unit. Picks from the view arrive in onValueChanged, which converts ounces
 * back to milliliters. Confirming delivers the value, dismisses the dialog and clears function
 * alarm 4, which onResume uses to show an animated guide for two seconds.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.DialogWaterPickerBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.WaterValueView;
import com.pulse.heartrate.R;

import java.util.Locale;

public class WaterDialogPicker extends BaseBottomSheetDialogFragment implements WaterValueView.WaterValueListener {

    /**
     * Receives the amount in milliliters, only when the confirm button is pressed.
     */
    public interface ValueCallback {
        void onValueChanged(float val);
    }

    private DialogWaterPickerBinding binding;
    private ValueCallback callback;
    /**
     * Milliliter amount whatever unit is displayed; the show methods seed it before the view
     * exists.
     */
    private float water = 0;
    /**
     * Displayed unit, 0 for milliliters and 1 for ounces as compared below; applyUnit keeps it in
     * step with the preference.
     */
    @WaterCapacityUnit
    private int unit = 0;

    /**
     * Only selects the title text; both modes share the same picking and callback flow.
     */
    private boolean dailyGoalMode = false;


    /**
     * The instance is configured through its fields before show, so onCreateView can read them;
     * the style gives the transparent bottom-sheet look.
     */
    public static void showBottlePicker(FragmentManager fm, float water, ValueCallback callback) {
        WaterDialogPicker dialog = new WaterDialogPicker();
        dialog.water = water;
        dialog.callback = callback;
        dialog.dailyGoalMode = false;
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fm, "");
    }

    /**
     * Same as showBottlePicker except dailyGoalMode, which switches the title to the daily goal
     * string.
     */
    public static void showDailyGoalPicker(FragmentManager fm, float water, ValueCallback callback) {
        WaterDialogPicker dialog = new WaterDialogPicker();
        dialog.water = water;
        dialog.callback = callback;
        dialog.dailyGoalMode = true;
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fm, "");
    }

    /**
     * Only writes the preference; the screen changes when the observer registered in onCreateView
     * passes the new unit to applyUnit.
     */
    private static void selectMilliliters(@NonNull View view) {
        SettingsPrefs.getInstance().setWaterCapacityUnit(0);
    }

    private static void selectOunces(@NonNull View view) {
        SettingsPrefs.getInstance().setWaterCapacityUnit(1);
    }

    /**
     * The callback runs before dismissal, and clearing alarm 4 stops onResume from showing the
     * guide on later openings.
     */
    private void onConfirmClicked(@NonNull View view) {
        if (callback != null) {
            callback.onValueChanged(water);
        }
        dismissAllowingStateLoss();

        if (SettingsPrefs.isFunctionAlarmEnabled(getContext(), 4)) {
            SettingsPrefs.clearFunctionAlarm(getContext(), 4);
        }
    }

    /**
     * Runs on the first observed value and on each unit change; it passes the same milliliter
     * amount with a flag saying whether the unit is milliliters, so switching units changes only
     * the display, not water.
     */
    private void applyUnit(@WaterCapacityUnit Integer unit) {
        this.unit = unit;
        binding.btnMl.setSelected(unit == 0);
        binding.btnOz.setSelected(unit == 1);
        binding.waterValueView.setCallback(this);
        binding.waterValueView.setValue(water, unit == 0);
    }

    /**
     * Runs after a delay, so it checks binding before touching the views.
     */
    private void hideTip() {
        if (binding == null) {
            return;
        }
        binding.ivGuide.clearAnimation();
        binding.ivGuide.setVisibility(View.GONE);
    }


    /**
     * Shows the amount in the current unit, converting the stored milliliters to fluid ounces when
     * unit is not 0.
     */
    private void updateValueText() {
        binding.tvValue.setText(String.format(
                Locale.getDefault(),
                StringDecryptor.decrypt("", ""),
                unit == 0 ? water : UnitConverter.mlToFlOz(water)));
    }

    //onValueChanged Callback from WaterValueView
    @Override
    public void onValueChanged(float v) {
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(v);
        // The view reports values in the displayed unit, so ounces are converted to keep water in
        // milliliters.
        if (unit == 0) {
            water = v;
        } else {
            water = UnitConverter.flOzToMl(v);
        }
        updateValueText();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DialogWaterPickerBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(dailyGoalMode ? R.string.daily_water_goal : R.string.your_bottle_size);
        binding.btnMl.setOnClickListener(WaterDialogPicker::selectMilliliters);
        binding.btnOz.setOnClickListener(WaterDialogPicker::selectOunces);
        binding.btnOk.setOnClickListener(this::onConfirmClicked);
        // The fragment is the lifecycle owner of this observer; the first delivered unit calls
        // applyUnit, which is where the WaterValueView listener gets attached.
        SettingsPrefs.getInstance().liveData.getWaterCapacityUnitData().observe(this, this::applyUnit);

        return binding.getRoot();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Detaching the listener stops the view from calling into this fragment after its
            // views are gone.
            binding.waterValueView.setCallback(null);
            binding.ivGuide.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A failure while showing the guide is only logged, so resuming carries on.
        try {
            if (SettingsPrefs.isFunctionAlarmEnabled(getContext(), 4)) {
                binding.ivGuide.setVisibility(View.VISIBLE);
                binding.ivGuide.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_h));
                // The guide is hidden after 2000 ms.
                ThreadUtils.postDelayed(this::hideTip, 2000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
