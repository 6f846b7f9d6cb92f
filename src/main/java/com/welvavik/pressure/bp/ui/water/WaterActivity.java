/*
 * Shows water intake: cup count, last and total volume, and a wave filled in proportion to the
 * goal, with buttons to add or undo a cup and to change the goal or cup size. Records flow from
 * WaterViewModel's LiveData into onRecordsChanged, which copies them and calls updateViews; the
 * goal and unit flow in from SettingsPrefs LiveData. Volumes are held in millilitres and converted
 * to fluid ounces only for display and dialog input. On creation a background thread pads the
 * stored list with zero-volume records up to now. The wave runs between onResume and onStop.
 */
package com.welvavik.pressure.bp.ui.water;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ActivityWaterBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.InputDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.WaterDialogPicker;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.pulse.heartrate.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WaterActivity extends BaseActivity {
    private ActivityWaterBinding binding;
    private WaterViewModel viewModel;
    private WaterWaveAnimator waveView;
    /**
     * Daily goal in millilitres; 2000 is used only until the goal LiveData delivers a value to
     * onTargetChanged.
     */
    private float target = 2000f;
    /**
     * One cup in millilitres; package-private so CupSizeListener can set it, and replaced by the
     * stored value in onCreate.
     */
    float cupVolume = 100f;
    /**
     * True shows millilitres and false fluid ounces; TargetInputListener also reads it to convert
     * the dialog result.
     */
    boolean metric=true;
    /**
     * Null until the first delivery, which updateViews handles like an empty list.
     */
    private ArrayList<WaterModel> records;

    private void fillMissingRecordsAsync() {
        // Runs off the main thread because it reads and writes the repository; nothing orders it
        // against loadRecords in setupViewModel.
        new Thread(WaterActivity::fillMissingRecords).start();
    }

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(WaterViewModel.class);
        // The observer is tied to this activity's lifecycle, so onRecordsChanged runs on the main
        // thread and only while the activity is at least started.
        viewModel.getRecords().observe(this, this::onRecordsChanged);
        viewModel.loadRecords();
    }

    /**
     * Rebuilds every text from the current fields, converting to fluid ounces when metric is
     * false, then animates the wave to the summed total; runs on create, on each record, unit or
     * goal change, and from CupSizeListener.
     */
    final void updateViews() {
        binding.tvUnit.setText(metric? StringDecryptor.decrypt("", ""):StringDecryptor.decrypt("", ""));
        binding.tvTarget.setText(String.format(Locale.getDefault(), metric? StringDecryptor.decrypt("", ""):StringDecryptor.decrypt("", ""),metric? target:UnitConverter.mlToFlOz(target)));
        binding.tvCupVolume.setText(String.format(Locale.getDefault(), metric? StringDecryptor.decrypt("", ""):StringDecryptor.decrypt("", ""),metric? cupVolume:UnitConverter.mlToFlOz(cupVolume)));

        if (records != null && !records.isEmpty()) {
            // The first entry is treated as the latest cup.
            WaterModel latestRecord = records.get(0);
            float cupVol = latestRecord.getCupVol();
            binding.tvLastCup.setText(String.format(Locale.getDefault(), metric?StringDecryptor.decrypt("", ""):StringDecryptor.decrypt("", ""),
                    metric?cupVol:UnitConverter.mlToFlOz(cupVol)));

            // The count covers every record in the list, including zero-volume ones, and the label
            // turns plural only above one.
            binding.tvCupCount.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""),
                    records.size(), records.size() > 1 ? getString(R.string.cups) : getString(R.string.cup)));

            // 计算总容量 (单位: ml)
            float totalVol = 0;
            for (WaterModel r : records) {
                // The sum stays in millilitres because updateWave compares it with target; e.g.
                // 250 + 250 + 0 gives 500, a quarter of a 2000 goal.
                totalVol += r.getCupVol();
            }

            // 更新总容量显示
            binding.tvTotal.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""),
                    metric?totalVol:UnitConverter.mlToFlOz(totalVol)));

            // 更新水位动画
            updateWave(totalVol);
        } else {
            // 默认状态
            binding.tvLastCup.setText(metric? StringDecryptor.decrypt("", ""):StringDecryptor.decrypt("", ""));
            binding.tvCupCount.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 0, getString(R.string.cup)));
            binding.tvTotal.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 0f));

            // 更新水位动画
            updateWave(0f);
        }
    }


    private void setupClickListeners() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnAlarm.setOnClickListener(this::onAlarmClick);
        binding.btnHistory.setOnClickListener(this::onHistoryClick);

        // 绑定波浪视图 (必须在 Binding 初始化后)
        waveView = new WaterWaveAnimator(binding.waveView);

        binding.btnAddCup.setOnClickListener(this::onAddCupClick);
        binding.btnUndo.setOnClickListener(this::onUndoClick);
        binding.btnTarget.setOnClickListener(this::onTargetClick);
        binding.btnCupSize.setOnClickListener(this::onCupSizeClick);
        binding.btnDetails.setOnClickListener(this::onDetailsClick);
    }

    private static void fillMissingRecords() {
        try {
            // The first element is taken as the most recent record; a null or empty list leaves
            // nothing to pad.
            List<WaterModel> all = BpRecordRepository.getInstance().getWaterList();
            if (all == null || all.isEmpty()) return;

            WaterModel lastRecord = all.get(0);
            long now = System.currentTimeMillis();
            // If the last record is two days old and daysBetween reports 2, two zero-volume
            // records are built, one and two days after it.
            int daysDiff = DateUtils.daysBetween(lastRecord.getRecordTime(), now);

            if (daysDiff > 0) {
                ArrayList<WaterModel> missing = new ArrayList<>();
                // 为每个缺失的日期补一条空记录
                for (int i = 0; i < daysDiff; i++) {
                    WaterModel emptyRecord = new WaterModel();
                    emptyRecord.setCupVol(0);
                    // Each padding record lies whole days after the last one; 86400 seconds times
                    // 1000 is one day in milliseconds.
                    long newTime = lastRecord.getRecordTime() + (86400 * (i + 1) * 1000L);
                    // A step that would land in the future is pulled back to ten seconds before
                    // now, so no padding record is newer than the current time.
                    if (newTime > now) newTime = now - 10000;
                    emptyRecord.setRecordTime(newTime);
                    missing.add(emptyRecord);
                }
                if (!missing.isEmpty()) BpRecordRepository.getInstance().saveWaterList(missing);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRecordsChanged(List<WaterModel> newRecords) {
        // A copy is kept so later changes to the delivered list do not alter what updateViews and
        // showBubble read.
        this.records = new ArrayList<>(newRecords);
        updateViews();

        if(records.isEmpty()){
            binding.tvEmptyTip.setVisibility(View.VISIBLE);

        }else {
            binding.tvEmptyTip.setVisibility(View.GONE);
        }
        showBubble();
    }


    private void onDetailsClick(View v) {
        WaterDetailActivity.launch(this);

        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }
    private void onBackClick(View v) {
        finish();
    }

    private void onAlarmClick(View v) {
        AlarmActivity.startWithAlarmType(this,4);

        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }
    private void onHistoryClick(View v) {
        HistoryActivity.start(this, 4);

        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
    }


    private void onAddCupClick(View v) {
        // Only asks the view model; the new cup reaches the screen through the records LiveData,
        // not by a direct redraw.
        viewModel.addCup(cupVolume);
    }

    private void onUndoClick(View v) {
        viewModel.deleteLatest();
    }

    private void onTargetClick(View v) {
        // The dialog works in the display unit, so the millilitre goal is converted when needed
        // and rounded to a whole number.
        int value = Math.round(metric? target:UnitConverter.mlToFlOz(target));

        // The range is 500 to 10000 millilitres or 20 to 350 fluid ounces; target itself changes
        // only when onTargetChanged receives the saved goal.
        InputDialogFragment.newInstanceWithRange(value, metric?500:20,metric?10000:350,
                new TargetInputListener(this)
        ).show(getSupportFragmentManager(), StringDecryptor.decrypt("", ""));
    }


    private void onCupSizeClick(View v) {
        WaterDialogPicker.showBottlePicker(getSupportFragmentManager(),
                cupVolume,
                new CupSizeListener(this));
    }


    private void onMetricChanged(Integer unitMode) {
        // Mode 0 means metric and any other value means fluid ounces; a null value would throw
        // when unboxed.
        metric = unitMode == 0;
        updateViews();
    }
    private void onTargetChanged(Float value) {
        // Settings 里变值后，这里也要刷新显示
        target = value;
        updateViews();
    }
    /**
     * Clears the animation before hiding so it stops running; binding is checked because this runs
     * from a delayed post.
     */
    private void hideBubble(){
        if (binding != null) {
            binding.ivBubble.clearAnimation(); // 先停止动画
            binding.ivBubble.setVisibility(View.GONE);
        }
    }
    private void showBubble(){
        // The reminder flag is cleared as soon as the bubble is shown, so it appears once per
        // enabled reminder and never while there are no records; it hides itself 8.5 seconds
        // later.
        if(!records.isEmpty() && SettingsPrefs.isFunctionReminderEnabled(this,4)){
            SettingsPrefs.clearFunctionReminder(this,4);
            if (binding != null) {
                binding.ivBubble.setVisibility(View.VISIBLE);
                binding.ivBubble.setAnimation(AnimationUtils.loadAnimation(this, R.anim.bubble_float));
                ThreadUtils.postDelayed(this::hideBubble,8500L);
            }
        }
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, WaterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWaterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        StatusBarUtils.setLightStatusBar(this,true);
        binding.rootLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // 调整标题栏顶部边距避免被状态遮挡
                ViewGroup.MarginLayoutParams titleParams =
                        (ViewGroup.MarginLayoutParams) binding.titleBar.getLayoutParams();
                // The top margin is the status bar inset plus 20 dp, e.g. a 72 px inset plus a
                // dpToPx result of 60 gives 132 px.
                titleParams.topMargin = insets.getSystemWindowInsetTop() + DeviceUtils.dpToPx(WaterActivity.this, 20f);
                binding.titleBar.setLayoutParams(titleParams);


                ViewGroup.MarginLayoutParams buttonParams =
                        (ViewGroup.MarginLayoutParams) binding.btnAddCup.getLayoutParams();
                // The add button sits just above the bottom system inset.
                buttonParams.bottomMargin = insets.getSystemWindowInsetBottom();
                binding.btnAddCup.setLayoutParams(buttonParams);

                // The insets are returned unconsumed, so child views still receive them.
                return insets;
            }
        });


        // Order matters: setupViewModel only registers the observer, which LiveData calls once the
        // activity is started, by which time setupClickListeners has created waveView.
        fillMissingRecordsAsync();
        setupViewModel();
        setupClickListeners();

        // Read before any record callback can arrive, so the first redraw uses the stored cup
        // size.
        cupVolume = SettingsPrefs.getCupVolume(this);

        // Until these two observers first deliver, the unit and goal defaults from the field
        // declarations are shown.
        SettingsPrefs.getInstance().liveData.getWaterCapacityUnitData().observe(this, this::onMetricChanged);
        SettingsPrefs.getInstance().liveData.getWaterGoalData().observe(this, this::onTargetChanged);


        updateViews();

        AdDisplayUtils.showAdWithFallback(this, StringDecryptor.decrypt("", ""));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the wave again and clears the view animations so nothing keeps running after the
        // activity is gone.
        if (waveView != null) waveView.stopWaveAnimation();
        // 清理动画引用
        if (binding != null) {
            binding.ivBubble.clearAnimation();
            binding.tvEmptyTip.clearAnimation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (waveView != null) waveView.resumeWaveAnimation();
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        if (waveView != null) waveView.stopWaveAnimation();
    }

    /**
     * 更新水位波浪
     */
    private void updateWave(float totalVolMl) {
        // Each level the animator reports moves the indicator and rewrites the percentage and
        // total, so tvTotal follows the animation rather than the value updateViews set.
        waveView.animateWaterLevel(totalVolMl, target, new WaterWaveAnimator.WaterLevelListener() {
            @Override
            public void onLevelChanged(float percent, float level, float currentVolMl) {
                // 更新水位指示位置
                ConstraintLayout.LayoutParams params =
                        (ConstraintLayout.LayoutParams) binding.layoutLevel.getLayoutParams();
                // A bias of 1 is the bottom, so level 0.25 gives bias 0.75, a quarter of the way
                // up.
                params.verticalBias = 1 - level;
                binding.layoutLevel.setLayoutParams(params);

                // Percent is a fraction; 0.5 is shown as 50.
                binding.tvPercent.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), percent * 100));
                binding.tvTotal.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""),
                        metric?currentVolMl:UnitConverter.mlToFlOz(currentVolMl)));

                // 动态切换颜色: 水位达到 90% 用白色，否则用深色
                if (level >= 0.9f) {
                    binding.tvTotal.setTextColor(getResources().getColor(R.color.white));
                    binding.tvUnit.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.tvTotal.setTextColor(getResources().getColor(R.color.text_color));
                    binding.tvUnit.setTextColor(getResources().getColor(R.color.text_color));
                }
            }
        });
    }


}
