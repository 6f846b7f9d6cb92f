/*
 * Shows today's credit amount from the remote config, then either a collect button or a running
 * countdown, depending on whether 24 hours have passed since the saved sign-in time. Collecting
 * adds that amount to the stored points, saves the current time as the last sign-in and closes the
 * dialog. showState reschedules itself each second while the countdown shows, and the dismiss
 * listener is told whenever the dialog closes.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.FragmentDialogSignInBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.pulse.heartrate.R;

/**
 * Daily sign-in: collects the day's free chat credits once per 24 hours, else counts down to the next sign-in.
 */
public class SignInDialogFragment extends BaseDialogFragment {

    private FragmentDialogSignInBinding binding;
    private DismissListener dismissListener;

    public static void show(FragmentManager fragmentManager, DismissListener listener) {
        try {
            SignInDialogFragment f = new SignInDialogFragment();
            f.dismissListener = listener;
            f.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_sign_in, container, false);
        binding.signInCreditCount.setText(String.valueOf(RemoteConfigManager.getInstance().loadLimit()));
        binding.btnCollect.setOnClickListener(this::onCollectClick);
        binding.dialogClose.setOnClickListener(v -> dismissAllowingStateLoss());
        showState();
        return binding.getRoot();
    }

    private void showState() {
        // Delayed calls can still arrive after onDestroyView has cleared binding, and returning
        // here stops the countdown loop.
        if (binding == null) {
            return;
        }
        // 86400000 ms is 24 hours, and a remaining value of zero or less means the wait is over.
        long remaining = SettingsPrefs.getLastTimestamp(getContext()) + 86400000L - System.currentTimeMillis();
        boolean canCollect = remaining <= 0;
        binding.btnCollect.setVisibility(canCollect ? View.VISIBLE : View.GONE);
        binding.btnCollectCountdown.setVisibility(canCollect ? View.GONE : View.VISIBLE);
        if (!canCollect) {
            // Example: 3723500 ms left gives 3723 s, which shows as hours 01, minutes 02 and
            // seconds 03.
            long seconds = remaining / 1000L;
            showDigits(binding.countdownHStart, binding.countdownHEnd, seconds / 3600L);
            showDigits(binding.countdownMStart, binding.countdownMEnd, seconds / 60L % 60L);
            showDigits(binding.countdownSStart, binding.countdownSEnd, seconds % 60L);
            binding.getRoot().postDelayed(this::showState, 1000L);
        }
    }

    /**
     * Splits a value into tens and units; a value of 100 or more puts its whole tens part in the
     * first view, e.g. 123 gives 12 and 3.
     */
    private static void showDigits(android.widget.TextView tens, android.widget.TextView units, long value) {
        tens.setText(String.valueOf(value / 10L));
        units.setText(String.valueOf(value % 10L));
    }

    private void onCollectClick(View v) {
        // The limit is read again at click time, so the amount added can differ from the one shown
        // if the config changed in between.
        SettingsPrefs.addPoints(getContext(), RemoteConfigManager.getInstance().loadLimit());
        SettingsPrefs.setLastTimestampNow(getContext());
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public interface DismissListener {
        void onDismiss();
    }
}
