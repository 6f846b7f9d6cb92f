/*
 * Holds two alarm lists for the reminder screens, all alarms and water alarms, each filled on
 * demand from the repository. Each load runs the repository stream through two scheduler
 * transformers, ending on the main thread, then sets the matching LiveData value. All
 * subscriptions are kept in one CompositeDisposable, which is disposed when the view model is
 * cleared.
 */
package com.welvavik.pressure.bp.alarm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import rxutils.RxSchedulers;

import transformer.SchedulerTransformer;

public class AlarmViewModel extends ViewModel {
    private MutableLiveData<List<AlarmModel>> alarms = new MutableLiveData<>();
    private MutableLiveData<List<AlarmModel>> waterAlarms = new MutableLiveData<>();
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * setValue must run on the main thread, which the ioToMain transformer provides for these
     * callbacks.
     */
    private void postAlarms(List<AlarmModel> value) throws Exception {
        alarms.setValue(value);
    }

    private void postWaterAlarms(List<AlarmModel> value) throws Exception {
        waterAlarms.setValue(value);
    }

    public AlarmViewModel() {
    }

    /**
     * Each call adds a new subscription, and results from all of them set the same LiveData.
     */
    public void loadAlarms() {
        disposables.add(BpRecordRepository.getInstance().getAlarms()
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.ioToMain())
                .subscribe(this::postAlarms));
    }

    public void loadWaterAlarms() {
        disposables.add(BpRecordRepository.getInstance().getWaterAlarms()
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.ioToMain())
                .subscribe(this::postWaterAlarms));
    }

    public LiveData<List<AlarmModel>> getAlarms() {
        return alarms;
    }

    public LiveData<List<AlarmModel>> getWaterAlarms() {
        return waterAlarms;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
