/*
 * Describes one alarm both as a Room row and as a Parcelable. recordTime serves as the primary
 * key, and the @Ignore constructor stamps it with the creation millisecond and sets repeatDays.
 * Room builds rows through the no-argument constructor and the setters. writeToParcel,
 * readFromParcel and the Parcel constructor all share one field order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.DateUtils;

@Entity(tableName = "ALARM_TABLE")
public class AlarmModel implements Parcelable {

    /**
     * ALARM_TABLE and WEEK are computed once when the class loads, from StringDecryptor.decrypt.
     * WEEK holds seven entries.
     */
    public static final String ALARM_TABLE = StringDecryptor.decrypt("", "");

    public static final String[] WEEK = {
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")};
    // alarm id
    @PrimaryKey
    private long recordTime;
    // time of day
    private long alarmTime;
    private long startMinute;
    private String repeatDays;
    // status
    private boolean isOpen;
    private int alarmType;
    // tags
    private String alarmTags;

    public String getAlarmTags() {
        return alarmTags;
    }

    public void setAlarmTags(String alarmTags) {
        this.alarmTags = alarmTags;
    }

    /**
     * Passes alarmTime and a decrypted second argument to DateUtils.formatTimestamp. While
     * alarmTime is unset, the value formatted is 0.
     */
    public String getAlarmTimeStr() {
        return DateUtils.formatTimestamp(alarmTime, StringDecryptor.decrypt("", ""));
    }

    public long getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(long startMinute) {
        this.startMinute = startMinute;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    @Ignore
    public AlarmModel(@MainFunctionID int alarmType) {
        this.alarmType = alarmType;
        this.recordTime = System.currentTimeMillis();
        this.repeatDays = StringDecryptor.decrypt("", "");
    }

    /**
     * Room builds rows through this constructor, so every field holds its default until the
     * setters run.
     */
    public AlarmModel() {
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getRepeatDays() {
        return repeatDays;
    }

    public void setRepeatDays(String repeatDays) {
        this.repeatDays = repeatDays;
    }


    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordTime);
        dest.writeLong(this.alarmTime);
        dest.writeLong(this.startMinute);
        dest.writeString(this.repeatDays);
        // The boolean is written as one byte, 1 or 0. Both readers turn any non-zero byte back
        // into true.
        dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
        dest.writeInt(this.alarmType);
        dest.writeString(this.alarmTags);
    }

    /**
     * Reads in the same order as writeToParcel and the Parcel constructor, so a new field must go
     * in the same position in all three.
     */
    public void readFromParcel(Parcel source) {
        this.recordTime = source.readLong();
        this.alarmTime = source.readLong();
        this.startMinute = source.readLong();
        this.repeatDays = source.readString();
        this.isOpen = source.readByte() != 0;
        this.alarmType = source.readInt();
        this.alarmTags = source.readString();
    }

    protected AlarmModel(Parcel in) {
        this.recordTime = in.readLong();
        this.alarmTime = in.readLong();
        this.startMinute = in.readLong();
        this.repeatDays = in.readString();
        this.isOpen = in.readByte() != 0;
        this.alarmType = in.readInt();
        this.alarmTags = in.readString();
    }

    /**
     * Android looks up this public static final CREATOR by name when rebuilding alarms from a
     * Parcel.
     */
    public static final Parcelable.Creator<AlarmModel> CREATOR = new Parcelable.Creator<AlarmModel>() {
        @Override
        public AlarmModel createFromParcel(Parcel source) {
            return new AlarmModel(source);
        }

        @Override
        public AlarmModel[] newArray(int size) {
            return new AlarmModel[size];
        }
    };
}
