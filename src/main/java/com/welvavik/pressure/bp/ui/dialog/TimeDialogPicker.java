/*
 * Shows a date picker seeded from the given array. When a date is set, it opens a time picker
 * seeded from the hour and minute, and once a time is set it hands all five values to the
 * listener. Dates after the current moment are disabled.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Picks a date, then a time of day. Fields are {year, month (0-11), day, hour, minute}.
 */
public class TimeDialogPicker extends DialogFragment {

    public interface OnTimePickedListener {
        void onTimePicked(int year, int month, int day, int hour, int minute);
    }

    private int[] dateTime;
    private OnTimePickedListener listener;

    public static void show(int[] dateTime, FragmentManager fm, OnTimePickedListener listener) {
        TimeDialogPicker picker = new TimeDialogPicker();
        // The array is only read: index 0 is the year, running through index 4 for the minute.
        picker.dateTime = dateTime;
        picker.listener = listener;
        picker.show(fm, TimeDialogPicker.class.getSimpleName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The array and listener live only in fields, so a picker recreated by the system has
        // neither. It closes at once, but still returns a dialog because onCreateDialog must not
        // return null.
        if (dateTime == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (view, year, month, day) ->
                new TimePickerDialog(view.getContext(), (timeView, hour, minute) -> {
                    if (listener != null) {
                        listener.onTimePicked(year, month, day, hour, minute);
                    }
                }, dateTime[3], dateTime[4], DateFormat.is24HourFormat(view.getContext())).show(),
                dateTime[0], dateTime[1], dateTime[2]);
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        return dialog;
    }
}
