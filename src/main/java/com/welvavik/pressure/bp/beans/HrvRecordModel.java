/*
 * Room row of the HRV_Record table holding one measurement, keyed by its creation time in
 * milliseconds. It holds the raw rrdata int array, a pulse, ten float results, and the usual note,
 * tag and deletion flag. The floats are only stored here; nothing in the class computes them from
 * rrdata. writeToParcel and the Parcel constructor share one field order, and that order is the
 * only thing tying written values to their fields.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "HRV_Record")
public class HrvRecordModel implements Parcelable {

    /**
     * Room matches rows by this value, so changing it with setRecordTime points the object at a
     * different row.
     */
    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;
    private long idByInsertTime;
    /**
     * Room cannot keep an int array as a column by itself, so a type converter registered on the
     * database must handle it. The setter and getter pass the same array reference, not a copy.
     */
    private int[] rrdata;
    private int pulse;
    private float quality;
    private float stress;
    private float energy;
    private float health;
    private float sdnn;
    private float rmssd;
    private float amo;
    private float pnn50;
    private float medsd;
    private float meanrr;
    private boolean isDeleted;
    private String otherText;
    private String userTag;

    /**
     * All three times start at one instant and are moved apart only through the setters.
     */
    public HrvRecordModel() {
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

    public int[] getRrdata() {
        return rrdata;
    }

    public void setRrdata(int[] rrdata) {
        this.rrdata = rrdata;
    }

    public int getPulse() {
        return pulse;
    }

    public void setPulse(int pulse) {
        this.pulse = pulse;
    }

    public float getQuality() {
        return quality;
    }

    public void setQuality(float quality) {
        this.quality = quality;
    }

    public float getStress() {
        return stress;
    }

    public void setStress(float stress) {
        this.stress = stress;
    }

    public float getEnergy() {
        return energy;
    }

    public void setEnergy(float energy) {
        this.energy = energy;
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = health;
    }

    public float getSdnn() {
        return sdnn;
    }

    public void setSdnn(float sdnn) {
        this.sdnn = sdnn;
    }

    public float getRmssd() {
        return rmssd;
    }

    public void setRmssd(float rmssd) {
        this.rmssd = rmssd;
    }

    public float getAmo() {
        return amo;
    }

    public void setAmo(float amo) {
        this.amo = amo;
    }

    public float getPnn50() {
        return pnn50;
    }

    public void setPnn50(float pnn50) {
        this.pnn50 = pnn50;
    }

    public float getMedsd() {
        return medsd;
    }

    public void setMedsd(float medsd) {
        this.medsd = medsd;
    }

    public float getMeanrr() {
        return meanrr;
    }

    public void setMeanrr(float meanrr) {
        this.meanrr = meanrr;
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
        // writeIntArray stores a length before the values and writes -1 for null, which
        // createIntArray reads back as null, so a missing rrdata survives the round trip.
        dest.writeIntArray(this.rrdata);
        dest.writeInt(this.pulse);
        // Ten floats follow in a fixed order. Because they share a type, swapping two writes or
        // reads gives no error and silently trades, say, sdnn with rmssd.
        dest.writeFloat(this.quality);
        dest.writeFloat(this.stress);
        dest.writeFloat(this.energy);
        dest.writeFloat(this.health);
        dest.writeFloat(this.sdnn);
        dest.writeFloat(this.rmssd);
        dest.writeFloat(this.amo);
        dest.writeFloat(this.pnn50);
        dest.writeFloat(this.medsd);
        dest.writeFloat(this.meanrr);
        // Written as 1 or 0, and read back with any non-zero byte as true.
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    protected HrvRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        // Must sit right after the three longs, as written; createIntArray consumes the length and
        // every element in one step.
        this.rrdata = in.createIntArray();
        this.pulse = in.readInt();
        // Reads in the same order as the writes, quality first and meanrr last.
        this.quality = in.readFloat();
        this.stress = in.readFloat();
        this.energy = in.readFloat();
        this.health = in.readFloat();
        this.sdnn = in.readFloat();
        this.rmssd = in.readFloat();
        this.amo = in.readFloat();
        this.pnn50 = in.readFloat();
        this.medsd = in.readFloat();
        this.meanrr = in.readFloat();
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    public static final Parcelable.Creator<HrvRecordModel> CREATOR = new Parcelable.Creator<HrvRecordModel>() {
        @Override
        public HrvRecordModel createFromParcel(Parcel source) {
            return new HrvRecordModel(source);
        }

        @Override
        public HrvRecordModel[] newArray(int size) {
            return new HrvRecordModel[size];
        }
    };
}
