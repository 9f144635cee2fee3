/*
 * Supplies the Room machinery behind NoteDatabase. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates, drops, opens and validates the two tables. createInvalidationTracker lets
 * observers watch both tables, clearAllTables empties them, and noteDao hands out one shared
 * NoteDao_Impl. The SQL in createAllTables, the expected columns in onValidateSchema and the
 * identity string passed to RoomOpenHelper must describe the same schema. Changing one without the
 * others makes opening the database fail.
 */
package com.solletia.marriage.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import com.solletia.marriage.db.dao.NoteDao;
import com.solletia.marriage.db.dao.NoteDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the local note id store (NoteData.db, version 1): the tables simple_note
 * ({@link com.solletia.marriage.model.SimpleNoteVo}) and simple_note_read
 * ({@link com.solletia.marriage.model.SimpleNoteReadVo}), written the way Room's compiler writes
 * it. Room.databaseBuilder finds it by the name NoteDatabase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDatabase_Impl extends NoteDatabase {
  // volatile, so the double-checked locking in noteDao publishes a fully built DAO to other
  // threads.
  private volatile NoteDao _noteDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries the schema version. A file at another version makes Room look for a
    // migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite key holds one row per user, tag and note, so inserting the same triple
        // again conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `simple_note` (`noteId` INTEGER NOT NULL, `updateAt` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `tagId` INTEGER NOT NULL, PRIMARY KEY(`userId`, `tagId`, `noteId`))");
        // Keyed by (userId, noteId): one read record per note for each user.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `simple_note_read` (`noteId` INTEGER NOT NULL, `updateAt` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`userId`, `noteId`))");
        // Room compares the identity string stored here with the one passed to RoomOpenHelper on
        // open to detect a changed schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '50b73434515a6eb617cc56004161c9c5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration, before Room recreates the tables; registered callbacks
        // are then told the data was dropped.
        _db.execSQL("DROP TABLE IF EXISTS `simple_note`");
        _db.execSQL("DROP TABLE IF EXISTS `simple_note_read`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when the file is first created, after createAllTables, and notifies each
        // registered callback.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker initialised before the callbacks
        // run, so they see a ready, tracked database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is restored after migration, since neither table is declared for full-text search.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSimpleNote = new HashMap<String, TableInfo.Column>(4);
        // The arguments are name, type, not-null, primary-key position (0 means outside the key)
        // and default value. userId 1, tagId 2 and noteId 3 match PRIMARY KEY(userId, tagId,
        // noteId).
        _columnsSimpleNote.put("noteId", new TableInfo.Column("noteId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleNote.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleNote.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleNote.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSimpleNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSimpleNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSimpleNote = new TableInfo("simple_note", _columnsSimpleNote, _foreignKeysSimpleNote, _indicesSimpleNote);
        // Reads the schema actually in the file. Any difference in columns, types, key order,
        // foreign keys or indices fails validation with an expected/found message, and Room
        // refuses to open the database.
        final TableInfo _existingSimpleNote = TableInfo.read(_db, "simple_note");
        if (! _infoSimpleNote.equals(_existingSimpleNote)) {
          return new RoomOpenHelper.ValidationResult(false, "simple_note(com.solletia.marriage.model.SimpleNoteVo).\n"
                  + " Expected:\n" + _infoSimpleNote + "\n"
                  + " Found:\n" + _existingSimpleNote);
        }
        final HashMap<String, TableInfo.Column> _columnsSimpleNoteRead = new HashMap<String, TableInfo.Column>(3);
        // noteId 2 and userId 1 match the key order (userId, noteId).
        _columnsSimpleNoteRead.put("noteId", new TableInfo.Column("noteId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleNoteRead.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimpleNoteRead.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSimpleNoteRead = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSimpleNoteRead = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSimpleNoteRead = new TableInfo("simple_note_read", _columnsSimpleNoteRead, _foreignKeysSimpleNoteRead, _indicesSimpleNoteRead);
        final TableInfo _existingSimpleNoteRead = TableInfo.read(_db, "simple_note_read");
        if (! _infoSimpleNoteRead.equals(_existingSimpleNoteRead)) {
          return new RoomOpenHelper.ValidationResult(false, "simple_note_read(com.solletia.marriage.model.SimpleNoteReadVo).\n"
                  + " Expected:\n" + _infoSimpleNoteRead + "\n"
                  + " Found:\n" + _existingSimpleNoteRead);
        }
        // Both tables match the expected schema.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "50b73434515a6eb617cc56004161c9c5", "50b73434515a6eb617cc56004161c9c5");
    // The name comes from the builder configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the SQLite helper implementation is chosen by
    // the builder.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text-search shadow tables or views. The tracker watches both tables by
    // name and notifies observers after writes to them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "simple_note", "simple_note_read");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so the two tables are emptied together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `simple_note`");
      _db.execSQL("DELETE FROM `simple_note_read`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, the WAL is checkpointed into the main file, then VACUUM reclaims
      // space. VACUUM cannot run inside a transaction, so it is skipped when a caller's
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Declares the type converters NoteDao_Impl needs; Room checks they were provided when the
    // database is initialised.
    _typeConvertersMap.put(NoteDao.class, NoteDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public NoteDao noteDao() {
    // Fast path without a lock once built. The recheck inside the lock makes concurrent first
    // callers share one instance.
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDao_Impl(this);
        }
        return _noteDao;
      }
    }
  }
}
