package com.example.atirantozee.AccessDataBase;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.atirantozee.Tables.LocTbl;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for LocTbl rows, the stored location fixes that are sent in batches of fifty.
 */
public final class LocTblDao_Impl implements LocTblDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocTbl> __insertionAdapterOfLocTbl;

  private final EntityDeletionOrUpdateAdapter<LocTbl> __deletionAdapterOfLocTbl;

  private final EntityDeletionOrUpdateAdapter<LocTbl> __updateAdapterOfLocTbl;

  private final SharedSQLiteStatement __preparedStmtOfDeletLocById;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public LocTblDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocTbl = new EntityInsertionAdapter<LocTbl>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LocTbl` (`iddatabase`,`Lat`,`Lng`,`TimeDate`,`date`,`time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final LocTbl value) {
        bindLocTbl(stmt, value);
      }
    };
    this.__deletionAdapterOfLocTbl = new EntityDeletionOrUpdateAdapter<LocTbl>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `LocTbl` WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final LocTbl value) {
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
      }
    };
    this.__updateAdapterOfLocTbl = new EntityDeletionOrUpdateAdapter<LocTbl>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `LocTbl` SET `iddatabase` = ?,`Lat` = ?,`Lng` = ?,`TimeDate` = ?,`date` = ?,`time` = ? WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final LocTbl value) {
        bindLocTbl(stmt, value);
        if (value.getIddatabase() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIddatabase());
        }
      }
    };
    this.__preparedStmtOfDeletLocById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM locTbl WHERE iddatabase IN (SELECT iddatabase FROM locTbl WHERE iddatabase >= ? ORDER BY iddatabase LIMIT 50)";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM  locTbl";
        return _query;
      }
    };
  }

  private static void bindLocTbl(final SupportSQLiteStatement stmt, final LocTbl value) {
    if (value.getIddatabase() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getIddatabase());
    }
    if (value.getLat() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getLat());
    }
    if (value.getLng() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getLng());
    }
    if (value.getTimeDate() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getTimeDate());
    }
    if (value.getDate() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getDate());
    }
    if (value.getTime() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getTime());
    }
  }

  @Override
  public void Inser_LocTblDao(final LocTbl anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocTbl.insert(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delet_Anbar(final LocTbl anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocTbl.handle(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updataAnbar(final LocTbl anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLocTbl.handle(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DeletLocById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletLocById.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletLocById.release(_stmt);
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<LocTbl> GetLocTblDao() {
    final String _sql = "SELECT * FROM locTbl ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return query(_statement);
  }

  @Override
  public List<LocTbl> GetMore(final int pageSize, final int pageIndex) {
    // SQLite reads a negative OFFSET (pageIndex 0) as 0, so GetMore(50, 0) gives the first 50 rows.
    final String _sql = "SELECT * FROM locTbl LIMIT ? OFFSET ((?-1)*(?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, pageSize);
    _statement.bindLong(2, pageIndex);
    _statement.bindLong(3, pageSize);
    return query(_statement);
  }

  private List<LocTbl> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "Lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "Lng");
      final int _cursorIndexOfTimeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeDate");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final List<LocTbl> _result = new ArrayList<LocTbl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocTbl _item = new LocTbl();
        _item.setIddatabase(_cursor.isNull(_cursorIndexOfIddatabase) ? null : _cursor.getInt(_cursorIndexOfIddatabase));
        _item.setLat(_cursor.getString(_cursorIndexOfLat));
        _item.setLng(_cursor.getString(_cursorIndexOfLng));
        _item.setTimeDate(_cursor.isNull(_cursorIndexOfTimeDate) ? null : _cursor.getLong(_cursorIndexOfTimeDate));
        _item.setDate(_cursor.getString(_cursorIndexOfDate));
        _item.setTime(_cursor.getString(_cursorIndexOfTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
