/*
 * Shows a two-button confirmation dialog whose title and message are string resources and reports
 * the choice to an OnDialogResultListener: 0 for positive and 1 for negative, then dismisses.
 * newInstance only builds the fragment, so the caller still has to show it.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.databinding.DialogCommonBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.bp.ui.common.OnDialogResultListener;
import com.pulse.heartrate.R;

public class CommonDialogFragment extends BaseDialogFragment {

    private DialogCommonBinding binding;
    private OnDialogResultListener listener;

    /**
     * These defaults apply only to instances not built by newInstance, which always overwrites
     * both fields.
     */
    @StringRes
    private int titleRes = R.string.tip;
    @StringRes
    private int messageRes = R.string.tip_item_delete;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_common, container, false);

        // The texts are read once when the view is created, so later changes to the fields are not
        // shown.
        binding.tvTitle.setText(titleRes);
        binding.tvMessage.setText(messageRes);


        binding.btnPositive.setOnClickListener(this::onPositiveClick);
        binding.btnNegative.setOnClickListener(this::onNegativeClick);
        return binding.getRoot();
    }

    private void onPositiveClick(View view) {
        if (listener != null) {
            // 0 means the positive button was pressed.
            listener.onResult(0);
        }
        dismissAllowingStateLoss();
    }

    private void onNegativeClick(View view) {
        if (listener != null) {
            // 1 means the negative button was pressed.
            listener.onResult(1);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * The listener may be null, in which case either button only dismisses the dialog.
     */
    public static CommonDialogFragment newInstance(@StringRes int title, @StringRes int msg, OnDialogResultListener listener) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        fragment.listener = listener;
        fragment.titleRes = title;
        fragment.messageRes = msg;
        return fragment;
    }
}
