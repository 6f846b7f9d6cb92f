/*
 * Room row of the BS_Record table holding one blood-sugar reading as a float with an int state,
 * plus a note, a tag and a deletion flag. It is Parcelable through writeToParcel and the Parcel
 * constructor, which must move the fields in one shared order. The primary key is the creation
 * time in milliseconds, stamped by the no-arg constructor.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "BS_Record")
public class BsRecordModel implements Parcelable {

    /**
     * Room matches rows by this millisecond value, so changing it with setRecordTime points the
     * object at a different row.
     */
    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;
    private long idByInsertTime;
    /**
     * Stored as a plain int; nothing in this class limits which values it may hold.
     */
    private int state;
    private float bloodSugar;
    private boolean isDeleted;
    private String otherText;
    private String userTag;

    /**
     * The three times share one starting instant until a setter changes one of them.
     */
    public BsRecordModel() {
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public float getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(float bloodSugar) {
        this.bloodSugar = bloodSugar;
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
        dest.writeLong(this.recordTime);
        dest.writeLong(this.dataChangesTime);
        dest.writeLong(this.idByInsertTime);
        // Writes mirror the reads in the Parcel constructor one for one: long, long, long, int,
        // float, byte, string, string. A new field must go in at the same position in both.
        dest.writeInt(this.state);
        dest.writeFloat(this.bloodSugar);
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    protected BsRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        this.state = in.readInt();
        this.bloodSugar = in.readFloat();
        // Any non-zero byte reads back as true, and writeToParcel only ever writes 1 or 0.
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    public static final Parcelable.Creator<BsRecordModel> CREATOR = new Parcelable.Creator<BsRecordModel>() {
        @Override
        public BsRecordModel createFromParcel(Parcel source) {
            return new BsRecordModel(source);
        }

        @Override
        public BsRecordModel[] newArray(int size) {
            return new BsRecordModel[size];
        }
    };
}
