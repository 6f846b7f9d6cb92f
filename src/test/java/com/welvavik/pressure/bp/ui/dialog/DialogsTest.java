/*
 * Drives the small dialog fragments on a plain host activity: the number input with a range, the
 * two-button common dialog, the save-or-discard dialog, the name dialog and the mood picker. Each
 * test shows a dialog and reaches its views through data binding or findViewById once shown() has
 * idled the looper. It then clicks as a user would and checks what reached the callback, which
 * collects into the results list. The save and name tests also recreate a second host to check
 * that a restored dialog closes itself.
 */
package com.welvavik.pressure.bp.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pulse.heartrate.R;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.databinding.DialogCommonBinding;
import com.welvavik.pressure.bp.databinding.DialogInputBinding;
import com.welvavik.pressure.bp.databinding.DialogMoodPickerBinding;
import com.welvavik.pressure.bp.databinding.DialogSaveEditingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * These are fields, so each test gets a fresh host and an empty results list.
     */
    private final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final FragmentManager fm = host.getSupportFragmentManager();
    private final List<Object> results = new ArrayList<>();

    /**
     * Idles first so a show or dismiss committed asynchronously has taken effect; null means every
     * dialog is gone.
     */
    private Fragment shown() {
        ShadowLooper.idleMainLooper();
        return fm.getFragments().isEmpty() ? null : fm.getFragments().get(0);
    }

    @Test
    public void inputDialogEnablesConfirmOnlyInRangeAndReturnsTheNumber() {
        // The dialog opens on 6000 with a range of 1000 to 20000.
        InputDialogFragment.newInstanceWithRange(6000, 1000, 20000, results::add).show(fm, "");
        DialogInputBinding b = DataBindingUtil.getBinding(shown().getView());
        assertEquals("6000", b.etInput.getText().toString());
        // 999 is under the minimum, so confirm turns off.
        b.etInput.setText("999");
        assertFalse(b.btnConfirm.isEnabled());
        b.etInput.setText("200010");
        assertEquals("20001", b.etInput.getText().toString()); // the length filter keeps max's digits
        // 20001 is still above 20000, so confirm stays off.
        assertFalse(b.btnConfirm.isEnabled());
        b.etInput.setText("8000");
        assertTrue(b.btnConfirm.isEnabled());
        b.btnConfirm.performClick();
        // The number arrives boxed, so it equals the Integer 8000.
        assertEquals(8000, results.get(0));
        // Confirm also closes the dialog.
        assertTrue(shown() == null);

        // Cancel hands back the value the dialog opened with.
        InputDialogFragment.newInstance(7000, results::add).show(fm, "");
        b = DataBindingUtil.getBinding(shown().getView());
        b.etInput.setText("9000");
        b.btnCancel.performClick();
        assertEquals(7000, results.get(1));
    }

    @Test
    public void commonDialogShowsItsTextsAndReportsTheButton() {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, results::add).show(fm, "");
        DialogCommonBinding b = DataBindingUtil.getBinding(shown().getView());
        assertEquals(host.getString(R.string.tip_item_delete), b.tvMessage.getText().toString());
        // Negative is clicked first and results.get(0) below is 1, so negative reports 1 and
        // positive reports 0.
        b.btnNegative.performClick();
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, results::add).show(fm, "");
        b = DataBindingUtil.getBinding(shown().getView());
        b.btnPositive.performClick();
        assertEquals(1, results.get(0));
        assertEquals(0, results.get(1));
        // Either button closes the dialog.
        assertTrue(shown() == null);
    }

    @Test
    public void saveEditingDialogCallsYesOrNo() {
        SaveEditingDialogFragment.SaveEditingListener listener = new SaveEditingDialogFragment.SaveEditingListener() {
            @Override
            public void onYes() {
                results.add("yes");
            }

            @Override
            public void onNo() {
                results.add("no");
            }
        };
        // The title and button texts are passed here as plain strings.
        SaveEditingDialogFragment.show(fm, "Save?", "Save", "Discard", listener);
        DialogSaveEditingBinding b = DataBindingUtil.getBinding(shown().getView());
        assertEquals("Discard", b.btnDiscard.getText().toString());
        b.btnSave.performClick();
        SaveEditingDialogFragment.show(fm, "Save?", "Save", "Discard", listener);
        b = DataBindingUtil.getBinding(shown().getView());
        b.btnDiscard.performClick();
        // Save calls onYes and Discard calls onNo, each once.
        assertEquals("[yes, no]", results.toString());

        // a turn of the phone: the restored dialog has neither texts nor listener, so it closes
        ActivityController<AppCompatActivity> turned = Robolectric.buildActivity(AppCompatActivity.class).setup();
        SaveEditingDialogFragment.show(turned.get().getSupportFragmentManager(), "Save?", "Save", "Discard", listener);
        ShadowLooper.idleMainLooper();
        turned.recreate();
        ShadowLooper.idleMainLooper();
        assertTrue(turned.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void setNameDialogConfirmsOnlyANonEmptyTrimmedName() {
        // With no starting name, confirm begins disabled.
        SetNameDialog dialog = SetNameDialog.showDialog(fm, null);
        // The callback is set after showing, and the confirm below still reaches it.
        dialog.setCallback(results::add);
        TextView name = shown().getView().findViewById(R.id.et_name);
        TextView confirm = dialog.getView().findViewById(R.id.btn_confirm);
        assertFalse(confirm.isEnabled());
        // "  Ann " enables confirm and is returned trimmed to "Ann".
        name.setText("  Ann ");
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        assertEquals("Ann", results.get(0));
        // Clearing the text disables confirm again.
        name.setText("");
        assertFalse(confirm.isEnabled());

        // a turn of the phone: the restored dialog has no callback, so it closes
        ActivityController<AppCompatActivity> turned = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The dialog is shown with "Ann" preset, so the recreate check covers a dialog that
        // already has a name.
        SetNameDialog.showDialog(turned.get().getSupportFragmentManager(), "Ann");
        ShadowLooper.idleMainLooper();
        turned.recreate();
        ShadowLooper.idleMainLooper();
        assertTrue(turned.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void moodPickerSavesTheChosenMoodAndTags() {
        MoodModel initial = new MoodModel();
        // It opens on sad, so the label starts there.
        initial.setMoodType(MoodModel.TYPE_SAD);
        MoodPickerDialogFragment.showMoodPicker(fm, initial, results::add);
        DialogMoodPickerBinding b = DataBindingUtil.getBinding(shown().getView());
        assertEquals(host.getString(R.string.sad), b.tvMood.getText().toString());
        // The calm button updates the label at once, before OK is pressed.
        b.viewMoodSelect.findViewById(R.id.calm_button).performClick();
        assertEquals(host.getString(R.string.calm), b.tvMood.getText().toString());
        // Clicking the first tag chip selects it.
        b.flowLayout.getChildAt(0).performClick();
        assertTrue(b.flowLayout.getChildAt(0).isSelected());
        b.btnOk.performClick();

        MoodModel saved = (MoodModel) results.get(0);
        assertEquals(MoodModel.TYPE_CALM, saved.getMoodType());
        assertEquals(1, saved.getMoodTagList().size());
        // The saved mood carries calm, the one chosen tag and a record time above zero.
        assertTrue(saved.getRecordTime() > 0);
    }
}
