/*
 * Supplies exactly one MoodModel for a list of moods, used by BpRecordRepository.getTodayMood
 * inside flatMap.
 */
package com.welvavik.pressure.bp.repository;

import com.welvavik.pressure.bp.beans.MoodModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class MoodSubscriber implements ObservableOnSubscribe<MoodModel> {
    final BpRecordRepository repository;
    final List moods;

    MoodSubscriber(BpRecordRepository repository, List moods) {
        this.repository = repository;
        this.moods = moods;
    }


    /**
     * Emits the first element when the list has entries, relying on the caller's list order. A
     * null or empty list emits MoodModel.createEmpty() instead, so subscribers always get a value.
     */
    @Override
    public void subscribe(ObservableEmitter<MoodModel> emitter) throws Exception {
        if (this.moods == null || moods.isEmpty()) {
            emitter.onNext(MoodModel.createEmpty());
        } else {
            emitter.onNext((MoodModel) moods.get(0));
        }


    }
}
