/*
 * Hosts a category list, an AI doctor button and a one-time floating bubble. The category adapter
 * gets the fixed values 4 to 7. The bubble appears only while a tutorial flag is pending and hides
 * 3.5 s later, and its container's visibility follows the observed VIP type. The status bar is set
 * to light whenever the fragment becomes visible through either resume or unhide.
 */
package com.welvavik.pressure.bp.ui.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentInfoBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.pulse.heartrate.R;

import java.util.Arrays;

public class InfoFragment extends BaseFragment {

    private FragmentInfoBinding binding;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DataBoundListAdapter categoryAdapter = new InfoCategoryAdapter();
        // A fixed list of four integers, 4 to 7, is handed to the category adapter before the
        // adapter is attached.
        categoryAdapter.replaceItems(Arrays.asList(4,
                5,
                6,
                7));
        binding.categoryList.setAdapter(categoryAdapter);

        binding.aiDoctorButton.setOnClickListener(this::onAiDoctorClicked);
        showBubbleIfNeeded();
        // The observer is tied to this fragment's lifecycle. Each VIP type value is passed to
        // updateBubbleVisibility.
        SettingsPrefs.getInstance().liveData.getVipTypeData().observe(this, this::updateBubbleVisibility);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown and hidden fragments do not get onResume, so the status bar is also set here when
        // the fragment is unhidden.
        if (!hidden) {
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This covers returning to the activity while this fragment is the one shown.
        if (!isHidden()) {
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
    }

    private void hideBubble() {
        if (binding != null) {
            // The float animation is cleared before the view is hidden.
            binding.bubbleView.clearAnimation();
            binding.bubbleView.setVisibility(View.GONE);
        }
    }

    private void hideBubbleDelayed() {
        hideBubble();
    }

    private void updateBubbleVisibility(Integer visibility) {
        // Value 0 shows the bubble container, and any other value hides it.
        binding.bubbleContainer.setVisibility(0 == visibility ? View.VISIBLE : View.GONE);

    }

    public static InfoFragment newInstance() {
        return new InfoFragment();
    }

    // Shows the floating bubble once, then hides it after 3.5 s.
    private void showBubbleIfNeeded() {
        if (binding != null) {
            // The pending flag is cleared before the bubble is shown, so each time the flag is set
            // the bubble appears once.
            if (SettingsPrefs.isTutorialPending(getContext())) {
                SettingsPrefs.clearTutorialPending(getContext());
                binding.bubbleView.setVisibility(View.VISIBLE);
                binding.bubbleView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
                // After 3500 ms the animation is cleared and the bubble is gone.
                ThreadUtils.postDelayed(this::hideBubbleDelayed, 3500);
            }
        }
    }

    private void onAiDoctorClicked(View view) {
        AiDoctorActivity.start(getActivity());
        // The event is logged after the AI doctor screen is started.
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
    }
}
