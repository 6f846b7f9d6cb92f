/*
 * Shows a depression-level scale and slides one indicator image along it. setScore asks
 * AnxietyLevels for a level and a fraction and passes them to showLevel. showLevel pins the
 * indicator's start and end constraints to that level's segment view and uses the fraction as
 * horizontal bias, so the indicator lands part-way across the chosen segment. Until a score is
 * set, the indicator sits centered on segment 3.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AnxietyLevels;
import com.welvavik.pressure.bp.databinding.ViewDepressionLevelBinding;
import com.pulse.heartrate.R;

public class DepressionLevelView extends FrameLayout {

    public DepressionLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private ViewDepressionLevelBinding binding;

    private void initView() {
        binding = ViewDepressionLevelBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Initial state before any score: the last segment, with bias 0.5.
        showLevel(3, 0.5f);
    }

    public void showLevel(int level, float position) {
        int viewId = R.id.view_depression_level_0;
        int imageId = R.drawable.ic_level_depression_0;
        // Any level other than 1, 2 or 3, including 0 and negatives, keeps the segment-0 view and
        // image chosen above.
        switch (level) {
            case 1:
                viewId = R.id.view_depression_level_1;
                imageId = R.drawable.ic_level_depression_1;
                break;
            case 2:
                viewId = R.id.view_depression_level_2;
                imageId = R.drawable.ic_level_depression_2;
                break;
            case 3:
                viewId = R.id.view_depression_level_3;
                imageId = R.drawable.ic_level_depression_3;
                break;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.levelIndicator.getLayoutParams();
        layoutParams.startToStart = viewId;
        layoutParams.endToEnd = viewId;
        // In ConstraintLayout, bias 0 puts the indicator at the segment's start, 1 at its end, and
        // 0.25 a quarter of the way across.
        layoutParams.horizontalBias = position;
        binding.levelIndicator.setLayoutParams(layoutParams);
        binding.levelIndicator.setImageResource(imageId);
    }

    public void setScore(int score) {
        Pair<Integer, Integer> levelPair = AnxietyLevels.depressionLevelPair(score);
        float fraction = AnxietyLevels.scoreFractionDepression(score);
        // Only the pair's first element is used, and it picks the segment; the fraction picks the
        // spot inside it.
        showLevel(levelPair.first, fraction);
    }
}
