package com.welvavik.pressure.bp.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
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

public final class HealthRecordDao extends RecordDao {
    private final RoomDatabase database;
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
    private final EntityDeletionOrUpdateAdapter<BpRecordModel> bpRecordDeletionAdapter;
    private final EntityDeletionOrUpdateAdapter<HrRecordModel> hrRecordDeletionAdapter;
    private final EntityDeletionOrUpdateAdapter<BsRecordModel> bsRecordDeletionAdapter;
    private final EntityDeletionOrUpdateAdapter<BmiRecordModel> bmiRecordDeletionAdapter;
    private final EntityDeletionOrUpdateAdapter<StepInfo> stepInfoDeletionAdapter;
    private final EntityDeletionOrUpdateAdapter<HrvRecordModel> hrvRecordDeletionAdapter;
    private final EntityDeletionOrUpdateAdapter<WaterModel> waterDeletionAdapter;
    private final EntityDeletionOrUpdateAdapter<MoodModel> moodDeletionAdapter;
    private final EntityDeletionOrUpdateAdapter<BpRecordModel> bpRecordUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<HrRecordModel> hrRecordUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<BsRecordModel> bsRecordUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<BmiRecordModel> bmiRecordUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<AlarmModel> alarmUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<ChallengeModel> challengeUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<StepInfo> stepInfoUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<WaterModel> waterUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<MoodModel> moodUpdateAdapter;
    private final SharedSQLiteStatement firstStatement;
    private final SharedSQLiteStatement secondStatement;
    private final SharedSQLiteStatement thirdStatement;
    private final SharedSQLiteStatement fourthStatement;
    private final SharedSQLiteStatement fifthStatement;
    private final SharedSQLiteStatement sixthStatement;
    private final SharedSQLiteStatement seventhStatement;
    private final SharedSQLiteStatement eighthStatement;
    private final SharedSQLiteStatement ninthStatement;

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
        bpRecordDeletionAdapter = new EntityDeletionOrUpdateAdapter<BpRecordModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, BpRecordModel value) {
                stmt.bindLong(1, value.getRecordTime());
            }

            @Override
            public String createQuery() {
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
                stmt.bindLong(6, value.getRecordTime());
            }

            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("",
                        "");
            }
        };
        firstStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecryptor.decrypt("", "");
                return StringDecryptor.decrypt("", "");
            }
        };
        secondStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecryptor.decrypt("", "");
                return StringDecryptor.decrypt("", "");
            }
        };
        thirdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecryptor.decrypt("", "");
                return StringDecryptor.decrypt("", "");
            }
        };
        fourthStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecryptor.decrypt("", "");
                return StringDecryptor.decrypt("", "");
            }
        };
        fifthStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecryptor.decrypt("", "");
                return StringDecryptor.decrypt("", "");
            }
        };
        sixthStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecryptor.decrypt("", "");
                return StringDecryptor.decrypt("",
                        "");
            }
        };
        seventhStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecryptor.decrypt("",
                        "");
                return StringDecryptor.decrypt("",
                        "");
            }
        };
        eighthStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecryptor.decrypt("", "");
                return StringDecryptor.decrypt("", "");
            }
        };
        ninthStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecryptor.decrypt("", "");
                return StringDecryptor.decrypt("", "");
            }
        };
    }
}
