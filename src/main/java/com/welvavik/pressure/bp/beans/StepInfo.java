/*
 * Stores one step-count record both as a Room row in the StepInfo table and as a Parcelable for
 * passing between components. Parcel writing, the Parcel constructor and readFromParcel share one
 * order (stepId, date, seconds, steps), and all three must keep to it.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecryptor;

@Entity(tableName = "StepInfo")
public class StepInfo implements Parcelable {
    public static final String TABLE_NAME = StringDecryptor.decrypt("", "");
    @PrimaryKey
    private long stepId;
    private String date;
    private long seconds;
    private int steps;

    /**
     * The no-arg constructor lets Room build instances and fill them through the setters.
     */
    public StepInfo() {
    }

    public String getDate() {
        return this.date;
    }

    public long getSeconds() {
        return this.seconds;
    }

    public long getStepId() {
        return this.stepId;
    }

    public int getSteps() {
        return this.steps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source) {
        this.stepId = source.readLong();
        this.date = source.readString();
        this.seconds = source.readLong();
        this.steps = source.readInt();
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public void setStepId(long stepId) {
        this.stepId = stepId;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.stepId);
        dest.writeString(this.date);
        dest.writeLong(this.seconds);
        dest.writeInt(this.steps);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a mismatch would misread the
     * long and int slots.
     */
    protected StepInfo(Parcel in) {
        this.stepId = in.readLong();
        this.date = in.readString();
        this.seconds = in.readLong();
        this.steps = in.readInt();
    }

    public static final Parcelable.Creator<StepInfo> CREATOR = new Parcelable.Creator<StepInfo>() {
        @Override
        public StepInfo createFromParcel(Parcel source) {
            return new StepInfo(source);
        }

        @Override
        public StepInfo[] newArray(int size) {
            return new StepInfo[size];
        }
    };
}
