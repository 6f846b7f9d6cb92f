/*
 * Lists the articles for one insight type under a parallax cover image. onCreateView inflates the
 * binding, and onActivityCreated then reads the type from the arguments, wires insets, scrolling
 * and back, and fills the list by switching on the type. While the user is not VIP, each resume
 * schedules an ad refresh, and the ad container can check whether the fragment is resumed.
 */
package com.welvavik.pressure.bp.ui.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.InsightType;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentInfoDetailItemBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.pulse.heartrate.R;

public class InfoDetailItemFragment extends BaseFragment {

    private FragmentInfoDetailItemBinding binding;
    private @InsightType
    int insightType;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the same key that newInstance writes. If the argument is missing, getInt returns 0,
        // the blood pressure case.
        insightType = requireArguments().getInt(InfoDetailItemActivity.EXTRA_INSIGHT_TYPE);

        // System-window insets become padding and a margin. The content gets side and bottom
        // padding, the header background extends under the status bar through top padding, and the
        // toolbar is pushed below it by a top margin. The insets are returned unconsumed.
        binding.contentLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                binding.contentLayout.setPadding(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                binding.headerLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
                ViewGroup.MarginLayoutParams lps = (ViewGroup.MarginLayoutParams) binding.toolbar.getLayoutParams();
                lps.topMargin = insets.getSystemWindowInsetTop();
                binding.toolbar.requestLayout();
                return insets;
            }
        });
        // The ad container gets a predicate so it can check whether the fragment is resumed.
        binding.adContainer.setPredicate(this::isFragmentResumed);

        // Parallax cover that fades out while the header fades in.
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The cover moves up one pixel for each pixel scrolled.
                binding.coverImage.setTranslationY(-scrollY);
                // Fade progress is the scroll distance over the part of the cover that the header
                // does not overlap, capped at 1. For example, with a cover 600 and a header 200,
                // scrolling 200 gives 0.5, so the cover and header are both half transparent, and
                // 400 or more gives 1.
                float offset = Math.min(1.0f * scrollY / (binding.coverImage.getHeight() - binding.headerLayout.getHeight()), 1);
                binding.coverImage.setAlpha(1 - offset);
                binding.headerLayout.setAlpha(offset);
            }
        });

        binding.backButton.setOnClickListener(this::onBackClicked);


        // Article items are InfoCateModel values bound through InfoItemAdapter.
        DataBoundListAdapter<InfoCateModel, ItemInsightBinding> infoItemAdapter = new InfoItemAdapter();
        binding.recyclerView.setAdapter(infoItemAdapter);

        // Types 0 to 8 each set a title, a cover and an article list. Any other value leaves all
        // three unset.
        switch (insightType) {
            case 0:
                binding.titleText.setText(R.string.blood_pressure);
                binding.coverImage.setImageResource(R.drawable.img_articles_06);
                infoItemAdapter.replaceItems(InfoRepository.getBloodPressureArticles());
                break;
            case 1:
                binding.titleText.setText(R.string.blood_suger);
                binding.coverImage.setImageResource(R.drawable.img_articles_07);
                infoItemAdapter.replaceItems(InfoRepository.getBloodSugarArticles());
                break;
            case 2:
                binding.titleText.setText(R.string.body_weight);
                binding.coverImage.setImageResource(R.drawable.img_articles_08);
                infoItemAdapter.replaceItems(InfoRepository.getBodyWeightArticles());
                break;
            case 3:
                binding.titleText.setText(R.string.healthy_diet);
                binding.coverImage.setImageResource(R.drawable.img_articles_09);
                infoItemAdapter.replaceItems(InfoRepository.getHealthyDietArticles());
                break;
            case 4:
                binding.titleText.setText(R.string.heart_health);
                binding.coverImage.setImageResource(R.drawable.img_articles_01);
                infoItemAdapter.replaceItems(InfoRepository.getHeartHealthArticles());
                break;
            case 5:
                binding.titleText.setText(R.string.stress);
                binding.coverImage.setImageResource(R.drawable.img_articles_02);
                infoItemAdapter.replaceItems(InfoRepository.getStressArticles());
                break;
            case 6:
                binding.titleText.setText(R.string.depression);
                binding.coverImage.setImageResource(R.drawable.img_articles_03);
                infoItemAdapter.replaceItems(InfoRepository.getDepressionArticles());
                break;
            case 7:
                binding.titleText.setText(R.string.anxiety);
                binding.coverImage.setImageResource(R.drawable.img_articles_04);
                infoItemAdapter.replaceItems(InfoRepository.getAnxietyArticles());
                break;
            case 8:
                binding.titleText.setText(R.string.distraction_manage);
                binding.coverImage.setImageResource(R.drawable.img_articles_05);
                infoItemAdapter.replaceItems(InfoRepository.getDistractionArticles());
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before onActivityCreated, which uses it without a null check.
        binding = FragmentInfoDetailItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            if (binding!=null){
                // Non-VIP users get an ad refresh 300 ms after each resume.
                if (!SettingsPrefs.isVip(getContext())) {
                    ThreadUtils.postDelayed(this::refreshAdView, 300);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isFragmentResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void refreshAdView() {
        // The delayed refresh returns early if the binding is null.
        if (binding == null) {
            return;
        }
        binding.adContainer.refresh();
    }


    /**
     * Storing the type in the arguments is what onActivityCreated reads it from.
     */
    public static InfoDetailItemFragment newInstance(@InsightType int insightType) {
        InfoDetailItemFragment fragment = new InfoDetailItemFragment();
        Bundle args = new Bundle();
        args.putInt(InfoDetailItemActivity.EXTRA_INSIGHT_TYPE, insightType);
        fragment.setArguments(args);
        return fragment;
    }
}
