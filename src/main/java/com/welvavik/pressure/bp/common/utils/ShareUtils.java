/*
 * Builds share intents for images, files and text, then launches them either through a chooser or
 * aimed at one package. On API 24 and above, incoming Uris are turned into FileProvider content
 * Uris with authority, and the intent carries a read grant so the receiver can open them.
 * shareWithCallback and shareIfUriPresent feed shareToAppWithCallback. That method checks the
 * target package is installed, then after 200 ms calls shareToPackage and reports through
 * ShareCallback. Intent actions, extra keys, MIME types and package names are strings resolved
 * through StringDecryptor.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.pulse.heartrate.R;

import java.io.File;

public class ShareUtils {
    /**
     * Must match a provider whose paths cover the shared files, or getUriForFile throws.
     */
    public static final String authority = StringDecryptor.decrypt("", "");

    public static void copyToClipboard(Context context, String text) {
        // The cast assumes the service name resolves to the clipboard. String.valueOf turns a null
        // text into the string "null".
        ClipboardManager cm = (ClipboardManager) context.getSystemService(StringDecryptor.decrypt("", ""));
        ClipData clipData = ClipData.newPlainText(StringDecryptor.decrypt("", ""), String.valueOf(text));
        cm.setPrimaryClip(clipData);
    }

    /**
     * Returns true only when PackageManager has info for the package. A null name returns false
     * without a lookup, and NameNotFoundException is printed and yields false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        if (packageName == null) {
            return false;
        }

        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The uri must be a file Uri, because on API 24 and above its getPath() is wrapped in a File
     * for FileProvider.
     */
    public static void shareImage(final Context context, final Uri uri) {
        Intent intent = new Intent(StringDecryptor.decrypt("", ""));
        // The extra carries the int resource id of action_share, not the resolved text.
        intent.putExtra(StringDecryptor.decrypt("", ""), R.string.action_share);

        Uri fileUri=uri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(context, authority, new File(fileUri.getPath()));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        intent.putExtra(StringDecryptor.decrypt("", ""), fileUri);
        intent.setType(StringDecryptor.decrypt("", ""));
        // From API 29 on, setDataAndType also sets the data and replaces the type set above. Both
        // version checks below pass whenever this branch runs, so read and write grants are both
        // added.
        if (Build.VERSION.SDK_INT > 28) {
            intent.setDataAndType(fileUri, StringDecryptor.decrypt("", ""));

            // Grant the receiving app access to the shared URI.
            int flag = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                flag |= Intent.FLAG_GRANT_READ_URI_PERMISSION;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                flag |= Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
            }

            intent.addFlags(flag);
        }

        context.startActivity(Intent.createChooser(intent, context.getString(R.string.action_share)));


    }

    /**
     * Targets packageName directly with stream, title and description extras. It returns false on
     * any exception, such as no matching activity or a failed getUriForFile, and true once
     * startActivity returns.
     */
    public static boolean shareToPackage(Activity activity, String packageName, String postTitle, String postDescription, Uri imageUri){
        try {

            Intent intent = new Intent(StringDecryptor.decrypt("", ""));
            intent.setType(StringDecryptor.decrypt("", ""));

            Uri fileUri = imageUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fileUri = FileProvider.getUriForFile(activity, authority, new File(fileUri.getPath()));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            intent.putExtra(StringDecryptor.decrypt("", ""), fileUri);
            intent.putExtra(StringDecryptor.decrypt("", ""), postTitle);
            intent.putExtra(StringDecryptor.decrypt("", ""), postDescription);
            intent.setPackage(packageName);

            activity.startActivity(intent);
            return true;
        } catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }




    /**
     * Reports (installed, shared) to the callback: (false, false) with the not-installed toast,
     * (true, false) with the failure toast, and (true, true) when the share started. A null
     * callback is allowed.
     */
    protected static void shareToAppWithCallback(final Activity activity, final Uri imageUri, final String packageName, final String postTitle, final String postDescription,
                                                 final String shareFailText, final String appNotInstallText,final ShareCallback callback) {
        // Check if app is installed on the device
        if (!isAppInstalled(activity, packageName)) {
            Toast.makeText(activity, appNotInstallText, Toast.LENGTH_SHORT).show();
            if (callback != null) {
                callback.onResult(false, false);
            }
            return;
        }

        // Share after a short delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!shareToPackage(activity,packageName,postTitle,postDescription,imageUri)) {
                    Toast.makeText(activity, shareFailText, Toast.LENGTH_SHORT).show();

                    if (callback != null) {
                        callback.onResult(true, false);
                    }
                }
                else{
                    if (callback != null) {
                        callback.onResult(true, true);
                    }
                }
            }
        }, 200);
    }


    /**
     * Follows the same steps as shareImage, except that above API 28 it adds only the read grant.
     */
    public static void shareFile(final Context context, final Uri uri) {
        Intent intent = new Intent(StringDecryptor.decrypt("", ""));
        intent.putExtra(StringDecryptor.decrypt("", ""), R.string.action_share);

        Uri fileUri = uri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(context, authority, new File(fileUri.getPath()));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        intent.putExtra(StringDecryptor.decrypt("", ""), fileUri);
        intent.setType(StringDecryptor.decrypt("", ""));
        if (Build.VERSION.SDK_INT > 28) {
            intent.setDataAndType(fileUri, StringDecryptor.decrypt("", ""));
            // Grant the receiving app read access to the shared URI.
            int flag = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                flag |= Intent.FLAG_GRANT_READ_URI_PERMISSION;
            }

            intent.addFlags(flag);
        }

        context.startActivity(Intent.createChooser(intent, context.getString(R.string.action_share)));
    }
    /**
     * shareAppInstalled is false only when the target package is missing. shared is true only when
     * shareToPackage returned true.
     */
    public interface ShareCallback {
        void onResult(boolean shareAppInstalled, boolean shared);
    }


    /**
     * Falls back to the action_share text when postDescription is null. The target package, title
     * and toast texts all come from StringDecryptor.
     */
    public static void shareWithCallback(final Activity activity,
                                         final Uri imageUri, final String postDescription,
                                         final ShareCallback callback){
        final String postTitle = activity.getString(R.string.action_share);
        String shareTextLink = postDescription;
        if(shareTextLink==null){
            shareTextLink = postTitle;
        }
        shareToAppWithCallback(activity,imageUri,StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""),shareTextLink,
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""),
                callback);

    }

    public static void shareIfUriPresent(final Activity activity,
                                         final Uri imageUri, final String postDescription,
                                         final ShareCallback callback){
        final String postTitle = activity.getString(R.string.action_share);
        String shareTextLink = postDescription;
        if(shareTextLink==null){
            shareTextLink = postTitle;
        }
        // A null Uri returns here without calling the callback, unlike shareWithCallback, which
        // passes it on.
        if(imageUri==null){
            return;
        }

        shareToAppWithCallback(activity,imageUri,StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""),shareTextLink,
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""),
                callback);

    }
    /**
     * A chooser share of plain text. As in shareImage, the subject-style extra is the int resource
     * id rather than its text.
     */
    public static void shareText(final Context context, final String shareTextLink) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(StringDecryptor.decrypt("", ""));
        shareIntent.putExtra(StringDecryptor.decrypt("", ""), R.string.action_share);
        shareIntent.putExtra(StringDecryptor.decrypt("", ""), shareTextLink);
        shareIntent.setType(StringDecryptor.decrypt("", ""));
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.action_share)));
    }
}
