/*
 * Room row of the daily_challenge table describing a challenge: its type, name, description, start
 * and end time, and a list of date strings, with the isInstance and isGoing flags. It has only a
 * no-arg constructor and setters, which is how Room fills it.
 */
package com.welvavik.pressure.bp.beans;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

@Entity(tableName = "daily_challenge")
public class ChallengeModel {

    @PrimaryKey
    private long challengeId;
    private int challengeType;
    // 0 = template row, 1 = running challenge
    private boolean isInstance;
    private boolean isGoing;
    private String challengeName;
    private String challengeDesc;
    private long startTime;
    private long endTime;
    /**
     * Room can store a List only through a type converter registered on the database. The getter
     * returns the stored list itself, not a copy.
     */
    private List<String> dates;

    public ChallengeModel() {
    }

    public long getChallengeId() {
        return challengeId;
    }

    public void setChallengeId(long challengeId) {
        this.challengeId = challengeId;
    }

    public int getChallengeType() {
        return challengeType;
    }

    public void setChallengeType(int challengeType) {
        this.challengeType = challengeType;
    }

    public boolean isInstance() {
        return isInstance;
    }

    public void setInstance(boolean instance) {
        isInstance = instance;
    }

    public boolean isGoing() {
        return isGoing;
    }

    public void setGoing(boolean going) {
        isGoing = going;
    }

    public String getChallengeName() {
        return challengeName;
    }

    public void setChallengeName(String challengeName) {
        this.challengeName = challengeName;
    }

    public String getChallengeDesc() {
        return challengeDesc;
    }

    public void setChallengeDesc(String challengeDesc) {
        this.challengeDesc = challengeDesc;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<String> getDates() {
        return dates;
    }

    public void setDates(List<String> dates) {
        this.dates = dates;
    }
}
