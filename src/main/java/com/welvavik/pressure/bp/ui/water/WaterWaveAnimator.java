/*
 * Drives a WaveView with two animators: a looping wave animator started in the constructor, and a
 * level animator that animateWaterLevel rebuilds on each call. The level animator eases the water
 * amount from its current animated value toward a new target, applies a level ratio to the view
 * and forwards each frame to an optional WaterLevelListener. stopWaveAnimation ends both
 * animators; resumeWaveAnimation restarts only the wave loop.
 */
package com.welvavik.pressure.bp.ui.water;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.WaveView;

public class WaterWaveAnimator {
    
    private WaveView waveView;
    private ObjectAnimator waveAnimator;
    private ValueAnimator levelAnimator;
    
    /**
     * Called on every frame: ratio is currentWater / maxWater without clamping, and levelRatio is
     * the inset value applied to the view.
     */
    public interface WaterLevelListener {
        void onLevelChanged(float ratio, float levelRatio, float currentWater);
    }
    
    public WaterWaveAnimator(WaveView waveView) {
        this.waveView = waveView;
        startWaveAnimation();
    }
    
    private void startWaveAnimation() {
        // 创建波纹动画
        String propertyName = StringDecryptor.decrypt("", "");
        waveAnimator = ObjectAnimator.ofFloat(waveView, propertyName, 0f, 1f);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.setDuration(1000);
        waveAnimator.setInterpolator(new LinearInterpolator());
        waveAnimator.start();
    }
    
    /**
     * end() jumps each animator to its final value, so a running level animation snaps to its
     * target and the listener receives that last frame.
     */
    public void stopWaveAnimation() {
        if (waveAnimator != null) {
            waveAnimator.end();
        }
        if (levelAnimator != null) {
            levelAnimator.end();
        }
    }
    
    public void animateWaterLevel(float targetWater, float maxWater, WaterLevelListener listener) {
        // Listeners are removed before cancel so the old animator cannot push a stale level after
        // the new one starts.
        if (levelAnimator != null && levelAnimator.isRunning()) {
            levelAnimator.removeAllUpdateListeners();
            levelAnimator.cancel();
        }
        
        // 获取当前动画值，确保从当前值开始动画
        float currentValue = levelAnimator == null ? 0 : (float) levelAnimator.getAnimatedValue();
        
        // 动态计算动画时长：最小500ms，最大5000ms
        int duration = Math.min(5000, Math.max(500, (int) (Math.abs(targetWater / maxWater - currentValue / maxWater) * 1000.0F)));
        
        levelAnimator = ValueAnimator.ofFloat(currentValue, targetWater);
        levelAnimator.setDuration(duration);
        levelAnimator.setInterpolator(new DecelerateInterpolator());
        levelAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentWater = (float) animation.getAnimatedValue();
                float ratio = currentWater / maxWater;
                
                float amplitudeRatio = waveView.getAmplitudeRatio();
                // Maps ratio 0..1 into amplitudeRatio..1 - amplitudeRatio so the wave crest stays
                // inside the view; ratios above 1 are capped. Example: amplitude 0.05 and ratio
                // 0.5 give 0.05 + 0.9 * 0.5 = 0.5, and ratio 1 gives 0.95.
                float levelRatio = amplitudeRatio + (1 - 2 * amplitudeRatio) * Math.min(ratio, 1);
                waveView.setWaterLevelRatio(levelRatio);

                if (listener != null) {
                    listener.onLevelChanged(ratio, levelRatio, currentWater);
                }
            }
        });
        levelAnimator.start();
    }
    
    public void resumeWaveAnimation() {
        if (waveAnimator != null) {
            waveAnimator.start();
        }
    }
}
