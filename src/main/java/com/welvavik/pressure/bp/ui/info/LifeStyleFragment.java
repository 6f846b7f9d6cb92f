/*
 * Drives the lifestyle screen, where a row of tab labels switches between an overview layout
 * (flexLayout) and one shared recycleView that is rebuilt for each tab with its own layout
 * manager, adapter and decorations. Views are set up in onActivityCreated, after onCreateView has
 * inflated the binding, and the starting tab comes from StatusHolder.status; onHiddenChanged reads
 * that status again each time the fragment is shown. selectTab changes the highlighted label, the
 * visible container and the list contents, and the selectedTab field makes a request for the tab
 * already shown do nothing. A doctor tip bubble appears while a pending-tutorial flag is set and
 * hides itself 3.5 seconds later.
 */
package com.welvavik.pressure.bp.ui.info;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.HealthTipsRepository;
import com.welvavik.pressure.bp.common.utils.RecipeDataProvider;
import com.welvavik.pressure.bp.common.utils.SoundsRepository;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.StatusHolder;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentLifestyleBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.divider.GroupHeadTitleView;
import com.pulse.heartrate.R;

import java.util.Arrays;

/**
 * A simple {@link Fragment} subclass.
 */
public class LifeStyleFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onCreateView and never cleared in this class; the null checks below cover calls that
     * arrive before the views exist.
     */
    private FragmentLifestyleBinding binding;
    private RecyclerView.ItemDecoration horizontalDecoration = null;
    /**
     * Built once in createDecorations and reused; selectTab removes every one of them before
     * adding the ones a tab needs, so switching tabs does not stack duplicates.
     */
    private RecyclerView.ItemDecoration itemDecoration = null;
    private GroupHeadTitleView groupHeadTitleView_article = null;
    private GroupHeadTitleView groupHeadTitleView_sound = null;
    private GroupHeadTitleView groupHeadTitleView_recipes = null;

    /**
     * -1 matches no tab, so the first selectTab call always runs.
     */
    private int selectedTab = -1;

    public static LifeStyleFragment newInstance() {
        return new LifeStyleFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentLifestyleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment leaves the status bar alone; onHiddenChanged applies the style when
        // the fragment is revealed.
        if (isHidden()) return;

        StatusBarUtils.setLightStatusBar(getActivity(), true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }else {
            return;
        }
        // A reveal that comes before onCreateView has inflated the views only restyles the status
        // bar.
        if (binding == null) {
            return;
        }
        // Status 1 or 2 selects tab 2 and status 3 or 4 selects tab 3; any other value, including
        // 0, keeps the current tab. Because selectTab ignores the tab already shown, a reveal with
        // an unchanged status neither reloads the list nor requests an ad.
        int status = StatusHolder.status;
        if (status == 1 || status == 2) {
            selectTab(2);
        } else if (status == 3 || status == 4) {
            selectTab(3);
        }
    }

    private void setupInsets() {
        binding.rootContainer.setOnApplyWindowInsetsListener(this::onApplyInsets);
    }

    private WindowInsets onApplyInsets(View view, WindowInsets insets) {
        // Only the top inset is applied, as padding, so the content sits below the status bar; the
        // insets are returned as received.
        binding.rootContainer.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    private void initViews() {
        binding.btnDoctor.setOnClickListener(this::onAiDoctorClick);
        // bindClickListeners selects tab 0 first; tab 0 returns before any decoration is used, so
        // it can run ahead of createDecorations.
        bindClickListeners();
        // The decorations must exist before setupHorizontalLists adds horizontalDecoration and
        // before selectTab adds the grid decorations.
        createDecorations();
        setupHorizontalLists();
        showBubble();

        // Status 0 opens the overview, 1 or 2 opens tab 2 and anything else opens tab 3; a result
        // of 0 is a no-op because bindClickListeners already selected that tab.
        int status = StatusHolder.status;
        if (status == 0) {
            selectTab(0);
        } else if (status == 1 || status == 2) {
            selectTab(2);
        } else {
            selectTab(3);
        }
    }

    private void setupHorizontalLists() {
        LinearLayoutManager layoutManager_horizontal = new LinearLayoutManager(getContext());
        layoutManager_horizontal.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewArticle.setLayoutManager(layoutManager_horizontal);
        HealthHorizonAdapter articleHorizonAdapter = new HealthHorizonAdapter();
        // Article ids start at 4 and wrap around to 0–3, the same order the articles tab uses in
        // selectTab.
        articleHorizonAdapter.replaceItems(Arrays.asList(4, 5, 6, 7, 8, 0, 1, 2, 3));
        binding.recyclerViewArticle.setAdapter(articleHorizonAdapter);

        LinearLayoutManager tipLayoutManager = new LinearLayoutManager(getContext());
        tipLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewHealth.setLayoutManager(tipLayoutManager);
        HealthTipAdapter healthTipAdapter = new HealthTipAdapter();
        healthTipAdapter.replaceItems(HealthTipsRepository.getTipsList());
        binding.recyclerViewHealth.setAdapter(healthTipAdapter);

        // Only the sound strip gets horizontalDecoration's 12 dp gap on the right of each item.
        binding.recyclerViewSound.addItemDecoration(horizontalDecoration);
        LinearLayoutManager soundLayoutManager = new LinearLayoutManager(getContext());
        soundLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewSound.setLayoutManager(soundLayoutManager);

        SoundHorAdapter soundHorAdapter = new SoundHorAdapter();
        soundHorAdapter.replaceItems(SoundsRepository.getSounds());
        binding.recyclerViewSound.setAdapter(soundHorAdapter);

        LinearLayoutManager recipeLayoutManager = new LinearLayoutManager(getContext());
        recipeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewRecipe.setLayoutManager(recipeLayoutManager);
        RecipeHorAdapter recipeHorAdapter = new RecipeHorAdapter();
        recipeHorAdapter.replaceItems(RecipeDataProvider.getRecipes());
        binding.recyclerViewRecipe.setAdapter(recipeHorAdapter);
    }

    private void createDecorations() {
        itemDecoration = new RecyclerView.ItemDecoration() {
            // 12 dp is converted to pixels once for each decoration; each item takes half of it on
            // every side it shares.
            final int spacing = DeviceUtils.dpToPx(getContext(), 12.0F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // In the two-column grid, even positions are the left column and get a right gap,
                // and odd positions are the right column and get a left gap, so neighbours end up
                // a full spacing apart. E.g. with spacing 24 px, position 4 gets top 12, bottom 12
                // and right 12, and position 5 gets top 12, bottom 12 and left 12.
                int column = parent.getChildAdapterPosition(view) % 2;
                outRect.top = spacing / 2;
                outRect.bottom = spacing / 2;
                if (column == 0) {
                    outRect.right = spacing / 2;
                } else {
                    outRect.left = spacing / 2;
                }
            }
        };

        horizontalDecoration = new RecyclerView.ItemDecoration() {
            int spacing = DeviceUtils.dpToPx(getContext(), 12.0F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = spacing;
            }
        };

        groupHeadTitleView_article = new GroupHeadTitleView(getContext(), new GroupHeadTitleView.GroupTitleProvider() {
            @Override
            public boolean isGroupHead(int adapterPos) {
                return adapterPos == 0 || adapterPos == 1
                        || adapterPos == 5 || adapterPos == 4
                        || adapterPos == 8 || adapterPos == 9
                        || adapterPos == 12 || adapterPos == 13;
            }

            @Override
            public boolean isFirstInGroup(int adapterPos) {
                return false;
            }

            @Override
            public String getTitle(int adapterPos) {
                if (adapterPos == 1) {
                    return getString(R.string.heart_health);
                }
                if (adapterPos == 5) {
                    return getString(R.string.stress);
                }
                if (adapterPos == 9) {
                    return getString(R.string.depression);
                }
                if (adapterPos == 13) {
                    return getString(R.string.anxiety);
                }
                return "";
            }
        });

        groupHeadTitleView_sound = new GroupHeadTitleView(getContext(), new GroupHeadTitleView.GroupTitleProvider() {
            @Override
            public boolean isGroupHead(int adapterPos) {
                // In the two-span sound grid, positions 0–1 and 4–5 are whole rows, so the first
                // group holds the first four items.
                return adapterPos == 0 || adapterPos == 1 || adapterPos == 5 || adapterPos == 4;
            }

            @Override
            public boolean isFirstInGroup(int adapterPos) {
                return false;
            }

            @Override
            public String getTitle(int adapterPos) {
                if (adapterPos == 1) {
                    return getString(R.string.meditation_music);
                }
                if (adapterPos == 5) {
                    return getString(R.string.nature);
                }
                return "";
            }
        });

        groupHeadTitleView_recipes = new GroupHeadTitleView(getContext(), new GroupHeadTitleView.GroupTitleProvider() {
            @Override
            public boolean isGroupHead(int adapterPos) {
                // Each listed pair is one full row of the two-span recipe grid, so groups begin at
                // positions 0, 6, 12, 18 and 26.
                return adapterPos == 0 || adapterPos == 1
                        || adapterPos == 6 || adapterPos == 7
                        || adapterPos == 12 || adapterPos == 13
                        || adapterPos == 18 || adapterPos == 19
                        || adapterPos == 26 || adapterPos == 27;
            }

            @Override
            public boolean isFirstInGroup(int adapterPos) {
                return false;
            }

            @Override
            public String getTitle(int adapterPos) {
                // Only the second cell of each head row returns a title; every other position
                // returns an empty string.
                if (adapterPos == 1) {
                    return getString(R.string.good_for_heart);
                } else if (adapterPos == 7) {
                    return getString(R.string.stress_relief_diet);
                } else if (adapterPos == 13) {
                    return getString(R.string.breakfast);
                } else if (adapterPos == 19) {
                    return getString(R.string.lunch);
                } else if (adapterPos == 27) {
                    return getString(R.string.dinner);
                }
                return "";
            }
        });
    }

    private void bindClickListeners() {
        binding.tvAll.setOnClickListener(this);
        binding.tvArticle.setOnClickListener(this);
        binding.tvSound.setOnClickListener(this);
        binding.tvRecipe.setOnClickListener(this);

        // Selecting tab 0 here highlights tvAll and shows the overview before any list or
        // decoration exists.
        selectTab(0);
        binding.lyHealthArticle.setOnClickListener(this::onHealthTabClick);
        binding.lyHealthSound.setOnClickListener(this::onSoundsTabClick);
        binding.lyHealthRecipes.setOnClickListener(this::onRecipeTabClick);
    }

    private void onHealthTabClick(View view) {
        selectTab(1);
        // The article and recipe labels are scrolled into view; the sound label is not.
        scrollTabIntoView(1);
    }

    private void onSoundsTabClick(View view) {
        selectTab(3);
    }

    private void onRecipeTabClick(View view) {
        selectTab(4);
        scrollTabIntoView(4);
    }

    private void onAiDoctorClick(View view) {
        AiDoctorActivity.start(getActivity());
        String eventName = StringDecryptor.decrypt("", "");
        AnalyticsTracker.logDefaultEvent(eventName);
    }

    private void scrollTabIntoView(int tab) {
        int[] tabLocation = new int[2];
        int[] firstTabLocation = new int[2];

        // Any tab other than 1 or 4 measures tvAll itself, which gives an offset of zero.
        if (tab == 1) {
            binding.tvArticle.getLocationInWindow(tabLocation);
        } else if (tab == 4) {
            binding.tvRecipe.getLocationInWindow(tabLocation);
        } else {
            binding.tvAll.getLocationInWindow(tabLocation);
        }
        binding.tvAll.getLocationInWindow(firstTabLocation);
        // Both window positions shift together when the strip scrolls, so their difference is the
        // label's offset from the first label, and the current scroll is then subtracted from it.
        // E.g. an offset of 700 px with scrollX 200 scrolls to 500; a negative result is clamped
        // to 0.
        int scrollX = tabLocation[0] - firstTabLocation[0] - binding.topScrollview.getScrollX();
        if (scrollX < 0) {
            scrollX = 0;
        }
        binding.topScrollview.scrollTo(scrollX, 0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The insets listener and the view setup both rely on the binding that onCreateView
        // inflated.
        setupInsets();
        initViews();
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity; the labels use the same tab numbers as the section
        // clicks, with sounds as 3 and recipes as 4, and no label maps to 2.
        if (v == binding.tvAll) {
            selectTab(0);
        } else if (v == binding.tvArticle) {
            selectTab(1);
        } else if (v == binding.tvSound) {
            selectTab(3);
        } else if (v == binding.tvRecipe) {
            selectTab(4);
        }
    }

    private void selectTab(int tab) {
        // Selecting the tab already shown returns before the ad request, so ads and list rebuilds
        // happen only when the tab actually changes.
        if (selectedTab == tab) {
            return;
        }
        selectedTab = tab;
        // An ad is requested on every tab change, before any view is updated.
        AdDisplayUtils.showAdWithFallback(getActivity(), StringDecryptor.decrypt("", ""));
        CustomTextView[] views = new CustomTextView[]{binding.tvAll, binding.tvArticle, binding.tvSound, binding.tvRecipe};
        // Tab indices skip 2, so tabs from 3 on map to the view one position earlier
        for (int j = 0; j < views.length; j++) {
            // Tab 2 falls into the first branch and highlights tvSound at index 2, the same label
            // tab 3 highlights.
            if (tab < 3) {
                views[j].setSelected(tab == j);
            } else {
                views[j].setSelected(tab == j + 1);
            }
        }

        if (tab == 0) {
            binding.flexLayout.setVisibility(View.VISIBLE);
            binding.recycleView.setVisibility(View.GONE);
            binding.scrollView.scrollTo(0, 0);
            return;
        }

        // Tabs 1 to 4 share recycleView; all four decorations are removed first, so the next
        // layout starts without decorations left over from the previous tab.
        binding.flexLayout.setVisibility(View.GONE);
        binding.recycleView.setVisibility(View.VISIBLE);
        binding.recycleView.removeItemDecoration(itemDecoration);
        binding.recycleView.removeItemDecoration(groupHeadTitleView_article);
        binding.recycleView.removeItemDecoration(groupHeadTitleView_sound);
        binding.recycleView.removeItemDecoration(groupHeadTitleView_recipes);

        if (tab == 1) {
            // The articles tab uses a plain vertical list with no decoration.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.recycleView.setLayoutManager(layoutManager);
            HealthInfoAdapter adapter = new HealthInfoAdapter();
            adapter.replaceItems(Arrays.asList(4, 5, 6, 7, 8, 0, 1, 2, 3));
            binding.recycleView.setAdapter(adapter);
        } else if (tab != 2) {
            if (tab == 3) {
                // A two-span grid with itemDecoration for spacing and the sound group heads.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                binding.recycleView.setLayoutManager(gridLayoutManager);
                binding.recycleView.addItemDecoration(itemDecoration);
                binding.recycleView.addItemDecoration(groupHeadTitleView_sound);
                SoundAdapter soundAdapter = new SoundAdapter();
                soundAdapter.replaceItems(SoundsRepository.getSounds());
                binding.recycleView.setAdapter(soundAdapter);
            } else if (tab == 4) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                binding.recycleView.setLayoutManager(gridLayoutManager);
                binding.recycleView.addItemDecoration(itemDecoration);
                binding.recycleView.addItemDecoration(groupHeadTitleView_recipes);
                RecipeAdapter recipeAdapter = new RecipeAdapter();
                recipeAdapter.replaceItems(RecipeDataProvider.getRecipes());
                binding.recycleView.setAdapter(recipeAdapter);
            }
        }
        // The outer scroll is reset so the new tab is shown from its top.
        binding.scrollView.scrollTo(0, 0);
    }

    private void showBubble() {
        // The bubble is shown only while the pending flag is set; the flag is cleared at once, so
        // later view creations skip the bubble.
        if (binding == null || !SettingsPrefs.isTutorialPending(getContext())) {
            return;
        }
        SettingsPrefs.clearTutorialPending(getContext());
        binding.lyDoctorTipBubble.setVisibility(View.VISIBLE);
        binding.lyDoctorTipBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        // The bubble is hidden 3.5 s later; hideBubble checks the binding again because it runs
        // from this delayed callback.
        ThreadUtils.postDelayed(this::onBubbleTimeout, 3500L);
    }

    private void onBubbleTimeout() {
        hideBubble();
    }

    private void hideBubble() {
        if (binding == null) {
            return;
        }
        // The animation is cleared before the view is hidden so the float animation stops.
        binding.lyDoctorTipBubble.clearAnimation();
        binding.lyDoctorTipBubble.setVisibility(View.GONE);
    }
}
