/*
 * Dialog fragment that only inflates the ad-loading layout. The static show method creates it,
 * tries to show it with an empty tag, prints and swallows any exception from show, and returns the
 * instance either way, so the caller may get back a fragment that never appeared.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.FragmentDialogAdLoadingBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.pulse.heartrate.R;

public class AdLoadingDialogFragment extends BaseDialogFragment {

    private FragmentDialogAdLoadingBinding binding;
    public static AdLoadingDialogFragment show(FragmentManager fm){
        AdLoadingDialogFragment fragment = new AdLoadingDialogFragment();
        try {
            fragment.show(fm, "");
        } catch (Exception e){
            e.printStackTrace();
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated through data binding and kept in a field.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_ad_loading, container, false);
        return binding.getRoot();
    }
}
