/*
 * Reacts to the alarm dialog that the heart-rate detail screen opens. On save, it sends the user
 * to notification settings when notifications are off. On dismiss, it shows the screen's alarm
 * bubble with a floating animation and hides it again 3.5 seconds later. It reaches into the
 * fragment's package-visible binding field, so every view access checks that binding is not null
 * first.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.app.NotificationManagerCompat;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.pulse.heartrate.R;

class AlarmDialogCallback implements SetAlarmDialogFragment.AlarmActionListener {
    final HeartRateDetailFragment fragment;

    AlarmDialogCallback(final HeartRateDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSave(AlarmModel alarmModel) {
        if (!NotificationManagerCompat.from(fragment.getContext()).areNotificationsEnabled()) {
            DeviceUtils.openNotificationSettings(fragment.getContext());
        }
    }

    @Override
    public void onDelete() {
    }

    @Override
    public void onDismiss() {
        if (fragment.binding != null) {
            fragment.binding.lyAlarmBubble.setVisibility(View.VISIBLE);
            fragment.binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bubble_float));
            // hideBubble checks binding again by itself because it runs 3500 ms later, not inside
            // the check above.
            ThreadUtils.postDelayed(() -> hideBubble(), 3500);
        }
    }

    private void hideBubble() {
        if (fragment.binding != null) {
            fragment.binding.lyAlarmBubble.clearAnimation();
            fragment.binding.lyAlarmBubble.setVisibility(View.GONE);
        }
    }
}
