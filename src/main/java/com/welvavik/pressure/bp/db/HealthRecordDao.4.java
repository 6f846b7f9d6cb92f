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
import com.welvavik.pressure.bp.beans.HrRecordModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HealthRecordDao extends AbstractHealthRecordDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<HrRecordModel> __insertionAdapterOfHrRecordModel;
    private final EntityInsertionAdapter<BsRecordModel> __insertionAdapterOfBsRecordModel;
    private final EntityInsertionAdapter<BmiRecordModel> __insertionAdapterOfBmiRecordModel;
    private final EntityInsertionAdapter<AlarmModel> __insertionAdapterOfAlarmModel;
    private final EntityDeletionOrUpdateAdapter<BmiRecordModel> __deletionAdapterOfBmiRecordModel;
    private final SharedSQLiteStatement __preparedStmtOfClearBs;
    private final SharedSQLiteStatement __preparedStmtOfClearBmi;
    private final SharedSQLiteStatement __preparedStmtOfClearAlarm;

    @Override
    public Flowable<List<BpRecordModel>> queryAllBp() {
        StringDecryptor.decrypt("", "");
        final String sql = StringDecryptor.decrypt("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BpRecordModel>>() {
            @Override
            public List<BpRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAlarm.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, primaryKey);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearAlarm.release(_stmt);
        }
    }

    @Override
    public Flowable<List<AlarmModel>> queryAllAlarms() {
        StringDecryptor.decrypt("", "");
        final String sql = StringDecryptor.decrypt("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<AlarmModel>>() {
            @Override
            public List<AlarmModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfRemindStartMinute = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfIsOpenOnAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfAlarmTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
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
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearBmi.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, primaryKey);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearBmi.release(_stmt);
        }
    }

    @Override
    public Flowable<List<BmiRecordModel>> queryAllBmi() {
        StringDecryptor.decrypt("", "");
        final String sql = StringDecryptor.decrypt("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BmiRecordModel>>() {
            @Override
            public List<BmiRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfBmiRecordModel.handleMultiple(recordModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<List<BmiRecordModel>> queryBmiBetween(final long start, final long end) {
        StringDecryptor.decrypt("", "");
        final String sql = StringDecryptor.decrypt("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        _statement.bindLong(1, start);
        _statement.bindLong(2, end);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<BmiRecordModel>>() {
            @Override
            public List<BmiRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearBs.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, primaryKey);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearBs.release(_stmt);
        }
    }
}
