/*
 * Tracks, for one day, whether each tracker type is finished, using a map seeded with false for
 * every id that TrackerItemRepository reports. getFinishCnt counts the true entries, so keys added
 * through setTrackerFinish also count.
 */
package com.welvavik.pressure.bp.beans;

import com.welvavik.pressure.bp.common.utils.TrackerItemRepository;

import java.util.HashMap;

public class TodayStatusDayModel {

    private HashMap<Integer, Boolean> trackerFinishMap = new HashMap<>();
    public TodayStatusDayModel() {
        initialTrackerFinishMap();
    }

    private void initialTrackerFinishMap() {
        for (Integer id : TrackerItemRepository.getInstance().getTrackerTypeIds()) {
            trackerFinishMap.put(id, false);
        }
    }

    public int getFinishCnt() {
        int cnt = 0;
        for (Boolean f : trackerFinishMap.values()) {
            if (f) {
                cnt++;
            }
        }
        return cnt;
    }

    /**
     * Ids that were never seeded or set answer false instead of failing on a null unboxing.
     */
    public boolean getTrackerFinish(@TodayTrackerID int key) {
        if (trackerFinishMap.containsKey(key)) {
            return trackerFinishMap.get(key);
        }
        return false;
    }

    /**
     * Puts false back only for repository ids; other keys set earlier keep their values.
     */
    public void resetTrackerFinishMap() {
        initialTrackerFinishMap();
    }

    public void setTrackerFinish(@TodayTrackerID int key, boolean finish) {
        trackerFinishMap.put(key, finish);
    }
}
