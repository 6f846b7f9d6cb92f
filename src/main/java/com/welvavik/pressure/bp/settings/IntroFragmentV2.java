/*
 * Runs a three-page onboarding pager that carries native ads and closes itself after the last
 * page. The Next button and the delayed resume handler both advance through showNextPage, which on
 * the last page calls finishIntro to clear the pending-intro setting, open the main screen and
 * leave. Each onResume counts resumes, reads a remote-config threshold to decide between
 * auto-advancing and showing a pulsing finger hint, and, for non-VIP users, posts a 300 ms delayed
 * task. That task may advance a page and then reloads the native ads of the current and later
 * pages.
 */
package com.welvavik.pressure.bp.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentIntro2Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg1Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg2Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg3Binding;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.litetools.ad.manager.AdManager2;
import com.litetools.ad.util.AdUtils;
import com.litetools.ad.view.NativeView;
import com.pulse.heartrate.R;

public class IntroFragmentV2 extends BaseFragment {

    /**
     * Set in onCreateView and used by every other method; the guards treat null as "no view to
     * work on".
     */
    private FragmentIntro2Binding binding;
    /**
     * Counts onResume calls and decides when auto-advance and the finger hint apply, which happens
     * only once the count exceeds 1; onViewCreated can lower it by one.
     */
    private int resumeCount = 0;
    /**
     * Limits the analytics report for a failed ad refresh to one per fragment instance, however
     * many refreshes throw.
     */
    private boolean errorReported = false;

    /**
     * Advance to the next page, or finish the intro on the last page.
     */
    private void showNextPage() {
        if (binding == null || binding.viewPager == null) {
            return;
        }
        int currentItem = binding.viewPager.getCurrentItem();
        // Index 2 is the last of the adapter's three pages, so Next there finishes the intro
        // instead of moving past the end.
        if (currentItem == 2) {
            finishIntro();
        } else {
            binding.viewPager.setCurrentItem(currentItem + 1);
        }
        // The hint is hidden after any navigation, including the finishing one, so it only shows
        // until the user or auto-advance moves on.
        binding.fingerHint.setVisibility(View.GONE);
        binding.fingerHint.clearAnimation();
    }

    /**
     * Force-refresh the native ads of the current page and the pages after it.
     * Called from the delayed resume handler.
     */
    private void refreshNativeAds() {
        try {
            if (binding == null) return;
            if (binding.viewPager == null || binding.viewPager.getAdapter() == null) return;
            int pageCount = binding.viewPager.getAdapter().getCount();
            int currentPos = binding.viewPager.getCurrentItem();
            // Looks at every page but reloads only from the current position onward; for example,
            // on page 1 the ads on pages 1 and 2 reload and page 0 is left as it is.
            for (int i = 0; i < pageCount; i++) {
                // Looks up tags 0, 10 and 20, which match the tags instantiateItem sets (page 0
                // uses its position, which is also 0). A page that is not instantiated yields null
                // and is skipped by the instanceof check.
                View adContainer = binding.viewPager.findViewWithTag(i * 10);
                // Refresh the current page and every page after it
                if (i >= currentPos && adContainer instanceof NativeView) {
                    ((NativeView) adContainer).reloadAd();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during lookup or reload is caught here, so a failed refresh never
            // crashes the resume flow.
            if (!errorReported) {
                errorReported = true;
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
            }
        }
    }

    private void finishIntro() {
        // Clears the pending-intro setting, launches the main activity in measure mode, then
        // leaves this fragment through goBack.
        SettingsPrefs.clearIntroPending(getContext());
        MainActivity.startWithMeasure(getContext());
        goBack();
    }

    /**
     * Auto-advance when enabled and the fragment was resumed more than once,
     * then refresh the native ads.
     */
    private void handleResumeAd(boolean autoAdvance) {
        // Checked again because this runs 300 ms after onResume posted it.
        if (binding == null) {
            return;
        }
        // Auto-advance needs both the remote decision and at least a second counted resume, so the
        // first display never skips a page on its own.
        if (autoAdvance && resumeCount > 1) {
            showNextPage();
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        // Always refresh native ads
        refreshNativeAds();
    }

    private void onNextClicked(View view) {
        showNextPage();
    }

    public static IntroFragmentV2 newInstance() {
        return new IntroFragmentV2();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentIntro2Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.fingerHint.clearAnimation();
            binding.fingerHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCount++;

        boolean autoAdvance = false;

        // A threshold of 1 always auto-advances, 2 auto-advances only when AdUtils reports no ad
        // available, and any other value never does.
        int threshold = RemoteConfigManager.getInstance().getThreshold();
        if (threshold == 1) {
            autoAdvance = true;
        } else if (threshold == 2) {
            autoAdvance = !AdUtils.isAdAvailable(getContext());
        }

        // Show finger hint animation when not auto-advancing
        if (!autoAdvance && resumeCount > 1) {
            // Reloading the animation is skipped while the hint is already visible, so repeated
            // resumes do not restart it.
            if (binding != null && binding.fingerHint.getVisibility() != View.VISIBLE) {
                binding.fingerHint.clearAnimation();
                binding.fingerHint.setVisibility(View.VISIBLE);
                binding.fingerHint.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
            }
        }

        // VIP users get neither the delayed auto-advance nor the ad refresh. The value is copied
        // into an effectively final local so the lambda can capture it.
        if (binding != null && !SettingsPrefs.isVip(getContext())) {
            boolean finalAutoAdvance = autoAdvance;
            ThreadUtils.postDelayed(() -> handleResumeAd(finalAutoAdvance), 300L);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));

        AdManager2.getInstance().preloadAds(getActivity());

        binding.fingerHint.clearAnimation();
        binding.fingerHint.setVisibility(View.GONE);

        // When an ad is shown here, the count starts at -1, so the resumes go -1→0, 1, 2, and
        // auto-advance or the hint first applies on the third resume instead of the second.
        if (AdDisplayUtils.showAdWithFallback(getActivity(), StringDecryptor.decrypt("", ""))) {
            resumeCount--;
        }

        // Apply window insets for edge-to-edge display
        binding.contentLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // Pads the content by the top and bottom system insets and returns the insets
                // unchanged, so the layout stays clear of the system bars when drawn edge to edge.
                binding.contentLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });

        // Setup ViewPager with 3 pages
        binding.indicator1.setSelected(true);
        binding.indicator2.setSelected(false);
        binding.indicator3.setSelected(false);

        binding.viewPager.setAdapter(new IntroPagerAdapter());
        // A limit of 2 keeps all three pages alive from any position, which lets refreshNativeAds
        // find every page's ad view by tag.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Exactly one of the three indicators is selected, the one matching the shown
                // page.
                binding.indicator1.setSelected(position == 0);
                binding.indicator2.setSelected(position == 1);
                binding.indicator3.setSelected(position == 2);
            }
        });

        // The Next button shares showNextPage with auto-advance, so the last page finishes the
        // intro in both cases.
        binding.btnNext.setOnClickListener(this::onNextClicked);
    }

    /**
     * PagerAdapter for 3 intro pages: img_intro_01, img_intro_02, img_intro_03
     */
    static class IntroPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's root view itself as the key, so identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                // Removes the view added in instantiateItem; keys that are not views are ignored.
                container.removeView((View) object);
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Position 0 and 1 get their own layouts, and any other position, which with a count
            // of 3 is only 2, uses the third layout.
            switch (position) {
                case 0:
                    FragmentIntroItemImg1Binding binding1 = FragmentIntroItemImg1Binding.inflate(
                            LayoutInflater.from(container.getContext()), container, false);
                    binding1.ivSplash.setImageResource(R.drawable.img_intro_01);
                    binding1.tvTitle.setText(R.string.intro_title6);
                    binding1.nativeView.setTag(position);
                    binding1.nativeView.setShowEntrance(StringDecryptor.decrypt("", ""));
                    container.addView(binding1.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    return binding1.getRoot();
                case 1:
                    FragmentIntroItemImg2Binding binding2 = FragmentIntroItemImg2Binding.inflate(
                            LayoutInflater.from(container.getContext()), container, false);
                    binding2.ivSplash.setImageResource(R.drawable.img_intro_02);
                    binding2.tvTitle.setText(R.string.intro_title5);
                    binding2.nativeView.setTag(position * 10);
                    binding2.nativeView.setShowEntrance(StringDecryptor.decrypt("", ""));
                    container.addView(binding2.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    return binding2.getRoot();
                default:
                    FragmentIntroItemImg3Binding binding3 = FragmentIntroItemImg3Binding.inflate(
                            LayoutInflater.from(container.getContext()), container, false);
                    binding3.ivSplash.setImageResource(R.drawable.img_intro_03);
                    binding3.tvTitle.setText(R.string.intro_title3);
                    binding3.nativeView.setTag(position * 10);
                    binding3.nativeView.setShowEntrance(StringDecryptor.decrypt("", ""));
                    container.addView(binding3.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    return binding3.getRoot();
            }
        }
    }
}
