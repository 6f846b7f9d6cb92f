/*
 * Robolectric tests of the settings fragment hosted in a bare activity: each row starts its
 * screen, the pro card follows the stored VIP type, and the rate dialog maps a touch to a star
 * count. SettingsPrefs is a shared singleton, so the first test sets the VIP type back to 0 at its
 * end.
 */
package com.welvavik.pressure.bp.ui.setting;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.UserProfileActivity;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;
import com.welvavik.pressure.bp.settings.SettingsPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @Test
    public void rowsOpenTheirScreensAndTheProCardStaysForUnpaidUsers() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The unpaid state is stored before the fragment is added, so the fragment first renders
        // with the pro card shown.
        SettingsPrefs.getInstance().setVipType(0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, SettingFragment.newInstance()).commitNow();
        ShadowLooper.idleMainLooper();

        // Rows and the screens they must open are paired by index. Each click's intent is taken
        // off the record before the next click.
        int[] rows = {R.id.ly_reminder, R.id.ly_language, R.id.ly_set_profile};
        Class<?>[] screens = {AlarmActivity.class, LanguageSettingActivity.class, UserProfileActivity.class};
        for (int i = 0; i < rows.length; i++) {
            host.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }

        // For an unpaid user, the pro card is shown and the pro button is hidden.
        assertEquals(View.VISIBLE, host.findViewById(R.id.ly_pro_card).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.btn_pro).getVisibility());
        host.findViewById(R.id.ly_pro_card).performClick(); // the store stand-in never completes a purchase
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, host.findViewById(R.id.ly_pro_card).getVisibility());

        // After the idle, a paid user sees the button in place of the card.
        SettingsPrefs.getInstance().setVipType(1); // a paid user, set by code
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, host.findViewById(R.id.ly_pro_card).getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.btn_pro).getVisibility());
        SettingsPrefs.getInstance().setVipType(0);
        ShadowLooper.idleMainLooper(); // delivers the reset, so the shared settings start clean
    }

    @Test
    public void aTouchOverTheFourthStarRatesFour() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, SettingFragment.newInstance()).commitNow();
        // Tapping the rate row shows a dialog fragment, which sits at index 1 after the settings
        // fragment.
        host.findViewById(R.id.ly_rate).performClick();
        ShadowLooper.idleMainLooper();
        View dialog = ((DialogFragment) host.getSupportFragmentManager().getFragments().get(1)).getDialog().getWindow().getDecorView();
        View star4 = dialog.findViewById(R.id.star4);
        // x is the horizontal middle of the fourth star in its parent's coordinates, and y = 10
        // lies near the top of the star row.
        float x = (star4.getLeft() + star4.getRight()) / 2f;
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN on the star row, with down and event times both now and no meta
        // state, is enough to set the rating.
        dialog.findViewById(R.id.star_layout).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Four stars show the four-star text and turn the action button into the feedback button.
        assertEquals(host.getString(R.string.rate_dialog_4_stars_txt), ((TextView) dialog.findViewById(R.id.star_text)).getText().toString());
        assertEquals(host.getString(R.string.feedback), ((TextView) dialog.findViewById(R.id.action_button)).getText().toString());
    }
}
