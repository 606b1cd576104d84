/*
 * Stores ReturnCustomer objects in the ReturnCustomer table, with columns iddatabase,
 * numberfactor, Desc, Lat, Lng and ActiveSanad. The constructor prepares insert, delete and update
 * adapters keyed on iddatabase, plus two shared statements that delete in bulk: one for the whole
 * table and one for every row with a given numberfactor. Each write runs in its own transaction,
 * and the two queries copy rows into fresh objects, one filtered by numberfactor and one
 * unfiltered. Delet_Anbar removes one row by iddatabase, while the numberfactor calls act on every
 * row holding that value.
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

import com.example.atirantozee.Tables.ReturnCustomer;

import java.util.ArrayList;
import java.util.List;

public final class ReturnCustomerDao_Impl implements ReturnCustomerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReturnCustomer> __insertionAdapterOfReturnCustomer;

  private final EntityDeletionOrUpdateAdapter<ReturnCustomer> __deletionAdapterOfReturnCustomer;

  private final EntityDeletionOrUpdateAdapter<ReturnCustomer> __updateAdapterOfReturnCustomer;

  /**
   * Empties the table; compiled once and reused through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Deletes by numberfactor, not by the iddatabase key, so one call removes every row sharing that
   * value.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelById;

  public ReturnCustomerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: a row clashing with an existing one on a unique constraint replaces it
    // rather than failing; updataReturnCustomer relies on this.
    this.__insertionAdapterOfReturnCustomer = new EntityInsertionAdapter<ReturnCustomer>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ReturnCustomer` (`iddatabase`,`numberfactor`,`Desc`,`Lat`,`Lng`,`ActiveSanad`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ReturnCustomer value) {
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
        // Lat and Lng are bound as text, so coordinates keep whatever string form the object holds
        // and are read back unchanged by getString.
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
        // ActiveSanad is stored as 1 or 0; the queries map any nonzero value back to true.
        final int _tmp = value.getActiveSanad() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    // A null iddatabase makes the WHERE compare with NULL, which is never true in SQL, so no row
    // is removed.
    this.__deletionAdapterOfReturnCustomer = new EntityDeletionOrUpdateAdapter<ReturnCustomer>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `ReturnCustomer` WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ReturnCustomer value) {
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
      }
    };
    // Rewrites all six columns of the row whose iddatabase matches, binding the key at placeholder
    // 1 for SET and again at 7 for WHERE.
    this.__updateAdapterOfReturnCustomer = new EntityDeletionOrUpdateAdapter<ReturnCustomer>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `ReturnCustomer` SET `iddatabase` = ?,`numberfactor` = ?,`Desc` = ?,`Lat` = ?,`Lng` = ?,`ActiveSanad` = ? WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ReturnCustomer value) {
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
        final int _tmp = value.getActiveSanad() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getIddatabase() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIddatabase());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ReturnCustomer";
        return _query;
      }
    };
    this.__preparedStmtOfDelById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ReturnCustomer WHERE numberfactor=?";
        return _query;
      }
    };
  }

  @Override
  public void Inser_ReturnCustomerDao(final ReturnCustomer ReturnCustomerD) {
    // Throws if this blocking call runs inside a suspending transaction; the finally block ends
    // the transaction, committing only if setTransactionSuccessful was reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReturnCustomer.insert(ReturnCustomerD);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delet_Anbar(final ReturnCustomer anbar) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's iddatabase and runs the delete; removing zero rows is not an
      // error.
      __deletionAdapterOfReturnCustomer.handle(anbar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updataReturnCustomer(final ReturnCustomer category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes through the insert adapter, so an object that clashes with an existing row on a
      // unique constraint replaces that row, and any other object is added as a new row.
      __insertionAdapterOfReturnCustomer.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends in the finally block, so the
    // statement returns for reuse even if the delete throws.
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
    int _argIndex = 1;
    // A null numberFactor binds NULL, and numberfactor=NULL is never true, so DelById(null)
    // deletes nothing and leaves the table as it was.
    if (numberFactor == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, numberFactor);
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
  public List<ReturnCustomer> GetReturnCustomerDao(final String ID) {
    final String _sql = "SELECT * from ReturnCustomer WHERE numberfactor=?";
    // Pooled query with one argument slot; it is released together with the cursor in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same NULL rule as DelById: a null ID matches no row and the method returns an empty list.
    if (ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved once before the loop; a missing column throws instead of reading
      // the wrong field.
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfNumberfactor = CursorUtil.getColumnIndexOrThrow(_cursor, "numberfactor");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "Desc");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "Lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "Lng");
      final int _cursorIndexOfActiveSanad = CursorUtil.getColumnIndexOrThrow(_cursor, "ActiveSanad");
      // Presized to the cursor's row count; no match gives an empty list rather than null.
      final List<ReturnCustomer> _result = new ArrayList<ReturnCustomer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReturnCustomer _item;
        _item = new ReturnCustomer();
        final Integer _tmpIddatabase;
        // The key is kept nullable, so a NULL iddatabase stays null instead of reading as 0.
        if (_cursor.isNull(_cursorIndexOfIddatabase)) {
          _tmpIddatabase = null;
        } else {
          _tmpIddatabase = _cursor.getInt(_cursorIndexOfIddatabase);
        }
        _item.setIddatabase(_tmpIddatabase);
        final String _tmpNumberfactor;
        // getString returns null for NULL cells, so text fields need no separate null check.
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
        // Stored 0 gives false and 1 gives true, matching how bind writes the flag.
        _tmp = _cursor.getInt(_cursorIndexOfActiveSanad);
        _tmpActiveSanad = _tmp != 0;
        _item.setActiveSanad(_tmpActiveSanad);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReturnCustomer> GetReturnCustomerDao2() {
    // Unlike GetReturnCustomerDao, this has no filter and returns every row in the table, highest
    // key first.
    final String _sql = "SELECT * from ReturnCustomer ORDER BY iddatabase DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same row mapping as GetReturnCustomerDao, repeated here; a new column has to be added in
      // both loops.
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfNumberfactor = CursorUtil.getColumnIndexOrThrow(_cursor, "numberfactor");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "Desc");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "Lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "Lng");
      final int _cursorIndexOfActiveSanad = CursorUtil.getColumnIndexOrThrow(_cursor, "ActiveSanad");
      final List<ReturnCustomer> _result = new ArrayList<ReturnCustomer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReturnCustomer _item;
        _item = new ReturnCustomer();
        final Integer _tmpIddatabase;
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
        _tmpActiveSanad = _tmp != 0;
        _item.setActiveSanad(_tmpActiveSanad);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws, so the pooled query
      // object goes back to the pool on every path.
      _cursor.close();
      _statement.release();
    }
  }
}
