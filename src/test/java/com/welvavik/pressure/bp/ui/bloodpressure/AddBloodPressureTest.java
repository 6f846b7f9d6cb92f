/*
 * Drives the add-blood-pressure screen on a new record. The systolic wheel is spun to its top and
 * then to its bottom. The note picker is used to add two tags. Finally, save is tried with a
 * reading whose systolic is not above its diastolic. The test reads each wheel change through the
 * record object it put in the intent, and reads the level and note texts from the screen.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.beans.BpRecordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start methods put the record and two flags under one (hidden, empty) extra key, so the record is lost; the
 * screen is opened here with the record alone, as a new record, to run its own rules up to the save.
 */
@RunWith(RobolectricTestRunner.class)
public class AddBloodPressureTest {

    /** Drags a number wheel far up (raises it to its top) or down (lowers it to its bottom). */
    static void spin(View wheel, boolean up) {
        long t = SystemClock.uptimeMillis();
        // A 100000-pixel drag goes far past the end of the wheel, so it stops at the top value
        // (up, negative y) or at the bottom value.
        float to = up ? -100000 : 100000;
        // The down, move and up events all use x 10 and start from y 0, so together they form one
        // vertical drag in the order the wheel expects.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, to, 0));
    }

    @Test
    public void wheelsSetTheLevelNotesCountAndSaveRefusesSystolicNotAboveDiastolic() {
        BpRecordModel record = new BpRecordModel();
        record.setSystolic(110);
        record.setDiastolic(70);
        record.setPulse(70);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBloodPressureActivity.class)
                .putExtra(AddBloodPressureActivity.EXTRA_RECORD, record);
        AddBloodPressureActivity activity = Robolectric.buildActivity(AddBloodPressureActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        TextView level = activity.findViewById(R.id.bp_level_view).findViewById(R.id.tv_level);
        // 110/70 is level 1, which is shown as normal.
        assertEquals(activity.getString(R.string.bp_level_normal), level.getText().toString());

        spin(activity.findViewById(R.id.systolic_picker), true);
        // 300 is the wheel's top. Any systolic above 180 is level 5, which is shown as
        // hypertensive.
        assertEquals(300, record.getSystolic());
        assertEquals(activity.getString(R.string.bp_level_hypertensive), level.getText().toString());

        activity.findViewById(R.id.note_button).performClick();
        ShadowLooper.idleMainLooper();
        // The note picker is expected to be the first fragment in the screen's fragment manager.
        View picker = activity.getSupportFragmentManager().getFragments().get(0).getView();
        ViewGroup tags = picker.findViewById(R.id.flow_layout);
        // The tags at index 1 and 2 are chosen, so the count text uses the plural resource for 2.
        tags.getChildAt(1).performClick();
        tags.getChildAt(2).performClick();
        picker.findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getResources().getQuantityString(R.plurals.num_notes, 2, 2),
                ((TextView) activity.findViewById(R.id.notes_text)).getText().toString());

        spin(activity.findViewById(R.id.systolic_picker), false);
        // 20 is the wheel's bottom and is below the diastolic of 70. Save must therefore refuse
        // with the add_bp_tip toast and keep the screen open.
        assertEquals(20, record.getSystolic());
        activity.findViewById(R.id.save_button).performClick();
        assertEquals(activity.getString(R.string.add_bp_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
