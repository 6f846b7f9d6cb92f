/*
 * Walks the first-run screens one by one: the language page, both health claim pages, the intro
 * pager and the notification permission page. Each screen is reached through its own static start
 * method, called on a plain AppCompatActivity. The intent that call produced is then used to build
 * the real screen, so the extras a start method adds are present. next reads which activity a
 * screen started afterwards, which checks each step of the route without running the following
 * screen.
 */
package com.welvavik.pressure.bp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /** Calls a start method from a plain screen and opens the screen it asked for. */
    private static <T extends Activity> T open(Class<T> type, Consumer<Activity> start) {
        // A bare AppCompatActivity is the caller, so the only started intent is the one the start
        // method produced.
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        start.accept(caller);
        Intent intent = Shadows.shadowOf(caller).getNextStartedActivity();
        // Stops early if the start method targets a different screen than expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Drains posted main-looper work, so the views the test reads are settled.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String next(Activity activity) {
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started. getNextStartedActivity also removes the intent it
        // returns, so each call sees only activities started since the last one.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void languagePageSavesTheChoiceAndGoesOnToTheHealthClaim() {
        LanguageSettingActivity activity = open(LanguageSettingActivity.class, LanguageSettingActivity::launchBlocked);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(22, list.getAdapter().getItemCount());
        // After the blocked start, back is ignored, so the page stays open until a language is
        // saved.
        activity.onBackPressed(); // blocked on the way from the splash
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.btn_save).performClick();
        assertEquals(HealthClaimV2Activity.class.getName(), next(activity)); // the remote default picks the second claim page
        assertTrue(activity.isFinishing());
    }

    @Test
    public void healthClaimsContinueToTheIntro() {
        HealthClaimV2Activity v2 = open(HealthClaimV2Activity.class, HealthClaimV2Activity::launchForced);
        // Continue opens the intro and finishes the claim page.
        v2.findViewById(R.id.continue_button).performClick();
        assertEquals(IntroActivity.class.getName(), next(v2));
        assertTrue(v2.isFinishing());

        HealthClaimActivity v1 = open(HealthClaimActivity.class, HealthClaimActivity::launchForced);
        // Back is ignored on the forced start of the first claim page as well.
        v1.onBackPressed();
        assertFalse(v1.isFinishing());
        v1.findViewById(R.id.continue_button).performClick();
        assertEquals(IntroActivity.class.getName(), next(v1));
    }

    @Test
    public void introPagesStepThroughAndFinishIntoTheMainScreen() {
        IntroActivity intro = open(IntroActivity.class, IntroActivity::launch);
        ViewPager pager = intro.findViewById(R.id.view_pager);
        // There are three pages. Two taps on next move from page 0 to page 2, which selects the
        // third indicator and clears the first.
        assertEquals(3, pager.getAdapter().getCount());
        intro.findViewById(R.id.btn_next).performClick();
        intro.findViewById(R.id.btn_next).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(intro.findViewById(R.id.indicator3).isSelected());
        assertFalse(intro.findViewById(R.id.indicator1).isSelected());
        // Before the last page, next only turns pages and starts no activity.
        assertEquals(null, next(intro));

        // On the last page, next opens MainActivity, clears the intro-pending setting and finishes
        // the intro.
        intro.findViewById(R.id.btn_next).performClick();
        assertEquals(MainActivity.class.getName(), next(intro));
        assertFalse(SettingsPrefs.isIntroPending(intro));
        assertTrue(intro.isFinishing());
    }

    /** The permission's name is hidden (empty), so the request on "allow" stops; the page itself opens. */
    @Test
    public void notificationPageOpensFromTheSplashRouteAndHoldsBack() {
        NotiPermissionActivity activity = open(NotiPermissionActivity.class, NotiPermissionActivity::startFromSplash);
        TextView content = activity.findViewById(R.id.tv_content);
        // The expected text goes through Html.fromHtml, so any markup in the string resource is
        // compared as rendered text.
        assertEquals(Html.fromHtml(activity.getString(R.string.allow_noti)).toString(), content.getText().toString());
        // Back is held on this page too.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }
}
