/*
 * Passes the type picked in the export dialog to SettingFragment.exportByType, which starts the
 * matching record export.
 */
package com.welvavik.pressure.bp.ui.setting;

import com.welvavik.pressure.bp.ui.dialog.TypeDialogPicker;

class TypePickerListener implements TypeDialogPicker.OnTypeSelectedListener
{
  final SettingFragment settingFragment;

  TypePickerListener(final SettingFragment settingFragment) {
    this.settingFragment = settingFragment;
  }

  @Override
  public void onTypeSelected(int mainFunctionId) {
    this.settingFragment.exportByType(mainFunctionId);
  }
}
