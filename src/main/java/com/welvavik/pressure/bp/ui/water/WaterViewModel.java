/*
 * Holds the current list of water records for observers and writes or deletes records through the
 * repository singleton. loadRecords subscribes to the repository stream and publishes each emitted
 * list on the main thread. addCup and deleteLatest do their repository work on a background
 * thread. deleteLatest acts on the list most recently published, so loadRecords must have
 * delivered a list first.
 */
package com.welvavik.pressure.bp.ui.water;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import rxutils.RxSchedulers;

import transformer.SchedulerTransformer;

public class WaterViewModel extends ViewModel {
    private MutableLiveData<List<WaterModel>> records = new MutableLiveData<>();
    /**
     * Collects the subscriptions made in loadRecords so onCleared can stop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private static void addWater(float amount) {
        WaterModel model = new WaterModel();
        model.setRecordTime(System.currentTimeMillis());
        // A new record starts with its change time equal to its record time.
        model.setDataChangesTime(model.getRecordTime());
        model.setCupVol(amount);
        BpRecordRepository.getInstance().saveWaters(model);
    }

    private static void removeLatest(List<WaterModel> data) {
        // Deletes element 0 of the list passed in. The caller guarantees the list is not empty.
        BpRecordRepository.getInstance().deleteWaters(data.get(0));
    }

    public void addCup(float amount) {
        ThreadUtils.runOnBackground(() -> addWater(amount));
    }

    public void loadRecords() {
        // Each call adds another subscription; every emission replaces the LiveData value.
        disposables.add(BpRecordRepository.getInstance().getWaters()
                .compose(SchedulerTransformer.create())
                .compose(RxSchedulers.ioToMain())
                .subscribe(waters -> {
                    // setValue needs the main thread, which the ioToMain transformer provides for
                    // this callback.
                    records.setValue(waters);
                }));
    }

    public LiveData<List<WaterModel>> getRecords() {
        return records;
    }

    public void deleteLatest() {
        // The current value is captured on the calling thread and handed to the background task.
        List<WaterModel> current = records.getValue();
        if (current == null || current.isEmpty()) {
            return;
        }
        ThreadUtils.runOnBackground(() -> removeLatest(current));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
