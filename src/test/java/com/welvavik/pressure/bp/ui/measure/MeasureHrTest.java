/*
 * Robolectric tests of the camera heart-rate measurement and a layout check of its progress ring.
 * Each measurement test opens the measuring activity through its start method and finds its
 * fragment. It then calls analyzeImage directly with generated CameraX frames, advancing the main
 * looper 50 ms before each frame. The field t carries the fed time across helpers, so the
 * generated pulse keeps a continuous phase. Beat timestamps, finger detection and ring geometry
 * are read with ReflectionHelpers. A measurement counts as finished once the fragment starts the
 * result page and the activity finishes.
 */
package com.welvavik.pressure.bp.ui.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.fragment.app.Fragment;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.utils.HeartRateCalculator;
import com.welvavik.pressure.bp.widget.ArcProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Camera measuring: frames of a fingertip on the lit lens, whose red pulses at 72 bpm, come back as a 72 bpm
 * measurement. The fragment times frames with System.currentTimeMillis(), which Robolectric ties to its clock
 * in the classes it instruments, so the test steps the clock 50 ms per frame (the fragment's frame interval).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.welvavik.pressure.bp.ui.measure.MeasureHrFragment")
public class MeasureHrTest {

    /**
     * A 16 by 16 frame keeps each chroma buffer at 128 bytes; the fragment sees only one flat
     * colour, so the frame size does not matter for detection.
     */
    private static final int W = 16;
    private static final int H = 16;

    /** A YUV_420_888 frame of one colour in the camera's semi-planar layout (pixel stride 2). */
    private static ImageProxy frame(int y, int u, int v) {
        // The luma plane has one byte per pixel, every byte holding the same Y value.
        byte[] luma = new byte[W * H];
        Arrays.fill(luma, (byte) y);
        // Chroma is at half resolution both ways, giving 8 by 8 = 64 U/V pairs, or 128 interleaved
        // bytes. uv holds U at even and V at odd indices, and vu the reverse, so a reader with
        // pixel stride 2 gets U from the second plane and V from the third.
        byte[] uv = new byte[W * H / 2];
        byte[] vu = new byte[W * H / 2];
        for (int i = 0; i < uv.length; i += 2) {
            uv[i] = vu[i + 1] = (byte) u;
            uv[i + 1] = vu[i] = (byte) v;
        }
        // Both chroma planes use row stride W: each chroma row has 8 pairs of 2 bytes, which is 16
        // = W bytes.
        ImageProxy.PlaneProxy[] planes = {plane(luma, W, 1), plane(uv, W, 2), plane(vu, W, 2)};
        // getImage returns this Image, which carries the same format and size; its own plane array
        // is empty.
        Image image = new Image() {
            public int getFormat() { return 35; }
            public int getWidth() { return W; }
            public int getHeight() { return H; }
            public long getTimestamp() { return 0; }
            public int getTransform() { return 0; }
            public int getScalingMode() { return 0; }
            public Plane[] getPlanes() { return new Plane[0]; }
            public void close() { }
        };
        // close and setCropRect do nothing, and getImageInfo returns null, so the frame carries no
        // timestamp or rotation of its own.
        return new ImageProxy() {
            public void close() { }
            public Rect getCropRect() { return new Rect(0, 0, W, H); }
            public void setCropRect(Rect rect) { }
            public int getFormat() { return 35; }
            public int getHeight() { return H; }
            public int getWidth() { return W; }
            public PlaneProxy[] getPlanes() { return planes; }
            public ImageInfo getImageInfo() { return null; }
            public Image getImage() { return image; }
        };
    }

    private static ImageProxy.PlaneProxy plane(byte[] data, int rowStride, int pixelStride) {
        // Each plane wraps its array once, so every getBuffer call returns the same buffer object.
        ByteBuffer buffer = ByteBuffer.wrap(data);
        return new ImageProxy.PlaneProxy() {
            public int getRowStride() { return rowStride; }
            public int getPixelStride() { return pixelStride; }
            public ByteBuffer getBuffer() { return buffer; }
        };
    }

    private MeasureHrActivity activity;
    private MeasureHrFragment fragment;
    /**
     * The feed starts at 0 for each test instance and only moves forward, in 50 ms steps.
     */
    private int t; // ms of fingertip frames fed

    private void openMeasuring() {
        ShadowChoreographer.setPaused(true); // animation frames only as the test steps the clock
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The caller records the intent, and the measuring activity is built from it so the extras
        // come from MeasureHrActivity.start itself.
        MeasureHrActivity.start(caller, false);
        Intent intent = Shadows.shadowOf(caller).getNextStartedActivity();
        activity = Robolectric.buildActivity(MeasureHrActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The measuring fragment is picked by type among the activity's fragments; the assertion
        // below fails the test if none is present.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeasureHrFragment) fragment = (MeasureHrFragment) f;
        }
        assertNotNull(fragment);
    }

    /** Feeds a frame each 50 ms: a lit fingertip (Y 85, U 103, V 203 is RGB about 200, 29, 29) pulsing at 72 bpm. */
    private void feedPulse(int ms, float untilProgress) throws InterruptedException {
        // Feeding stops at whichever comes first: ms more milliseconds, the ring reaching
        // untilProgress, or any activity being started. For example, feedPulse(20_000, 20f) feeds
        // at most 400 frames. A limit of 101 leaves only time and the result page to end the loop
        // while progress stays at or below 100.
        for (int end = t + ms; t < end && fragment.binding.circleProgress.getProgress() < untilProgress
                && Shadows.shadowOf(activity).peekNextStartedActivity() == null; t += 50) {
            // The clock moves before each frame, so consecutive frames are 50 ms apart by
            // System.currentTimeMillis().
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            fragment.analyzeImage(pulseFrame(72));
            Thread.sleep(1); // lets the timers and the result's animation run
        }
    }

    private ImageProxy pulseFrame(int bpm) {
        // Luma is 85 + round(10 sin(2π t bpm / 60000)). At 72 bpm one cycle lasts 60000 / 72 ≈ 833
        // ms, about 16.7 frames. Near t = 208 ms the phase is about π/2, so Y is 95; over a cycle
        // Y swings between 75 and 95 while U and V stay fixed.
        return frame(85 + (int) Math.round(10 * Math.sin(2 * Math.PI * t * bpm / 60000.0)), 103, 203);
    }

    private void liftFinger() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        // U and V at 128 carry no colour, so this mid-grey frame has none of the red the fragment
        // looks for.
        fragment.analyzeImage(frame(128, 128, 128)); // grey
    }

    private String guide() {
        return fragment.binding.tvGuide.getText().toString();
    }

    private void assertResultPageOpened() {
        Intent result = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("the result page was not opened", result);
        assertEquals(MeasureResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pulsingRedFingertipIsMeasuredAtItsRate() throws Exception {
        openMeasuring();
        liftFinger();
        assertEquals(activity.getString(R.string.place_finger), guide());

        feedPulse(150_000, 101f);

        // The detected beat times, in ms. At 72 bpm the intervals should be near 833 ms, but they
        // come out as multiples of the 50 ms frame step.
        List<Long> beats = ReflectionHelpers.getField(fragment, "beatTimestamps");
        float[] rr = new float[beats.size() - 1];
        for (int i = 0; i < rr.length; i++) {
            rr[i] = beats.get(i + 1) - beats.get(i);
        }
        assertTrue("beats " + beats.size(), beats.size() >= 30);
        // the result is computed from these beats as below; its record can't be read back (both extras of the
        // result page have hidden keys, and the database name is hidden)
        HrvRecordModel record = new HrvRecordModel();
        // Feeding the same intervals to HeartRateCalculator must give 72 ± 1 bpm, since 60000 /
        // 833 ≈ 72.
        HeartRateCalculator.compute(rr, record);
        assertEquals(72, record.getPulse(), 1);
        assertResultPageOpened();
    }

    @Test
    public void liftingTheFingerRestartsUntil75PercentThenFinishes() throws Exception {
        openMeasuring();
        // The feed stops at 20 % progress, well below the 75 % mark in the test's name.
        feedPulse(20_000, 20f);
        assertEquals(activity.getString(R.string.is_measuring), guide());
        liftFinger();
        assertEquals(activity.getString(R.string.place_finger), guide());
        // Lifting the finger before 75 % resets the ring to zero and asks for the finger again.
        assertEquals(0f, fragment.binding.circleProgress.getProgress(), 0f);

        // Even at 80 % no result page has opened yet, so the measurement is still running when the
        // finger is lifted.
        feedPulse(60_000, 80f);
        assertNull(Shadows.shadowOf(activity).peekNextStartedActivity());
        liftFinger();
        // Up to 500 idles of 50 ms each, which is 25 s of clock, give the fragment time to finish
        // on its own. The short sleeps let its timers run in between.
        for (int i = 0; i < 500 && Shadows.shadowOf(activity).peekNextStartedActivity() == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        assertResultPageOpened();
    }

    @Test
    public void theProgressRingIsCentredInAWideView() {
        // A 300 by 200 view puts the centre at (150, 100), and the shorter side limits the ring:
        // radius plus half the stroke is 100.
        ArcProgressView ring = new ArcProgressView(RuntimeEnvironment.getApplication());
        ring.layout(0, 0, 300, 200);
        PointF centre = ReflectionHelpers.getField(ring, "center");
        assertEquals(150f, centre.x, 0f);
        assertEquals(100f, centre.y, 0f);
        float radius = ReflectionHelpers.getField(ring, "radius");
        float stroke = ReflectionHelpers.getField(ring, "strokeWidth");
        assertEquals(100f, radius + stroke / 2, 0.01f); // the stroke's outer edge meets the shorter sides
    }

    @Test
    public void aPulseOutOfRangeLateInTheMeasurementStartsItAgain() throws Exception {
        openMeasuring();
        // Once past 80 %, frames pulsing at 300 bpm (one cycle every 200 ms, four frames) are fed
        // until fingerDetected turns false, for at most 100 frames or 5 s.
        feedPulse(60_000, 80f);
        for (int i = 0; i < 100 && (boolean) ReflectionHelpers.getField(fragment, "fingerDetected"); i++, t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            fragment.analyzeImage(pulseFrame(300)); // too fast to be a pulse: the finger is taken as lost
        }
        assertFalse(ReflectionHelpers.getField(fragment, "fingerDetected"));
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        // A 72 bpm frame right after the loss starts a fresh measurement. Lifting the finger again
        // then asks for the finger and opens no result page, because the fresh measurement is
        // nowhere near 75 %.
        fragment.analyzeImage(pulseFrame(72)); // the finger is back: a new measurement starts
        liftFinger();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.place_finger), guide());
        assertNull(Shadows.shadowOf(activity).peekNextStartedActivity());
    }
}
