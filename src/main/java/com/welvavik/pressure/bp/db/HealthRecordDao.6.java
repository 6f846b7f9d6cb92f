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
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Room implementation of the health record DAO: reads step, water and blood pressure
// records as flowables and deletes or updates stored entries inside transactions.
public final class HealthRecordDao extends RecordDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<WaterModel> waterInsertionAdapter;
    private final EntityInsertionAdapter<MoodModel> moodInsertionAdapter;
    private final EntityDeletionOrUpdateAdapter<BpRecordModel> bpDeletionOrUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<HrRecordModel> hrDeletionOrUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<BsRecordModel> bsDeletionOrUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<HrvRecordModel> hrvDeletionOrUpdateAdapter;
    private final SharedSQLiteStatement deleteByIdStatement;
    private final SharedSQLiteStatement deleteItemByIdStatement;

    @Override
    public Flowable<List<StepInfo>> queryAllSteps() {
        StringDecryptor.decrypt("", "");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 0);
        return RxRoom.createFlowable(database, false, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<StepInfo>>() {
            @Override
            public List<StepInfo> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, query, false, null);
                List<StepInfo> list;
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        StepInfo info = new StepInfo();
                        info.setStepId(cursor.getLong(columnIndexOrThrow));
                        info.setDate(cursor.isNull(columnIndexOrThrow1) ? null : cursor.getString(columnIndexOrThrow1));
                        info.setSeconds(cursor.getLong(columnIndexOrThrow2));
                        info.setSteps(cursor.getInt(columnIndexOrThrow3));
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
            bpDeletionOrUpdateAdapter.handleMultiple(recordModels);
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
        return RxRoom.createFlowable(database, false, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<StepInfo>>() {
            @Override
            public List<StepInfo> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, query, false, null);
                List<StepInfo> list;
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        StepInfo info = new StepInfo();
                        info.setStepId(cursor.getLong(columnIndexOrThrow));
                        info.setDate(cursor.isNull(columnIndexOrThrow1) ? null : cursor.getString(columnIndexOrThrow1));
                        info.setSeconds(cursor.getLong(columnIndexOrThrow2));
                        info.setSteps(cursor.getInt(columnIndexOrThrow3));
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
    public void deleteById(final long primaryKey) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteByIdStatement.acquire();
        statement.bindLong(1, primaryKey);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByIdStatement.release(statement);
        }
    }

    @Override
    public Flowable<List<WaterModel>> queryDailyWater() {
        StringDecryptor.decrypt("",
                "");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 0);
        return RxRoom.createFlowable(database, false, new String[]{StringDecryptor.decrypt("", "")},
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
    public void deleteHrList(final List<HrRecordModel> recordModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            hrDeletionOrUpdateAdapter.handleMultiple(recordModels);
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
        return RxRoom.createFlowable(database, false, new String[]{StringDecryptor.decrypt("", "")},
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
    public void deleteItemById(final long primaryKey) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteItemByIdStatement.acquire();
        statement.bindLong(1, primaryKey);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteItemByIdStatement.release(statement);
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
        return RxRoom.createFlowable(database, false, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<WaterModel>>() {
            @Override
            public List<WaterModel> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, query, false, null);
                List<WaterModel> list;
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        WaterModel model = new WaterModel();
                        model.setRecordTime(cursor.getLong(columnIndexOrThrow));
                        model.setDataChangesTime(cursor.getLong(columnIndexOrThrow1));
                        model.setCupVol(cursor.getFloat(columnIndexOrThrow2));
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
            hrvDeletionOrUpdateAdapter.handleMultiple(recordModels);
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
        return RxRoom.createFlowable(database, false, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<BpRecordModel>>() {
            @Override
            public List<BpRecordModel> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, query, false, null);
                List<BpRecordModel> list;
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
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        BpRecordModel model = new BpRecordModel();
                        model.setRecordTime(cursor.getLong(columnIndexOrThrow));
                        model.setDataChangesTime(cursor.getLong(columnIndexOrThrow1));
                        model.setIdByInsertTime(cursor.getLong(columnIndexOrThrow2));
                        model.setDiastolic(cursor.getInt(columnIndexOrThrow3));
                        model.setSystolic(cursor.getInt(columnIndexOrThrow4));
                        model.setPulse(cursor.getInt(columnIndexOrThrow5));
                        model.setDeleted(cursor.getInt(columnIndexOrThrow6) != 0);
                        model.setOtherText(cursor.isNull(columnIndexOrThrow7) ? null
                                : cursor.getString(columnIndexOrThrow7));
                        model.setUserTag(cursor.isNull(columnIndexOrThrow8) ? null
                                : cursor.getString(columnIndexOrThrow8));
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
}
