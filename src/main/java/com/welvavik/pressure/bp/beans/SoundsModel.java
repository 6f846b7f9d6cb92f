/*
 * Holds one playable sound entry (image resources, a color string, text, an mp3 location and a
 * category) and lets it travel between Android components as a Parcelable. writeToParcel, the
 * Parcel constructor used by CREATOR, and readFromParcel all walk the same eight fields in the
 * same order: resId, iconId, bgId, color, title, desc, mp3Url, type. Any field that is added or
 * reordered must change in all three together. Equality and hashing use resId alone.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import java.util.Objects;

public class SoundsModel implements Parcelable {
    private int resId;
    @DrawableRes
    private int iconId;
    @DrawableRes
    private int bgId;
    private String color;
    private String title;
    private String desc;
    private String mp3Url;

    /**
     * These are the values expected in type, but setType and the full constructor accept any int
     * without checking it.
     */
    public static final int TYPE_MEDITATION = 0;
    public static final int TYPE_NATURE = 1;

    private int type;

    public SoundsModel() {

    }

    @Override
    public boolean equals(Object obj) {
        // Two models with the same resId are equal even if every other field differs, so resId
        // must be unique per sound wherever these are kept in sets, maps or list lookups.
        if(this == obj) return true;
        if (!(obj instanceof SoundsModel)) return false;
        return this.resId == ((SoundsModel) obj).resId;
    }

    public int getBgId() {
        return bgId;
    }

    public String getColor() {
        return color;
    }

    public String getDesc() {
        return desc;
    }

    public int getIconId() {
        return iconId;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Hashes only resId to stay consistent with equals; hashing more fields would let equal
        // objects land in different buckets.
        return Objects.hash(this.resId);

    }

    /**
     * Overwrites this existing instance in place. The reads must mirror writeToParcel's order, or
     * values shift into the wrong fields; for example, color would receive the title's text.
     */
    public void readFromParcel(Parcel source) {
        this.resId = source.readInt();
        this.iconId = source.readInt();
        this.bgId = source.readInt();
        this.color = source.readString();
        this.title = source.readString();
        this.desc = source.readString();
        this.mp3Url = source.readString();
        this.type = source.readInt();
    }

    public void setBgId(int bgId) {
        this.bgId = bgId;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setMp3Url(String mp3Url) {
        this.mp3Url = mp3Url;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resId);
        dest.writeInt(this.iconId);
        dest.writeInt(this.bgId);
        // Parcel.writeString accepts null, so unset text fields round-trip as null rather than
        // failing.
        dest.writeString(this.color);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.mp3Url);
        dest.writeInt(this.type);
    }

    public SoundsModel(int resId, int iconId, int bgId, String color, String title, String desc, String mp3Url, int type) {
        this.resId = resId;
        this.iconId = iconId;
        this.bgId = bgId;
        this.color = color;
        this.title = title;
        this.desc = desc;
        this.mp3Url = mp3Url;
        this.type = type;
    }

    protected SoundsModel(Parcel in) {
        this.resId = in.readInt();
        this.iconId = in.readInt();
        this.bgId = in.readInt();
        this.color = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.mp3Url = in.readString();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<SoundsModel> CREATOR = new Parcelable.Creator<SoundsModel>() {
        @Override
        public SoundsModel createFromParcel(Parcel source) {
            return new SoundsModel(source);
        }

        @Override
        public SoundsModel[] newArray(int size) {
            return new SoundsModel[size];
        }
    };
}
