/*
 * Room row of the HR_Record table holding one heart-rate reading in bpm with a note, a tag and a
 * deletion flag, keyed by its creation time in milliseconds. It is Parcelable through
 * writeToParcel and a Parcel constructor that write and read the same fields in the same order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import androidx.room.Ignore;

@Entity(tableName = "HR_Record")
public class HrRecordModel implements Parcelable {

    /**
     * Room matches rows by this value, so changing it with setRecordTime points the object at a
     * different row.
     */
    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;
    private long idByInsertTime;
    private int bpm;
    private boolean isDeleted;
    private String otherText;
    private String userTag;

    /**
     * Stamps all three times with the same instant, and the setters can move them apart
     * afterwards.
     */
    public HrRecordModel() {
        this.recordTime = System.currentTimeMillis();
        this.dataChangesTime = this.recordTime;
        this.idByInsertTime = recordTime;
    }

    @Ignore
    public HrRecordModel(int bpm) {
        this();
        this.bpm = bpm;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public long getDataChangesTime() {
        return dataChangesTime;
    }

    public void setDataChangesTime(long dataChangesTime) {
        this.dataChangesTime = dataChangesTime;
    }

    public long getIdByInsertTime() {
        return idByInsertTime;
    }

    public void setIdByInsertTime(long idByInsertTime) {
        this.idByInsertTime = idByInsertTime;
    }

    public int getBpm() {
        return bpm;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public String getOtherText() {
        return otherText;
    }

    public void setOtherText(String otherText) {
        this.otherText = otherText;
    }

    public String getUserTag() {
        return userTag;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: long, long, long, int, byte, string, string. A
        // missed or moved field shifts every later read.
        dest.writeLong(this.recordTime);
        dest.writeLong(this.dataChangesTime);
        dest.writeLong(this.idByInsertTime);
        dest.writeInt(this.bpm);
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    protected HrRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        this.bpm = in.readInt();
        // Any non-zero byte reads as true, and the writer only uses 1 and 0.
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    public static final Parcelable.Creator<HrRecordModel> CREATOR = new Parcelable.Creator<HrRecordModel>() {
        @Override
        public HrRecordModel createFromParcel(Parcel source) {
            return new HrRecordModel(source);
        }

        @Override
        public HrRecordModel[] newArray(int size) {
            return new HrRecordModel[size];
        }
    };
}
