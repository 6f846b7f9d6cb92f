/*
 * Opens the heart rate entry screen on a 75 bpm record and checks the level shown. It then flings
 * the bpm wheel to its top and checks that the record and the level follow. Finally it adds one
 * note through the note picker and checks the note count label.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.beans.HrRecordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start methods put the record and a flag under one (hidden, empty) extra key, so the record is lost; the screen
 * is opened here with the record alone, as a new record, to run its own rules up to the save.
 */
@RunWith(RobolectricTestRunner.class)
public class AddHeartRateTest {

    @Test
    public void wheelSetsTheBpmAndLevelAndNotesAreCounted() {
        HrRecordModel record = new HrRecordModel();
        // 75 bpm is the value the first check expects to read as normal.
        record.setBpm(75);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddHeartRateActivity.class)
                .putExtra(AddHeartRateActivity.EXTRA_RECORD, record);
        AddHeartRateActivity activity = Robolectric.buildActivity(AddHeartRateActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        TextView level = activity.findViewById(R.id.heart_rate_view).findViewById(R.id.level_title);
        assertEquals(activity.getString(R.string.hr_level_normal), level.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_new_record).getVisibility());

        View wheel = activity.findViewById(R.id.bpm_picker);
        long t = SystemClock.uptimeMillis();
        // One upward drag of 100000 px, as in the dialog tests, runs the wheel past its top.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, -100000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, -100000, 0));
        // The local record reads 200, so the screen edits the very object put in the extra; 200 is
        // the wheel's top value.
        assertEquals(200, record.getBpm());
        // 200 bpm falls in the fast level.
        assertEquals(activity.getString(R.string.hr_level_fast), level.getText().toString());

        activity.findViewById(R.id.btn_note).performClick();
        ShadowLooper.idleMainLooper();
        View picker = activity.getSupportFragmentManager().getFragments().get(0).getView();
        ((ViewGroup) picker.findViewById(R.id.flow_layout)).getChildAt(0).performClick();
        picker.findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper();
        // With one tag saved, the label uses the plural form for a count of 1.
        assertEquals(activity.getResources().getQuantityString(R.plurals.num_notes, 1, 1),
                ((TextView) activity.findViewById(R.id.tv_note)).getText().toString());
    }
}
