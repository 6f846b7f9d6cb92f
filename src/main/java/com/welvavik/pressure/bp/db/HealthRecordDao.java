/*
 * Stores and reads a health tracker's records on a Room database: blood pressure, heart rate, HRV,
 * blood sugar, BMI, water, mood, steps, alarms and challenges. Writes go through per-type
 * insertion, deletion and update adapters or through shared one-parameter delete statements, and
 * each runs inside a database transaction that commits only after the adapter or statement
 * returns. Reads acquire a pooled RoomSQLiteQuery, bind its arguments and map each cursor row into
 * a new model object. They either do this once and return a List, or hand a Callable to RxRoom,
 * which reruns the mapping as a Flowable whenever an observed table changes. Every member shares
 * the one RoomDatabase given to the constructor; most SQL text and column names come from
 * StringDecryptor.decrypt, and a few queries are literal strings.
 */
package com.welvavik.pressure.bp.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The constructor builds every adapter and shared statement once, and they are reused for the life
 * of the DAO. Read methods instead create a fresh pooled query on each call, because each call may
 * bind different arguments and may be observed for a different length of time.
 */
public final class HealthRecordDao extends RecordDao {
    /**
     * The only database handle here. Every adapter, shared statement, transaction and cursor query
     * runs against it, and the RxRoom Flowables watch it for table changes, so writes made through
     * this DAO are what drive their re-emissions.
     */
    private final RoomDatabase database;
    /**
     * One insertion adapter per model type. Each binds a model's getters to numbered placeholders
     * of the statement text its createQuery returns. Room compiles that text when the adapter is
     * first acquired and reuses the compiled statement on later inserts while it is free.
     */
    private final EntityInsertionAdapter<BpRecordModel> bpRecordInsertionAdapter;
    private final EntityInsertionAdapter<HrRecordModel> hrRecordInsertionAdapter;
    private final EntityInsertionAdapter<BsRecordModel> bsRecordInsertionAdapter;
    private final EntityInsertionAdapter<BmiRecordModel> bmiRecordInsertionAdapter;
    private final EntityInsertionAdapter<AlarmModel> alarmInsertionAdapter;
    private final EntityInsertionAdapter<ChallengeModel> challengeInsertionAdapter;
    private final EntityInsertionAdapter<StepInfo> stepInfoInsertionAdapter;
    private final EntityInsertionAdapter<HrvRecordModel> hrvRecordInsertionAdapter;
    private final EntityInsertionAdapter<WaterModel> waterInsertionAdapter;
    private final EntityInsertionAdapter<MoodModel> moodInsertionAdapter;
    /**
     * Deletion adapters bind a single value per model: recordTime, or stepId for steps. The other
     * fields of the models passed in play no part in the statement. AlarmModel and ChallengeModel
     * have no deletion adapter; they are removed through deleteAlarmStmt, deleteChallengeStmt and
     * deleteChallengesByTypeStmt.
     */
    private final EntityDeletionOrUpdateAdapter<BpRecordModel> bpRecordDeletionAdapter;
    private final EntityDeletionOrUpdateAdapter<HrRecordModel> hrRecordDeletionAdapter;
    private final EntityDeletionOrUpdateAdapter<BsRecordModel> bsRecordDeletionAdapter;
    private final EntityDeletionOrUpdateAdapter<BmiRecordModel> bmiRecordDeletionAdapter;
    private final EntityDeletionOrUpdateAdapter<StepInfo> stepInfoDeletionAdapter;
    private final EntityDeletionOrUpdateAdapter<HrvRecordModel> hrvRecordDeletionAdapter;
    private final EntityDeletionOrUpdateAdapter<WaterModel> waterDeletionAdapter;
    private final EntityDeletionOrUpdateAdapter<MoodModel> moodDeletionAdapter;
    /**
     * Update adapters bind every column value and then bind the model's key value once more as the
     * last parameter. HrvRecordModel has no update adapter, so through this class HRV rows can
     * only be inserted or deleted.
     */
    private final EntityDeletionOrUpdateAdapter<BpRecordModel> bpRecordUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<HrRecordModel> hrRecordUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<BsRecordModel> bsRecordUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<BmiRecordModel> bmiRecordUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<AlarmModel> alarmUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<ChallengeModel> challengeUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<StepInfo> stepInfoUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<WaterModel> waterUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<MoodModel> moodUpdateAdapter;
    /**
     * Shared one-parameter statements, each bound at index 1 by its delete method. A caller must
     * pair every acquire with a release, or later acquires keep compiling new statements instead
     * of reusing the cached one.
     */
    private final SharedSQLiteStatement deleteBmiStmt;
    private final SharedSQLiteStatement deleteBpStmt;
    private final SharedSQLiteStatement deleteBsStmt;
    private final SharedSQLiteStatement deleteWaterStmt;
    private final SharedSQLiteStatement deleteHrStmt;
    private final SharedSQLiteStatement deleteHrvStmt;
    private final SharedSQLiteStatement deleteChallengeStmt;
    private final SharedSQLiteStatement deleteChallengesByTypeStmt;
    private final SharedSQLiteStatement deleteAlarmStmt;

    /**
     * Only stores the database and creates the anonymous adapter and statement objects. No SQL is
     * compiled here, because Room calls createQuery only when a statement is first acquired, so
     * constructing the DAO does no database work and cannot fail on bad SQL.
     */
    public HealthRecordDao(RoomDatabase __db) {
        database = __db;
        bpRecordInsertionAdapter = new EntityInsertionAdapter<BpRecordModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, BpRecordModel value) {
                stmt.bindLong(1, value.getRecordTime());
                stmt.bindLong(2, value.getDataChangesTime());
                stmt.bindLong(3, value.getIdByInsertTime());
                stmt.bindLong(4, value.getDiastolic());
                stmt.bindLong(5, value.getSystolic());
                stmt.bindLong(6, value.getPulse());
                // Booleans are stored as INTEGER 1 or 0. Every reader in this class turns any
                // nonzero value back into true, so a row edited outside this code to, say, 2 still
                // reads as deleted.
                stmt.bindLong(7, (long) (value.isDeleted() ? 1 : 0));
                // A null text is bound with bindNull instead of bindString, so the column holds
                // SQL NULL. The readers test isNull before getString and restore null rather than
                // an empty string.
                if (value.getOtherText() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getOtherText());
                }
                if (value.getUserTag() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUserTag());
                }
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("",
                        "");
            }
        };
        hrRecordInsertionAdapter = new EntityInsertionAdapter<HrRecordModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, HrRecordModel value) {
                stmt.bindLong(1, value.getRecordTime());
                stmt.bindLong(2, value.getDataChangesTime());
                stmt.bindLong(3, value.getIdByInsertTime());
                stmt.bindLong(4, value.getBpm());
                stmt.bindLong(5, (long) (value.isDeleted() ? 1 : 0));
                if (value.getOtherText() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOtherText());
                }
                if (value.getUserTag() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUserTag());
                }
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("",
                        "");
            }
        };
        bsRecordInsertionAdapter = new EntityInsertionAdapter<BsRecordModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, BsRecordModel value) {
                stmt.bindLong(1, value.getRecordTime());
                stmt.bindLong(2, value.getDataChangesTime());
                stmt.bindLong(3, value.getIdByInsertTime());
                stmt.bindLong(4, value.getState());
                stmt.bindDouble(5, value.getBloodSugar());
                stmt.bindLong(6, (long) (value.isDeleted() ? 1 : 0));
                if (value.getOtherText() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOtherText());
                }
                if (value.getUserTag() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUserTag());
                }
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("",
                        "");
            }
        };
        bmiRecordInsertionAdapter = new EntityInsertionAdapter<BmiRecordModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, BmiRecordModel value) {
                stmt.bindLong(1, value.getRecordTime());
                stmt.bindLong(2, value.getDataChangesTime());
                stmt.bindLong(3, value.getIdByInsertTime());
                stmt.bindDouble(4, value.getWeight());
                stmt.bindDouble(5, value.getHeight());
                stmt.bindLong(6, (long) (value.isDeleted() ? 1 : 0));
                if (value.getOtherText() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOtherText());
                }
                if (value.getUserTag() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUserTag());
                }
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("",
                        "");
            }
        };
        alarmInsertionAdapter = new EntityInsertionAdapter<AlarmModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, AlarmModel value) {
                stmt.bindLong(1, value.getRecordTime());
                stmt.bindLong(2, value.getAlarmTime());
                stmt.bindLong(3, value.getStartMinute());
                if (value.getRepeatDays() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRepeatDays());
                }
                stmt.bindLong(5, (long) (value.isOpen() ? 1 : 0));
                stmt.bindLong(6, value.getAlarmType());
                if (value.getAlarmTags() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAlarmTags());
                }
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("",
                        "");
            }
        };
        challengeInsertionAdapter = new EntityInsertionAdapter<ChallengeModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, ChallengeModel value) {
                stmt.bindLong(1, value.getChallengeId());
                stmt.bindLong(2, value.getChallengeType());
                stmt.bindLong(3, (long) (value.isInstance() ? 1 : 0));
                stmt.bindLong(4, (long) (value.isGoing() ? 1 : 0));
                if (value.getChallengeName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getChallengeName());
                }
                if (value.getChallengeDesc() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getChallengeDesc());
                }
                stmt.bindLong(7, value.getStartTime());
                stmt.bindLong(8, value.getEndTime());
                // The dates list is flattened to one string here, and the readers parse it back
                // with Converters.datesFromString. The two converter methods must stay inverse to
                // each other, or challenges come back with different dates than were saved. A null
                // from the converter is stored as SQL NULL.
                String datesText = Converters.datesToString(value.getDates());
                if (datesText == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, datesText);
                }
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("",
                        "");
            }
        };
        stepInfoInsertionAdapter = new EntityInsertionAdapter<StepInfo>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, StepInfo value) {
                stmt.bindLong(1, value.getStepId());
                if (value.getDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDate());
                }
                stmt.bindLong(3, value.getSeconds());
                stmt.bindLong(4, value.getSteps());
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("",
                        "");
            }
        };
        hrvRecordInsertionAdapter = new EntityInsertionAdapter<HrvRecordModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, HrvRecordModel value) {
                stmt.bindLong(1, value.getRecordTime());
                stmt.bindLong(2, value.getDataChangesTime());
                stmt.bindLong(3, value.getIdByInsertTime());
                // Converters.rrDataToString turns the RR array into one string. A null result
                // binds SQL NULL, and when the readers later find that NULL they pass null to
                // Converters.toRrData.
                String rrDataText = Converters.rrDataToString(value.getRrdata());
                if (rrDataText == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, rrDataText);
                }
                stmt.bindLong(5, value.getPulse());
                stmt.bindDouble(6, value.getQuality());
                stmt.bindDouble(7, value.getStress());
                stmt.bindDouble(8, value.getEnergy());
                stmt.bindDouble(9, value.getHealth());
                stmt.bindDouble(10, value.getSdnn());
                stmt.bindDouble(11, value.getRmssd());
                stmt.bindDouble(12, value.getAmo());
                stmt.bindDouble(13, value.getPnn50());
                stmt.bindDouble(14, value.getMedsd());
                stmt.bindDouble(15, value.getMeanrr());
                stmt.bindLong(16, (long) (value.isDeleted() ? 1 : 0));
                if (value.getOtherText() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getOtherText());
                }
                if (value.getUserTag() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getUserTag());
                }
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("",
                        "");
            }
        };
        waterInsertionAdapter = new EntityInsertionAdapter<WaterModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, WaterModel value) {
                stmt.bindLong(1, value.getRecordTime());
                stmt.bindLong(2, value.getDataChangesTime());
                stmt.bindDouble(3, value.getCupVol());
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("",
                        "");
            }
        };
        moodInsertionAdapter = new EntityInsertionAdapter<MoodModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, MoodModel value) {
                stmt.bindLong(1, value.getRecordTime());
                stmt.bindLong(2, value.getMoodType());
                if (value.getMoodName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMoodName());
                }
                if (value.getMoodTags() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMoodTags());
                }
                if (value.getMoodDesc() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMoodDesc());
                }
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("",
                        "");
            }
        };
        // Binds recordTime as the only parameter. handleMultiple runs the statement once per model
        // and sums the affected rows, so deleting a list of n models costs n executions.
        bpRecordDeletionAdapter = new EntityDeletionOrUpdateAdapter<BpRecordModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, BpRecordModel value) {
                stmt.bindLong(1, value.getRecordTime());
            }

            @Override
            public String createQuery() {
                // Must contain exactly one placeholder, since bind fills only index 1.
                return StringDecryptor.decrypt("", "");
            }
        };
        hrRecordDeletionAdapter = new EntityDeletionOrUpdateAdapter<HrRecordModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, HrRecordModel value) {
                stmt.bindLong(1, value.getRecordTime());
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("", "");
            }
        };
        bsRecordDeletionAdapter = new EntityDeletionOrUpdateAdapter<BsRecordModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, BsRecordModel value) {
                stmt.bindLong(1, value.getRecordTime());
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("", "");
            }
        };
        bmiRecordDeletionAdapter = new EntityDeletionOrUpdateAdapter<BmiRecordModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, BmiRecordModel value) {
                stmt.bindLong(1, value.getRecordTime());
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("", "");
            }
        };
        stepInfoDeletionAdapter = new EntityDeletionOrUpdateAdapter<StepInfo>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, StepInfo value) {
                // Step deletions bind stepId, not a time, which is the same value the step update
                // adapter repeats as its fifth parameter.
                stmt.bindLong(1, value.getStepId());
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("", "");
            }
        };
        hrvRecordDeletionAdapter = new EntityDeletionOrUpdateAdapter<HrvRecordModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, HrvRecordModel value) {
                stmt.bindLong(1, value.getRecordTime());
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("", "");
            }
        };
        waterDeletionAdapter = new EntityDeletionOrUpdateAdapter<WaterModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, WaterModel value) {
                stmt.bindLong(1, value.getRecordTime());
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("",
                        "");
            }
        };
        moodDeletionAdapter = new EntityDeletionOrUpdateAdapter<MoodModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, MoodModel value) {
                stmt.bindLong(1, value.getRecordTime());
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("", "");
            }
        };
        bpRecordUpdateAdapter = new EntityDeletionOrUpdateAdapter<BpRecordModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, BpRecordModel value) {
                stmt.bindLong(1, value.getRecordTime());
                stmt.bindLong(2, value.getDataChangesTime());
                stmt.bindLong(3, value.getIdByInsertTime());
                stmt.bindLong(4, value.getDiastolic());
                stmt.bindLong(5, value.getSystolic());
                stmt.bindLong(6, value.getPulse());
                stmt.bindLong(7, (long) (value.isDeleted() ? 1 : 0));
                if (value.getOtherText() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getOtherText());
                }
                if (value.getUserTag() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUserTag());
                }
                // The statement's last placeholder receives the same recordTime as its first,
                // taken from the same model object.
                stmt.bindLong(10, value.getRecordTime());
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("",
                        "");
            }
        };
        hrRecordUpdateAdapter = new EntityDeletionOrUpdateAdapter<HrRecordModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, HrRecordModel value) {
                // Same seven values as the HR insertion adapter.
                stmt.bindLong(1, value.getRecordTime());
                stmt.bindLong(2, value.getDataChangesTime());
                stmt.bindLong(3, value.getIdByInsertTime());
                stmt.bindLong(4, value.getBpm());
                stmt.bindLong(5, (long) (value.isDeleted() ? 1 : 0));
                if (value.getOtherText() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOtherText());
                }
                if (value.getUserTag() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUserTag());
                }
                // recordTime is repeated at index 8, after the seven column values.
                stmt.bindLong(8, value.getRecordTime());
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("",
                        "");
            }
        };
        bsRecordUpdateAdapter = new EntityDeletionOrUpdateAdapter<BsRecordModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, BsRecordModel value) {
                // Same eight values as the BS insertion adapter.
                stmt.bindLong(1, value.getRecordTime());
                stmt.bindLong(2, value.getDataChangesTime());
                stmt.bindLong(3, value.getIdByInsertTime());
                stmt.bindLong(4, value.getState());
                stmt.bindDouble(5, value.getBloodSugar());
                stmt.bindLong(6, (long) (value.isDeleted() ? 1 : 0));
                if (value.getOtherText() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOtherText());
                }
                if (value.getUserTag() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUserTag());
                }
                // recordTime is repeated at index 9, after the eight column values.
                stmt.bindLong(9, value.getRecordTime());
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("",
                        "");
            }
        };
        bmiRecordUpdateAdapter = new EntityDeletionOrUpdateAdapter<BmiRecordModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, BmiRecordModel value) {
                stmt.bindLong(1, value.getRecordTime());
                stmt.bindLong(2, value.getDataChangesTime());
                stmt.bindLong(3, value.getIdByInsertTime());
                stmt.bindDouble(4, value.getWeight());
                stmt.bindDouble(5, value.getHeight());
                stmt.bindLong(6, (long) (value.isDeleted() ? 1 : 0));
                if (value.getOtherText() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOtherText());
                }
                if (value.getUserTag() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUserTag());
                }
                // recordTime is repeated at index 9, after weight, height, the flag and the two
                // strings.
                stmt.bindLong(9, value.getRecordTime());
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("",
                        "");
            }
        };
        alarmUpdateAdapter = new EntityDeletionOrUpdateAdapter<AlarmModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, AlarmModel value) {
                // Same seven values as the alarm insertion adapter.
                stmt.bindLong(1, value.getRecordTime());
                stmt.bindLong(2, value.getAlarmTime());
                stmt.bindLong(3, value.getStartMinute());
                if (value.getRepeatDays() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRepeatDays());
                }
                stmt.bindLong(5, (long) (value.isOpen() ? 1 : 0));
                stmt.bindLong(6, value.getAlarmType());
                if (value.getAlarmTags() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAlarmTags());
                }
                // recordTime is repeated at index 8, after the seven alarm values.
                stmt.bindLong(8, value.getRecordTime());
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("",
                        "");
            }
        };
        challengeUpdateAdapter = new EntityDeletionOrUpdateAdapter<ChallengeModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, ChallengeModel value) {
                // Same nine values as the challenge insertion adapter, including the converted
                // dates text.
                stmt.bindLong(1, value.getChallengeId());
                stmt.bindLong(2, value.getChallengeType());
                stmt.bindLong(3, (long) (value.isInstance() ? 1 : 0));
                stmt.bindLong(4, (long) (value.isGoing() ? 1 : 0));
                if (value.getChallengeName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getChallengeName());
                }
                if (value.getChallengeDesc() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getChallengeDesc());
                }
                stmt.bindLong(7, value.getStartTime());
                stmt.bindLong(8, value.getEndTime());
                String datesText = Converters.datesToString(value.getDates());
                if (datesText == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, datesText);
                }
                // challengeId, not a time, is repeated at index 10. This is the same value the
                // insertion adapter puts first.
                stmt.bindLong(10, value.getChallengeId());
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("",
                        "");
            }
        };
        stepInfoUpdateAdapter = new EntityDeletionOrUpdateAdapter<StepInfo>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, StepInfo value) {
                stmt.bindLong(1, value.getStepId());
                if (value.getDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDate());
                }
                stmt.bindLong(3, value.getSeconds());
                stmt.bindLong(4, value.getSteps());
                // stepId is repeated at index 5, after the four step values.
                stmt.bindLong(5, value.getStepId());
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("",
                        "");
            }
        };
        waterUpdateAdapter = new EntityDeletionOrUpdateAdapter<WaterModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, WaterModel value) {
                stmt.bindLong(1, value.getRecordTime());
                stmt.bindLong(2, value.getDataChangesTime());
                stmt.bindDouble(3, value.getCupVol());
                // recordTime is repeated at index 4, after the three water values.
                stmt.bindLong(4, value.getRecordTime());
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("",
                        "");
            }
        };
        moodUpdateAdapter = new EntityDeletionOrUpdateAdapter<MoodModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, MoodModel value) {
                stmt.bindLong(1, value.getRecordTime());
                stmt.bindLong(2, value.getMoodType());
                if (value.getMoodName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMoodName());
                }
                if (value.getMoodTags() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMoodTags());
                }
                if (value.getMoodDesc() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMoodDesc());
                }
                // recordTime is repeated at index 6, after the five mood values.
                stmt.bindLong(6, value.getRecordTime());
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("",
                        "");
            }
        };
        // Each shared statement compiles the text returned by the second decrypt call on its first
        // acquire, then hands out that compiled statement to later callers while it is free.
        deleteBmiStmt = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecryptor.decrypt("", "");
                return StringDecryptor.decrypt("", "");
            }
        };
        deleteBpStmt = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecryptor.decrypt("", "");
                return StringDecryptor.decrypt("", "");
            }
        };
        deleteBsStmt = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecryptor.decrypt("", "");
                return StringDecryptor.decrypt("", "");
            }
        };
        deleteWaterStmt = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecryptor.decrypt("", "");
                return StringDecryptor.decrypt("", "");
            }
        };
        deleteHrStmt = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecryptor.decrypt("", "");
                return StringDecryptor.decrypt("", "");
            }
        };
        deleteHrvStmt = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecryptor.decrypt("", "");
                return StringDecryptor.decrypt("",
                        "");
            }
        };
        deleteChallengeStmt = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecryptor.decrypt("",
                        "");
                return StringDecryptor.decrypt("",
                        "");
            }
        };
        // Unlike the other shared statements it is bound with a type value rather than a record
        // key, so a single execution can affect many rows.
        deleteChallengesByTypeStmt = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecryptor.decrypt("", "");
                return StringDecryptor.decrypt("", "");
            }
        };
        deleteAlarmStmt = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecryptor.decrypt("", "");
                return StringDecryptor.decrypt("", "");
            }
        };
    }

    /**
     * Reports an empty list, so Room is told of no registered converter classes. The Converters
     * methods are instead called directly inside the bind and cursor-mapping code of this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void updateSteps(final StepInfo... step) {
        // Fails fast when the current thread is inside a suspending coroutine transaction, where a
        // blocking call like this one must not open its own transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            stepInfoUpdateAdapter.handleMultiple(step);
            // Only a transaction marked successful commits. If handleMultiple throws, this line is
            // skipped and endTransaction in the finally block rolls back every update already
            // applied in the batch.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flowable<Integer> countBs() {
        StringDecryptor.decrypt("", "");
        final String _sql = StringDecryptor.decrypt("", "");
        // Acquired with zero bound arguments. It is released in finalize rather than in a finally
        // block, because the Flowable can run the callable many times and needs the query for its
        // whole life.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom runs the callable once when subscribed and again whenever a table named in the
        // array is invalidated by a write on this database. It runs on Room's query executor, not
        // on the subscriber's thread.
        return RxRoom.createFlowable(database,
                new String[]{StringDecryptor.decrypt("", "")},
                new Callable<Integer>() {
                    @Override
                    public Integer call() throws Exception {
                        // false tells DBUtil not to copy the cursor into memory first, and the
                        // null means no cancellation signal is attached.
                        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                        try {
                            final Integer _result;
                            // moveToFirst is false only for an empty result. Both that case and a
                            // NULL in column 0 yield null instead of 0.
                            if (_cursor.moveToFirst()) {
                                final Integer _tmp;
                                if (_cursor.isNull(0)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(0);
                                }
                                _result = _tmp;
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }

    @Override
    public void updateWater(final WaterModel... waterModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            waterUpdateAdapter.handleMultiple(waterModels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAlarms(final AlarmModel... alarmModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            alarmInsertionAdapter.insert(alarmModels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertBmiList(final List<BmiRecordModel> bmiRecordModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            bmiRecordInsertionAdapter.insert(bmiRecordModels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flowable<List<ChallengeModel>> queryChallenges() {
        StringDecryptor.decrypt("",
                "");
        final String _sql = StringDecryptor.decrypt("",
                "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(database,
                new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<ChallengeModel>>() {
                    @Override
                    public List<ChallengeModel> call() throws Exception {
                        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                        try {
                            // Columns are looked up by name, so the query may return them in any
                            // order. A missing column makes getColumnIndexOrThrow throw
                            // IllegalArgumentException, which reaches subscribers as an error on
                            // the Flowable.
                            final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                            final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                            final int _cursorIndexOfInstance = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                            final int _cursorIndexOfGoing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                            final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                            final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                            final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                            // Presized to the row count so the list never grows while rows are
                            // added. An empty result gives an empty list, never null.
                            final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final ChallengeModel _item;
                                _item = new ChallengeModel();
                                final long _tmpChallengeId;
                                _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
                                _item.setChallengeId(_tmpChallengeId);
                                final int _tmpTaskType;
                                _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
                                _item.setChallengeType(_tmpTaskType);
                                final boolean _tmpInstance;
                                // Any nonzero integer reads as true, matching the 1 the adapters
                                // store for true.
                                _tmpInstance = _cursor.getInt(_cursorIndexOfInstance) != 0;
                                _item.setInstance(_tmpInstance);
                                final boolean _tmpGoing;
                                _tmpGoing = _cursor.getInt(_cursorIndexOfGoing) != 0;
                                _item.setGoing(_tmpGoing);
                                final String _tmpChallengeName;
                                if (_cursor.isNull(_cursorIndexOfChallengeName)) {
                                    _tmpChallengeName = null;
                                } else {
                                    _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
                                }
                                _item.setChallengeName(_tmpChallengeName);
                                final String _tmpChallengeDesc;
                                if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
                                    _tmpChallengeDesc = null;
                                } else {
                                    _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
                                }
                                _item.setChallengeDesc(_tmpChallengeDesc);
                                final long _tmpStartTime;
                                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                                _item.setStartTime(_tmpStartTime);
                                final long _tmpEndTime;
                                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                                _item.setEndTime(_tmpEndTime);
                                final String _tmpDatesText;
                                if (_cursor.isNull(_cursorIndexOfDates)) {
                                    _tmpDatesText = null;
                                } else {
                                    _tmpDatesText = _cursor.getString(_cursorIndexOfDates);
                                }
                                final List<String> _tmpDates;
                                // Receives null when the dates column is NULL. Whatever
                                // datesFromString returns for null is what setDates receives, so
                                // this converter decides whether a challenge without dates holds
                                // null or an empty list.
                                _tmpDates = Converters.datesFromString(_tmpDatesText);
                                _item.setDates(_tmpDates);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }

    @Override
    public void insertBmi(final BmiRecordModel... bmiRecordModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            bmiRecordInsertionAdapter.insert(bmiRecordModels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<ChallengeModel> getChallenges() {
        StringDecryptor.decrypt("",
                "");
        final String _sql = StringDecryptor.decrypt("",
                "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Checked before the cursor opens, so a call from inside a suspending transaction fails
        // without touching the database.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfInstance = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfGoing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChallengeModel _item;
                _item = new ChallengeModel();
                final long _tmpChallengeId;
                _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
                _item.setChallengeId(_tmpChallengeId);
                final int _tmpTaskType;
                _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
                _item.setChallengeType(_tmpTaskType);
                final boolean _tmpInstance;
                _tmpInstance = _cursor.getInt(_cursorIndexOfInstance) != 0;
                _item.setInstance(_tmpInstance);
                final boolean _tmpGoing;
                _tmpGoing = _cursor.getInt(_cursorIndexOfGoing) != 0;
                _item.setGoing(_tmpGoing);
                final String _tmpChallengeName;
                if (_cursor.isNull(_cursorIndexOfChallengeName)) {
                    _tmpChallengeName = null;
                } else {
                    _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
                }
                _item.setChallengeName(_tmpChallengeName);
                final String _tmpChallengeDesc;
                if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
                    _tmpChallengeDesc = null;
                } else {
                    _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
                }
                _item.setChallengeDesc(_tmpChallengeDesc);
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                _item.setStartTime(_tmpStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                _item.setEndTime(_tmpEndTime);
                final String _tmpDatesText;
                if (_cursor.isNull(_cursorIndexOfDates)) {
                    _tmpDatesText = null;
                } else {
                    _tmpDatesText = _cursor.getString(_cursorIndexOfDates);
                }
                final List<String> _tmpDates;
                _tmpDates = Converters.datesFromString(_tmpDatesText);
                _item.setDates(_tmpDates);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Returns the query object to Room's shared pool once the cursor is closed. The query
            // must not be used after this point.
            _statement.release();
        }
    }

    @Override
    public void insertBsList(final List<BsRecordModel> bsRecordModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            bsRecordInsertionAdapter.insert(bsRecordModels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flowable<List<ChallengeModel>> queryChallengesByType(final int type) {
        StringDecryptor.decrypt("",
                "");
        final String _sql = StringDecryptor.decrypt("",
                "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The int widens to long for binding. The value stays bound on the pooled query for as
        // long as the Flowable lives.
        int _argIndex = 1;_statement.bindLong(_argIndex, type);
        return RxRoom.createFlowable(database,
                new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<ChallengeModel>>() {
                    @Override
                    public List<ChallengeModel> call() throws Exception {
                        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                        try {
                            final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                            final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                            final int _cursorIndexOfInstance = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                            final int _cursorIndexOfGoing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                            final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                            final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                            final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                            final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final ChallengeModel _item;
                                _item = new ChallengeModel();
                                final long _tmpChallengeId;
                                _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
                                _item.setChallengeId(_tmpChallengeId);
                                final int _tmpTaskType;
                                _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
                                _item.setChallengeType(_tmpTaskType);
                                final boolean _tmpInstance;
                                _tmpInstance = _cursor.getInt(_cursorIndexOfInstance) != 0;
                                _item.setInstance(_tmpInstance);
                                final boolean _tmpGoing;
                                _tmpGoing = _cursor.getInt(_cursorIndexOfGoing) != 0;
                                _item.setGoing(_tmpGoing);
                                final String _tmpChallengeName;
                                if (_cursor.isNull(_cursorIndexOfChallengeName)) {
                                    _tmpChallengeName = null;
                                } else {
                                    _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
                                }
                                _item.setChallengeName(_tmpChallengeName);
                                final String _tmpChallengeDesc;
                                if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
                                    _tmpChallengeDesc = null;
                                } else {
                                    _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
                                }
                                _item.setChallengeDesc(_tmpChallengeDesc);
                                final long _tmpStartTime;
                                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                                _item.setStartTime(_tmpStartTime);
                                final long _tmpEndTime;
                                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                                _item.setEndTime(_tmpEndTime);
                                final String _tmpDatesText;
                                if (_cursor.isNull(_cursorIndexOfDates)) {
                                    _tmpDatesText = null;
                                } else {
                                    _tmpDatesText = _cursor.getString(_cursorIndexOfDates);
                                }
                                final List<String> _tmpDates;
                                _tmpDates = Converters.datesFromString(_tmpDatesText);
                                _item.setDates(_tmpDates);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }

    @Override
    public void insertBs(final BsRecordModel... bsRecordModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            bsRecordInsertionAdapter.insert(bsRecordModels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<ChallengeModel> getActiveChallenges() {
        StringDecryptor.decrypt("",
                "");
        final String _sql = StringDecryptor.decrypt("",
                "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfInstance = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfGoing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChallengeModel _item;
                _item = new ChallengeModel();
                final long _tmpChallengeId;
                _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
                _item.setChallengeId(_tmpChallengeId);
                final int _tmpTaskType;
                _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
                _item.setChallengeType(_tmpTaskType);
                final boolean _tmpInstance;
                _tmpInstance = _cursor.getInt(_cursorIndexOfInstance) != 0;
                _item.setInstance(_tmpInstance);
                final boolean _tmpGoing;
                _tmpGoing = _cursor.getInt(_cursorIndexOfGoing) != 0;
                _item.setGoing(_tmpGoing);
                final String _tmpChallengeName;
                if (_cursor.isNull(_cursorIndexOfChallengeName)) {
                    _tmpChallengeName = null;
                } else {
                    _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
                }
                _item.setChallengeName(_tmpChallengeName);
                final String _tmpChallengeDesc;
                if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
                    _tmpChallengeDesc = null;
                } else {
                    _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
                }
                _item.setChallengeDesc(_tmpChallengeDesc);
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                _item.setStartTime(_tmpStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                _item.setEndTime(_tmpEndTime);
                final String _tmpDatesText;
                if (_cursor.isNull(_cursorIndexOfDates)) {
                    _tmpDatesText = null;
                } else {
                    _tmpDatesText = _cursor.getString(_cursorIndexOfDates);
                }
                final List<String> _tmpDates;
                _tmpDates = Converters.datesFromString(_tmpDatesText);
                _item.setDates(_tmpDates);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flowable<List<HrRecordModel>> queryRecentHr(final int limit) {
        StringDecryptor.decrypt("",
                "");
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 1);
        // Bound before the Flowable is built, so every re-emission after a table change uses this
        // same value.
        statement.bindLong(1, limit);
        return RxRoom.createFlowable(this.database, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<HrRecordModel>>() {
            @Override
            public List<HrRecordModel> call() throws Exception {
                // The query runs inside call, on each emission, not when queryRecentHr returns;
                // building the Flowable itself touches no rows.
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, statement, false, null);
                List<HrRecordModel> list;
                try {
                    int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        HrRecordModel model = new HrRecordModel();
                        model.setRecordTime(cursor.getLong(_cursorIndexOfRecordTime));
                        model.setDataChangesTime(cursor.getLong(_cursorIndexOfDataChangesTime));
                        model.setIdByInsertTime(cursor.getLong(_cursorIndexOfIdByInsertTime));
                        model.setBpm(cursor.getInt(_cursorIndexOfBpm));
                        // Zero reads as false and every other value as true.
                        model.setDeleted(cursor.getInt(_cursorIndexOfIsDeleted) != 0);
                        // A NULL column gives a null field rather than an empty string.
                        model.setOtherText(cursor.isNull(_cursorIndexOfOtherText) ? null
                                : cursor.getString(_cursorIndexOfOtherText));
                        model.setUserTag(cursor.isNull(_cursorIndexOfUserTag) ? null
                                : cursor.getString(_cursorIndexOfUserTag));
                        list.add(model);
                    }
                } finally {
                    cursor.close();
                }
                // Returned after the cursor has been closed in finally. The list holds copied
                // values only, so closing the cursor does not affect it.
                return list;
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public void insertSteps(final StepInfo... items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            stepInfoInsertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flowable<List<HrvRecordModel>> queryRecentHrv(final int limit) {
        StringDecryptor.decrypt("",
                "");
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 1);
        statement.bindLong(1, limit);
        return RxRoom.createFlowable(this.database, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<HrvRecordModel>>() {
            @Override
            public List<HrvRecordModel> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, statement, false, null);
                List<HrvRecordModel> list;
                try {
                    int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfRrdata = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfSdnn = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfRmssd = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfAmo = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfPnn50 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfMedsd = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfMeanrr = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        HrvRecordModel model = new HrvRecordModel();
                        model.setRecordTime(cursor.getLong(_cursorIndexOfRecordTime));
                        model.setDataChangesTime(cursor.getLong(_cursorIndexOfDataChangesTime));
                        model.setIdByInsertTime(cursor.getLong(_cursorIndexOfIdByInsertTime));
                        // The optional RR text goes to Converters.toRrData, which rebuilds the int
                        // array, so rrDataToString on insert and toRrData here must stay inverse.
                        model.setRrdata(Converters.toRrData(cursor.isNull(_cursorIndexOfRrdata) ? null
                                : cursor.getString(_cursorIndexOfRrdata)));
                        model.setPulse(cursor.getInt(_cursorIndexOfPulse));
                        // Each metric was bound with bindDouble from a float getter. getFloat
                        // narrows the stored double back, which returns the original float
                        // exactly.
                        model.setQuality(cursor.getFloat(_cursorIndexOfQuality));
                        model.setStress(cursor.getFloat(_cursorIndexOfStress));
                        model.setEnergy(cursor.getFloat(_cursorIndexOfEnergy));
                        model.setHealth(cursor.getFloat(_cursorIndexOfHealth));
                        model.setSdnn(cursor.getFloat(_cursorIndexOfSdnn));
                        model.setRmssd(cursor.getFloat(_cursorIndexOfRmssd));
                        model.setAmo(cursor.getFloat(_cursorIndexOfAmo));
                        model.setPnn50(cursor.getFloat(_cursorIndexOfPnn50));
                        model.setMedsd(cursor.getFloat(_cursorIndexOfMedsd));
                        model.setMeanrr(cursor.getFloat(_cursorIndexOfMeanrr));
                        boolean deleted;
                        // Zero reads as false and any other value as true, the same rule the
                        // shorter readers write inline.
                        if (cursor.getInt(_cursorIndexOfIsDeleted) != 0) {
                            deleted = true;
                        } else {
                            deleted = false;
                        }
                        model.setDeleted(deleted);
                        String otherText;
                        if (cursor.isNull(_cursorIndexOfOtherText)) {
                            otherText = null;
                        } else {
                            otherText = cursor.getString(_cursorIndexOfOtherText);
                        }
                        model.setOtherText(otherText);
                        String userTag;
                        if (cursor.isNull(_cursorIndexOfUserTag)) {
                            userTag = null;
                        } else {
                            userTag = cursor.getString(_cursorIndexOfUserTag);
                        }
                        model.setUserTag(userTag);
                        list.add(model);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public void insertWaterList(final List<WaterModel> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            waterInsertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertWater(final WaterModel... items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            waterInsertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flowable<List<AlarmModel>> queryActiveAlarms() {
        StringDecryptor.decrypt("",
                "");
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 0);
        return RxRoom.createFlowable(this.database, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<AlarmModel>>() {
            @Override
            public List<AlarmModel> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, statement, false, null);
                List<AlarmModel> list;
                try {
                    int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfRemindStartMinute = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfIsOpenOnAlarm = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfAlarmTags = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        AlarmModel model = new AlarmModel();
                        model.setRecordTime(cursor.getLong(_cursorIndexOfRecordTime));
                        model.setAlarmTime(cursor.getLong(_cursorIndexOfAlarmTime));
                        // The start minute is stored as an integer and read with getLong, the type
                        // the insertion adapter bound it as.
                        model.setStartMinute(cursor.getLong(_cursorIndexOfRemindStartMinute));
                        model.setRepeatDays(cursor.isNull(_cursorIndexOfRepeatDays) ? null
                                : cursor.getString(_cursorIndexOfRepeatDays));
                        // Open state comes back from 1 or 0, and any nonzero value counts as open.
                        model.setOpen(cursor.getInt(_cursorIndexOfIsOpenOnAlarm) != 0);
                        model.setAlarmType(cursor.getInt(_cursorIndexOfAlarmType));
                        model.setAlarmTags(cursor.isNull(_cursorIndexOfAlarmTags) ? null
                                : cursor.getString(_cursorIndexOfAlarmTags));
                        list.add(model);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Flowable<List<AlarmModel>> queryAlarmsByType(final int alarmType) {
        StringDecryptor.decrypt("",
                "");
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 1);
        statement.bindLong(1, alarmType);
        return RxRoom.createFlowable(this.database, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<AlarmModel>>() {
            @Override
            public List<AlarmModel> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, statement, false, null);
                List<AlarmModel> list;
                try {
                    int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfRemindStartMinute = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfIsOpenOnAlarm = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfAlarmTags = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        AlarmModel model = new AlarmModel();
                        model.setRecordTime(cursor.getLong(_cursorIndexOfRecordTime));
                        model.setAlarmTime(cursor.getLong(_cursorIndexOfAlarmTime));
                        model.setStartMinute(cursor.getLong(_cursorIndexOfRemindStartMinute));
                        model.setRepeatDays(cursor.isNull(_cursorIndexOfRepeatDays) ? null
                                : cursor.getString(_cursorIndexOfRepeatDays));
                        model.setOpen(cursor.getInt(_cursorIndexOfIsOpenOnAlarm) != 0);
                        model.setAlarmType(cursor.getInt(_cursorIndexOfAlarmType));
                        model.setAlarmTags(cursor.isNull(_cursorIndexOfAlarmTags) ? null
                                : cursor.getString(_cursorIndexOfAlarmTags));
                        list.add(model);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Flowable<List<BpRecordModel>> queryAllBp() {
        StringDecryptor.decrypt("", "");
        final String sql = StringDecryptor.decrypt("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        return RxRoom.createFlowable(database, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BpRecordModel>>() {
            @Override
            public List<BpRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    // An empty table yields an empty list, so subscribers always receive a list
                    // and never null.
                    final List<BpRecordModel> _result = new ArrayList<BpRecordModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BpRecordModel _item;
                        _item = new BpRecordModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final long _tmpIdByInsertTime;
                        _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                        _item.setIdByInsertTime(_tmpIdByInsertTime);
                        final int _tmpDiastolic;
                        _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
                        _item.setDiastolic(_tmpDiastolic);
                        final int _tmpSystolic;
                        _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
                        _item.setSystolic(_tmpSystolic);
                        final int _tmpPulse;
                        _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
                        _item.setPulse(_tmpPulse);
                        final boolean _tmpIsDeleted;
                        final int _tmp;
                        // Read into a temporary int and compared with zero, the same rule the
                        // other readers apply inline.
                        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp != 0;
                        _item.setDeleted(_tmpIsDeleted);
                        final String _tmpOtherText;
                        if (_cursor.isNull(_cursorIndexOfOtherText)) {
                            _tmpOtherText = null;
                        } else {
                            _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                        }
                        _item.setOtherText(_tmpOtherText);
                        final String _tmpUserTag;
                        if (_cursor.isNull(_cursorIndexOfUserTag)) {
                            _tmpUserTag = null;
                        } else {
                            _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                        }
                        _item.setUserTag(_tmpUserTag);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void deleteAlarm(final long primaryKey) {
        database.assertNotSuspendingTransaction();
        // acquire returns the cached compiled statement when no other caller holds it, or compiles
        // a new one otherwise. Either way it must be passed back to release.
        final SupportSQLiteStatement _stmt = deleteAlarmStmt.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, primaryKey);
        database.beginTransaction();
        try {
            // The affected-row count it returns is discarded, so a delete that affects zero rows
            // still completes without error.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released only after endTransaction, so the statement stays with this call until the
            // transaction is fully closed.
            deleteAlarmStmt.release(_stmt);
        }
    }

    @Override
    public Flowable<List<AlarmModel>> queryAllAlarms() {
        StringDecryptor.decrypt("", "");
        final String sql = StringDecryptor.decrypt("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        return RxRoom.createFlowable(database, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<AlarmModel>>() {
            @Override
            public List<AlarmModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfRemindStartMinute = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfIsOpenOnAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfAlarmTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    // Presized from the row count; an empty result gives an empty list.
                    final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AlarmModel _item;
                        _item = new AlarmModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpAlarmTime;
                        _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
                        _item.setAlarmTime(_tmpAlarmTime);
                        final long _tmpRemindStartMinute;
                        _tmpRemindStartMinute = _cursor.getLong(_cursorIndexOfRemindStartMinute);
                        _item.setStartMinute(_tmpRemindStartMinute);
                        final String _tmpRepeatDays;
                        if (_cursor.isNull(_cursorIndexOfRepeatDays)) {
                            _tmpRepeatDays = null;
                        } else {
                            _tmpRepeatDays = _cursor.getString(_cursorIndexOfRepeatDays);
                        }
                        _item.setRepeatDays(_tmpRepeatDays);
                        final boolean _tmpIsOpenOnAlarm;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsOpenOnAlarm);
                        _tmpIsOpenOnAlarm = _tmp != 0;
                        _item.setOpen(_tmpIsOpenOnAlarm);
                        final int _tmpAlarmType;
                        _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
                        _item.setAlarmType(_tmpAlarmType);
                        final String _tmpAlarmTags;
                        if (_cursor.isNull(_cursorIndexOfAlarmTags)) {
                            _tmpAlarmTags = null;
                        } else {
                            _tmpAlarmTags = _cursor.getString(_cursorIndexOfAlarmTags);
                        }
                        _item.setAlarmTags(_tmpAlarmTags);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void deleteBmi(final long primaryKey) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteBmiStmt.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, primaryKey);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteBmiStmt.release(_stmt);
        }
    }

    @Override
    public Flowable<List<BmiRecordModel>> queryAllBmi() {
        StringDecryptor.decrypt("", "");
        final String sql = StringDecryptor.decrypt("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        return RxRoom.createFlowable(database, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BmiRecordModel>>() {
            @Override
            public List<BmiRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final List<BmiRecordModel> _result = new ArrayList<BmiRecordModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BmiRecordModel _item;
                        _item = new BmiRecordModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final long _tmpIdByInsertTime;
                        _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                        _item.setIdByInsertTime(_tmpIdByInsertTime);
                        final float _tmpWeight;
                        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                        _item.setWeight(_tmpWeight);
                        final float _tmpHeight;
                        _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
                        _item.setHeight(_tmpHeight);
                        final boolean _tmpIsDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp != 0;
                        _item.setDeleted(_tmpIsDeleted);
                        final String _tmpOtherText;
                        if (_cursor.isNull(_cursorIndexOfOtherText)) {
                            _tmpOtherText = null;
                        } else {
                            _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                        }
                        _item.setOtherText(_tmpOtherText);
                        final String _tmpUserTag;
                        if (_cursor.isNull(_cursorIndexOfUserTag)) {
                            _tmpUserTag = null;
                        } else {
                            _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                        }
                        _item.setUserTag(_tmpUserTag);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void deleteBmiList(final List<BmiRecordModel> recordModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            bmiRecordDeletionAdapter.handleMultiple(recordModels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flowable<List<BmiRecordModel>> queryBmiBetween(final long start, final long end) {
        StringDecryptor.decrypt("", "");
        final String sql = StringDecryptor.decrypt("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        _statement.bindLong(1, start);
        _statement.bindLong(2, end);
        return RxRoom.createFlowable(database, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BmiRecordModel>>() {
            @Override
            public List<BmiRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final List<BmiRecordModel> _result = new ArrayList<BmiRecordModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BmiRecordModel _item;
                        _item = new BmiRecordModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final long _tmpIdByInsertTime;
                        _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                        _item.setIdByInsertTime(_tmpIdByInsertTime);
                        final float _tmpWeight;
                        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                        _item.setWeight(_tmpWeight);
                        final float _tmpHeight;
                        _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
                        _item.setHeight(_tmpHeight);
                        final boolean _tmpIsDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp != 0;
                        _item.setDeleted(_tmpIsDeleted);
                        final String _tmpOtherText;
                        if (_cursor.isNull(_cursorIndexOfOtherText)) {
                            _tmpOtherText = null;
                        } else {
                            _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                        }
                        _item.setOtherText(_tmpOtherText);
                        final String _tmpUserTag;
                        if (_cursor.isNull(_cursorIndexOfUserTag)) {
                            _tmpUserTag = null;
                        } else {
                            _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                        }
                        _item.setUserTag(_tmpUserTag);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void deleteBs(final long primaryKey) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteBsStmt.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, primaryKey);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteBsStmt.release(_stmt);
        }
    }

    @Override
    public Flowable<List<MoodModel>> queryMoodBetween(final long startTime, final long endTime) {
        StringDecryptor.decrypt("",
                "");
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 2);
        sqliteQuery.bindLong(1, startTime);
        sqliteQuery.bindLong(2, endTime);
        return RxRoom.createFlowable(this.database, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<MoodModel>>() {
            @Override
            public List<MoodModel> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, sqliteQuery, false, null);
                List<MoodModel> list;
                try {
                    int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfMoodType = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfMoodName = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfMoodTags = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfMoodDesc = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        MoodModel model = new MoodModel();
                        model.setRecordTime(cursor.getLong(_cursorIndexOfRecordTime));
                        model.setMoodType(cursor.getInt(_cursorIndexOfMoodType));
                        model.setMoodName(cursor.isNull(_cursorIndexOfMoodName) ? null
                                : cursor.getString(_cursorIndexOfMoodName));
                        model.setMoodTags(cursor.isNull(_cursorIndexOfMoodTags) ? null
                                : cursor.getString(_cursorIndexOfMoodTags));
                        model.setMoodDesc(cursor.isNull(_cursorIndexOfMoodDesc) ? null
                                : cursor.getString(_cursorIndexOfMoodDesc));
                        list.add(model);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            // Return the pooled query once the observable's callable is collected
            @Override
            protected void finalize() {
                sqliteQuery.release();
            }
        });
    }

    @Override
    public void deleteBsList(final List<BsRecordModel> recordModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            bsRecordDeletionAdapter.handleMultiple(recordModels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flowable<List<BsRecordModel>> queryAllBs() {
        StringDecryptor.decrypt("",
                "");
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 0);
        return RxRoom.createFlowable(this.database, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<BsRecordModel>>() {
            @Override
            public List<BsRecordModel> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, sqliteQuery, false, null);
                List<BsRecordModel> list;
                try {
                    int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        BsRecordModel model = new BsRecordModel();
                        model.setRecordTime(cursor.getLong(_cursorIndexOfRecordTime));
                        model.setDataChangesTime(cursor.getLong(_cursorIndexOfDataChangesTime));
                        model.setIdByInsertTime(cursor.getLong(_cursorIndexOfIdByInsertTime));
                        model.setState(cursor.getInt(_cursorIndexOfState));
                        model.setBloodSugar(cursor.getFloat(_cursorIndexOfBloodSugar));
                        model.setDeleted(cursor.getInt(_cursorIndexOfIsDeleted) != 0);
                        model.setOtherText(cursor.isNull(_cursorIndexOfOtherText) ? null
                                : cursor.getString(_cursorIndexOfOtherText));
                        model.setUserTag(cursor.isNull(_cursorIndexOfUserTag) ? null
                                : cursor.getString(_cursorIndexOfUserTag));
                        list.add(model);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            protected void finalize() {
                sqliteQuery.release();
            }
        });
    }

    @Override
    public void deleteHrv(final long primaryKey) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteHrvStmt.acquire();
        statement.bindLong(1, primaryKey);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteHrvStmt.release(statement);
        }
    }

    @Override
    public Flowable<List<BsRecordModel>> queryBsByState(final int state) {
        StringDecryptor.decrypt("",
                "");
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 1);
        sqliteQuery.bindLong(1, state);
        return RxRoom.createFlowable(this.database, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<BsRecordModel>>() {
            @Override
            public List<BsRecordModel> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, sqliteQuery, false, null);
                List<BsRecordModel> list;
                try {
                    int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        BsRecordModel model = new BsRecordModel();
                        model.setRecordTime(cursor.getLong(_cursorIndexOfRecordTime));
                        model.setDataChangesTime(cursor.getLong(_cursorIndexOfDataChangesTime));
                        model.setIdByInsertTime(cursor.getLong(_cursorIndexOfIdByInsertTime));
                        model.setState(cursor.getInt(_cursorIndexOfState));
                        model.setBloodSugar(cursor.getFloat(_cursorIndexOfBloodSugar));
                        model.setDeleted(cursor.getInt(_cursorIndexOfIsDeleted) != 0);
                        model.setOtherText(cursor.isNull(_cursorIndexOfOtherText) ? null
                                : cursor.getString(_cursorIndexOfOtherText));
                        model.setUserTag(cursor.isNull(_cursorIndexOfUserTag) ? null
                                : cursor.getString(_cursorIndexOfUserTag));
                        list.add(model);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            protected void finalize() {
                sqliteQuery.release();
            }
        });
    }

    @Override
    public Flowable<StepInfo> queryStepByDate(final String date) {
        StringDecryptor.decrypt("", "");
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 1);
        // bindString cannot take null, so a null date is bound as SQL NULL instead of throwing.
        if (date == null) {
            sqliteQuery.bindNull(1);
        } else {
            sqliteQuery.bindString(1, date);
        }
        return RxRoom.createFlowable(this.database, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<StepInfo>() {
            @Override
            public StepInfo call() throws Exception {
                StepInfo info = null;
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, sqliteQuery, false, null);
                try {
                    int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    // When moveToFirst is false, info stays null and that null is what call
                    // returns.
                    if (cursor.moveToFirst()) {
                        info = new StepInfo();
                        info.setStepId(cursor.getLong(_cursorIndexOfStepId));
                        info.setDate(!cursor.isNull(_cursorIndexOfDate) ? cursor.getString(_cursorIndexOfDate) : null);
                        info.setSeconds(cursor.getLong(_cursorIndexOfSeconds));
                        info.setSteps(cursor.getInt(_cursorIndexOfSteps));
                    }
                } finally {
                    cursor.close();
                }
                return info;
            }

            @Override
            protected void finalize() {
                sqliteQuery.release();
            }
        });
    }

    @Override
    public void deleteChallenge(final long primaryKey) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteChallengeStmt.acquire();
        statement.bindLong(1, primaryKey);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteChallengeStmt.release(statement);
        }
    }

    @Override
    public Flowable<List<BsRecordModel>> queryBsBetween(final long start, final long end) {
        StringDecryptor.decrypt("",
                "");
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 2);
        sqliteQuery.bindLong(1, start);
        sqliteQuery.bindLong(2, end);
        return RxRoom.createFlowable(this.database, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<BsRecordModel>>() {
            @Override
            public List<BsRecordModel> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, sqliteQuery, false, null);
                List<BsRecordModel> list;
                try {
                    int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        BsRecordModel model = new BsRecordModel();
                        model.setRecordTime(cursor.getLong(_cursorIndexOfRecordTime));
                        model.setDataChangesTime(cursor.getLong(_cursorIndexOfDataChangesTime));
                        model.setIdByInsertTime(cursor.getLong(_cursorIndexOfIdByInsertTime));
                        model.setState(cursor.getInt(_cursorIndexOfState));
                        model.setBloodSugar(cursor.getFloat(_cursorIndexOfBloodSugar));
                        model.setDeleted(cursor.getInt(_cursorIndexOfIsDeleted) != 0);
                        model.setOtherText(cursor.isNull(_cursorIndexOfOtherText) ? null
                                : cursor.getString(_cursorIndexOfOtherText));
                        model.setUserTag(cursor.isNull(_cursorIndexOfUserTag) ? null
                                : cursor.getString(_cursorIndexOfUserTag));
                        list.add(model);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            protected void finalize() {
                sqliteQuery.release();
            }
        });
    }

    @Override
    public Flowable<List<StepInfo>> queryAllSteps() {
        StringDecryptor.decrypt("", "");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 0);
        return RxRoom.createFlowable(database, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<StepInfo>>() {
            @Override
            public List<StepInfo> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, query, false, null);
                List<StepInfo> list;
                try {
                    int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        StepInfo info = new StepInfo();
                        info.setStepId(cursor.getLong(_cursorIndexOfStepId));
                        info.setDate(cursor.isNull(_cursorIndexOfDate) ? null : cursor.getString(_cursorIndexOfDate));
                        info.setSeconds(cursor.getLong(_cursorIndexOfSeconds));
                        info.setSteps(cursor.getInt(_cursorIndexOfSteps));
                        list.add(info);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public void deleteBpList(final List<BpRecordModel> recordModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            bpRecordDeletionAdapter.handleMultiple(recordModels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flowable<List<StepInfo>> queryStepsBetween(final long start, final long end) {
        StringDecryptor.decrypt("",
                "");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 2);
        query.bindLong(1, start);
        query.bindLong(2, end);
        return RxRoom.createFlowable(database, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<StepInfo>>() {
            @Override
            public List<StepInfo> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, query, false, null);
                List<StepInfo> list;
                try {
                    int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        StepInfo info = new StepInfo();
                        info.setStepId(cursor.getLong(_cursorIndexOfStepId));
                        info.setDate(cursor.isNull(_cursorIndexOfDate) ? null : cursor.getString(_cursorIndexOfDate));
                        info.setSeconds(cursor.getLong(_cursorIndexOfSeconds));
                        info.setSteps(cursor.getInt(_cursorIndexOfSteps));
                        list.add(info);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public void deleteBp(final long primaryKey) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteBpStmt.acquire();
        statement.bindLong(1, primaryKey);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteBpStmt.release(statement);
        }
    }

    @Override
    public Flowable<List<WaterModel>> queryDailyWater() {
        StringDecryptor.decrypt("",
                "");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 0);
        return RxRoom.createFlowable(database, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<WaterModel>>() {
            @Override
            public List<WaterModel> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, query, false, null);
                List<WaterModel> list;
                try {
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        WaterModel model = new WaterModel();
                        // getLong and getFloat convert whatever value sits at the position. If the
                        // statement's columns were reordered, a volume could silently land in
                        // recordTime with no error raised.
                        model.setRecordTime(cursor.getLong(0));
                        model.setDataChangesTime(cursor.getLong(1));
                        model.setCupVol(cursor.getFloat(2));
                        list.add(model);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public void deleteHrList(final List<HrRecordModel> recordModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            hrRecordDeletionAdapter.handleMultiple(recordModels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flowable<List<WaterModel>> queryMonthlyWater() {
        StringDecryptor.decrypt("",
                "");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 0);
        return RxRoom.createFlowable(database, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<WaterModel>>() {
            @Override
            public List<WaterModel> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, query, false, null);
                List<WaterModel> list;
                try {
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        WaterModel model = new WaterModel();
                        model.setRecordTime(cursor.getLong(0));
                        model.setDataChangesTime(cursor.getLong(1));
                        model.setCupVol(cursor.getFloat(2));
                        list.add(model);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public void deleteHr(final long primaryKey) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteHrStmt.acquire();
        statement.bindLong(1, primaryKey);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteHrStmt.release(statement);
        }
    }

    @Override
    public Flowable<List<WaterModel>> queryWaterBetween(final long startTime, final long endTime) {
        StringDecryptor.decrypt("",
                "");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 2);
        query.bindLong(1, startTime);
        query.bindLong(2, endTime);
        return RxRoom.createFlowable(database, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<WaterModel>>() {
            @Override
            public List<WaterModel> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, query, false, null);
                List<WaterModel> list;
                try {
                    int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfCupVol = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        WaterModel model = new WaterModel();
                        model.setRecordTime(cursor.getLong(_cursorIndexOfRecordTime));
                        model.setDataChangesTime(cursor.getLong(_cursorIndexOfDataChangesTime));
                        model.setCupVol(cursor.getFloat(_cursorIndexOfCupVol));
                        list.add(model);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public void deleteHrvList(final List<HrvRecordModel> recordModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            hrvRecordDeletionAdapter.handleMultiple(recordModels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flowable<List<BpRecordModel>> queryBpBetween(final long start, final long end) {
        StringDecryptor.decrypt("",
                "");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 2);
        query.bindLong(1, start);
        query.bindLong(2, end);
        return RxRoom.createFlowable(database, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<BpRecordModel>>() {
            @Override
            public List<BpRecordModel> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, query, false, null);
                List<BpRecordModel> list;
                try {
                    int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        BpRecordModel model = new BpRecordModel();
                        model.setRecordTime(cursor.getLong(_cursorIndexOfRecordTime));
                        model.setDataChangesTime(cursor.getLong(_cursorIndexOfDataChangesTime));
                        model.setIdByInsertTime(cursor.getLong(_cursorIndexOfIdByInsertTime));
                        model.setDiastolic(cursor.getInt(_cursorIndexOfDiastolic));
                        model.setSystolic(cursor.getInt(_cursorIndexOfSystolic));
                        model.setPulse(cursor.getInt(_cursorIndexOfPulse));
                        model.setDeleted(cursor.getInt(_cursorIndexOfIsDeleted) != 0);
                        model.setOtherText(cursor.isNull(_cursorIndexOfOtherText) ? null
                                : cursor.getString(_cursorIndexOfOtherText));
                        model.setUserTag(cursor.isNull(_cursorIndexOfUserTag) ? null
                                : cursor.getString(_cursorIndexOfUserTag));
                        list.add(model);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

  @Override
  public Flowable<List<WaterModel>> queryWeeklyWater() {
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(database, new String[] {StringDecryptor.decrypt("", "")}, new Callable<List<WaterModel>>() {
      @Override
      public List<WaterModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WaterModel _item;
            _item = new WaterModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(0);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(1);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final float _tmpCupVol;
            _tmpCupVol = _cursor.getFloat(2);
            _item.setCupVol(_tmpCupVol);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateMoods(final MoodModel... moodModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      moodUpdateAdapter.handleMultiple(moodModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Flowable<List<HrRecordModel>> queryAllHr() {
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(database, new String[] {StringDecryptor.decrypt("", "")}, new Callable<List<HrRecordModel>>() {
      @Override
      public List<HrRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HrRecordModel _item;
            _item = new HrRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpBpm;
            _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
            _item.setBpm(_tmpBpm);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateAlarms(final AlarmModel... alarmModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      alarmUpdateAdapter.handleMultiple(alarmModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteStepsList(final List<StepInfo> steps) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      stepInfoDeletionAdapter.handleMultiple(steps);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Flowable<List<HrRecordModel>> queryHrBetween(final long start, final long end) {
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // _argIndex is set to 1 and then 2, so start and end fill the first and second placeholders in
    // that order; passing them swapped swaps the bounds the statement sees.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    return RxRoom.createFlowable(database, new String[] {StringDecryptor.decrypt("", "")}, new Callable<List<HrRecordModel>>() {
      @Override
      public List<HrRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HrRecordModel _item;
            _item = new HrRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpBpm;
            _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
            _item.setBpm(_tmpBpm);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateBmiList(final List<BmiRecordModel> models) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      bmiRecordUpdateAdapter.handleMultiple(models);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteChallengesByType(final int type) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteChallengesByTypeStmt.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteChallengesByTypeStmt.release(_stmt);
    }
  }

  @Override
  public void updateBmi(final BmiRecordModel... bmis) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      bmiRecordUpdateAdapter.handleMultiple(bmis);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteWater(final long id) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteWaterStmt.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteWaterStmt.release(_stmt);
    }
  }

  @Override
  public Flowable<List<HrvRecordModel>> queryAllHrv() {
    final String _sql = StringDecryptor.decrypt("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(database, new String[] {StringDecryptor.decrypt("", "")}, new Callable<List<HrvRecordModel>>() {
      @Override
      public List<HrvRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfRrdata = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSdnn = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfRmssd = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAmo = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfPnn50 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfMedsd = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfMeanrr = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<HrvRecordModel> _result = new ArrayList<HrvRecordModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HrvRecordModel _item;
            _item = new HrvRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int[] _tmpRrdata;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRrdata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRrdata);
            }
            // stored as text, converted back to the interval array
            _tmpRrdata = Converters.toRrData(_tmp);
            _item.setRrdata(_tmpRrdata);
            final int _tmpPulse;
            _tmpPulse = _cursor.getInt(_cursorIndexOfHr);
            _item.setPulse(_tmpPulse);
            final float _tmpQuality;
            _tmpQuality = _cursor.getFloat(_cursorIndexOfQuality);
            _item.setQuality(_tmpQuality);
            final float _tmpStress;
            _tmpStress = _cursor.getFloat(_cursorIndexOfStress);
            _item.setStress(_tmpStress);
            final float _tmpEnergy;
            _tmpEnergy = _cursor.getFloat(_cursorIndexOfEnergy);
            _item.setEnergy(_tmpEnergy);
            final float _tmpHealth;
            _tmpHealth = _cursor.getFloat(_cursorIndexOfHealth);
            _item.setHealth(_tmpHealth);
            final float _tmpSdnn;
            _tmpSdnn = _cursor.getFloat(_cursorIndexOfSdnn);
            _item.setSdnn(_tmpSdnn);
            final float _tmpRmssd;
            _tmpRmssd = _cursor.getFloat(_cursorIndexOfRmssd);
            _item.setRmssd(_tmpRmssd);
            final float _tmpAmo;
            _tmpAmo = _cursor.getFloat(_cursorIndexOfAmo);
            _item.setAmo(_tmpAmo);
            final float _tmpPnn50;
            _tmpPnn50 = _cursor.getFloat(_cursorIndexOfPnn50);
            _item.setPnn50(_tmpPnn50);
            final float _tmpMedsd;
            _tmpMedsd = _cursor.getFloat(_cursorIndexOfMedsd);
            _item.setMedsd(_tmpMedsd);
            final float _tmpMeanrr;
            _tmpMeanrr = _cursor.getFloat(_cursorIndexOfMeanrr);
            _item.setMeanrr(_tmpMeanrr);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateBsList(final List<BsRecordModel> models) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      bsRecordUpdateAdapter.handleMultiple(models);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

    @Override
    public Flowable<List<HrvRecordModel>> queryHrvBetween(final long start, final long end) {
        StringDecryptor.decrypt("",
                "");
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 2);
        statement.bindLong(1, start);
        statement.bindLong(2, end);
        return RxRoom.createFlowable(this.database, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<HrvRecordModel>>() {
            @Override
            public List<HrvRecordModel> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, statement, false, null);
                List<HrvRecordModel> list;
                try {
                    int recordTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int dataChangesTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int idByInsertTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int rrdataIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int pulseIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int qualityIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int stressIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int energyIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int healthIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int sdnnIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int rmssdIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int amoIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int pnn50Index = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int medsdIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int meanrrIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int otherTextIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int userTagIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        HrvRecordModel model = new HrvRecordModel();
                        model.setRecordTime(cursor.getLong(recordTimeIndex));
                        model.setDataChangesTime(cursor.getLong(dataChangesTimeIndex));
                        model.setIdByInsertTime(cursor.getLong(idByInsertTimeIndex));
                        model.setRrdata(Converters.toRrData(cursor.isNull(rrdataIndex) ? null
                                : cursor.getString(rrdataIndex)));
                        model.setPulse(cursor.getInt(pulseIndex));
                        model.setQuality(cursor.getFloat(qualityIndex));
                        model.setStress(cursor.getFloat(stressIndex));
                        model.setEnergy(cursor.getFloat(energyIndex));
                        model.setHealth(cursor.getFloat(healthIndex));
                        model.setSdnn(cursor.getFloat(sdnnIndex));
                        model.setRmssd(cursor.getFloat(rmssdIndex));
                        model.setAmo(cursor.getFloat(amoIndex));
                        model.setPnn50(cursor.getFloat(pnn50Index));
                        model.setMedsd(cursor.getFloat(medsdIndex));
                        model.setMeanrr(cursor.getFloat(meanrrIndex));
                        boolean deleted;
                        if (cursor.getInt(deletedIndex) != 0) {
                            deleted = true;
                        } else {
                            deleted = false;
                        }
                        model.setDeleted(deleted);
                        String otherText;
                        if (cursor.isNull(otherTextIndex)) {
                            otherText = null;
                        } else {
                            otherText = cursor.getString(otherTextIndex);
                        }
                        model.setOtherText(otherText);
                        String userTag;
                        if (cursor.isNull(userTagIndex)) {
                            userTag = null;
                        } else {
                            userTag = cursor.getString(userTagIndex);
                        }
                        model.setUserTag(userTag);
                        list.add(model);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public void updateBs(final BsRecordModel... items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            bsRecordUpdateAdapter.handleMultiple(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateChallenges(final ChallengeModel... items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            challengeUpdateAdapter.handleMultiple(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateHrList(final List<HrRecordModel> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            hrRecordUpdateAdapter.handleMultiple(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flowable<List<MoodModel>> queryAllMoods() {
        StringDecryptor.decrypt("", "");
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 0);
        return RxRoom.createFlowable(this.database, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<MoodModel>>() {
            @Override
            public List<MoodModel> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, statement, false, null);
                List<MoodModel> list;
                try {
                    int recordTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int moodTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int moodNameIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int moodTagsIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int moodDescIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        MoodModel model = new MoodModel();
                        model.setRecordTime(cursor.getLong(recordTimeIndex));
                        model.setMoodType(cursor.getInt(moodTypeIndex));
                        model.setMoodName(cursor.isNull(moodNameIndex) ? null
                                : cursor.getString(moodNameIndex));
                        model.setMoodTags(cursor.isNull(moodTagsIndex) ? null
                                : cursor.getString(moodTagsIndex));
                        model.setMoodDesc(cursor.isNull(moodDescIndex) ? null
                                : cursor.getString(moodDescIndex));
                        list.add(model);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public void updateHr(final HrRecordModel... items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            hrRecordUpdateAdapter.handleMultiple(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flowable<List<WaterModel>> queryRecentWater(final int count) {
        StringDecryptor.decrypt("",
                "");
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 1);
        statement.bindLong(1, count);
        return RxRoom.createFlowable(this.database, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<WaterModel>>() {
            @Override
            public List<WaterModel> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, statement, false, null);
                List<WaterModel> list;
                try {
                    int recordTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int dataChangesTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int cupVolIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        WaterModel model = new WaterModel();
                        model.setRecordTime(cursor.getLong(recordTimeIndex));
                        model.setDataChangesTime(cursor.getLong(dataChangesTimeIndex));
                        model.setCupVol(cursor.getFloat(cupVolIndex));
                        list.add(model);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public void updateBpList(final List<BpRecordModel> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            bpRecordUpdateAdapter.handleMultiple(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flowable<Integer> countBmi() {
        StringDecryptor.decrypt("", "");
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 0);
        return RxRoom.createFlowable(this.database, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, statement, false, null);
                try {
                    // Integer.valueOf boxes the count; the conditional yields null rather than 0
                    // when no usable value exists.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public void updateBp(final BpRecordModel... items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            bpRecordUpdateAdapter.handleMultiple(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flowable<Integer> countBp() {
        final String _sql = "SELECT COUNT(*) FROM BP_Record";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Observing BP_Record means each write to that table through this database makes RxRoom
        // rerun the count and emit the new total.
        return RxRoom.createFlowable(database,
                new String[]{"BP_Record"},
                new Callable<Integer>() {
                    @Override
                    public Integer call() throws Exception {
                        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                        try {
                            final Integer _result;
                            if (_cursor.moveToFirst()) {
                                final Integer _tmp;
                                if (_cursor.isNull(0)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(0);
                                }
                                _result = _tmp;
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }

    @Override
    public Flowable<Integer> countHr() {
        final String _sql = "SELECT COUNT(*) FROM HR_Record";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(database,
                new String[]{"HR_Record"},
                new Callable<Integer>() {
                    @Override
                    public Integer call() throws Exception {
                        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                        try {
                            final Integer _result;
                            if (_cursor.moveToFirst()) {
                                final Integer _tmp;
                                if (_cursor.isNull(0)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(0);
                                }
                                _result = _tmp;
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }

    @Override
    public Flowable<List<BmiRecordModel>> queryRecentBmi(final int limit) {
        // LIMIT takes the bound value: 0 returns no rows, and in SQLite a negative value removes
        // the cap entirely.
        final String _sql = "SELECT * FROM BMI_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        // Watching BMI_Record makes every write to that table rerun the query with the same bound
        // limit.
        return RxRoom.createFlowable(database,
                new String[]{"BMI_Record"},
                new Callable<List<BmiRecordModel>>() {
                    @Override
                    public List<BmiRecordModel> call() throws Exception {
                        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                        try {
                            // These literal names must match the BMI_Record columns returned by
                            // SELECT *. Renaming an entity column without updating them makes
                            // getColumnIndexOrThrow throw on the first emission.
                            final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
                            final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dataChangesTime");
                            final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idByInsertTime");
                            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                            final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, "otherText");
                            final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, "userTag");
                            final List<BmiRecordModel> _result = new ArrayList<BmiRecordModel>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final BmiRecordModel _item;
                                _item = new BmiRecordModel();
                                final long _tmpRecordTime;
                                _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                                _item.setRecordTime(_tmpRecordTime);
                                final long _tmpDataChangesTime;
                                _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                                _item.setDataChangesTime(_tmpDataChangesTime);
                                final long _tmpIdByInsertTime;
                                _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                                _item.setIdByInsertTime(_tmpIdByInsertTime);
                                final float _tmpWeight;
                                _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                                _item.setWeight(_tmpWeight);
                                final float _tmpHeight;
                                _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
                                _item.setHeight(_tmpHeight);
                                final boolean _tmpIsDeleted;
                                _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
                                _item.setDeleted(_tmpIsDeleted);
                                final String _tmpOtherText;
                                if (_cursor.isNull(_cursorIndexOfOtherText)) {
                                    _tmpOtherText = null;
                                } else {
                                    _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                                }
                                _item.setOtherText(_tmpOtherText);
                                final String _tmpUserTag;
                                if (_cursor.isNull(_cursorIndexOfUserTag)) {
                                    _tmpUserTag = null;
                                } else {
                                    _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                                }
                                _item.setUserTag(_tmpUserTag);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }

    @Override
    public Flowable<List<BpRecordModel>> queryRecentBp(final int limit) {
        final String _sql = "SELECT * FROM BP_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        return RxRoom.createFlowable(database,
                new String[]{"BP_Record"},
                new Callable<List<BpRecordModel>>() {
                    @Override
                    public List<BpRecordModel> call() throws Exception {
                        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                        try {
                            final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
                            final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dataChangesTime");
                            final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idByInsertTime");
                            final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
                            final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
                            final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
                            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                            final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, "otherText");
                            final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, "userTag");
                            final List<BpRecordModel> _result = new ArrayList<BpRecordModel>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final BpRecordModel _item;
                                _item = new BpRecordModel();
                                final long _tmpRecordTime;
                                _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                                _item.setRecordTime(_tmpRecordTime);
                                final long _tmpDataChangesTime;
                                _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                                _item.setDataChangesTime(_tmpDataChangesTime);
                                final long _tmpIdByInsertTime;
                                _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                                _item.setIdByInsertTime(_tmpIdByInsertTime);
                                final int _tmpDiastolic;
                                _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
                                _item.setDiastolic(_tmpDiastolic);
                                final int _tmpSystolic;
                                _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
                                _item.setSystolic(_tmpSystolic);
                                final int _tmpPulse;
                                _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
                                _item.setPulse(_tmpPulse);
                                final boolean _tmpIsDeleted;
                                _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
                                _item.setDeleted(_tmpIsDeleted);
                                final String _tmpOtherText;
                                if (_cursor.isNull(_cursorIndexOfOtherText)) {
                                    _tmpOtherText = null;
                                } else {
                                    _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                                }
                                _item.setOtherText(_tmpOtherText);
                                final String _tmpUserTag;
                                if (_cursor.isNull(_cursorIndexOfUserTag)) {
                                    _tmpUserTag = null;
                                } else {
                                    _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                                }
                                _item.setUserTag(_tmpUserTag);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }

    @Override
    public Flowable<List<BsRecordModel>> queryRecentBs(final int limit) {
        final String _sql = "SELECT * FROM BS_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        return RxRoom.createFlowable(database,
                new String[]{"BS_Record"},
                new Callable<List<BsRecordModel>>() {
                    @Override
                    public List<BsRecordModel> call() throws Exception {
                        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                        try {
                            final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
                            final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dataChangesTime");
                            final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idByInsertTime");
                            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                            final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugar");
                            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                            final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, "otherText");
                            final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, "userTag");
                            final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final BsRecordModel _item;
                                _item = new BsRecordModel();
                                final long _tmpRecordTime;
                                _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                                _item.setRecordTime(_tmpRecordTime);
                                final long _tmpDataChangesTime;
                                _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                                _item.setDataChangesTime(_tmpDataChangesTime);
                                final long _tmpIdByInsertTime;
                                _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                                _item.setIdByInsertTime(_tmpIdByInsertTime);
                                final int _tmpState;
                                _tmpState = _cursor.getInt(_cursorIndexOfState);
                                _item.setState(_tmpState);
                                final float _tmpBloodSugar;
                                _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
                                _item.setBloodSugar(_tmpBloodSugar);
                                final boolean _tmpIsDeleted;
                                _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
                                _item.setDeleted(_tmpIsDeleted);
                                final String _tmpOtherText;
                                if (_cursor.isNull(_cursorIndexOfOtherText)) {
                                    _tmpOtherText = null;
                                } else {
                                    _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                                }
                                _item.setOtherText(_tmpOtherText);
                                final String _tmpUserTag;
                                if (_cursor.isNull(_cursorIndexOfUserTag)) {
                                    _tmpUserTag = null;
                                } else {
                                    _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                                }
                                _item.setUserTag(_tmpUserTag);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }

    @Override
    public List<WaterModel> getRecentWater() {
        // The limit of 60 caps the number of days returned, not the number of records, because it
        // applies after grouping; days are ordered by recordTime newest first.
        final String _sql = "SELECT * FROM Water_Record group by date(recordTime / 1000,'unixepoch') ORDER BY recordTime DESC limit 60";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
            final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dataChangesTime");
            final int _cursorIndexOfCupVol = CursorUtil.getColumnIndexOrThrow(_cursor, "cupVol");
            final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WaterModel _item;
                _item = new WaterModel();
                final long _tmpRecordTime;
                _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                _item.setRecordTime(_tmpRecordTime);
                final long _tmpDataChangesTime;
                _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                _item.setDataChangesTime(_tmpDataChangesTime);
                final float _tmpCupVol;
                _tmpCupVol = _cursor.getFloat(_cursorIndexOfCupVol);
                _item.setCupVol(_tmpCupVol);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released in finally after the cursor closes, since nothing reruns this query.
            _statement.release();
        }
    }

    @Override
    public void insertBp(final BpRecordModel... bpRecordModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            bpRecordInsertionAdapter.insert(bpRecordModels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertBpList(final List<BpRecordModel> bpRecordModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            bpRecordInsertionAdapter.insert(bpRecordModels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertHr(final HrRecordModel... hrRecordModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            hrRecordInsertionAdapter.insert(hrRecordModels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertHrList(final List<HrRecordModel> hrRecordModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            hrRecordInsertionAdapter.insert(hrRecordModels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertHrv(final HrvRecordModel... hrvRecordModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            hrvRecordInsertionAdapter.insert(hrvRecordModels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertHrvList(final List<HrvRecordModel> hrvRecordModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            hrvRecordInsertionAdapter.insert(hrvRecordModels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertMood(final MoodModel... moodModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            moodInsertionAdapter.insert(moodModels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertMoodList(final List<MoodModel> moodModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            moodInsertionAdapter.insert(moodModels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertChallenge(final ChallengeModel... challengeModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            challengeInsertionAdapter.insert(challengeModels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertChallenges(final List<ChallengeModel> challengeModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            challengeInsertionAdapter.insert(challengeModels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteMood(final MoodModel... moodModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            moodDeletionAdapter.handleMultiple(moodModels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteWaterRecords(final WaterModel... waterModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            waterDeletionAdapter.handleMultiple(waterModels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
