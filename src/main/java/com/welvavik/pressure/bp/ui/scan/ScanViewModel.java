/*
 * Runs ML Kit barcode detection on camera frames, bitmaps or image files, and publishes the first
 * detected product barcode as a QRCodeModel with a cropped bitmap through the result LiveData.
 * Each scan method creates a scanner client, closes it when the task completes, and routes success
 * to handleBarcodes and failure to a handler that only runs the caller's action. handleBarcodes
 * runs the action before deciding whether to publish, and sets the duplicate flag when the raw
 * value matches the one already published. Zoom and an integer action stream are held for the scan
 * screen.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;

import androidx.camera.core.ImageProxy;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.beans.QRCodeType;
import com.welvavik.pressure.bp.common.utils.BitmapUtils;
import com.welvavik.pressure.bp.common.utils.QrCodeUtils;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScanViewModel extends ViewModel {

    /**
     * True when the latest published result repeated the previous raw value; read through
     * isDuplicate after observing result.
     */
    private boolean duplicate = false;
    private float zoom = 1.0f;
    /**
     * Set on any detection and cleared only when the code is not a product or the caller resets
     * it, so a published product leaves it true.
     */
    private boolean barcodeFound = false;
    /**
     * Updated with setValue, which must happen on the main thread; the scanner's task listeners
     * are registered without an executor, so they run there.
     */
    private final MutableLiveData<Pair<QRCodeModel, Bitmap>> result = new MutableLiveData<>();
    private final MutableLiveData<Integer> actions = new MutableLiveData<>();

    /**
     * Builds a directory path under the app's files dir and creates it if absent. mkdir creates
     * only this last level, and the path is returned even if creation fails.
     */
    private String getScanDir(Context context) {
        String path = context.getFilesDir().getAbsolutePath() + StringDecryptor.decrypt("", "");
        File file = new File(path);
        if (!file.exists())
            file.mkdir();
        return path;
    }

    /**
     * The frame is converted to a bitmap only when something was found, so empty frames skip the
     * conversion and go straight to the action.
     */
    private void onBarcodesDetected(ImageProxy imageProxy, Runnable action, List<Barcode> barcodes) {
        if (barcodes != null && barcodes.size() > 0) {
            Bitmap bitmap = BitmapUtils.toBitmap(imageProxy);
            handleBarcodes(barcodes, bitmap, action);
        } else if (action != null)
            action.run();
    }

    /**
     * Only runs the action so the caller can continue; the exception is not rethrown.
     */
    private static void onScanFailed(Runnable action, Exception e) {
        String tag = StringDecryptor.decrypt("", "");
        String error = StringDecryptor.decrypt("", "") + e.getLocalizedMessage();
        if (action != null)
            action.run();
    }

    /**
     * The bitmap that was scanned is passed on as-is for cropping; handleBarcodes handles an empty
     * list.
     */
    private void onBitmapBarcodes(Bitmap bitmap, Runnable action, List<Barcode> barcodes) {
        String error = StringDecryptor.decrypt("", "");
        String barcodeStr = StringDecryptor.decrypt("", "");
        handleBarcodes(barcodes, bitmap, action);
    }


    private static void onBitmapScanFailed(Runnable action, Exception e) {
        String tag = StringDecryptor.decrypt("", "");
        String error = StringDecryptor.decrypt("", "") + e.getLocalizedMessage();
        if (action != null)
            action.run();
    }

    /**
     * Reloads the bitmap from the URI's path so the barcode region can be cropped from it.
     */
    private void onUriBarcodes(Uri uri, Runnable action, List<Barcode> barcodes) {
        String error = StringDecryptor.decrypt("", "");
        String barcodeStr = StringDecryptor.decrypt("", "");
        Bitmap bitmap = BitmapUtils.loadBitmapFromPath(uri.getPath());
        handleBarcodes(barcodes, bitmap, action);
    }

    private static void onUriScanFailed(Runnable action, Exception e) {
        String tag = StringDecryptor.decrypt("", "");
        String error = StringDecryptor.decrypt("", "") + e.getLocalizedMessage();
        if (action != null)
            action.run();
    }

    /**
     * An empty or null list runs the action and returns without touching any state.
     */
    private void handleBarcodes(List<Barcode> barcodes, Bitmap bitmap, Runnable action) {
        if (barcodes == null || barcodes.size() == 0) {
            if (action != null)
                action.run();
            return;
        }
        Bitmap resultBitmap = null;
        QRCodeModel codeModel = null;
        // Only the first detected barcode is used
        for (Barcode barcode : barcodes) {
            // The model is built for the first barcode only; the loop breaks after one pass.
            codeModel = new QRCodeModel();
            codeModel.setHistory(true);
            codeModel.setTimestamps(System.currentTimeMillis());
            codeModel.setRawValue(barcode.getRawValue());
            Rect box = barcode.getBoundingBox();
            // A copy of the bounding box is passed, so the crop works on its own Rect.
            resultBitmap = BitmapUtils.cropToBounds(App.context(), bitmap, new Rect(box));
            // The path combines the scan directory with the model's timestamp; no file is written
            // here.
            String scanPath = getScanDir(App.context()) + StringDecryptor.decrypt("", "") + codeModel.getTimestamps() + StringDecryptor.decrypt("", "");
            codeModel.setScanPath(scanPath);
            barcodeFound = true;
            String content = barcode.getRawValue();
            int format = barcode.getFormat();
            int contentType = barcode.getValueType();
            codeModel.setCodeFormat(QrCodeUtils.toQrFormat(format));
            String tag = StringDecryptor.decrypt("", "");
            String formatError = StringDecryptor.decrypt("", "") + contentType +
                    StringDecryptor.decrypt("", "") + content +
                    StringDecryptor.decrypt("", "") + format;
            Map<QRCodeType, Object> map = new HashMap<>();
            // Only product-type codes set a code type and a map entry; any other type leaves the
            // type unset and the map empty.
            if (contentType == Barcode.TYPE_PRODUCT) {
                codeModel.setCodeType(QRCodeType.TYPE_PRODUCT);
                map.put(QRCodeType.TYPE_PRODUCT, barcode.getRawValue());
            }
            codeModel.setFormatDataMap(map);
            break;
        }

        // The action runs before the publish decision, so the caller continues whether or not a
        // result is published.
        if (action != null)
            action.run();

        if (barcodeFound && codeModel != null) {
            // A non-product code clears barcodeFound and returns without publishing.
            if (codeModel.getCodeType() != QRCodeType.TYPE_PRODUCT) {
                barcodeFound = false;
                String type = StringDecryptor.decrypt("", "");
                String error = StringDecryptor.decrypt("", "");
                return;
            }
            Pair<QRCodeModel, Bitmap> oldData = result.getValue();
            // Compares only with the value currently held. Scanning the same product code twice in
            // a row publishes again with duplicate true, so observers still fire and can check
            // isDuplicate.
            if (oldData != null && oldData.first.getRawValue().equals(codeModel.getRawValue())) {

                String msg = StringDecryptor.decrypt("", "");
                String msgStr = StringDecryptor.decrypt("", "");
                duplicate = true;
            } else
                duplicate = false;
            result.setValue(new Pair<>(codeModel, resultBitmap));
        }
    }

    /**
     * If the frame has no image, the proxy is closed and the method returns without running the
     * action. The frame's rotation is passed so detection sees the image upright.
     */
    public void scanImageProxy(ImageProxy imageProxy, Runnable action) {
        BarcodeScanner barcodeScanner = BarcodeScanning.getClient();
        Image image = imageProxy.getImage();
        if (image == null) {
            imageProxy.close();
            return;
        }
        image.setCropRect(new Rect(200, 200, 201, 201));
        barcodeScanner.process(InputImage.fromMediaImage(image, imageProxy.getImageInfo().getRotationDegrees()))
                .addOnSuccessListener(barcodes -> onBarcodesDetected(imageProxy, action, barcodes))
                .addOnFailureListener(e -> onScanFailed(action, e))
                .addOnCompleteListener(task -> barcodeScanner.close());
    }

    /**
     * Scans an in-memory bitmap at the given rotation; the same bitmap is later used for cropping.
     */
    public void scanBitmap(Bitmap bitmap, int rotationDegree, Runnable action) {
        BarcodeScanner barcodeScanner = BarcodeScanning.getClient();
        barcodeScanner.process(InputImage.fromBitmap(bitmap, rotationDegree))
                .addOnSuccessListener(barcodes -> onBitmapBarcodes(bitmap, action, barcodes))
                .addOnFailureListener(e -> onBitmapScanFailed(action, e))
                .addOnCompleteListener(task -> barcodeScanner.close());
    }

    /**
     * If the file cannot be opened, the IOException is printed and the action is not run.
     */
    public void scanUri(Context context, Uri uri, Runnable action) {
        BarcodeScanner barcodeScanner = BarcodeScanning.getClient();
        try {
            barcodeScanner.process(InputImage.fromFilePath(context, uri))
                    .addOnSuccessListener(barcodes -> onUriBarcodes(uri, action, barcodes))
                    .addOnFailureListener(e -> onUriScanFailed(action, e))
                    .addOnCompleteListener(task -> barcodeScanner.close());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Only stored here for the screen to read back.
     */
    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public float getZoom() {
        return zoom;
    }

    public boolean isDuplicate() {
        return duplicate;
    }

    public LiveData<Pair<QRCodeModel, Bitmap>> getResult() {
        return result;
    }

    public LiveData<Integer> getActions() {
        return actions;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setAction(int action) {
        actions.setValue(action);
    }


    /**
     * Lets the caller reset the flag after handling a result so scanning can continue.
     */
    public void setBarcodeFound(boolean barcodeFound) {
        this.barcodeFound = barcodeFound;
    }

    public boolean isBarcodeFound() {
        return barcodeFound;
    }
}
