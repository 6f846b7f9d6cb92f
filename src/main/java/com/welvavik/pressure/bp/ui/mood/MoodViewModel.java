/*
 * Loads mood records for MoodActivity through the repository and publishes them as two LiveData
 * streams, one for the chosen stats range and one for the weekly history. Each history result also
 * updates latestMood, which seeds the mood picker. Every subscription is added to one
 * CompositeDisposable, which is disposed in onCleared so pending queries stop delivering.
 */
package com.welvavik.pressure.bp.ui.mood;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import rxutils.RxSchedulers;

public class MoodViewModel extends ViewModel {
    private MutableLiveData<List<MoodModel>> statsData = new MutableLiveData<>();
    private MutableLiveData<List<MoodModel>> historyData = new MutableLiveData<>();
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the first record of the latest non-empty history result. An empty or null result keeps
     * the previous value.
     */
    private MoodModel latestMood = null;

    private void postStats(List<MoodModel> moods) throws Exception {
        // setValue must run on the main thread, which is why both loads compose with ioToMain
        // before subscribing.
        statsData.setValue(moods);
    }

    private void postHistory(List<MoodModel> moods) throws Exception {
        historyData.setValue(moods);
        if (moods != null && !moods.isEmpty()) {
            latestMood = moods.get(0);
        }
    }

    /**
     * Each call adds another subscription without cancelling earlier ones, so overlapping range
     * loads each post their own result.
     */
    public void loadStats(long startTime, long endTime) {
        disposables.add(
                BpRecordRepository.getInstance().getMoodsBetween(startTime, endTime)
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(list -> postStats(list))
        );
    }

    public void loadHistory(long startTime, long endTime) {
        disposables.add(
                BpRecordRepository.getInstance().getMoodsBetween(startTime, endTime)
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(list -> postHistory(list))
        );
    }

    public LiveData<List<MoodModel>> getStatsData() {
        return statsData;
    }

    public MoodModel getLatestMood() {
        return latestMood;
    }

    public LiveData<List<MoodModel>> getHistoryData() {
        return historyData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
