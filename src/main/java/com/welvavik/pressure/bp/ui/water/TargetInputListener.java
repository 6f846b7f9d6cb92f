/*
 * Takes the goal typed into the input dialog and saves it through SettingsPrefs in millilitres,
 * converting from fluid ounces when the activity is not metric; any exception is only printed and
 * the value is dropped.
 */
package com.welvavik.pressure.bp.ui.water;

import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.OnDialogResultListener;

/**
 * 目标输入监听器。
 */
class TargetInputListener implements OnDialogResultListener {
    final WaterActivity waterActivity;

    TargetInputListener(WaterActivity waterActivity) {
        this.waterActivity = waterActivity;
    }

    @Override
    public void onResult(int num) {
        try {
            SettingsPrefs.getInstance().setWaterGoal(waterActivity.metric ? num : UnitConverter.flOzToMl(num)); // 设置每日目标摄入量
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
