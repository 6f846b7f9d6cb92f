/*
 * Binds alarm models to list rows showing an icon, a title, the time, an on/off switch and the
 * repeat days. Listeners are wired once per row binding in createBinding and read the model
 * currently set on that binding, so they follow the row through recycling. Toggling the switch
 * updates the model and saves it off the main thread through the repository. Tapping a row opens
 * the set-alarm dialog on the top activity.
 */
package com.welvavik.pressure.bp.alarm;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ItemViewAlarmBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.pulse.heartrate.R;

import java.util.Locale;

public class AlarmAdapter extends DataBoundListAdapter<AlarmModel, ItemViewAlarmBinding> {
    /**
     * Seven day labels, indexed by character position in the repeat-days string.
     */
    private final String[] weekDayNames = {StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")};

    public AlarmAdapter() {
    }

    /**
     * Both identity and content checks return false, so every old/new pair is reported as
     * different.
     */
    @Override
    protected boolean areItemsTheSame(AlarmModel oldItem, AlarmModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(AlarmModel oldItem, AlarmModel newItem) {
        return false;
    }

    private static void saveAlarm(AlarmModel alarmModel) {
        BpRecordRepository.getInstance().saveAlarm(alarmModel);
    }

    /**
     * bindItem attaches the model before setting the switch from it, so this listener can fire
     * with an equal value; the early return keeps that from causing a needless save. A real toggle
     * flips the model in place, then persists it on a background thread.
     */
    private static void onOpenChanged(ItemViewAlarmBinding binding, CompoundButton buttonView, boolean isChecked) {
        AlarmModel alarmModel = binding.getAlarm();
        if (alarmModel.isOpen() == isChecked) {
            return;
        }
        alarmModel.setOpen(isChecked);
        ThreadUtils.runOnBackground(() -> saveAlarm(alarmModel));
    }

    /**
     * The dialog needs a fragment manager, taken from the current top activity; if that is not a
     * BaseActivity nothing is shown. The boolean passed is true for every alarm type except 4.
     */
    private void onItemClick(ItemViewAlarmBinding binding, View view) {
        Activity activity = App.getInstance().getTopActivity();
        if (activity instanceof BaseActivity) {
            SetAlarmDialogFragment.showForAlarm(binding.getAlarm(), binding.getAlarm().getAlarmType() != 4,
                    ((BaseActivity) activity).getSupportFragmentManager(), new SetAlarmDialogFragment.AlarmActionListener() {
                        @Override
                        public void onDelete() {

                        }

                        @Override
                        public void onSave(AlarmModel alarmModel) {

                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
        }
    }

    @Override
    protected void bindItem(ItemViewAlarmBinding binding, AlarmModel item) {
        // A null item is skipped and leaves the row showing whatever it was last bound to.
        if (item == null) {
            return;
        }
        try {
            binding.setAlarm(item);
            // Types 0 to 3 get an icon and a formatted record-something title. Type 4 uses the
            // alarm's own tag as title and hides the icon and repeat-days views. Any other value
            // leaves icon and title unchanged.
            switch (item.getAlarmType()) {
                case 0:
                    binding.ivIcon.setImageResource(R.drawable.ic_alarm_bp);
                    binding.tvTitle.setText(String.format(Locale.getDefault(), binding.tvTitle.getContext().getString(R.string.record_sth), binding.tvTitle.getContext().getString(R.string.blood_pressure)));
                    break;
                case 3:
                    binding.ivIcon.setImageResource(R.drawable.ic_alarm_weight);
                    binding.tvTitle.setText(String.format(Locale.getDefault(), binding.tvTitle.getContext().getString(R.string.record_sth), binding.tvTitle.getContext().getString(R.string.weight_bmi)));
                    break;
                case 1:
                    binding.ivIcon.setImageResource(R.drawable.ic_alarm_bs);
                    binding.tvTitle.setText(String.format(Locale.getDefault(), binding.tvTitle.getContext().getString(R.string.record_sth), binding.tvTitle.getContext().getString(R.string.blood_suger)));
                    break;
                case 2:
                    binding.ivIcon.setImageResource(R.drawable.ic_alarm_hr);
                    binding.tvTitle.setText(String.format(Locale.getDefault(), binding.tvTitle.getContext().getString(R.string.record_sth), binding.tvTitle.getContext().getString(R.string.heart_rate)));
                    break;
                case 4:
                    binding.tvTitle.setText(item.getAlarmTags());
                    binding.ivIcon.setImageBitmap(null);
                    binding.ivIcon.setVisibility(View.GONE);
                    binding.tvRepeatDays.setVisibility(View.GONE);
                    break;
            }
            binding.switchOpen.setChecked(item.isOpen());
            binding.tvTime.setText(item.getAlarmTimeStr());
            // Each '1' in the repeat string marks an enabled week day
            String repeatDay = item.getRepeatDays();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < repeatDay.length(); i++) {
                if (repeatDay.charAt(i) == '1') {
                    if (sb.length() > 0) {
                        sb.append(StringDecryptor.decrypt("", ""));
                    }
                    // Position maps straight to weekDayNames; for example "1010000" yields the
                    // labels at index 0 and 2 with one separator between them.
                    sb.append(weekDayNames[i]);
                }
            }
            binding.tvRepeatDays.setText(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemViewAlarmBinding createBinding(ViewGroup parent) {
        ItemViewAlarmBinding binding = ItemViewAlarmBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Registered once per inflated binding; the listener reads the model that bindItem set, at
        // the time of the event.
        binding.switchOpen.setOnCheckedChangeListener((buttonView, isChecked) -> onOpenChanged(binding, buttonView, isChecked));
        binding.getRoot().setOnClickListener((view) -> {
            onItemClick(binding, view);
        });
        return binding;
    }
}
