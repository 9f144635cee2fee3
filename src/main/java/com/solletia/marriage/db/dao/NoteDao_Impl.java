package com.solletia.marriage.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.solletia.marriage.model.SimpleNoteReadVo;
import com.solletia.marriage.model.SimpleNoteVo;
import java.lang.Class;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the local note id store, written the way Room's compiler writes it.
 * <p>
 * Notes of a tab are ordered by updateAt, newest first: the "top" of a tab is its newest note and
 * the "bottom" its oldest. A note is read when simple_note_read holds it for the user. The video
 * variants read the same rows as their feed counterparts, for the video detail feed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDao_Impl implements NoteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SimpleNoteVo> __insertionAdapterOfSimpleNoteVo;

  private final EntityInsertionAdapter<SimpleNoteReadVo> __insertionAdapterOfSimpleNoteReadVo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSimpleNote;

  public NoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSimpleNoteVo = new EntityInsertionAdapter<SimpleNoteVo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `simple_note` (`noteId`,`updateAt`,`userId`,`tagId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SimpleNoteVo value) {
        stmt.bindLong(1, value.getNoteId());
        stmt.bindLong(2, value.getUpdateAt());
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getTagId());
      }
    };
    this.__insertionAdapterOfSimpleNoteReadVo = new EntityInsertionAdapter<SimpleNoteReadVo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `simple_note_read` (`noteId`,`updateAt`,`userId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SimpleNoteReadVo value) {
        stmt.bindLong(1, value.getNoteId());
        stmt.bindLong(2, value.getUpdateAt());
        stmt.bindLong(3, value.getUserId());
      }
    };
    this.__preparedStmtOfDeleteAllSimpleNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM simple_note";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<SimpleNoteVo> all) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSimpleNoteVo.insert(all);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final SimpleNoteReadVo simpleNoteRead) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSimpleNoteReadVo.insert(simpleNoteRead);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSimpleNote() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSimpleNote.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSimpleNote.release(_stmt);
    }
  }

  /** Which of the pinned notes the user has already read. */
  @Override
  public List<Long> queryReadTopNoteIdList(final long userId, final List<Long> topList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT noteId FROM simple_note_read WHERE userId = ? AND noteId IN (");
    final int _inputSize = topList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), 1 + _inputSize);
    _statement.bindLong(1, userId);
    bindIds(_statement, 2, topList);
    return queryIds(_statement);
  }

  /** The newest read notes of a tab, at most size. */
  @Override
  public List<Long> queryHasReadNoteIdList(final long userId, final long tagId, final int size) {
    final String _sql = "SELECT noteId FROM simple_note WHERE userId = ? AND tagId = ? AND noteId IN (SELECT noteId FROM simple_note_read WHERE userId = ?) ORDER BY updateAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, tagId);
    _statement.bindLong(3, userId);
    _statement.bindLong(4, size);
    return queryIds(_statement);
  }

  /** Read notes of the user whose read record's updateAt lies between bottomUpdateAt and topUpdateAt. */
  @Override
  public List<Long> queryHasReadNoteIdList(final long userId, final long topUpdateAt, final long bottomUpdateAt) {
    final String _sql = "SELECT noteId FROM simple_note_read WHERE userId = ? AND updateAt <= ? AND updateAt >= ? ORDER BY updateAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, topUpdateAt);
    _statement.bindLong(3, bottomUpdateAt);
    return queryIds(_statement);
  }

  /** The newest read notes of a tab not newer than topUpdateAt, at most size. */
  @Override
  public List<Long> queryHasReadNoteIdList(final long userId, final long tagId, final long topUpdateAt, final int size) {
    final String _sql = "SELECT noteId FROM simple_note WHERE userId = ? AND tagId = ? AND updateAt <= ? AND noteId IN (SELECT noteId FROM simple_note_read WHERE userId = ?) ORDER BY updateAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, tagId);
    _statement.bindLong(3, topUpdateAt);
    _statement.bindLong(4, userId);
    _statement.bindLong(5, size);
    return queryIds(_statement);
  }

  @Override
  public List<Long> queryBottomUnReadNoteIdList(final long userId, final long tagId, final List<Long> topList, final int size) {
    return queryUnRead(userId, tagId, topList, null, size);
  }

  @Override
  public List<Long> queryBottomUnReadNoteIdList(final long userId, final long tagId, final List<Long> topList, final long updateAt, final int size) {
    return queryUnRead(userId, tagId, topList, updateAt, size);
  }

  @Override
  public List<Long> queryVideoBottomUnReadNoteIdList(final long userId, final long tagId, final List<Long> topList, final int size) {
    return queryUnRead(userId, tagId, topList, null, size);
  }

  @Override
  public List<Long> queryVideoBottomUnReadNoteIdList(final long userId, final long tagId, final List<Long> topList, final long updateAt, final int size) {
    return queryUnRead(userId, tagId, topList, updateAt, size);
  }

  @Override
  public List<Long> queryBottomReadNoteIdList(final long userId, final long tagId, final List<Long> hasShowList, final List<Long> hasAddList, final int size) {
    return queryRead(userId, tagId, hasShowList, hasAddList, size);
  }

  @Override
  public List<Long> queryVideoBottomReadNoteIdList(final long userId, final long tagId, final List<Long> hasShowList, final List<Long> hasAddList, final int size) {
    return queryRead(userId, tagId, hasShowList, hasAddList, size);
  }

  /** updateAt of one stored note of a tab, 0 when it is not stored. */
  @Override
  public long queryUpdateAt(final long userId, final long tagId, final long noteId) {
    final String _sql = "SELECT updateAt FROM simple_note WHERE userId = ? AND tagId = ? AND noteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, tagId);
    _statement.bindLong(3, noteId);
    return queryLong(_statement);
  }

  /** The note id if the user has read it, 0 otherwise. */
  @Override
  public long queryId(final long userId, final long noteId) {
    final String _sql = "SELECT noteId FROM simple_note_read WHERE userId = ? AND noteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, noteId);
    return queryLong(_statement);
  }

  @Override
  public SimpleNoteVo querySingle(final long userId, final long tagId, final long noteId) {
    final String _sql = "SELECT * FROM simple_note WHERE userId = ? AND tagId = ? AND noteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, tagId);
    _statement.bindLong(3, noteId);
    return querySimpleNote(_statement);
  }

  /** The newest stored note of a tab, null when the tab has none. */
  @Override
  public SimpleNoteVo queryTopUpdateAt(final long userId, final long tagId) {
    final String _sql = "SELECT * FROM simple_note WHERE userId = ? AND tagId = ? ORDER BY updateAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, tagId);
    return querySimpleNote(_statement);
  }

  /** The oldest stored note of a tab, null when the tab has none. */
  @Override
  public SimpleNoteVo queryBottomUpdateAt(final long userId, final long tagId) {
    final String _sql = "SELECT * FROM simple_note WHERE userId = ? AND tagId = ? ORDER BY updateAt ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, tagId);
    return querySimpleNote(_statement);
  }

  @Override
  public SimpleNoteVo queryVideoBottomUpdateAt(final long userId, final long tagId) {
    return queryBottomUpdateAt(userId, tagId);
  }

  /**
   * Unread notes of a tab (not in simple_note_read, not pinned), newest first, optionally not newer
   * than updateAt, at most size.
   */
  private List<Long> queryUnRead(final long userId, final long tagId, final List<Long> topList, final Long updateAt, final int size) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT noteId FROM simple_note WHERE userId = ? AND tagId = ?");
    if (updateAt != null) {
      _stringBuilder.append(" AND updateAt <= ?");
    }
    _stringBuilder.append(" AND noteId NOT IN (SELECT noteId FROM simple_note_read WHERE userId = ?) AND noteId NOT IN (");
    final int _inputSize = topList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY updateAt DESC LIMIT ?");
    final int _argCount = (updateAt != null ? 5 : 4) + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, userId);
    _statement.bindLong(_argIndex++, tagId);
    if (updateAt != null) {
      _statement.bindLong(_argIndex++, updateAt);
    }
    _statement.bindLong(_argIndex++, userId);
    _argIndex = bindIds(_statement, _argIndex, topList);
    _statement.bindLong(_argIndex, size);
    return queryIds(_statement);
  }

  /**
   * Read notes of a tab that are neither shown nor already queued, newest first, at most size.
   */
  private List<Long> queryRead(final long userId, final long tagId, final List<Long> hasShowList, final List<Long> hasAddList, final int size) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT noteId FROM simple_note WHERE userId = ? AND tagId = ? AND noteId IN (SELECT noteId FROM simple_note_read WHERE userId = ?) AND noteId NOT IN (");
    final int _showSize = hasShowList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _showSize);
    _stringBuilder.append(") AND noteId NOT IN (");
    final int _addSize = hasAddList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _addSize);
    _stringBuilder.append(") ORDER BY updateAt DESC LIMIT ?");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), 4 + _showSize + _addSize);
    int _argIndex = 1;
    _statement.bindLong(_argIndex++, userId);
    _statement.bindLong(_argIndex++, tagId);
    _statement.bindLong(_argIndex++, userId);
    _argIndex = bindIds(_statement, _argIndex, hasShowList);
    _argIndex = bindIds(_statement, _argIndex, hasAddList);
    _statement.bindLong(_argIndex, size);
    return queryIds(_statement);
  }

  private static int bindIds(final RoomSQLiteQuery _statement, int _argIndex, final List<Long> ids) {
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return _argIndex;
  }

  private List<Long> queryIds(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private long queryLong(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private SimpleNoteVo querySimpleNote(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final SimpleNoteVo _result;
      if (_cursor.moveToFirst()) {
        _result = new SimpleNoteVo(
            _cursor.getLong(_cursorIndexOfNoteId),
            _cursor.getLong(_cursorIndexOfUpdateAt),
            _cursor.getLong(_cursorIndexOfUserId),
            _cursor.getLong(_cursorIndexOfTagId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
