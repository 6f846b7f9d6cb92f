/*
 * Takes the size chosen in the cup-size picker, writes it straight into WaterActivity's cupVolume,
 * saves it through SettingsPrefs and redraws the screen, so the next added cup uses the new size.
 */
package com.welvavik.pressure.bp.ui.water;

import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.dialog.WaterDialogPicker;

/**
 * 杯子容量选择监听器。
 */
class CupSizeListener implements WaterDialogPicker.ValueCallback {
    final WaterActivity waterActivity;

    CupSizeListener(WaterActivity waterActivity) {
        this.waterActivity = waterActivity;
    }

    @Override
    public void onValueChanged(float water) {
        waterActivity.cupVolume = water; // 设置杯子容量
        SettingsPrefs.setCupVolume(waterActivity, waterActivity.cupVolume); // 保存设置
        waterActivity.updateViews(); // 更新视图显示
    }

}
