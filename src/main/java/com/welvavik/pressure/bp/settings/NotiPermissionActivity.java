/*
 * Hosts NotiPermissionFragment in a container and passes along whether it was opened from the
 * splash flow. start and startFromSplash set the intent flag, and onCreate reads it before adding
 * the fragment and then requests an interstitial with fallback.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.pulse.heartrate.R;

public class NotiPermissionActivity extends BaseActivity {

    /**
     * Intent extra key that carries the splash flag.
     */
    public static final String EXTRA_FROM_SPLASH = StringDecryptor.decrypt("", "");
    private ActivityContainerBinding binding;
    private boolean fromSplash = false;

    private void showPermissionFragment() {
        // commitAllowingStateLoss lets the replacement proceed even after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, NotiPermissionFragment.newInstance(fromSplash))
                .commitAllowingStateLoss();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, NotiPermissionActivity.class);
        intent.putExtra(EXTRA_FROM_SPLASH, false);
        context.startActivity(intent);
    }

    public static void startFromSplash(Context context) {
        Intent intent = new Intent(context, NotiPermissionActivity.class);
        intent.putExtra(EXTRA_FROM_SPLASH, true);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // In the splash flow, back does nothing.
        if (!fromSplash) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);

        // Read before showPermissionFragment passes it on. A missing extra means the non-splash
        // path.
        fromSplash = getIntent().getBooleanExtra(EXTRA_FROM_SPLASH, false);
        showPermissionFragment();

        AdDisplayUtils.showAdWithFallback(this, StringDecryptor.decrypt("", ""));
    }
}
