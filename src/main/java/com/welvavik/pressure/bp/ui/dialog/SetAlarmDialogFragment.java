/*
 * Shows a bottom sheet where the user picks an hour, a minute and the repeat weekdays for an alarm
 * of one measurement type, then saves, cancels or deletes it. One of the static show methods sets
 * the alarm and listener before the fragment is shown. onCreateView then seeds hour and minute
 * from the alarm, or from the current time, and wires the pickers, day toggles and buttons. Picker
 * callbacks and day clicks update the hour, minute and selectedDays fields. Save writes those
 * fields into the alarm, stores it on a background thread and reports it through
 * AlarmActionListener. A counter of resumes and ad clicks decides when an animated hint appears
 * over the sheet.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.DialogSetAlarmBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.litetools.ad.view.NativeViewMulti;
import com.pulse.heartrate.R;

import java.util.Locale;

/**
 * Bottom-sheet dialog that lets the user configure an alarm.
 */
public class SetAlarmDialogFragment extends BaseBottomSheetDialogFragment {

    // ---- data ----
    private AlarmModel alarm;
    /**
     * Receives save, delete and dismiss events; every use checks it for null, so a dialog shown
     * without one still works.
     */
    private AlarmActionListener listener;

    // current hour / minute state
    private int hour;
    private int minute;

    // per-day labels and the labels of the currently selected days (index matches the repeat-days string)
    private final String[] dayLabels = {
            StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("","")
    };
    /**
     * Index 0 is Sunday and indexes 1 to 6 are Monday to Saturday. A slot holds its dayLabels
     * entry when that day is on and "" when off, and repeatDaysString turns each slot into one
     * character of the same index.
     */
    private final String[] selectedDays = {
            StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("","")
    };

    /**
     * Set only by showPreset.
     */
    private boolean isPreset  = false;
    /**
     * True when the alarm already has a non-zero time; it picks the save button text, the success
     * toast and whether delete can be shown.
     */
    private boolean isEditing = false;
    /**
     * Only showForAlarm can clear this; it hides delete even for an existing alarm.
     */
    private boolean canDelete = true;

    /**
     * Raised by each onResume and each ad click. The first resume makes it 1, so the hint stays
     * hidden at first and appears on any later resume, such as returning from an ad.
     */
    private int resumeCount = 0;

    // Shared click-handler for all day toggle views
    View.OnClickListener dayClickListener = new View.OnClickListener() {
        // Toggles the tapped day view and syncs its selectedDays slot, using the same index
        // mapping that setupDays uses when it reads the stored string.
        @Override
        public void onClick(View view) {
            if (view == binding.dayMon) {
                binding.dayMon.setSelected(!binding.dayMon.isSelected());
                selectedDays[1] = binding.dayMon.isSelected() ? dayLabels[1] : "";
            } else if (view == binding.dayTue) {
                binding.dayTue.setSelected(!binding.dayTue.isSelected());
                selectedDays[2] = binding.dayTue.isSelected() ? dayLabels[2] : "";
            } else if (view == binding.dayWed) {
                binding.dayWed.setSelected(!binding.dayWed.isSelected());
                selectedDays[3] = binding.dayWed.isSelected() ? dayLabels[3] : "";
            } else if (view == binding.dayThu) {
                binding.dayThu.setSelected(!binding.dayThu.isSelected());
                selectedDays[4] = binding.dayThu.isSelected() ? dayLabels[4] : "";
            } else if (view == binding.dayFri) {
                binding.dayFri.setSelected(!binding.dayFri.isSelected());
                selectedDays[5] = binding.dayFri.isSelected() ? dayLabels[5] : "";
            } else if (view == binding.daySat) {
                binding.daySat.setSelected(!binding.daySat.isSelected());
                selectedDays[6] = binding.daySat.isSelected() ? dayLabels[6] : "";
            } else if (view == binding.daySun) {
                binding.daySun.setSelected(!binding.daySun.isSelected());
                // Sunday lives at index 0 even though its view is handled last.
                selectedDays[0] = binding.daySun.isSelected() ? dayLabels[0] : "";
            }
        }
    };

    // -------------------------------------------------------------------------
    // Save / delete helpers (background thread)
    // -------------------------------------------------------------------------

    private void saveAlarm() {
        // Runs only from the background task in onSaveClicked.
        BpRecordRepository.getInstance().saveAlarms(alarm);
    }

    /**
     * Inflated in onCreateView; the day listener and ad callbacks read it, so they rely on the
     * view having been created.
     */
    DialogSetAlarmBinding binding;

    // -------------------------------------------------------------------------
    // Click handlers
    // -------------------------------------------------------------------------

    private void onSaveClicked(View view) {
        // Dismissing first and then filling the alarm works because the alarm is a field of the
        // fragment, not of its views.
        dismissAllowingStateLoss();

        // Assign current picker values to alarm
        alarm.setAlarmTime(DateUtils.toMillis(2023, 4, 13, hour, minute));
        alarm.setRepeatDays(repeatDaysString());
        alarm.setOpen(true);

        // The save runs on a background thread, and the listener below gets the same alarm object
        // at once without waiting for the write to finish.
        ThreadUtils.runOnBackground(() -> saveAlarm());

        if (listener != null) {
            listener.onSave(alarm);
        }

        AnalyticsTracker.logEventField(
                StringDecryptor.decrypt("",""),
                StringDecryptor.decrypt("",""),
                typeLabel(alarm.getAlarmType()));

        // The toast uses the editing flag, so it reads as a change for an existing alarm and as an
        // addition for a new one.
        Toast.makeText(getContext(),
                isEditing ? R.string.modify_suc : R.string.add_suc,
                Toast.LENGTH_SHORT).show();
    }

    private void onCancelClicked(View view) {
        dismissAllowingStateLoss();
        // When no alarm is set, a fixed fallback label is logged instead of calling typeLabel.
        AnalyticsTracker.logEventField(
                StringDecryptor.decrypt("",""),
                StringDecryptor.decrypt("",""),
                alarm == null ? StringDecryptor.decrypt("","") : typeLabel(alarm.getAlarmType()));
    }

    private void deleteRecord() {
        // Rows are removed by the alarm's record time, so that value must identify the stored
        // alarm.
        BpRecordRepository.getInstance().getMainDao().deleteAlarm(alarm.getRecordTime());
    }

    private void onDeleteConfirmed(int index) {
        // Only index 1 from the confirmation dialog deletes; any other index leaves this sheet
        // open and unchanged.
        if (index == 1) {
            dismissAllowingStateLoss();

            // The delete runs in the background while onDelete is sent right away, so a listener
            // that reloads at once may still see the row.
            ThreadUtils.runOnBackground(() -> deleteRecord());

            if (listener != null) {
                listener.onDelete();
            }
        }
    }

    private void onDeleteClicked(View view) {
        // Shown as a child of this fragment, so its result comes back through the lambda to
        // onDeleteConfirmed.
        CommonDialogFragment.newInstance(R.string.tip , R.string.tip_item_delete , index -> onDeleteConfirmed(index))
                .show(getChildFragmentManager(), "");
    }

    // -------------------------------------------------------------------------
    // Factory / show helpers
    // -------------------------------------------------------------------------

    public static void showForType(@MainFunctionID int type,
                                   FragmentManager fragmentManager,
                                   AlarmActionListener listener) {
        SetAlarmDialogFragment dialog = new SetAlarmDialogFragment();
        dialog.listener = listener;
        // A fresh AlarmModel with the given type; if its time is 0, onCreateView treats it as new
        // and hides delete.
        dialog.alarm = new AlarmModel(type);
        dialog.setStyle(STYLE_NORMAL , R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    public static void showForAlarm(AlarmModel alarmDetail,
                                    boolean canDel,
                                    FragmentManager fragmentManager,
                                    AlarmActionListener listener) {
        SetAlarmDialogFragment dialog = new SetAlarmDialogFragment();
        dialog.listener  = listener;
        // The passed object is edited in place on save, so the caller's instance changes too.
        dialog.alarm     = alarmDetail;
        dialog.canDelete = canDel;
        dialog.setStyle(STYLE_NORMAL , R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    public static void showPreset(@MainFunctionID int type,
                                  FragmentManager fragmentManager,
                                  AlarmActionListener listener) {
        SetAlarmDialogFragment dialog = new SetAlarmDialogFragment();
        dialog.listener = listener;
        dialog.alarm    = new AlarmModel(type);
        // Same as showForType apart from this flag.
        dialog.isPreset = true;
        dialog.setStyle(STYLE_NORMAL , R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    private String typeLabel(int type) {
        // Maps alarm types 0 to 4 to analytics labels; any other value gets the default label.
        switch (type) {
            case 0:  return StringDecryptor.decrypt("","");
            case 1:  return StringDecryptor.decrypt("","");
            case 2:  return StringDecryptor.decrypt("","");
            case 3:  return StringDecryptor.decrypt("","");
            case 4:  return StringDecryptor.decrypt("","");
            default: return StringDecryptor.decrypt("","");
        }
    }

    // -------------------------------------------------------------------------
    // Repeat days / pickers
    // -------------------------------------------------------------------------

    private String repeatDaysString() {
        // Builds one character per slot, in index order, giving '1' for a non-empty slot and '0'
        // for an empty one. For example, with only slots 1 and 5 filled, the result is "0100010".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectedDays.length; i++) {
            sb.append(TextUtils.isEmpty(selectedDays[i]) ? "0" : "1");
        }
        return sb.toString();
    }

    private void setupPickers() {
        // Any exception while configuring the pickers is printed and leaves the remaining pickers
        // unconfigured.
        try {
            // Hour picker: 0..23
            String[] hours = new String[24];
            for (int i = 0; i < 24; i++) {
                // Displayed texts are formatted with the default locale, one per index, so display
                // index i stands for hour i.
                hours[i] = String.format(Locale.getDefault() , StringDecryptor.decrypt("","") , i);
            }
            binding.pickerHour.setContentTextTypeface(FontCache.getDefaultTypeface());
            binding.pickerHour.postInvalidate();

            binding.pickerHour.setDisplayedValues(hours);
            binding.pickerHour.setMinValue(0);
            binding.pickerHour.setMaxValue(23);
            // hour must be set before this call, which is why onCreateView computes it before
            // calling setupPickers.
            binding.pickerHour.setValue(hour);
            binding.pickerHour.setOnValueChangedListener((picker, oldVal, newVal) ->
                    onHourChanged(picker, oldVal, newVal));

            // Minute picker: 0..59
            String[] minutes = new String[60];
            for (int i = 0; i < 60; i++) {
                minutes[i] = String.format(Locale.getDefault() , StringDecryptor.decrypt("","") , i);
            }
            binding.pickerMinute.setContentTextTypeface(FontCache.getDefaultTypeface());
            binding.pickerMinute.postInvalidate();

            binding.pickerMinute.setDisplayedValues(minutes);
            binding.pickerMinute.setMinValue(0);
            binding.pickerMinute.setMaxValue(59);
            // Same as the hour picker: display index i is minute i, and the range 0 to 59 matches
            // the array length.
            binding.pickerMinute.setValue(minute);
            binding.pickerMinute.setOnValueChangedListener((picker, oldVal, newVal) ->
                    onMinuteChanged(picker, oldVal, newVal));

            // Third picker: three fixed entries, starts at index 1
            String[] amPm = new String[3];
            for (int i = 0; i < 3; i++) {
                amPm[i] = StringDecryptor.decrypt("","");
            }
            binding.pickerPeriod.setContentTextTypeface(FontCache.getDefaultTypeface());
            binding.pickerPeriod.postInvalidate();

            binding.pickerPeriod.setDisplayedValues(amPm);
            binding.pickerPeriod.setMinValue(0);
            binding.pickerPeriod.setMaxValue(2);
            // Starts at the middle of the three entries; its change callback stores nothing, so
            // this picker does not affect the saved alarm.
            binding.pickerPeriod.setValue(1);
            binding.pickerPeriod.setOnValueChangedListener((picker, oldVal, newVal) ->
                    onPeriodChanged(picker, oldVal, newVal));

            // Scroll-in-progress callbacks
            binding.pickerHour.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) ->
                    onHourScrolling(picker, oldVal, newVal));
            binding.pickerMinute.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) ->
                    onMinuteScrolling(picker, oldVal, newVal));
            binding.pickerPeriod.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) ->
                    onPeriodScrolling(picker, oldVal, newVal));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // -------------------------------------------------------------------------
    // Day toggles and picker callbacks
    // -------------------------------------------------------------------------

    private void setupDays() {
        try {
            binding.dayMon.setOnClickListener(dayClickListener);
            binding.dayTue.setOnClickListener(dayClickListener);
            binding.dayWed.setOnClickListener(dayClickListener);
            binding.dayThu.setOnClickListener(dayClickListener);
            binding.dayFri.setOnClickListener(dayClickListener);
            binding.daySat.setOnClickListener(dayClickListener);
            binding.daySun.setOnClickListener(dayClickListener);

            // Reads characters 0 to 6 of the stored repeat string, so it needs at least seven
            // characters; an exception here is printed and leaves later days unset.
            binding.dayMon.setSelected('1' == alarm.getRepeatDays().charAt(1));
            binding.dayTue.setSelected('1' == alarm.getRepeatDays().charAt(2));
            binding.dayWed.setSelected('1' == alarm.getRepeatDays().charAt(3));
            binding.dayThu.setSelected('1' == alarm.getRepeatDays().charAt(4));
            binding.dayFri.setSelected('1' == alarm.getRepeatDays().charAt(5));
            binding.daySat.setSelected('1' == alarm.getRepeatDays().charAt(6));
            binding.daySun.setSelected('1' == alarm.getRepeatDays().charAt(0));

            // Refills selectedDays from the toggled views so that saving without touching any day
            // writes back the same pattern that was loaded.
            selectedDays[1] = binding.dayMon.isSelected() ? dayLabels[1] : "";
            selectedDays[2] = binding.dayTue.isSelected() ? dayLabels[2] : "";
            selectedDays[3] = binding.dayWed.isSelected() ? dayLabels[3] : "";
            selectedDays[4] = binding.dayThu.isSelected() ? dayLabels[4] : "";
            selectedDays[5] = binding.dayFri.isSelected() ? dayLabels[5] : "";
            selectedDays[6] = binding.daySat.isSelected() ? dayLabels[6] : "";
            selectedDays[0] = binding.daySun.isSelected() ? dayLabels[0] : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onMinuteScrolling(NumberPickerView picker, int oldVal, int newVal) {
        // A 20 ms vibration per value passed while scrolling.
        DeviceUtils.vibrate(20L);
    }

    private static void onPeriodScrolling(NumberPickerView picker, int oldVal, int newVal) {
        DeviceUtils.vibrate(20L);
    }

    private void onHourChanged(NumberPickerView picker, int oldVal, int newVal) {
        // Called only when the picker settles, with newVal equal to the hour because the display
        // index matches the hour.
        hour = newVal;
    }

    private void onMinuteChanged(NumberPickerView picker, int oldVal, int newVal) {
        minute = newVal;
    }

    private static void onPeriodChanged(NumberPickerView picker, int oldVal, int newVal) {
    }

    private static void onHourScrolling(NumberPickerView picker, int oldVal, int newVal) {
        DeviceUtils.vibrate(20L);
    }

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // When no alarm is set, the sheet dismisses itself at once but still returns the inflated
        // root to the framework.
        binding = DialogSetAlarmBinding.inflate(inflater, container, false);

        if (alarm == null) {
            dismissAllowingStateLoss();
            return binding.getRoot();
        }

        // An alarm time of 0 marks a new alarm.
        isEditing = alarm.getAlarmTime() != 0;

        int[] dateFields = DateUtils.toDateFields(
                isEditing ? alarm.getAlarmTime() : System.currentTimeMillis());
        hour   = dateFields[3];
        minute = dateFields[4];

        // setupDays reads the alarm's repeat string, and setupPickers needs hour and minute, both
        // prepared above.
        setupDays();
        setupPickers();

        // Title
        String typeName = "";
        // Types 0 to 3 format a shared template with the measurement name, type 4 uses its own
        // string, and any other type leaves the title empty.
        switch (alarm.getAlarmType()) {
            case 0:
                typeName = getString(R.string.alarm_for_sth , getString(R.string.blood_pressure));
                break;
            case 1:
                typeName = getString(R.string.alarm_for_sth , getString(R.string.blood_suger));
                break;
            case 2:
                typeName = getString(R.string.alarm_for_sth , getString(R.string.heart_rate));
                break;
            case 3:
                typeName = getString(R.string.alarm_for_sth , getString(R.string.weight_bmi));
                break;
            case 4:
                typeName = getString(R.string.water_reminder);
                break;
        }

        // The hint starts hidden; only onResume and onAdClosed bring it back.
        binding.ivFinger.clearAnimation();
        binding.ivFinger.setVisibility(View.GONE);

        binding.tvTitle.setText(typeName);
        binding.btnSave.setText(isEditing ? R.string.modify : R.string.add);
        binding.btnSave.setOnClickListener(v -> onSaveClicked(v));
        binding.btnCancel.setOnClickListener(v -> onCancelClicked(v));
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        binding.btnDelete.setVisibility(isEditing && canDelete ? View.VISIBLE : View.INVISIBLE);
        binding.btnDelete.setOnClickListener(v -> onDeleteClicked(v));

        binding.nativeAdView.setCallback(new NativeViewMulti.AdCallback() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Guards against an ad event arriving when no view binding exists.
                if (binding == null) {
                    return;
                }

                binding.adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("",""));
                // Counting the click makes the next onResume, after the user returns from the ad,
                // exceed 1 and show the hint.
                resumeCount++;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("",""));
                // Shows and starts the hint only when it is not already visible, so repeated ad
                // events do not restart the animation.
                if (binding != null && binding.ivFinger.getVisibility() != View.VISIBLE) {

                    binding.ivFinger.setVisibility(View.VISIBLE);
                    binding.ivFinger.clearAnimation();
                    binding.ivFinger.setAnimation(AnimationUtils.loadAnimation(getContext() , R.anim.finger_fade_float));
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including after save, cancel and delete, so listeners get
        // onDismiss in addition to onSave or onDelete.
        if (listener != null) {
            listener.onDismiss();
        }
        AnalyticsTracker.logEventField(
                StringDecryptor.decrypt("",""),
                StringDecryptor.decrypt("",""),
                alarm == null ? StringDecryptor.decrypt("","") : typeLabel(alarm.getAlarmType()));
        // Stops the hint and detaches the ad callback so later ad events no longer reach this
        // sheet's views.
        if (binding != null) {
            binding.ivFinger.clearAnimation();
            binding.ivFinger.setVisibility(View.GONE);
            binding.nativeAdView.setCallback(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCount++;
        // Same visibility check as onAdClosed, so the hint starts once and is not restarted while
        // it is showing.
        if (resumeCount > 1 && binding != null && binding.ivFinger.getVisibility() != View.VISIBLE) {

            binding.ivFinger.setVisibility(View.VISIBLE);
            binding.ivFinger.clearAnimation();
            binding.ivFinger.setAnimation(AnimationUtils.loadAnimation(getContext() , R.anim.finger_fade_float));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Back press and outside taps no longer close the sheet, and the unhideable behavior below
        // blocks swipe-down, so only the buttons close it.
        setCancelable(false);

        Dialog dialog = getDialog();
        if (dialog != null) {

            // This id is the standard container of a material bottom sheet dialog; when it is
            // missing, only the cancelable change applies.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (null != bottomSheet) {
                BottomSheetBehavior.from(bottomSheet).setHideable(false);
            }
        }
    }


    // -------------------------------------------------------------------------
    // Callback interface
    // -------------------------------------------------------------------------

    public interface AlarmActionListener {
        /**
         * Receives the alarm after its time, repeat days and open flag are set, before the
         * background save has finished.
         */
        void onSave(AlarmModel alarm);
        /**
         * Sent after the user confirms deletion, while the delete is still running in the
         * background.
         */
        void onDelete();
        void onDismiss();
    }
}
