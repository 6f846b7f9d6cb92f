/*
 * Drives the BMI entry screen and its weight picker. The first test opens the screen on a 65 kg,
 * 170 cm record. It then changes the weight and the height through their picker dialogs, and after
 * each confirm it checks both the record and the level text. The second test hosts the weight
 * picker alone and checks that ruler values outside its range are clamped before the callback sees
 * them. Both tests write the shared unit setting, so each sets it to 0 before use and the first
 * sets it back at its end.
 */
package com.welvavik.pressure.bp.ui.bmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.dialog.BodyHeightDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.BodyWeightDialogPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The screen's start methods put the record and a flag under one (hidden, empty) extra key, so the record is lost;
 * the screen is opened here with the record alone, as a new record, to run its own rules up to the save.
 */
@RunWith(RobolectricTestRunner.class)
public class AddWeightBmiTest {

    @Test
    public void weightAndHeightPickersUpdateTheRecordAndItsBmiLevel() {
        // Units are set first because the settings are a shared singleton that other tests also
        // write.
        SettingsPrefs.getInstance().setBodyWeightUnit(0);
        SettingsPrefs.getInstance().setBodyHeightUnit(0);
        // 65 divided by 1.70 squared is about 22.5, which the first level check expects to read as
        // normal.
        BmiRecordModel record = new BmiRecordModel(65, 170);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddWeightBmiActivity.class)
                .putExtra(AddWeightBmiActivity.EXTRA_RECORD, record);
        AddWeightBmiActivity activity = Robolectric.buildActivity(AddWeightBmiActivity.class, intent).setup().get();
        // Idling lets anything the screen posted during setup run before the level text is read.
        ShadowLooper.idleMainLooper();
        TextView level = activity.findViewById(R.id.tv_level);
        assertEquals(activity.getString(R.string.bmi_level_normal), level.getText().toString());

        FragmentManager fm = activity.getSupportFragmentManager();
        activity.findViewById(R.id.tv_weight).performClick();
        ShadowLooper.idleMainLooper();
        // Index 0 is the picker only while it is the one fragment in the screen's manager.
        BodyWeightDialogPicker weightPicker = (BodyWeightDialogPicker) fm.getFragments().get(0);
        weightPicker.getView().findViewById(R.id.btn_lb).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(weightPicker.getView().findViewById(R.id.btn_lb).isSelected());
        weightPicker.onValueChanged(220f); // the ruler reports pounds
        weightPicker.getView().findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        // This object is kept and read again after the height edit, so the later checks rely on
        // the screen changing this same object rather than replacing it.
        BmiRecordModel shown = activity.recordModel;
        // 220 lb is about 99.8 kg, and 99.8 / 2.89 gives a BMI near 34.5, which is why the level
        // moves to obese class 1.
        assertEquals(UnitConverter.lbToKg(220), shown.getWeight(), 0.01f);
        assertEquals(activity.getString(R.string.bmi_level_obese_class1), level.getText().toString());

        activity.findViewById(R.id.tv_height).performClick();
        ShadowLooper.idleMainLooper();
        // The cast at index 0 relies on the weight picker having left the manager once it was
        // confirmed.
        BodyHeightDialogPicker heightPicker = (BodyHeightDialogPicker) fm.getFragments().get(0);
        heightPicker.onHeightChanged(300f); // above the range: kept at 250 cm
        heightPicker.getView().findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(250f, shown.getHeight(), 0.01f);
        // 99.8 / (2.5 × 2.5) is about 15.97, just under 16, so the level drops to very severely
        // underweight.
        assertEquals(activity.getString(R.string.bmi_level_very_severely_underweight), level.getText().toString());
        SettingsPrefs.getInstance().setBodyWeightUnit(0);
        ShadowLooper.idleMainLooper(); // delivers the reset, so the shared settings start clean
    }

    @Test
    public void weightPickerKeepsValuesInItsRange() {
        SettingsPrefs.getInstance().setBodyWeightUnit(0);
        // A bare AppCompatActivity hosts the picker, so the range check runs without the BMI
        // screen.
        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        float[] result = new float[1];
        // The callback writes into a one-element array because the lambda can only capture an
        // effectively final local.
        BodyWeightDialogPicker.showPicker(host.getSupportFragmentManager(), 70, w -> result[0] = w);
        ShadowLooper.idleMainLooper();
        BodyWeightDialogPicker picker = (BodyWeightDialogPicker) host.getSupportFragmentManager().getFragments().get(0);
        // 0.5 sits below the range, so the confirmed weight comes back as the lower bound 1.
        picker.onValueChanged(0.5f);
        picker.getView().findViewById(R.id.btn_confirm).performClick();
        assertEquals(1f, result[0], 0.001f);
        // The picker is shown again from scratch, and get(0) below relies on the first picker
        // having closed on confirm.
        BodyWeightDialogPicker.showPicker(host.getSupportFragmentManager(), 70, w -> result[0] = w);
        ShadowLooper.idleMainLooper();
        picker = (BodyWeightDialogPicker) host.getSupportFragmentManager().getFragments().get(0);
        // 300 is over the upper bound, so the callback gets 250.
        picker.onValueChanged(300f);
        picker.getView().findViewById(R.id.btn_confirm).performClick();
        assertEquals(250f, result[0], 0.001f);
    }
}
