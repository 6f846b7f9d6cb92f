/*
 * Room row of the BP_Record table holding one blood-pressure reading (systolic, diastolic and
 * pulse) with its note, tag and deletion flag. It is Parcelable, so a reading can be written to a
 * Parcel. The creation time in milliseconds is the primary key, and the no-arg constructor stamps
 * it. writeToParcel and the Parcel constructor move the same fields in the same order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "BP_Record")
public class BpRecordModel implements Parcelable {

    /**
     * Room matches rows by this value, so changing it with setRecordTime points the object at a
     * different row.
     */
    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;
    private long idByInsertTime;
    private int diastolic;
    private int systolic;
    private int pulse;
    private boolean isDeleted;
    private String otherText;
    private String userTag;

    /**
     * All three times start at the same instant, and afterwards the setters move them
     * independently.
     */
    public BpRecordModel() {
        this.recordTime = System.currentTimeMillis();
        this.dataChangesTime = this.recordTime;
        this.idByInsertTime = recordTime;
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

    public int getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }

    public int getSystolic() {
        return systolic;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }

    public int getPulse() {
        return pulse;
    }

    public void setPulse(int pulse) {
        this.pulse = pulse;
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
        // Field order here must match the Parcel constructor exactly. The three ints are read back
        // by position only, so swapping two writes would silently swap systolic and diastolic.
        dest.writeLong(this.recordTime);
        dest.writeLong(this.dataChangesTime);
        dest.writeLong(this.idByInsertTime);
        dest.writeInt(this.diastolic);
        dest.writeInt(this.systolic);
        dest.writeInt(this.pulse);
        // The boolean goes as one byte, 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        // writeString accepts null, so an absent note or tag comes back as null.
        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    protected BpRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        this.diastolic = in.readInt();
        this.systolic = in.readInt();
        this.pulse = in.readInt();
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    public static final Parcelable.Creator<BpRecordModel> CREATOR = new Parcelable.Creator<BpRecordModel>() {
        @Override
        public BpRecordModel createFromParcel(Parcel source) {
            return new BpRecordModel(source);
        }

        @Override
        public BpRecordModel[] newArray(int size) {
            return new BpRecordModel[size];
        }
    };
}
