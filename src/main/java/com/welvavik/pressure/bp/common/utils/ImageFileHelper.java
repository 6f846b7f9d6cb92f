/*
 * Writes bitmaps to disk as JPEG images or as single-page PDFs, either in the app's private
 * directory or in the shared Pictures and Downloads folders, and tells the system about the public
 * files. saveImage picks its route by SDK level. On 29 and below it writes a file through
 * saveBitmapToPath, then registers it with insertIntoMediaStore, a broadcast and a MediaScanner
 * scan. Above 29 it inserts a MediaStore row and streams the JPEG into that row's descriptor.
 * saveToCache and clearCacheDir share the private directory named by dirName, and saveBitmap is
 * the common JPEG writer under saveToCache and saveBitmapToPath. File names are
 * System.currentTimeMillis() plus a suffix, so two saves in the same millisecond target the same
 * name.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public class ImageFileHelper {
    /**
     * These constants are resolved once at class load through StringDecryptor. dirName names both
     * the private app directory and the subfolder under the public Pictures and Downloads folders.
     */
    private static final String defaultTag = StringDecryptor.decrypt("", "");
    private static final String dirName = StringDecryptor.decrypt("", "");
    /**
     * FileProvider authority that insertIntoMediaStore passes to getUriForFile.
     */
    public static final String authority = StringDecryptor.decrypt("", "");

    // Deletes every file in the app's private image directory.
    public static void clearCacheDir() {
        // This is the same directory saveToCache writes into, so clearing it removes every image
        // saveToCache produced.
        File picturesDir = App.getInstance().getDir(dirName, Context.MODE_PRIVATE);
        if (!picturesDir.exists()) {
            picturesDir.mkdirs();
        }

        // listFiles returns null when the path is not a readable directory, hence the check. The
        // results of delete are ignored, and a subdirectory that is not empty is left in place.
        File[] files = picturesDir.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                files[i].delete();
            }
        }

    }

    /**
     * Returns the app folder under the public Pictures or Downloads directory, creating it if missing.
     */
    public static String getStorageDir(boolean isPicture) {
        // The returned path ends with a separator so callers can append a bare name, e.g.
        // <Pictures>/<dirName>/ + timestamp + suffix.
        String path = Environment.getExternalStoragePublicDirectory(isPicture ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_DOWNLOADS).toString()
                + File.separator + dirName + File.separator;

        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }

        return path;
    }

    /**
     * Gives the same folder as getStorageDir, but as a path relative to the shared storage root
     * instead of an absolute one.
     */
    public static String getRelativeDir(boolean isPicture) {
        if (isPicture) {
            return Environment.DIRECTORY_PICTURES + File.separator + dirName + File.separator;
        } else {
            return Environment.DIRECTORY_DOWNLOADS + File.separator + dirName + File.separator;
        }
    }

    /**
     * Encodes as JPEG at the given quality (0–100, as Bitmap.compress expects). An Exception is
     * logged to Crashlytics and rethrown, while an Error is printed, logged and not rethrown. A
     * null bitmap throws NullPointerException before any file is opened.
     */
    public static void saveBitmap(Bitmap bitmap, final String absPath, int quality) throws Exception {
        Objects.requireNonNull(bitmap);
        try {
            File fileForSave = new File(absPath);
            FileOutputStream fileOut = new FileOutputStream(fileForSave);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOut);
            fileOut.flush();
            fileOut.close();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            throw e;
        } catch (java.lang.Error e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Produces a one-page PDF named timestamp + suffix in the public Downloads app folder. It
     * returns the File even when creating or writing it failed, because IOExceptions are only
     * printed.
     */
    public static File saveAsPdf(Context context, Bitmap bitmap){
        File file = new File(getStorageDir(false) + System.currentTimeMillis() + StringDecryptor.decrypt("", ""));
        try {
            // Make sure the parent directory exists.
            if (!file.getParentFile().exists()) {
                // mkdir creates just one level, but getStorageDir(false) has already created the
                // folder with mkdirs.
                file.getParentFile().mkdir();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Create a new PdfDocument instance
        PdfDocument document = new PdfDocument();

        try {
            // create a page description
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();

            // start a page
            PdfDocument.Page page = document.startPage(pageInfo);

            // draw the bitmap on the page
            page.getCanvas().drawBitmap(bitmap, 0, 0, new Paint());

            // finish the page
            document.finishPage(page);

            // write the document content
            document.writeTo(new FileOutputStream(file));

        } catch (IOException e) {
            e.printStackTrace();
        }


        // close the document
        document.close();

        String path = file.getAbsolutePath();

        // Only above API 29 does this method notify the scanner and launch an activity for an
        // intent built from StringDecryptor strings. On 29 and below the file is returned without
        // any notification.
        if (Build.VERSION.SDK_INT > 29) {
            broadcastScanFile(path, context);

            scanMediaFile(path, context);
            Intent intent = new Intent(StringDecryptor.decrypt("", ""));
            intent.addCategory(StringDecryptor.decrypt("", ""));
            intent.setType(StringDecryptor.decrypt("", ""));
            context.startActivity(intent);
        }
        return file;

    }

    // Saves the bitmap to the public Pictures folder; returns its path, or null if writing failed.
    public static String saveImage(Context context, Bitmap bitmap) {

        // API 29 and below: write straight to a path under the public Pictures app folder.
        if (Build.VERSION.SDK_INT <= 29) {
            File pictureFile = saveBitmapToPath(bitmap, getStorageDir(true) + System.currentTimeMillis() + StringDecryptor.decrypt("", ""));
            // The same path is announced three ways: a MediaStore row, a scan broadcast and a
            // MediaScanner request.
            insertIntoMediaStore(pictureFile.getAbsolutePath(), context);
            broadcastScanFile(pictureFile.getAbsolutePath(), context);
            scanMediaFile(pictureFile.getAbsolutePath(), context);

            // This branch returns the path whatever happened, since saveBitmapToPath prints write
            // failures instead of throwing.
            return pictureFile.getAbsolutePath();

        } else {
            // Above API 29 the image goes through the ContentResolver instead of a direct file
            // path.
            ContentResolver resolver = context.getContentResolver();
            String filename = System.currentTimeMillis() + StringDecryptor.decrypt("", "");

            ContentValues values = new ContentValues();
            Uri imageCollection = null;
            if (Build.VERSION.SDK_INT > 29) {
                imageCollection = MediaStore.Images.Media.getContentUri(StringDecryptor.decrypt("", ""));
            } else {
                imageCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            // The display name is the timestamped filename, and the location value places the row
            // under Pictures/<dirName>, the same folder getStorageDir(true) uses.
            values.put(StringDecryptor.decrypt("", ""), filename);
            if (Build.VERSION.SDK_INT > 29) {
                values.put(StringDecryptor.decrypt("", ""), Environment.DIRECTORY_PICTURES + StringDecryptor.decrypt("", "") + dirName);
            }
            boolean success = false;

            // Any failure opening the descriptor or encoding is caught below and leaves success
            // false, so the method returns null.
            Uri imageUri = resolver.insert(imageCollection, values);



            try (ParcelFileDescriptor parcelFileDescriptor = resolver.openFileDescriptor(imageUri, StringDecryptor.decrypt("", ""), null)) {
                // Encodes at quality 100. compress returns true only if encoding succeeded, and
                // try-with-resources closes the descriptor.
                success =
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                                new FileOutputStream(parcelFileDescriptor.getFileDescriptor()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The returned path is rebuilt from the Pictures folder, dirName and filename rather
            // than read back from MediaStore.
            String newFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    + File.separator + dirName + File.separator + filename;
            return success ? newFile : null;
        }
    }

    /**
     * Writes into the private dirName directory as prefix + timestamp + suffix at quality 100. It
     * returns the File even if saveBitmap threw, because the exception is only printed.
     */
    public static File saveToCache(Bitmap bitmap) {
        String path = App.getInstance().getDir(dirName, Context.MODE_PRIVATE).getAbsolutePath();
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }

        String filename = StringDecryptor.decrypt("", "") + System.currentTimeMillis() + StringDecryptor.decrypt("", "");
        File pictureFile = new File(path, filename);

        try {
            saveBitmap(bitmap, pictureFile.getAbsolutePath(), 100);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pictureFile;
    }

    /**
     * Creates at most one missing parent level (mkdir, not mkdirs), writes at quality 100 and
     * returns the File whether or not the write succeeded.
     */
    public static File saveBitmapToPath(Bitmap bitmap, String path) {
        File file = new File(path);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdir();
        }
        try {
            saveBitmap(bitmap, file.getAbsolutePath(), 100);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return file;
    }

    private static void insertIntoMediaStore(String filepath, Context ctx) {
        try {
            String TAG = StringDecryptor.decrypt("", "");
            ContentValues content = new ContentValues();
            // Stores the path and its File.lastModified() value, which is 0 if the file does not
            // exist.
            content.put(StringDecryptor.decrypt("", ""), filepath);
            content.put(StringDecryptor.decrypt("", ""), new File(filepath).lastModified());
            ctx.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, content);

            // On API 24 and above, the parsed Uri is replaced with a FileProvider content Uri.
            // getUriForFile throws if the path lies outside the provider's configured paths, and
            // the catch below absorbs that.
            Uri uri = Uri.parse(StringDecryptor.decrypt("", "") + filepath);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(ctx, ImageFileHelper.authority, new File(filepath));
            }

            ctx.getContentResolver().notifyChange(uri, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a broadcast whose data is a file Uri for the path. The action comes from
     * StringDecryptor, and failures are only printed.
     */
    private static void broadcastScanFile(String filepath, Context ctx) {
        try {
            String TAG = StringDecryptor.decrypt("", "");
            Intent intent = new Intent(StringDecryptor.decrypt("", ""));
            intent.setData(Uri.fromFile(new File(filepath)));
            ctx.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void scanMediaFile(String filepath, Context ctx) {
        try {
            String TAG = StringDecryptor.decrypt("", "");
            // A null MIME type lets the scanner infer the type from the file itself. The empty
            // listener means completion is never observed, so the scan runs after this method
            // returns.
            MediaScannerConnection.scanFile(ctx, new String[]{filepath}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
