/*
 * Holds one article as resource ids only: a plain id, a string resource for the title, a drawable
 * for the cover, and two array resources for section titles and section texts. All five fields are
 * final ints, so an instance cannot change after construction. It travels between components as a
 * Parcelable, and the Parcel constructor reads the ints back in the same order that writeToParcel
 * writes them.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ArrayRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * An article: id, title, cover, and its sections (titles and texts as string arrays).
 */
public class InfoCateModel implements Parcelable {
    private final int infoId;
    @StringRes
    private final int infoTitle;
    @DrawableRes
    private final int infoCover;
    /**
     * subTitleArr and subDescArr are separate array resources, and this class does not check that
     * the two arrays have the same length.
     */
    @ArrayRes
    private final int subTitleArr;
    @ArrayRes
    private final int subDescArr;

    public InfoCateModel(int infoId, @StringRes int infoTitle, @DrawableRes int infoCover,
                         @ArrayRes int subTitleArr, @ArrayRes int subDescArr) {
        this.infoId = infoId;
        this.infoTitle = infoTitle;
        this.infoCover = infoCover;
        this.subTitleArr = subTitleArr;
        this.subDescArr = subDescArr;
    }

    /**
     * Reads the five ints in the order writeToParcel writes them. Swapping any pair would silently
     * put, say, the cover drawable id into the title field.
     */
    protected InfoCateModel(Parcel in) {
        infoId = in.readInt();
        infoTitle = in.readInt();
        infoCover = in.readInt();
        subTitleArr = in.readInt();
        subDescArr = in.readInt();
    }

    public static final Creator<InfoCateModel> CREATOR = new Creator<InfoCateModel>() {
        @Override
        public InfoCateModel createFromParcel(Parcel in) {
            return new InfoCateModel(in);
        }

        @Override
        public InfoCateModel[] newArray(int size) {
            return new InfoCateModel[size];
        }
    };

    public int getInfoId() {
        return infoId;
    }

    public int getInfoTitle() {
        return infoTitle;
    }

    public int getInfoCover() {
        return infoCover;
    }

    public int getSubTitleArr() {
        return subTitleArr;
    }

    public int getSubDescArr() {
        return subDescArr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(infoId);
        dest.writeInt(infoTitle);
        dest.writeInt(infoCover);
        dest.writeInt(subTitleArr);
        dest.writeInt(subDescArr);
    }
}
