/*
 * Shows sixteen health tip cards in two linked pagers: a tips pager that the user swipes or that
 * advances itself, and an index pager that follows it pixel by pixel. The launch intent gives a
 * starting category that rotates which of the four categories comes first. The title, the card
 * contents and the page listener all map a position to a category with (position / 4 + startType)
 * % 4, so the title and cards stay in step. A one-shot three-second timer moves to the next card;
 * dragging cancels it and each return to rest schedules it again.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.welvavik.pressure.bp.beans.HealthTipsType;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.HealthTipsRepository;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityHealthTipsDetailBinding;
import com.welvavik.pressure.bp.databinding.ViewHealthTipsCardBinding;
import com.welvavik.pressure.bp.databinding.ViewHealthTipsIndexBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.widget.NoScrollViewPager;
import com.pulse.heartrate.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class HealthTipsDetailActivity extends BaseActivity {
    
    /**
     * Key that start() writes the tip type under and onCreate reads it back from; both use this
     * one constant.
     */
    public static final String EXTRA_START_TYPE = StringDecryptor.decrypt("", "");
    
    private ActivityHealthTipsDetailBinding binding;
    private Disposable autoAdvanceDisposable;
    /**
     * Read from the intent in onCreate, defaulting to 0, and added to each group-of-four index
     * before taking the result modulo 4.
     */
    @HealthTipsType
    private int startType = 0;
    
    public static void start(Context context, @HealthTipsType int type) {
        Intent intent = new Intent(context, HealthTipsDetailActivity.class);
        intent.putExtra(EXTRA_START_TYPE, type);
        context.startActivity(intent);
    }
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHealthTipsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        // startType must be set before setupViews, which picks the first title from it. The timer
        // starts only after the adapters are attached, so advancePage has pages to move through.
        startType = getIntent().getIntExtra(EXTRA_START_TYPE, 0);
        AdDisplayUtils.showAdWithFallback(this, StringDecryptor.decrypt("", ""));
        setupViews();
        scheduleAutoAdvance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelAutoAdvance();
    }
    
    /**
     * Cancelling first keeps at most one timer pending. The single tick arrives on the main thread
     * because advancePage changes views. The next tick is not scheduled here but by the page
     * listener when scrolling returns to idle.
     */
    private void scheduleAutoAdvance() {
        cancelAutoAdvance();
        autoAdvanceDisposable = Observable.timer(3000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    this::advancePage,
                    HealthTipsDetailActivity::onTimerError
                );
    }

    private void cancelAutoAdvance() {
        if (autoAdvanceDisposable != null && !autoAdvanceDisposable.isDisposed()) {
            autoAdvanceDisposable.dispose();
        }
    }

    /**
     * Supplying an error consumer keeps a timer error from going to RxJava's global handler as an
     * unhandled error.
     */
    private static void onTimerError(Throwable throwable) throws Exception {
        // Timer errors are ignored
    }

    /**
     * Moves one card forward with animation; on the last card (index 15) the requested 16 is
     * clamped by ViewPager to the last page.
     */
    private void advancePage(Long tick) throws Exception {
        int currentItem = binding.vpTips.getCurrentItem();
        binding.vpTips.setCurrentItem(currentItem + 1);
    }
    
    private void setupViews() {
        binding.autoScrollView.setPredicate(this::isActivityResumed);
        // Back button
        binding.btnBack.setOnClickListener(this::onBackClicked);

        // Position 0 is in group 0, so the first title is category startType % 4, the same value
        // onPageSelected computes for positions 0 to 3.
        HealthTipsModel healthTipsModel = HealthTipsRepository.getTipsByType(startType % 4);
        binding.tvTitle.setText(healthTipsModel.getTipsTitle());

        // Initial indicator state
        binding.indicator.setProgress(4, 0, 1.0f);

        // Previous button state
        binding.btnPrev.setAlpha(0.6f);
        // The pager starts on card 0, so Previous stays dimmed and disabled until onPageSelected
        // reports a position above 0.
        binding.btnPrev.setEnabled(false);
        binding.btnNext.setText(R.string.next);
        // Previous/Next buttons
        binding.btnPrev.setOnClickListener(this::onPrevClicked);
        binding.btnNext.setOnClickListener(this::onNextClicked);

        // Setup index pager
        binding.vpIndex.setOffscreenPageLimit(3);
        // The index pager is never moved by the user in this code; only the tips pager's listener
        // below moves it.
        binding.vpIndex.setAdapter(new IndexPagerAdapter());

        // Setup tips pager
        binding.vpTips.setOffscreenPageLimit(3);
        binding.vpTips.setAdapter(new TipsPagerAdapter());

        // Add scaling transformation to tips pager
        binding.vpTips.setPageTransformer(true, new ViewPager.PageTransformer() {
            private static final float MIN_SCALE = 0.9f;  // Minimum scale for side items
            private static final float MAX_SCALE = 1.0f;  // Maximum scale for center item

            @Override
            public void transformPage(@NonNull View page, float position) {
                // The position is -1 for the item to the left, 0 for the center item, 1 for the item to the right
                if (position < -1) {
                    // Item is off screen to the left
                    page.setScaleX(MIN_SCALE);
                    page.setScaleY(MIN_SCALE);
                } else if (position <= 1) {
                    // Item is in view
                    // Scale between MIN_SCALE and MAX_SCALE based on position
                    float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
                    // Example: position 0.5 gives 0.9 + 0.5 × 0.1 = 0.95, position ±1 gives 0.9
                    // and position 0 gives 1.0. Side pages are also shifted toward the centre by
                    // scale × 2 px, at most 2 px.
                    page.setScaleX(scaleFactor);
                    
                    // Shift side items slightly toward the center
                    if (position > 0) {
                        // Item to the right, shift left
                        page.setTranslationX(-scaleFactor * 2f);  // Adjust 2f to control overlap amount
                    } else if (position < 0) {
                        // Item to the left, shift right
                        page.setTranslationX(scaleFactor * 2f);
                    }
                    page.setScaleY(scaleFactor);
                } else {
                    // Item is off screen to the right
                    page.setScaleX(MIN_SCALE);
                    page.setScaleY(MIN_SCALE);
                }
            }
        });

        // Setup ViewPager scrolling synchronization
        binding.vpTips.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Waits until both pagers have been laid out; a zero tips width would also make
                // the division below divide by zero.
                if (binding == null || binding.vpTips.getWidth() == 0 || binding.vpIndex.getWidth() == 0) return;
                
                // Besides scrolling the index pager, this passes the indicator the card's 1-based
                // number within its group of four (position 6 gives 3) and the fraction scrolled
                // toward the next card.
                ViewPager topPager = binding.vpTips;
                NoScrollViewPager bottomPager = binding.vpIndex;
                
                // Calculate the position in pixels including page margin
                int topPagerWidth = topPager.getWidth() + topPager.getPageMargin();
                int bottomPagerWidth = bottomPager.getWidth() + bottomPager.getPageMargin();
                
                // Calculate the total pixel offset for the tips pager
                int totalPixelOffset = topPagerWidth * position + positionOffsetPixels;
                
                // Scale to the index pager's width with its margin
                int scaledPixelOffset = (totalPixelOffset * bottomPagerWidth) / topPagerWidth;
                
                // Set the scroll position
                if (bottomPager.getScrollX() != scaledPixelOffset) {
                    // Example: tips pages 1000 px wide and index pages 200 px, with no margins; at
                    // position 2 with a 500 px offset the total is 2500 px, and the index pager
                    // scrolls to 2500 × 200 / 1000 = 500 px, halfway between its pages 2 and 3.
                    bottomPager.scrollTo(scaledPixelOffset, 0);
                }

                // Update indicator based on scroll
                binding.indicator.setProgress(4, position % 4 + 1, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Jumps without animation because onPageScrolled has already scrolled the index
                // pager into place.
                binding.vpIndex.setCurrentItem(position, false);

                // Example: startType 2 and position 9 give group 9 / 4 = 2 and category (2 + 2) %
                // 4 = 0, the same category instantiateItem used to fill that card.
                int relativePosition = position / 4;
                HealthTipsModel healthTipsModel = HealthTipsRepository.getTipsByType((relativePosition + startType) % 4);
                binding.tvTitle.setText(healthTipsModel.getTipsTitle());

                // Update navigation button states
                binding.btnPrev.setAlpha(position > 0 ? 1.0f : 0.6f);
                binding.btnPrev.setEnabled(position > 0);
                // On position 15 the button reads Close, and onNextClicked applies the same test
                // to finish instead of advancing.
                binding.btnNext.setText(position >= TipsPagerAdapter.ITEM_COUNT - 1 ? R.string.close : R.string.next);
            }
            
            @Override
            public void onPageScrollStateChanged(int state) {
                // Cancelling on drag and re-arming on idle makes auto-advance wait a full 3 s
                // after every move, manual or automatic; the settling state leaves the timer as it
                // is.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // User is interacting, cancel auto-advance
                    cancelAutoAdvance();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Scrolling stopped, schedule next auto-advance
                    scheduleAutoAdvance();
                }
            }
        });
    }
    
    private void onBackClicked(View view) {
        finish();
    }
    
    private void onPrevClicked(View view) {
        binding.vpTips.setCurrentItem(binding.vpTips.getCurrentItem() - 1);
    }
    
    private void onNextClicked(View view) {
        if (binding.vpTips.getCurrentItem() >= TipsPagerAdapter.ITEM_COUNT - 1) {
            finish();
        } else {
            binding.vpTips.setCurrentItem(binding.vpTips.getCurrentItem() + 1);
        }
    }

    /**
     * Adapter for the ViewPager containing tip cards
     */
    public class TipsPagerAdapter extends PagerAdapter {
        /**
         * IndexPagerAdapter and the Next and Close checks also read this, so changing it changes
         * all three.
         */
        private static final int ITEM_COUNT = 16; // 16 cards total (4 categories, 4 tips each)
        
        @Override
        public int getCount() {
            return ITEM_COUNT;
        }
        
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = container.getContext();
            // The card is inflated straight into the container and its root is returned as the
            // page key; isViewFromObject compares by identity and destroyItem removes that same
            // root.
            ViewHealthTipsCardBinding cardBinding = ViewHealthTipsCardBinding.inflate(
                    LayoutInflater.from(context), container, true);
            
            // Convert position to category and tip indices

            int categoryIndex = position / 4;
            // Example: position 6 gives category index 1 and tip index 2, shown from category (1 +
            // startType) % 4. Each model's cover array and both string arrays need at least four
            // entries, or the indexing below throws.
            int tipIndex = position % 4;

            // Get the appropriate data from the repository
            HealthTipsModel healthTipsModel = HealthTipsRepository.getTipsByType((categoryIndex + startType) % 4);
            
            // Set data to the binding
            cardBinding.ivCover.setImageResource(healthTipsModel.getSubCoverArr()[tipIndex]);
            cardBinding.tvTitle.setText(context.getResources().getStringArray(healthTipsModel.getSubTitleArr())[tipIndex]);
            cardBinding.tvDesc.setText(context.getResources().getStringArray(healthTipsModel.getSubDescArr())[tipIndex]);
            
            return cardBinding.getRoot();
        }
        
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
        
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }
    }
    
    /**
     * Adapter for the index pager (showing indices of the cards)
     */
    public class IndexPagerAdapter extends PagerAdapter {
        
        @Override
        public int getCount() {
            // Matching the tips count gives every tips card an index page at the same position,
            // which the pixel mapping in onPageScrolled relies on.
            return TipsPagerAdapter.ITEM_COUNT;
        }
        
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ViewHealthTipsIndexBinding indexBinding = ViewHealthTipsIndexBinding.inflate(
                    LayoutInflater.from(container.getContext()), container, true);

            // Labels repeat 1 to 4 for each group of four cards, so position 13 gives 2.
            // Locale.ENGLISH keeps the digits Western whatever the device locale.
            indexBinding.tvIndex.setText(String.format(Locale.ENGLISH, StringDecryptor.decrypt("", ""), position % 4 + 1));
            
            return indexBinding.getRoot();
        }
        
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
        
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }
    }

    private boolean isActivityResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Schedules startAutoScroll 300 ms after each resume. Any exception from the VIP
            // lookup or the posting is printed, and the screen carries on.
            if (binding != null && !com.welvavik.pressure.bp.settings.SettingsPrefs.isVip(this)) {
                // For non-VIP users, start the view shortly after the page resumes
                ThreadUtils.postDelayed(this::startAutoScroll, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startAutoScroll() {
        if (binding == null) {
            return;
        }
        binding.autoScrollView.startScroll();
    }
}
