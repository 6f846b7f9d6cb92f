package com.welvavik.pressure.bp.common;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.welvavik.pressure.bp.ui.common.BaseFragment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows the back camera in {@link #previewView} (set by the subclass before
 * {@link #startCameraIfPermitted()}) and hands each analysis frame (YUV_420_888, keep only the
 * latest) to {@link #analyzeImage} on a background thread; the subclass closes each frame.
 */
public abstract class CameraXFragment extends BaseFragment {

    protected PreviewView previewView;
    private final ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();
    private ListenableFuture<ProcessCameraProvider> providerFuture;
    private ProcessCameraProvider cameraProvider;
    private ImageAnalysis imageAnalysis;
    private volatile Camera camera;
    private volatile boolean torchOn;

    protected abstract void analyzeImage(@NonNull ImageProxy image);

    protected abstract void onUriReceived(@NonNull Uri uri);

    @NonNull
    protected abstract String getSavePath();

    /**
     * Starts getting the camera provider; the subclass then starts the camera when permitted.
     */
    protected void startCameraIfPermitted() {
        try {
            providerFuture = ProcessCameraProvider.getInstance(requireContext());
        } catch (IllegalStateException e) {
            // no camera implementation configured (as under Robolectric): no frames will come
            e.printStackTrace();
        }
    }

    protected void startCamera() {
        if (providerFuture != null) {
            providerFuture.addListener(this::bindCamera, ContextCompat.getMainExecutor(requireContext()));
        }
    }

    private void bindCamera() {
        try {
            cameraProvider = providerFuture.get();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            imageAnalysis = new ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
                    .build();
            imageAnalysis.setAnalyzer(analysisExecutor, this::analyzeImage);
            cameraProvider.unbindAll();
            camera = cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis);
            camera.getCameraControl().enableTorch(torchOn);
        } catch (Exception e) {
            // no camera, or the fragment is gone
            e.printStackTrace();
        }
    }

    protected void stopCamera() {
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
        camera = null;
    }

    protected void stopImageAnalysis() {
        if (imageAnalysis != null) {
            imageAnalysis.clearAnalyzer();
        }
    }

    /**
     * Called for each frame that measures through a fingertip on the lens: lights the torch.
     */
    protected void onFrameStart() {
        Camera current = camera;
        if (!torchOn && current != null) {
            torchOn = true;
            current.getCameraControl().enableTorch(true);
        }
    }

    /**
     * Switches the torch; returns whether it is on now.
     */
    protected boolean toggleTorch() {
        torchOn = !torchOn;
        Camera current = camera;
        if (current != null) {
            current.getCameraControl().enableTorch(torchOn);
        }
        return torchOn;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        analysisExecutor.shutdown();
    }
}
