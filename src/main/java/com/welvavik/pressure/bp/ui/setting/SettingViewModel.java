/*
 * Holds no state and adds nothing to ViewModel.
 */
package com.welvavik.pressure.bp.ui.setting;

import androidx.lifecycle.ViewModel;

public class SettingViewModel extends ViewModel {
}
