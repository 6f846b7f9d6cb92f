/*
 * Keeps eight per-day completion arrays, one per tracker kind, covering the current week plus the
 * 11 weeks before it. The constructor sets the time window from DateUtils' current week range,
 * then links each tracker id from TrackerItemRepository to its array in statusMap. The map and the
 * getters hand out the same array objects, so a write through either one is seen through the
 * other.
 */
package com.welvavik.pressure.bp.beans;

import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.TrackerItemRepository;

import java.util.HashMap;

public class TodayStatusWeekModel {
    public static final int WEEK_DAY_CNT = 7;
    /**
     * 12 weeks of 7 days gives 84 slots per array.
     */
    public static final int TOTAL_DAY_CNT = 12 * WEEK_DAY_CNT;
    private final long DAY_TIME = 24 * 60 * 60 * 1000L;
    private final boolean[] bpStatus = new boolean[TOTAL_DAY_CNT];
    private final boolean[] bsStatus = new boolean[TOTAL_DAY_CNT];
    private final boolean[] hrStatus = new boolean[TOTAL_DAY_CNT];
    private final boolean[] bmiStatus = new boolean[TOTAL_DAY_CNT];
    private final boolean[] waterStatus = new boolean[TOTAL_DAY_CNT];
    private final boolean[] aiDoctorStatus = new boolean[TOTAL_DAY_CNT];
    private final boolean[] foodScanStatus = new boolean[TOTAL_DAY_CNT];
    private final boolean[] stepStatus = new boolean[TOTAL_DAY_CNT];
    private HashMap<Integer, boolean[]> statusMap = new HashMap<>();

    private long startTime;
    private long endTime;

    public TodayStatusWeekModel() {
        // Moves the window start back 77 days (84 minus 7) from the current week's start. 77 times
        // 86,400,000 ms is 6,652,800,000 ms. The int 77 is widened to long before it is multiplied
        // by DAY_TIME, so the product does not overflow.
        this.startTime = DateUtils.getCurrentWeekRange().first - (TOTAL_DAY_CNT - WEEK_DAY_CNT) * DAY_TIME;
        this.endTime = DateUtils.getCurrentWeekRange().second;
        initialMap();
    }

    private void initialMap() {
        for (Integer id : TrackerItemRepository.getInstance().getTrackerTypeIds()) {
            // Ids outside 0 to 7 get no map entry, so statusMap.get returns null for them. Note
            // that id 5 maps to foodScanStatus and id 6 to aiDoctorStatus.
            switch (id) {
                case 0:
                    statusMap.put(id, bpStatus);
                    break;
                case 1:
                    statusMap.put(id, bsStatus);
                    break;
                case 2:
                    statusMap.put(id, hrStatus);
                    break;
                case 3:
                    statusMap.put(id, bmiStatus);
                    break;
                case 4:
                    statusMap.put(id, waterStatus);
                    break;
                case 5:
                    statusMap.put(id, foodScanStatus);
                    break;
                case 6:
                    statusMap.put(id, aiDoctorStatus);
                    break;
                case 7:
                    statusMap.put(id, stepStatus);
                    break;
            }
        }
    }

    public boolean[] getAiDoctorStatus() {
        return aiDoctorStatus;
    }

    public boolean[] getBmiStatus() {
        return bmiStatus;
    }

    public boolean[] getBpStatus() {
        return bpStatus;
    }

    public boolean[] getBsStatus() {
        return bsStatus;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean[] getFoodScanStatus() {
        return foodScanStatus;
    }

    public boolean[] getHrStatus() {
        return hrStatus;
    }

    public long getStartTime() {
        return startTime;
    }

    public HashMap<Integer, boolean[]> getStatusMap() {
        return statusMap;
    }

    public boolean[] getStepStatus() {
        return stepStatus;
    }

    public boolean[] getWaterStatus() {
        return waterStatus;
    }

    /**
     * Changing the window does not resize or clear the arrays, which stay at TOTAL_DAY_CNT slots.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
