/*
 * Hosts a BloodPressureDetailFragment, created with false, in a single container and shows an ad
 * when the screen opens. The fragment is added only on a fresh start, because after recreation the
 * fragment manager restores it. Back presses are ignored while a visible detail fragment reports
 * that there are no records.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

public class BloodPressureDetailActivity extends BaseActivity {
    private ActivityContainerBinding binding;

    @Override
    public void onBackPressed() {
        // Without a binding the back press is ignored.
        if (binding == null) {
            return;
        }
        boolean hasNoRecord = false;
        // Stops at the first visible detail fragment that reports no records; a fragment that has
        // records leaves the flag false and the scan goes on.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment instanceof BloodPressureDetailFragment) {
                hasNoRecord = ((BloodPressureDetailFragment) fragment).hasNoRecords();
                if (hasNoRecord) {
                    break;
                }
            }
        }

        if (!hasNoRecord) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, false);
        if (savedInstanceState == null) {
            // commitAllowingStateLoss lets the add go through even after state has been saved.
            getSupportFragmentManager().beginTransaction()
                    .add(binding.container.getId(), BloodPressureDetailFragment.newInstance(false))
                    .commitAllowingStateLoss();
        }
        AdDisplayUtils.showAdWithFallback(this, StringDecryptor.decrypt("", ""));
    }


    public static void start(Context context) {
        // Starts the screen with no extras.
        context.startActivity(new Intent(context, BloodPressureDetailActivity.class));

    }
}
