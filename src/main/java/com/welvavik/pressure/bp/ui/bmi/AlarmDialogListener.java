/*
 * Handles callbacks from the alarm dialog that WeightBmiDetailFragment opens, reading and changing
 * that fragment's package-visible binding directly. Saving opens the system notification settings
 * when notifications are turned off for the app. Dismissing shows the floating alarm bubble for
 * 3.5 seconds.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.app.NotificationManagerCompat;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.pulse.heartrate.R;

class AlarmDialogListener implements SetAlarmDialogFragment.AlarmActionListener {
    final WeightBmiDetailFragment fragment;

    AlarmDialogListener(final WeightBmiDetailFragment fragment) {
        this.fragment = fragment;
    }

    private void hideHint() {
        if (fragment.binding != null) {
            this.fragment.binding.lyAlarmBubble.clearAnimation();
            this.fragment.binding.lyAlarmBubble.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDelete() {
    }

    @Override
    public void onSave(AlarmModel model) {
        // Settings open only when notifications are disabled; the saved model itself is not read
        // here.
        if (!NotificationManagerCompat.from(this.fragment.getContext()).areNotificationsEnabled()) {
            DeviceUtils.openNotificationSettings(this.fragment.getContext());
        }
    }

    @Override
    public void onDismiss() {
        if (this.fragment.binding != null) {
            this.fragment.binding.lyAlarmBubble.setVisibility(View.VISIBLE);
            this.fragment.binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.bubble_float));
            // hideHint checks the binding again because the view may be destroyed during the 3500
            // ms wait.
            ThreadUtils.postDelayed(this::hideHint, 3500);
        }
    }
}
