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
    private GuideCallback callback;


    private void setupViews() {
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.btnContinue.setOnClickListener(this::onContinueClick);
        binding.tvFingerTip.setText(Html.fromHtml(getString(R.string.finder_turns_red)));

        if (SettingsPrefs.isFunctionNotifyEnabled(getContext(), 2)) {
            binding.btnClose.setVisibility(View.GONE);
            binding.layoutFingerGuide.setVisibility(View.VISIBLE);
            binding.ivFinger.setVisibility(View.VISIBLE);

            binding.ivFinger.clearAnimation();

            binding.ivFinger.setAnimation(
                    AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
        } else {
            binding.btnClose.setVisibility(View.VISIBLE);
            binding.layoutFingerGuide.setVisibility(View.GONE);
            binding.ivFinger.setVisibility(View.GONE);
            binding.ivFinger.clearAnimation();
        }
    }

    private void onCloseClick(View v) {
        if (callback !=null)
            callback.onDismiss();

    }
    private void onContinueClick(View v) {
        if (callback !=null )
            callback.onProceed();

        if (SettingsPrefs.isFunctionNotifyEnabled(getContext(), 2)) {

            SettingsPrefs.clearFunctionNotify(getContext(), 2);

            binding.btnClose.setVisibility(View.VISIBLE);
            binding.layoutFingerGuide.setVisibility(View.GONE);
            binding.ivFinger.setVisibility(View.GONE);
            binding.ivFinger.clearAnimation();
        }

    }



    public static MeasureGuideFragment newInstance(GuideCallback callback) {
        MeasureGuideFragment f = new MeasureGuideFragment();
        f.callback = callback;

        return f;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMeasureGuideBinding.inflateInto(inflater, container, false);
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null)
            binding.ivFinger.clearAnimation();
    }

    public interface GuideCallback {
        void onProceed();
        void onDismiss();
    }
}
