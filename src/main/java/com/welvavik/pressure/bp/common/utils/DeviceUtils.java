/*
 * Static helpers for dp and sp conversion, screen and package facts, the country code, string
 * lookup by resource name, the soft keyboard, starting settings and view activities, vibration,
 * and short sounds. Activity starts go through startView or start. Both add the new-task flag for
 * non-Activity contexts and catch a missing handler. startView also reports success, so
 * openStoreLink can fall back to the web page. Helpers without a Context parameter use
 * App.context().
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.welvavik.pressure.bp.App;

import java.util.Locale;

public class DeviceUtils {

    public static int dpToPx(Context context, float dp) {
        // Rounded to the nearest pixel. For example, 10.3 dp at density 1.5 is 15.45 and becomes
        // 15.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int spToPx(Context context, float sp) {
        // Unlike dp, sp also follows the user's font scale.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isSdkAtLeast(int sdkInt) {
        return Build.VERSION.SDK_INT >= sdkInt;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The version name falls back to an empty string if the package lookup fails.
            return "";
        }
    }

    /**
     * Country of the SIM, else of the network, else of the locale; upper case.
     */
    public static String getCountryCode(Context context) {
        String country = null;
        TelephonyManager tm = context.getSystemService(TelephonyManager.class);
        if (tm != null) {
            country = tm.getSimCountryIso();
            // An empty SIM country falls through to the network country, and then to the locale.
            if (TextUtils.isEmpty(country)) {
                country = tm.getNetworkCountryIso();
            }
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        // ROOT avoids locale-specific case rules, such as the Turkish dotted i.
        return country.toUpperCase(Locale.ROOT);
    }

    public static boolean isChinaDevice() {
        return "CN".equals(getCountryCode(App.context()));
    }

    /**
     * The app's string resource of that name, or the name itself when there is none.
     */
    public static String getStringByName(Context context, String name) {
        // getIdentifier returns 0 when no string of that name exists, and an empty or null name
        // skips the lookup. In both cases name is returned as given.
        int id = TextUtils.isEmpty(name) ? 0
                : context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : name;
    }

    public static void showKeyboard(Activity activity, EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void openUrl(Context context, String url) {
        startView(context, Uri.parse(url));
    }

    /**
     * The store page of an app, in the store app or else in the browser.
     */
    public static void openStoreLink(Context context, String packageName) {
        // The market URI opens a store app if one handles it. Otherwise the https page opens in a
        // browser.
        if (!startView(context, Uri.parse("market://details?id=" + packageName))) {
            startView(context, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
    }

    private static boolean startView(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, otherwise
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        start(context, intent);
    }

    public static void openNotificationSettings(Context context) {
        // ACTION_APP_NOTIFICATION_SETTINGS exists from API 26 on. Older systems get the app
        // details page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            start(context, intent);
        } else {
            openAppSettings(context);
        }
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void vibrate(long millis) {
        Vibrator vibrator = App.context().getSystemService(Vibrator.class);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // VibrationEffect exists from API 26 on. Earlier systems use the millisecond overload.
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(millis);
        }
    }

    /**
     * Vibrates once through the pattern (alternating pause and vibration lengths in ms).
     */
    public static void vibratePattern(long[] pattern) {
        Vibrator vibrator = App.context().getSystemService(Vibrator.class);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Repeat index -1 plays the pattern once and does not loop.
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
        } else {
            vibrator.vibrate(pattern, -1);
        }
    }

    /**
     * Short beep, as after a successful scan.
     */
    public static void playBeepSound() {
        try {
            // ToneGenerator throws a RuntimeException when the audio system cannot create it,
            // which the catch below handles.
            final ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            // Release is deferred 300 ms, twice the 150 ms tone, so the tone can finish before the
            // generator is freed.
            ThreadUtils.postDelayed(tone::release, 300);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * The notification sound, played with a drink-water reminder.
     */
    public static void playPourSound() {
        try {
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = RingtoneManager.getRingtone(App.context(), uri);
            // getRingtone may return null when the URI cannot be played.
            if (ringtone != null) {
                ringtone.play();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
