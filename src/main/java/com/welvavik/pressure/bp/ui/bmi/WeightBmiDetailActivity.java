/*
 * Shows the weight and BMI detail screen. start launches it, and onCreate inflates a
 * single-container layout and sets the status bar. It then adds WeightBmiDetailFragment, asks for
 * the user profile when none is stored, and finally requests an ad.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.UserProfileDialogFragment;

public class WeightBmiDetailActivity extends BaseActivity {

    private ActivityContainerBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WeightBmiDetailActivity.class));
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, false);
        // The fragment is added only on a first creation, because after recreation the fragment
        // manager restores the existing fragment and adding it again would stack a duplicate in
        // the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(binding.container.getId(), WeightBmiDetailFragment.newInstance(false))
                    .commitAllowingStateLoss();
        }

        // 未完善资料且未填写年龄时弹出资料对话框
        if (!SettingsPrefs.UserProfilePrefs.isInitialized(this) && SettingsPrefs.UserProfilePrefs.getAge(this) == 0) {
            UserProfileDialogFragment.showDialog(getSupportFragmentManager());
        }
        // The ad request runs on every onCreate, including recreations, after the content and any
        // profile dialog are set up.
        AdDisplayUtils.showAdWithFallback(this, StringDecryptor.decrypt("", ""));
    }
}
