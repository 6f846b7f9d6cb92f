/*
 * Hosts BillingFragment in its container, passing on the utm, guide-mode and source values read
 * from the launching intent. Callers use start for a normal launch with a slide-in transition and
 * guide mode off, or startInGuideMode to set the mode explicitly. onCreate then sets the layout,
 * adds the fragment and forces day mode.
 */
package com.welvavik.pressure.bp.ui.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.ThemeUtils;
import com.welvavik.pressure.bp.databinding.ActivityBillingBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.pulse.heartrate.R;

public class BillingActivity extends BaseActivity {
    /**
     * Intent extra keys shared by both start methods and initFragment; the writing and reading
     * sides must use the same keys.
     */
    static final String EXTRA_UTM = StringDecryptor.decrypt("","");
    static final String EXTRA_GUIDE_MODE = StringDecryptor.decrypt("","");
    static final String EXTRA_FROM = StringDecryptor.decrypt("","");
    private ActivityBillingBinding binding;

    private void initFragment() {
        // A missing guide-mode extra reads as false, so the fragment then opens straight on the
        // price list.
        BillingFragment fragment = BillingFragment.newInstance(
                getIntent().getStringExtra(EXTRA_UTM),
                getIntent().getBooleanExtra(EXTRA_GUIDE_MODE, false),
            getIntent().getStringExtra(EXTRA_FROM)
        );
        // Allows the commit even after state was saved, at the cost that it may not be restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }
    public static void start(Activity activity, String utm, String from) {
        Intent intent = new Intent(activity, BillingActivity.class);
        intent.putExtra(EXTRA_UTM, utm);
        intent.putExtra(EXTRA_GUIDE_MODE, false);
        intent.putExtra(EXTRA_FROM, from);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_pop_in,R.anim.activity_hold);
    }

    public static void startInGuideMode(Context context, String _utm, boolean isGuideModel, String from) {
        Intent intent = new Intent(context, BillingActivity.class);
        intent.putExtra(EXTRA_UTM, _utm);
        intent.putExtra(EXTRA_GUIDE_MODE, isGuideModel);
        intent.putExtra(EXTRA_FROM, from);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_billing);
        initFragment();
        ThemeUtils.setNightMode(this, false);
    }
    /**
     * Left empty without calling super, so the back key does nothing; the screen closes only
     * through the fragment.
     */
    @Override
    public void onBackPressed() {
    }
}
