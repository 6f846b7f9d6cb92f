/*
 * Loads HRV records from the main DAO and publishes them through one LiveData, collecting the
 * subscriptions so they end when the view model is cleared. Both loaders write the same LiveData,
 * so its observers get whichever list was emitted last, either all records or the latest.
 */
package com.welvavik.pressure.bp.ui.measure;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import rxutils.RxSchedulers;

import transformer.SchedulerTransformer;

public class MeasureViewModel extends ViewModel {

    private final MutableLiveData<List<HrvRecordModel>> historyLiveData;

    private final CompositeDisposable disposables;

    public MeasureViewModel() {
        historyLiveData = new MutableLiveData<>();
        disposables = new CompositeDisposable();
    }

    public void loadHistory() {

        // ioToMain switches results to the main thread, where setValue must be called; each call
        // adds one more subscription.
        disposables.add(
                BpRecordRepository.getInstance().getMainDao().observeAllHrv()
                        .compose(SchedulerTransformer.create())
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(historyLiveData::setValue));
    }

    public void loadLatest() {
        disposables.add(
                BpRecordRepository.getInstance().getMainDao().observeLatestHrv()
                        .compose(SchedulerTransformer.create())
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(historyLiveData::setValue));
    }

    public LiveData<List<HrvRecordModel>> getHistory() {
        return historyLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing ends every subscription the loaders added, so no emission reaches the LiveData
        // afterwards.
        disposables.dispose();
    }
}
