/*
 * Holds two strings, a content value and a character value, and passes them between Android
 * components as a Parcelable. writeToParcel writes Content and then Character. Both the Parcel
 * constructor used by CREATOR and readFromParcel read them back in that same order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class AiCharacterValue implements Parcelable {
    private String Content;
    private String Character;

    public AiCharacterValue() {
    }

    public String getCharacter() {
        return Character;
    }

    public String getContent() {
        return Content;
    }

    /**
     * Refills an existing instance from a parcel. It must read Content before Character to mirror
     * writeToParcel, or the two values come back swapped.
     */
    public void readFromParcel(Parcel source) {
        Content = source.readString();
        Character = source.readString();
    }

    public void setCharacter(String Character) {
        this.Character = Character;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Content);
        dest.writeString(this.Character);
    }

    protected AiCharacterValue(Parcel in) {
        this.Content = in.readString();
        this.Character = in.readString();
    }

    public static final Parcelable.Creator<AiCharacterValue> CREATOR = new Parcelable.Creator<AiCharacterValue>() {
        @Override
        public AiCharacterValue createFromParcel(Parcel source) {
            return new AiCharacterValue(source);
        }

        @Override
        public AiCharacterValue[] newArray(int size) {
            return new AiCharacterValue[size];
        }
    };
}
