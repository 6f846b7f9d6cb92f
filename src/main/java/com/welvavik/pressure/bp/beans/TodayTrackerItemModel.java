/*
 * Immutable row data for one tracker on the today page: its id, a progress value, string ids for
 * its name and description, an icon drawable and a done flag. Every value is set in the
 * constructor, and the fields are final.
 */
package com.welvavik.pressure.bp.beans;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * A tracker row on the today page: name, description, icon and whether today's goal is done.
 */
public class TodayTrackerItemModel {
    /**
     * TodayTrackerID has source retention, so the annotations on the field, the parameter and the
     * getter add nothing at run time.
     */
    @TodayTrackerID
    private final int id;
    private final int progress;
    @StringRes
    private final int trackerNameId;
    @StringRes
    private final int trackerDescId;
    @DrawableRes
    private final int iconId;
    private final boolean isDone;

    public TodayTrackerItemModel(@TodayTrackerID int id, int progress, @StringRes int trackerNameId,
                                 @StringRes int trackerDescId, @DrawableRes int iconId, boolean isDone) {
        this.id = id;
        this.progress = progress;
        this.trackerNameId = trackerNameId;
        this.trackerDescId = trackerDescId;
        this.iconId = iconId;
        this.isDone = isDone;
    }

    @TodayTrackerID
    public int getId() {
        return id;
    }

    public int getTrackerNameId() {
        return trackerNameId;
    }

    public int getTrackerDescId() {
        return trackerDescId;
    }

    public int getIconId() {
        return iconId;
    }

    public boolean getIsDone() {
        return isDone;
    }
}
