/*
 * Shows one ScanFragment in a plain container layout. start launches it from any context.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

/**
 * Hosts ScanFragment (camera barcode scanner).
 */
public class ScanActivity extends BaseActivity {

    private ActivityContainerBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, ScanActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Adding only on first creation keeps a single ScanFragment, because after recreation the
        // fragment manager restores the old one and another add would stack a second.
        // commitAllowingStateLoss avoids an exception if state was already saved.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(binding.container.getId(), ScanFragment.newInstance()).commitAllowingStateLoss();
        }
    }
}
