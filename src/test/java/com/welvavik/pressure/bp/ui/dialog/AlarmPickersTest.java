/*
 * Tests the alarm dialog and the date-then-time picker on a plain host activity. spin drags a
 * wheel far past either end so it settles on its first or last value. The first test uses spin to
 * set the hour and minute, saves, and checks the alarm, the toast and the dismiss that reach the
 * listener. It then reopens the dialog on that alarm for editing. The second test walks
 * TimeDialogPicker through its date dialog and the time dialog that follows, and checks the five
 * fields handed to the callback.
 */
package com.welvavik.pressure.bp.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmPickersTest {

    /**
     * The host is a field, so each test method gets its own host, because JUnit makes a new
     * instance per test.
     */
    private final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final FragmentManager fm = host.getSupportFragmentManager();

    /**
     * Drags 100000 px in one move at a single time stamp, far past either end: up ends at the
     * wheel's largest value, down at its smallest.
     */
    private static void spin(View wheel, boolean up) {
        long t = SystemClock.uptimeMillis();
        float to = up ? -100000 : 100000;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, to, 0));
    }

    @Test
    public void setAlarmAddsTheChosenTimeAndEditsAnExistingOne() {
        List<Object> heard = new ArrayList<>();
        SetAlarmDialogFragment.AlarmActionListener listener = new SetAlarmDialogFragment.AlarmActionListener() {
            @Override
            public void onSave(AlarmModel alarm) {
                heard.add(alarm);
            }

            @Override
            public void onDelete() {
                heard.add("delete");
            }

            @Override
            public void onDismiss() {
                heard.add("dismiss");
            }
        };
        // Type 2 is the one whose title names heart rate, as the title check shows.
        SetAlarmDialogFragment.showForType(2, fm, listener);
        ShadowLooper.idleMainLooper();
        View root = fm.getFragments().get(0).getView();
        assertEquals(host.getString(R.string.alarm_for_sth, host.getString(R.string.heart_rate)),
                ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(host.getString(R.string.add), ((TextView) root.findViewById(R.id.btn_save)).getText().toString());
        // For a new alarm, Delete is hidden as INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.btn_delete).getVisibility());

        // Up sends the hour to 23, and down sends the minute to 0.
        spin(root.findViewById(R.id.picker_hour), true);
        spin(root.findViewById(R.id.picker_minute), false);
        root.findViewById(R.id.btn_save).performClick(); // the save itself runs in the background against the record store
        ShadowLooper.idleMainLooper();
        // The last entry is cast, so onSave must arrive after the dismiss.
        AlarmModel alarm = (AlarmModel) heard.get(heard.size() - 1);
        // Index 3 is the hour and index 4 the minute, the same order as the picker's five-field
        // arrays.
        int[] time = DateUtils.toDateFields(alarm.getAlarmTime());
        assertEquals(23, time[3]);
        assertEquals(0, time[4]);
        assertTrue(alarm.isOpen());
        assertEquals(host.getString(R.string.add_suc), ShadowToast.getTextOfLatestToast());
        assertTrue(heard.contains("dismiss"));

        // Reopened on the saved alarm, the dialog switches its button to modify and shows Delete.
        SetAlarmDialogFragment.showForAlarm(alarm, true, fm, listener);
        ShadowLooper.idleMainLooper();
        root = fm.getFragments().get(0).getView();
        assertEquals(host.getString(R.string.modify), ((TextView) root.findViewById(R.id.btn_save)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.btn_delete).getVisibility());
    }

    @Test
    public void timePickerAsksTheDateThenTheTime() {
        int[] picked = new int[5];
        // The fields are year, month, day, hour and minute, and the input goes into the date
        // dialog as given.
        TimeDialogPicker.show(new int[]{2024, 2, 10, 8, 30}, fm, (y, mo, d, h, mi) -> {
            picked[0] = y;
            picked[1] = mo;
            picked[2] = d;
            picked[3] = h;
            picked[4] = mi;
        });
        ShadowLooper.idleMainLooper();
        DatePickerDialog date = (DatePickerDialog) ((DialogFragment) fm.getFragments().get(0)).getDialog();
        // Day 10 in the dialog shows that the initial fields reached it unchanged.
        assertEquals(10, date.getDatePicker().getDayOfMonth());
        date.updateDate(2024, 1, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The time dialog isn't taken from the fragment manager; it is read as the latest dialog
        // shown.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(21, 15);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The month comes back as 1, the value given to updateDate, so the callback keeps
        // DatePicker's zero-based month.
        assertEquals("[2024, 1, 5, 21, 15]", java.util.Arrays.toString(picked));
    }
}
