/*
 * Runs a camera barcode scanner that looks up each scanned code as a food product and shows it in
 * a result dialog. Camera frames reach analyzeImage, the view model decodes them, and it posts a
 * code-and-bitmap pair to the LiveData that onQrCodeScanned observes. A new code is first looked
 * up in the local scan history; if it is absent it is fetched through FoodRepository, and a
 * fetched product is saved to history. While the view model's barcode-found flag is set, frames
 * are dropped, and the paths back to scanning clear it. Lifecycle, visibility and permission
 * callbacks start and stop the camera and the scan-line animation together, while resultShowing
 * keeps onResume from restarting them under an open dialog.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.common.CameraXFragment;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentScanBinding;
import com.welvavik.pressure.bp.repository.FoodRepository;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.litetools.ad.util.Logger;
import com.pulse.heartrate.R;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import rxutils.RxSchedulers;

public class ScanFragment extends CameraXFragment {

    /**
     * Null between onDestroyView and the next onCreateView, so methods reached from delayed posts
     * or async callbacks check it before touching views.
     */
    private FragmentScanBinding binding;
    /**
     * Obtained with the host activity as owner, so the found flag and the result LiveData outlive
     * this fragment's view.
     */
    private ScanViewModel viewModel;
    /**
     * Replaced on every startScanLineAnimation call, so cancelAnimator only reaches the most
     * recently built animator.
     */
    private ValueAnimator scanLineAnimator;
    /**
     * Holds the pending history lookup or network fetch; each result callback disposes it before
     * it may be reassigned.
     */
    private Disposable scanDisposable;
    /**
     * Last product shown or queued. onQrCodeScanned replays it for a duplicate scan, and
     * showNotRecognized clears it so a failed code is never replayed.
     */
    private FoodBean currentFood;
    /**
     * True from showFoodResult until the dialog's dismiss listener runs; onResume returns early
     * while it is set, so the camera stays off under the dialog.
     */
    private boolean resultShowing;
    /**
     * Devices on API 28 or lower request two permissions and newer ones request one;
     * hasCameraPermissions, shouldShowPermissionRationale and requestCameraPermission all walk
     * this array.
     */
    private final String[] permissions = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ?
            new String[]{StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")} : new String[]{StringDecryptor.decrypt("","")};
    /**
     * Used when no rationale would be shown before asking; a denial under this code with still no
     * rationale afterwards sends the user to app settings.
     */
    private final int permissionRequestCode = 10;
    /**
     * Used when a rationale would be shown; a denial under this code never opens settings.
     */
    private final int permissionRationaleRequestCode = 11;
    private final int galleryRequestCode = 12;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private void cancelAnimator() {
        if (scanLineAnimator != null) {
            scanLineAnimator.cancel();
        }
    }

    protected void onPauseHook() {
    }

    /**
     * Every entry must be granted; the first ungranted one ends the loop with false.
     */
    private boolean hasCameraPermissions() {
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @SuppressLint("CheckResult")
    private void observeScanResults() {

        // The fragment, not its view, is the lifecycle owner, so this observer stays registered
        // across view recreation; it relies on viewModel being set first in onCreateView.
        viewModel.getResult().observe(this, this::onQrCodeScanned);
    }

    private void scheduleResetScan() {
        if (binding == null) {
            return;
        }
        // The one-second wait keeps the not-recognised text visible before resumeScanning clears
        // the found flag and restarts the camera.
        ThreadUtils.postDelayed(this::resumeScanning, 1000);
    }

    private void showNotRecognized() {
        if (binding == null) {
            return;
        }

        binding.tvScanStatus.setText(R.string.not_recognized);
        binding.progressRecognizing.setVisibility(View.GONE);

        scheduleResetScan();
        // Clearing it means a duplicate scan of this code only resumes scanning instead of showing
        // an older product.
        currentFood = null;
    }

    private boolean shouldShowPermissionRationale() {
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike most view helpers here there is no binding check, so this runs only while the view
     * exists, as it does from startCameraIfPermitted and onRequestPermissionsResult.
     */
    private void hideCameraPermissionPrompt() {
        binding.layoutPermission.setVisibility(View.GONE);
        StatusBarUtils.setLightStatusBar(getActivity(), false);
    }

    private void hideScanResultHint() {
        if (binding == null) {
            return;
        }
        binding.tvScanStatus.setVisibility(View.INVISIBLE);
        binding.progressRecognizing.setVisibility(View.GONE);
    }

    protected void onShowHook() {
    }

    private void bindClickListeners() {
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.btnBack.setOnClickListener(this::onBackClick);

        binding.btnHistory.setOnClickListener(this::openHistory);
        binding.btnGallery.setOnClickListener(this::onGalleryButtonClick);
        binding.btnGalleryHint.setOnClickListener(this::onGalleryHintClick);
        binding.btnFlash.setOnClickListener(this::toggleFlash);
        binding.btnGrantPermission.setOnClickListener(this::requestCameraPermission);
    }

    private void showDelayedResult() {

        showFoodResult(currentFood);
    }

    private void showResultNow() {
        showFoodResult(currentFood);
    }

    /**
     * Runs on a background thread and reads currentFood when it executes, not when it was
     * scheduled.
     */
    private void saveFoodHistory() {
        ScanHistoryRepository.getInstance().getScanDao().insert(currentFood);
    }

    /**
     * Handles the network result for a code that has no history entry. A product counts as
     * recognised only if it, its nutriments and their energy unit are all present; otherwise the
     * not-recognised message shows and scanning resumes after a second. A recognised product gets
     * the current time and the raw barcode as its id, the same value passed to queryByBarcode. It
     * is shown at once and saved in the background.
     */
    private void onProductFetched(Pair<QRCodeModel, Bitmap> pair, FoodBean.FoodBeanWrap foodBeanWrap) throws Exception {
        if (scanDisposable != null && !scanDisposable.isDisposed()) {
            scanDisposable.dispose();
        }
        //food not null
        if (foodBeanWrap != null) {
            final FoodBean foodBean = foodBeanWrap.getProduct();
            if (foodBean == null || foodBean.getNutriments() == null || foodBean.getNutriments().getEnergyUnit() == null) {
                showNotRecognized();
                Logger.logEvent(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
                return;
            }
            currentFood = foodBean;

            currentFood.setTimestamps(System.currentTimeMillis());
            currentFood.set_id(pair.first.getRawValue());

            showFoodResult(currentFood);
            ThreadUtils.runOnBackground(this::saveFoodHistory);
            Logger.logEvent(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
        } else {
            showNotRecognized();
            Logger.logEvent(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
        }
    }

    /**
     * A failed fetch takes the same path as an unrecognised product, so scanning resumes after one
     * second.
     */
    private void onProductError(Throwable e) throws Exception {
        showNotRecognized();
        Logger.logEvent(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
        e.printStackTrace();
    }

    /**
     * Handles the history lookup result. An empty or null list starts a network fetch whose
     * callbacks reuse the same pair. Otherwise the first stored entry is used and its timestamp is
     * refreshed in memory only, because nothing saves it again. It is shown after 1.5 s while the
     * recognizing state set in onQrCodeScanned stays visible.
     */
    private void onFoodListFetched(Pair<QRCodeModel, Bitmap> pair, List<FoodBean> foodBeans) throws Exception {
        if (scanDisposable != null && !scanDisposable.isDisposed()) {
            scanDisposable.dispose();
        }

        if (foodBeans == null || foodBeans.isEmpty()) {
            Logger.logEvent(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));

            scanDisposable = FoodRepository.getInstance().fetchProduct(pair.first.getRawValue())
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(productWrap -> onProductFetched(pair, productWrap), throwable -> onProductError(throwable));

            return;
        }

        currentFood = foodBeans.get(0);
        currentFood.setTimestamps(System.currentTimeMillis());

        ThreadUtils.postDelayed(this::showResultNow, 1500);

        Logger.logEvent(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    }

    /**
     * Pairs without a raw value are ignored. For a duplicate the view model reports, a cached
     * product is shown after 1.5 s with no lookup; a duplicate with nothing cached only clears the
     * found flag so frames are analysed again. A new code beeps when isTipDismissed is true and
     * vibrates for 20 ms when isAllowAlarm is true. It then stops the camera and animation,
     * switches to the recognizing state and queries the history by raw value.
     */
    private void onQrCodeScanned(Pair<QRCodeModel, Bitmap> pair) {
        if (pair == null || pair.first == null || pair.first.getRawValue() == null) {
            return;
        }

        resultShowing = false;
        if (viewModel.isDuplicate()) {
            Logger.logEvent(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));

            if (currentFood != null) {
                if (SettingsPrefs.isTipDismissed(App.context())) {
                    DeviceUtils.playBeepSound();
                }
                if (SettingsPrefs.isAllowAlarm(App.context())) {
                    DeviceUtils.vibrate(20);
                }

                ThreadUtils.postDelayed(this::showDelayedResult, 1500);
                stopCamera();
                cancelAnimator();
                setScanningState(false);
            } else {
                if (viewModel != null) {
                    viewModel.setBarcodeFound(false);
                }
            }

        } else {
            //ring and vibration
            if (SettingsPrefs.isTipDismissed(App.context())) {
                DeviceUtils.playBeepSound();
            }
            if (SettingsPrefs.isAllowAlarm(App.context())) {
                DeviceUtils.vibrate(20);
            }
            stopCamera();
            cancelAnimator();
            setScanningState(false);

            Logger.logEvent(StringDecryptor.decrypt("","")
                    , StringDecryptor.decrypt("","") + pair.first.getRawValue());

            scanDisposable = ScanHistoryRepository.getInstance().getScanDao().queryByBarcode(pair.first.getRawValue())
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(foodbeans -> onFoodListFetched(pair, foodbeans));
        }

    }

    /**
     * The found flag is cleared before the binding check, so the view model is reset even if the
     * view is gone; the camera and animation restart only with a live view.
     */
    private void resumeScanning() {
        if (viewModel != null) {
            viewModel.setBarcodeFound(false);
        }
        if (binding == null) {
            return;
        }
        setScanningState(true);
        startCamera();
        startScanLineAnimation();
    }

    private void openHistory(View v) {
        HistoryActivity.start(getActivity(), 5);

        //Log analytics
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("",""));

        StringDecryptor.decrypt("","");
        StringDecryptor.decrypt("","");
    }

    private void onCloseClick(View v) {
        getActivity().finish();
    }

    private void onBackClick(View v) {
        getActivity().finish();
    }

    private void onGalleryButtonClick(View v) {
        openGalleryPicker();
    }

    private void onGalleryHintClick(View v) {
        openGalleryPicker();
    }

    /**
     * toggleTorch returns the new torch state, which the flash icon's selected state mirrors.
     */
    private void toggleFlash(View v) {
        boolean isOn = toggleTorch();
        binding.ivFlash.setSelected(isOn);
    }

    private void requestCameraPermission(View v) {
        int permRequestCode;

        // The request code records whether a rationale was due before asking, which
        // onRequestPermissionsResult uses to decide on opening settings.
        if (shouldShowPermissionRationale()) {
            permRequestCode = permissionRationaleRequestCode;
        } else {
            permRequestCode = permissionRequestCode;
        }

        requestPermissions(this.permissions, permRequestCode);
    }

    /**
     * Posted with a delay, so it starts whichever animator the field holds when the post runs.
     */
    private void startScanAnimation() {
        scanLineAnimator.start();
    }

    public static ScanFragment newInstance() {
        return new ScanFragment();
    }


    /**
     * Shows an ad and then the result dialog. resultShowing stays true until the dismiss listener
     * clears the found flag and restarts the camera and the animation. The scan frame and actions
     * are made visible again behind the dialog, undoing the recognizing state.
     */
    private void showFoodResult(FoodBean foodBean) {
        if (binding == null) {
            return;
        }

        AdDisplayUtils.showAd(getActivity(), StringDecryptor.decrypt("",""));
        resultShowing = true;
        ScanResultDialog.showDialog(getChildFragmentManager(), foodBean, new ScanResultDialog.DismissListener() {
            @Override
            public void onDismiss() {
                //ResetScan
                if (viewModel != null) {
                    viewModel.setBarcodeFound(false);
                }
                //resume
                setScanningState(true);
                startCamera();
                startScanLineAnimation();

                resultShowing = false;
            }

        });

        binding.tvScanStatus.setVisibility(View.INVISIBLE);
        binding.progressRecognizing.setVisibility(View.GONE);
        binding.layoutScanFrame.setVisibility(View.VISIBLE);
        binding.layoutScanActions.setVisibility(View.VISIBLE);
    }

    /**
     * True restores the idle scanning layout with the frame and actions shown and the status
     * hidden. False hides the frame and actions and shows the recognizing text with a progress
     * indicator.
     */
    private void setScanningState(boolean scanning) {
        if (binding == null) {
            return;
        }
        if (scanning) {
            binding.tvScanStatus.setText(R.string.scanning);
            binding.tvScanStatus.setVisibility(View.INVISIBLE);
            binding.progressRecognizing.setVisibility(View.GONE);

            binding.layoutScanFrame.setVisibility(View.VISIBLE);
            binding.layoutScanActions.setVisibility(View.VISIBLE);
        } else {
            binding.tvScanStatus.setText(R.string.recognizing);
            binding.tvScanStatus.setVisibility(View.VISIBLE);
            binding.progressRecognizing.setVisibility(View.VISIBLE);

            binding.layoutScanFrame.setVisibility(View.INVISIBLE);
            binding.layoutScanActions.setVisibility(View.INVISIBLE);
        }
    }

    private void showPermissionPrompt() {
        binding.layoutPermission.setVisibility(View.VISIBLE);
        StatusBarUtils.setLightStatusBar(getActivity(), true);
    }

    private void clearPermissionPrompt() {
    }

    private void openGalleryPicker() {
        // Action, category and MIME type of the picker come from StringDecryptor; the pick result
        // returns to onActivityResult under galleryRequestCode.
        Intent photoPickerIntent = new Intent(StringDecryptor.decrypt("",""));
        photoPickerIntent.addCategory(StringDecryptor.decrypt("",""));
        photoPickerIntent.setType(StringDecryptor.decrypt("",""));
        startActivityForResult(photoPickerIntent, galleryRequestCode);

    }

    /**
     * Sizes the card and scan line from the screen width. For example, with a 1080 px wide screen
     * and dpToPx(60) giving 180, the card is 900 wide.
     */
    private void startScanLineAnimation() {
        final int screenWidth = DeviceUtils.getScreenWidth(getContext());
        final int padding = DeviceUtils.dpToPx(getContext(), 60);
        final int scanCardWidth = screenWidth - padding;
        // 900 / 300 * 27 gives a corner radius of 81.
        float radius = (float) scanCardWidth / 300 * 27;
        binding.cardScan.setRadius(radius);

        // 900 / 314 is about 2.866 per layout unit.
        final float unitScale = (float) scanCardWidth / 314;

        final float scanLineHeight = unitScale * 50;
        // The line height is about 143.3, so the start is about -140.5, just above the card, and
        // the end at 166 units is about 475.8.
        float transYStart = -scanLineHeight / 300f * 294;
        float transYEnd = unitScale * 166;
        // Built fresh on every call, so each run repeats the 1500 ms sweep from the start value
        // indefinitely.
        scanLineAnimator = ObjectAnimator.ofFloat(binding.ivScanLine, StringDecryptor.decrypt("",""), transYStart, transYEnd);
        scanLineAnimator.setDuration(1500);
        scanLineAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanLineAnimator.setRepeatCount(ValueAnimator.INFINITE);

        if (!scanLineAnimator.isRunning() && !scanLineAnimator.isStarted()) {
            // The start is posted 200 ms later on the card rather than run at once.
            binding.cardScan.postDelayed(this::startScanAnimation, 200);
        }
    }

    @Override
    protected void onUriReceived(@NonNull Uri imageUri) {
    }

    @NonNull
    @Override
    protected String getSavePath() {
        // The external storage root with a fixed suffix from StringDecryptor appended.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecryptor.decrypt("","");
    }

    /**
     * Called for each camera frame. While the found flag is set, the frame is closed at once,
     * because CameraX delivers no further frames until the current ImageProxy is closed. Otherwise
     * the view model decodes it and closes it through the callback. Exceptions are only printed.
     */
    @Override
    protected void analyzeImage(ImageProxy imageProxy) {
        //if barcode found do not scan anymore
        try {
            if (viewModel.isBarcodeFound()) {
                imageProxy.close();
                return;
            }

            if (imageProxy.getImage() != null) {
                viewModel.scanImageProxy(imageProxy, () -> imageProxy.close());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void startCameraIfPermitted() {
        super.startCameraIfPermitted();
        if (hasCameraPermissions()) {
            startCamera();
            hideCameraPermissionPrompt();
            setScanningState(true);
        } else {
            showPermissionPrompt();
            clearPermissionPrompt();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == Activity.RESULT_OK && requestCode == galleryRequestCode) {
            if (intent != null) {
                final Uri selectedImage = intent.getData();
                viewModel.scanUri(getContext(), selectedImage, null);
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment holds no views after they are destroyed; the delayed posts and
        // dialog callbacks that may still run check for null.
        binding = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopCamera();
            cancelAnimator();
            onPauseHook();

            hideScanResultHint();
        } else {
            if (hasCameraPermissions()) {
                startCamera();
                startScanLineAnimation();
                onShowHook();
                setScanningState(true);
            }
            //reset barcode flag to scan again
            if (viewModel != null) {
                viewModel.setBarcodeFound(false);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecryptor.decrypt("","");
        StringDecryptor.decrypt("","");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, perms, grantResults);
        if (requestCode == permissionRequestCode || requestCode == permissionRationaleRequestCode) {
            if (hasCameraPermissions()) {
                startCamera();
                hideCameraPermissionPrompt();
                setScanningState(true);
            } else if (requestCode != permissionRationaleRequestCode && !shouldShowPermissionRationale()) {
                DeviceUtils.openAppSettings(getContext());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        //not the current fragment
        if (isHidden()) {
            return;
        }
        onShowHook();
        StringDecryptor.decrypt("","");
        StringDecryptor.decrypt("","");

        if (resultShowing) {
            return;
        }

        if (hasCameraPermissions()) {
            startCamera();
            startScanLineAnimation();
            setScanningState(true);
        }

        //reset barcode flag to scan again
        if (viewModel != null) {
            viewModel.setBarcodeFound(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        StringDecryptor.decrypt("","");
        StringDecryptor.decrypt("","");

        onPauseHook();
        stopCamera();

        cancelAnimator();

        hideScanResultHint();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(getActivity()).get(ScanViewModel.class);
        binding = FragmentScanBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        previewView = binding.previewView;
        startCameraIfPermitted();
        observeScanResults();
        bindClickListeners();

        return view;
    }
}
