/*
 * Exercises the add-blood-sugar screen and the target range editor. The first test switches the
 * input unit, feeds values through onValueChanged, and checks that the record stores mg/dL within
 * 18 to 630. It then picks a state from the bottom list, and finally puts the shared unit and
 * state settings back to 0. The second test opens the range dialog for state 2, recreates the
 * activity as a configuration change would, and checks that the dialog comes back for the same
 * state.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.databinding.FragmentEditTargetRangeBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start methods put the record and a flag under one (hidden, empty) extra key, so the record is lost; the screen
 * is opened here with the record alone, as a new record, to run its own rules up to the save.
 */
@RunWith(RobolectricTestRunner.class)
public class AddBloodSugarTest {

    @Test
    public void valuesAreKeptInMgdlWithinRangeAndStateIsPicked() {
        BsRecordModel record = new BsRecordModel();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBloodSugarActivity.class)
                .putExtra(AddBloodSugarActivity.EXTRA_RECORD, record);
        AddBloodSugarActivity activity = Robolectric.buildActivity(AddBloodSugarActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        // In mmol/L mode, a typed value is multiplied by 18 before it is stored.
        activity.findViewById(R.id.tv_unit_mmol).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.findViewById(R.id.tv_unit_mmol).isSelected());
        activity.onValueChanged(5.5f);
        // 5.5 × 18 = 99 mg/dL.
        assertEquals(99f, record.getBloodSugar(), 0.01f);
        activity.onValueChanged(0.5f);
        // 0.5 × 18 = 9, which is below the limit of 18, so 18 is stored (1 mmol/L).
        assertEquals(18f, record.getBloodSugar(), 0.01f);
        activity.onValueChanged(40f);
        // 40 × 18 = 720, which is above the limit of 630, so 630 is stored (35 mmol/L).
        assertEquals(630f, record.getBloodSugar(), 0.01f);

        activity.findViewById(R.id.tv_unit_mgdl).performClick();
        ShadowLooper.idleMainLooper();
        activity.onValueChanged(120f);
        // In mg/dL mode, the value is stored as typed, within the same limits of 18 and 630.
        assertEquals(120f, record.getBloodSugar(), 0.01f);
        activity.onValueChanged(10f);
        assertEquals(18f, record.getBloodSugar(), 0.01f);
        activity.onValueChanged(700f);
        assertEquals(630f, record.getBloodSugar(), 0.01f);

        activity.findViewById(R.id.layout_state).performClick();
        ShadowLooper.idleMainLooper();
        // The state picker is taken as the first fragment. Its list holds eight states, matching
        // states 0 to 7.
        RecyclerView states = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = states.getAdapter();
        assertEquals(8, adapter.getItemCount());
        // A holder for position 2 is created and bound directly, so the click does not depend on
        // which rows the list has laid out.
        RecyclerView.ViewHolder third = adapter.createViewHolder(states, 0);
        adapter.bindViewHolder(third, 2);
        third.itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Clicking the row sets state 2 on the record and shows that state's name on the screen.
        assertEquals(2, record.getState());
        assertEquals(BloodPressureUtils.getStateIconAndName(activity, 2).second,
                ((TextView) activity.findViewById(R.id.tv_state)).getText().toString());
        // SettingsPrefs is a shared singleton, so the unit and state chosen here are reset to 0.
        SettingsPrefs.getInstance().setBloodSugarUnit(0);
        SettingsPrefs.getInstance().setBloodSugarState(0);
        ShadowLooper.idleMainLooper(); // delivers the reset, so the shared settings start clean
    }

    @Test
    public void targetRangeDialogKeepsItsStateOnATurn() {
        ActivityController<EditTargetRangeActivity> screen = Robolectric.buildActivity(EditTargetRangeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // The binding is found from the first fragment's root view. The third row of the range
        // list (index 2) opens the range dialog for state 2.
        FragmentEditTargetRangeBinding list = DataBindingUtil.getBinding(screen.get().getSupportFragmentManager().getFragments().get(0).getView());
        list.lyRangeList.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        // recreate destroys and rebuilds the activity as a configuration change does, passing its
        // saved state on to the new instance.
        screen.recreate();
        ShadowLooper.idleMainLooper();
        // The dialog is restored as a child fragment of the rebuilt screen fragment, not of the
        // activity.
        Fragment dialog = screen.get().getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        // The dialog header still names state 2, which shows that the chosen state survived the
        // recreate.
        assertEquals(BloodPressureUtils.getStateName(screen.get(), 2), ((TextView) dialog.getView().findViewById(R.id.tv_unit)).getText().toString());
    }
}
