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
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HealthRecordDao extends RecordDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ChallengeModel> challengeInsertionAdapter;
    private final EntityInsertionAdapter<StepInfo> stepInfoInsertionAdapter;
    private final EntityInsertionAdapter<HrvRecordModel> hrvRecordInsertionAdapter;
    private final EntityDeletionOrUpdateAdapter<BsRecordModel> bsRecordDeleteOrUpdateAdapter;
    private final SharedSQLiteStatement secondKeyedStatement;
    private final SharedSQLiteStatement keyedStatement;

    @Override
    public Flowable<List<MoodModel>> queryMoodBetween(final long startTime, final long endTime) {
        StringDecryptor.decrypt("",
                "");
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 2);
        sqliteQuery.bindLong(1, startTime);
        sqliteQuery.bindLong(2, endTime);
        return RxRoom.createFlowable(this.database, false, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<MoodModel>>() {
            @Override
            public List<MoodModel> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, sqliteQuery, false, null);
                List<MoodModel> list;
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
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        MoodModel model = new MoodModel();
                        model.setRecordTime(cursor.getLong(columnIndexOrThrow));
                        model.setMoodType(cursor.getInt(columnIndexOrThrow1));
                        model.setMoodName(cursor.isNull(columnIndexOrThrow2) ? null
                                : cursor.getString(columnIndexOrThrow2));
                        model.setMoodTags(cursor.isNull(columnIndexOrThrow3) ? null
                                : cursor.getString(columnIndexOrThrow3));
                        model.setMoodDesc(cursor.isNull(columnIndexOrThrow4) ? null
                                : cursor.getString(columnIndexOrThrow4));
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
    public void deleteOrUpdateBsList(final List<BsRecordModel> recordModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            bsRecordDeleteOrUpdateAdapter.handleMultiple(recordModels);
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
        return RxRoom.createFlowable(this.database, false, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<BsRecordModel>>() {
            @Override
            public List<BsRecordModel> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, sqliteQuery, false, null);
                List<BsRecordModel> list;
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
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        BsRecordModel model = new BsRecordModel();
                        model.setRecordTime(cursor.getLong(columnIndexOrThrow));
                        model.setDataChangesTime(cursor.getLong(columnIndexOrThrow1));
                        model.setIdByInsertTime(cursor.getLong(columnIndexOrThrow2));
                        model.setState(cursor.getInt(columnIndexOrThrow3));
                        model.setBloodSugar(cursor.getFloat(columnIndexOrThrow4));
                        model.setDeleted(cursor.getInt(columnIndexOrThrow5) != 0);
                        model.setOtherText(cursor.isNull(columnIndexOrThrow6) ? null
                                : cursor.getString(columnIndexOrThrow6));
                        model.setUserTag(cursor.isNull(columnIndexOrThrow7) ? null
                                : cursor.getString(columnIndexOrThrow7));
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
    public void executeKeyedStatement(final long primaryKey) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = keyedStatement.acquire();
        statement.bindLong(1, primaryKey);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            keyedStatement.release(statement);
        }
    }

    @Override
    public Flowable<List<BsRecordModel>> queryBsByState(final int state) {
        StringDecryptor.decrypt("",
                "");
        RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire(StringDecryptor.decrypt("",
                ""), 1);
        sqliteQuery.bindLong(1, state);
        return RxRoom.createFlowable(this.database, false, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<BsRecordModel>>() {
            @Override
            public List<BsRecordModel> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, sqliteQuery, false, null);
                List<BsRecordModel> list;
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
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        BsRecordModel model = new BsRecordModel();
                        model.setRecordTime(cursor.getLong(columnIndexOrThrow));
                        model.setDataChangesTime(cursor.getLong(columnIndexOrThrow1));
                        model.setIdByInsertTime(cursor.getLong(columnIndexOrThrow2));
                        model.setState(cursor.getInt(columnIndexOrThrow3));
                        model.setBloodSugar(cursor.getFloat(columnIndexOrThrow4));
                        model.setDeleted(cursor.getInt(columnIndexOrThrow5) != 0);
                        model.setOtherText(cursor.isNull(columnIndexOrThrow6) ? null
                                : cursor.getString(columnIndexOrThrow6));
                        model.setUserTag(cursor.isNull(columnIndexOrThrow7) ? null
                                : cursor.getString(columnIndexOrThrow7));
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
        if (date == null) {
            sqliteQuery.bindNull(1);
        } else {
            sqliteQuery.bindString(1, date);
        }
        return RxRoom.createFlowable(this.database, false, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<StepInfo>() {
            @Override
            public StepInfo call() throws Exception {
                RoomDatabase roomDatabase = HealthRecordDao.this.database;
                RoomSQLiteQuery query = sqliteQuery;
                String nullDate = null;
                StepInfo info = null;
                Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecryptor.decrypt("", ""));
                    if (cursor.moveToFirst()) {
                        info = new StepInfo();
                        info.setStepId(cursor.getLong(columnIndexOrThrow));
                        info.setDate(!cursor.isNull(columnIndexOrThrow1) ? cursor.getString(columnIndexOrThrow1) : nullDate);
                        info.setSeconds(cursor.getLong(columnIndexOrThrow2));
                        info.setSteps(cursor.getInt(columnIndexOrThrow3));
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
    public void executeSecondKeyedStatement(final long primaryKey) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = secondKeyedStatement.acquire();
        statement.bindLong(1, primaryKey);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            secondKeyedStatement.release(statement);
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
        return RxRoom.createFlowable(this.database, false, new String[]{StringDecryptor.decrypt("", "")},
                new Callable<List<BsRecordModel>>() {
            @Override
            public List<BsRecordModel> call() throws Exception {
                Cursor cursor = DBUtil.query(HealthRecordDao.this.database, sqliteQuery, false, null);
                List<BsRecordModel> list;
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
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        BsRecordModel model = new BsRecordModel();
                        model.setRecordTime(cursor.getLong(columnIndexOrThrow));
                        model.setDataChangesTime(cursor.getLong(columnIndexOrThrow1));
                        model.setIdByInsertTime(cursor.getLong(columnIndexOrThrow2));
                        model.setState(cursor.getInt(columnIndexOrThrow3));
                        model.setBloodSugar(cursor.getFloat(columnIndexOrThrow4));
                        model.setDeleted(cursor.getInt(columnIndexOrThrow5) != 0);
                        model.setOtherText(cursor.isNull(columnIndexOrThrow6) ? null
                                : cursor.getString(columnIndexOrThrow6));
                        model.setUserTag(cursor.isNull(columnIndexOrThrow7) ? null
                                : cursor.getString(columnIndexOrThrow7));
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
}
