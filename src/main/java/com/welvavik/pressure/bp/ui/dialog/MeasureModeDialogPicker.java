/*
 * Lets the user choose between two measuring modes stored in SettingsPrefs. Mode 0 is the seconds
 * option and mode 1 is the minutes option. Tapping an option only writes the preference. The
 * LiveData observer registered in bindListeners then updates the highlight, so the stored value is
 * the single source of the selection shown. The done button notifies the listener and closes the
 * sheet.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.databinding.DialogMeasureModePickerBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.pulse.heartrate.R;

import java.util.Locale;

public class MeasureModeDialogPicker extends BaseBottomSheetDialogFragment {

    private DialogMeasureModePickerBinding pickerBinding;

    private void bindListeners() {
        // Observes with this fragment as the lifecycle owner. Once started, it receives the
        // current stored mode if one is set, so the highlight matches the saved setting when the
        // sheet opens.
        SettingsPrefs.getInstance().liveData.getMeasureModeData().observe(this, this::updateSelection);
        // Substitutes the decrypted value into the resource's format placeholder using the device
        // locale, then renders the HTML markup of the result.
        Spanned spanned = Html.fromHtml(String.format(Locale.getDefault(), getString(R.string.measure_time_sth_sec), StringDecryptor.decrypt("", "")));
        pickerBinding.tvSecTime.setText(spanned);
        spanned = Html.fromHtml(String.format(Locale.getDefault(), getString(R.string.measure_time_sth_min), StringDecryptor.decrypt("", "")));
        pickerBinding.tvMinTime.setText(spanned);
        // These handlers are static and touch no views. The visible selection changes only when
        // the preference write reaches updateSelection through the observer.
        pickerBinding.layoutSecMode.setOnClickListener(MeasureModeDialogPicker::onSecondsSelected);
        pickerBinding.layoutMinMode.setOnClickListener(MeasureModeDialogPicker::onMinutesSelected);
        pickerBinding.btnDone.setOnClickListener(this::onDoneClick);

    }

    /**
     * Only 0 and 1 are recognised. Any other value deselects both layouts and hides both check
     * marks.
     */
    private void updateSelection(Integer modeValue) {
        pickerBinding.layoutSecMode.setSelected(modeValue == 0);
        pickerBinding.layoutMinMode.setSelected(modeValue == 1);
        pickerBinding.ivSecChecked.setVisibility(modeValue == 0 ? View.VISIBLE : View.GONE);
        pickerBinding.ivMinChecked.setVisibility(modeValue == 1 ? View.VISIBLE : View.GONE);
    }

    private static void onSecondsSelected(View view) {
        SettingsPrefs.getInstance().setMeasureMode(0);
    }

    private static void onMinutesSelected(View view) {
        SettingsPrefs.getInstance().setMeasureMode(1);
    }

    public interface ModePickedListener {
        void onPicked();
    }

    private ModePickedListener callback;

    private void onDoneClick(View view) {
        // The listener is optional. When present it is called before dismissal, after the mode has
        // already been stored by the option taps.
        if (callback != null) {
            callback.onPicked();
        }
        dismissAllowingStateLoss();
    }

    public static void showPicker(FragmentManager fragmentMgr, ModePickedListener listener) {
        MeasureModeDialogPicker picker = new MeasureModeDialogPicker();
        picker.callback = listener;
        picker.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        picker.show(fragmentMgr, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pickerBinding = DialogMeasureModePickerBinding.inflate(inflater, container, false);
        bindListeners();
        return pickerBinding.getRoot();
    }
}
