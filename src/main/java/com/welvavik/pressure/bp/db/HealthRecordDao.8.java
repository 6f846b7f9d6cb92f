package com.welvavik.pressure.bp.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.WaterModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HealthRecordDao extends RecordDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<BmiRecordModel> bmiRecordInsertionAdapter;
    private final EntityDeletionOrUpdateAdapter<BpRecordModel> bpRecordDeletionOrUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<HrRecordModel> hrRecordDeletionOrUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<BsRecordModel> bsRecordDeletionOrUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<ChallengeModel> challengeDeletionOrUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<MoodModel> moodDeletionOrUpdateAdapter;

    @Override
    public Flowable<List<HrvRecordModel>> queryHrvBetween(final long start, final long end) {
        StringDecryptor.decrypt("",
                "");
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 2);
        statement.bindLong(1, start);
        statement.bindLong(2, end);
        return RxRoom.createFlowable(this.database, false, new String[]{StringDecryptor.decrypt("", "")},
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
            bsRecordDeletionOrUpdateAdapter.handleMultiple(items);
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
            challengeDeletionOrUpdateAdapter.handleMultiple(items);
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
            hrRecordDeletionOrUpdateAdapter.handleMultiple(items);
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
        return RxRoom.createFlowable(this.database, false, new String[]{StringDecryptor.decrypt("", "")},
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
            hrRecordDeletionOrUpdateAdapter.handleMultiple(items);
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
        return RxRoom.createFlowable(this.database, false, new String[]{StringDecryptor.decrypt("", "")},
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
            bpRecordDeletionOrUpdateAdapter.handleMultiple(items);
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
        return RxRoom.createFlowable(this.database, false, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                RoomDatabase roomDatabase = HealthRecordDao.this.database;
                RoomSQLiteQuery query = statement;
                Integer integer = null;
                Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : integer;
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
            bpRecordDeletionOrUpdateAdapter.handleMultiple(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateMoods(final MoodModel... items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            moodDeletionOrUpdateAdapter.handleMultiple(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
