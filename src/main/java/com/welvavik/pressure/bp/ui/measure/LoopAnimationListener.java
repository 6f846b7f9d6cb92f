/*
 * After the heartbeat animation's first pass ends, this listener switches that animation to loop
 * frames 61 to 90 without end. The heartbeat then keeps beating after its one-time opening
 * section.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

class LoopAnimationListener extends AnimatorListenerAdapter {
    final MeasureHrFragment fragment;

    LoopAnimationListener(MeasureHrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The listener does nothing once the fragment's binding is null.
        if (fragment.binding==null){
            return;
        }
        // Detached first so it runs once per attachment; updateMeasuringProgress attaches a new
        // one.
        fragment.binding.lottieHeartbeat.removeAnimatorListener(this);
        fragment.binding.lottieHeartbeat.setMinAndMaxFrame(61,90);
        fragment.binding.lottieHeartbeat.setRepeatCount(ValueAnimator.INFINITE);
        fragment.binding.lottieHeartbeat.setRepeatMode(ValueAnimator.RESTART);
        fragment.binding.lottieHeartbeat.resumeAnimation();
    }
}
