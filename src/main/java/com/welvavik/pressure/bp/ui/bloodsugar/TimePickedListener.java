/*
 * Copies the picked date and time into the blood sugar screen's fields, then has the screen
 * refresh its date text; month stays in the picker's 0-11 range.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import com.welvavik.pressure.bp.ui.dialog.TimeDialogPicker;

class TimePickedListener implements TimeDialogPicker.OnTimePickedListener {
    final AddBloodSugarActivity activity;

    TimePickedListener(AddBloodSugarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimePicked(int year, int month, int day, int hour, int minute) {
        activity.year = year;
        activity.month = month;
        activity.day = day;
        activity.hour = hour;
        activity.minute = minute;
        activity.updateDateText();
    }
}
