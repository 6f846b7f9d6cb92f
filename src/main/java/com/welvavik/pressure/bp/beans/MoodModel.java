/*
 * Stores one mood entry both as a Room row in table MoodModel, keyed by its record time, and as a
 * Parcelable for passing between components. The mood is a type code from the TYPE_ constants plus
 * a name, a description and tags. The tags are kept as a JSON array string, which getMoodTagList
 * parses with Gson and getMoodTagString joins for display. A record time of 0 marks an entry as
 * empty.
 */
package com.welvavik.pressure.bp.beans;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

@Entity(tableName = "MoodModel")
public class MoodModel implements Parcelable {

    /**
     * The record time is the primary key, so a second entry with the same time conflicts with the
     * first. A time of 0 is what isEmpty reads as no entry.
     */
    @PrimaryKey
    private long recordTime;
    private int moodType;
    private String moodName;
    private String moodTags;
    private String moodDesc;

    public MoodModel() {
    }

    /**
     * Codes stored in moodType. setMoodType does not check that a value lies in 0..4.
     */
    public static final int TYPE_JOY = 0;
    public static final int TYPE_CALM = 1;
    public static final int TYPE_BORED = 2;
    public static final int TYPE_ANGRY = 3;
    public static final int TYPE_SAD = 4;

    // Stands for "no mood recorded today": recordTime stays 0.
    public static MoodModel createEmpty() {
        return new MoodModel();
    }

    public boolean isEmpty() {
        return recordTime == 0;
    }

    // moodTags holds the tags as a JSON array.
    public ArrayList<String> getMoodTagList() {
        // Null or empty tag text yields null rather than an empty list, so callers must check for
        // null.
        if (TextUtils.isEmpty(moodTags)) {
            return null;
        }
        // A new Gson instance parses the text on each call. Text that is not a JSON string array
        // makes Gson throw instead of returning.
        return new Gson().fromJson(moodTags, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public String getMoodTagString(Context context) {
        ArrayList<String> tags = getMoodTagList();
        // Joins the tags with a comma and a space, e.g. ["work","sleep"] gives "work, sleep". With
        // no tags it returns an empty string, not null.
        return tags == null ? "" : TextUtils.join(", ", tags);
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public int getMoodType() {
        return moodType;
    }

    public void setMoodType(int moodType) {
        this.moodType = moodType;
    }

    public String getMoodName() {
        return moodName;
    }

    public void setMoodName(String moodName) {
        this.moodName = moodName;
    }

    public String getMoodTags() {
        return moodTags;
    }

    public void setMoodTags(String moodTags) {
        this.moodTags = moodTags;
    }

    public String getMoodDesc() {
        return moodDesc;
    }

    public void setMoodDesc(String moodDesc) {
        this.moodDesc = moodDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordTime);
        dest.writeInt(this.moodType);
        dest.writeString(this.moodName);
        dest.writeString(this.moodTags);
        dest.writeString(this.moodDesc);
    }

    /**
     * Fields are read in the exact order writeToParcel writes them: long, int, then the three
     * strings.
     */
    protected MoodModel(Parcel in) {
        this.recordTime = in.readLong();
        this.moodType = in.readInt();
        this.moodName = in.readString();
        this.moodTags = in.readString();
        this.moodDesc = in.readString();
    }

    public static final Parcelable.Creator<MoodModel> CREATOR = new Parcelable.Creator<MoodModel>() {
        @Override
        public MoodModel createFromParcel(Parcel source) {
            return new MoodModel(source);
        }

        @Override
        public MoodModel[] newArray(int size) {
            return new MoodModel[size];
        }
    };
}
