/*
 * Robolectric tests of the mood screen. One test starts it in edit mode through startEditMood from
 * a bare host and checks the visible sections, the prefilled description, the tag toggling and the
 * back button. The other shows that an intent without a mood makes the screen finish during setup.
 */
package com.welvavik.pressure.bp.ui.mood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.databinding.ActivityAddMoodBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AddMoodTest {

    @Test
    public void editMoodOpensFromItsStartMethodAndTogglesTags() {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MoodModel mood = new MoodModel();
        mood.setMoodType(MoodModel.TYPE_ANGRY);
        mood.setMoodDesc("long day");
        // The caller records the edit intent, and the screen is built from it so the mood travels
        // as startEditMood packs it.
        AddMoodActivity.startEditMood(caller, mood);
        Intent intent = Shadows.shadowOf(caller).getNextStartedActivity();

        AddMoodActivity activity = Robolectric.buildActivity(AddMoodActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        ActivityAddMoodBinding b = activity.binding;
        assertEquals(View.VISIBLE, b.layoutEdit.getVisibility());
        assertEquals(View.GONE, b.layoutStep2.getVisibility());
        assertEquals(View.VISIBLE, b.btnSave.getVisibility());
        assertEquals(View.VISIBLE, b.btnDelete.getVisibility());
        assertEquals("long day", b.etDescEdit.getText().toString());
        // The edit section shows 17 tag views.
        assertEquals(17, b.tagsContainerEdit.getChildCount());

        // Clicking the third tag selects it, and a second click clears it again.
        View tag = b.tagsContainerEdit.getChildAt(2);
        tag.performClick();
        assertTrue(tag.isSelected());
        tag.performClick();
        assertTrue(!tag.isSelected());

        b.btnBack.performClick(); // from the edit step, back just closes
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAMoodTheScreenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMoodActivity.class);
        // This intent carries no extras, so there is no mood to show.
        assertTrue(Robolectric.buildActivity(AddMoodActivity.class, intent).setup().get().isFinishing());
    }
}
