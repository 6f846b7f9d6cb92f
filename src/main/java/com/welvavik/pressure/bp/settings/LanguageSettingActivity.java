/*
 * Hosts the language-settings fragment in a plain container activity and decides whether the
 * system back action is allowed. The two launch helpers differ only in the boolean extra they set.
 * onCreate reads that extra into blockBack, which is then passed to the fragment and checked in
 * onBackPressed.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.pulse.heartrate.R;

public class LanguageSettingActivity extends BaseActivity {

    /**
     * Intent extra key for the back-blocking flag; a missing extra reads as false.
     */
    public static final String EXTRA_BLOCK_BACK = StringDecryptor.decrypt("", "");

    private ActivityContainerBinding binding;
    private boolean blockBack = false;

    private void showLanguageFragment() {
        // commitAllowingStateLoss lets the transaction commit even after the state has been saved,
        // at the cost of possibly losing it on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, LanguageSettingFragment.newInstance(blockBack)).commitAllowingStateLoss();
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, LanguageSettingActivity.class);
        intent.putExtra(EXTRA_BLOCK_BACK, false);
        context.startActivity(intent);
    }

    public static void launchBlocked(Context context) {
        Intent intent = new Intent(context, LanguageSettingActivity.class);
        intent.putExtra(EXTRA_BLOCK_BACK, true);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // When blocked, back presses are swallowed, so the user cannot leave this way.
        if (!blockBack) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setLightStatusBar(this, true);
        // Read before showLanguageFragment so the fragment receives the same flag.
        blockBack = getIntent().getBooleanExtra(EXTRA_BLOCK_BACK, false);

        showLanguageFragment();
    }

}
