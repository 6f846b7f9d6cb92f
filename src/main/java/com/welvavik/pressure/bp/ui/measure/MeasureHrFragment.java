/*
 * Measures heart rate from camera frames of a fingertip and drives the measuring screen.
 * analyzeImage averages each frame's color and waits for 20 red frames in a row. After that, it
 * treats each drop of the red mean below its recent average as a beat and stores the beat's time
 * in beatTimestamps. Progress counts from the third beat toward measureDurationMs. At 100%
 * finishMeasurement turns the beat intervals into an HrvRecordModel, saves it on a background
 * thread and opens the result screen. UI work from analysis goes through runOnUiThreadSafely,
 * while startTimers and stopTimers run the rotating tips and progress ring under the measuring
 * flag.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.camera.core.ImageProxy;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.CameraXFragment;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.HeartRateCalculator;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentMeasureHrBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.dialog.CameraPermissionRequestDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.MeasureGuideDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.MeasureModeDialogPicker;
import com.welvavik.pressure.bp.worker.BloodPressureNotification;
import com.pulse.heartrate.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import rxutils.RxSchedulers;

public class MeasureHrFragment extends CameraXFragment {

    /**
     * Package-private so LoopAnimationListener can reach the heartbeat view; both it and runSafely
     * check for null before touching views.
     */
    FragmentMeasureHrBinding binding;
    /**
     * Filled in the constructor with two entries up to API level 28 and one above it; every check
     * and request loops over all entries.
     */
    private final String[] cameraPermissions;
    /**
     * Used when no rationale was due at request time; a denial under this code may open the app
     * settings screen in onRequestPermissionsResult.
     */
    private final int cameraRequestCode = 10;
    /**
     * Used when the system said a rationale should be shown; a denial under this code only closes
     * the screen.
     */
    private final int cameraRationaleRequestCode = 11;
    /**
     * Index of the next tip to show; after resetTipText or stopTimers it is 1, because the first
     * tip is already on screen.
     */
    private int tipIndex = 0;
    /**
     * Five tips cycled by advanceTip, with the current one on tsTips and the following one on
     * tsTips2.
     */
    @StringRes private int[] tipResIds = new int[]{
            R.string.measure_tip_des1, R.string.measure_tip_des2,
            R.string.measure_tip_des3, R.string.measure_tip_des4,
            R.string.measure_tip_des5};
    /**
     * The 6 s tip rotation and the 10 ms progress ticker are created together in startTimers and
     * disposed in stopTimers and onDestroy.
     */
    private Disposable tipSubscription;
    private Disposable progressSubscription;
    /**
     * startTimers returns early while this is true; the finger-lost, no-finger and finish paths
     * clear it so that a later beat update restarts the timers.
     */
    private boolean measuring = false;
    private boolean showGuide = true;
    /**
     * Counted time after the third beat; onModeChanged sets 30 s for mode 0 and 120 s for any
     * other mode.
     */
    private long measureDurationMs = 30000;
    /**
     * Set once progress reaches 75%; from then on a lifted finger finishes the measurement instead
     * of resetting it.
     */
    private boolean nearlyDone = false;
    /**
     * With minFrameIntervalMs, drops any frame that arrives under 50 ms after the last analyzed
     * one, so about 20 frames a second at most are analyzed.
     */
    private long lastFrameTimeMs = 0;
    private long minFrameIntervalMs = 50;
    /**
     * Size of the red-value ring buffer; set back to 4 on every finger-down.
     */
    private int sampleCount = 4;

    private int sampleIndex = 0;
    /**
     * Recent mean red values; zero entries are ignored when averaging, so the average is usable
     * before the buffer fills.
     */
    private int[] redSamples = new int[sampleCount];
    /**
     * Wall-clock milliseconds of detected beats, cleared on each finger-down; the entry at index 2
     * is where progress starts.
     */
    private List<Long> beatTimestamps = new ArrayList<>();
    /**
     * Beat count at the last display refresh, so updateMeasuringProgress recomputes only when the
     * count has changed.
     */
    private int lastBeatCount = 0;
    /**
     * True after the red value fell below the recent average and false after it rose above it;
     * each switch to true is one beat.
     */
    private boolean risingEdge = false;

    /**
     * Red frames seen in a row while no finger is detected; any non-red frame resets it.
     */
    private int consecutiveRedFrames = 0;
    private boolean fingerDetected = false;
    /**
     * Once true, the next frame stops image analysis.
     */
    private boolean finished = false;


    /**
     * Shown inside the measuring text and switched among three values as beats are counted.
     */
    private String statusText = StringDecryptor.decrypt("", "");
    /**
     * Time of the last vibration, which keeps vibrations to at most one per second.
     */
    private long lastUiUpdateMs = 0;
    public MeasureHrFragment() {
        // Build runtime camera permissions based on API level
        cameraPermissions = (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.P)
                ? new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")}
                : new String[]{StringDecryptor.decrypt("", "")};
    }

    /**
     * True only when every entry is granted; the loop stops at the first missing permission, which
     * then decides the result.
     */
    private boolean hasCameraPermission() {
        boolean hasPermissions = true;
        for (int i = 0; i < cameraPermissions.length; i++) {
            hasPermissions = ContextCompat.checkSelfPermission(getContext(), cameraPermissions[i]) == PackageManager.PERMISSION_GRANTED;
            if (!hasPermissions) break;
        }
        return hasPermissions;
    }


    private void onCameraPermissionGranted() {
    }

    /**
     * Called from onCreateView after the binding exists; it wires the insets and click handlers
     * and shows the first two tips.
     */
    private void setupViews() {
        binding.rootContainer.setOnApplyWindowInsetsListener((v, insets) -> {
            // The root is padded at the bottom, and the title bar and no-permission view at the
            // top, so content stays clear of the system bars.
            binding.rootContainer.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
            binding.lyTitleBar.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
            binding.viewNoPermit.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
            return insets;
        });
        // Back buttons -> close fragment
        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.btnBackPermit.setOnClickListener(this::onCloseClicked);
        binding.btnSelectMode.setOnClickListener(this::onModeClicked);
        binding.btnTips.setOnClickListener(this::onGuideClicked);


        binding.btnEnable.setOnClickListener(this::onRequestPermissionClicked);

        // The finger hint is an HTML resource string rendered through Html.fromHtml.
        binding.tvFingerTip.setText(Html.fromHtml(getString(R.string.finder_turns_red)));
        resetTipText();


    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void onCloseClicked(View view) {
        goBack();
    }

    private void onModeClicked(View view) {
        MeasureModeDialogPicker.showPicker(getChildFragmentManager(), null);
    }

    private void onGuideClicked(View view) {
        MeasureGuideDialogFragment.showGuide(getChildFragmentManager(), false, null);
    }

    private void onRequestPermissionClicked(View view) {
        // Code 11 when a rationale is due and 10 otherwise, so the result handler knows whether a
        // denial may open app settings.
        requestPermissions(cameraPermissions, shouldShowCameraRationale() ? cameraRationaleRequestCode : cameraRequestCode);

    }

    /**
     * Used after the finger is lost mid-measurement; it stops the timers and resets the heartbeat
     * and ring but leaves the guide text as it is.
     */
    private void showMeasuringState() {
        stopTimers();
        binding.lottieHeartbeat.setMinAndMaxFrame(0, 60);
        binding.lottieHeartbeat.setFrame(0);
        // Listeners are removed before cancelling, so no LoopAnimationListener from the last run
        // stays attached to restart the loop.
        binding.lottieHeartbeat.removeAllAnimatorListeners();
        binding.lottieHeartbeat.cancelAnimation();
        binding.circleBg.setVisibility(View.INVISIBLE);
        binding.circleBg.cancelAnimation();
        binding.circleProgress.setProgress(0f);
        binding.tvPulse.setText(StringDecryptor.decrypt("", ""));
        binding.tvHeartRate.setText(StringDecryptor.decrypt("", ""));
        binding.tvMeasuring.setText(String.format(Locale.getDefault(),StringDecryptor.decrypt("", ""), getString(R.string.measuring), statusText, 0f));
        binding.lyFingerTip.setVisibility(View.VISIBLE);
        binding.fingerObserver.setVisibility(View.INVISIBLE);
        binding.tipPanel.setVisibility(View.INVISIBLE);
    }

    /**
     * Used for a non-red frame before 75%; it does the same reset as showMeasuringState and adds
     * the place-finger guide.
     */
    private void showPlaceFingerState() {
        stopTimers();
        binding.lottieHeartbeat.setMinAndMaxFrame(0, 60);
        binding.lottieHeartbeat.setFrame(0);
        binding.lottieHeartbeat.removeAllAnimatorListeners();
        binding.lottieHeartbeat.cancelAnimation();
        binding.circleBg.setVisibility(View.INVISIBLE);
        binding.circleBg.cancelAnimation();
        binding.circleProgress.setProgress(0f);
        binding.tvPulse.setText(StringDecryptor.decrypt("", ""));
        binding.tvHeartRate.setText(StringDecryptor.decrypt("", ""));

        binding.tvGuide.setText(R.string.place_finger);
        binding.tvMeasuring.setText(String.format(Locale.getDefault(),StringDecryptor.decrypt("", ""), getString(R.string.measuring), statusText, 0f));
        binding.lyFingerTip.setVisibility(View.VISIBLE);
        binding.fingerObserver.setVisibility(View.INVISIBLE);
        binding.tipPanel.setVisibility(View.INVISIBLE);
    }

    /**
     * Shown during warm-up before three beats exist; unlike the two reset states, it leaves the
     * timers and animations running.
     */
    private void showHoldState() {

        binding.tvPulse.setText(StringDecryptor.decrypt("", ""));
        binding.tvHeartRate.setText(StringDecryptor.decrypt("", ""));
        binding.circleProgress.setProgress(0f);
        binding.tvMeasuring.setText(String.format( Locale.getDefault(),StringDecryptor.decrypt("", ""), getString(R.string.measuring), statusText, 0f));
        binding.tvGuide.setText(R.string.hold_for_seconds);
        binding.lyFingerTip.setVisibility(View.INVISIBLE);

    }

    /**
     * Runs on a background thread from finishMeasurement and inserts the heart rate row and then
     * the HRV row through the repository's DAO.
     */
    private static void saveRecords(HrRecordModel record, HrvRecordModel hrv)
    {
        BpRecordRepository.getInstance().getMainDao().insertHr(record);
        BpRecordRepository.getInstance().getMainDao().insertHrv(hrv);


    }

    /**
     * Runs on the UI thread through finishMeasuring. n beat times become n-1 intervals in ms; for
     * example, beats at 1000, 1800 and 2650 give 800 and 850. HeartRateCalculator.compute then
     * fills the HRV model from these intervals.
     */
    private void finishMeasurement() {
        stopTimers();
            float[] intervals = new float[beatTimestamps.size() - 1];
            for (int i = 0; i < beatTimestamps.size() - 1; i++) {
                intervals[i] = (beatTimestamps.get(i + 1) - beatTimestamps.get(i));
            }
            HrvRecordModel hrv = new HrvRecordModel();
            HeartRateCalculator.compute(intervals, hrv  );
            // The heart rate record takes the HRV model's pulse and record time, so both saved
            // rows match.
            HrRecordModel record = new HrRecordModel(hrv.getPulse());
            record.setRecordTime(hrv.getRecordTime());

            // For an integer pulse the logged value is rounded down to tens; for example, 78 is
            // logged as 70.
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), ((hrv.getPulse() / 10 * 10)+StringDecryptor.decrypt("", "")));

                // Database writes stay off the UI thread, and the display below does not wait for
                // them.
                ThreadUtils.runOnBackground(() -> {
                    saveRecords(record, hrv);
                });

            binding.tvPulse.setText(String.format(Locale.getDefault(),StringDecryptor.decrypt("", ""), hrv.getPulse()));
            binding.tvHeartRate.setText(String.format(Locale.getDefault(),StringDecryptor.decrypt("", ""), hrv.getPulse()));
            binding.tvStress.setText(String.format(Locale.getDefault(),StringDecryptor.decrypt("", ""), hrv.getStress()));

            showResult(hrv);

        }

    /**
     * Runs on the UI thread for each frame after the third beat. It starts the timers and
     * animations if they are idle, then refreshes the numbers when the beat count reaches a new
     * multiple of 5.
     */
    private void updateMeasuringProgress() {
        startTimers();
        binding.tvGuide.setText(R.string.is_measuring);

            binding.lyFingerTip.setVisibility(View.INVISIBLE);
            // The heartbeat first plays frames 0 to 60 once, and LoopAnimationListener then loops
            // 61 to 90; this check keeps later frames from restarting it.
            if (!binding.lottieHeartbeat.isAnimating()) {
                binding.lottieHeartbeat.setAnimation(R.raw.lottie_heart_rate);
                binding.lottieHeartbeat.setCacheComposition(true);
                binding.lottieHeartbeat.setMinAndMaxFrame(0, 60);
                binding.lottieHeartbeat.setRepeatCount(0);
                binding.lottieHeartbeat.addAnimatorListener(new LoopAnimationListener(this));
                binding.lottieHeartbeat.playAnimation();
            }
            if (!binding.circleBg.isAnimating()) {
                binding.circleBg.setVisibility(View.VISIBLE);
                binding.circleBg.playAnimation();
            }
        // Refreshes once each at 5, 10, 15 and so on. At multiples of 15, computeStats gives pulse
        // and stress; otherwise computeAverage gives only the pulse. For example, 10 beats give 9
        // intervals to average.
        if (beatTimestamps.size()%5==0)  {
            if (lastBeatCount==beatTimestamps.size()){
                return;
            }
            lastBeatCount = beatTimestamps.size();
            float[] intervals = new float[beatTimestamps.size() - 1];
            for (int i = 0; i < beatTimestamps.size() - 1; i++) {
                intervals[i] = (beatTimestamps.get(i + 1) - beatTimestamps.get(i));
            }
            if (beatTimestamps.size()%15==0) {
                Pair<Integer, Float> stats = HeartRateCalculator.computeStats(intervals);
                binding.tvPulse.setText(String.format(Locale.getDefault(),StringDecryptor.decrypt("", ""), stats.getFirst()));
                binding.tvHeartRate.setText(String.format(Locale.getDefault(),StringDecryptor.decrypt("", ""), stats.getFirst()));
                binding.tvStress.setText(String.format(Locale.getDefault(),StringDecryptor.decrypt("", ""), stats.getSecond()));
            }else
            {
                float averageBpm = HeartRateCalculator.computeAverage(intervals);
                binding.tvPulse.setText(String.format(Locale.getDefault(),StringDecryptor.decrypt("", ""), averageBpm));
                binding.tvHeartRate.setText(String.format(Locale.getDefault(),StringDecryptor.decrypt("", ""), averageBpm));
            }
        }
    }


    /**
     * Observed from settings LiveData; the new duration moves both the finish point in
     * analyzeImage and the scale of the progress ring.
     */
    private void onModeChanged(Integer mode) {
        measureDurationMs = (mode == 0) ? 30_000 : 120_000;

        binding.tvMeasureMode.setText(mode == 0 ? R.string.normal_mode : R.string.professional_mode);
    }

    /**
     * These wrappers are called from analyzeImage and post the UI work; the ones that stop
     * measuring clear measuring first so startTimers can run again.
     */
    private void showFingerLostState() {
        measuring=false;
        runOnUiThreadSafely(this::showMeasuringState);
    }
    private void showNoFingerState() {
        measuring=false;
        nearlyDone = false;
        runOnUiThreadSafely(this::showPlaceFingerState);
    }

    private void showWarmupState() {
        runOnUiThreadSafely(this::showHoldState);
    }

    /**
     * Both callers set finished just before, so the result is produced once and the next frame
     * stops analysis.
     */
    private void finishMeasuring() {
        measuring=false;
        runOnUiThreadSafely(this::finishMeasurement);
    }


    /**
     * Sets showGuide before the view is created; onCreateView reads it.
     */
    public static MeasureHrFragment newInstance(boolean showGuide) {
        MeasureHrFragment fragment = new MeasureHrFragment();
        fragment.showGuide = showGuide;
        return fragment;
    }

    /**
     * Posts to the activity's UI thread and does nothing without an activity; runSafely then skips
     * when binding is null and logs any exception instead of letting it escape.
     */
    private void runOnUiThreadSafely(Runnable runnable) {
        if (getActivity()==null){
            return;
        }
        getActivity().runOnUiThread(()->runSafely(runnable));
    }

    private void runSafely(Runnable runnable) {
        if (binding==null||runnable==null){
            return;
        }
        try {
            runnable.run();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Every 6 s, shows the tip at tipIndex on tsTips and the next one on tsTips2, wrapping modulo
     * 5; for example, index 4 shows tip 5 and then tip 1, leaving the index at 0.
     */
    private void advanceTip(Long tick) throws Exception
    {
        if (binding==null){
            return;
        }
        if (tipIndex>=tipResIds.length){
            stopTimers();
        }else {
            binding.tsTips.setText(getString(tipResIds[tipIndex++]));
            tipIndex = tipIndex % tipResIds.length;
            if (tipIndex<tipResIds.length) {
                binding.tsTips2.setText(getString(tipResIds[tipIndex]));
            }else {
                binding.tsTips2.setText("");
            }
        }
    }

    /**
     * Every 10 ms once three beats exist, sets the ring to the time since the third beat over
     * measureDurationMs; for example, 15 s into a 30 s run gives 50%. Past 100% it only stops the
     * timers, because analyzeImage finishes the run.
     */
    private void updateProgress(Long tick) throws Exception
    {
        int sampleSize = 3;
        if (beatTimestamps.size() < sampleSize ||binding==null) {
            return;
        }
        float percentage = (System.currentTimeMillis() - beatTimestamps.get(sampleSize-1)) * 100f / measureDurationMs;
        if (percentage > 100f) {
            stopTimers();
            return;
        }
        binding.circleProgress.setProgress(percentage);
        binding.tvMeasuring.setText(String.format(Locale.getDefault(),StringDecryptor.decrypt("", ""), getString(R.string.measuring), statusText, percentage));
    }
    /**
     * The end listener is attached before playback starts. When the animation ends, the overlay
     * hides, notification updates start, alarm type 2 is stored, the result activity opens with
     * the HRV model, and this screen closes.
     */
    private void showResult(HrvRecordModel hrv) {
        binding.lyFinishView.setVisibility(View.VISIBLE);
        binding.lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.lyFinishView.setVisibility(View.GONE);
                BloodPressureNotification.startNotificationUpdates();
                SettingsPrefs.AlarmPrefs.setAlarmType(getContext(), 2);
                MeasureResultActivity.launchFromMeasurement(getContext(), hrv);
                goBack();
            }
        });
        binding.lottieFinish.setAnimation(R.raw.lottie_finished);
        binding.lottieFinish.playAnimation();
    }

    /**
     * Shown by startCameraIfPermitted when a permission is missing; the system request follows
     * only after the user confirms.
     */
    private void requestCameraPermissionDialog() {
        CameraPermissionRequestDialogPicker.showPermissionDialog(getChildFragmentManager(), new CameraPermissionRequestDialogPicker.OnConfirmListener() {
            @Override
            public void onConfirm() {
                requestPermissions(cameraPermissions, shouldShowCameraRationale()?cameraRationaleRequestCode:cameraRequestCode);
            }
        });
    }

    /**
     * True as soon as any permission needs a rationale.
     */
    private boolean shouldShowCameraRationale() {
        boolean hasRationale = false;
        for (int i = 0; i < cameraPermissions.length; i++) {
            hasRationale = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), cameraPermissions[i]);
            if (hasRationale){
                break;
            }
        }
        return hasRationale;
    }

    /**
     * Returns early while measuring. Otherwise it marks measuring, shows the finger observer and
     * tips, and subscribes two intervals composed with RxSchedulers.ioToMain: tips every 6 s and
     * progress every 10 ms.
     */
    private void startTimers() {
        if (measuring) {
            return;
        }
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");

        measuring = true;
        binding.fingerObserver.setVisibility(View.VISIBLE);
        binding.tipPanel.setVisibility(View.VISIBLE);

        tipSubscription = Observable.interval(6000, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.ioToMain())
                .subscribe(tick ->advanceTip(tick));
        progressSubscription = Observable.interval(10, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.ioToMain())
                .subscribe(tick ->updateProgress(tick));
    }

    /**
     * Can be called when nothing runs, because each subscription is disposed only if it is live.
     * Disposing the tip timer also resets the first two tips, and the panels are hidden in every
     * case. The callers reset the measuring flag, not this method.
     */
    private void stopTimers() {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");

        if (tipSubscription != null && !tipSubscription.isDisposed()) {
            tipSubscription.dispose();
            tipSubscription = null;
            tipIndex = 0;
            binding.tsTips.setText(getString(tipResIds[tipIndex++]));
            binding.tsTips2.setText(getString(tipResIds[tipIndex]));
        }
        binding.fingerObserver.setVisibility(View.INVISIBLE);
        binding.tipPanel.setVisibility(View.INVISIBLE);

        if (progressSubscription != null && !progressSubscription.isDisposed()) {
            progressSubscription.dispose();
        }
    }

    /**
     * Shows tips 1 and 2 and leaves tipIndex at 1, the same reset that stopTimers does.
     */
    private void resetTipText() {
        tipIndex = 0;
        binding.tsTips.setText(getString(tipResIds[tipIndex++]));
        binding.tsTips2.setText(getString(tipResIds[tipIndex]));
    }

    /**
     * Builds one array for averageRgb: the Y plane followed by chroma bytes. The U and V buffers
     * are copied back to back, and then each of the first uSize/2 byte pairs is written swapped,
     * so a,b becomes b,a.
     */
    public byte[] toNv21(ImageProxy image) {
        // YUV_420_888 format
        ByteBuffer yBuffer = image.getPlanes()[0].getBuffer();
        ByteBuffer uBuffer = image.getPlanes()[1].getBuffer();
        ByteBuffer vBuffer = image.getPlanes()[2].getBuffer();

        int ySize = yBuffer.remaining();
        int uSize = uBuffer.remaining();
        int vSize = vBuffer.remaining();

        byte[] nv21 = new byte[ySize + uSize + vSize];

        // Copy Y plane first
        yBuffer.get(nv21, 0, ySize);

        // Copy U and V planes back to back
        byte[] uvBytes = new byte[uSize + vSize];
        uBuffer.get(uvBytes, 0, uSize);
        vBuffer.get(uvBytes, uSize, vSize);

        // Swap each byte pair into VU order
        for (int i = 0; i < uSize / 2; i++) {
            nv21[ySize + 2 * i] = uvBytes[2 * i + 1]; // V plane element
            nv21[ySize + 2 * i + 1] = uvBytes[2 * i];     // U plane element
        }

        return nv21;
    }

    // Converts NV21 data to RGB and returns the mean of each channel
    private static int[] averageRgb(byte[] data, int width, int height) {
        if (data == null) {
            return new int[]{0, 0, 0};
        }
        // Each pair of pixels on each pair of rows reads two chroma bytes from after the frameSize
        // Y bytes, the first as V and the second as U, which matches toNv21's layout.
        final int frameSize = width * height;

        int sum_r = 0;
        int sum_g = 0;
        int sum_b = 0;
        for (int j = 0, yp = 0; j < height; j++) {
            int uvp = frameSize + (j >> 1) * width, u = 0, v = 0;
            for (int i = 0; i < width; i++, yp++) {
                // Integer conversion: luma is offset by 16 and chroma by 128, each channel is
                // clamped to 0..262143, and the shifts keep its top 8 bits; for example, 262143
                // becomes 255.
                int y = (0xff & data[yp]) - 16;
                if (y < 0)
                    y = 0;
                if ((i & 1) == 0) {
                    v = (0xff & data[uvp++]) - 128;
                    u = (0xff & data[uvp++]) - 128;
                }
                int y1192 = 1192 * y;
                int r = (y1192 + 1634 * v);
                int g = (y1192 - 833 * v - 400 * u);
                int b = (y1192 + 2066 * u);

                r = r < 0 ? 0 : ((r > 262143) ? 262143 : r);
                g = g < 0 ? 0 : ((g > 262143) ? 262143 : g);
                b = b < 0 ? 0 : ((b > 262143) ? 262143 : b);

                int rgb = ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
                sum_r += ((rgb >> 16) & 0xff);
                sum_g += ((rgb >> 8) & 0xff);
                sum_b += ((rgb) & 0xff);
            }
        }
        // Integer means over all width*height pixels; null data gives 0,0,0.
        return new int[]{sum_r / frameSize, sum_g / frameSize, sum_b / frameSize};
    }

    private int[] computeAverageColor(ImageProxy image) {
        byte[] nv21 = toNv21(image);
        return averageRgb(nv21, image.getWidth(), image.getHeight());
    }


    /**
     * Per frame: throttle, test the mean color for a fingertip, require 20 red frames, detect
     * beats from the red channel, check that the rate is plausible, then update progress. Every
     * path closes the image before returning, which CameraX needs before it delivers the next
     * frame.
     */
    @Override
    protected void analyzeImage(@NonNull ImageProxy image) {
        try{
            // After a finish, the next frame stops analysis.
            if (finished){
                stopImageAnalysis();
                image.close();
                return;
            }
            onFrameStart();
            if (image.getImage() != null) {
                long timestamp = System.currentTimeMillis();
                if ((timestamp - lastFrameTimeMs) < minFrameIntervalMs) {
                    image.close();
                    return;
                }

                lastFrameTimeMs = timestamp;

                int[] rgb = computeAverageColor(image);
                float[] hsv = new float[3];
                Color.RGBToHSV(rgb[0], rgb[1], rgb[2], hsv);

                // The fingertip test needs hue in 0..30 or 330..360, saturation plus value above
                // 1, and mean red above 5; for example, RGB 200,30,30 gives hue 0, s 0.85 and v
                // 0.78, so it passes.
                boolean isRed = ((hsv[0] >= 0 && hsv[0] <= 30) || (hsv[0] >= 330 && hsv[0] <= 360));
                boolean isSaturated = (hsv[1] + hsv[2]) > 1;
                boolean isBright = rgb[0] > 5;

                if (!isRed || !isSaturated || !isBright) {
                    // Past 75%, a lifted finger ends the run with the beats gathered so far;
                    // before that, everything resets to the place-finger state.
                    if (nearlyDone){
                        finished = true;
                        finishMeasuring();
                        image.close();
                        return;
                    }else {
                        consecutiveRedFrames = 0;
                        fingerDetected = false;
                        image.close();
                        showNoFingerState();
                        return;
                    }
                }

                if (!fingerDetected) {
                    // Require 20 consecutive red frames to start
                    consecutiveRedFrames++;
                    if (consecutiveRedFrames < 20) {
                        image.close();
                        return;
                    }
                    // Initialize on finger-down
                    fingerDetected = true;
                    // Clearing the beats here makes the third beat of this contact the start of
                    // progress.
                    risingEdge = false;
                    beatTimestamps.clear();
                    nearlyDone = false;
                    sampleIndex = 0;
                    sampleCount = 4; // warmup window
                    redSamples = new int[4];
                }

                // The average of the nonzero buffered values is taken before this frame is stored;
                // for example, 120,122,0,0 gives 121.
                int sum = 0, count = 0;
                for (int s : redSamples) {
                    if (s > 0) {
                        sum += s;
                        count++;
                    }
                }
                int avg = (count > 0) ? (sum / count) : 0;

                boolean isFalling = rgb[0] < avg;
                boolean isRising = rgb[0] > avg;

                // A value equal to the average keeps the previous state, so flat readings add no
                // beats.
                boolean currentEdge = risingEdge;
                if (isFalling) {
                    currentEdge = true;
                } else if (isRising) {
                    currentEdge = false;
                }

                // Ring write that wraps at sampleCount and overwrites the oldest value.
                if (sampleIndex == sampleCount) sampleIndex = 0;
                redSamples[sampleIndex++] = rgb[0];

                if (currentEdge != risingEdge) {
                    risingEdge = currentEdge;

                    // Only the switch into the falling state records a beat, so each dip counts
                    // once; for example, red 118 against an average of 121 after a rise adds the
                    // current time.
                    if (risingEdge) {
                        beatTimestamps.add(timestamp);

                        // statusText cycles with the beat count modulo 3.
                        switch (beatTimestamps.size() % 3) {
                            case 0:
                                statusText = StringDecryptor.decrypt("", "");
                                break;
                            case 1:
                                statusText = StringDecryptor.decrypt("", "");
                                break;
                            case 2:
                                statusText = StringDecryptor.decrypt("", "");
                                break;
                        }
                    }
                }

                // Rate over up to the last 7 beats is (n-1)*60000/dt; for example, 7 beats
                // spanning 6000 ms give 60 bpm. Outside 40..220 the finger counts as lost, and
                // because consecutiveRedFrames stays at 20 or more, the next red frame starts over
                // with no beats.
                if (beatTimestamps.size() >= 3) {
                    int n = Math.min(beatTimestamps.size(), 7);
                    long dt = beatTimestamps.get(beatTimestamps.size() - 1)
                            - beatTimestamps.get(beatTimestamps.size() - n);
                    long bpm = (n - 1) * 60000 / dt;
                    if (bpm < 40L || bpm > 220L) {
                        fingerDetected=false;
                        image.close();
                        showFingerLostState();
                        return;
                    }else if (timestamp - lastUiUpdateMs > 1000) {
                        lastUiUpdateMs = timestamp;
                        DeviceUtils.vibrate(15L);
                    }
                    // Same basis as updateProgress. With 30 s, 22.5 s after the third beat gives
                    // 75% and sets nearlyDone, and 30 s finishes the run.
                    float percentage = (timestamp - beatTimestamps.get(2)) * 100f / measureDurationMs;
                    updateMeasuringUi();
                    if (percentage>=75f){
                        nearlyDone = true;
                    }
                    if (percentage >= 100f) {
                        finished = true;
                        finishMeasuring();
                    }
                }else  {
                    showWarmupState();
                }
                image.close();
            } else {
                image.close();
            }
        }catch (Exception e){
            e.printStackTrace();
            image.close();
        }

    }
    private void updateMeasuringUi() {
        runOnUiThreadSafely(this::updateMeasuringProgress);
    }
    @Override
    protected void onUriReceived(@NonNull Uri uri) {

    }

    @NonNull
    @Override
    protected String getSavePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecryptor.decrypt("", "");
    }

    /**
     * After the base class call, starts the camera when every permission is granted and otherwise
     * asks through the dialog first.
     */
    @Override
    protected void startCameraIfPermitted() {
        super.startCameraIfPermitted();
        if (hasCameraPermission()){
            startCamera();
            onCameraPermissionGranted();
        }else {
            requestCameraPermissionDialog();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMeasureHrBinding.inflate(inflater, container, false);
        // previewView comes from the binding before the camera is started; the mode LiveData is
        // observed with this fragment as its lifecycle owner.
        previewView = binding.viewFinder;

        startCameraIfPermitted();
        setupViews();
        SettingsPrefs.getInstance().liveData.getMeasureModeData().observe(this, this::onModeChanged);

        // Show the mode picker once when the guide is not shown
        if (!showGuide && SettingsPrefs.isIntroPending(getContext())) {
            // Clearing the flag first keeps the picker from appearing on later visits.
            SettingsPrefs.clearIntroPending(getContext());
            MeasureModeDialogPicker.showPicker(getChildFragmentManager(),null);
        }

        return binding.getRoot();
    }

    /**
     * Disposes any timer that is still live and drops the references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tipSubscription != null && !tipSubscription.isDisposed()) {
            tipSubscription.dispose();
            tipSubscription = null;
        }
        if (progressSubscription != null && !progressSubscription.isDisposed()) {
            progressSubscription.dispose();
            progressSubscription = null;
        }
    }

    /**
     * Hiding stops the camera, and showing restarts it only when permission is held.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopCamera();    // Hidden
        } else {
            // Displayed
            if (hasCameraPermission()){
                startCamera();
            }
        }
    }
    /**
     * If granted, the camera starts. If denied under code 10 while the system still gives no
     * rationale, which Android does after the user chose not to be asked again, app settings open.
     * Every denial closes the screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode ==cameraRequestCode || requestCode == cameraRationaleRequestCode) {
            if (hasCameraPermission()) {
                // Camera permission granted
                startCamera();
                onCameraPermissionGranted();
            } else {
                // Permission denied
                if (requestCode!=cameraRationaleRequestCode && !shouldShowCameraRationale()) {
                    DeviceUtils.openAppSettings(getContext());
                }
                goBack();
            }
        }
    }
    /**
     * While hidden the camera is left off, because onHiddenChanged starts it again when the
     * fragment is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isHidden()) {
            return;
        }
        if (hasCameraPermission()){
            startCamera();
        }
    }

    /**
     * The camera and timers stop on every onStop and are restarted by onResume and the next beat
     * update.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopCamera();
        stopTimers();
    }
}
