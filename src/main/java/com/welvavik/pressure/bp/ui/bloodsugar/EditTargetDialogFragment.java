/*
 * Lets the user edit the three blood sugar thresholds of one measurement state in a bottom sheet.
 * The state arrives in the fragment arguments that showDialog writes, and that state's stored
 * range is loaded into targetRange, which is kept in mg/dL. The text fields show the values
 * divided by 18 when mmol/L is selected, and the field watchers multiply user input back by 18.
 * The unit buttons only write the preference, and the unit LiveData observer then updates the
 * button selection and every field. Each edit recolours the fields and enables Save only for a
 * valid range, and Save stores the range and closes the sheet.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.common.SimpleTextWatcher;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.databinding.DialogEditTargetRangeBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.pulse.heartrate.R;

import java.util.Locale;

public class EditTargetDialogFragment extends BaseBottomSheetDialogFragment {

    private DialogEditTargetRangeBinding binding;
    @BloodSugarState
    private int state = 0;
    /**
     * Unit 0 is mg/dL and any other value is mmol/L; onUnitChanged sets it from the unit LiveData.
     */
    @BloodSugarUnit
    private int unit = 0;

    // 目标值范围
    private float[] targetRange;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogEditTargetRangeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the state under the same key that showDialog writes; requireArguments throws if
        // the fragment was created without arguments.
        state = requireArguments().getInt(BloodSugarState.class.getName());
        setupListeners();
    }

    private void setupListeners() {
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnSave.setOnClickListener(this::onSaveClick);

        // The range must be loaded before the unit observer below is registered, because that
        // observer's first callback writes targetRange into the fields.
        targetRange = SettingsPrefs.getBloodSugarRange(getContext(), state);
        binding.tvUnit.setText(BloodPressureUtils.getStateName(App.context(), state));

        // Parses the low field and converts mmol/L input back to mg/dL, so 3.9 becomes 70.2. Text
        // that fails to parse, such as an empty field, keeps the current value, so the check below
        // sees no change.
        binding.etLow.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                float value = targetRange[0];
                try {
                    float data = Float.parseFloat(s.toString());
                    value = data * (unit == 0 ? 1f : 18f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Differences of 0.001 or less are ignored, so rewriting a field with the value it
                // already holds does not trigger a redisplay.
                if (Math.abs(value - targetRange[0]) > 0.001) {
                    targetRange[0] = value;
                    updateRangeDisplay();
                }
            }
        });
        // Uses the same parse and conversion as the low field, for the middle threshold.
        binding.etMid.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                float value = targetRange[1];
                try {
                    float data = Float.parseFloat(s.toString());
                    value = data * (unit == 0 ? 1f : 18f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (Math.abs(value - targetRange[1]) > 0.001) {
                    targetRange[1] = value;
                    updateRangeDisplay();
                }
            }
        });

        // Uses the same parse and conversion, for the high threshold.
        binding.etHigh.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                float value = targetRange[2];
                try {
                    float data = Float.parseFloat(s.toString());
                    value = data * (unit == 0 ? 1f : 18f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (Math.abs(value - targetRange[2]) > 0.001) {
                    targetRange[2] = value;
                    updateRangeDisplay();
                }
            }
        });
        // The unit buttons only save the preference; the fields change when the LiveData observer
        // below reports the new unit.
        binding.btnMgDl.setOnClickListener(EditTargetDialogFragment::onMgDlClick);
        binding.btnMmolL.setOnClickListener(EditTargetDialogFragment::onMmolLClick);

        // LiveData delivers the current unit once this fragment is started, so the fields are
        // first filled through onUnitChanged.
        SettingsPrefs.getInstance().liveData
                .getBloodSugarUnitData()
                .observe(this, this::onUnitChanged);
    }

    private void onCancelClick(View v) {
        dismissAllowingStateLoss();
    }

    private void onSaveClick(View v) {
        try {
            // Repeats the checks of updateRangeDisplay in mg/dL: low must be at least 18 (1
            // mmol/L), low < mid < high, and high must be at most 630 (35 mmol/L). For example,
            // 70, 100, 140 passes, while 70, 140, 100 fails.
            boolean isRangeValid = targetRange[0] >= 18 &&
                    targetRange[1] > targetRange[0] &&
                    targetRange[1] < targetRange[2] &&
                    targetRange[2] <= 35 * 18;

            if (!isRangeValid) {
                // The toast text is filled with a string chosen by the current unit.
                Toast.makeText(
                        getContext(),
                        getString(R.string.input_toast, unit == 0 ?
                                StringDecryptor.decrypt("", "") :
                                StringDecryptor.decrypt("", "")),
                        Toast.LENGTH_SHORT
                ).show();
                return;
            }

            // Saves the range under the state taken from the arguments, then closes the sheet.
            SettingsPrefs.getInstance().setBloodSugarRange(state, targetRange);
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onMgDlClick(View v) {
        SettingsPrefs.getInstance().setBloodSugarUnit(0);
    }

    private static void onMmolLClick(View v) {
        SettingsPrefs.getInstance().setBloodSugarUnit(1);
    }

    /**
     * Stores the reported unit before updateUnitSelection reads it to convert the fields.
     */
    private void onUnitChanged(Integer unit) {
        this.unit = unit;
        updateUnitSelection();
    }

    private void updateUnitSelection() {
        boolean selectMgDl = unit == 0;

        binding.btnMgDl.setSelected(selectMgDl);
        binding.btnMmolL.setSelected(!selectMgDl);

        // Setting these texts fires the watchers added in setupListeners, which may write the
        // parsed value back into targetRange.
        binding.etLow.setText(String.format(Locale.getDefault(),
                StringDecryptor.decrypt("", ""),
                targetRange[0] / (selectMgDl ? 1f : 18f)));
        binding.tvLowValue.setText(String.format(Locale.getDefault(),
                StringDecryptor.decrypt("", ""),
                targetRange[0] / (selectMgDl ? 1f : 18f)));
        binding.etMid.setText(String.format(Locale.getDefault(),
                StringDecryptor.decrypt("", ""),
                targetRange[1] / (selectMgDl ? 1f : 18f)));
        binding.tvMidValue.setText(String.format(Locale.getDefault(),
                StringDecryptor.decrypt("", ""),
                targetRange[1] / (selectMgDl ? 1f : 18f)));
        binding.tvHighValue.setText(String.format(Locale.getDefault(),
                StringDecryptor.decrypt("", ""),
                targetRange[2] / (selectMgDl ? 1f : 18f)));
        binding.etHigh.setText(String.format(Locale.getDefault(),
                StringDecryptor.decrypt("", ""),
                targetRange[2] / (selectMgDl ? 1f : 18f)));

        // The length filters allow 5 characters in mg/dL and 4 in mmol/L.
        binding.etLow.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etLow.setFilters(new InputFilter[]{new InputFilter.LengthFilter(selectMgDl ? 5 : 4)});
        binding.etMid.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etMid.setFilters(new InputFilter[]{new InputFilter.LengthFilter(selectMgDl ? 5 : 4)});
        binding.etHigh.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etHigh.setFilters(new InputFilter[]{new InputFilter.LengthFilter(selectMgDl ? 5 : 4)});
    }

    private void updateRangeDisplay() {
        boolean selectMgDl = unit == 0;

        // Fields that fail their checks are drawn in red, and the others in the normal text
        // colour.
        int redColor = getResources().getColor(R.color.red_color);
        int successColor = getResources().getColor(R.color.text_color);

        binding.tvLowValue.setText(String.format(Locale.getDefault(),
                StringDecryptor.decrypt("", ""),
                targetRange[0] / (selectMgDl ? 1f : 18f)));

        binding.tvMidValue.setText(String.format(Locale.getDefault(),
                StringDecryptor.decrypt("", ""),
               targetRange[1] / (selectMgDl ? 1f : 18f)));

        binding.tvHighValue.setText(String.format(Locale.getDefault(),
                StringDecryptor.decrypt("", ""),
                targetRange[2] / (selectMgDl ? 1f : 18f)));

        // Each threshold is checked only against its neighbours and its own bound, so one bad
        // value can mark two fields red; for example, mid 150 with high 140 marks both mid and
        // high.
        boolean lowValid = targetRange[0] >= 18 && targetRange[0] < targetRange[1];
        boolean midValid = targetRange[1] > targetRange[0] && targetRange[1] < targetRange[2];
        boolean highValid = targetRange[2] > targetRange[1] && targetRange[2] <= 35 * 18;

        binding.etLow.setTextColor(lowValid ? successColor : redColor);
        binding.tvLowValue.setTextColor(lowValid ? successColor : redColor);

        binding.etMid.setTextColor(midValid ? successColor : redColor);
        binding.tvMidValue.setTextColor(midValid ? successColor : redColor);

        binding.etHigh.setTextColor(highValid ? successColor : redColor);
        binding.tvHighValue.setTextColor(highValid ? successColor : redColor);

        // Save is enabled only when all three checks pass, and onSaveClick checks them again.
        binding.btnSave.setEnabled(lowValid && midValid && highValid);
    }

    /**
     * Creates the sheet with the state stored in its arguments under the class-name key that
     * onViewCreated reads, and styles it as a transparent bottom sheet. Any exception from show,
     * such as showing after the host has saved its state, is printed and the sheet does not
     * appear.
     */
    public static void showDialog(FragmentManager fragmentManager, @BloodSugarState int state) {
        try {
            EditTargetDialogFragment fragment = new EditTargetDialogFragment();
            Bundle args = new Bundle();
            args.putInt(BloodSugarState.class.getName(), state);
            fragment.setArguments(args);
            fragment.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            fragment.show(fragmentManager, StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
