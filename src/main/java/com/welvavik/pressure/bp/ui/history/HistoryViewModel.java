/*
 * Each load method picks one repository stream and passes it to load, which subscribes through
 * RxSchedulers.ioToMain and writes every emitted list into a LiveData that screens read through
 * the getters. A target keeps at most one live subscription: a new load for it disposes the
 * earlier one, so a stream for an old range or filter can't overwrite the newer result. onCleared
 * ends whatever subscriptions remain.
 */
package com.welvavik.pressure.bp.ui.history;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxutils.RxSchedulers;

/**
 * Records of one type for the history list, the result charts and the dashboards. A dashboard also
 * observes the guide list of its type: it receives the loaded list when that list is empty. The water
 * dashboard reads the latest drinks and the totals per day, week or month (chart mode 1, 2, 3).
 */
public class HistoryViewModel extends ViewModel {

    private final MutableLiveData<List<BpRecordModel>> bpRecords = new MutableLiveData<>();
    private final MutableLiveData<List<BsRecordModel>> bsRecords = new MutableLiveData<>();
    private final MutableLiveData<List<HrRecordModel>> hrRecords = new MutableLiveData<>();
    private final MutableLiveData<List<BmiRecordModel>> bmiRecords = new MutableLiveData<>();
    private final MutableLiveData<List<BpRecordModel>> bpGuideRecords = new MutableLiveData<>();
    private final MutableLiveData<List<BsRecordModel>> bsGuideRecords = new MutableLiveData<>();
    private final MutableLiveData<List<HrRecordModel>> hrGuideRecords = new MutableLiveData<>();
    private final MutableLiveData<List<BmiRecordModel>> bmiGuideRecords = new MutableLiveData<>();
    private final MutableLiveData<List<WaterModel>> waterRecords = new MutableLiveData<>();
    private final MutableLiveData<List<FoodBean>> scanRecords = new MutableLiveData<>();
    private final MutableLiveData<List<MoodModel>> moodRecords = new MutableLiveData<>();
    private final MutableLiveData<List<WaterModel>> recentRecords = new MutableLiveData<>();
    private final MutableLiveData<List<WaterModel>> dailyRecords = new MutableLiveData<>();
    private final MutableLiveData<List<StepInfo>> stepHistory = new MutableLiveData<>();

    /**
     * Holds every live subscription so that onCleared can end them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The current subscription for each target LiveData, which load uses to find and end the one
     * it replaces.
     */
    private final Map<LiveData<?>, Disposable> loads = new HashMap<>();

    private <T> void load(Observable<List<T>> source, MutableLiveData<List<T>> target, MutableLiveData<List<T>> guide) {
        // CompositeDisposable.remove also disposes the subscription, so the old stream stops
        // writing into the target. Without this, two loads for the same target, such as
        // loadBsRecords followed by setStateFilter, would both keep updating it, and whichever
        // emitted last would win.
        Disposable previous = loads.remove(target);
        if (previous != null) {
            disposables.remove(previous);
        }
        // Every emission is written, not only the first, so the target follows the stream for as
        // long as the subscription lives.
        Disposable disposable = source.compose(RxSchedulers.ioToMain()).subscribe(list -> {
            target.setValue(list);
            // A non-empty list leaves the guide LiveData at whatever it last held. A null guide
            // (water, scans, mood, recent, daily and steps) skips this step.
            if (guide != null && list.isEmpty()) {
                guide.setValue(list);
            }
        });
        loads.put(target, disposable);
        disposables.add(disposable);
    }

    public LiveData<List<BpRecordModel>> getBpRecords() {
        return bpRecords;
    }

    public LiveData<List<BsRecordModel>> getBsRecords() {
        return bsRecords;
    }

    public LiveData<List<HrRecordModel>> getHrRecords() {
        return hrRecords;
    }

    public LiveData<List<BmiRecordModel>> getBmiRecords() {
        return bmiRecords;
    }

    public LiveData<List<BpRecordModel>> getBpGuideRecords() {
        return bpGuideRecords;
    }

    public LiveData<List<BsRecordModel>> getBsGuideRecords() {
        return bsGuideRecords;
    }

    public LiveData<List<HrRecordModel>> getHrGuideRecords() {
        return hrGuideRecords;
    }

    public LiveData<List<BmiRecordModel>> getBmiGuideRecords() {
        return bmiGuideRecords;
    }

    public LiveData<List<WaterModel>> getWaterRecords() {
        return waterRecords;
    }

    public LiveData<List<FoodBean>> getScanRecords() {
        return scanRecords;
    }

    public LiveData<List<MoodModel>> getMoodRecords() {
        return moodRecords;
    }

    public LiveData<List<WaterModel>> getRecentRecords() {
        return recentRecords;
    }

    public LiveData<List<WaterModel>> getDailyRecords() {
        return dailyRecords;
    }

    public LiveData<List<StepInfo>> getStepHistory() {
        return stepHistory;
    }

    public void loadBpRecords(long startTime, long endTime) {
        load(BpRecordRepository.getInstance().getBpRecordsBetween(startTime, endTime), bpRecords, bpGuideRecords);
    }

    public void loadBsRecords(long startTime, long endTime) {
        load(BpRecordRepository.getInstance().getBsBetween(startTime, endTime), bsRecords, bsGuideRecords);
    }

    /** Blood-sugar records measured in one state; -1 = all states. */
    public void setStateFilter(int state) {
        // Shares bsRecords and bsGuideRecords with loadBsRecords, so this call replaces any
        // date-range load and the reverse. Any state other than -1 goes to the DAO query.
        load(state == -1 ? BpRecordRepository.getInstance().getBsRecords()
                : BpRecordRepository.getInstance().getMainDao().observeBsByState(state), bsRecords, bsGuideRecords);
    }

    public void loadHrRecords(long startTime, long endTime) {
        load(BpRecordRepository.getInstance().getHrBetween(startTime, endTime), hrRecords, hrGuideRecords);
    }

    public void loadBmiRecords(long startTime, long endTime) {
        load(BpRecordRepository.getInstance().getBmiBetween(startTime, endTime), bmiRecords, bmiGuideRecords);
    }

    public void loadWaterRecords() {
        load(BpRecordRepository.getInstance().getWaterRecords(), waterRecords, null);
    }

    public void loadScanRecords(long startTime, long endTime) {
        load(ScanHistoryRepository.getInstance().getFoodsBetween(startTime, endTime), scanRecords, null);
    }

    public void loadMoodRecords(long startTime, long endTime) {
        load(BpRecordRepository.getInstance().getMoodsBetween(startTime, endTime), moodRecords, null);
    }

    public void loadRecentRecords(int count) {
        load(BpRecordRepository.getInstance().getRecentWaters(count), recentRecords, null);
    }

    public void setChartMode(int chartMode) {
        BpRecordRepository repository = BpRecordRepository.getInstance();
        // Mode 1 reads the same stream as loadWaterRecords but writes it into dailyRecords, so the
        // two targets load independently. Mode 2 reads the water logs, and any other value, 3 or
        // not, reads the intakes.
        load(chartMode == 1 ? repository.getWaterRecords()
                : chartMode == 2 ? repository.getWaterLogs() : repository.getWaterIntakes(), dailyRecords, null);
    }

    public void loadStepHistory() {
        load(BpRecordRepository.getInstance().getStepRecords(), stepHistory, null);
    }

    /**
     * Reloads one record type: 0 blood pressure, 1 blood sugar, 2 heart rate, 3 BMI, 4 water, 5
     * scans, 6 mood. Type 4 ignores both times, and any other value loads nothing. Recent waters,
     * daily water and steps reload only through their own methods.
     */
    public void reloadRecords(@MainFunctionID int type, long startTime, long endTime) {
        switch (type) {
            case 0:
                loadBpRecords(startTime, endTime);
                break;
            case 1:
                loadBsRecords(startTime, endTime);
                break;
            case 2:
                loadHrRecords(startTime, endTime);
                break;
            case 3:
                loadBmiRecords(startTime, endTime);
                break;
            case 4:
                loadWaterRecords();
                break;
            case 5:
                loadScanRecords(startTime, endTime);
                break;
            case 6:
                loadMoodRecords(startTime, endTime);
                break;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Ends every subscription still held, so no stream writes into this ViewModel's LiveData
        // after it is cleared.
        disposables.dispose();
    }
}
