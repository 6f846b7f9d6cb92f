/*
 * Shows a dialog for entering a whole number between minValue and maxValue inclusive, which
 * default to 500 and 90000. The field starts with the current value, its hint is formatted from
 * the two bounds, and its length is capped at the digit count of maxValue. Confirm is enabled only
 * while the text parses into the range. Confirm reports the parsed number and cancel reports the
 * stored value, and both then dismiss.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.SimpleTextWatcher;
import com.welvavik.pressure.bp.databinding.DialogInputBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.bp.ui.common.OnDialogResultListener;
import com.pulse.heartrate.R;

import java.util.Locale;

public class InputDialogFragment extends BaseDialogFragment {

    private DialogInputBinding binding;
    private OnDialogResultListener listener;

    /**
     * The starting value. Cancel reports it as is, and confirm replaces it with the parsed input
     * when parsing succeeds.
     */
    private int value;
    private int minValue = 500;
    private int maxValue = 90000;


    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onResult(value);
        }
        dismissAllowingStateLoss();

    }


    private void onConfirmClick(View view) {
        try {
            if(binding == null){
                return;
            }
            // If parsing fails, for example on empty text, the exception is printed and the
            // previous value is still reported.
            value = Integer.parseInt(binding.etInput.getText().toString());
        }catch (Exception e){
            e.printStackTrace();
        }

        if (listener != null) {
            listener.onResult(value);
        }
        dismissAllowingStateLoss();
    }


    /**
     * min and max are inclusive bounds for the confirm button check.
     */
    public static InputDialogFragment newInstanceWithRange(int value, int min, int max, OnDialogResultListener listener) {
        InputDialogFragment fragment = new InputDialogFragment();
        fragment.listener = listener;
        fragment.value = value;
        fragment.minValue = min;
        fragment.maxValue = max;
        return fragment;
    }

    /**
     * Keeps the default bounds of 500 to 90000.
     */
    public static InputDialogFragment newInstance(int value,OnDialogResultListener listener) {
        InputDialogFragment fragment = new InputDialogFragment();
        fragment.listener = listener;
        fragment.value = value;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_input, container, false);

        // The watcher is added after this setText, so the starting value is not range-checked, and
        // the confirm button keeps its layout state until the first edit.
        binding.etInput.setText(String.valueOf(value));

        binding.etInput.setHint(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), minValue, maxValue));
        // With maxValue 90000 the cap is 5 characters, so 123456 cannot be typed. The minimum is
        // only enforced by the button check.
        binding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(String.valueOf(maxValue).length())
        });
        binding.etInput.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                try {
                    // With the defaults, "499" disables confirm and "500" enables it. Text that
                    // does not parse, such as empty text, leaves the button as it was.
                    int v = Integer.parseInt(s.toString());

                    binding.btnConfirm.setEnabled(v >= minValue && v <= maxValue);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
