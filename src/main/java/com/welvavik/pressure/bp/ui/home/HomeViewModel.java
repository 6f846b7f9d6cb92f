/*
 * Exposes the latest record for each health metric as LiveData, filled from RxJava streams
 * supplied by the repositories. Each load method subscribes to a repository or DAO stream and
 * composes scheduler transformers so emissions reach the main thread. A handler then publishes the
 * first list element, or null when there is none. Every subscription goes into one
 * CompositeDisposable, which onCleared disposes. Calling a load method again adds a second,
 * independent subscription.
 */
package com.welvavik.pressure.bp.ui.home;

import android.app.Activity;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import rxutils.RxSchedulers;

import transformer.SchedulerTransformer;

public class HomeViewModel extends ViewModel {

    /**
     * Fields are package-private and mutable; the public getters return them typed as LiveData, so
     * callers outside the package cannot set values.
     */
    MutableLiveData<BpRecordModel> bpRecord = new MutableLiveData<>();
    MutableLiveData<BsRecordModel> bsRecord = new MutableLiveData<>();
    MutableLiveData<BmiRecordModel> bmiRecord = new MutableLiveData<>();
    MutableLiveData<HrRecordModel> hrRecord = new MutableLiveData<>();
    MutableLiveData<HrvRecordModel> hrvRecord = new MutableLiveData<>();

    MutableLiveData<List<WaterModel>> waterList = new MutableLiveData<>();

    MutableLiveData<StepInfo> stepInfo = new MutableLiveData<>();

    MutableLiveData<Integer> scanCount = new MutableLiveData<>();
    MutableLiveData<MoodModel> mood = new MutableLiveData<>();
    MutableLiveData<Integer> time = new MutableLiveData<>();
    /**
     * Holds every load subscription until onCleared.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * setValue is only legal on the main thread, so this handler and the others rely on the
     * ioToMain composition upstream; a null or empty list publishes null so observers can clear
     * their display.
     */
    private void onBpRecordsLoaded(List<BpRecordModel> models) throws Exception {
        if (models != null && !models.isEmpty()) {
            bpRecord.setValue(models.get(0));
        } else {
            bpRecord.setValue(null);
        }
    }

    private void onBsRecordsLoaded(List<BsRecordModel> models) throws Exception {
        if (models != null && !models.isEmpty()) {
            bsRecord.setValue(models.get(0));
        } else {
            bsRecord.setValue(null);
        }
    }

    /**
     * The count is passed through unchanged, so a null emission reaches observers as null.
     */
    private void onScanCountLoaded(Integer count) throws Exception {
        scanCount.setValue(count);
    }

    private void onHrvRecordsLoaded(List<HrvRecordModel> models) throws Exception {
        if (models != null && !models.isEmpty()) {
            hrvRecord.setValue(models.get(0));
        } else {
            hrvRecord.setValue(null);
        }
    }

    /**
     * The model is dereferenced, so it must not be null; an empty model is published as null.
     */
    private void onMoodLoaded(MoodModel model) throws Exception {
        if (!model.isEmpty()) {
            mood.setValue(model);
        } else {
            mood.setValue(null);
        }
    }

    /**
     * Only the first entry is checked, and it counts only if its date string equals today's
     * formatted date, ignoring case. If the first entry is dated yesterday, null is published even
     * when other entries exist.
     */
    private void onStepsLoaded(List<StepInfo> infos) throws Exception {
        if (infos != null && infos.size() > 0) {
            final StepInfo info = infos.get(0);
            if (info.getDate().equalsIgnoreCase(DateUtils.formatDate(System.currentTimeMillis()))) {
                stepInfo.setValue(info);
                return;
            }
        }
        stepInfo.setValue(null);
    }

    /**
     * Below Android 10 (API 29, Q) this returns false without any check; from Q upward it asks
     * RxPermissions for the current grant state.
     */
    public boolean isPermissionGranted(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? new RxPermissions(activity).isGranted(
                StringDecryptor.decrypt("", "")) : false;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setTime(int time) {
        this.time.setValue(time);
    }

    /**
     * Each call adds a new subscription to the latest-BP stream, so repeated calls deliver every
     * emission to the handler more than once.
     */
    public void loadBpRecords() {
        compositeDisposable.add(BpRecordRepository.getInstance()
                .getMainDao()
                .observeLatestBp()
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.ioToMain())
                .subscribe(this::onBpRecordsLoaded));
    }

    public void loadBsRecords() {
        compositeDisposable.add(BpRecordRepository.getInstance()
                .getMainDao()
                .observeLatestBs()
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.ioToMain())
                .subscribe(this::onBsRecordsLoaded));
    }

    public void loadScanCount() {
        compositeDisposable.add(ScanHistoryRepository.getInstance()
                .getScanDao()
                .getScanCount()
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.ioToMain())
                .subscribe(this::onScanCountLoaded));
    }

    public void loadHrvRecords() {
        compositeDisposable.add(BpRecordRepository.getInstance()
                .getMainDao()
                .observeLatestHrv()
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.ioToMain())
                .subscribe(this::onHrvRecordsLoaded));
    }

    /**
     * Unlike the other loaders, this stream is composed with RxSchedulers.ioToMain alone.
     */
    public void loadMood() {
        compositeDisposable.add(BpRecordRepository.getInstance()
                .getTodayMood()
                .compose(RxSchedulers.ioToMain())
                .subscribe(this::onMoodLoaded));
    }

    public void loadSteps() {
        compositeDisposable.add(BpRecordRepository.getInstance()
                .getStepRecords()
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.ioToMain())
                .subscribe(this::onStepsLoaded));
    }

    /**
     * The water list is published as emitted, with no special handling for an empty list.
     */
    public void loadWater() {
        compositeDisposable.add(BpRecordRepository.getInstance()
                .getWaters()
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.ioToMain())
                .subscribe(waterList::setValue));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }

    public LiveData<BmiRecordModel> getBmiRecord() {
        return bmiRecord;
    }

    public LiveData<BpRecordModel> getBpRecord() {
        return bpRecord;
    }

    public LiveData<BsRecordModel> getBsRecord() {
        return bsRecord;
    }


    public LiveData<Integer> getTime() {
        return time;
    }

    // step

    public LiveData<StepInfo> getStepInfo() {
        return stepInfo;
    }

    public LiveData<Integer> getScanCount() {
        return scanCount;
    }

    public LiveData<HrRecordModel> getHrRecord() {
        return hrRecord;
    }

    public LiveData<HrvRecordModel> getHrvRecord() {
        return hrvRecord;
    }

    public LiveData<MoodModel> getMood() {
        return mood;
    }

    public LiveData<List<WaterModel>> getWater() {
        return waterList;
    }
}
