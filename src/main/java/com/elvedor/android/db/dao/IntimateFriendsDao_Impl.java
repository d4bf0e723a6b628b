/*
 * Reads and writes the intimate_friend table through Room: one row per user holding online state,
 * intimacy level, unread count and an optional raw_data string. The constructor prepares a
 * reusable insert adapter and two shared statements tied to the same database. Every write method
 * borrows one of these inside its own transaction and hands it back in finally. Reads either run
 * once and return plain objects (findById, getAll) or return LiveData that re-runs its query
 * whenever the invalidation tracker reports a change to intimate_friend, so the writes here
 * refresh those observers. Rows map to IntimateFriendsModel through the five-column constructor,
 * in the same column order everywhere.
 */
package com.elvedor.android.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.elvedor.android.db.model.IntimateFriendsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class IntimateFriendsDao_Impl implements IntimateFriendsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IntimateFriendsModel> __insertionAdapterOfIntimateFriendsModel;

  private final SharedSQLiteStatement __updateUnreadStatement;

  private final SharedSQLiteStatement __deleteAllStatement;

  public IntimateFriendsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that conflicts on a unique or primary key is deleted and the
    // new values are written, so re-inserting a user overwrites it instead of failing.
    this.__insertionAdapterOfIntimateFriendsModel = new EntityInsertionAdapter<IntimateFriendsModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `intimate_friend` (`user_id`,`online`,`intimacy_level`,`unread_count`,`raw_data`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IntimateFriendsModel value) {
        // Placeholder positions 1 to 5 follow the column list in createQuery; changing one order
        // without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getOnline());
        stmt.bindLong(3, value.getIntimacyLevel());
        stmt.bindLong(4, value.getUnreadCount());
        // raw_data is the only nullable column, so null is bound as SQL NULL and read back as null
        // by the queries below.
        if (value.getRawData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRawData());
        }
      }
    };
    // One compiled statement shared across calls; acquire lends it out and release returns it, so
    // each use must release in finally.
    this.__updateUnreadStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE intimate_friend SET unread_count=? WHERE user_id=?";
        return _query;
      }
    };
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM intimate_friend";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertAll(List<IntimateFriendsModel> artists) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input element, in input order; an empty list inserts nothing and
      // returns an empty list. Any failure skips setTransactionSuccessful, so endTransaction rolls
      // back the whole batch.
      List<Long> _result = __insertionAdapterOfIntimateFriendsModel.insertAndReturnIdsList(artists);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOnline(long userId, int unreadCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateUnreadStatement.acquire();
    int _argIndex = 1;
    // unreadCount goes to the first placeholder and userId to the second, matching the order of
    // SET and WHERE in the shared query.
    _stmt.bindLong(_argIndex, unreadCount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared statement is returned even when the update
      // throws.
      __updateUnreadStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<IntimateFriendsModel>> observeAll() {
    final String _sql = "SELECT `intimate_friend`.`user_id` AS `user_id`, `intimate_friend`.`online` AS `online`, `intimate_friend`.`intimacy_level` AS `intimacy_level`, `intimate_friend`.`unread_count` AS `unread_count`, `intimate_friend`.`raw_data` AS `raw_data` FROM intimate_friend";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs the callable outside a transaction. The same acquired statement is
    // reused on every re-run and is released only in finalize, once the callable itself is
    // collected.
    return __db.getInvalidationTracker().createLiveData(new String[]{"intimate_friend"}, false, new Callable<List<IntimateFriendsModel>>() {

        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

          @Override
          public List<IntimateFriendsModel> call() throws Exception {
            NBSRunnableInstrumentation.preRunMethod(this);
            List<IntimateFriendsModel> result = this.queryList();
            NBSRunnableInstrumentation.sufRunMethod(this);
            return result;
        }

      protected List<IntimateFriendsModel> queryList() throws Exception{NBSRunnableInstrumentation.preRunMethod(this);
        // Runs on each invalidation of intimate_friend; an empty table yields an empty list, never
        // null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once before iterating, and getColumnIndexOrThrow
          // fails if the result lacks any of the five columns.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfIntimacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "intimacy_level");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final int _cursorIndexOfRawData = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_data");
          // Presized to the row count so adding items does not reallocate.
          final List<IntimateFriendsModel> _result = new ArrayList<IntimateFriendsModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IntimateFriendsModel _item;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpOnline;
            _tmpOnline = _cursor.getInt(_cursorIndexOfOnline);
            final int _tmpIntimacyLevel;
            _tmpIntimacyLevel = _cursor.getInt(_cursorIndexOfIntimacyLevel);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final String _tmpRawData;
            if (_cursor.isNull(_cursorIndexOfRawData)) {
              _tmpRawData = null;
            } else {
              _tmpRawData = _cursor.getString(_cursorIndexOfRawData);
            }
            _item = new IntimateFriendsModel(_tmpUserId,_tmpOnline,_tmpIntimacyLevel,_tmpUnreadCount,_tmpRawData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, but the statement stays open for the next
          // re-query.
          _cursor.close();
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public IntimateFriendsModel findById(long userId) {
    // SELECT * is safe to map here because the columns are found by name below, not by position.
    final String _sql = "SELECT * FROM intimate_friend WHERE user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfIntimacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "intimacy_level");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
      final int _cursorIndexOfRawData = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_data");
      final IntimateFriendsModel _result;
      // Only the first row is read; with no matching user the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpOnline;
        _tmpOnline = _cursor.getInt(_cursorIndexOfOnline);
        final int _tmpIntimacyLevel;
        _tmpIntimacyLevel = _cursor.getInt(_cursorIndexOfIntimacyLevel);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        final String _tmpRawData;
        if (_cursor.isNull(_cursorIndexOfRawData)) {
          _tmpRawData = null;
        } else {
          _tmpRawData = _cursor.getString(_cursorIndexOfRawData);
        }
        _result = new IntimateFriendsModel(_tmpUserId,_tmpOnline,_tmpIntimacyLevel,_tmpUnreadCount,_tmpRawData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData queries, this one-shot statement is released right after the cursor
      // closes.
      _statement.release();
    }
  }

  @Override
  public List<IntimateFriendsModel> getAll() {
    // Same mapping as observeAll, but it runs once on the calling thread and returns a snapshot;
    // later table changes are not reflected.
    final String _sql = "SELECT `intimate_friend`.`user_id` AS `user_id`, `intimate_friend`.`online` AS `online`, `intimate_friend`.`intimacy_level` AS `intimacy_level`, `intimate_friend`.`unread_count` AS `unread_count`, `intimate_friend`.`raw_data` AS `raw_data` FROM intimate_friend";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfIntimacyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "intimacy_level");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
      final int _cursorIndexOfRawData = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_data");
      final List<IntimateFriendsModel> _result = new ArrayList<IntimateFriendsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IntimateFriendsModel _item;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpOnline;
        _tmpOnline = _cursor.getInt(_cursorIndexOfOnline);
        final int _tmpIntimacyLevel;
        _tmpIntimacyLevel = _cursor.getInt(_cursorIndexOfIntimacyLevel);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        final String _tmpRawData;
        if (_cursor.isNull(_cursorIndexOfRawData)) {
          _tmpRawData = null;
        } else {
          _tmpRawData = _cursor.getString(_cursorIndexOfRawData);
        }
        _item = new IntimateFriendsModel(_tmpUserId,_tmpOnline,_tmpIntimacyLevel,_tmpUnreadCount,_tmpRawData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Long> observeCount() {
    // SQLite returns NULL for SUM over no rows, so an empty table gives a null value rather than
    // 0; with rows whose unread_count values are 2 and 3 the value is 5.
    final String _sql = "SELECT SUM(unread_count) FROM intimate_friend";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"intimate_friend"}, false, new Callable<Long>() {

        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

          @Override
          public Long call() throws Exception {
            NBSRunnableInstrumentation.preRunMethod(this);
            Long result = this.querySum();
            NBSRunnableInstrumentation.sufRunMethod(this);
              return result;
          }

          protected Long querySum() throws Exception{NBSRunnableInstrumentation.preRunMethod(this);
              final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
              try {
                  final Long _result;
                  // An aggregate without GROUP BY yields one row, so the else branch only guards
                  // an empty cursor; column 0 is the sole result column.
                  if (_cursor.moveToFirst()) {
                      final Long _tmp;
                      if (_cursor.isNull(0)) {
                          _tmp = null;
                      } else {
                          _tmp = _cursor.getLong(0);
                      }
                      _result = _tmp;
                  } else {
                      _result = null;
                  }
                  return _result;
              } finally {
                  _cursor.close();
                  NBSRunnableInstrumentation.sufRunMethod(this);
              }
          }

          @Override
        protected void finalize() {
          // Returns the shared query to Room's pool when the callable is garbage collected.
          _statement.release();
        }
      });
  }

  /**
   * Empty because every mapped column is a primitive or a String, which needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
