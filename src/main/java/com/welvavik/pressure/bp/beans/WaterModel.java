/*
 * Stores one water-intake entry both as a Room row in the Water_Record table, keyed by recordTime,
 * and as a Parcelable. Parcel writing and both readers use the order recordTime, dataChangesTime,
 * cupVol.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecryptor;

@Entity(tableName = "Water_Record")
public class WaterModel implements Parcelable {
    @Ignore
    public final static transient String TABLE_NAME = StringDecryptor.decrypt("", "");
    /**
     * The timestamp doubles as the primary key, so two entries with the same recordTime cannot be
     * stored as separate rows.
     */
    @PrimaryKey
    private long recordTime;

    private long dataChangesTime;

    private float cupVol;

    /**
     * Builds a record with only recordTime set. cupVol and dataChangesTime stay 0, so
     * getDataChangesTime reports recordTime.
     */
    public static WaterModel emptyWater(long timeInMillis) {
        WaterModel waterModel = new WaterModel();
        waterModel.setRecordTime(timeInMillis);
        return waterModel;
    }

    public WaterModel() {
    }

    public float getCupVol() {
        return cupVol;
    }

    public long getDataChangesTime() {
        // A zero dataChangesTime falls back to recordTime. For example, recordTime 1000 with
        // dataChangesTime 0 returns 1000, while a nonzero dataChangesTime is returned as it is.
        return dataChangesTime == 0 ? recordTime : dataChangesTime;
    }

    public long getRecordTime() {
        return recordTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source) {
        this.recordTime = source.readLong();
        this.dataChangesTime = source.readLong();
        this.cupVol = source.readFloat();
    }

    public void setCupVol(float cupVol) {
        this.cupVol = cupVol;
    }

    public void setDataChangesTime(long dataChangesTime) {
        this.dataChangesTime = dataChangesTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordTime);
        dest.writeLong(this.dataChangesTime);
        dest.writeFloat(this.cupVol);
    }

    protected WaterModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.cupVol = in.readFloat();
    }

    public static final Parcelable.Creator<WaterModel> CREATOR = new Parcelable.Creator<WaterModel>() {
        @Override
        public WaterModel createFromParcel(Parcel source) {
            return new WaterModel(source);
        }

        @Override
        public WaterModel[] newArray(int size) {
            return new WaterModel[size];
        }
    };
}
