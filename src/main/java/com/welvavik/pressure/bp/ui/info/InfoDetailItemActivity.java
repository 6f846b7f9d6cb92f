/*
 * Hosts one InfoDetailItemFragment in a container layout, passing it the insight type from the
 * launch intent.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.InsightType;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

public class InfoDetailItemActivity extends BaseActivity {

    public static final String EXTRA_INSIGHT_TYPE = StringDecryptor.decrypt("", "");
    ActivityContainerBinding binding;

    /**
     * The insight type goes in as an int extra, and onCreate reads it back.
     */
    public static void start(Context context, @InsightType int insightType) {
        Intent intent = new Intent(context, InfoDetailItemActivity.class);
        intent.putExtra(EXTRA_INSIGHT_TYPE, insightType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this, true);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, so no duplicate is added. A missing extra defaults to 4,
        // which the fragment maps to heart health.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(binding.container.getId(),
                    InfoDetailItemFragment.newInstance(getIntent().getIntExtra(
                            EXTRA_INSIGHT_TYPE, 4))).commitAllowingStateLoss();
        }
    }
}
