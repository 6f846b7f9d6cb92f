/*
 * Draws the rows of a week strip, each row showing seven day cells taken from one WeekItem.
 * bindItem attaches each DayItem to its cell binding, installs the click handlers and then draws
 * every cell from that day's today, finished and selected flags. A click marks the day selected,
 * redraws its row and passes the day to the registered DayClickListener.
 */
package com.welvavik.pressure.bp.ui.today;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.databinding.ViewDayItemBinding;
import com.welvavik.pressure.bp.databinding.ViewWeekItemBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.pulse.heartrate.R;

public class WeekAdapter extends DataBoundListAdapter<WeekAdapter.WeekItem, ViewWeekItemBinding> {

    /**
     * May be null, in which case a click only updates the row itself.
     */
    private DayClickListener listener;

    private void bindDayClicks(ViewWeekItemBinding binding) {
        final WeekItem item = binding.getItem();
        final ViewDayItemBinding[] dayBindings = getDayBindings(binding);
        // The loop runs over the days array, but getDayBindings returns seven cells, so a WeekItem
        // can hold at most seven days.
        for (int i = 0; i < item.getDays().length; i++) {
            final DayItem day = item.getDays()[i];
            dayBindings[i].getRoot().setOnClickListener(view -> onDayClicked(day, binding, view));
        }
    }

    /**
     * The fixed order day1 to day7 maps array index i to the i-th cell of the row.
     */
    private ViewDayItemBinding[] getDayBindings(ViewWeekItemBinding binding) {
        return new ViewDayItemBinding[]{binding.day1, binding.day2, binding.day3, binding.day4,
                binding.day5, binding.day6, binding.day7};
    }

    /**
     * Only the clicked day's flag is set; the selected flags of the other days stay as they were,
     * and other rows are not redrawn.
     */
    private void onDayClicked(DayItem day, ViewWeekItemBinding binding, View view) {
        day.setSelected(true);
        bindDays(binding);

        if (listener != null) {
            listener.onDayClick(day);
        }
    }

    private void bindDay(ViewDayItemBinding binding, boolean isToday, boolean trackDone, boolean isSelected) {
        final DayItem day = binding.getItem();

        // Forces any value into the range 0 to 6 for the array lookup: -3 becomes 0, 9 becomes 2
        // and 7 becomes 0. R.array.d_week must have at least seven entries.
        int dayOfWeek = Math.max(day.getDayOfWeek(), 0);
        dayOfWeek %= 7;
        dayOfWeek = Math.min(dayOfWeek, 6);

        final String[] weekDays = binding.getRoot().getResources().getStringArray(R.array.d_week);
        final String dayText = weekDays[dayOfWeek];

        binding.tvWeekDay.setText(dayText);
        binding.tvWeekDaySelected.setText(dayText);

        final String dayNumberText = Integer.toString(day.getDayOfMonth());
        binding.tvDayNumber.setText(dayNumberText);
        binding.tvDayNumberFinished.setText(dayNumberText);
        binding.tvDayNumberSelected.setText(dayNumberText);

        // The today marker switches to its selected variant when today is also the selected day;
        // every other day hides both markers.
        if (isToday) {
            if (isSelected) {
                binding.todaySelectedMark.setVisibility(View.VISIBLE);
                binding.todayMark.setVisibility(View.INVISIBLE);
            } else {
                binding.todaySelectedMark.setVisibility(View.INVISIBLE);
                binding.todayMark.setVisibility(View.VISIBLE);
            }
        } else {
            binding.todaySelectedMark.setVisibility(View.INVISIBLE);
            binding.todayMark.setVisibility(View.INVISIBLE);
        }

        // A selected day hides both the plain and the finished number, so trackDone has no visible
        // effect on it. INVISIBLE keeps each view's space in the layout.
        if (isSelected) {
            binding.dayContainer.setBackground(binding.getRoot().getResources().getDrawable(R.drawable.bg_white_round30)); // root round background

            binding.tvDayNumberSelected.setVisibility(View.VISIBLE); // number
            binding.tvWeekDaySelected.setVisibility(View.VISIBLE); // text

            binding.tvDayNumber.setVisibility(View.INVISIBLE); // number
            binding.tvDayNumberFinished.setVisibility(View.INVISIBLE); // number

            binding.tvWeekDay.setVisibility(View.INVISIBLE); // text

        } else {
            binding.dayContainer.setBackgroundColor(binding.getRoot().getResources().getColor(R.color.transparent)); // root background

            binding.tvWeekDay.setVisibility(View.VISIBLE); // text

            binding.tvWeekDaySelected.setVisibility(View.INVISIBLE); // text
            binding.tvDayNumberSelected.setVisibility(View.INVISIBLE); // number

            if (trackDone) {
                binding.tvDayNumberFinished.setVisibility(View.VISIBLE); // number
                binding.tvDayNumber.setVisibility(View.INVISIBLE); // number

            } else {
                binding.tvDayNumber.setVisibility(View.VISIBLE); // number
                binding.tvDayNumberFinished.setVisibility(View.INVISIBLE); // number
            }
        }
    }

    /**
     * Reads each DayItem back from its cell binding, so it depends on bindItem having set every
     * cell with a non-null DayItem.
     */
    private void bindDays(ViewWeekItemBinding binding) {
        final WeekItem item = binding.getItem();
        final ViewDayItemBinding[] dayBindings = getDayBindings(binding);
        for (int i = 0; i < item.getDays().length; i++) {
            final ViewDayItemBinding dayBinding = dayBindings[i];
            final DayItem day = dayBinding.getItem();
            bindDay(dayBinding, day.isToday(), day.isFinished(), day.isSelected());
        }
    }

    /**
     * Returning false from both checks makes every item count as different from every other,
     * whatever the base adapter compares.
     */
    @Override
    protected boolean areItemsTheSame(WeekItem oldItem, WeekItem newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(WeekItem oldItem, WeekItem newItem) {
        return false;
    }

    @Override
    protected void bindItem(ViewWeekItemBinding binding, WeekItem item) {
        binding.setItem(item);

        final ViewDayItemBinding[] dayBindings = getDayBindings(binding);

        for (int i = 0; i < item.getDays().length; i++) {
            dayBindings[i].setItem(item.getDays()[i]);
        }

        // Handlers are set before the first draw, and rebinding a row replaces them with handlers
        // that capture the new days.
        bindDayClicks(binding);
        bindDays(binding);
    }

    @NonNull
    @Override
    protected ViewWeekItemBinding createBinding(ViewGroup parent) {
        return ViewWeekItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    public void setListener(DayClickListener listener) {
        this.listener = listener;
    }

    public interface DayClickListener {
        void onDayClick(DayItem dayItem);
    }

    /**
     * Starts with seven null slots; every slot must hold a DayItem, whether filled in place or
     * supplied through setDays, before the row is bound.
     */
    public static class WeekItem {

        private final int dayCount = 7;
        private DayItem[] days = new DayItem[dayCount];

        public DayItem[] getDays() {
            return days;
        }

        public void setDays(DayItem[] days) {
            this.days = days;
        }
    }

    public static class DayItem {

        private int dayOfWeek;
        private int dayOfMonth;
        private long timestamp;
        private boolean today;
        private boolean selected;
        private boolean finished;

        public int getDayOfWeek() {
            return dayOfWeek;
        }

        public int getDayOfMonth() {
            return dayOfMonth;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public boolean isFinished() {
            return finished;
        }

        public boolean isSelected() {
            return selected;
        }

        public boolean isToday() {
            return today;
        }

        public void setDayOfWeek(int dayOfWeek) {
            this.dayOfWeek = dayOfWeek;
        }

        public void setDayOfMonth(int dayOfMonth) {
            this.dayOfMonth = dayOfMonth;
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setToday(boolean today) {
            this.today = today;
        }
    }
}
