/*
 * A row of five mood buttons with one highlighted choice. A tap stores the mood type, marks only
 * that icon selected, widens its frame with a short animation and shrinks the frame selected
 * before. getSelectedMood returns the stored type. Taps also run an optional callback, while
 * setSelectedMood changes the choice in code without running it. Joy is selected when the view is
 * created.
 */
package com.welvavik.pressure.bp.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.databinding.ViewMoodSelectorBinding;

public class MoodSelectorView extends FrameLayout implements View.OnClickListener {
    public MoodSelectorView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public MoodSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MoodSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    ViewMoodSelectorBinding binding;
    /**
     * The frame currently widened. It is null until the first animateSelection call in initView.
     */
    private FrameLayout selectedView;

    /**
     * Mood constant kept in step with the icons by onClick and setSelectedMood. setSelectedMood
     * with an unknown type stores the type but leaves the visuals unchanged.
     */
    private int selectedMood = MoodModel.TYPE_JOY;

    private Runnable selectionCallback;

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        binding = ViewMoodSelectorBinding.inflate(LayoutInflater.from(context), this, true);
        binding.joyButton.setOnClickListener(this);
        binding.calmButton.setOnClickListener(this);
        binding.boredButton.setOnClickListener(this);
        binding.angryButton.setOnClickListener(this);
        binding.sadButton.setOnClickListener(this);

        // Sets the initial look to match selectedMood's default of joy.
        binding.joyIcon.setSelected(true);

        // On this first call there is no previous frame, so only the joy frame animates.
        animateSelection(binding.joyFrame);
    }

    private void animateSelection(FrameLayout selectView) {
        // Selecting the frame that is already chosen does nothing: no animation and no change of
        // state.
        if (selectView != null && selectedView != selectView) {
            // Animates the width percentage from 0.8 to 1 over 200 ms.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.8f, 1f);
            valueAnimator.setDuration(200);

            // Captured before selectedView is reassigned below, so the listener keeps shrinking
            // the old frame after the field moves to the new one.
            FrameLayout previousView = this.selectedView;

            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();// 当前进度百分比
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) selectView.getLayoutParams();
                    layoutParams.matchConstraintPercentWidth = value;
                    selectView.setLayoutParams(layoutParams);
                    if (previousView != null) {
                        ConstraintLayout.LayoutParams previousLayoutParams = (ConstraintLayout.LayoutParams) previousView.getLayoutParams();
                        // 1.8 - value mirrors the new frame: as it grows from 0.8 to 1, the old
                        // one shrinks from 1 to 0.8. Both are at 0.9 halfway.
                        previousLayoutParams.matchConstraintPercentWidth = 1.8f - value;
                        previousView.setLayoutParams(previousLayoutParams);
                    }
                }
            });
            valueAnimator.start();
            // Set right after start, so the next call compares against this frame even while the
            // animation is still running.
            this.selectedView = selectView;
        }
    }

    public int getSelectedMood() {
        return selectedMood;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.joyButton) {
            selectedMood = MoodModel.TYPE_JOY;
            resetSelection(binding.joyIcon);
            animateSelection(binding.joyFrame);
        } else if (v == binding.calmButton) {
            selectedMood = MoodModel.TYPE_CALM;
            resetSelection(binding.calmIcon);
            animateSelection(binding.calmFrame);
        } else if (v == binding.boredButton) {
            selectedMood = MoodModel.TYPE_BORED;
            resetSelection(binding.boredIcon);
            animateSelection(binding.boredFrame);
        } else if (v == binding.angryButton) {
            selectedMood = MoodModel.TYPE_ANGRY;
            resetSelection(binding.angryIcon);
            animateSelection(binding.angryFrame);
        } else if (v == binding.sadButton) {
            selectedMood = MoodModel.TYPE_SAD;
            resetSelection(binding.sadIcon);
            animateSelection(binding.sadFrame);
        }
        // Runs after every recognized tap, including a tap on the mood already selected.
        if (selectionCallback != null) {
            selectionCallback.run();
        }
    }

    /**
     * Clears all five icons and then marks one, so exactly one icon is selected afterwards.
     */
    private void resetSelection(View selected) {
        binding.joyIcon.setSelected(false);
        binding.angryIcon.setSelected(false);
        binding.boredIcon.setSelected(false);
        binding.calmIcon.setSelected(false);
        binding.sadIcon.setSelected(false);
        selected.setSelected(true);
    }

    public void setRunnable(Runnable runnable) {
        this.selectionCallback = runnable;
    }

    /**
     * Unlike onClick, this does not run selectionCallback, so setting the mood in code does not
     * look like a user tap.
     */
    public void setSelectedMood(int moodType) {
        this.selectedMood = moodType;
        if (moodType == MoodModel.TYPE_JOY) {
            resetSelection(binding.joyIcon);
            animateSelection(binding.joyFrame);
        } else if (moodType == MoodModel.TYPE_CALM) {
            resetSelection(binding.calmIcon);
            animateSelection(binding.calmFrame);
        } else if (moodType == MoodModel.TYPE_BORED) {
            resetSelection(binding.boredIcon);
            animateSelection(binding.boredFrame);
        } else if (moodType == MoodModel.TYPE_ANGRY) {
            resetSelection(binding.angryIcon);
            animateSelection(binding.angryFrame);
        } else if (moodType == MoodModel.TYPE_SAD) {
            resetSelection(binding.sadIcon);
            animateSelection(binding.sadFrame);
        }
    }
}
