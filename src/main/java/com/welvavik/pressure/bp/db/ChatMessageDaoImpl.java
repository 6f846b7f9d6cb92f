/*
 * Stores, removes and reads ChatMessage rows through one shared RoomDatabase. Each write runs
 * inside its own transaction: a commit is marked only after the statement succeeds, and
 * endTransaction always runs. Each read turns cursor rows back into ChatMessage objects. The AI
 * doctor field is parsed from JSON text by Converters, and the say-hi flag is read from an integer
 * column. SQL text and column names come from StringDecryptor.decrypt when a statement or query is
 * built. The two observe methods wrap the same row mapping in an RxRoom Flowable, so the list is
 * queried again whenever the table named for that Flowable is invalidated.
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
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract operations of AuxRecordDao against a single RoomDatabase. All adapters
 * and shared statements are built once in the constructor and reused by every call.
 */
public final class ChatMessageDaoImpl extends AuxRecordDao {
    /**
     * The same handle is used to open transactions, run cursor queries and track table
     * invalidation for the Flowables.
     */
    private final RoomDatabase __db;

    /**
     * Binds seven values, in order, into the insert statement, so the column order of its SQL must
     * match the bind positions.
     */
    private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

    /**
     * Only the message id is bound, so which row is removed depends solely on msgId, whatever the
     * other fields of the passed object hold.
     */
    private final EntityDeletionOrUpdateAdapter<ChatMessage> __deletionAdapterOfChatMessage;

    /**
     * A statement compiled once and handed out by acquire, then returned by release. Binding must
     * happen after acquire, and release must always run, or the next caller may get a statement
     * with stale arguments.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateChatId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByChatId;

    public ChatMessageDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("", "");
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ChatMessage entity) {
                // A null chat id is bound as SQL NULL because bindString does not take null.
                if (entity.getChatId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getChatId());
                }
                // Positions 1 to 7 must line up with the placeholders in the insert SQL; bind
                // position 2 is the long msgId.
                statement.bindLong(2, entity.getMsgId());
                if (entity.getMessage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getMessage());
                }
                statement.bindLong(4, entity.getType());
                statement.bindLong(5, entity.getTime());
                // The AI doctor object is stored as JSON text; if Converters returns null the
                // column gets NULL instead.
                final String _tmp = Converters.toJson(entity.getAiDoctor());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp);
                }
                // The boolean is stored as 1 or 0. The read side treats any non-zero value as
                // true, so 1 reads back true and 0 reads back false.
                final int _tmp_1 = entity.isSayHi() ? 1 : 0;
                statement.bindLong(7, _tmp_1);
            }
        };
        this.__deletionAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
            @Override
            public String createQuery() {
                return StringDecryptor.decrypt("", "");
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ChatMessage entity) {
                // The single placeholder of the delete SQL receives msgId.
                statement.bindLong(1, entity.getMsgId());
            }
        };
        this.__preparedStmtOfUpdateChatId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = StringDecryptor.decrypt("", "");
                return StringDecryptor.decrypt("", "");
            }
        };
        this.__preparedStmtOfDeleteByChatId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = StringDecryptor.decrypt("", "");
                return StringDecryptor.decrypt("", "");
            }
        };
    }

    /**
     * Reports no converter classes that the database builder must supply, since Converters is
     * called statically here.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete(final ChatMessage msg) {
        // A Room check that this blocking call is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If handle throws, setTransactionSuccessful is skipped, and endTransaction in the
            // finally block rolls the delete back.
            __deletionAdapterOfChatMessage.handle(msg);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByChatId(final String chatId) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before its argument is bound; the finally block
        // releases it after the transaction ends, even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChatId.acquire();
        if (chatId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, chatId);
        }
        __db.beginTransaction();
        try {
            // The affected row count is dropped. A chat id with no rows simply affects zero rows
            // and raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByChatId.release(_stmt);
        }
    }

    @Override
    public void insert(final ChatMessage msg) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The insert runs inside the transaction, so a failure in bind or execution leaves
            // nothing committed.
            __insertionAdapterOfChatMessage.insert(msg);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<List<ChatMessage>> observeMessagesByChatId(final String chatId) {
        StringDecryptor.decrypt("", "");
        final String _sql = StringDecryptor.decrypt("", "");
        // Takes a pooled query with one argument slot, which receives the chat id below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (chatId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chatId);
        }
        // The Flowable runs the callable once at subscription and again each time the listed table
        // is reported changed. Each run gives a fresh list built from the same bound query.
        return RxRoom.createFlowable(__db, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<ChatMessage>>() {
            @Override
            public List<ChatMessage> call() throws Exception {
                // The bound query is reused on every run of the callable, so its arguments are
                // fixed at the time observeMessagesByChatId is called.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once per run. A column missing from the
                    // result raises an exception rather than reading a wrong column.
                    final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfAiDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfSayHi = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    // The list is presized to the row count; a query with no matching rows yields
                    // an empty list, never null.
                    final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(_cursorIndexOfMessage);
                        }
                        final int _item_1;
                        _item_1 = _cursor.getInt(_cursorIndexOfType);
                        final long _item_2;
                        _item_2 = _cursor.getLong(_cursorIndexOfTime);
                        final AiDoctorResponse.AiDoctor _item_3;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAiDoctor)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAiDoctor);
                        }
                        // A NULL JSON column reaches Converters.fromJson as null.
                        _item_3 = Converters.fromJson(_tmp);
                        final boolean _item_4;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSayHi);
                        _item_4 = _tmp_1 != 0;
                        final ChatMessage _item_5;
                        // The constructor takes message, type, time, AI doctor and say-hi. Chat id
                        // and msgId are not constructor arguments and are filled in through
                        // setters right after.
                        _item_5 = new ChatMessage(_item, _item_1, _item_2, _item_3, _item_4);
                        final String _tmpChatId;
                        if (_cursor.isNull(_cursorIndexOfChatId)) {
                            _tmpChatId = null;
                        } else {
                            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                        }
                        _item_5.setChatId(_tmpChatId);
                        _item_5.setMsgId(_cursor.getLong(_cursorIndexOfMsgId));
                        _result.add(_item_5);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if mapping a row throws. The query itself is kept,
                    // because later runs of the callable reuse it.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is released only when the callable is finalized, since every
                // emission needs it until then.
                _statement.release();
            }
        });
    }

    @Override
    public List<ChatMessage> getRecentMessages(final String chatId, final int limit) {
        StringDecryptor.decrypt("", "");
        final String _sql = StringDecryptor.decrypt("", "");
        // Two argument slots: the chat id goes to slot 1 and the limit to slot 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (chatId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chatId);
        }
        _argIndex = 2;
        // The limit is bound as a long value; how it restricts the rows is decided by the SQL
        // text.
        _statement.bindLong(_argIndex, limit);
        // The check runs before the query is executed on the calling thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The mapping matches the observe methods row for row, so any column change has to be
            // repeated in all three copies.
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfAiDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final int _cursorIndexOfSayHi = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(_cursorIndexOfMessage);
                }
                final int _item_1;
                _item_1 = _cursor.getInt(_cursorIndexOfType);
                final long _item_2;
                _item_2 = _cursor.getLong(_cursorIndexOfTime);
                final AiDoctorResponse.AiDoctor _item_3;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAiDoctor)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAiDoctor);
                }
                _item_3 = Converters.fromJson(_tmp);
                final boolean _item_4;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSayHi);
                _item_4 = _tmp_1 != 0;
                final ChatMessage _item_5;
                _item_5 = new ChatMessage(_item, _item_1, _item_2, _item_3, _item_4);
                final String _tmpChatId;
                if (_cursor.isNull(_cursorIndexOfChatId)) {
                    _tmpChatId = null;
                } else {
                    _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                }
                _item_5.setChatId(_tmpChatId);
                _item_5.setMsgId(_cursor.getLong(_cursorIndexOfMsgId));
                _result.add(_item_5);
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the Flowable versions, this one-shot query returns its pooled query as soon
            // as the cursor is closed.
            _statement.release();
        }
    }

    @Override
    public Flowable<List<ChatMessage>> observeAllMessages() {
        StringDecryptor.decrypt("", "");
        final String _sql = StringDecryptor.decrypt("", "");
        // Takes a pooled query with no argument slots, so every row the SQL selects is returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The same invalidation behaviour as observeMessagesByChatId applies: the whole list is
        // rebuilt after each change to the listed table.
        return RxRoom.createFlowable(__db, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<ChatMessage>>() {
            @Override
            public List<ChatMessage> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfAiDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final int _cursorIndexOfSayHi = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
                    final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(_cursorIndexOfMessage);
                        }
                        final int _item_1;
                        _item_1 = _cursor.getInt(_cursorIndexOfType);
                        final long _item_2;
                        _item_2 = _cursor.getLong(_cursorIndexOfTime);
                        final AiDoctorResponse.AiDoctor _item_3;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAiDoctor)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAiDoctor);
                        }
                        // As in the other reads, NULL JSON text becomes a null argument to
                        // Converters.fromJson.
                        _item_3 = Converters.fromJson(_tmp);
                        final boolean _item_4;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSayHi);
                        _item_4 = _tmp_1 != 0;
                        final ChatMessage _item_5;
                        _item_5 = new ChatMessage(_item, _item_1, _item_2, _item_3, _item_4);
                        final String _tmpChatId;
                        if (_cursor.isNull(_cursorIndexOfChatId)) {
                            _tmpChatId = null;
                        } else {
                            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                        }
                        _item_5.setChatId(_tmpChatId);
                        _item_5.setMsgId(_cursor.getLong(_cursorIndexOfMsgId));
                        _result.add(_item_5);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query stays in use for every re-run of this Flowable until the
                // callable is finalized.
                _statement.release();
            }
        });
    }

    @Override
    public void updateChatId(final String oldChatId, final String newChatId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatId.acquire();
        // The new chat id is bound to slot 1 and the old one to slot 2, the reverse of the
        // method's parameter order. The slots must keep matching the SQL placeholders, or rows
        // would be renamed the wrong way.
        int _argIndex = 1;
        if (newChatId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, newChatId);
        }
        _argIndex = 2;
        if (oldChatId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, oldChatId);
        }
        __db.beginTransaction();
        try {
            // The number of renamed rows is dropped; an old chat id with no rows changes nothing
            // and is not treated as an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The shared statement is released after the transaction closes, whether or not the
            // update succeeded.
            __preparedStmtOfUpdateChatId.release(_stmt);
        }
    }
}
