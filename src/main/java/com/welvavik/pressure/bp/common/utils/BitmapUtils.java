/*
 * Turns camera frames and stored images into upright Bitmaps, crops a bitmap around a region, and
 * resolves content or document Uris to file paths. For a camera ImageProxy, the YUV_420_888 planes
 * are packed into an NV21 byte array. This is a bulk copy when U and V share one interleaved
 * buffer, and a plane-by-plane copy otherwise. The array is then compressed to JPEG at quality 80,
 * decoded, and turned by the frame's rotation. Images read from a Uri are decoded through
 * MediaStore and corrected by their EXIF orientation tag. Both paths end in rotateAndFlip, which
 * recycles the intermediate bitmap whenever a new one is produced.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.ExifInterface;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;

import com.welvavik.pressure.bp.StringDecryptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class BitmapUtils {
    private static final String LOG_TAG = StringDecryptor.decrypt("", "");
    
    // Checks whether the U and V planes share one interleaved buffer (NV21 layout).
    private static boolean isInterleavedUv(Image.Plane[] planes, int width, int height) {
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        int vBufferPos = vBuffer.position();
        int uBufferLimit = uBuffer.limit();
        
        // Shifting V forward one byte and dropping U's last byte lines the views up: in shared VU
        // memory V starts at chroma byte 0 and U at byte 1, so V[1..] and U[..n-1] cover the same
        // bytes.
        vBuffer.position(vBufferPos + 1);
        uBuffer.limit(uBufferLimit - 1);
        boolean isValidInterleaved = false;
        // A full interleaved V view holds width*height/2 - 1 bytes, so width*height/2 - 2 remain
        // after the shift; for 640x480 that is 153600 - 2 = 153598.
        if (vBuffer.remaining() != (width * height * 2 / 4) - 2) {
        } else if (vBuffer.compareTo(uBuffer) == 0) {
            isValidInterleaved = true;
        }
        
        // Position and limit are put back because yuv420ToNv21 reads these same buffers from their
        // original position right after this check.
        vBuffer.position(vBufferPos);
        uBuffer.limit(uBufferLimit);
        
        return isValidInterleaved;
    }
    
    
    /**
     * Takes width, height and rotation from the proxy, packs its planes as NV21 and hands both to
     * decodeYuvBuffer.
     */
    @Nullable
    public static Bitmap toBitmap(@NonNull ImageProxy image) {
        ImageSize metadata = new ImageSize.ImageSizeBuilder().setWidth(image.getWidth()).setHeight(image.getHeight()).setRotation(image.getImageInfo().getRotationDegrees()).build();
        return decodeYuvBuffer(yuv420ToNv21(image.getImage().getPlanes(), image.getWidth(), image.getHeight()), metadata);
    }
    
    
    /**
     * Reads the buffer from byte 0 to its limit as NV21 and round-trips it through JPEG to get a
     * Bitmap. It then turns the result by the metadata rotation, with no mirroring.
     */
    @Nullable
    public static Bitmap decodeYuvBuffer(@NonNull ByteBuffer yuvData, @NonNull ImageSize metadata) {
        Bitmap bitmap;
        // Rewinding makes the copy start at byte 0 wherever an earlier reader left the position.
        yuvData.rewind();
        byte[] yuvBytes = new byte[yuvData.limit()];
        yuvData.get(yuvBytes, 0, yuvBytes.length);
        
        try {
            YuvImage yuvImage = new YuvImage(yuvBytes, ImageFormat.NV21, metadata.getWidth(), metadata.getHeight(), (int[]) null);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            yuvImage.compressToJpeg(new Rect(0, 0, metadata.getWidth(), metadata.getHeight()), 80, stream);
            bitmap = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());
            stream.close();
            return rotateAndFlip(bitmap, metadata.getRotation(), false, false);
        } catch (Exception e) {
            StringDecryptor.decrypt("", "");
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(e.getMessage());
            // Any failure in compressing, decoding or rotating gives null rather than an
            // exception.
            return null;
        }
    }
    
    
    /**
     * A null or empty path returns null without touching the file system.
     */
    public static Bitmap loadBitmapFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }
    
    
    /**
     * Decodes the full image, then undoes its EXIF orientation; an IOException from MediaStore
     * propagates to the caller, while a null decode returns null.
     */
    @Nullable
    public static Bitmap loadBitmapFromUri(ContentResolver contentResolver, Uri imageUri) throws IOException {
        Bitmap decodedBitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri);
        if (decodedBitmap == null) {
            return null;
        }
        // Orientation is 0 when the scheme is not accepted or the EXIF read fails, which lands in
        // the no-op case below.
        int orientation = getExifOrientation(contentResolver, imageUri);
        int rotationDegrees = 0;
        boolean flipX = false;
        boolean flipY = false;
        // Map the EXIF orientation to a rotation and mirror flags.
        switch (orientation) {
            case 0:
            case 1:
                rotationDegrees = 0;
                flipX = false;
                flipY = false;
                break;
            case 2:
                rotationDegrees = 0;
                flipX = true;
                flipY = false;
                break;
            case 3:
                rotationDegrees = 180;
                flipX = false;
                flipY = false;
                break;
            case 4:
                rotationDegrees = 0;
                flipX = false;
                flipY = true;
                break;
            // For example tag 6 gives a plain 90-degree turn, and tag 7 a -90-degree turn followed
            // by a horizontal mirror; values outside 0 to 8 keep the no-op defaults.
            case 5:
                rotationDegrees = 90;
                flipX = true;
                flipY = false;
                break;
            case 6:
                rotationDegrees = 90;
                flipX = false;
                flipY = false;
                break;
            case 7:
                rotationDegrees = -90;
                flipX = true;
                flipY = false;
                break;
            case 8:
                rotationDegrees = -90;
                flipX = false;
                flipY = false;
                break;
        }
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(rotationDegrees);
        // rotateAndFlip post-concatenates scale after rotation, so tags 5 and 7 mirror the already
        // rotated image.
        return rotateAndFlip(decodedBitmap, rotationDegrees, flipX, flipY);
    }
    
    
    /**
     * Returns the first row's value of the single requested column, or null when there is no
     * cursor, no row, or any exception; the finally block closes the cursor on every path.
     */
    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] column = {StringDecryptor.decrypt("", "")};
        String filePath = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, column, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws when the column is absent; the catch below turns
                // that into a null path.
                filePath = cursor.getString(cursor.getColumnIndexOrThrow(column[0]));
            }
        } catch (Exception e) {
            // the path stays null when the query fails
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return filePath;
    }
    
    
    /**
     * Returns the EXIF orientation tag, or 1 when the tag is missing. It returns 0 for an
     * unaccepted scheme, an unopenable stream, API below 24 or an IOException.
     */
    private static int getExifOrientation(ContentResolver contentResolver, Uri uri) {
        ExifInterface exif;
        // Uris whose scheme matches neither accepted value are never opened.
        if (!StringDecryptor.decrypt("", "").equals(uri.getScheme()) && !StringDecryptor.decrypt("", "").equals(uri.getScheme())) {
            return 0;
        }
        try {
            InputStream inputStream = contentResolver.openInputStream(uri);
            if (inputStream == null) {
                return 0;
            }
            // EXIF is only read from a stream on API 24 and above.
            if (Build.VERSION.SDK_INT < 24) {
                inputStream.close();
                return 0;
            }
            try {
                PlaceholderUtils.init();
                exif = ExifUtils.createExifInterface(inputStream);
            } catch (Throwable e) {
                // The stream is closed before rethrowing, and a close failure is attached as
                // suppressed so the original error survives; a rethrown IOException reaches the
                // outer handler and yields 0.
                try {
                    inputStream.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
                throw e;
            }
            inputStream.close();
            // A missing tag yields 1, which the caller's switch treats like 0.
            return exif.getAttributeInt(StringDecryptor.decrypt("", ""), 1);
        } catch (IOException e) {
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(uri);
            return 0;
        }
    }
    
    
    /**
     * Cuts a square of side max(width, height) + 2 * padding around cropRect, each side capped at
     * the bitmap size. Example: a 100x60 rect at left 50, top 40, with 20px padding on a 400x300
     * bitmap gives side 140, x 30, y 20. A null bitmap returns null.
     */
    public static Bitmap cropToBounds(Context context, Bitmap bitmap, Rect cropRect) {
        int cropHeight;
        int cropWidth;
        if (bitmap == null) {
            return null;
        }
        int maxX = bitmap.getWidth();
        int maxY = bitmap.getHeight();
        try {
            int padding = DeviceUtils.dpToPx(context, 10.0f);
            int widthAndHeight = Math.max(cropRect.width(), cropRect.height()) + (padding * 2);
            int y = 0;
            if (widthAndHeight > maxY) {
                cropHeight = maxY;
            } else {
                cropHeight = widthAndHeight;
            }
            if (widthAndHeight > maxX) {
                cropWidth = maxX;
            } else {
                cropWidth = widthAndHeight;
            }
            int x = cropRect.left - padding;
            int topYPixel = cropRect.top - padding;
            // When the padded left edge is negative or the crop would reach the right edge, x
            // snaps to 0 instead of shifting inward; y below follows the same rule against the top
            // and bottom.
            if (x < 0 || x + cropWidth >= maxX) {
                x = 0;
            }
            if (topYPixel >= 0 && topYPixel + cropHeight < maxY) {
                y = topYPixel;
            }
            return Bitmap.createBitmap(bitmap, x, y, cropWidth, cropHeight);
        } catch (Exception e) {
            // On failure the caller's cropRect is clamped to the bitmap bounds in place, and the
            // exact unpadded rect is cropped.
            e.printStackTrace();
            if (cropRect.left < 0) {
                cropRect.left = 0;
            }
            if (cropRect.top < 0) {
                cropRect.top = 0;
            }
            if (cropRect.right > maxX) {
                cropRect.right = maxX;
            }
            if (cropRect.bottom > maxY) {
                cropRect.bottom = maxY;
            }
            return Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
        }
    }
    
    
    /**
     * Uris that are not documents go through queryDataColumn for one scheme, compared
     * case-insensitively, or use getPath for another. Document Uris query MediaStore images for
     * the media authority, or an appended-id Uri for downloads. Every other case returns null.
     */
    public static String getFilePath(Context context, Uri uri) {
        String filePath = null;
        if (!DocumentsContract.isDocumentUri(context, uri)) {
            if (StringDecryptor.decrypt("", "").equalsIgnoreCase(uri.getScheme())) {
                filePath = queryDataColumn(context, uri, null, null);
            } else if (StringDecryptor.decrypt("", "").equals(uri.getScheme())) {
                filePath = uri.getPath();
            }
        } else {
            String docId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {
                // The document id is expected to contain the separator; its second piece becomes
                // the single selection argument.
                filePath = queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecryptor.decrypt("", ""), new String[]{docId.split(StringDecryptor.decrypt("", ""))[1]});
            } else if (isDownloadsDocument(uri) && TextUtils.isDigitsOnly(docId)) {
                filePath = queryDataColumn(context, ContentUris.withAppendedId(Uri.parse(StringDecryptor.decrypt("", "")), Long.valueOf(docId).longValue()), null, null);
            }
        }
        return filePath;
    }
    
    private static boolean isDownloadsDocument(Uri uri) {
        return StringDecryptor.decrypt("", "").equals(uri.getAuthority());
    }
    
    private static boolean isMediaDocument(Uri uri) {
        return StringDecryptor.decrypt("", "").equals(uri.getAuthority());
    }
    
    
    /**
     * Rotates, then mirrors about the origin; createBitmap refits the bounds so negative scales
     * still give a normal bitmap, and filtering smooths the resampling.
     */
    private static Bitmap rotateAndFlip(Bitmap source, int rotationDegrees, boolean flipX, boolean flipY) {
        Matrix matrix = new Matrix();
        matrix.postRotate((float) rotationDegrees);
        matrix.postScale(flipX ? -1.0f : 1.0f, flipY ? -1.0f : 1.0f);
        Bitmap rotatedBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        // createBitmap may return the source itself for a no-op transform, so recycling only when
        // they differ keeps the returned bitmap valid.
        if (rotatedBitmap != source) {
            source.recycle();
        }
        return rotatedBitmap;
    }
    
    // Copies one plane into the output array, writing every pixelStride-th byte.
    private static void copyPlane(Image.Plane plane, int width, int height, byte[] out, int offset, int pixelStride) {
        ByteBuffer buffer = plane.getBuffer();
        buffer.rewind();
        // Rows are the buffer length over rowStride, rounded up, since the last row may lack
        // padding; a 640x480 chroma plane with rowStride 640 and limit 153599 gives 240 rows.
        int numRows = (buffer.limit() + plane.getRowStride() - 1) / plane.getRowStride();
        // An empty buffer copies nothing, and returning here also avoids a division by zero on the
        // next line.
        if (numRows == 0) {
            return;
        }
        // Columns follow from the vertical subsampling: 640 / (480 / 240) = 320 for the chroma
        // example, and 640 / (480 / 480) = 640 for a full luma plane.
        int numCols = width / (height / numRows);
        int rowStart = 0;
        for (int row = 0; row < numRows; row++) {
            int inputPos = rowStart;
            for (int col = 0; col < numCols; col++) {
                // Absolute reads leave the buffer position alone; the source steps by the plane's
                // pixel stride, the output by the caller's stride.
                out[offset] = buffer.get(inputPos);
                offset += pixelStride;
                inputPos += plane.getPixelStride();
            }
            rowStart += plane.getRowStride();
        }
    }
    
    /**
     * The output holds width*height luma bytes, then width*height/2 chroma bytes in VU order;
     * 640x480 gives 307200 + 153600 = 460800 bytes.
     */
    private static ByteBuffer yuv420ToNv21(Image.Plane[] yuv420888planes, int width, int height) {
        Image.Plane yPlane = yuv420888planes[0];
        Image.Plane uPlane = yuv420888planes[1];
        Image.Plane vPlane = yuv420888planes[2];
        int imageSize = width * height;
        byte[] nv21 = new byte[((imageSize / 4) * 2) + imageSize];
        if (isInterleavedUv(yuv420888planes, width, height)) {
            ByteBuffer yBuffer = yPlane.getBuffer();
            yBuffer.get(nv21, 0, imageSize);
            ByteBuffer uBuffer = uPlane.getBuffer();
            ByteBuffer vBuffer = vPlane.getBuffer();
            // Shared memory runs V0 U0 V1 U1, so V's first byte followed by the whole U view
            // (153599 bytes for 640x480) fills the chroma area in NV21 order.
            vBuffer.get(nv21, imageSize, 1);
            uBuffer.get(nv21, imageSize + 1, ((imageSize * 2) / 4) - 1);
        } else {
            // Without interleaving, luma is packed at stride 1, U lands on odd offsets from
            // imageSize + 1 and V on even offsets from imageSize, giving NV21's VU order.
            copyPlane(yuv420888planes[0], width, height, nv21, 0, 1);
            copyPlane(yuv420888planes[1], width, height, nv21, imageSize + 1, 2);
            copyPlane(yuv420888planes[2], width, height, nv21, imageSize, 2);
        }
        // The array is wrapped, not copied, at position 0; decodeYuvBuffer rewinds it anyway.
        return ByteBuffer.wrap(nv21);
    }
}
