/*
 * Runs a two-page intro in a ViewPager, with a native ad view on each page, step dots, a next
 * button and an animated finger hint. onViewCreated binds ads to the activity, may show a fallback
 * ad, and sets up insets, dots and the pager. advancePage moves forward, or on the second page
 * finishes the intro into MainActivity. onResume counts resumes and, from
 * RemoteConfigManager.getThreshold and the ad load state, decides whether a later resume should
 * auto-advance or show the finger hint. Then, 300 ms later, handleAdVisibility either advances or
 * reloads the page ads. resumeCount is shared by onViewCreated, onResume and handleAdVisibility,
 * and it decides when hints and auto-advance begin.
 */
package com.welvavik.pressure.bp.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.Animation;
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
import com.welvavik.pressure.bp.databinding.FragmentIntroBinding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg1Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemImg2Binding;
import com.welvavik.pressure.bp.databinding.FragmentIntroItemTextBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.litetools.ad.manager.AdManager2;
import com.litetools.ad.util.AdUtils;
import com.litetools.ad.view.NativeView;
import com.pulse.heartrate.R;

public class IntroFragment extends BaseFragment {
    private FragmentIntroBinding binding;

    /**
     * Incremented on every onResume and lowered once in onViewCreated when an ad is shown there.
     * Both the hint and auto-advance need it above 1.
     */
    private int resumeCount = 0;

    public static IntroFragment newInstance() {
        return new IntroFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentIntroBinding.inflate(inflater, container, false);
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
        // Threshold 1 always auto-advances. Threshold 2 auto-advances only when AdUtils reports no
        // ad loaded. Any other value, including 0, never auto-advances.
        int adshow = RemoteConfigManager.getInstance().getThreshold();
        boolean autoAdvance;
        if (adshow == 1) {
            autoAdvance = true;
        } else if (adshow == 2) {
            autoAdvance = !AdUtils.isAdLoaded(getContext());
        }else{
           autoAdvance=false;
        }

        // resumeCount > 1 skips the first resume, so the hint appears only on a later return to
        // the page. The visibility check keeps an already running animation from restarting on
        // each resume.
        if (!autoAdvance && resumeCount > 1) {
            if (binding != null && binding.fingerHint.getVisibility() != View.VISIBLE) {
                // 展示 finger_hint 并启动动画
                binding.fingerHint.clearAnimation();
                binding.fingerHint.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float);
                binding.fingerHint.setAnimation(anim);
            }
        }
        // The lambda captures the autoAdvance value decided on this resume. handleAdVisibility
        // checks the binding again when it runs 300 ms later.
        if (binding != null && !SettingsPrefs.isVip(getContext())) {
            ThreadUtils.postDelayed(() -> handleAdVisibility(autoAdvance), 300L);
        }

    }

    /**
     * 满足条件时自动切换到下一页，否则刷新分页中的原生广告。
     */
    private void handleAdVisibility(boolean autoAdvance) {
        // The delayed call may arrive when no binding is set, and then it does nothing.
        if (binding == null) return;

        // The same resumeCount > 1 condition as the hint, read again after the delay, so the first
        // resume never auto-advances.
        if(autoAdvance && resumeCount>1){
            advancePage();
            // Logged after the page change, so an advance that finishes the intro still records
            // the event.
            AnalyticsTracker.logEventField(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }else{
            // Pages are found by the Integer tags that ImagePagerAdapter sets on each nativeView.
            // findViewWithTag compares with equals, so the boxed i finds the view tagged with
            // position i. Pages the pager has not instantiated give null and are skipped.
            if (binding.viewPager != null && binding.viewPager.getAdapter() != null) {
                int count = binding.viewPager.getAdapter().getCount();
                for (int i = 0; i < count; i++) {
                    View child = binding.viewPager.findViewWithTag(i);
                    if (child != null && child instanceof NativeView) {
                        ((NativeView) child).reloadAd();
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        // Binds ads to the host activity's lifecycle, not to this fragment's.
        AdManager2.getInstance().bindLifecycle(getActivity());

        // 初始化隐藏手指提示
        binding.fingerHint.clearAnimation();
        binding.fingerHint.setVisibility(View.GONE);
        // A true result drops resumeCount to -1, so the first onResume brings it to 0 and the next
        // to 1. A third resume is then needed before it exceeds 1 and hints or auto-advance can
        // begin, one more than without the ad.
        if (AdDisplayUtils.showAdWithFallback(getActivity(), StringDecryptor.decrypt("", ""))) {
            resumeCount--;
        }

        // 根布局按系统栏高度设置内边距
        binding.rootLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(@NonNull View v, @NonNull WindowInsets insets) {
                // Top and bottom system insets become padding while left and right stay 0. The
                // insets are returned unchanged, so they are not consumed here.
                binding.rootLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });

        // 步骤指示器初始化（点+点）
        binding.dotFirst.setSelected(true);
        binding.dotSecond.setSelected(false);
        // 绑定步骤指示器更新
        binding.viewPager.setAdapter(new ImagePagerAdapter());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions 0 and 1 each select exactly one dot, matching the adapter's two pages.
                binding.dotFirst.setSelected(position == 0);
                binding.dotSecond.setSelected(position == 1);
            }
        });

        binding.nextButton.setOnClickListener(this::onNextClicked);
    }

    private void onNextClicked(View v) {
       advancePage();
    }

    /**
     * 切换到下一页，最后一页则结束引导并进入主界面。
     */
    private void advancePage() {
        if (binding == null) return;
        // Index 1 is the last page because ImagePagerAdapter.getCount returns 2, so next on page 0
        // moves to page 1 and next on page 1 finishes.
        int current = binding.viewPager.getCurrentItem();
        if (current == 1) {
            finishIntro();
        } else {
            binding.viewPager.setCurrentItem(current + 1);
        }
        // Runs after both branches, so any manual or automatic advance hides the hint and stops
        // its animation.
        binding.fingerHint.setVisibility(View.GONE);
        binding.fingerHint.clearAnimation();
    }

    private void finishIntro() {
        // Clears the intro-pending setting before starting MainActivity, then leaves through
        // goBack.
        SettingsPrefs.clearIntroPending(getContext());
        MainActivity.startWithMeasure(getContext());
        goBack();
    }

    /**
     * ViewPager 适配器：使用 ViewBinding 填充分页内容。
     */
    static class ImagePagerAdapter extends PagerAdapter {
        /**
         * Two pages. advancePage and the dot listener both rely on the indices being exactly 0 and
         * 1.
         */
        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The identity check works because instantiateItem returns the same root view it added
            // to the container.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Position 0 uses the first item layout, and every other position uses the second,
            // which with a count of 2 means position 1 only.
            if (position == 0) {
                FragmentIntroItemImg1Binding itemBinding = FragmentIntroItemImg1Binding.inflate(LayoutInflater.from(container.getContext()), container, false);
                itemBinding.ivSplash.setImageResource(R.drawable.img_intro_01);
                itemBinding.tvTitle.setText(R.string.intro_title6);
                // Tagged with the page index so handleAdVisibility can find this NativeView with
                // findViewWithTag and reload it.
                itemBinding.nativeView.setTag(position);
                container.addView(itemBinding.getRoot(), ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
                return itemBinding.getRoot();
            } else {
                FragmentIntroItemImg2Binding itemBinding = FragmentIntroItemImg2Binding.inflate(LayoutInflater.from(container.getContext()), container, false);
                itemBinding.ivSplash.setImageResource(R.drawable.img_intro_02);
                itemBinding.tvTitle.setText(R.string.intro_title5);
                itemBinding.nativeView.setTag(position);
                container.addView(itemBinding.getRoot(), ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
                return itemBinding.getRoot();
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the root view returned by instantiateItem, keeping the container in step
            // with the pages the pager holds.
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }
    }

    /**
     * 文本分页适配器。
     */
    static class TextPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Three pages built from one layout, differing only in title.
            return 3;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FragmentIntroItemTextBinding itemBinding = FragmentIntroItemTextBinding.inflate(LayoutInflater.from(container.getContext()), container, false);

            // Every case hides tvDesc, so only the title shows. Positions outside 0 to 2 would
            // keep the layout's default text, but getCount limits positions to those three.
            switch (position) {
                case 0:
                    itemBinding.tvTitle.setText(R.string.intro_title1);
                    itemBinding.tvDesc.setVisibility(View.GONE);
                    break;
                case 1:
                    itemBinding.tvTitle.setText(R.string.intro_title2);
                    itemBinding.tvDesc.setVisibility(View.GONE);
                    break;
                case 2:
                    itemBinding.tvTitle.setText(R.string.intro_title3);
                    itemBinding.tvDesc.setVisibility(View.GONE);
                    break;
            }

            container.addView(itemBinding.getRoot(), ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
            return itemBinding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }
    }


}
