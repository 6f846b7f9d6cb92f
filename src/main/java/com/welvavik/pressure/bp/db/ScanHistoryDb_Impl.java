/*
 * Builds and checks the SQLite database behind ScanHistoryDb through Room. createOpenHelper wraps
 * a RoomOpenHelper delegate, which creates, drops, opens, migrates and validates the schema at
 * version 1, and hands the resulting callback to the configured open helper factory. Every SQL
 * statement, table name, column name and hash is produced at run time by StringDecryptor.decrypt
 * rather than written inline. On open, the delegate stores the database and starts the
 * invalidation tracker before user callbacks run, so observers set up by createInvalidationTracker
 * are ready. Validation compares two expected tables, of 10 and 134 columns, against SQLite and
 * stops at the first mismatch, while scanDao lazily builds one ScanDao_Impl shared by all callers.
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
 * Concrete database class that Room instantiates for ScanHistoryDb; it inherits mDatabase,
 * mCallbacks and the transaction helpers from the Room base class, and this subclass only supplies
 * schema handling, table tracking and the DAO.
 */
@SuppressWarnings("unchecked")
public final class ScanHistoryDb_Impl extends ScanHistoryDb {
  /**
   * Cached DAO instance; volatile so the unsynchronized null check in scanDao sees a fully
   * constructed object once another thread has published it.
   */
  private volatile ScanDao _scanDao;

  /**
   * Called by Room once while the database object is initialised; the helper it returns is what
   * getOpenHelper gives back later, so every read and write goes through the callback built here.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is built for schema version 1, and the two decrypt calls after its body are
    // passed as the identity hash and the legacy hash, which RoomOpenHelper compares with the
    // value stored in the file to detect a schema that no longer matches this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {

      // Runs when the database file is first created; the four statements run in the given order,
      // so one that depends on an object made by an earlier statement must stay after it.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Each execSQL runs a single statement; a failure throws out of createAllTables and leaves
        // creation incomplete, with Room's surrounding transaction deciding what is kept.
        db.execSQL(StringDecryptor.decrypt("", ""));
        db.execSQL(StringDecryptor.decrypt("", ""));
        db.execSQL(StringDecryptor.decrypt("", ""));
        db.execSQL(StringDecryptor.decrypt("", ""));
      }

      // Used when Room falls back to a destructive migration; it runs two statements and then
      // tells every registered callback that its data was discarded.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // These two statements run before any callback is notified, so callbacks observe the
        // database after the statements have been applied.
        db.execSQL(StringDecryptor.decrypt("", ""));
        db.execSQL(StringDecryptor.decrypt("", ""));
        // mCallbacks may be null when no callback was added to the builder, so the loop is guarded
        // rather than iterating an empty list.
        if (ScanHistoryDb_Impl.this.mCallbacks != null) {
          // Size is read once before the loop; the index-based loop visits callbacks in
          // registration order without creating an iterator.
          for (int _i = 0, _size = ScanHistoryDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // onDestructiveMigration receives the same database handle, so a callback can
            // repopulate or log inside the same step.
            ScanHistoryDb_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Called once after createAllTables when the file is new; it only forwards to callbacks, in
      // registration order, and adds no schema work of its own.
      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (ScanHistoryDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ScanHistoryDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ScanHistoryDb_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs every time the database is opened, after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase must be set before the invalidation tracker starts, because the base class
        // uses it for later queries and transactions.
        ScanHistoryDb_Impl.this.mDatabase = db;
        // Starts change tracking on this connection before user callbacks run, so a callback that
        // writes data already triggers invalidation for observers.
        internalInitInvalidationTracker(db);
        // User onOpen callbacks run last, after the connection and tracker are ready.
        if (ScanHistoryDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ScanHistoryDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ScanHistoryDb_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before any migration, DBUtil removes the full-text search sync triggers that Room may have
      // installed, so a migration can alter tables without those triggers firing on half-changed
      // data.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // This schema declares no shadow tables in createInvalidationTracker, so the call is
        // expected to find nothing to drop, but it keeps migrations uniform.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is rebuilt after migration; any triggers removed in onPreMigrate are not recreated
      // here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Checks that the tables on disk match what the entities expect; RoomOpenHelper calls it
      // after creation or migration, and a false result makes Room refuse to open the database and
      // report the message built here.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected columns of the first table, keyed by column name; the initial capacity of 10
        // matches the ten put calls that follow.
        final HashMap<String, TableInfo.Column> _columnsScanHistoryEntity = new HashMap<String, TableInfo.Column>(10);
        // TableInfo.Column takes name, SQL type, notNull, primary key position, default value and
        // origin; this column is nullable and not part of the primary key, since position 0 means
        // no key.
        _columnsScanHistoryEntity.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only column in this table with primary key position 1, so it alone forms the primary
        // key; it is also declared not null.
        _columnsScanHistoryEntity.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanHistoryEntity.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This and the next two columns are declared not null, so a table on disk that allows
        // nulls in them fails validation even when names and types agree.
        _columnsScanHistoryEntity.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanHistoryEntity.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanHistoryEntity.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The remaining four columns are nullable and carry no default; a default on disk that
        // differs from null makes the column description unequal.
        _columnsScanHistoryEntity.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanHistoryEntity.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanHistoryEntity.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanHistoryEntity.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, so a foreign key present on disk makes the two
        // descriptions differ.
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanHistoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected either; an index added outside the entity definition also counts
        // as a mismatch.
        final HashSet<TableInfo.Index> _indicesScanHistoryEntity = new HashSet<TableInfo.Index>(0);
        // Expected description of the first table, combining its name with the column map and the
        // two empty sets built above.
        final TableInfo _infoScanHistoryEntity = new TableInfo(StringDecryptor.decrypt("", ""), _columnsScanHistoryEntity, _foreignKeysScanHistoryEntity, _indicesScanHistoryEntity);
        // TableInfo.read queries SQLite for the actual columns, foreign keys and indices of the
        // named table as it exists in this database.
        final TableInfo _existingScanHistoryEntity = TableInfo.read(db, StringDecryptor.decrypt("", ""));
        // Equality compares the expected and found descriptions; if they differ, validation stops
        // here and the second table is never checked.
        if (! _infoScanHistoryEntity.equals(_existingScanHistoryEntity)) {
          // The failure message joins a prefix, the expected description, a separator and the
          // found description, so the report shows both versions side by side.
          return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("", "") + _infoScanHistoryEntity + StringDecryptor.decrypt("", "") + _existingScanHistoryEntity);
        }
        // Expected columns of the second table; capacity 134 matches the 134 put calls that
        // follow.
        final HashMap<String, TableInfo.Column> _columnsCustomDevice = new HashMap<String, TableInfo.Column>(134);
        // First column of this table: not null but with primary key position 0, so it is required
        // without being part of the key.
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The single primary key column of this table, at position 1, and declared not null.
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // From here to the end of the map every column is nullable, has no default and is outside
        // the key, so only names and types separate them.
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDevice.put(StringDecryptor.decrypt("", ""), new TableInfo.Column(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // As with the first table, no foreign keys are expected for this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomDevice = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected for this table.
        final HashSet<TableInfo.Index> _indicesCustomDevice = new HashSet<TableInfo.Index>(0);
        // Expected description of the second table, built the same way as the first.
        final TableInfo _infoCustomDevice = new TableInfo(StringDecryptor.decrypt("", ""), _columnsCustomDevice, _foreignKeysCustomDevice, _indicesCustomDevice);
        // Reads the second table's actual structure from disk for comparison.
        final TableInfo _existingCustomDevice = TableInfo.read(db, StringDecryptor.decrypt("", ""));
        // Reached only when the first table already matched, so a failure here means the first
        // table is correct and this one is not.
        if (! _infoCustomDevice.equals(_existingCustomDevice)) {
          // Same message layout as for the first table, expected description first and found
          // description second.
          return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decrypt("", "") + _infoCustomDevice + StringDecryptor.decrypt("", "") + _existingCustomDevice);
        }
        // Both tables matched; a null message is used because no error needs reporting.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    // Builds the open helper configuration from the Room configuration's context and file name,
    // with the RoomOpenHelper above as its callback, so the factory's helper runs the delegate's
    // create, migrate and open steps.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the Room builder, so the concrete SQLite implementation is chosen
    // there and not in this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Creates the tracker that records which tables changed so observers and live queries can be
   * refreshed.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty map: no table is tracked through a shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty map: no database views are declared, so no view maps to underlying tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The two table names passed last are the ones the tracker watches; a table left out of this
    // list would change without notifying observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
  }

  /**
   * Empties the database's data while keeping its schema and connection open.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main thread queries,
    // because the statements below block.
    super.assertNotMainThread();
    // Gets the writable connection, opening the database first if it is not already open, before
    // any transaction starts.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // beginTransaction goes through the base class so the invalidation tracker can take part in
      // the transaction.
      super.beginTransaction();
      // The two statements run inside one transaction, so either both take effect or, if one
      // throws, neither does.
      _db.execSQL(StringDecryptor.decrypt("", ""));
      _db.execSQL(StringDecryptor.decrypt("", ""));
      // Marks the transaction for commit; it is skipped if a statement throws, and endTransaction
      // then rolls back.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed on both success and failure.
      super.endTransaction();
      // The cursor is closed right away, so this query is run only for its effect on the database,
      // not for rows.
      _db.query(StringDecryptor.decrypt("", "")).close();
      // The last statement runs only when no transaction is still open on this connection, for
      // example when the caller wrapped clearAllTables in an outer transaction; in that case it is
      // skipped.
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecryptor.decrypt("", ""));
      }
    }
  }

  /**
   * Tells Room which type converters each DAO needs, so it can check at start-up that every
   * required converter was supplied.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ScanDao_Impl reports its own converter list; this map has one entry because this database
    // exposes one DAO.
    _typeConvertersMap.put(ScanDao.class, ScanDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto migration specs are required, so the returned set is empty.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No auto migrations are defined; the specs argument is ignored and an empty list is returned.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList with no arguments yields an empty fixed-size list, so callers cannot add
    // migrations to it.
    return Arrays.asList();
  }

  /**
   * Returns the DAO, creating it on first use with double-checked locking so concurrent first
   * calls still share one instance.
   */
  @Override
  public ScanDao scanDao() {
    // Fast path without locking once the DAO exists; this relies on the field being volatile.
    if (_scanDao != null) {
      return _scanDao;
    } else {
      // Locks on the database object so only one thread can construct the DAO.
      synchronized(this) {
        // Checked again inside the lock because another thread may have created the DAO between
        // the first check and acquiring the lock.
        if(_scanDao == null) {
          // The DAO is bound to this database instance and runs its queries through it.
          _scanDao = new ScanDao_Impl(this);
        }
        return _scanDao;
      }
    }
  }
}
