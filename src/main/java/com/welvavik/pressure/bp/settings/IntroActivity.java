/*
 * Hosts the intro flow in a single container and ignores back presses. onCreate inflates the
 * container layout and calls showPage. showPage picks IntroFragment when
 * RemoteConfigManager.getMaxCount returns 1 and IntroFragmentV2 for any other value, including 0.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.pulse.heartrate.R;

public class IntroActivity extends BaseActivity {
    private ActivityContainerBinding binding;

    public static void launch(Context context) {
        Intent intent = new Intent(context, IntroActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        showPage();
    }

    /**
     * Not calling super means back presses have no effect, so the flow can only end through the
     * shown fragment.
     */
    @Override
    public void onBackPressed() {
        // 禁止返回
    }
    private void showPage() {
        // 根据远程配置选择Fragment版本
        BaseFragment fragment;
        // Both branches produce a BaseFragment, so the same transaction below serves either
        // choice.
        if (RemoteConfigManager.getInstance().getMaxCount() == 1) {
            // 使用 IntroFragment
            fragment = IntroFragment.newInstance();
        } else {
            // 使用 IntroFragmentV2
            fragment = IntroFragmentV2.newInstance();
        }
        
        // replace swaps whatever fragment was in R.id.container for the chosen one.
        // commitAllowingStateLoss lets the commit go through even after state was saved, but then
        // the change is not part of any restored state.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();
    }
}
