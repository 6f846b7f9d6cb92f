/*
 * Shows the target ranges of eight blood sugar states as a list. Each row shows the state's icon
 * and name and its three thresholds in the current unit. Every change of the unit LiveData clears
 * the list and rebuilds all rows, and each new row observes its own state's range LiveData, so the
 * row updates when that range is saved. Tapping a row opens EditTargetDialogFragment for that
 * state. A native ad view is refreshed on resume for users who are not VIP.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.databinding.FragmentEditTargetRangeBinding;
import com.welvavik.pressure.bp.databinding.ViewEditTargetRangeBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.pulse.heartrate.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class EditTargetRangeFragment extends BaseFragment {

    private FragmentEditTargetRangeBinding binding;

    public static EditTargetRangeFragment newInstance() {
        return new EditTargetRangeFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Gives the ad view a check that reports whether this fragment is currently resumed.
        binding.nativeView.setPredicate(this::isResumedState);
        binding.btnBack.setOnClickListener(this::onBackClick);

        // States 0 to 7 are the rows shown, in this order.
        List<Integer> states = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7);
        SettingsPrefs.getInstance().liveData
                .getBloodSugarUnitData()
                .observe(this, it -> updateRangeList(states, it));
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View v) {
        goBack();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEditTargetRangeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (binding != null && !SettingsPrefs.isVip(getContext())) {
                // For non-VIP users the ad refresh is posted 300 ms after resuming.
                ThreadUtils.postDelayed(this::refreshNativeAd, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateRangeList(List<Integer> states, Integer unit) {
        binding.tvUnit.setText(String.format(Locale.getDefault(),
                StringDecryptor.decrypt("", ""),
                getString(unit == 0 ? R.string.mg_dl : R.string.m_mol_l)));
        // Removes the rows built for the previous unit before adding rows for the new unit.
        binding.lyRangeList.removeAllViews();

        for (final Integer item : states) {
            // Inflating with attachToRoot set to true adds each row straight to lyRangeList.
            ViewEditTargetRangeBinding rowBinding = ViewEditTargetRangeBinding.inflate(
                    getLayoutInflater(),
                    this.binding.lyRangeList,
                    true
            );

            // 设置状态图标和文字
            Pair<Integer, String> stateDisplay = BloodPressureUtils.getStateIconAndName(getContext(), item);
            rowBinding.ivIcon.setImageResource(stateDisplay.first);
            rowBinding.tvLabel.setText(stateDisplay.second);

            // Only the first row, state 0, shows the indicator.
            rowBinding.indicator.setVisibility(item == 0 ? View.VISIBLE : View.GONE);
            rowBinding.getRoot().setOnClickListener(v -> onStateItemClick(item, v));

            // Each row's values follow its state's range LiveData, using the unit captured when
            // the row was built.
            SettingsPrefs.getInstance().liveData
                    .getBloodSugarRangeData(item)
                    .observe(this, it -> bindRangeValues(unit, rowBinding, it));
        }
    }

    private void onStateItemClick(Integer state, View view) {
        EditTargetDialogFragment.showDialog(getChildFragmentManager(), state);
    }

    /**
     * Divides by 18 for mmol/L, so a range of 70, 100, 140 mg/dL is passed as about 3.9, 5.6 and
     * 7.8. The four texts cover the first threshold, the first to second, the second to third, and
     * the third.
     */
    private static void bindRangeValues(Integer unit, ViewEditTargetRangeBinding binding, float[] range) {
        float divisor = unit == 0 ? 1f : 18f;
        binding.tvFirst.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), range[0] / divisor));
        binding.tvFirstSecond.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), range[0] / divisor, range[1] / divisor));
        binding.tvSecondThird.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), range[1] / divisor, range[2] / divisor));
        binding.tvThird.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), range[2] / divisor));
    }

    private void refreshNativeAd() {
        // The delayed refresh does nothing while binding is unset.
        if (binding == null) {
            return;
        }
        binding.nativeView.refresh();
    }
}
