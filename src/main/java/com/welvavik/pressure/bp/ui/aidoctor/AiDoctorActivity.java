/*
 * Hosts AiDoctorFragment in a single container view, calls setLightStatusBar with false and
 * triggers an ad display each time it is created; start launches it from any Context.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

public class AiDoctorActivity extends BaseActivity {

    private ActivityContainerBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, AiDoctorActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, false);
        // The fragment is added only on first creation; after recreation the FragmentManager
        // restores it, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(binding.container.getId(), AiDoctorFragment.newInstance()).commitAllowingStateLoss();
        }
        // Runs on every onCreate, including recreation.
        AdDisplayUtils.showAdWithFallback(this, StringDecryptor.decrypt("", ""));
    }
}
