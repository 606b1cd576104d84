/*
 * Maps ReturnFactHeader objects to and from the ReturnFactHeader table through one RoomDatabase.
 * The constructor builds the SQL adapters and shared statements once, and each write method then
 * runs one of them inside its own transaction. The two read methods run a SELECT, with or without
 * a numberfactor filter, walk the cursor and rebuild every row as a new ReturnFactHeader. Insert,
 * update and both readers handle the same nine columns in the same order, so a column change must
 * be made in all four places.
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

import com.example.atirantozee.Tables.ReturnFactHeader;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReturnFactHeaderDao_Impl implements ReturnFactHeaderDao {
  // The database every statement and transaction in this class runs against.
  private final RoomDatabase __db;

  // Because the query is INSERT OR REPLACE, an insert that clashes with an existing row on a
  // unique constraint replaces that row instead of failing.
  private final EntityInsertionAdapter<ReturnFactHeader> __insertionAdapterOfReturnFactHeader;

  private final EntityDeletionOrUpdateAdapter<ReturnFactHeader> __deletionAdapterOfReturnFactHeader;

  private final EntityDeletionOrUpdateAdapter<ReturnFactHeader> __updateAdapterOfReturnFactHeader;

  // Shared statements are compiled once and lent out per call through acquire and release, so
  // repeated deletes reuse the same prepared SQL.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  private final SharedSQLiteStatement __preparedStmtOfDelById;

  public ReturnFactHeaderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReturnFactHeader = new EntityInsertionAdapter<ReturnFactHeader>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ReturnFactHeader` (`iddatabase`,`numberfactor`,`Desc`,`Lat`,`Lng`,`ActiveSanad`,`Numbermojavez`,`Emza`,`Price`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReturnFactHeader value) {
        // iddatabase is a boxed Integer; binding NULL when it is absent avoids unboxing null into
        // the long that bindLong takes.
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
        if (value.getNumberfactor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumberfactor());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesc());
        }
        if (value.getLat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLng());
        }
        // ActiveSanad is written as 1 for true and 0 for false, and the readers turn any non-zero
        // value back into true.
        final int _tmp;
        _tmp = value.getActiveSanad() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getNumbermojavez() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNumbermojavez());
        }
        if (value.getEmza() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmza());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPrice());
        }
      }
    };
    this.__deletionAdapterOfReturnFactHeader = new EntityDeletionOrUpdateAdapter<ReturnFactHeader>(__db) {
      @Override
      public String createQuery() {
        // Only iddatabase identifies the row; every other field of the passed object is ignored. A
        // null iddatabase binds NULL, and `iddatabase = NULL` is never true in SQLite, so no row
        // is deleted.
        return "DELETE FROM `ReturnFactHeader` WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReturnFactHeader value) {
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
      }
    };
    this.__updateAdapterOfReturnFactHeader = new EntityDeletionOrUpdateAdapter<ReturnFactHeader>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop the statement and throw. The WHERE clause
        // takes iddatabase as a tenth parameter.
        return "UPDATE OR ABORT `ReturnFactHeader` SET `iddatabase` = ?,`numberfactor` = ?,`Desc` = ?,`Lat` = ?,`Lng` = ?,`ActiveSanad` = ?,`Numbermojavez` = ?,`Emza` = ?,`Price` = ? WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReturnFactHeader value) {
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
        if (value.getNumberfactor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumberfactor());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesc());
        }
        if (value.getLat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLng());
        }
        final int _tmp;
        _tmp = value.getActiveSanad() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getNumbermojavez() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNumbermojavez());
        }
        if (value.getEmza() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmza());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPrice());
        }
        // This is the same value bound to parameter 1. The row is therefore found by its current
        // iddatabase and keeps it, so the key itself never changes through this update.
        if (value.getIddatabase() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIddatabase());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM ReturnFactHeader";
        return _query;
      }
    };
    this.__preparedStmtOfDelById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on numberfactor rather than iddatabase. Every row sharing that number is
        // deleted, which may be zero, one or several rows.
        final String _query = "DELETE FROM ReturnFactHeader WHERE numberfactor=?";
        return _query;
      }
    };
  }

  @Override
  public void Inser_DetailFactorDao(final ReturnFactHeader anb) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful marks the transaction for commit. If the insert throws, that call
    // is skipped and endTransaction in the finally block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReturnFactHeader.insert(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delet_Anbar(final ReturnFactHeader anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's iddatabase and runs the delete. Its affected-row count is not
      // returned, so callers cannot tell whether a row matched.
      __deletionAdapterOfReturnFactHeader.handle(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updataAnbar(final ReturnFactHeader anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update also matches by iddatabase. An object with no matching row changes nothing and
      // does not throw.
      __updateAdapterOfReturnFactHeader.handle(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. It is released in finally, after
    // endTransaction, so it goes back to the shared pool even when the delete throws.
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
  public void DelById(final String numberFactor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelById.acquire();
    // A null numberFactor binds NULL, and `numberfactor = NULL` matches no row, so the call
    // deletes nothing.
    if (numberFactor == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, numberFactor);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelById.release(_stmt);
    }
  }

  @Override
  public List<ReturnFactHeader> DetailFactHeaderDaoDao(final String numberFactor) {
    final String _sql = "SELECT * from ReturnFactHeader WHERE numberfactor=?";
    // The second argument is the number of bind parameters in the SQL, one here. The pooled query
    // object is handed back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (numberFactor == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, numberFactor);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // at once if a column such as Price is missing from the result, instead of reading the wrong
      // column.
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfNumberfactor = CursorUtil.getColumnIndexOrThrow(_cursor, "numberfactor");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "Desc");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "Lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "Lng");
      final int _cursorIndexOfActiveSanad = CursorUtil.getColumnIndexOrThrow(_cursor, "ActiveSanad");
      final int _cursorIndexOfNumbermojavez = CursorUtil.getColumnIndexOrThrow(_cursor, "Numbermojavez");
      final int _cursorIndexOfEmza = CursorUtil.getColumnIndexOrThrow(_cursor, "Emza");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
      // The list is sized to the row count up front. When no row matches, the loop never runs and
      // an empty list is returned, not null.
      final List<ReturnFactHeader> _result = new ArrayList<ReturnFactHeader>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReturnFactHeader _item;
        _item = new ReturnFactHeader();
        final Integer _tmpIddatabase;
        // The NULL check comes first so a missing id becomes a null Integer and is never read as a
        // number.
        if (_cursor.isNull(_cursorIndexOfIddatabase)) {
          _tmpIddatabase = null;
        } else {
          _tmpIddatabase = _cursor.getInt(_cursorIndexOfIddatabase);
        }
        _item.setIddatabase(_tmpIddatabase);
        final String _tmpNumberfactor;
        // The string columns are copied as they are, with no check, so a NULL in any of them
        // reaches the object as null.
        _tmpNumberfactor = _cursor.getString(_cursorIndexOfNumberfactor);
        _item.setNumberfactor(_tmpNumberfactor);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final boolean _tmpActiveSanad;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActiveSanad);
        // Example: a row written with true stores 1, and 1 != 0 reads back as true. A stored 0
        // reads back as false.
        _tmpActiveSanad = _tmp != 0;
        _item.setActiveSanad(_tmpActiveSanad);
        final String _tmpNumbermojavez;
        _tmpNumbermojavez = _cursor.getString(_cursorIndexOfNumbermojavez);
        _item.setNumbermojavez(_tmpNumbermojavez);
        final String _tmpEmza;
        _tmpEmza = _cursor.getString(_cursorIndexOfEmza);
        _item.setEmza(_tmpEmza);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws partway through
      // the result.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReturnFactHeader> DetailFactHeaderDaoDao2() {
    // No filter, so every row in the table is returned. The query is acquired with 0 bind
    // parameters.
    final String _sql = "SELECT * from ReturnFactHeader ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfNumberfactor = CursorUtil.getColumnIndexOrThrow(_cursor, "numberfactor");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "Desc");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "Lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "Lng");
      final int _cursorIndexOfActiveSanad = CursorUtil.getColumnIndexOrThrow(_cursor, "ActiveSanad");
      final int _cursorIndexOfNumbermojavez = CursorUtil.getColumnIndexOrThrow(_cursor, "Numbermojavez");
      final int _cursorIndexOfEmza = CursorUtil.getColumnIndexOrThrow(_cursor, "Emza");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Price");
      // Sized from the full table's row count. An empty table gives an empty list.
      final List<ReturnFactHeader> _result = new ArrayList<ReturnFactHeader>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReturnFactHeader _item;
        _item = new ReturnFactHeader();
        final Integer _tmpIddatabase;
        // The column-to-field mapping repeats DetailFactHeaderDaoDao line for line; a change to
        // one reader must be copied to the other.
        if (_cursor.isNull(_cursorIndexOfIddatabase)) {
          _tmpIddatabase = null;
        } else {
          _tmpIddatabase = _cursor.getInt(_cursorIndexOfIddatabase);
        }
        _item.setIddatabase(_tmpIddatabase);
        final String _tmpNumberfactor;
        _tmpNumberfactor = _cursor.getString(_cursorIndexOfNumberfactor);
        _item.setNumberfactor(_tmpNumberfactor);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final boolean _tmpActiveSanad;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActiveSanad);
        // Same integer-to-boolean rule as the filtered reader: any non-zero value reads back as
        // true.
        _tmpActiveSanad = _tmp != 0;
        _item.setActiveSanad(_tmpActiveSanad);
        final String _tmpNumbermojavez;
        _tmpNumbermojavez = _cursor.getString(_cursorIndexOfNumbermojavez);
        _item.setNumbermojavez(_tmpNumbermojavez);
        final String _tmpEmza;
        _tmpEmza = _cursor.getString(_cursorIndexOfEmza);
        _item.setEmza(_tmpEmza);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally holds here as well, whether the loop
      // finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
