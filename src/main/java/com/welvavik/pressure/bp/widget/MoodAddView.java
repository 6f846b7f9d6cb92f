/*
 * A card that shows either an add prompt or the details of a recorded mood, and hands taps on
 * either one to runnables set by the caller. bindMood(null) shows the add layout. A MoodModel
 * shows the detail layout, filled through MoodManager lookups keyed by the mood type. Both
 * callbacks are optional and can be set before or after binding.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.MoodManager;
import com.welvavik.pressure.bp.databinding.ViewMoodTrackerBinding;

public class MoodAddView extends FrameLayout implements View.OnClickListener {
    public MoodAddView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public MoodAddView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MoodAddView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    ViewMoodTrackerBinding binding;

    private Runnable addCallback;
    private Runnable detailCallback;

    private MoodModel moodModel;

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {

        binding = ViewMoodTrackerBinding.inflate(LayoutInflater.from(context), this, true);

        binding.addLayout.setOnClickListener(this);

        binding.detailLayout.setOnClickListener(this);
    }

    public void bindMood(MoodModel data) {
        if (data == null) {
            binding.addLayout.setVisibility(VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden layout's space, so the card keeps its
            // size when switching between states.
            binding.detailLayout.setVisibility(INVISIBLE);
        } else {
            binding.addLayout.setVisibility(INVISIBLE);
            binding.detailLayout.setVisibility(VISIBLE);

            // Name, icon and background all come from the same mood type, so they always describe
            // one mood.
            binding.moodName.setText(MoodManager.getMoodName(getContext(), data.getMoodType()));
            binding.moodTags.setText(data.getMoodTagString(getContext()));
            binding.moodIcon.setImageResource(MoodManager.getMoodIconId(data.getMoodType()));
            binding.moodBackground.setImageResource(MoodManager.getMoodBackground(data.getMoodType()));
        }
    }

    @Override
    public void onClick(View v) {
        // Compares the clicked view by identity against the two bound layouts; clicks from other
        // views are ignored.
        if (v == binding.addLayout) {
            // With no callback set, a tap does nothing.
            if (addCallback != null) {
                addCallback.run();
            }
        } else if (v == binding.detailLayout) {
            if (detailCallback != null) {
                detailCallback.run();
            }
        }
    }

    /**
     * Replaces any earlier callback; passing null turns the tap off.
     */
    public void setAddRunnable(Runnable runnable) {
        addCallback = runnable;
    }

    public void setDetailRunnable(Runnable runnable) {
        this.detailCallback = runnable;
    }
}
