/*
 * Shows the current week as seven day columns, each with a date label. Days with a recorded mood
 * get that mood's icon and a highlighted label. setMoods takes the week start from DateUtils and
 * steps forward one day at a time. For each day it scans the given list for a record on that day.
 * Until setMoods is called, the columns show whatever the layout defines.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.MoodManager;
import com.welvavik.pressure.bp.databinding.ViewMoodWeekBinding;

import java.util.ArrayList;

public class MoodWeekView extends FrameLayout {
    public MoodWeekView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public MoodWeekView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MoodWeekView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    ViewMoodWeekBinding binding;

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        binding = ViewMoodWeekBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setMoods(ArrayList<MoodModel> moodModels) {

        Pair<Long, Long> weekRange = DateUtils.getCurrentWeekRange();


        // The three arrays list the binding's seven columns in order, so index i is the day at
        // offset i from the week start.
        CustomTextView[] dayLabels = new CustomTextView[]{
                binding.dayLabel1, binding.dayLabel2, binding.dayLabel3, binding.dayLabel4, binding.dayLabel5, binding.dayLabel6, binding.dayLabel7
        };

        CustomTextView[] selectedDayLabels = new CustomTextView[]{
                binding.dayLabelSelected1, binding.dayLabelSelected2, binding.dayLabelSelected3, binding.dayLabelSelected4, binding.dayLabelSelected5, binding.dayLabelSelected6, binding.dayLabelSelected7
        };

        ImageView[] moodIcons = new ImageView[]{
                binding.moodIcon1, binding.moodIcon2, binding.moodIcon3, binding.moodIcon4, binding.moodIcon5, binding.moodIcon6, binding.moodIcon7
        };

        for (int i = 0; i < 7; i++) {
            // For example, i = 2 gives the week start plus two days in milliseconds.
            long targetTime = weekRange.first + DateUtils.MILLIS_PER_DAY * i;

            String targetDate = DateUtils.formatTimestamp(targetTime,  StringDecryptor.decrypt( "" ,""));
            dayLabels[i].setText(targetDate);
            // Both label variants get the same text; only the visibility of the selected variant
            // changes.
            selectedDayLabels[i].setText(targetDate);
            // Hides everything first, so an icon left from an earlier call does not stay on a day
            // that now has no mood.
            moodIcons[i].setVisibility(INVISIBLE);
            selectedDayLabels[i].setVisibility(INVISIBLE);
            // moodModels must not be null. Each day scans the whole list, so a call makes up to 7
            // × n comparisons.
            for (MoodModel item : moodModels) {
                // A record counts for this day when DateUtils.daysBetween returns 0 for the two
                // timestamps.
                if (DateUtils.daysBetween(targetTime, item.getRecordTime()) == 0) {
                    moodIcons[i].setVisibility(VISIBLE);
                    moodIcons[i].setImageResource(MoodManager.getMoodIconId(item.getMoodType()));
                    selectedDayLabels[i].setVisibility(VISIBLE);
                    // When a day has several records, the first one in list order sets the icon.
                    break;
                }
            }
        }
    }
}
