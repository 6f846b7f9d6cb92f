package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

/**
 * Picks the date and time of a record (the Add screens); starts at now, or at the record's time once set.
 * {@link #getDateTime()} gives {year, month (0-based), day, hour, minute}, as DateUtils.toDateFields does.
 */
public class DateTimePickerView extends LinearLayout {
    private final DatePicker datePicker;
    private final TimePicker timePicker;

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        datePicker = new DatePicker(context);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(DateFormat.is24HourFormat(context));
        addView(datePicker);
        addView(timePicker);
    }

    /** Shows the given {year, month (0-based), day, hour, minute}, so that an edited record keeps its time. */
    public void setDateTime(int[] fields) {
        datePicker.updateDate(fields[0], fields[1], fields[2]);
        timePicker.setCurrentHour(fields[3]);
        timePicker.setCurrentMinute(fields[4]);
    }

    public int[] getDateTime() {
        return new int[]{datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getCurrentHour(), timePicker.getCurrentMinute()};
    }
}
