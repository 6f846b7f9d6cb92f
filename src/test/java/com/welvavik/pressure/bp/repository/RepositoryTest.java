/*
 * Checks the rule for today's mood. MoodSubscriber is given a list ordered newest first and emits
 * its first entry. If the list is empty or null, it emits an empty MoodModel instead. The
 * subscriber is driven through Observable.create, and blockingFirst reads its first emission
 * synchronously.
 */
package com.welvavik.pressure.bp.repository;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.welvavik.pressure.bp.beans.MoodModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {

    @Test
    public void todaysMoodIsTheNewestOrAnEmptyOne() {
        // the DAO lists the day's moods newest first
        BpRecordRepository repository = BpRecordRepository.getInstance();
        MoodModel first = new MoodModel();
        first.setRecordTime(1000L);
        MoodModel second = new MoodModel();
        second.setRecordTime(2000L);
        // The list order decides, not recordTime: first is emitted although its time, 1000, is the
        // older one, because it sits at index 0.
        assertSame(first, Observable.create(new MoodSubscriber(repository, Arrays.asList(first, second))).blockingFirst());
        assertTrue(Observable.create(new MoodSubscriber(repository, new ArrayList<>())).blockingFirst().isEmpty());
        // Null is handled the same way as an empty list.
        assertTrue(Observable.create(new MoodSubscriber(repository, null)).blockingFirst().isEmpty());
    }
}
