/*
 * Hosts EditTargetRangeFragment in a container layout with a light status bar; start launches it
 * from the given Context.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

public class EditTargetRangeActivity extends BaseActivity {

    private ActivityContainerBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, EditTargetRangeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 设置状态栏
        StatusBarUtils.setLightStatusBar(this, true);

        // 加载 Fragment
        if (savedInstanceState == null) {
            // The fragment is added only on first creation. After recreation the FragmentManager
            // restores the existing fragment, and adding it again would stack a second copy in the
            // container.
            getSupportFragmentManager().beginTransaction()
                    .add(binding.container.getId(), EditTargetRangeFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }
}
