/*
 * Reads and writes RetournReason objects in the RetournReason table, whose columns are iddatabase,
 * name, id and Active. The constructor builds one adapter per write statement, each pairing a SQL
 * string with a bind step that copies object fields into numbered placeholders, plus one shared
 * statement that empties the table. Each write method wraps its single call in its own
 * transaction, so a failure rolls back only that call. Deletes and updates find a row by
 * iddatabase alone, and the one query returns every row as new objects.
 */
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

import com.example.atirantozee.Tables.RetournReason;

import java.util.ArrayList;
import java.util.List;

public final class RetournReasonDao_Impl implements RetournReasonDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RetournReason> __insertionAdapterOfRetournReason;

  private final EntityDeletionOrUpdateAdapter<RetournReason> __deletionAdapterOfRetournReason;

  private final EntityDeletionOrUpdateAdapter<RetournReason> __updateAdapterOfRetournReason;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public RetournReasonDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a new row that clashes with an existing one on a unique constraint
    // replaces that row instead of failing.
    this.__insertionAdapterOfRetournReason = new EntityInsertionAdapter<RetournReason>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RetournReason` (`iddatabase`,`name`,`id`,`Active`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final RetournReason value) {
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        // SQLite has no boolean type, so Active is stored as 1 for true and 0 for false; the read
        // path turns any nonzero value back into true.
        final int _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    // Matches rows by iddatabase alone; if the object's iddatabase is null the WHERE clause
    // compares with NULL, which is never true in SQL, so nothing is deleted.
    this.__deletionAdapterOfRetournReason = new EntityDeletionOrUpdateAdapter<RetournReason>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `RetournReason` WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RetournReason value) {
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
      }
    };
    // Rewrites all four columns of the row whose iddatabase equals the object's own, so the key
    // fills two placeholders, 1 for SET and 5 for WHERE; the ABORT policy makes a constraint clash
    // fail this statement.
    this.__updateAdapterOfRetournReason = new EntityDeletionOrUpdateAdapter<RetournReason>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `RetournReason` SET `iddatabase` = ?,`name` = ?,`id` = ?,`Active` = ? WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RetournReason value) {
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        final int _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getIddatabase() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIddatabase());
        }
      }
    };
    // Compiled once and reused through acquire and release; it has no placeholders and removes
    // every row.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM RetournReason";
        return _query;
      }
    };
  }

  @Override
  public void Inser_RetournReasonDao(final RetournReason RetournReasonD) {
    // Room check that throws if this blocking call runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only when setTransactionSuccessful was reached,
    // so an exception from the insert rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRetournReason.insert(RetournReasonD);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delet_Anbar(final RetournReason anbar) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRetournReason.handle(anbar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updataAnbar(final RetournReason category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the update changed, and 0 means no row has this iddatabase,
      // so the object is inserted instead. For example, iddatabase 7 when only 1 to 5 exist
      // updates nothing and is then inserted; a null iddatabase also matches nothing and goes to
      // the insert.
      if (__updateAdapterOfRetournReason.handle(category) == 0) __insertionAdapterOfRetournReason.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after it ends, so the
    // statement is reusable even if the delete throws.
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
  public List<RetournReason> GetRetournReasonDao() {
    final String _sql = "SELECT * from RetournReason";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, and the lookup throws if the result
      // lacks a column the mapping expects.
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "Active");
      final List<RetournReason> _result = new ArrayList<RetournReason>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RetournReason _item;
        _item = new RetournReason();
        final Integer _tmpIddatabase;
        // iddatabase is read into a nullable Integer so a NULL key stays null instead of becoming
        // 0; getString already returns null for NULL text.
        if (_cursor.isNull(_cursorIndexOfIddatabase)) {
          _tmpIddatabase = null;
        } else {
          _tmpIddatabase = _cursor.getInt(_cursorIndexOfIddatabase);
        }
        _item.setIddatabase(_tmpIddatabase);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _item.setActive(_tmpActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
