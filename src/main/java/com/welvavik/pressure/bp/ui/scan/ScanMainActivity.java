/*
 * Shows the scan entry screen, whose three buttons finish the activity, open HistoryActivity or
 * launch ScanActivity. onCreate inflates the binding and sets it as content before
 * initClickListeners, which needs it, and switches to a light status bar.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityScanMainBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;

public class ScanMainActivity extends BaseActivity {

    private ActivityScanMainBinding binding;

    private void initClickListeners() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnHistory.setOnClickListener(this::onHistoryClick);
        binding.btnScan.setOnClickListener(this::onScanClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onHistoryClick(View view) {
        // The value 5 is passed to HistoryActivity.start, as in ScanFragment.openHistory.
        HistoryActivity.start(this, 5);

        //Log
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("",""));

        StringDecryptor.decrypt("","");
        StringDecryptor.decrypt("","");
    }

    private void onScanClick(View view) {
        ScanActivity.start(this);
        StringDecryptor.decrypt("","");

        StringDecryptor.decrypt("","");
    }

    /**
     * Lets callers open this screen with an explicit intent built from the given context.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ScanMainActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        initClickListeners();
    }
}
