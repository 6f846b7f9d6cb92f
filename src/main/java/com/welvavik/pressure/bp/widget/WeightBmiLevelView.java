/*
 * Shows one BMI category: a label, a range text and a flag image that is moved over one of eight
 * marker views. The constructor inflates the layout, wires the title tap and starts at level 0.
 * setBmi turns a BMI value into a level with BloodPressureUtils.getBmiLevel, then setLevel updates
 * the label, range and description and re-anchors the flag. Tapping the title area opens a tips
 * dialog on whichever activity App reports as topmost.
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
import com.welvavik.pressure.bp.databinding.ViewWeightBmiLevelBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.pulse.heartrate.R;

public class WeightBmiLevelView extends FrameLayout {

    /**
     * Set in initViews during construction, so every setter can use it once the view exists.
     */
    private ViewWeightBmiLevelBinding binding;

    public WeightBmiLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // attachToRoot is true, so the layout's views become direct children of this FrameLayout.
        binding = ViewWeightBmiLevelBinding
                .inflate(LayoutInflater.from(getContext()), this, true);
        binding.levelTitleLayout.setOnClickListener(WeightBmiLevelView::onTipsClick);
        setLevel(0);
    }

    /**
     * Static and ignores v: the fragment manager comes from App's top activity, not from this
     * view's context. The dialog shows only when that activity is a BaseActivity, and any
     * exception is printed instead of escaping the click handler.
     */
    private static void onTipsClick(View v) {
        try {
            Activity activity = App.getInstance().getTopActivity();
            if (activity instanceof BaseActivity) {
                LevelTipsDialogFragment.showTips(((BaseActivity) activity).getSupportFragmentManager(), 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The view shows whatever level getBmiLevel returns; a level outside 0 to 7 falls back to the
     * level 0 display in setLevel.
     */
    public void setBmi(float bmi) {
        setLevel(BloodPressureUtils.getBmiLevel(bmi));
    }

    public void setLevel(int level) {
        // The values set before the switch match case 0, and no case covers other numbers. So a
        // level such as -1 or 8 shows the level 0 text, range and flag position.
        String levelText = getResources().getString(R.string.bmi_level_very_severely_underweight);
        String levelRange = StringDecryptor.decrypt("", "");
        int flagId = R.id.view_bmi_level_0;
        switch (level) {
            case 0:
                levelText = getResources().getString(R.string.bmi_level_very_severely_underweight);
                levelRange = StringDecryptor.decrypt("", "");
                flagId = R.id.view_bmi_level_0;
                break;
            case 1:
                levelText = getResources().getString(R.string.bmi_level_severely_underweight);
                levelRange = StringDecryptor.decrypt("", "");
                flagId = R.id.view_bmi_level_1;
                break;
            case 2:
                levelText = getResources().getString(R.string.bmi_level_underweight);
                levelRange = StringDecryptor.decrypt("", "");
                flagId = R.id.view_bmi_level_2;
                break;
            case 3:
                levelText = getResources().getString(R.string.bmi_level_normal);
                levelRange = StringDecryptor.decrypt("", "");
                flagId = R.id.view_bmi_level_3;
                break;
            case 4:
                levelText = getResources().getString(R.string.bmi_level_overweight);
                levelRange = StringDecryptor.decrypt("", "");
                flagId = R.id.view_bmi_level_4;
                break;
            case 5:
                levelText = getResources().getString(R.string.bmi_level_obese_class1);
                levelRange = StringDecryptor.decrypt("", "");
                flagId = R.id.view_bmi_level_5;
                break;
            case 6:
                levelText = getResources().getString(R.string.bmi_level_obese_class2);
                levelRange = StringDecryptor.decrypt("", "");
                flagId = R.id.view_bmi_level_6;
                break;
            case 7:
                levelText = getResources().getString(R.string.bmi_level_obese_class3);
                levelRange = StringDecryptor.decrypt("", "");
                flagId = R.id.view_bmi_level_7;
                break;
        }
        binding.levelTextView.setText(levelText);
        binding.levelRangeView.setText(levelRange);
        // The description is cleared on every call, whatever the level.
        binding.levelDescView.setText("");

        // The cast requires levelFlagImage to sit inside a ConstraintLayout. Its start and end are
        // both tied to the same marker, which centres the flag over it: level 4 centres it on
        // view_bmi_level_4.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.levelFlagImage.getLayoutParams();
        layoutParams.startToStart = flagId;
        layoutParams.endToEnd = flagId;
        // The changed params are set again so the new constraints take effect.
        binding.levelFlagImage.setLayoutParams(layoutParams);
    }
}
