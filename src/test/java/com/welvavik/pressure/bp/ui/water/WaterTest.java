/*
 * Robolectric tests for water intake. Two tests open WaterDialogPicker in a bare activity, turn
 * its ruler with synthetic touches and read the value passed to the callback on OK. One test
 * checks UnitConverter and one runs WaterWaveAnimator on a WaveView. The unit lives in the shared
 * SettingsPrefs singleton, so each picker test sets it to 0, shown as ml, first.
 */
package com.welvavik.pressure.bp.ui.water;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.dialog.WaterDialogPicker;
import com.welvavik.pressure.bp.widget.WaveView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WaterTest {

    /** Drags the ruler left by the given number of steps (each step is 10 dp), which raises its value. */
    private static void drag(View ruler, int steps) {
        float stepWidth = 10 * ruler.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // All three events share one timestamp and y = 10; only x changes, from 500 to 500 minus
        // steps * stepWidth.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 500 - steps * stepWidth, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500 - steps * stepWidth, 10, 0));
    }

    @Test
    public void bottlePickerReportsTheRulerValueInMl() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingsPrefs.getInstance().setWaterCapacityUnit(0);
        float[] result = {-1};
        WaterDialogPicker.showBottlePicker(host.getSupportFragmentManager(), 500, v -> result[0] = v);
        // Runs the posted fragment transaction so the dialog's view exists before getFragments()
        // is read.
        ShadowLooper.idleMainLooper();
        View root = host.getSupportFragmentManager().getFragments().get(0).getView();
        assertTrue(root.findViewById(R.id.btn_ml).isSelected());

        drag(root.findViewById(R.id.water_value_view), 5);
        root.findViewById(R.id.btn_ok).performClick();
        // Five steps took 500 to 550, so in ml each ruler step is 10 ml.
        assertEquals(550f, result[0], 0.01f);
    }

    @Test
    public void ouncePickerKeepsTheValueInMl() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingsPrefs.getInstance().setWaterCapacityUnit(0);
        float[] result = {-1};
        WaterDialogPicker.showDailyGoalPicker(host.getSupportFragmentManager(), 500, v -> result[0] = v);
        ShadowLooper.idleMainLooper();
        View root = host.getSupportFragmentManager().getFragments().get(0).getView();
        root.findViewById(R.id.btn_oz).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(root.findViewById(R.id.btn_oz).isSelected());

        drag(root.findViewById(R.id.water_value_view), 3); // 500 ml shows as 17 fl oz; 3 steps up is 20 fl oz
        root.findViewById(R.id.btn_ok).performClick();
        // The ruler showed fl oz, yet the callback gets ml: 20 fl oz is about 591.4 ml at the
        // 29.57 ml per ounce checked below.
        assertEquals(UnitConverter.flOzToMl(20), result[0], 0.01f);
        SettingsPrefs.getInstance().setWaterCapacityUnit(0);
        ShadowLooper.idleMainLooper(); // delivers the reset, so the shared settings start clean
    }

    @Test
    public void unitConversionsRoundTrip() {
        assertEquals(16.909f, UnitConverter.mlToFlOz(500), 0.001f);
        assertEquals(295.7f, UnitConverter.flOzToMl(10), 0.001f);
        assertEquals(250f, UnitConverter.flOzToMl(UnitConverter.mlToFlOz(250)), 0.001f);
        // This reads the shared setting, so it holds only while the picker tests leave the unit at
        // 0.
        assertEquals(0, UnitConverter.getWaterCapacityUnit());
    }

    @Test
    public void waterLevelFollowsTheAmountUpToFull() {
        WaveView wave = new WaveView(RuntimeEnvironment.getApplication());
        WaterWaveAnimator animator = new WaterWaveAnimator(wave);
        float[] last = new float[3];
        animator.animateWaterLevel(1000, 2000, (ratio, level, water) -> {
            last[0] = ratio;
            last[1] = level;
            last[2] = water;
        });
        // Advances the main looper's clock 6 seconds so the level animation runs to its end.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        float s = wave.getAmplitudeRatio();
        assertEquals(0.5f, last[0], 0.001f);
        // The level maps the ratio into [s, 1 - s], where s is the wave's amplitude ratio. At 1000
        // of 2000 the ratio is 0.5, and s + (1 - 2s) * 0.5 is 0.5 for any s.
        assertEquals(s + (1 - 2 * s) * 0.5f, last[1], 0.001f);
        assertEquals(1000f, last[2], 0.001f);

        // 3000 of 2000 is over the goal, so the level stops at 1 - s, the full mark.
        animator.animateWaterLevel(3000, 2000, (ratio, level, water) -> last[1] = level);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(1 - s, last[1], 0.001f);
        animator.stopWaveAnimation();
    }
}
