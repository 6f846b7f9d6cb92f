/*
 * Backs the Today screen's day and week tracker views. Each load method asks a repository for
 * records in a time range on a background scheduler, receives the list on the main thread and
 * folds it into LiveData. Day results (isDay true) set a per-tracker done flag and one slot of the
 * shared TodayStatusDayModel, using tracker index 0 for BP, 1 for BS, 2 for HRV, 3 for BMI, 4 for
 * water, 5 for food scan and 7 for steps. Week results mark one boolean per day in the matching
 * array of the shared TodayStatusWeekModel. Both models are changed in place and then set again so
 * that observers are notified. Subscriptions are kept in separate groups, so day, week and
 * combined day requests can be cancelled apart from one another.
 */
package com.welvavik.pressure.bp.ui.today;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.TodayStatusDayModel;
import com.welvavik.pressure.bp.beans.TodayStatusWeekModel;
import com.welvavik.pressure.bp.beans.TodayTrackerID;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.List;

import rxutils.RxSchedulers;
import transformer.SchedulerTransformer;

public class TodayViewModel extends ViewModel {

    /**
     * Set to the current time in the constructor and changed only by setCurrentDate; nothing in
     * this class reloads data when it changes.
     */
    private final MutableLiveData<Long> currentDate = new MutableLiveData<>();
    private final MutableLiveData<TodayStatusWeekModel> weekStatus = new MutableLiveData<>();
    /**
     * Holds one shared instance that every day callback and buildDayStatus change in place; the
     * callbacks depend on it being non-null, and the constructor sets it before any load starts.
     */
    private final MutableLiveData<TodayStatusDayModel> dayStatus = new MutableLiveData<>();
    /**
     * The done flags are written only by day-mode results, and an empty result list sets the flag
     * to false.
     */
    private final MutableLiveData<Boolean> bpDone = new MutableLiveData<>();
    private final MutableLiveData<Boolean> bsDone = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hrDone = new MutableLiveData<>();
    private final MutableLiveData<Boolean> bmiDone = new MutableLiveData<>();
    private final MutableLiveData<StepInfo> stepInfo = new MutableLiveData<>();
    private final MutableLiveData<List<WaterModel>> waterRecords = new MutableLiveData<>();
    private final MutableLiveData<Boolean> foodScanDone = new MutableLiveData<>();

    /**
     * Each loader adds its request to dayDisposables or weekDisposables according to isDay;
     * zipDisposables holds only loadDayStatus subscriptions.
     */
    private final CompositeDisposable dayDisposables = new CompositeDisposable();
    private final CompositeDisposable weekDisposables = new CompositeDisposable();
    private final CompositeDisposable zipDisposables = new CompositeDisposable();

    public TodayViewModel() {
        this.currentDate.setValue(System.currentTimeMillis());
        this.dayStatus.setValue(new TodayStatusDayModel());

        final TodayStatusWeekModel weekModel = new TodayStatusWeekModel();
        // The week query starts before weekStatus is set, and its callbacks read
        // weekStatus.getValue(), so they need that value in place by the time results are
        // delivered on the main thread.
        loadAll(weekModel.getStartTime(), weekModel.getEndTime(), false);
        this.weekStatus.setValue(weekModel);
    }

    public LiveData<Boolean> getBpDone() {
        return bpDone;
    }

    public LiveData<Boolean> getBsDone() {
        return bsDone;
    }

    public LiveData<TodayStatusDayModel> getDayStatus() {
        return dayStatus;
    }

    public LiveData<Boolean> getFoodScanDone() {
        return foodScanDone;
    }

    public LiveData<Boolean> getHrDone() {
        return hrDone;
    }

    public LiveData<Long> getCurrentDate() {
        return currentDate;
    }

    public LiveData<StepInfo> getStepInfo() {
        return stepInfo;
    }

    public LiveData<List<WaterModel>> getWaterRecords() {
        return waterRecords;
    }

    public LiveData<TodayStatusWeekModel> getWeekStatus() {
        return weekStatus;
    }

    public LiveData<Boolean> getBmiDone() {
        return bmiDone;
    }

    public void setCurrentDate(long timestamp) {
        this.currentDate.setValue(timestamp);
    }

    /**
     * clear() cancels the pending requests but leaves the composite usable, so later loads can
     * still add to it.
     */
    public void disposeDayRequests() {
        dayDisposables.clear();
    }

    /**
     * Cancels day and week requests only; a pending loadDayStatus subscription in zipDisposables
     * keeps running.
     */
    public void disposeAll() {
        disposeDayRequests();
        disposeWeekRequests();
    }

    public void disposeWeekRequests() {
        weekDisposables.clear();
    }

    /**
     * isDay decides both which disposable group owns the request and how applyBmiRecords reads the
     * result.
     */
    public void loadBmi(long startTime, long stopTime, boolean isDay) {
        CompositeDisposable disposables = isDay ? dayDisposables : weekDisposables;
        disposables.add(BpRecordRepository.getInstance().getBmiBetween(startTime, stopTime)
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.mainThread())
                .subscribe(bmiRecords -> applyBmiRecords(isDay, startTime, stopTime, bmiRecords)));
    }

    private void applyBmiRecords(boolean isDay, long startTime, long stopTime, List<BmiRecordModel> bmiRecords) throws Exception {
        if (isDay) {
            // Any BMI record in the range counts as done for the day; the number of records does
            // not matter.
            bmiDone.setValue(!bmiRecords.isEmpty());

            final TodayStatusDayModel dayModel = dayStatus.getValue();
            dayModel.setTrackerFinish(3, !bmiRecords.isEmpty());
            dayStatus.setValue(dayModel);

        } else {
            // The week branch runs only when the requested range lies inside the current week's
            // bounds, so results for a range outside it are dropped without any change.
            if (startTime >= weekStatus.getValue().getStartTime() && stopTime <= weekStatus.getValue().getEndTime()) {

                final TodayStatusWeekModel weekModel = weekStatus.getValue();
                int daySlots = weekModel.getBmiStatus().length;

                // Every slot is reset first, so a day loses its mark once its records are gone;
                // because the whole array is reset, a request covering only part of the week also
                // clears the days outside that request.
                Arrays.fill(weekModel.getBmiStatus(), false);

                // Offsets are counted from the week's first day rather than the requested start,
                // so a request that begins midweek still puts each record in its own weekday slot.
                startTime = weekStatus.getValue().getStartTime();
                for (int i = 0; i < bmiRecords.size(); i++) {
                    // If daysBetween returns 2 for a record, slot 2 is marked; an offset below 0,
                    // or equal to or above the array length, falls outside the week and is
                    // skipped.
                    final int position = DateUtils.daysBetween(startTime, bmiRecords.get(i).getDataChangesTime());
                    if (position >= 0 && position < daySlots) {
                        weekModel.getBmiStatus()[position] = true;
                    }
                }

                // Setting the same changed instance again is what notifies observers, since
                // LiveData dispatches on every setValue call.
                weekStatus.setValue(weekModel);
            }
        }
    }

    public void loadBp(long startTime, long stopTime, boolean isDay) {
        CompositeDisposable disposables = isDay ? dayDisposables : weekDisposables;
        disposables.add(BpRecordRepository.getInstance().getBpRecordsBetween(startTime, stopTime)
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.mainThread())
                .subscribe(bpRecords -> applyBpRecords(isDay, startTime, stopTime, bpRecords)));
    }

    /**
     * Follows the same rules as applyBmiRecords, but writes bpDone, tracker slot 0 and the BP week
     * array.
     */
    private void applyBpRecords(boolean isDay, long startTime, long stopTime, List<BpRecordModel> bpRecords) throws Exception {
        if (isDay) {
            bpDone.setValue(!bpRecords.isEmpty());

            final TodayStatusDayModel dayModel = dayStatus.getValue();
            dayModel.setTrackerFinish(0, !bpRecords.isEmpty());
            dayStatus.setValue(dayModel);

        } else {
            if (startTime >= weekStatus.getValue().getStartTime() && stopTime <= weekStatus.getValue().getEndTime()) {

                final TodayStatusWeekModel weekModel = weekStatus.getValue();
                int daySlots = weekModel.getBpStatus().length;

                Arrays.fill(weekModel.getBpStatus(), false);

                startTime = weekStatus.getValue().getStartTime();
                for (int i = 0; i < bpRecords.size(); i++) {
                    final int position = DateUtils.daysBetween(startTime, bpRecords.get(i).getDataChangesTime());
                    if (position >= 0 && position < daySlots) {
                        weekModel.getBpStatus()[position] = true;
                    }
                }

                weekStatus.setValue(weekModel);
            }
        }
    }

    public void loadBs(long startTime, long stopTime, boolean isDay) {
        CompositeDisposable disposables = isDay ? dayDisposables : weekDisposables;
        disposables.add(BpRecordRepository.getInstance().getBsBetween(startTime, stopTime)
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.mainThread())
                .subscribe(bsRecords -> applyBsRecords(isDay, startTime, stopTime, bsRecords)));
    }

    /**
     * Follows the same rules as applyBmiRecords, but writes bsDone, tracker slot 1 and the BS week
     * array.
     */
    private void applyBsRecords(boolean isDay, long startTime, long stopTime, List<BsRecordModel> bsRecords) throws Exception {
        if (isDay) {
            bsDone.setValue(!bsRecords.isEmpty());

            final TodayStatusDayModel dayModel = dayStatus.getValue();
            dayModel.setTrackerFinish(1, !bsRecords.isEmpty());
            dayStatus.setValue(dayModel);

        } else {
            if (startTime >= weekStatus.getValue().getStartTime() && stopTime <= weekStatus.getValue().getEndTime()) {

                final TodayStatusWeekModel weekModel = weekStatus.getValue();
                int daySlots = weekModel.getBsStatus().length;

                Arrays.fill(weekModel.getBsStatus(), false);

                startTime = weekStatus.getValue().getStartTime();
                for (int i = 0; i < bsRecords.size(); i++) {
                    final int position = DateUtils.daysBetween(startTime, bsRecords.get(i).getDataChangesTime());
                    if (position >= 0 && position < daySlots) {
                        weekModel.getBsStatus()[position] = true;
                    }
                }

                weekStatus.setValue(weekModel);
            }
        }
    }

    /**
     * loadAll does not call this loader, so food scan data arrives only through this method or
     * loadTracker with index 5.
     */
    public void loadFoodScan(long startTime, long stopTime, boolean isDay) {
        CompositeDisposable disposables = isDay ? dayDisposables : weekDisposables;
        disposables.add(ScanHistoryRepository.getInstance().getFoodsBetween(startTime, stopTime)
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.mainThread())
                .subscribe(foods -> applyFoodScanRecords(isDay, startTime, stopTime, foods)));

    }

    private void applyFoodScanRecords(boolean isDay, long startTime, long stopTime, List<FoodBean> foods) throws Exception {
        if (isDay) {
            foodScanDone.setValue(!foods.isEmpty());

            final TodayStatusDayModel dayModel = dayStatus.getValue();
            dayModel.setTrackerFinish(5, !foods.isEmpty());
            dayStatus.setValue(dayModel);

        } else {
            if (startTime >= weekStatus.getValue().getStartTime() && stopTime <= weekStatus.getValue().getEndTime()) {

                final TodayStatusWeekModel weekModel = weekStatus.getValue();
                int daySlots = weekModel.getFoodScanStatus().length;

                Arrays.fill(weekModel.getFoodScanStatus(), false);

                startTime = weekStatus.getValue().getStartTime();
                for (int i = 0; i < foods.size(); i++) {
                    // Food records are placed by getTimestamps() instead of getDataChangesTime(),
                    // which the other trackers use.
                    final int position = DateUtils.daysBetween(startTime, foods.get(i).getTimestamps());
                    if (position >= 0 && position < daySlots) {
                        weekModel.getFoodScanStatus()[position] = true;
                    }
                }

                weekStatus.setValue(weekModel);
            }

        }
    }

    /**
     * Starts six independent requests, and each result updates its own tracker as it arrives, in
     * no fixed order; food scan is not among them.
     */
    public void loadAll(long startTime, long stopTime, boolean isDay) {
        loadBp(startTime, stopTime, isDay);
        loadBs(startTime, stopTime, isDay);
        loadHrv(startTime, stopTime, isDay);
        loadBmi(startTime, stopTime, isDay);
        loadWater(startTime, stopTime, isDay);
        loadSteps(startTime, stopTime, isDay);
    }

    /**
     * Maps a tracker index to its loader, using the same indices that setTrackerFinish receives;
     * any other value, including 6, starts nothing.
     */
    public void loadTracker(@TodayTrackerID int trackType, long startTime, long stopTime, boolean isDay) {
        switch (trackType) {
            case 0:
                loadBp(startTime, stopTime, isDay);
                break;
            case 1:
                loadBs(startTime, stopTime, isDay);
                break;
            case 2:
                loadHrv(startTime, stopTime, isDay);
                break;
            case 3:
                loadBmi(startTime, stopTime, isDay);
                break;
            case 4:
                loadWater(startTime, stopTime, isDay);
                break;
            case 5:
                loadFoodScan(startTime, stopTime, isDay);
                break;
            case 7:
                loadSteps(startTime, stopTime, isDay);
                break;
        }
    }

    public void loadHrv(long startTime, long stopTime, boolean isDay) {
        CompositeDisposable disposables = isDay ? dayDisposables : weekDisposables;
        disposables.add(BpRecordRepository.getInstance().getHrvBetween(startTime, stopTime)
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.mainThread())
                .subscribe(hrvRecords -> applyHrvRecords(isDay, startTime, stopTime, hrvRecords)));
    }

    /**
     * HRV results drive hrDone and tracker slot 2, and otherwise follow the same rules as
     * applyBmiRecords.
     */
    private void applyHrvRecords(boolean isDay, long startTime, long stopTime, List<HrvRecordModel> hrvRecords) throws Exception {
        if (isDay) {
            hrDone.setValue(!hrvRecords.isEmpty());

            final TodayStatusDayModel dayModel = dayStatus.getValue();
            dayModel.setTrackerFinish(2, !hrvRecords.isEmpty());
            dayStatus.setValue(dayModel);

        } else {
            if (startTime >= weekStatus.getValue().getStartTime() && stopTime <= weekStatus.getValue().getEndTime()) {

                final TodayStatusWeekModel weekModel = weekStatus.getValue();
                int daySlots = weekModel.getHrStatus().length;

                Arrays.fill(weekModel.getHrStatus(), false);

                startTime = weekStatus.getValue().getStartTime();
                for (int i = 0; i < hrvRecords.size(); i++) {
                    final int position = DateUtils.daysBetween(startTime, hrvRecords.get(i).getDataChangesTime());
                    if (position >= 0 && position < daySlots) {
                        weekModel.getHrStatus()[position] = true;
                    }
                }

                weekStatus.setValue(weekModel);
            }
        }
    }

    public void loadSteps(long startTime, long stopTime, boolean isDay) {
        CompositeDisposable disposables = isDay ? dayDisposables : weekDisposables;
        // Only RxSchedulers.mainThread() is composed here; this chain has no
        // SchedulerTransformer.create() step, unlike the other loaders.
        disposables.add(BpRecordRepository.getInstance().getStepsBetween(startTime, stopTime)
                .compose(RxSchedulers.mainThread())
                .subscribe(records -> applyStepRecords(isDay, startTime, stopTime, records)));
    }

    private void applyStepRecords(boolean isDay, long startTime, long stopTime, List<StepInfo> records) throws Exception {
        if (isDay) {
            // Only the first record is used for the day. A null list and an empty list both
            // publish a null stepInfo and mark the tracker unfinished.
            final StepInfo info = records != null && !records.isEmpty() ? records.get(0) : null;
            stepInfo.setValue(info);

            final int goal = SettingsPrefs.getStepGoal(App.context());
            // With a goal of 6000, a first record of 6500 steps finishes the tracker, while 5999
            // steps does not.
            final boolean isFinish = info != null && info.getSteps() >= goal;

            final TodayStatusDayModel dayModel = dayStatus.getValue();
            dayModel.setTrackerFinish(7, isFinish);
            dayStatus.setValue(dayModel);

        } else {
            if (startTime >= weekStatus.getValue().getStartTime() && stopTime <= weekStatus.getValue().getEndTime()) {

                final TodayStatusWeekModel weekModel = weekStatus.getValue();
                int daySlots = weekModel.getStepStatus().length;

                Arrays.fill(weekModel.getStepStatus(), false);

                startTime = weekStatus.getValue().getStartTime();
                // The goal is read once, before the loop. getStepId serves as the record's time
                // when the day offset is worked out.
                final float goal = SettingsPrefs.getStepGoal(App.context());
                for (int i = 0; i < records.size(); i++) {
                    final int position = DateUtils.daysBetween(startTime, records.get(i).getStepId());
                    if (position >= 0 && position < daySlots) {
                        // Each slot is set to true or false from a single record, so when two
                        // records fall on the same day, the later one in the list decides.
                        if (records.get(i).getSteps() >= goal)
                            weekModel.getStepStatus()[position] = true;
                        else
                            weekModel.getStepStatus()[position] = false;
                    }
                }

                weekStatus.setValue(weekModel);
            }
        }
    }

    /**
     * Runs the six day queries, without food scan, and joins them with zip, which waits for one
     * list from every source before building a single day model.
     */
    public void loadDayStatus(long startTime, long stopTime) {
        Observable<List<BpRecordModel>> bpSource = BpRecordRepository.getInstance().getBpRecordsBetween(startTime, stopTime)
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.mainThread());

        Observable<List<BsRecordModel>> bsSource = BpRecordRepository.getInstance().getBsBetween(startTime, stopTime)
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.mainThread());

        Observable<List<HrvRecordModel>> hrvSource = BpRecordRepository.getInstance().getHrvBetween(startTime, stopTime)
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.mainThread());

        Observable<List<BmiRecordModel>> bmiSource = BpRecordRepository.getInstance().getBmiBetween(startTime, stopTime)
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.mainThread());

        Observable<List<WaterModel>> waterSource = BpRecordRepository.getInstance().getWatersBetween(startTime, stopTime)
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.mainThread());

        Observable<List<StepInfo>> stepSource = BpRecordRepository.getInstance().getStepsBetween(startTime, stopTime)
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.mainThread());

        // The sources are passed in the order bp, bs, bmi, water, hrv, step to match
        // buildDayStatus's parameters; the compiler checks this order because each list type is
        // different.
        zipDisposables.add(Observable.zip(bpSource, bsSource, bmiSource, waterSource, hrvSource, stepSource, this::buildDayStatus)
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.mainThread())
                .subscribe(this::saveDayStatus));
    }

    /**
     * Changes the current dayStatus instance rather than a copy. It updates slots 0 to 4 and 7 and
     * leaves food scan slot 5 as it was. It does not touch the done flags, waterRecords or
     * stepInfo.
     */
    private TodayStatusDayModel buildDayStatus(List<BpRecordModel> bp,
                                               List<BsRecordModel> bs,
                                               List<BmiRecordModel> bmi,
                                               List<WaterModel> waters,
                                               List<HrvRecordModel> hrv,
                                               List<StepInfo> steps) throws Exception {

        final TodayStatusDayModel dayModel = dayStatus.getValue();
        dayModel.setTrackerFinish(0, !bp.isEmpty());
        dayModel.setTrackerFinish(1, !bs.isEmpty());
        dayModel.setTrackerFinish(2, !hrv.isEmpty());
        dayModel.setTrackerFinish(3, !bmi.isEmpty());

        // With a goal of 2000, cups of 500, 750 and 800 add up to 2050, which finishes the
        // tracker; an empty list adds up to 0, which finishes it only when the goal is 0 or less.
        float goal = SettingsPrefs.getWaterGoal(App.context());
        float sumWater = 0f;
        for (WaterModel w : waters) sumWater += w.getCupVol();

        dayModel.setTrackerFinish(4, sumWater >= goal);

        final int goalStep = SettingsPrefs.getStepGoal(App.context());
        final boolean isFinishStep = !steps.isEmpty() && steps.get(0).getSteps() >= goalStep;
        dayModel.setTrackerFinish(7, isFinishStep);

        return dayModel;
    }

    /**
     * Clearing zipDisposables inside the first result disposes the combined subscription, so only
     * the first combined emission is applied; any other pending loadDayStatus request is cancelled
     * along with it.
     */
    private void saveDayStatus(TodayStatusDayModel dayModel) throws Exception {
        zipDisposables.clear();
        this.dayStatus.setValue(dayModel);
    }

    public void loadWater(long startTime, long stopTime, boolean isDay) {
        CompositeDisposable disposables = isDay ? dayDisposables : weekDisposables;
        disposables.add(BpRecordRepository.getInstance().getWatersBetween(startTime, stopTime)
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.mainThread())
                .subscribe(waters -> applyWaterRecords(isDay, startTime, stopTime, waters)));
    }

    private void applyWaterRecords(boolean isDay, long startTime, long stopTime, List<WaterModel> waters) throws Exception {
        if (isDay) {
            // The raw list for the day is published first, and the completion check follows from
            // the same list.
            this.waterRecords.setValue(waters);

            final TodayStatusDayModel dayModel = dayStatus.getValue();

            float goal = SettingsPrefs.getWaterGoal(App.context());
            float sumWater = 0f;
            for (WaterModel w : waters) sumWater += w.getCupVol();

            dayModel.setTrackerFinish(4, sumWater >= goal);

            dayStatus.setValue(dayModel);

        } else {
            if (startTime >= weekStatus.getValue().getStartTime() && stopTime <= weekStatus.getValue().getEndTime()) {

                final TodayStatusWeekModel weekModel = weekStatus.getValue();
                int daySlots = weekModel.getWaterStatus().length;

                Arrays.fill(weekModel.getWaterStatus(), false);

                startTime = weekStatus.getValue().getStartTime();

                // Volumes are added up per day and compared only afterwards, so several cups on
                // one day can reach the goal together. With a goal of 2000, cups of 1200 and 900
                // in slot 3 give 2100 and mark it true, while a single 1500 in slot 4 stays false.
                float[] waterVolume = new float[daySlots];
                for (int i = 0; i < waters.size(); i++) {
                    final int position = DateUtils.daysBetween(startTime, waters.get(i).getDataChangesTime());
                    if (position >= 0 && position < daySlots) {
                        waterVolume[position] += waters.get(i).getCupVol();
                    }
                }

                float goal = SettingsPrefs.getWaterGoal(App.context());
                for (int i = 0; i < daySlots; i++) {
                    if (waterVolume[i] >= goal) {
                        weekModel.getWaterStatus()[i] = true;
                    } else {
                        weekModel.getWaterStatus()[i] = false;
                    }
                }

                weekStatus.setValue(weekModel);
            }
        }
    }
}
