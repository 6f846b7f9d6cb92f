package com.welvavik.pressure.bp.ui.setting;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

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
        SettingsPrefs.getInstance().setVipType(0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, SettingFragment.newInstance()).commitNow();
        ShadowLooper.idleMainLooper();

        int[] rows = {R.id.ly_reminder, R.id.ly_language, R.id.ly_set_profile};
        Class<?>[] screens = {AlarmActivity.class, LanguageSettingActivity.class, UserProfileActivity.class};
        for (int i = 0; i < rows.length; i++) {
            host.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }

        assertEquals(View.VISIBLE, host.findViewById(R.id.ly_pro_card).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.btn_pro).getVisibility());
        host.findViewById(R.id.ly_pro_card).performClick(); // the store stand-in never completes a purchase
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, host.findViewById(R.id.ly_pro_card).getVisibility());

        SettingsPrefs.getInstance().setVipType(1); // a paid user, set by code
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, host.findViewById(R.id.ly_pro_card).getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.btn_pro).getVisibility());
        SettingsPrefs.getInstance().setVipType(0);
        ShadowLooper.idleMainLooper(); // delivers the reset, so the shared settings start clean
    }
}
