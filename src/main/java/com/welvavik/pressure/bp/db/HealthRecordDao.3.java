package com.welvavik.pressure.bp.db;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of {@link RecordDao}.
 */
public final class HealthRecordDao extends RecordDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<BmiRecordModel> bmiRecordInsertionAdapter;
    private final EntityInsertionAdapter<StepInfo> stepInfoInsertionAdapter;
    private final EntityInsertionAdapter<WaterModel> waterInsertionAdapter;

    @Override
    public Flowable<List<HrRecordModel>> queryLatestHr(final int limit) {
        StringDecryptor.decrypt("",
                "");
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 1);
        statement.bindLong(1, limit);
        return RxRoom.createFlowable(this.database, false, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<HrRecordModel>>() {
            @Override
            public List<HrRecordModel> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, statement, false, null);
                List<HrRecordModel> list;
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        HrRecordModel model = new HrRecordModel();
                        model.setRecordTime(cursor.getLong(columnIndexOrThrow));
                        model.setDataChangesTime(cursor.getLong(columnIndexOrThrow1));
                        model.setIdByInsertTime(cursor.getLong(columnIndexOrThrow2));
                        model.setBpm(cursor.getInt(columnIndexOrThrow3));
                        model.setDeleted(cursor.getInt(columnIndexOrThrow4) != 0);
                        model.setOtherText(cursor.isNull(columnIndexOrThrow5) ? null
                                : cursor.getString(columnIndexOrThrow5));
                        model.setUserTag(cursor.isNull(columnIndexOrThrow6) ? null
                                : cursor.getString(columnIndexOrThrow6));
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
    public Flowable<List<HrvRecordModel>> queryLatestHrv(final int limit) {
        StringDecryptor.decrypt("",
                "");
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 1);
        statement.bindLong(1, limit);
        return RxRoom.createFlowable(this.database, false, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<HrvRecordModel>>() {
            @Override
            public List<HrvRecordModel> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, statement, false, null);
                List<HrvRecordModel> list;
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        HrvRecordModel model = new HrvRecordModel();
                        model.setRecordTime(cursor.getLong(columnIndexOrThrow));
                        model.setDataChangesTime(cursor.getLong(columnIndexOrThrow1));
                        model.setIdByInsertTime(cursor.getLong(columnIndexOrThrow2));
                        model.setRrdata(RrDataConverter.fromString(cursor.isNull(columnIndexOrThrow3) ? null
                                : cursor.getString(columnIndexOrThrow3)));
                        model.setPulse(cursor.getInt(columnIndexOrThrow4));
                        model.setQuality(cursor.getFloat(columnIndexOrThrow5));
                        model.setStress(cursor.getFloat(columnIndexOrThrow6));
                        model.setEnergy(cursor.getFloat(columnIndexOrThrow7));
                        model.setHealth(cursor.getFloat(columnIndexOrThrow8));
                        model.setSdnn(cursor.getFloat(columnIndexOrThrow9));
                        model.setRmssd(cursor.getFloat(columnIndexOrThrow10));
                        model.setAmo(cursor.getFloat(columnIndexOrThrow11));
                        model.setPnn50(cursor.getFloat(columnIndexOrThrow12));
                        model.setMedsd(cursor.getFloat(columnIndexOrThrow13));
                        model.setMeanrr(cursor.getFloat(columnIndexOrThrow14));
                        boolean deleted;
                        if (cursor.getInt(columnIndexOrThrow15) != 0) {
                            deleted = true;
                        } else {
                            deleted = false;
                        }
                        model.setDeleted(deleted);
                        String otherText;
                        if (cursor.isNull(columnIndexOrThrow16)) {
                            otherText = null;
                        } else {
                            otherText = cursor.getString(columnIndexOrThrow16);
                        }
                        model.setOtherText(otherText);
                        String userTag;
                        if (cursor.isNull(columnIndexOrThrow17)) {
                            userTag = null;
                        } else {
                            userTag = cursor.getString(columnIndexOrThrow17);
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
        return RxRoom.createFlowable(this.database, false, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<AlarmModel>>() {
            @Override
            public List<AlarmModel> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, statement, false, null);
                List<AlarmModel> list;
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        AlarmModel model = new AlarmModel();
                        model.setRecordTime(cursor.getLong(columnIndexOrThrow));
                        model.setAlarmTime(cursor.getLong(columnIndexOrThrow1));
                        model.setStartMinute(cursor.getLong(columnIndexOrThrow2));
                        model.setRepeatDays(cursor.isNull(columnIndexOrThrow3) ? null
                                : cursor.getString(columnIndexOrThrow3));
                        model.setOpen(cursor.getInt(columnIndexOrThrow4) != 0);
                        model.setAlarmType(cursor.getInt(columnIndexOrThrow5));
                        model.setAlarmTags(cursor.isNull(columnIndexOrThrow6) ? null
                                : cursor.getString(columnIndexOrThrow6));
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
        return RxRoom.createFlowable(this.database, false, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<AlarmModel>>() {
            @Override
            public List<AlarmModel> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, statement, false, null);
                List<AlarmModel> list;
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        AlarmModel model = new AlarmModel();
                        model.setRecordTime(cursor.getLong(columnIndexOrThrow));
                        model.setAlarmTime(cursor.getLong(columnIndexOrThrow1));
                        model.setStartMinute(cursor.getLong(columnIndexOrThrow2));
                        model.setRepeatDays(cursor.isNull(columnIndexOrThrow3) ? null
                                : cursor.getString(columnIndexOrThrow3));
                        model.setOpen(cursor.getInt(columnIndexOrThrow4) != 0);
                        model.setAlarmType(cursor.getInt(columnIndexOrThrow5));
                        model.setAlarmTags(cursor.isNull(columnIndexOrThrow6) ? null
                                : cursor.getString(columnIndexOrThrow6));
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
}
