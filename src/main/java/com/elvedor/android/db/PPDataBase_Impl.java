/*
 * The database class Room.databaseBuilder looks up as PPDataBase_Impl, in the form Room's processor
 * gives it: version 2 with the intimacy_level and intimate_friend tables of the two entities.
 * createAllTables writes the schema of a new file, onValidateSchema compares the tables of an opened or
 * migrated file with that schema, and the identity hash stored in room_master_table must equal
 * IDENTITY_HASH for an existing file to open.
 */
package com.elvedor.android.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elvedor.android.db.dao.IntimacyLevelDao;
import com.elvedor.android.db.dao.IntimacyLevelDao_Impl;
import com.elvedor.android.db.dao.IntimateFriendsDao;
import com.elvedor.android.db.dao.IntimateFriendsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database behind PPDataBase. It builds the SQLite open helper around a version-2
 * delegate, tracks changes on both tables, and hands out one lazily created DAO of each kind per
 * database object.
 */
public final class PPDataBase_Impl extends PPDataBase {
  /**
   * Stored in room_master_table when the schema is created and handed to RoomOpenHelper, which
   * compares it with the stored value when an existing file is opened.
   */
  private static final String IDENTITY_HASH = "pp_database_v2_intimacy_level_intimate_friend";

  /**
   * Volatile so that the first, unlocked check in intimacyLevelDao sees an instance that another
   * thread has fully published.
   */
  private volatile IntimacyLevelDao _intimacyLevelDao;

  private volatile IntimateFriendsDao _intimateFriendsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version that RoomOpenHelper compares with the file's user version to
    // choose between create, migrate and plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT stops ids from being reused after rows are deleted. user_id and target_id
        // are TEXT here, while intimate_friend.user_id is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `intimacy_level` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `target_id` TEXT NOT NULL, `level` INTEGER NOT NULL)");
        // The unique index allows at most one row per (user_id, target_id) pair. onValidateSchema
        // expects this exact index name, so renaming it only here fails validation.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_intimacy_level_user_id_target_id` ON `intimacy_level` (`user_id`, `target_id`)");
        // raw_data is the only nullable column in either table, and user_id alone is the key, so
        // each user has at most one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `intimate_friend` (`user_id` INTEGER NOT NULL, `online` INTEGER NOT NULL, `intimacy_level` INTEGER NOT NULL, `unread_count` INTEGER NOT NULL, `raw_data` TEXT, PRIMARY KEY(`user_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 and INSERT OR REPLACE keep room_master_table at a single row,
        // overwritten each time the schema is created.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table stays, and createAllTables
        // rewrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `intimacy_level`");
        _db.execSQL("DROP TABLE IF EXISTS `intimate_friend`");
        // Registered callbacks hear of the destructive migration only after both tables are gone,
        // in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so the database object holds this connection before the invalidation
        // tracker and the callbacks use it.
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
        // Runs before any migration step of an existing file.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the file. The first mismatch returns a failure with the table, model class and
      // both descriptions, so intimate_friend is checked only if intimacy_level matched.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsIntimacyLevel = new HashMap<String, TableInfo.Column>(4);
        // The arguments are name, type affinity, not-null, position in the primary key (1 is the
        // first key column, 0 is not in the key), default value and origin. Here id is NOT NULL at
        // key position 1.
        _columnsIntimacyLevel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntimacyLevel.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntimacyLevel.put("target_id", new TableInfo.Column("target_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntimacyLevel.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIntimacyLevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIntimacyLevel = new HashSet<TableInfo.Index>(1);
        // The index is unique over user_id then target_id. Column order and name must both equal
        // what createAllTables made.
        _indicesIntimacyLevel.add(new TableInfo.Index("index_intimacy_level_user_id_target_id", true, Arrays.asList("user_id","target_id")));
        final TableInfo _infoIntimacyLevel = new TableInfo("intimacy_level", _columnsIntimacyLevel, _foreignKeysIntimacyLevel, _indicesIntimacyLevel);
        // Reads the columns, foreign keys and indices that the file actually has for this table.
        final TableInfo _existingIntimacyLevel = TableInfo.read(_db, "intimacy_level");
        if (! _infoIntimacyLevel.equals(_existingIntimacyLevel)) {
          return new RoomOpenHelper.ValidationResult(false, "intimacy_level(com.elvedor.android.db.model.IntimacyLevelModel).\n"
                  + " Expected:\n" + _infoIntimacyLevel + "\n"
                  + " Found:\n" + _existingIntimacyLevel);
        }
        final HashMap<String, TableInfo.Column> _columnsIntimateFriend = new HashMap<String, TableInfo.Column>(5);
        _columnsIntimateFriend.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntimateFriend.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntimateFriend.put("intimacy_level", new TableInfo.Column("intimacy_level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntimateFriend.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Not-null is false here, matching the nullable raw_data column created above.
        _columnsIntimateFriend.put("raw_data", new TableInfo.Column("raw_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIntimateFriend = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIntimateFriend = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIntimateFriend = new TableInfo("intimate_friend", _columnsIntimateFriend, _foreignKeysIntimateFriend, _indicesIntimateFriend);
        final TableInfo _existingIntimateFriend = TableInfo.read(_db, "intimate_friend");
        if (! _infoIntimateFriend.equals(_existingIntimateFriend)) {
          return new RoomOpenHelper.ValidationResult(false, "intimate_friend(com.elvedor.android.db.model.IntimateFriendsModel).\n"
                  + " Expected:\n" + _infoIntimateFriend + "\n"
                  + " Found:\n" + _existingIntimateFriend);
        }
        // Both tables matched, so the result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder makes the helper. The callback runs create, migrate and
    // validate when the database is first opened, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and only the two entity
    // tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "intimacy_level","intimate_friend");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so the tables are emptied together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `intimacy_level`");
      _db.execSQL("DELETE FROM `intimate_friend`");
      super.setTransactionSuccessful();
    } finally {
      // Ending without setTransactionSuccessful, as when a DELETE throws, rolls both deletes back.
      super.endTransaction();
      // A full WAL checkpoint runs first. VACUUM runs only when no outer transaction is still
      // open, because VACUUM cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(IntimacyLevelDao.class, IntimacyLevelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IntimateFriendsDao.class, IntimateFriendsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public IntimacyLevelDao intimacyLevelDao() {
    // Double-checked creation: the fast path reads without a lock, and the second check under the
    // lock stops two racing threads from both constructing a DAO.
    if (_intimacyLevelDao != null) {
      return _intimacyLevelDao;
    } else {
      synchronized(this) {
        if(_intimacyLevelDao == null) {
          _intimacyLevelDao = new IntimacyLevelDao_Impl(this);
        }
        return _intimacyLevelDao;
      }
    }
  }

  @Override
  public IntimateFriendsDao intimateFriendsDao() {
    // Same double-checked creation as intimacyLevelDao, guarded by the same monitor.
    if (_intimateFriendsDao != null) {
      return _intimateFriendsDao;
    } else {
      synchronized(this) {
        if(_intimateFriendsDao == null) {
          _intimateFriendsDao = new IntimateFriendsDao_Impl(this);
        }
        return _intimateFriendsDao;
      }
    }
  }
}
