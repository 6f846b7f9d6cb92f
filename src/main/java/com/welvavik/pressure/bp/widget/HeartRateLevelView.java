/*
 * Shows a heart-rate category card: a title, range text and description for one of three levels,
 * with an indicator constrained under the matching level segment. setHeartRate converts bpm to a
 * level through BloodPressureUtils and hands it to setLevel. A tips button opens a
 * level-explanation dialog on the application's top activity. The card starts at level 0.
 */
package com.welvavik.pressure.bp.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.databinding.ViewHeartRateLevelBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.pulse.heartrate.R;

/**
 * <pre>
 *     desc   : 心率等级控件
 * </pre>
 */
public class HeartRateLevelView extends FrameLayout {

    public HeartRateLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private ViewHeartRateLevelBinding binding;

    private void initView() {
        binding = ViewHeartRateLevelBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The static method fits OnClickListener because it takes the clicked View. It finds the
        // screen through App rather than this view's context.
        binding.tipsButton.setOnClickListener(HeartRateLevelView::showLevelTips);
        setLevel(0);
    }

    private static void showLevelTips(View v) {
        try {
            Activity activity = App.getInstance().getTopActivity();
            // instanceof is false for null and for other activity types, so in those cases the
            // click does nothing.
            if (activity instanceof BaseActivity) {
                LevelTipsDialogFragment.showTips(((BaseActivity) activity).getSupportFragmentManager(), 2);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setHeartRate(int bpm) {
        setLevel(BloodPressureUtils.getHeartRateLevel(bpm));
    }

    public void setLevel(int level) {
        // These defaults match case 0, so levels other than 0, 1 and 2 (for example -1 or 3)
        // display as the slow level.
        String levelName = getResources().getString(R.string.hr_level_slow);
        String levelRange = getResources().getString(R.string.hr_range_slow);
        String levelDesc = getResources().getString(R.string.hr_desc_slow);
        int viewId = R.id.view_hr_level_0;
        switch (level) {
            case 0:
                levelName = getResources().getString(R.string.hr_level_slow);
                levelRange = getResources().getString(R.string.hr_range_slow);
                levelDesc = getResources().getString(R.string.hr_desc_slow);
                viewId = R.id.view_hr_level_0;
                break;
            case 1:
                levelName = getResources().getString(R.string.hr_level_normal);
                levelRange = getResources().getString(R.string.hr_range_normal);
                levelDesc = getResources().getString(R.string.hr_desc_normal);
                viewId = R.id.view_hr_level_1;
                break;
            case 2:
                levelName = getResources().getString(R.string.hr_level_fast);
                levelRange = getResources().getString(R.string.hr_range_fast);
                levelDesc = getResources().getString(R.string.hr_desc_fast);
                viewId = R.id.view_hr_level_2;
                break;
        }
        binding.levelTitle.setText(levelName);
        binding.levelRange.setText(levelRange);
        binding.levelDesc.setText(levelDesc);

        // Pinning both the start and the end to the segment's view centers the indicator on it,
        // unless the layout sets a bias.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.levelIndicator.getLayoutParams();
        layoutParams.startToStart = viewId;
        layoutParams.endToEnd = viewId;
        binding.levelIndicator.setLayoutParams(layoutParams);
    }

}
