/*
 * Compound view that inflates the anxiety-level layout and moves a flag icon over one of four
 * level anchors. setScore turns a score into a level and a bias through AnxietyLevels and passes
 * them to setLevelAndBias, which swaps the icon and re-constrains the flag. Construction starts at
 * level 3 with bias 0.5.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AnxietyLevels;
import com.welvavik.pressure.bp.databinding.ViewAnxietyLevelBinding;
import com.pulse.heartrate.R;

/**
 * 焦虑度控件
 */
public class AnxietyLevelView extends FrameLayout {

    private ViewAnxietyLevelBinding binding;

    public AnxietyLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = ViewAnxietyLevelBinding.inflate(
                LayoutInflater.from(getContext()),
                this, true
        );
        setLevelAndBias(3, 0.5F);
    }

    /**
     * Levels outside 0..3 keep the level-0 anchor and icon set before the switch.
     */
    public void setLevelAndBias(int level, float bias) {
        int levelAnchorId = R.id.view_anxiety_level_0;
        int levelIcon = R.drawable.ic_level_anxiety_0;
        switch (level) {
            case 0:
                levelAnchorId = R.id.view_anxiety_level_0;
                levelIcon = R.drawable.ic_level_anxiety_0;
                break;
            case 1:
                levelAnchorId = R.id.view_anxiety_level_1;
                levelIcon = R.drawable.ic_level_anxiety_1;
                break;
            case 2:
                levelAnchorId = R.id.view_anxiety_level_2;
                levelIcon = R.drawable.ic_level_anxiety_2;
                break;
            case 3:
                levelAnchorId = R.id.view_anxiety_level_3;
                levelIcon = R.drawable.ic_level_anxiety_3;
                break;
        }
        // Tying both start and end to the same anchor makes horizontalBias slide the flag across
        // that anchor's width: 0 aligns the starts, 1 aligns the ends, and 0.5 centres the flag.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivLevelFlag.getLayoutParams();
        layoutParams.startToStart = levelAnchorId;
        layoutParams.endToEnd = levelAnchorId;
        layoutParams.horizontalBias = bias;
        // Setting the params back requests a new layout, so the changed constraints take effect.
        binding.ivLevelFlag.setLayoutParams(layoutParams);

        binding.ivLevelFlag.setImageResource(levelIcon);
    }

    public void setScore(int score) {
        Pair pair = AnxietyLevels.anxietyLevelPair(score);
        float bias = AnxietyLevels.scoreFractionAnxiety(score);
        // pair.first is cast to Integer, so AnxietyLevels must place the level there.
        setLevelAndBias((Integer) pair.first, bias);
    }
}
