/*
 * Binds water records to history rows, showing each volume as a whole number in millilitres or
 * fluid ounces. The volume and time text are set on the row views, and the unit is fixed when the
 * adapter is built. The base list adapter supplies the list handling and calls createBinding and
 * bindItem for each row.
 */
package com.welvavik.pressure.bp.ui.water;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ItemHistoryWaterBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class WaterHistoryAdapter extends DataBoundListAdapter<WaterModel, ItemHistoryWaterBinding> {

    protected Context context;
    private boolean useMetric = true;

    public WaterHistoryAdapter(Context context) {
        this.context = context;
        // The unit is read once here. Rows bound later keep this unit until a new adapter is
        // created, as WaterDetailFragment does in setupAdapter.
        useMetric = SettingsPrefs.getWaterCapacityUnit(context) == 0;
    }

    @Override
    protected boolean areItemsTheSame(WaterModel oldItem, WaterModel newItem) {
        // Returns false for every pair, so no two models are ever matched as the same item by this
        // check.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(WaterModel oldItem, WaterModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemHistoryWaterBinding binding, WaterModel item) {
        if (item == null) {
            return;
        }
        try {
            binding.setItem(item);
            // Rounds to the nearest whole number, so 250.4 ml shows as 250, and fluid ounces are
            // rounded after conversion.
            int volume = Math.round(useMetric ? item.getCupVol() :  UnitConverter.mlToFlOz(item.getCupVol()));
            binding.tvVolume.setText(String.valueOf(volume));
            String unit = useMetric ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
            binding.tvUnit.setText(unit);
            // The row time comes from the model's data-change time, not its record time.
            String time = DateUtils.formatTimestamp(item.getDataChangesTime(), StringDecryptor.decrypt("", ""));
            binding.tvTime.setText(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryWaterBinding createBinding(ViewGroup parent) {
        return ItemHistoryWaterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

}
