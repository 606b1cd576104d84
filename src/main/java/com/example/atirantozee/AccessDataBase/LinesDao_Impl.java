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

import com.example.atirantozee.Tables.Lines;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for Lines rows, on the table `Lines` that dataabse_Impl creates.
 */
public final class LinesDao_Impl implements LinesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Lines> __insertionAdapterOfLines;

  private final EntityDeletionOrUpdateAdapter<Lines> __deletionAdapterOfLines;

  private final EntityDeletionOrUpdateAdapter<Lines> __updateAdapterOfLines;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public LinesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLines = new EntityInsertionAdapter<Lines>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Lines` (`iddatabase`,`id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Lines value) {
        bindLines(stmt, value);
      }
    };
    this.__deletionAdapterOfLines = new EntityDeletionOrUpdateAdapter<Lines>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `Lines` WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Lines value) {
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
      }
    };
    this.__updateAdapterOfLines = new EntityDeletionOrUpdateAdapter<Lines>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `Lines` SET `iddatabase` = ?,`id` = ?,`name` = ? WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Lines value) {
        bindLines(stmt, value);
        if (value.getIddatabase() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIddatabase());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Lines";
        return _query;
      }
    };
  }

  private static void bindLines(final SupportSQLiteStatement stmt, final Lines value) {
    if (value.getIddatabase() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getIddatabase());
    }
    if (value.getId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getId());
    }
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
  }

  @Override
  public void Inser_Lines(final Lines anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLines.insert(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delet_Lines(final Lines anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLines.handle(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updataLines(final Lines anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLines.handle(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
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
  public List<Lines> GetLinesDao() {
    final String _sql = "SELECT * FROM Lines";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<Lines> _result = new ArrayList<Lines>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Lines _item = new Lines();
        _item.setIddatabase(_cursor.isNull(_cursorIndexOfIddatabase) ? null : _cursor.getInt(_cursorIndexOfIddatabase));
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
