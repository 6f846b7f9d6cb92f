/*
 * Shows the guide step before a heart-rate measurement and reports the user's choice to its host
 * through GuideCallback. Whether the first-run state is on comes from SettingsPrefs under key 2.
 * In that state the back button is hidden and an animated finger hint is shown. Pressing continue
 * calls onProceed, then clears that setting and switches the views to the normal state, so the
 * hint appears only until the first continue.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.databinding.FragmentMeasureGuideBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.pulse.heartrate.R;

/**
 * first measurement step (guide)
 */
public class MeasureGuideFragment extends BaseFragment {

    private FragmentMeasureGuideBinding binding;
    /**
     * Set only by newInstance and not kept in the arguments bundle, so a fragment the system
     * recreates has none; the click handlers check for null.
     */
    private GuideCallback callback;


    private void setupViews() {
        binding.btnBack.setOnClickListener(this::onCloseClick);
        binding.btnNext.setOnClickListener(this::onContinueClick);
        binding.tvGuideDesc.setText(Html.fromHtml(getString(R.string.finder_turns_red)));

        if (SettingsPrefs.isFunctionNotifyEnabled(getContext(), 2)) {
            binding.btnBack.setVisibility(View.GONE);
            binding.lyGuide.setVisibility(View.VISIBLE);
            binding.guideFingerHr.setVisibility(View.VISIBLE);

            // Clearing first drops any animation left on the view before the fresh one is
            // attached.
            binding.guideFingerHr.clearAnimation();

            binding.guideFingerHr.setAnimation(
                    AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
        } else {
            binding.btnBack.setVisibility(View.VISIBLE);
            binding.lyGuide.setVisibility(View.GONE);
            binding.guideFingerHr.setVisibility(View.GONE);
            binding.guideFingerHr.clearAnimation();
        }
    }

    private void onCloseClick(View v) {
        if (callback !=null)
            callback.onDismiss();

    }
    private void onContinueClick(View v) {
        if (callback !=null )
            callback.onProceed();

        // The setting is cleared only after onProceed, so the host has already been told to move
        // on.
        if (SettingsPrefs.isFunctionNotifyEnabled(getContext(), 2)) {

            SettingsPrefs.clearFunctionNotify(getContext(), 2);

            binding.btnBack.setVisibility(View.VISIBLE);
            binding.lyGuide.setVisibility(View.GONE);
            binding.guideFingerHr.setVisibility(View.GONE);
            binding.guideFingerHr.clearAnimation();
        }

    }



    public static MeasureGuideFragment newInstance(GuideCallback callback) {
        MeasureGuideFragment f = new MeasureGuideFragment();
        f.callback = callback;

        return f;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMeasureGuideBinding.inflate(inflater, container, false);
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers the case where the view was never created and binding is still null.
        if (binding != null)
            binding.guideFingerHr.clearAnimation();
    }

    public interface GuideCallback {
        void onProceed();
        void onDismiss();
    }
}
