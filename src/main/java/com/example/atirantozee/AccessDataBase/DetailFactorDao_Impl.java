/*
 * Stores DetailFactor objects in the DetailFactor SQLite table through Room and reads them back
 * selected by numberfactor. The constructor prepares reusable helpers for insert-or-replace,
 * delete by iddatabase, update by iddatabase, clearing the table and deleting by numberfactor.
 * Every write method runs its helper inside a transaction that commits only if no exception
 * escapes. DelById and GetDetailFactorDao work on every row that shares one numberfactor value and
 * remove or return them together. All helpers share the RoomDatabase given to the constructor.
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

import com.example.atirantozee.Tables.DetailFactor;

import java.util.ArrayList;
import java.util.List;

public final class DetailFactorDao_Impl implements DetailFactorDao {
  /**
   * Shared by every adapter and statement below, and used to open and close each transaction.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE: a row clashing on a unique or primary key is replaced instead of the insert
   * failing. Both Inser_DetailFactorDao and updataAnbar write through this adapter.
   */
  private final EntityInsertionAdapter<DetailFactor> __insertionAdapterOfDetailFactor;

  /**
   * Matches rows only by iddatabase; all other fields of the passed object are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<DetailFactor> __deletionAdapterOfDetailFactor;

  /**
   * Rewrites all ten columns of the row whose iddatabase matches the object's.
   */
  private final EntityDeletionOrUpdateAdapter<DetailFactor> __updateAdapterOfDetailFactor;

  /**
   * Clears the whole table; the statement is compiled once and reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Deletes every row with a given numberfactor; each use runs acquire, bind, execute, release in
   * that order.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelById;

  public DetailFactorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDetailFactor = new EntityInsertionAdapter<DetailFactor>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DetailFactor` (`iddatabase`,`numberfactor`,`jamfactor`,`takhfifat`,`barbari`,`tamamshode`,`date`,`avarez`,`sysId`,`sysName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DetailFactor value) {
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
        if (value.getJamfactor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJamfactor());
        }
        if (value.getTakhfifat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTakhfifat());
        }
        if (value.getBarbari() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBarbari());
        }
        if (value.getTamamshode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTamamshode());
        }
        if (value.getDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate());
        }
        if (value.getAvarez() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvarez());
        }
        if (value.getSysId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSysId());
        }
        if (value.getSysName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSysName());
        }
      }
    };
    this.__deletionAdapterOfDetailFactor = new EntityDeletionOrUpdateAdapter<DetailFactor>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DetailFactor` WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DetailFactor value) {
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
      }
    };
    this.__updateAdapterOfDetailFactor = new EntityDeletionOrUpdateAdapter<DetailFactor>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DetailFactor` SET `iddatabase` = ?,`numberfactor` = ?,`jamfactor` = ?,`takhfifat` = ?,`barbari` = ?,`tamamshode` = ?,`date` = ?,`avarez` = ?,`sysId` = ?,`sysName` = ? WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DetailFactor value) {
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
        if (value.getJamfactor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJamfactor());
        }
        if (value.getTakhfifat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTakhfifat());
        }
        if (value.getBarbari() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBarbari());
        }
        if (value.getTamamshode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTamamshode());
        }
        if (value.getDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate());
        }
        if (value.getAvarez() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvarez());
        }
        if (value.getSysId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSysId());
        }
        if (value.getSysName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSysName());
        }
        if (value.getIddatabase() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getIddatabase());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DetailFactor";
        return _query;
      }
    };
    this.__preparedStmtOfDelById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DetailFactor WHERE numberfactor=?";
        return _query;
      }
    };
  }

  @Override
  public void Inser_DetailFactorDao(final DetailFactor anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDetailFactor.insert(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delet_Anbar(final DetailFactor anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The rows-deleted count from handle is discarded, so an object with no matching row is a
      // silent no-op.
      __deletionAdapterOfDetailFactor.handle(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updataAnbar(final DetailFactor anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the insert-or-replace adapter. An object clashing with an existing row on a unique or
      // primary key replaces that row, and an object that clashes with nothing is added as a new
      // row.
      __insertionAdapterOfDetailFactor.insert(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement
    // returns for reuse even if the delete throws.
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
  public void DelById(final String STR) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelById.acquire();
    // Bound before the transaction opens; a null STR binds NULL, and numberfactor = NULL matches
    // no row, so nothing is deleted.
    int _argIndex = 1;
    if (STR == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, STR);
    }
    // The delete runs in its own transaction, so either all rows for that numberfactor are removed
    // or none are.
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
  public List<DetailFactor> GetDetailFactorDao(final String ID) {
    final String _sql = "SELECT * from DetailFactor WHERE numberfactor=?";
    // One bind argument for numberfactor; the pooled query is released in finally after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ID binds NULL, which matches no row, so the method returns an empty list.
    if (ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID);
    }
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor as returned rather than copied; null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once; a missing column throws before any row is read.
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfNumberfactor = CursorUtil.getColumnIndexOrThrow(_cursor, "numberfactor");
      final int _cursorIndexOfJamfactor = CursorUtil.getColumnIndexOrThrow(_cursor, "jamfactor");
      final int _cursorIndexOfTakhfifat = CursorUtil.getColumnIndexOrThrow(_cursor, "takhfifat");
      final int _cursorIndexOfBarbari = CursorUtil.getColumnIndexOrThrow(_cursor, "barbari");
      final int _cursorIndexOfTamamshode = CursorUtil.getColumnIndexOrThrow(_cursor, "tamamshode");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAvarez = CursorUtil.getColumnIndexOrThrow(_cursor, "avarez");
      final int _cursorIndexOfSysId = CursorUtil.getColumnIndexOrThrow(_cursor, "sysId");
      final int _cursorIndexOfSysName = CursorUtil.getColumnIndexOrThrow(_cursor, "sysName");
      // Presized to the row count; when nothing matches, the result is an empty list, never null.
      final List<DetailFactor> _result = new ArrayList<DetailFactor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DetailFactor _item;
        _item = new DetailFactor();
        final Integer _tmpIddatabase;
        // Only iddatabase needs an explicit NULL check, because it maps to a nullable Integer that
        // getInt alone cannot leave null.
        if (_cursor.isNull(_cursorIndexOfIddatabase)) {
          _tmpIddatabase = null;
        } else {
          _tmpIddatabase = _cursor.getInt(_cursorIndexOfIddatabase);
        }
        _item.setIddatabase(_tmpIddatabase);
        final String _tmpNumberfactor;
        _tmpNumberfactor = _cursor.getString(_cursorIndexOfNumberfactor);
        _item.setNumberfactor(_tmpNumberfactor);
        final String _tmpJamfactor;
        _tmpJamfactor = _cursor.getString(_cursorIndexOfJamfactor);
        _item.setJamfactor(_tmpJamfactor);
        final String _tmpTakhfifat;
        _tmpTakhfifat = _cursor.getString(_cursorIndexOfTakhfifat);
        _item.setTakhfifat(_tmpTakhfifat);
        final String _tmpBarbari;
        _tmpBarbari = _cursor.getString(_cursorIndexOfBarbari);
        _item.setBarbari(_tmpBarbari);
        final String _tmpTamamshode;
        _tmpTamamshode = _cursor.getString(_cursorIndexOfTamamshode);
        _item.setTamamshode(_tmpTamamshode);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpAvarez;
        _tmpAvarez = _cursor.getString(_cursorIndexOfAvarez);
        _item.setAvarez(_tmpAvarez);
        final String _tmpSysId;
        _tmpSysId = _cursor.getString(_cursorIndexOfSysId);
        _item.setSysId(_tmpSysId);
        final String _tmpSysName;
        _tmpSysName = _cursor.getString(_cursorIndexOfSysName);
        _item.setSysName(_tmpSysName);
        // Each row becomes a new DetailFactor object, so the returned list holds one independent
        // object per matching row.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
