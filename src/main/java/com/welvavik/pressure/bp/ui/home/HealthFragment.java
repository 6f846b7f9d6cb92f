/*
 * Drives the home health dashboard: it inflates the layout, takes a fragment-scoped HomeViewModel,
 * subscribes to its HRV, mood, blood pressure, blood sugar and scan-count LiveData plus the blood
 * sugar unit setting, then asks the view model to load each one. Each emission updates a cached
 * flag (needsMeasure, bpRecordMissing, noScanHistory, useMgDl) and redraws the matching card. The
 * click handlers read those flags to choose what to launch. A guide overlay pointing at the blood
 * pressure entry is rebuilt from the settings flag and bpRecordMissing whenever BP data changes or
 * the fragment becomes visible again. Static tip, FAQ and sound lists are filled once when the
 * view is created.
 */
package com.welvavik.pressure.bp.ui.home;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.HealthTipsRepository;
import com.welvavik.pressure.bp.common.utils.SoundsRepository;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.FragmentHealthBinding;
import com.welvavik.pressure.bp.databinding.ItemHealthTipViewBinding;
import com.welvavik.pressure.bp.databinding.ItemSoundHorViewBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarDetailActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.info.FaqInfoAdapter;
import com.welvavik.pressure.bp.ui.info.HealthTipAdapter;
import com.welvavik.pressure.bp.ui.info.InfoRepository;
import com.welvavik.pressure.bp.ui.info.SoundHorAdapter;
import com.welvavik.pressure.bp.ui.measure.MeasureHistoryActivity;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
import com.welvavik.pressure.bp.ui.measure.MeasureResultActivity;
import com.welvavik.pressure.bp.ui.mood.MoodActivity;
import com.welvavik.pressure.bp.ui.scan.ScanActivity;
import com.welvavik.pressure.bp.ui.scan.ScanMainActivity;
import com.pulse.heartrate.R;

import java.util.Locale;

/**
 * Build this through newInstance so the tips callback is set. The tips handler checks for null, so
 * an instance made any other way simply ignores that click.
 */
public class HealthFragment extends BaseFragment {

    /**
     * Set in onCreateView. refreshValues reads the current BP and BS values straight from this
     * model instead of taking the observer argument, so both cards always show the latest pair.
     */
    private HomeViewModel viewModel;

    /**
     * 标记当前是否需要测量
     */
    private boolean needsMeasure = false;
    /**
     * Starts true, so a scanner tap made before the first scan count arrives opens ScanActivity.
     */
    private boolean noScanHistory = true;
    /**
     * Starts true (mg/dL) until the unit LiveData emits. onUnitChanged sets it only for unit 0.
     */
    private boolean useMgDl = true;

    /**
     * Implemented by the host and handed in through newInstance. This class only ever calls
     * onTipsClick.
     */
    public interface HealthCallback {
        void onTipsClick();

        void onDismiss();
    }


    /**
     * Null until onCreateView runs. Most handlers return early on null, because LiveData callbacks
     * can arrive outside the view's life.
     */
    private FragmentHealthBinding binding;
    /**
     * Starts false, so the guide overlay stays hidden until the first BP emission reports that no
     * record exists.
     */
    private boolean bpRecordMissing = false;
    
    /**
     * First resets every guide view and the host footer to hidden, then shows them only if notify
     * flag 0 is on and no BP record exists. Because of this reset, repeated calls from
     * onBpChanged, onResume and onHiddenChanged never leave a stale overlay or a second running
     * animation.
     */
    private void updateFingerHint() {
        if (binding == null) return;
        
        // 默认隐藏引导组件
        binding.lyGuideBase.setVisibility(View.GONE);
        binding.guideViewMask.setVisibility(View.GONE);
        binding.guideFingerBp.clearAnimation();
        
        // 重置 Footer 状态
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.setFooterVisible(false);
        }
        
        // 显示条件：引导开关已开启，且没有血压记录 (bpRecordMissing)
        if (SettingsPrefs.isFunctionNotifyEnabled(getContext(), 0)) {
            // 当前没有血压数据
            if (bpRecordMissing) {
                binding.lyGuideBase.setVisibility(View.VISIBLE);
                binding.guideViewMask.setVisibility(View.VISIBLE);
                if (activity != null) {
                    activity.setFooterVisible(true);
                }
                
                // 显示引导按钮
                binding.guideBtnBloodPressure.setVisibility(View.VISIBLE);
                
                // 显示引导气泡和指纹
                binding.guideBubbleBp.setVisibility(View.VISIBLE);
                binding.guideFingerBp.setVisibility(View.VISIBLE);
                
                // 启动动画
                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float);
                binding.guideFingerBp.setAnimation(anim);
            }
        }
    }
    
    /**
     * A null record means no HRV measurement exists yet. startMeasure passes the resulting
     * needsMeasure flag on to MeasureHrActivity.
     */
    private void onHrvChanged(HrvRecordModel data) {
        if (data != null) {
            needsMeasure = false;
        } else {
            needsMeasure = true;
        }
        bindHrvRecord(data);
    }

    private void onMoodChanged(MoodModel data) {
        if (binding == null) return;
        binding.moodTrackerView.bindMood(data);
    }

    /**
     * When an observer fires, the LiveData value is already updated, so refreshValues reads the
     * new record. bpRecordMissing must be assigned before updateFingerHint, or the overlay would
     * reflect the previous emission.
     */
    private void onBpChanged(BpRecordModel data) {
        if (binding == null) return;
        refreshValues();
        
        // 无论 data 是否 null，都要更新指纹状态
        // 否则无数据时指纹不会显示
        bpRecordMissing = (data == null);
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(bpRecordMissing);
        updateFingerHint();
    }

    private void onBsChanged(BsRecordModel data) {
        if (binding == null) return;
        refreshValues();
    }

    /**
     * The count is unboxed, so it must be non-null. Zero or any negative value counts as having no
     * scan history.
     */
    private void onScanCountChanged(Integer count) {
        noScanHistory = count <= 0;
    }

    /**
     * Unit 0 selects mg/dL and any other value selects mmol/L. Both value cards are redrawn at
     * once, so the unit label and the number never disagree.
     */
    private void onUnitChanged(Integer unit) {
        useMgDl = unit == 0;
        refreshValues();
    }

    private void openMeasureResult(HrvRecordModel data, View view) {
        MeasureResultActivity.launchFromHistory(getContext(), data);
    }

    private void openMeasureHistory(View view) {
        MeasureHistoryActivity.start(getContext());
    }

    /**
     * 打开心率测量界面，并传入是否需要测量的标记
     */
    private void startMeasure(View view) {
        // Passes needsMeasure, which is true while no HRV record has been observed.
        MeasureHrActivity.start(getActivity(), needsMeasure);
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void openMoodAdd() {
        MoodActivity.start(getContext(), true);
    }

    private void openMoodDetail() {
        MoodActivity.start(getContext(), false);
    }

    private void openBpDetail(View view) {
        BloodPressureDetailActivity.start(getActivity());
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
    }

    private void openBsDetail(View view) {
        BloodSugarDetailActivity.start(getActivity());
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
    }

    private void openAiDoctor(View view) {
        AiDoctorActivity.start(getContext());
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
    }

    /**
     * 扫描按钮：计数为 0 时进入 ScanActivity，否则进入 ScanMainActivity
     */
    private void onScanClick(View view) {
        // The flag comes from onScanCountChanged. For example, a count of 0 opens ScanActivity and
        // a count of 3 opens ScanMainActivity.
        if (noScanHistory) {
            ScanActivity.start(getActivity());
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        } else {
            ScanMainActivity.start(getActivity());
        }
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
    }

    private void onTipsButtonClick(View view) {
        // With no callback, nothing happens, and the analytics event is skipped too.
        if (callback != null) {
            callback.onTipsClick();
            AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        }
    }

    /**
     * Clearing notify flag 0 makes the next updateFingerHint call, such as onResume after
     * returning from the detail screen, hide the whole overlay. Here only the finger is hidden at
     * once, so the mask and footer stay until that call.
     */
    private void openBpDetailAndHideHint(View view) {
        BloodPressureDetailActivity.start(getActivity());
        AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
        
        // 用户点击了，清除引导状态
        SettingsPrefs.clearFunctionNotify(getContext(), 0);
        
        // 立即隐藏引导手指并停止动画
        binding.guideFingerBp.setVisibility(View.GONE); 
        binding.guideFingerBp.clearAnimation();
    }

    private HealthCallback callback;

    /**
     * The callback lives only in this field, not in the arguments Bundle.
     */
    public static HealthFragment newInstance(HealthCallback callback) {
        HealthFragment fragment = new HealthFragment();
        fragment.callback = callback;
        return fragment;
    }


    /**
     * The listener keeps the content below the status bar whenever the insets are applied again.
     */
    private void setupInsets() {
        binding.rootContainer.setOnApplyWindowInsetsListener((view, insets) -> onApplyInsets(view, insets));
    }

    /**
     * Every observer is registered before the load calls, so the results they post reach the
     * handlers. The fragment itself is the lifecycle owner.
     */
    private void observeViewModel() {
        viewModel.getHrvRecord().observe(this, data -> onHrvChanged(data));
        viewModel.getMood().observe(this, data -> onMoodChanged(data));
        viewModel.getBpRecord().observe(this, data -> onBpChanged(data));
        viewModel.getBsRecord().observe(this, data -> onBsChanged(data));
        viewModel.getScanCount().observe(this, count -> onScanCountChanged(count));
        // The unit comes from the shared SettingsPrefs LiveData, not from the view model, so a
        // unit change made on another screen also reaches this card.
        SettingsPrefs.getInstance().liveData.getBloodSugarUnitData().observe(this, unit -> onUnitChanged(unit));
        viewModel.loadHrvRecords();
        viewModel.loadMood();
        viewModel.loadBpRecords();
        viewModel.loadBsRecords();
        viewModel.loadScanCount();
    }

    /**
     * Redraws both the BP and BS cards whichever source changed. With no record, each value falls
     * back to a placeholder text.
     */
    private void refreshValues() {
        if (binding == null) return;
        binding.tvBpUnit.setText(R.string.mmhg);
        binding.tvBsUnit.setText(useMgDl ? R.string.mg_dl : R.string.m_mol_l);
        BpRecordModel bp = viewModel.getBpRecord().getValue();
        if (bp != null) {
            binding.tvBpValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), bp.getSystolic(), bp.getDiastolic()));
        } else {
            binding.tvBpValue.setText(StringDecryptor.decrypt("", ""));
        }
        BsRecordModel bs = viewModel.getBsRecord().getValue();
        if (bs != null) {
            // The stored sugar value is treated as mg/dL. With useMgDl false, it goes through
            // UnitConverter.mgdlToMmol before formatting.
            float displayBs = bs.getBloodSugar();
            if (!useMgDl) displayBs = UnitConverter.mgdlToMmol(displayBs);
            binding.tvBsValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), displayBs));
        } else {
            binding.tvBsValue.setText(StringDecryptor.decrypt("", ""));
        }
    }

    /**
     * Only the top inset is applied, as padding, and the insets are returned unchanged so child
     * views still receive them.
     */
    private WindowInsets onApplyInsets(View view, WindowInsets insets) {
        binding.rootContainer.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    /**
     * The entrance tag is set on the adapter before the items are supplied, and the FAQ title and
     * list are shown only once the adapter is attached.
     */
    private void setupFaq() {
        if (binding == null) return;
        FaqInfoAdapter adapter = new FaqInfoAdapter();
        adapter.setEntrance(StringDecryptor.decrypt("", ""));
        adapter.replaceItems(InfoRepository.getFaqList());
        binding.faqRecyclerView.setAdapter(adapter);
        binding.tvTitleFaqs.setVisibility(View.VISIBLE);
        binding.faqRecyclerView.setVisibility(View.VISIBLE);
    }

    private void bindHrvRecord(HrvRecordModel record) {
        if (binding == null) return;
        // The empty state uses INVISIBLE rather than GONE, so the card keeps its size. It also
        // removes the click listener, so an earlier record can no longer be opened.
        if (record == null) {
            // 无记录展示
            binding.ivMeasureTime.setVisibility(View.INVISIBLE);
            binding.tvMeasureTime.setVisibility(View.INVISIBLE);
            binding.stressProgressBar.setProgress(0f);
            binding.tvStressValue.setText(StringDecryptor.decrypt("", ""));
            binding.lyStressLevel.setVisibility(View.INVISIBLE);
            binding.lyNoStressData.setVisibility(View.VISIBLE);
            binding.tvPulseValue.setText(StringDecryptor.decrypt("", ""));
            binding.tvHrvValue.setText(StringDecryptor.decrypt("", ""));
            binding.tvEnergyValue.setText(StringDecryptor.decrypt("", ""));
            binding.tvPulseLevel.setVisibility(View.INVISIBLE);
            binding.tvHrvLevel.setVisibility(View.INVISIBLE);
            binding.tvEnergyLevel.setVisibility(View.INVISIBLE);
            binding.lyLastMeasure.setOnClickListener(null);
            return;
        }
        binding.ivMeasureTime.setVisibility(View.VISIBLE);
        binding.tvMeasureTime.setVisibility(View.VISIBLE);
        binding.lyStressLevel.setVisibility(View.VISIBLE);
        binding.lyNoStressData.setVisibility(View.INVISIBLE);
        binding.tvPulseLevel.setVisibility(View.VISIBLE);
        binding.tvHrvLevel.setVisibility(View.VISIBLE);
        binding.tvEnergyLevel.setVisibility(View.VISIBLE);
        binding.lyLastMeasure.setOnClickListener((view) -> {
            openMeasureResult(record, view);
        });
        // The second date field is shown plus one before formatting, so a stored 0 prints as 1.
        int[] fields = DateUtils.toDateFields(record.getDataChangesTime());
        // setFlags replaces all paint flags with exactly underline and anti-alias, which marks the
        // date as the tappable link to history.
        binding.tvMeasureTime.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        String date = String.format(
                Locale.getDefault(),
                StringDecryptor.decrypt("", ""),
                fields[0],
                fields[1] + 1,
                fields[2]
        );
        binding.tvMeasureTime.setText(date);
        float stress = record.getStress();
        // Each metric follows the same chain: the raw value maps to an int level, and that level
        // maps to a HealthLevelModel whose text labels the value. Stress also gets an icon and
        // drives the progress bar.
        int stressLevel = BloodPressureUtils.getStressLevel(stress);
        HealthLevelModel levelModel = BloodPressureUtils.getStressLevelModel(stressLevel);
        binding.stressProgressBar.setProgress(stress);
        binding.tvStressValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), stress));
        binding.tvStressLevel.setText(levelModel.getLevelText());
        binding.ivStressLevel.setImageResource(BloodPressureUtils.getStressLevelIcon(stressLevel));
        int pulse = record.getPulse();
        int pulseLevel = BloodPressureUtils.getHeartRateLevel(pulse);
        HealthLevelModel pulseLevelModel = BloodPressureUtils.getPulseLevelModel(pulseLevel);
        binding.tvPulseValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), pulse));
        binding.tvPulseLevel.setText(pulseLevelModel.getLevelText());
        float hrv = record.getSdnn();
        int hrvLevel = BloodPressureUtils.getHrvLevel(hrv);
        HealthLevelModel hrvLevelModel = BloodPressureUtils.getHrvLevelModel(hrvLevel);
        binding.tvHrvValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), hrv));
        binding.tvHrvLevel.setText(hrvLevelModel.getLevelText());
        float energy = record.getEnergy();
        int energyLevel = BloodPressureUtils.getEnergyLevel(energy);
        HealthLevelModel energyLevelModel = BloodPressureUtils.getEnergyLevelModel(energyLevel);
        binding.tvEnergyValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), energy));
        binding.tvEnergyLevel.setText(energyLevelModel.getLevelText());
    }


    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // Order matters here: binding and viewModel must exist before setupInsets and
        // observeViewModel touch them. bindHrvRecord(null) shows the empty state until the first
        // HRV emission arrives.
        binding = FragmentHealthBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        setupInsets();
        bindHrvRecord(null);
        observeViewModel();
        binding.tvMeasureTime.setOnClickListener(view -> openMeasureHistory(view));
        binding.btnCheckStress.setOnClickListener(view -> startMeasure(view));
        binding.moodTrackerView.setAddRunnable(() -> openMoodAdd());
        binding.moodTrackerView.setDetailRunnable(() -> openMoodDetail());
        binding.btnBloodPressure.setOnClickListener(view -> openBpDetail(view));
        binding.btnBloodSugar.setOnClickListener(view -> openBsDetail(view));
        binding.btnAiDoctor.setOnClickListener(view -> openAiDoctor(view));
        binding.btnScanner.setOnClickListener(view -> onScanClick(view));
        binding.lyHealthSound.setOnClickListener(view -> onTipsButtonClick(view));

        setupLists();
        
        // 初始化引导点击
        binding.guideBtnBloodPressure.setOnClickListener(view -> openBpDetailAndHideHint(view));

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The binding is kept after the view is gone, so only the finger animation is cleared
        // here.
        super.onDestroy();
        if (binding != null) {
            binding.guideFingerBp.clearAnimation();
        }
    }

    /**
     * Show and hide transactions don't call onResume, so the status bar style and the guide
     * overlay are reapplied here when the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Fragment 显示时重新设置状态栏样式
            StatusBarUtils.setLightStatusBar(getActivity(), false);
            updateFingerHint();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden, so a hidden tab neither changes the status bar nor toggles the
        // host footer.
        if (!isHidden()) {
            // 返回本页面时重新设置状态栏样式
            StatusBarUtils.setLightStatusBar(getActivity(), false);
            updateFingerHint();
        }
    }

    /**
     * Fills the vertical tips and FAQ lists and the horizontal sound strip from their
     * repositories, each through a DataBoundListAdapter and replaceItems.
     */
    private void setupLists() {
        {
            DataBoundListAdapter<HealthTipsModel, ItemHealthTipViewBinding> adapter = new HealthTipAdapter();
            adapter.replaceItems(HealthTipsRepository.getTipsList());
            binding.tipRecyclerView.setAdapter(adapter);
            setupFaq();
        }

        // The 15dp spacing is converted to pixels once, and the decoration below captures it.
        int spacing = DeviceUtils.dpToPx(getContext(), 15.0F);
        // Every item gets the spacing on its right, and the item at position 0 also gets it on its
        // left. The result is equal gaps between items and at both ends of the horizontal strip.
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View itemView, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, itemView, parent, state);
                if (parent.getAdapter() != null) {
                    int position = parent.getChildAdapterPosition(itemView);
                    int itemCount = parent.getAdapter().getItemCount();
                    if (position == 0) {
                        outRect.left = spacing;
                    }
                    outRect.right = spacing;
                } else {
                    outRect.right = spacing;
                }
            }
        };
        binding.recyclerViewSound.addItemDecoration(decoration);
        // The default layout manager is vertical, so the orientation is switched to horizontal
        // before it is attached.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewSound.setLayoutManager(layoutManager);
        DataBoundListAdapter<SoundsModel, ItemSoundHorViewBinding> adapter = new SoundHorAdapter();
        adapter.replaceItems(SoundsRepository.getSounds());
        binding.recyclerViewSound.setAdapter(adapter);
    }

}
