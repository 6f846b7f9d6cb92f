/*
 * Supplies today's tracker types: a fixed id list 0, 1, 2, 3, 4, 7 held by a lazily created
 * singleton, and a list of item models built fresh on each call with the same ids in the same
 * order, each with title, description and icon resource ids and a false flag.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.beans.TodayTrackerItemModel;
import com.pulse.heartrate.R;

import java.util.ArrayList;

public class TrackerItemRepository {
    private static TrackerItemRepository instance;
    /**
     * Filled by the constructor and returned as the same list object by getTrackerTypeIds, so a
     * caller's edits change what later callers see.
     */
    private ArrayList<Integer> trackerTypeIds = new ArrayList<>();

    /**
     * Public, so code can also create instances apart from the singleton; each one fills its own
     * list.
     */
    public TrackerItemRepository() {
        populateTypeIds();
    }

    private void populateTypeIds() {
        trackerTypeIds.add(0);
        trackerTypeIds.add(1);
        trackerTypeIds.add(2);
        trackerTypeIds.add(3);
        trackerTypeIds.add(4);
        trackerTypeIds.add(7);
    }

    public static TrackerItemRepository getInstance() {
        if (instance == null) {
            synchronized (TrackerItemRepository.class) {
                if (instance == null) {
                    instance = new TrackerItemRepository();
                }
            }
        }
        return instance;
    }

    public ArrayList<Integer> getTrackerTypeIds() {
        return trackerTypeIds;
    }

    /**
     * Built anew on every call, so callers may change the returned list and models without
     * affecting other callers.
     */
    public ArrayList<TodayTrackerItemModel> getTrackerItems() {
        ArrayList<TodayTrackerItemModel> list = new ArrayList<>();
        list.add(new TodayTrackerItemModel(0, 0, R.string.blood_pressure, R.string.tracker_desc_bp, R.drawable.ic_tracker_bp, false));
        list.add(new TodayTrackerItemModel(1, 0, R.string.blood_suger, R.string.tracker_desc_bs, R.drawable.ic_tracker_bs, false));
        list.add(new TodayTrackerItemModel(2, 0, R.string.heart_rate, R.string.tracker_desc_hr, R.drawable.ic_tracker_hr, false));
        list.add(new TodayTrackerItemModel(3, 0, R.string.weight_bmi, R.string.tracker_desc_wb, R.drawable.ic_tracker_wb, false));
        list.add(new TodayTrackerItemModel(4, 0, R.string.water_reminder, R.string.tracker_desc_water, R.drawable.ic_tracker_water, false));
        list.add(new TodayTrackerItemModel(7, 0, R.string.step_counter, R.string.tracker_desc_step, R.drawable.ic_tracker_step, false));
        return list;
    }
}
