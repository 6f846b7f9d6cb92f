/*
 * Implements the Room database for BPRecordDb: it builds the SQLite open helper, the invalidation
 * tracker, the table-clearing routine and the two DAO accessors. When Room opens the database, the
 * RoomOpenHelper delegate created in createOpenHelper creates, drops, checks and opens the tables,
 * and forwards each lifecycle event to the registered RoomDatabase callbacks. Every SQL statement,
 * table name and column name comes from a StringDecryptor.decrypt call, so the schema is visible
 * only as structure here: how many columns each table has, which are nullable and which is the
 * primary key. onOpen stores the opened database and starts the invalidation tracker before any
 * DAO query can report changes. The DAOs are created lazily on first request and then reused for
 * the life of this object.
 */
package com.welvavik.pressure.bp.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welvavik.pressure.bp.StringDecryptor;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass that Room instantiates for BPRecordDb; it fills in the abstract hooks of
 * RoomDatabase and holds one instance of each DAO.
 */
public final class BPRecordDb_Impl extends BPRecordDb {
  /**
   * Cached RecordDao, null until recordDao() is first called; volatile so a thread that skips the
   * lock still sees a fully built instance.
   */
  private volatile RecordDao recordDao;

  /**
   * Cached AuxRecordDao returned by auxRecordDao(), following the same lazy, volatile rule as
   * recordDao.
   */
  private volatile AuxRecordDao measureDao;

  /**
   * Called by RoomDatabase during init with the builder's configuration; the helper it returns
   * owns the actual SQLite connection, and nothing is opened until a readable or writable database
   * is first requested.
   */
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is built with schema version 8; RoomOpenHelper compares that number with the
    // version stored in the file to choose between create, migrate or plain open. The two trailing
    // decrypt arguments are the identity hash and legacy hash that RoomOpenHelper checks against
    // the stored schema identity.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      // Runs only on a fresh database file, inside the transaction SupportSQLiteOpenHelper opens
      // for creation, so a failure part way leaves no partial schema behind.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Thirteen statements run here, two more than dropAllTables and clearAllTables run; their
        // order is kept as written, since a later statement may depend on an earlier one.
        _db.execSQL(StringDecryptor.decrypt("", ""));
        _db.execSQL(StringDecryptor.decrypt("", ""));
        _db.execSQL(StringDecryptor.decrypt("", ""));
        _db.execSQL(StringDecryptor.decrypt("", ""));
        _db.execSQL(StringDecryptor.decrypt("", ""));
        _db.execSQL(StringDecryptor.decrypt("", ""));
        _db.execSQL(StringDecryptor.decrypt("", ""));
        _db.execSQL(StringDecryptor.decrypt("", ""));
        _db.execSQL(StringDecryptor.decrypt("", ""));
        _db.execSQL(StringDecryptor.decrypt("", ""));
        _db.execSQL(StringDecryptor.decrypt("", ""));
        _db.execSQL(StringDecryptor.decrypt("", ""));
        _db.execSQL(StringDecryptor.decrypt("", ""));
      }

      // Used when Room falls back to a destructive migration: every table is dropped, and
      // RoomOpenHelper then recreates them through createAllTables.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Eleven statements, the same count as the table names given to the invalidation tracker
        // and the tables checked in onValidateSchema.
        _db.execSQL(StringDecryptor.decrypt("", ""));
        _db.execSQL(StringDecryptor.decrypt("", ""));
        _db.execSQL(StringDecryptor.decrypt("", ""));
        _db.execSQL(StringDecryptor.decrypt("", ""));
        _db.execSQL(StringDecryptor.decrypt("", ""));
        _db.execSQL(StringDecryptor.decrypt("", ""));
        _db.execSQL(StringDecryptor.decrypt("", ""));
        _db.execSQL(StringDecryptor.decrypt("", ""));
        _db.execSQL(StringDecryptor.decrypt("", ""));
        _db.execSQL(StringDecryptor.decrypt("", ""));
        _db.execSQL(StringDecryptor.decrypt("", ""));
        // mCallbacks is inherited from RoomDatabase and may be null when no callback was added on
        // the builder, hence the check before the loop.
        if (mCallbacks != null) {
          // Index loop with the size read once; callbacks are told about the destructive migration
          // only after all drops have run, so they see the emptied schema.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables has built the schema of a new file; it only forwards the
      // event, so user onCreate callbacks can seed data into the finished tables.
      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after any create or migrate step and after the schema check
      // has passed.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker starts and before callbacks run, because both
        // may go through the RoomDatabase that reads this field.
        mDatabase = _db;
        // Installs change tracking on this connection; without it, observable queries from the
        // DAOs would not be told about writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations; removing FTS sync triggers stops them from firing on rows changed
      // during migration, and Room adds them back after.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to do after migrating, because the schema check that follows covers the result.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      // Compares the expected shape of each of the eleven tables with what TableInfo.read finds in
      // the file. Checks run in a fixed order and stop at the first mismatch, so only one table is
      // reported per failure. A false result makes RoomOpenHelper refuse to open the database with
      // an error carrying the returned message; a missing table reads back with no columns and
      // fails the same way.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // First table: nine columns, the map capacity matching the nine puts. In each
        // TableInfo.Column the boolean is notNull and the integer is the position in the primary
        // key, 1 meaning the first and here only key column and 0 meaning not part of the key.
        final HashMap<String, TableInfo.Column> _columnsRecord = new HashMap<String, TableInfo.Column>(9);
        // The one column with key position 1, so this table has a single-column primary key; the
        // two columns at the end of this block are the only nullable ones, leaving seven NOT NULL.
        _columnsRecord.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign key and index sets mean the expected table has neither, so an index or
        // foreign key added to the file without changing these sets fails the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecord = new TableInfo(StringDecryptor.decrypt("", ""), _columnsRecord, _foreignKeysRecord, _indicesRecord);
        // Reads the table's live columns, foreign keys and indices from the opened database for
        // comparison.
        final TableInfo _existingRecord = TableInfo.read(_db, StringDecryptor.decrypt("", ""));
        // TableInfo.equals compares name, columns, foreign keys and indices; column comparison
        // includes type affinity, nullability and key position.
        if (!_infoRecord.equals(_existingRecord)) {
          // The failure message joins a decrypted prefix, the expected table, a decrypted
          // separator and the found table, so both shapes show up in the error for diagnosis.
          return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("", "") + _infoRecord + StringDecryptor.decrypt("", "") + _existingRecord);
        }
        // Second table: seven columns, key at the first put, the last two nullable.
        final HashMap<String, TableInfo.Column> _columnsRecord4 = new HashMap<String, TableInfo.Column>(7);
        _columnsRecord4.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord4.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord4.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord4.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord4.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord4.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord4.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecord4 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecord4 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecord4 = new TableInfo(StringDecryptor.decrypt("", ""), _columnsRecord4, _foreignKeysRecord4, _indicesRecord4);
        final TableInfo _existingRecord4 = TableInfo.read(_db, StringDecryptor.decrypt("", ""));
        if (!_infoRecord4.equals(_existingRecord4)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("", "") + _infoRecord4 + StringDecryptor.decrypt("", "") + _existingRecord4);
        }
        // Third table: eight columns with the key first and the final two nullable, the same
        // layout as the table checked after it.
        final HashMap<String, TableInfo.Column> _columnsRecord9 = new HashMap<String, TableInfo.Column>(8);
        _columnsRecord9.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord9.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord9.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord9.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord9.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord9.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord9.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord9.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecord9 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecord9 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecord9 = new TableInfo(StringDecryptor.decrypt("", ""), _columnsRecord9, _foreignKeysRecord9, _indicesRecord9);
        final TableInfo _existingRecord9 = TableInfo.read(_db, StringDecryptor.decrypt("", ""));
        if (!_infoRecord9.equals(_existingRecord9)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("", "") + _infoRecord9 + StringDecryptor.decrypt("", "") + _existingRecord9);
        }
        // Fourth table: eight columns, again keyed on the first put, with its last two nullable.
        final HashMap<String, TableInfo.Column> _columnsRecord10 = new HashMap<String, TableInfo.Column>(8);
        _columnsRecord10.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord10.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord10.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord10.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord10.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord10.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord10.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord10.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecord10 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecord10 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecord10 = new TableInfo(StringDecryptor.decrypt("", ""), _columnsRecord10, _foreignKeysRecord10, _indicesRecord10);
        final TableInfo _existingRecord10 = TableInfo.read(_db, StringDecryptor.decrypt("", ""));
        if (!_infoRecord10.equals(_existingRecord10)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("", "") + _infoRecord10 + StringDecryptor.decrypt("", "") + _existingRecord10);
        }
        // Largest table, eighteen columns: key on the first put, and only three nullable columns,
        // the fourth put and the last two; the other fifteen are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRecord11 = new HashMap<String, TableInfo.Column>(18);
        _columnsRecord11.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord11.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord11.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord11.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord11.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord11.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord11.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord11.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord11.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord11.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord11.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord11.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord11.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord11.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord11.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord11.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord11.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord11.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecord11 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecord11 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecord11 = new TableInfo(StringDecryptor.decrypt("", ""), _columnsRecord11, _foreignKeysRecord11, _indicesRecord11);
        final TableInfo _existingRecord11 = TableInfo.read(_db, StringDecryptor.decrypt("", ""));
        if (!_infoRecord11.equals(_existingRecord11)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("", "") + _infoRecord11 + StringDecryptor.decrypt("", "") + _existingRecord11);
        }
        // Seven columns: key on the first, with the fourth and the last nullable.
        final HashMap<String, TableInfo.Column> _columnsRecord12 = new HashMap<String, TableInfo.Column>(7);
        _columnsRecord12.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord12.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord12.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord12.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord12.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord12.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord12.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecord12 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecord12 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecord12 = new TableInfo(StringDecryptor.decrypt("", ""), _columnsRecord12, _foreignKeysRecord12, _indicesRecord12);
        final TableInfo _existingRecord12 = TableInfo.read(_db, StringDecryptor.decrypt("", ""));
        if (!_infoRecord12.equals(_existingRecord12)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("", "") + _infoRecord12 + StringDecryptor.decrypt("", "") + _existingRecord12);
        }
        // Nine columns: key on the first, with the fifth, sixth and ninth nullable.
        final HashMap<String, TableInfo.Column> _columnsRecord13 = new HashMap<String, TableInfo.Column>(9);
        _columnsRecord13.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord13.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord13.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord13.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord13.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord13.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord13.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord13.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord13.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecord13 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecord13 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecord13 = new TableInfo(StringDecryptor.decrypt("", ""), _columnsRecord13, _foreignKeysRecord13, _indicesRecord13);
        final TableInfo _existingRecord13 = TableInfo.read(_db, StringDecryptor.decrypt("", ""));
        if (!_infoRecord13.equals(_existingRecord13)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("", "") + _infoRecord13 + StringDecryptor.decrypt("", "") + _existingRecord13);
        }
        // Four columns: key on the first, with only the second nullable.
        final HashMap<String, TableInfo.Column> _columnsRecord14 = new HashMap<String, TableInfo.Column>(4);
        _columnsRecord14.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord14.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord14.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord14.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecord14 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecord14 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecord14 = new TableInfo(StringDecryptor.decrypt("", ""), _columnsRecord14, _foreignKeysRecord14, _indicesRecord14);
        final TableInfo _existingRecord14 = TableInfo.read(_db, StringDecryptor.decrypt("", ""));
        if (!_infoRecord14.equals(_existingRecord14)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("", "") + _infoRecord14 + StringDecryptor.decrypt("", "") + _existingRecord14);
        }
        // Seven columns, and the only table here whose key column is not the first put: the key is
        // the second column, while the first, third and sixth are nullable. HashMap order plays no
        // part in the comparison, since it is done by column name.
        final HashMap<String, TableInfo.Column> _columnsRecord15 = new HashMap<String, TableInfo.Column>(7);
        _columnsRecord15.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord15.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord15.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord15.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord15.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord15.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord15.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecord15 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecord15 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecord15 = new TableInfo(StringDecryptor.decrypt("", ""), _columnsRecord15, _foreignKeysRecord15, _indicesRecord15);
        final TableInfo _existingRecord15 = TableInfo.read(_db, StringDecryptor.decrypt("", ""));
        if (!_infoRecord15.equals(_existingRecord15)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("", "") + _infoRecord15 + StringDecryptor.decrypt("", "") + _existingRecord15);
        }
        // Three columns, key on the first, all of them NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRecord16 = new HashMap<String, TableInfo.Column>(3);
        _columnsRecord16.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord16.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord16.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecord16 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecord16 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecord16 = new TableInfo(StringDecryptor.decrypt("", ""), _columnsRecord16, _foreignKeysRecord16, _indicesRecord16);
        final TableInfo _existingRecord16 = TableInfo.read(_db, StringDecryptor.decrypt("", ""));
        if (!_infoRecord16.equals(_existingRecord16)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("", "") + _infoRecord16 + StringDecryptor.decrypt("", "") + _existingRecord16);
        }
        // Five columns: key on the first, with the last three nullable.
        final HashMap<String, TableInfo.Column> _columnsRecord17 = new HashMap<String, TableInfo.Column>(5);
        _columnsRecord17.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord17.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord17.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord17.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord17.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecord17 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecord17 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecord17 = new TableInfo(StringDecryptor.decrypt("", ""), _columnsRecord17, _foreignKeysRecord17, _indicesRecord17);
        final TableInfo _existingRecord17 = TableInfo.read(_db, StringDecryptor.decrypt("", ""));
        if (!_infoRecord17.equals(_existingRecord17)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("", "") + _infoRecord17 + StringDecryptor.decrypt("", "") + _existingRecord17);
        }
        // Reached only when all eleven tables matched; a null message is allowed because
        // RoomOpenHelper reads it only on failure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    // The configuration ties the open helper to the builder's context and database name; a null
    // name gives an in-memory database. The callback is the RoomOpenHelper built above, so every
    // create, upgrade and open event runs through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the builder decides which SQLite implementation backs the helper; this
    // class relies only on the SupportSQLiteOpenHelper interface.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker watches the eleven tables whose names follow and tells observers when writes touch
   * them.
   */
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views are registered, so both maps are empty and every change is
    // reported under the table's own name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
  }

  /**
   * Deletes the contents of every table while keeping the schema.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries, since
    // this routine writes to every table.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The eleven statements run in one transaction, so either all tables are cleared or, if one
    // statement throws, endTransaction rolls them all back, since setTransactionSuccessful was
    // never reached.
    try {
      super.beginTransaction();
      _db.execSQL(StringDecryptor.decrypt("", ""));
      _db.execSQL(StringDecryptor.decrypt("", ""));
      _db.execSQL(StringDecryptor.decrypt("", ""));
      _db.execSQL(StringDecryptor.decrypt("", ""));
      _db.execSQL(StringDecryptor.decrypt("", ""));
      _db.execSQL(StringDecryptor.decrypt("", ""));
      _db.execSQL(StringDecryptor.decrypt("", ""));
      _db.execSQL(StringDecryptor.decrypt("", ""));
      _db.execSQL(StringDecryptor.decrypt("", ""));
      _db.execSQL(StringDecryptor.decrypt("", ""));
      _db.execSQL(StringDecryptor.decrypt("", ""));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A query run right after the transaction, with its cursor closed at once, since only its
      // side effect on the connection is wanted.
      _db.query(StringDecryptor.decrypt("", "")).close();
      // Skipped when the caller already holds an outer transaction: endTransaction then closes
      // only the nested level and inTransaction stays true, so this statement runs only once no
      // transaction is open on the connection.
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecryptor.decrypt("", ""));
      }
    }
  }

  /**
   * Room checks this map at build time, and each converter class listed must be supplied on the
   * builder or found by Room, or building the database fails.
   */
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO interface is keyed to the converter list of the class that implements it, matching
    // the classes created in recordDao() and auxRecordDao().
    _typeConvertersMap.put(RecordDao.class, HealthRecordDao.getRequiredConverters());
    _typeConvertersMap.put(AuxRecordDao.class, ChatMessageDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Empty set: this database declares no auto-migration specs, so the builder has none to supply.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * With no auto-migrations, schema changes between versions rely on migrations added on the
   * builder, or on the destructive fallback that dropAllTables serves.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over a zero-length array gives a fixed-size empty list; adding to it throws
    // UnsupportedOperationException.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation: the unsynchronized read serves every call after the first, and
   * the lock is taken only while the field is still null.
   */
  @Override
  public RecordDao recordDao() {
    if (recordDao != null) {
      return recordDao;
    } else {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a HealthRecordDao; whichever enters first creates it, and the other returns that
      // same instance.
      synchronized(this) {
        if(recordDao == null) {
          recordDao = new HealthRecordDao(this);
        }
        return recordDao;
      }
    }
  }

  /**
   * Same double-checked pattern as recordDao(), with the result kept in measureDao; both getters
   * lock on this, so a first call to one briefly waits on a first call to the other.
   */
  @Override
  public AuxRecordDao auxRecordDao() {
    if (measureDao != null) {
      return measureDao;
    } else {
      synchronized(this) {
        if(measureDao == null) {
          // The DAO receives this database, through which it runs its queries and reaches the
          // invalidation tracker started in onOpen.
          measureDao = new ChatMessageDaoImpl(this);
        }
        return measureDao;
      }
    }
  }
}
