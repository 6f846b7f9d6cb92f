/*
 * Covers four record pickers on a plain host: note tags, measure mode, level tips and blood sugar
 * state. Each test opens a picker through its static show method and reads the root view through
 * shown(), which idles the looper and takes the manager's first fragment. It then clicks and
 * checks what the callback put in results. The measure mode test writes the shared settings, so it
 * sets mode 0 both before and after.
 */
package com.welvavik.pressure.bp.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.settings.SettingsPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordPickersTest {

    private final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final FragmentManager fm = host.getSupportFragmentManager();
    private final List<Object> results = new ArrayList<>();

    /**
     * get(0) needs one fragment at a time, so the tips test closes each dialog before it opens the
     * next.
     */
    private View shown() {
        ShadowLooper.idleMainLooper();
        return fm.getFragments().get(0).getView();
    }

    @Test
    public void notePickerOffersItsTagsKeepsOnlyOfferedOnesAndReturnsTheChoice() {
        String[] times = host.getResources().getStringArray(R.array.state_time);
        // Type 0 opens with times[1] and "mine" preselected, and "mine" is not one of the offered
        // tags.
        NoteDialogPicker.showNotePicker(fm, 0, new ArrayList<>(Arrays.asList(times[1], "mine")), tags -> results.add(new ArrayList<>(tags)));
        ViewGroup flow = shown().findViewById(R.id.flow_layout);
        // There is one chip per state_time entry, plus one chip before them.
        assertEquals(times.length + 1, flow.getChildCount());
        assertEquals(host.getString(R.string.fasting_default), ((TextView) flow.getChildAt(0)).getText().toString());
        // times[1] sits at chip 2, one past its array index, because the default chip comes first;
        // "mine" has no chip and so is dropped.
        assertTrue(flow.getChildAt(2).isSelected());
        flow.getChildAt(0).performClick();
        // These clicks select the default chip and unselect times[1], leaving only the default for
        // the save.
        flow.getChildAt(2).performClick();
        shown().findViewById(R.id.btn_save).performClick();
        assertEquals(Arrays.asList(host.getString(R.string.fasting_default)), results.get(0));

        // Type 3 with no selection builds its own eleven chips, and chip 6 is before dinner.
        NoteDialogPicker.showNotePicker(fm, 3, null, tags -> results.add(tags));
        ViewGroup glucoseTags = shown().findViewById(R.id.flow_layout);
        assertEquals(11, glucoseTags.getChildCount());
        assertEquals(host.getString(R.string.before_dinner), ((TextView) glucoseTags.getChildAt(6)).getText().toString());
    }

    @Test
    public void measureModePickerMarksTheChosenMode() {
        // Mode 0 shows the check on the seconds row.
        SettingsPrefs.getInstance().setMeasureMode(0);
        MeasureModeDialogPicker.showPicker(fm, () -> results.add("done"));
        View root = shown();
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_sec_checked).getVisibility());
        // Picking the minutes row moves the check and selects that row.
        root.findViewById(R.id.layout_min_mode).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_min_checked).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.iv_sec_checked).getVisibility());
        assertTrue(root.findViewById(R.id.layout_min_mode).isSelected());
        root.findViewById(R.id.btn_done).performClick();
        assertEquals("[done]", results.toString());
        SettingsPrefs.getInstance().setMeasureMode(0);
        ShadowLooper.idleMainLooper(); // delivers the reset, so the shared settings start clean
    }

    @Test
    public void levelTipsListTheLevelsOfEachMeasure() {
        // Each pair is a tips type and its row count: 0 gives 6, 2 gives 3 and 3 gives 8.
        int[][] counts = {{0, 6}, {2, 3}, {3, 8}};
        for (int[] c : counts) {
            LevelTipsDialogFragment.showTips(fm, c[0]);
            View root = shown();
            assertEquals(c[1], ((ViewGroup) root.findViewById(R.id.tips_container)).getChildCount());
            // The dialog is closed and the looper idled, so the next shown() finds the new dialog
            // at index 0.
            root.findViewById(R.id.btn_close).performClick();
            ShadowLooper.idleMainLooper();
        }

        // a turn of the phone keeps the heart rate levels
        ActivityController<AppCompatActivity> turned = Robolectric.buildActivity(AppCompatActivity.class).setup();
        LevelTipsDialogFragment.showTips(turned.get().getSupportFragmentManager(), 2);
        ShadowLooper.idleMainLooper();
        turned.recreate();
        ShadowLooper.idleMainLooper();
        View root = turned.get().getSupportFragmentManager().getFragments().get(0).getView();
        // There are still 3 rows after the recreate, so type 2 survives the restore.
        assertEquals(3, ((ViewGroup) root.findViewById(R.id.tips_container)).getChildCount());
    }

    @Test
    public void bloodSugarStatePickerWithAllPutsAllFirst() {
        // -1 is the all choice, giving 9 rows with All first.
        BsStateDialogPicker.showStateWithAll(-1, fm, results::add);
        RecyclerView list = shown().findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(9, adapter.getItemCount());
        RecyclerView.ViewHolder first = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(first, 0);
        assertEquals(host.getString(R.string.all), ((TextView) first.itemView.findViewById(R.id.tv_name)).getText().toString());
        first.itemView.performClick();
        // Clicking the All row reports -1.
        assertEquals(-1, results.get(0));
    }
}
