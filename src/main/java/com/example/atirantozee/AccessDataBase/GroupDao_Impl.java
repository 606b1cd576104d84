/*
 * Keeps rows of the Groups table in a Room database and reads them back as Groups objects. The
 * constructor builds its statement adapters once; each pairs an SQL text with a bind routine that
 * puts a Groups object's three fields into numbered placeholders. The DAO methods run one adapter
 * or shared statement inside a begin, set-successful, end transaction. The read path walks a
 * cursor row by row and copies each row into a new Groups object. Every method first asserts it is
 * not inside a suspending transaction, and statements and cursors are released in finally blocks.
 */
package com.example.atirantozee.AccessDataBase;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.atirantozee.Tables.Groups;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDao_Impl implements GroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Groups> __insertionAdapterOfGroups;

  private final EntityDeletionOrUpdateAdapter<Groups> __deletionAdapterOfGroups;

  private final EntityDeletionOrUpdateAdapter<Groups> __updateAdapterOfGroups;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroups = new EntityInsertionAdapter<Groups>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 3 follow the column list, and bind below fills them in that order. OR
        // REPLACE makes a row that conflicts with an existing key or unique value replace that row
        // instead of aborting the insert.
        return "INSERT OR REPLACE INTO `Groups` (`iddatabase`,`Id`,`Name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Groups value) {
        // Each nullable field is checked first because bindLong and bindString take non-null
        // values. A null becomes SQL NULL, and a non-null Integer iddatabase is unboxed into
        // bindLong.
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
    };
    this.__deletionAdapterOfGroups = new EntityDeletionOrUpdateAdapter<Groups>(__db) {
      @Override
      public String createQuery() {
        // Only iddatabase is bound, so a Groups object needs only that field set. If it is null,
        // the WHERE compares with NULL, which is never true, so no row is deleted.
        return "DELETE FROM `Groups` WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Groups value) {
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
      }
    };
    this.__updateAdapterOfGroups = new EntityDeletionOrUpdateAdapter<Groups>(__db) {
      @Override
      public String createQuery() {
        // All three columns are rewritten for the row whose iddatabase equals placeholder 4. OR
        // ABORT stops the statement on a constraint conflict instead of replacing rows.
        return "UPDATE OR ABORT `Groups` SET `iddatabase` = ?,`Id` = ?,`Name` = ? WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Groups value) {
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
        // Placeholder 4 repeats iddatabase for the WHERE clause, so the key column is set to the
        // same value it is matched on.
        if (value.getIddatabase() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIddatabase());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of Groups is removed.
        final String _query = "DELETE FROM Groups";
        return _query;
      }
    };
  }

  @Override
  public void Inser_GroupDao(final Groups group) {
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached. An
    // exception from insert skips that call, so the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroups.insert(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delet_Anbar(final Groups group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGroups.handle(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updataAnbar(final Groups group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroups.insert(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after endTransaction,
    // even on failure, so later calls can reuse the compiled statement.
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
  public List<Groups> GetToursDao() {
    final String _sql = "SELECT * from Groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow fails
      // if a column is missing, so renaming a column breaks this read.
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      // getCount presizes the list. An empty table gives an empty list, not null.
      final List<Groups> _result = new ArrayList<Groups>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Groups _item;
        _item = new Groups();
        final Integer _tmpIddatabase;
        // iddatabase is checked for NULL so that an absent id stays null instead of becoming a
        // number. The String columns use getString directly.
        if (_cursor.isNull(_cursorIndexOfIddatabase)) {
          _tmpIddatabase = null;
        } else {
          _tmpIddatabase = _cursor.getInt(_cursorIndexOfIddatabase);
        }
        _item.setIddatabase(_tmpIddatabase);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
