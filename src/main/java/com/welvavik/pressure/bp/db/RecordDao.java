/*
 * Room data-access layer for the app's health tables: BMI, blood pressure, blood sugar, water,
 * heart rate, mood, HRV, steps, challenges and alarms. Each abstract query returns a Room
 * Flowable, which emits again whenever its table changes. The public observe methods turn these
 * into RxJava Observables. The HRV observers also run each emitted list through processHrvRecords.
 * It fills in missing energy values and writes those records back through the repository's main
 * DAO on a background thread. That write changes HRV_Record, so Room re-emits the HRV queries.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.HeartRateCalculator;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import io.reactivex.Observable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class RecordDao {

    // Fills in the energy of HRV records that have RR data but no energy yet, then saves them in the background.
    private void processHrvRecords(List<HrvRecordModel> hrvRecordList) {
        // Holds only records whose energy was computed in this pass. The list may end up empty,
        // and it is still handed to the background save.
        ArrayList<HrvRecordModel> toSave = new ArrayList<>();
        for (HrvRecordModel record : hrvRecordList) {
            // An energy below 0.001 counts as not yet computed, so an energy of 0.0 qualifies and
            // 0.5 does not. Records with null RR data are skipped, because there is nothing to
            // compute from.
            if (record.getRrdata() != null && record.getEnergy() < 0.001f) {
                // The result is read back from the record itself, so this call must set the energy
                // on the record it receives. Because the emitted list is changed in place,
                // subscribers after doOnNext already see the new values.
                HeartRateCalculator.calculateEnergy(record.getRrdata(), record);
                // If the energy is still below 0.001 after the calculation, the record is not
                // saved. The same test will pick it up again on the next emission.
                if (record.getEnergy() >= 0.001f) {
                    toSave.add(record);
                }
            }
        }

        // The write runs off the emitting thread. A blocking insert inside doOnNext would
        // otherwise stall the stream. Room also rejects main-thread database access unless that is
        // explicitly allowed.
        ThreadUtils.runOnBackground(() ->
                saveHrvRecords(toSave)
        );

    }

    /**
     * The method is static, so it reaches the DAO through the repository singleton rather than
     * this instance. Because the insert uses REPLACE, rows whose primary key already exists are
     * overwritten with the updated energy.
     */
    private static void saveHrvRecords(ArrayList<HrvRecordModel> toSave) {
        BpRecordRepository.getInstance().getMainDao().insertHrvList(toSave);
    }

    // body composition
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBmi(BmiRecordModel... listTBmi);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBmiList(List<BmiRecordModel> listTBmi);

    /**
     * Update matches rows by primary key. Models with no matching row are ignored rather than
     * inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBmiList(List<BmiRecordModel> record);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBmi(BmiRecordModel... models);

    @Delete
    public abstract void deleteBmiList(List<BmiRecordModel> record);

    /**
     * Deletes by recordTime, which serves as the key here. It does nothing if no row has that
     * value.
     */
    @Query("DELETE FROM BMI_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteBmi(long primaryKey);

    /**
     * Orders by the newest change first; recordTime only breaks ties between rows with equal
     * dataChangesTime.
     */
    @Query("SELECT * FROM BMI_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BmiRecordModel>> queryAllBmi();

    @Query("SELECT * FROM BMI_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<BmiRecordModel>> queryRecentBmi(int limit);

    /**
     * Both bounds are inclusive and filter on dataChangesTime rather than recordTime. For example,
     * start 100 and end 200 keep rows changed at 100 and at 200.
     */
    @Query("SELECT * FROM BMI_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BmiRecordModel>> queryBmiBetween(long start, long end);

    /**
     * Emits a list of zero or one element: empty while the table has no rows, otherwise the most
     * recently changed record. It emits again after every write to BMI_Record.
     */
    public Observable<List<BmiRecordModel>> observeLatestBmi() {
        return queryRecentBmi(1).toObservable();
    }

    public Observable<Integer> observeBmiCount() {
        return countBmi().toObservable();
    }

    public Observable<List<BmiRecordModel>> observeAllBmi() {
        return queryAllBmi().toObservable();
    }

    public Observable<List<BmiRecordModel>> observeBmiRecords(int limit) {
        return queryRecentBmi(limit).toObservable();
    }

    public Observable<List<BmiRecordModel>> observeBmiBetween(long start, long end) {
        return queryBmiBetween(start, end).toObservable();
    }

    /**
     * Like the other COUNT queries, this emits a fresh total after each change to the table, not
     * just once.
     */
    @Query("SELECT COUNT(*) FROM BMI_Record")
    public abstract Flowable<Integer> countBmi();

    // Blood pressure
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBp(BpRecordModel... listTBp);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBpList(List<BpRecordModel> listTBp);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBpList(List<BpRecordModel> record);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBp(BpRecordModel... models);

    @Delete
    public abstract void deleteBpList(List<BpRecordModel> record);

    @Query("DELETE FROM BP_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteBp(long primaryKey);

    @Query("SELECT * FROM BP_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<BpRecordModel>> queryRecentBp(int limit);

    /**
     * Unlike the other "all" queries, this one is capped at the 10000 most recently changed rows.
     */
    @Query("SELECT * FROM BP_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT 10000")
    public abstract Flowable<List<BpRecordModel>> queryAllBp();

    @Query("SELECT * FROM BP_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BpRecordModel>> queryBpBetween(long start, long end);

    public Observable<List<BpRecordModel>> observeLatestBp() {
        return queryRecentBp(1).toObservable();
    }

    public Observable<Integer> observeBpCount() {
        return countBp().toObservable();
    }

    public Observable<List<BpRecordModel>> observeBpRecords(int limit) {
        return queryRecentBp(limit).toObservable();
    }

    public Observable<List<BpRecordModel>> observeAllBp() {
        return queryAllBp().toObservable();
    }

    public Observable<List<BpRecordModel>> observeBpBetween(long start, long end) {
        return queryBpBetween(start, end).toObservable();
    }

    @Query("SELECT COUNT(*) FROM BP_Record")
    public abstract Flowable<Integer> countBp();

    // Blood glucose

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBs(BsRecordModel... listTBs);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBsList(List<BsRecordModel> listTBs);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBsList(List<BsRecordModel> record);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBs(BsRecordModel... models);

    @Delete
    public abstract void deleteBsList(List<BsRecordModel> record);

    @Query("DELETE FROM BS_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteBs(long primaryKey);

    @Query("SELECT * FROM BS_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<BsRecordModel>> queryRecentBs(int limit);

    @Query("SELECT * FROM BS_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BsRecordModel>> queryAllBs();

    @Query("SELECT * FROM BS_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BsRecordModel>> queryBsBetween(long start, long end);

    /**
     * Filters on exact equality with the stored state value, so only one state is returned per
     * call.
     */
    @Query("SELECT * FROM BS_Record where state = (:state) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BsRecordModel>> queryBsByState(int state);

    public Observable<List<BsRecordModel>> observeLatestBs() {
        return queryRecentBs(1).toObservable();
    }

    public Observable<List<BsRecordModel>> observeBsRecords(int limit) {
        return queryRecentBs(limit).toObservable();
    }

    public Observable<List<BsRecordModel>> observeAllBs() {
        return queryAllBs().toObservable();
    }

    public Observable<List<BsRecordModel>> observeBsBetween(long start, long end) {
        return queryBsBetween(start, end).toObservable();
    }

    /**
     * The annotation lets lint limit the argument to the BloodSugarState constants; at runtime any
     * int reaches the query.
     */
    public Observable<List<BsRecordModel>> observeBsByState(@BloodSugarState int state) {
        return queryBsByState(state).toObservable();
    }

    public Observable<Integer> observeBsCount() {
        return countBs().toObservable();
    }

    @Query("SELECT COUNT(*) FROM BS_Record")
    public abstract Flowable<Integer> countBs();

    // Water
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertWater(WaterModel... listTWaters);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertWaterList(List<WaterModel> listTWaters);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateWater(WaterModel... models);

    /**
     * Groups rows by UTC calendar day: recordTime is in milliseconds, so it is divided by 1000 for
     * 'unixepoch', and no 'localtime' modifier is applied. The cup volumes of each day are summed
     * into cupVol. recordTime and dataChangesTime come from one row of the group, which SQLite
     * does not fix. Only the 60 latest groups are kept.
     */
    @Query("SELECT recordTime, dataChangesTime, SUM(cupVol) as cupVol FROM Water_Record group by date(recordTime / 1000,'unixepoch') ORDER BY recordTime DESC limit 60")
    public abstract Flowable<List<WaterModel>> queryDailyWater();

    /**
     * The '%Y-%m' key includes the year, so the same month in different years forms separate
     * groups. At most 12 groups are returned.
     */
    @Query("SELECT recordTime, dataChangesTime, SUM(cupVol) as cupVol FROM Water_Record GROUP BY strftime('%Y-%m', recordTime / 1000, 'unixepoch') ORDER BY recordTime DESC limit 12")
    public abstract Flowable<List<WaterModel>> queryMonthlyWater();

    /**
     * The '%W' key holds only the week number (00 to 53) without a year. Rows with the same week
     * number in different years therefore fall into one group.
     */
    @Query("SELECT recordTime, dataChangesTime, SUM(cupVol) as cupVol FROM Water_Record GROUP BY strftime('%W', recordTime / 1000, 'unixepoch') ORDER BY recordTime DESC limit 12")
    public abstract Flowable<List<WaterModel>> queryWeeklyWater();

    /**
     * The range is half-open, [startTime, endTime), and filters on recordTime. Rows with a volume
     * of zero or less are left out.
     */
    @Query("SELECT * FROM Water_Record where cupVol > 0 and recordTime >= (:startTime) and recordTime < (:endTime) ORDER BY recordTime DESC")
    public abstract Flowable<List<WaterModel>> queryWaterBetween(long startTime, long endTime);

    @Query("DELETE FROM Water_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteWater(long primaryKey);

    /**
     * Returns the latest count individual water entries, skipping rows with zero or negative
     * volume. They are not grouped by day.
     */
    @Query("SELECT * FROM Water_Record where cupVol > 0 ORDER BY recordTime DESC limit (:count)")
    public abstract Flowable<List<WaterModel>> queryRecentWater(int count);

    @Delete
    public abstract void deleteWaterRecords(WaterModel... records);

    /**
     * Returns one whole row per UTC day, not a sum. Since it returns a plain List, Room runs it
     * once on the calling thread without observing later changes.
     */
    @Query("SELECT * FROM Water_Record group by date(recordTime / 1000,'unixepoch') ORDER BY recordTime DESC limit 60")
    public abstract List<WaterModel> getRecentWater();

    /**
     * The day bounds are fixed when this method is called. An Observable kept past midnight
     * therefore keeps covering the earlier day. The end bound is start plus one day, and the query
     * excludes it, so a record exactly at the next midnight is not counted.
     */
    public Observable<List<WaterModel>> observeTodayWater() {
        long start = DateUtils.startOfDay(System.currentTimeMillis());
        return queryWaterBetween(start, DateUtils.MILLIS_PER_DAY + start).toObservable();
    }

    public Observable<List<WaterModel>> observeWaterBetween(long start, long end) {
        return queryWaterBetween(start, end).toObservable();
    }

    public Observable<List<WaterModel>> observeDailyWater() {
        return queryDailyWater().toObservable();
    }

    public Observable<List<WaterModel>> observeWeeklyWater() {
        return queryWeeklyWater().toObservable();
    }

    public Observable<List<WaterModel>> observeMonthlyWater() {
        return queryMonthlyWater().toObservable();
    }

    public Observable<List<WaterModel>> observeWaterRecords(int count) {
        return queryRecentWater(count).toObservable();
    }

    /**
     * Runs synchronously on the caller's thread. Under Room's default settings it must not be
     * called from the main thread.
     */
    public List<WaterModel> loadRecentWater() {
        return getRecentWater();
    }

    // Heart rate
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHr(HrRecordModel... listTHs);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHrList(List<HrRecordModel> listTHs);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateHrList(List<HrRecordModel> record);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateHr(HrRecordModel... models);

    @Delete
    public abstract void deleteHrList(List<HrRecordModel> record);

    @Query("DELETE FROM HR_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteHr(long primaryKey);

    /**
     * A limit of 1 yields at most one record, and observeLatestHr relies on that.
     */
    @Query("SELECT * FROM HR_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<HrRecordModel>> queryRecentHr(int limit);

    @Query("SELECT * FROM HR_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<HrRecordModel>> queryAllHr();

    /**
     * Inclusive on both ends, on dataChangesTime.
     */
    @Query("SELECT * FROM HR_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<HrRecordModel>> queryHrBetween(long start, long end);

    public Observable<List<HrRecordModel>> observeLatestHr() {
        return queryRecentHr(1).toObservable();
    }

    public Observable<List<HrRecordModel>> observeAllHr() {
        return queryAllHr().toObservable();
    }

    public Observable<List<HrRecordModel>> observeHrRecords(int limit) {
        return queryRecentHr(limit).toObservable();
    }

    public Observable<List<HrRecordModel>> observeHrBetween(long start, long end) {
        return queryHrBetween(start, end).toObservable();
    }

    public Observable<Integer> observeHrCount() {
        return countHr().toObservable();
    }

    @Query("SELECT COUNT(*) FROM HR_Record")
    public abstract Flowable<Integer> countHr();

    // Mood
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertMood(MoodModel... listTHs);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertMoodList(List<MoodModel> listTHs);

    public void noop() {
    }

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateMoods(MoodModel... models);

    @Delete
    public abstract void deleteMood(MoodModel... records);

    /**
     * Half-open on recordTime: a mood at exactly endTime belongs to the next range. With start and
     * end one day apart, that keeps adjacent days from sharing rows.
     */
    @Query("SELECT * FROM MoodModel where recordTime >= (:startTime) and recordTime < (:endTime) ORDER BY recordTime DESC")
    public abstract Flowable<List<MoodModel>> queryMoodBetween(long startTime, long endTime);

    public Observable<List<MoodModel>> observeMoodBetween(long start, long end) {
        return queryMoodBetween(start, end).toObservable();
    }

    /**
     * Returns every mood row, newest recordTime first, with no limit.
     */
    @Query("SELECT * FROM MoodModel ORDER BY recordTime DESC")
    public abstract Flowable<List<MoodModel>> queryAllMoods();

    // hrv
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHrv(HrvRecordModel... listTHs);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHrvList(List<HrvRecordModel> listTHs);

    @Delete
    public abstract void deleteHrvList(List<HrvRecordModel> record);

    @Query("DELETE FROM HRV_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteHrv(long primaryKey);

    @Query("SELECT * FROM HRV_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<HrvRecordModel>> queryRecentHrv(int limit);

    @Query("SELECT * FROM HRV_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<HrvRecordModel>> queryAllHrv();

    @Query("SELECT * FROM HRV_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<HrvRecordModel>> queryHrvBetween(long start, long end);

    /**
     * Every emission passes through processHrvRecords before reaching subscribers. A record that
     * gets its energy filled in is saved, which makes Room emit again.
     */
    public Observable<List<HrvRecordModel>> observeLatestHrv() {
        return queryRecentHrv(1).toObservable()
                .doOnNext(this::processHrvRecords);
    }

    public Observable<List<HrvRecordModel>> observeHrvRecords(int limit) {
        return queryRecentHrv(limit).toObservable()
                .doOnNext(this::processHrvRecords);
    }

    public Observable<List<HrvRecordModel>> observeAllHrv() {
        return queryAllHrv().toObservable()
                .doOnNext(this::processHrvRecords);
    }

    /**
     * This observer does not run the energy pass. Records emitted here can still carry an energy
     * below 0.001.
     */
    public Observable<List<HrvRecordModel>> observeHrvBetween(long start, long end) {
        return queryHrvBetween(start, end).toObservable();
    }

    @Query("SELECT * FROM StepInfo ORDER BY stepId DESC")
    public abstract Flowable<List<StepInfo>> queryAllSteps();

    /**
     * Filters on the stepId column, and both bounds are inclusive.
     */
    @Query("SELECT * FROM StepInfo WHERE stepId  >= (:start) and stepId <= (:end) ORDER BY stepId DESC")
    public abstract Flowable<List<StepInfo>> queryStepsBetween(long start, long end);

    /**
     * Returns a single row. When several rows share the date, the first row in descending stepId
     * order is used. When no row matches, a Room Flowable of a single object emits nothing rather
     * than null.
     */
    @Query("SELECT * FROM StepInfo WHERE date = (:date) ORDER BY stepId DESC")
    public abstract Flowable<StepInfo> queryStepByDate(String date);

    // Insert step:
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertSteps(StepInfo... listTSteps);

    @Delete
    public abstract void deleteStepsList(List<StepInfo> record);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateSteps(StepInfo... models);

    public Observable<List<StepInfo>> observeStepsBetween(long start, long end) {
        return queryStepsBetween(start, end).toObservable();
    }

    public Observable<StepInfo> observeStepByDate(String date) {
        return queryStepByDate(date).toObservable();
    }

    public Observable<List<StepInfo>> observeAllSteps() {
        return queryAllSteps().toObservable();
    }

    /**
     * Rows flagged isInstance 1 are read synchronously on the calling thread.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 1 ORDER BY challengeId DESC")
    public abstract List<ChallengeModel> getActiveChallenges();
    /**
     * The rows with isInstance 0, loaded once and not observed.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 0 ORDER BY challengeId DESC")
    public abstract List<ChallengeModel> getChallenges();
    /**
     * Observable form of the isInstance 0 rows; it emits again on every change to daily_challenge.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 0 ORDER BY challengeId DESC")
    public abstract Flowable<List<ChallengeModel>> queryChallenges();
    /**
     * Only rows with isInstance 1 and the given type are returned. In SQLite, == and = compare the
     * same way.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 1 AND challengeType == (:type) ORDER BY challengeId DESC")
    public abstract Flowable<List<ChallengeModel>> queryChallengesByType(int type);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertChallenge(ChallengeModel... model);

    /**
     * REPLACE overwrites any row whose challengeId already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertChallenges(List<ChallengeModel> challenges);

    public Observable<List<ChallengeModel>> observeChallenges() {
        return queryChallenges().toObservable();
    }

    public Observable<List<ChallengeModel>> observeChallengesByType(int type) {
        return queryChallengesByType(type).toObservable();
    }

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateChallenges(ChallengeModel... models);

    @Query("DELETE FROM daily_challenge WHERE challengeId = (:primaryKey)")
    public abstract void deleteChallenge(long primaryKey);

    /**
     * Removes only rows with isInstance 1 of that type; rows with isInstance 0 of the same type
     * stay.
     */
    @Query("DELETE FROM daily_challenge WHERE isInstance == 1 and challengeType = (:type)")
    public abstract void deleteChallengesByType(int type);

    // Alarms
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAlarms(AlarmModel... alarms);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateAlarms(AlarmModel... alarms);

    /**
     * Leaves out rows whose alarmType is 4. Returns at most the 20 newest by recordTime.
     */
    @Query("SELECT * FROM ALARM_TABLE WHERE alarmType != 4 ORDER BY recordTime DESC LIMIT 20")
    public abstract Flowable<List<AlarmModel>> queryActiveAlarms();

    /**
     * The annotation lets lint limit callers to MainFunctionID values. The query also keeps only
     * the 20 newest matches.
     */
    @Query("SELECT * FROM ALARM_TABLE WHERE alarmType = (:alarmType) ORDER BY recordTime DESC LIMIT 20")
    public abstract Flowable<List<AlarmModel>> queryAlarmsByType(@MainFunctionID int alarmType);

    /**
     * Deletes by recordTime, so every alarm sharing that timestamp is removed.
     */
    @Query("DELETE FROM ALARM_TABLE WHERE recordTime = (:primaryKey)")
    public abstract void deleteAlarm(long primaryKey);

    /**
     * No type filter here, but it has the same cap of 20 newest rows as the other alarm queries.
     */
    @Query("SELECT * FROM ALARM_TABLE ORDER BY recordTime DESC LIMIT 20")
    public abstract Flowable<List<AlarmModel>> queryAllAlarms();

    public Observable<List<AlarmModel>> observeActiveAlarms() {
        return queryActiveAlarms().toObservable();
    }

    public Observable<List<AlarmModel>> observeAlarmsByType(@MainFunctionID int alarmType) {
        return queryAlarmsByType(alarmType).toObservable();
    }

    public Observable<List<AlarmModel>> observeAllAlarms() {
        return queryAllAlarms().toObservable();
    }
}
