/*
 * Shows a dialog offering more credit in three ways: watching a rewarded ad through AdViewModel,
 * buying through BillingActivity, or closing. It observes the VIP-type LiveData in SettingsPrefs
 * to close itself or refresh the watch-ad views. It also observes the view model's loading-failure
 * and dismissed states to remove a child loading dialog, which is shown while no rewarded ad is
 * ready. onCreateView must create the view model before observing it and setting the first view
 * state.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.databinding.FragmentDialogGetMoreCreditBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.billing.BillingActivity;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.litetools.ad.manager.AdManager;
import com.litetools.ad.util.Logger;
import com.pulse.heartrate.R;

public class GetMoreCreditDialogFragment extends BaseDialogFragment {


    private FragmentDialogGetMoreCreditBinding binding;

    private AdViewModel viewModel;
    /**
     * Set by showLoading and cleared by dismissLoading, so it is null whenever no loading dialog
     * is being tracked.
     */
    private AdLoadingDialogFragment loadingDialog;

    private void observeViewModel() {

        // The same VIP-type LiveData feeds two handlers: one may close this dialog, the other
        // refreshes the watch-ad views.
        SettingsPrefs.getInstance().liveData.getVipTypeData().observe(this, this::onCreditChanged);
        SettingsPrefs.getInstance().liveData.getVipTypeData().observe(this, this::onStatusChanged);

        viewModel.getLoadingState().observe(this, this::onAdLoadFailed);

        viewModel.getDismissedState().observe(this, this::onAdLoadingFinished);

    }

    private void dismissLoading() {
        // Skips dismissal when the loading fragment is not attached, but the field is cleared
        // either way.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();

        }
        loadingDialog = null;
    }

    private void onCreditChanged(Integer remainingTime) {
        try {
            if(binding == null){
                return;
            }
            // A VIP-type value of 2 closes the dialog, and other values leave it open. A null
            // binding means the view is not created yet.
            if(remainingTime.intValue() == 2){
                dismissAllowingStateLoss();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void onStatusChanged(Integer status) {
        updateViewState();
    }

    private void onAdLoadFailed(Boolean failed) {
        // Null and false are ignored. True shows a toast, logs the value and removes the loading
        // dialog.
        if (failed != null && failed) {
            Toast.makeText(getActivity(), R.string.ad_load_failure, Toast.LENGTH_SHORT).show();
            Logger.log(StringDecryptor.decrypt("", "") + failed);
            dismissLoading();
        }
    }

    private void onAdLoadingFinished(Boolean finished) {
        if (finished != null && finished) {
            dismissLoading();
        }
    }

    private void onWatchAdClick(View view) {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");

        // If canShowRewardAd is true, only the views are refreshed. Otherwise a loading dialog
        // appears when AdManager has no rewarded ad ready, and showRewardAd is then called with
        // the activity.
        if (viewModel.canShowRewardAd()) {
            updateViewState();

            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");

        } else {
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            // the built text is not used
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(SettingsPrefs.isVip(getContext()))
                    .append(StringDecryptor.decrypt("", "")).append(SettingsPrefs.getBonusCount(getContext()));

            if (!AdManager.getInstance().isRewardedAdReady()) {
                showLoading();
            }

            viewModel.showRewardAd(getActivity());
        }

    }

    private void onBuyClick(View view) {
        // Opens BillingActivity in guide mode with two StringDecryptor strings and a false flag.
        // This dialog stays open.
        BillingActivity.startInGuideMode(getContext(), StringDecryptor.decrypt("", ""), false, StringDecryptor.decrypt("", ""));
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();

    }


    private void showLoading() {
        // Uses the child fragment manager, so the loading dialog is owned by this dialog.
        loadingDialog = AdLoadingDialogFragment.show(this.getChildFragmentManager());
    }


    public static void showCreditDialog(FragmentManager fragmentManager) {
        try {
            GetMoreCreditDialogFragment f = new GetMoreCreditDialogFragment();
            // The try block catches exceptions from show, such as those raised after the host has
            // saved its state.
            f.show(fragmentManager, "");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void updateViewState() {
        // When canShowRewardAd is true, the "no more ads" text is shown and the watch button
        // hidden; otherwise the reverse.
        if (viewModel.canShowRewardAd()) {
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");

            binding.tvNoMoreAds.setVisibility(View.VISIBLE);
            binding.btnWatchAd.setVisibility(View.GONE);
        } else {
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");

            binding.tvNoMoreAds.setVisibility(View.GONE);
            binding.btnWatchAd.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_get_more_credit, container, false);
        // Scopes the AdViewModel to this dialog. It must exist before observeViewModel and
        // updateViewState, which both use it.
        viewModel = new ViewModelProvider(this).get(AdViewModel.class);
        observeViewModel();

        updateViewState();


        binding.btnWatchAd.setOnClickListener(this::onWatchAdClick);
        binding.btnBuy.setOnClickListener(this::onBuyClick);
        binding.btnClose.setOnClickListener(this::onCloseClick);
        return binding.getRoot();
    }


}
