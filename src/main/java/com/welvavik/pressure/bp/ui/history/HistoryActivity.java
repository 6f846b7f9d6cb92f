/*
 * Hosts a single history screen picked by an integer type. start puts the type into the Intent,
 * and onCreate reads it back with 2 as the fallback. onCreate then places
 * BloodSugarHistoryFragment for type 1, or HistoryItemsFragment for any other value, into the
 * container. It also creates the activity-scoped HistoryViewModel that HistoryItemsFragment
 * fetches through this activity, and requests an ad named after the type.
 */
package com.welvavik.pressure.bp.ui.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarHistoryFragment;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.pulse.heartrate.R;

public class HistoryActivity extends BaseActivity {

    /**
     * Extra key shared by start and onCreate.
     */
    private static final String EXTRA_HISTORY_TYPE = StringDecryptor.decrypt("", "");
    private ActivityContainerBinding binding;

    @MainFunctionID
    private int historyType = 2;

    private HistoryViewModel viewModel;

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
    }

    private void showHistoryFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Type 1 (blood sugar) has its own history screen
        Fragment f = historyType == 1 ? BloodSugarHistoryFragment.newInstance() : HistoryItemsFragment.newInstance(historyType);
        // replace removes whatever fragment the container held, and commitAllowingStateLoss avoids
        // an exception if the activity state was already saved.
        ft.replace(R.id.container, f).commitAllowingStateLoss();
    }

    public static void start(Context context, @MainFunctionID int historyType) {
        Intent intent = new Intent(context, HistoryActivity.class);
        intent.putExtra(EXTRA_HISTORY_TYPE, historyType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setLightStatusBar(this, true);

        try {
            // An absent extra gives 2, matching the field default; if reading fails, the catch
            // keeps that default.
            historyType = getIntent().getIntExtra(EXTRA_HISTORY_TYPE, 2);

        } catch (Exception e) {
            e.printStackTrace();
        }

        showHistoryFragment();
        // This runs after the transaction is queued, but the commit is asynchronous and the
        // fragment asks the same owner, so both end up with one instance.
        initViewModel();

        AdDisplayUtils.showAdWithFallback(this, StringDecryptor.decrypt("", "") + BloodPressureUtils.getFunctionName(historyType));

    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
