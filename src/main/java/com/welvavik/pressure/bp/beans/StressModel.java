/*
 * Carries a heart-rate reading paired with a stress level as two ints and makes the pair
 * Parcelable. Both parcel readers take heartRate first and stressLevel second, matching
 * writeToParcel. Swapping either order would silently exchange the two values.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class StressModel implements Parcelable {
    private int heartRate;
    private int stressLevel;

    public StressModel() {
    }

    public int getHeartRate() {
        return this.heartRate;
    }

    public int getStressLevel() {
        return this.stressLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reuses an existing instance, replacing both values rather than creating a new object.
     */
    public void readFromParcel(Parcel source) {
        this.heartRate = source.readInt();
        this.stressLevel = source.readInt();
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setStressLevel(int stressLevel) {
        this.stressLevel = stressLevel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.heartRate);
        dest.writeInt(this.stressLevel);
    }

    /**
     * Stores the values unchecked, so any int, including a negative one, is accepted.
     */
    public StressModel(int heartRate, int stressLevel) {
        this.heartRate = heartRate;
        this.stressLevel = stressLevel;
    }

    protected StressModel(Parcel in) {
        this.heartRate = in.readInt();
        this.stressLevel = in.readInt();
    }

    public static final Parcelable.Creator<StressModel> CREATOR = new Parcelable.Creator<StressModel>() {
        @Override
        public StressModel createFromParcel(Parcel source) {
            return new StressModel(source);
        }

        @Override
        public StressModel[] newArray(int size) {
            return new StressModel[size];
        }
    };
}
