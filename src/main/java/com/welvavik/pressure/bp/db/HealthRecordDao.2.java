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

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class HealthRecordDao extends RecordDao {

    private final RoomDatabase database;

    private final EntityInsertionAdapter<BsRecordModel> bsRecordInsertionAdapter;

    private final EntityInsertionAdapter<BmiRecordModel> bmiRecordInsertionAdapter;

    private final EntityInsertionAdapter<AlarmModel> alarmInsertionAdapter;

    private final EntityDeletionOrUpdateAdapter<StepInfo> stepInfoDeleter;

    private final EntityDeletionOrUpdateAdapter<WaterModel> waterDeleter;

    private final SharedSQLiteStatement clearBsRecordStatement;

    private final SharedSQLiteStatement clearBmiRecordStatement;

    private final SharedSQLiteStatement clearAlarmStatement;

    private final SharedSQLiteStatement challengeDeleteStatement;

    private final SharedSQLiteStatement clearWaterStatement;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void updateSteps(final StepInfo... step) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            stepInfoDeleter.handleMultiple(step);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flowable<Integer> countBs() {
        StringDecryptor.decrypt("", "");
        final String _sql = StringDecryptor.decrypt("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(database, false,
                new String[]{StringDecryptor.decrypt("", "")},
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
    public void updateWater(final WaterModel... waterModels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            waterDeleter.handleMultiple(waterModels);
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
        return RxRoom.createFlowable(database, false,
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
                                _tmpDates = AiDoctorConverter.datesFromString(_tmpDatesText);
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
                _tmpDates = AiDoctorConverter.datesFromString(_tmpDatesText);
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
        int _argIndex = 1;_statement.bindLong(_argIndex, type);
        return RxRoom.createFlowable(database, false,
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
                                _tmpDates = AiDoctorConverter.datesFromString(_tmpDatesText);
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
                _tmpDates = AiDoctorConverter.datesFromString(_tmpDatesText);
                _item.setDates(_tmpDates);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
