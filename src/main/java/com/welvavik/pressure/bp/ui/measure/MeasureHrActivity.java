/*
 * Hosts the measurement flow in one container, showing either the guide fragment or the measuring
 * fragment based on an intent extra that defaults to true. From the guide, onProceed swaps in the
 * measuring fragment and onDismiss closes the activity. Each fragment is created lazily and
 * reused, the status bar icons are switched for each screen, and the screen is kept on only while
 * the activity is resumed.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.litetools.ad.manager.AdController;
import com.litetools.ad.manager.AppOpenAdManager;

/**
 * MeasureHrFragment + MeasureGuideFragment
 */
public class MeasureHrActivity extends BaseActivity {

    private static final String EXTRA_SHOW_GUIDE =
            StringDecryptor.decrypt("", "");

    private ActivityContainerBinding binding;

    // ui
    private MeasureHrFragment measureFragment;
    private MeasureGuideFragment guideFragment;

    /**
     * Overwritten from the intent in onCreate, and also passed to MeasureHrFragment.newInstance.
     */
    private boolean showGuide = true;


    private void showGuideScreen() {
        if (guideFragment == null)
            guideFragment = MeasureGuideFragment.newInstance( new MeasureGuideFragment.GuideCallback() {
                @Override
                public void onProceed() {
                    showMeasureScreen();
                }

                @Override
                public void onDismiss() {
                    finish();
                }
            });

        // status bar font color
        StatusBarUtils.setLightStatusBar(this, true);

        // commitAllowingStateLoss lets the swap go through even after the state has been saved,
        // where a plain commit would throw.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.container.getId(), guideFragment)
                .commitAllowingStateLoss();
    }

    private void showMeasureScreen() {
        if (measureFragment == null)
            measureFragment = MeasureHrFragment.newInstance(showGuide);

        // status bar font color
        StatusBarUtils.setLightStatusBar(this, false);

        getSupportFragmentManager().beginTransaction()
                .replace(binding.container.getId(), measureFragment)
                .commitAllowingStateLoss();

        // Reached both on a direct start and after the guide's continue.
        AppOpenAdManager.getInstance().onFeatureStarted();
    }



    public static void start(Context context, boolean showAdditionalGuide) {
        Intent starter = new Intent(context, MeasureHrActivity.class);

        starter.putExtra(EXTRA_SHOW_GUIDE, showAdditionalGuide);
        context.startActivity(starter);
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while the guide setting under key 2 is still on. MeasureGuideFragment
        // clears that setting on continue, and back works normally after that.
        if (showGuide && SettingsPrefs.isFunctionNotifyEnabled(this, 2)) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        showGuide = getIntent().getBooleanExtra(EXTRA_SHOW_GUIDE, true);

        if (showGuide) {
            showGuideScreen();
        } else {
            showMeasureScreen();
        }

        AdController.getInstance().prepare();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Paired with onResume, so the keep-screen-on flag is held only while this activity is in
        // the foreground.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
