/*
 * Describes one health test as eight int fields (group, id, title, cover image, duration, question
 * count, intro and total score) and passes it between components as a Parcelable. Title and intro
 * are stored as ints, not text. writeToParcel, the Parcel constructor and readFromParcel each
 * handle all eight ints in one fixed order. Because every slot is an int, a reordering would not
 * fail but would silently put, for example, a duration into questionCount.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

public class TestModel implements Parcelable {
    @HealthTestGroup
    private int testGroup;

    @HealthTestType
    private int testId;

    /**
     * Held as an int rather than a String, as testIntro is; this class never turns it into text.
     */
    private int testTitle;

    private int coverResId;

    /**
     * No unit is fixed here; whatever the caller passes is stored and parceled as it is.
     */
    private int duration;

    private int questionCount;

    private int testIntro;

    private int totalScore;

    public TestModel() {
    }

    public int getCoverResId() {
        return this.coverResId;
    }

    public int getDuration() {
        return this.duration;
    }

    public int getQuestionCount() {
        return this.questionCount;
    }

    public int getTestGroup() {
        return this.testGroup;
    }

    public int getTestId() {
        return this.testId;
    }

    public int getTestIntro() {
        return this.testIntro;
    }

    public int getTestTitle() {
        return this.testTitle;
    }

    public int getTotalScore() {
        return this.totalScore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses the same order as the Parcel constructor, but overwrites this instance's fields instead
     * of creating a new object.
     */
    public void readFromParcel(Parcel source) {
        this.testGroup = source.readInt();
        this.testId = source.readInt();
        this.testTitle = source.readInt();
        this.coverResId = source.readInt();
        this.duration = source.readInt();
        this.questionCount = source.readInt();
        this.testIntro = source.readInt();
        this.totalScore = source.readInt();
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setTestGroup(int testGroup) {
        this.testGroup = testGroup;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }

    public void setTestIntro(int testIntro) {
        this.testIntro = testIntro;
    }

    public void setTestTitle(int testTitle) {
        this.testTitle = testTitle;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.testGroup);
        dest.writeInt(this.testId);
        dest.writeInt(this.testTitle);
        dest.writeInt(this.coverResId);
        dest.writeInt(this.duration);
        dest.writeInt(this.questionCount);
        dest.writeInt(this.testIntro);
        dest.writeInt(this.totalScore);
    }

    public TestModel(@HealthTestGroup int testGroup, @HealthTestType int testId, int testTitle,
                     @DrawableRes int coverResId, int duration, int questionCount, int testIntro, int totalSocre) {
        this.testGroup = testGroup;
        this.testId = testId;
        this.testTitle = testTitle;
        this.coverResId = coverResId;
        this.duration = duration;
        this.questionCount = questionCount;
        this.testIntro = testIntro;
        this.totalScore = totalSocre;
    }

    /**
     * Must read in writeToParcel's order: testGroup, testId, testTitle, coverResId, duration,
     * questionCount, testIntro, totalScore.
     */
    protected TestModel(Parcel in) {
        this.testGroup = in.readInt();
        this.testId = in.readInt();
        this.testTitle = in.readInt();
        this.coverResId = in.readInt();
        this.duration = in.readInt();
        this.questionCount = in.readInt();
        this.testIntro = in.readInt();
        this.totalScore = in.readInt();
    }

    public static final Parcelable.Creator<TestModel> CREATOR = new Parcelable.Creator<TestModel>() {
        @Override
        public TestModel createFromParcel(Parcel source) {
            return new TestModel(source);
        }

        @Override
        public TestModel[] newArray(int size) {
            return new TestModel[size];
        }
    };
}
