/*
 * Compound view that inflates the blood pressure level layout, shows the name, range and
 * description for one of six levels and moves a flag icon over the matching level anchor.
 * setBloodPressure gets the level from BloodPressureUtils and passes it to setLevel. A click on
 * the title row opens the level tips dialog over the current top activity. Construction starts at
 * level 0.
 */
package com.welvavik.pressure.bp.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.databinding.ViewBloodPressureLevelBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.pulse.heartrate.R;

/**
 * 血压等级视图
 */
public class BloodPressureLevelView extends FrameLayout {

    private ViewBloodPressureLevelBinding binding;

    public BloodPressureLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = ViewBloodPressureLevelBinding.inflate(
                LayoutInflater.from(getContext()),
                this,
                true
        );
        // A static method reference, so the handler keeps no view state and finds its host through
        // App.
        binding.lyLevelTitle.setOnClickListener(BloodPressureLevelView::onTipsClick);
        setLevel(0);
    }

    /**
     * The dialog is shown only when the top activity is a BaseActivity, since it needs that
     * activity's support FragmentManager; for any other activity nothing happens, and any
     * exception from the lookup or show is printed and swallowed.
     */
    private static void onTipsClick(View v) {
        try {
            Activity activity = App.getInstance().getTopActivity();
            if (activity instanceof BaseActivity) {
                LevelTipsDialogFragment.showTips(((BaseActivity) activity).getSupportFragmentManager(),0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBloodPressure(int systolic, int diastolic) {
        // The result is passed on unchecked; setLevel handles values outside 0..5.
        setLevel(BloodPressureUtils.getBloodPressureLevel(systolic, diastolic));
    }

    public void setLevel(int level) {
        // These defaults match case 0, so a level outside 0..5 shows the hypotension text and
        // anchor.
        String levelName = getResources().getString(R.string.bp_level_hypotension);
        String levelRange = getResources().getString(R.string.bp_range_hypotension);
        String levelDesc = getResources().getString(R.string.bp_desc_hypotension);
        int levelViewResId = R.id.view_bp_level_0;
        // Cases 0..5 go from hypotension up to hypertensive crisis, each paired with anchor
        // view_bp_level_0..5 in the layout.
        switch (level) {
            case 0:
                // 低血压
                levelName = getResources().getString(R.string.bp_level_hypotension);
                levelRange = getResources().getString(R.string.bp_range_hypotension);
                levelDesc = getResources().getString(R.string.bp_desc_hypotension);
                levelViewResId = R.id.view_bp_level_0;
                break;
            case 1:
                // 正常
                levelName = getResources().getString(R.string.bp_level_normal);
                levelRange = getResources().getString(R.string.bp_range_normal);
                levelDesc = getResources().getString(R.string.bp_desc_normal);
                levelViewResId = R.id.view_bp_level_1;
                break;
            case 2:
                // 偏高
                levelName = getResources().getString(R.string.bp_level_elevated);
                levelRange = getResources().getString(R.string.bp_range_elevated);
                levelDesc = getResources().getString(R.string.bp_desc_elevated);
                levelViewResId = R.id.view_bp_level_2;
                break;
            case 3:
                // 高血压一阶段
                levelName = getResources().getString(R.string.bp_level_hypertension_stage1);
                levelRange = getResources().getString(R.string.bp_range_hypertension_stage1);
                levelDesc = getResources().getString(R.string.bp_desc_hypertension_stage1);
                levelViewResId = R.id.view_bp_level_3;
                break;
            case 4:
                // 高血压二阶段
                levelName = getResources().getString(R.string.bp_level_hypertension_stage2);
                levelRange = getResources().getString(R.string.bp_range_hypertension_stage2);
                levelDesc = getResources().getString(R.string.bp_desc_hypertension_stage2);
                levelViewResId = R.id.view_bp_level_4;
                break;
            case 5:
                // 高血压危象
                levelName = getResources().getString(R.string.bp_level_hypertensive);
                levelRange = getResources().getString(R.string.bp_range_hypertensive);
                levelDesc = getResources().getString(R.string.bp_desc_hypertensive);
                levelViewResId = R.id.view_bp_level_5;
                break;
        }

        binding.tvLevel.setText(levelName);
        binding.tvLevelRange.setText(levelRange);
        binding.tvLevelDesc.setText(levelDesc);

        // Tying start and end to the level anchor centres the flag over it; setLayoutParams is
        // needed for the new constraints to be laid out.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivLevelFlag.getLayoutParams();
        layoutParams.startToStart = levelViewResId;
        layoutParams.endToEnd = levelViewResId;
        binding.ivLevelFlag.setLayoutParams(layoutParams);
    }
}
