/*
 * Stores one weight and height entry as a Room row and as a Parcelable, and derives a BMI from the
 * two values. Both constructors set recordTime, dataChangesTime and idByInsertTime to the same
 * current millisecond. recordTime is the primary key. writeToParcel and both readers share one
 * field order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecryptor;

@Entity(tableName = "BMI_Record")
public class BmiRecordModel implements Parcelable {

    /**
     * This is a static constant, not a column. Its value comes from StringDecryptor.decrypt when
     * the class loads.
     */
    @Ignore
    public static final transient String BMI_TABLE = StringDecryptor.decrypt("", "");

    /**
     * Used by Room and by callers that want preset values. weight starts at 65 and height at 170,
     * and the three time fields are equal.
     */
    public BmiRecordModel() {
        this.recordTime = System.currentTimeMillis();
        this.dataChangesTime = this.recordTime;
        this.idByInsertTime = recordTime;
        this.weight = 65f;
        this.height = 170f;
    }

    @Ignore
    public BmiRecordModel(float weight, float height) {
        this.recordTime = System.currentTimeMillis();
        this.dataChangesTime = this.recordTime;
        this.idByInsertTime = recordTime;
        this.weight = weight;
        this.height = height;
    }

    /**
     * Dividing twice by height in cm and multiplying by 10000 equals dividing by height in metres
     * squared. For example, 65 kg at 170 cm gives 65 / 170 / 170 * 10000 ≈ 22.49. Float division
     * does not throw: a height of 0 gives Infinity, or NaN when weight is also 0.
     */
    @Ignore
    public float getBmi() {
        return (weight / height / height) * 10000;
    }

    /**
     * recordTime is the key, so two records created in the same millisecond share one row.
     */
    @PrimaryKey
    private long recordTime;
    //data changes time
    private long dataChangesTime;
    /**
     * Both constructors set this equal to recordTime; after that only setIdByInsertTime changes
     * it.
     */
    private long idByInsertTime;
    //kg
    private float weight;
    //cm
    private float height;
    // del
    private boolean isDeleted;
    // data notes
    private String otherText;

    public long getIdByInsertTime() {
        return idByInsertTime;
    }

    public void setIdByInsertTime(long idByInsertTime) {
        this.idByInsertTime = idByInsertTime;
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

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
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

    // user tags
    private String userTag;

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
        dest.writeFloat(this.weight);
        dest.writeFloat(this.height);
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    /**
     * Refills an existing instance, repeating the Parcel constructor line for line.
     */
    public void readFromParcel(Parcel source) {
        this.recordTime = source.readLong();
        this.dataChangesTime = source.readLong();
        this.idByInsertTime = source.readLong();
        this.weight = source.readFloat();
        this.height = source.readFloat();
        this.isDeleted = source.readByte() != 0;
        this.otherText = source.readString();
        this.userTag = source.readString();
    }

    protected BmiRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        this.weight = in.readFloat();
        this.height = in.readFloat();
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    /**
     * Android looks up this public static final CREATOR by name when rebuilding records from a
     * Parcel.
     */
    public static final Parcelable.Creator<BmiRecordModel> CREATOR = new Parcelable.Creator<BmiRecordModel>() {
        @Override
        public BmiRecordModel createFromParcel(Parcel source) {
            return new BmiRecordModel(source);
        }

        @Override
        public BmiRecordModel[] newArray(int size) {
            return new BmiRecordModel[size];
        }
    };
}
