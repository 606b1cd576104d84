/*
 * Maps Banks objects to rows of the Banks SQLite table through Room, and maps rows back to
 * objects. The constructor builds one reusable helper per write: insert-or-replace, delete by
 * iddatabase, update by iddatabase, and clear the table. Each public write method wraps its helper
 * in a database transaction that commits only if no exception escapes. All helpers share the
 * single RoomDatabase passed in, so the constructor must finish before any method is called. Reads
 * use a pooled query and copy the cursor field by field into new Banks objects.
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

import com.example.atirantozee.Tables.Banks;

import java.util.ArrayList;
import java.util.List;

public final class BankDao_Impl implements BankDao {
  /**
   * Database that every adapter and statement below is bound to; it is also used to begin, commit
   * and end each transaction.
   */
  private final RoomDatabase __db;

  /**
   * Writes one Banks object as a row; OR REPLACE means a row clashing on a unique or primary key
   * is removed first instead of the insert failing.
   */
  private final EntityInsertionAdapter<Banks> __insertionAdapterOfBanks;

  /**
   * Deletes the row whose iddatabase equals the object's; every other field of the object is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Banks> __deletionAdapterOfBanks;

  /**
   * Rewrites every column of the row matched by iddatabase; its handle call returns how many rows
   * changed, and updataAnbar depends on that count.
   */
  private final EntityDeletionOrUpdateAdapter<Banks> __updateAdapterOfBanks;

  /**
   * Compiled once and reused to clear the table; each use must acquire it and then release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public BankDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBanks = new EntityInsertionAdapter<Banks>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Banks` (`iddatabase`,`Id`,`Name`,`price`,`sardate`,`serial`,`SerialSayadi`,`shobe`,`shomare`,`posposition`,`descchech`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Banks value) {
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
        if (value.getPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrice());
        }
        if (value.getSardate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSardate());
        }
        if (value.getSerial() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSerial());
        }
        if (value.getSerialSayadi() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSerialSayadi());
        }
        if (value.getShobe() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShobe());
        }
        if (value.getShomare() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShomare());
        }
        // posposition is bound with no null check, so it is always written as a number.
        stmt.bindLong(10, value.getPosposition());
        if (value.getDescchech() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescchech());
        }
      }
    };
    this.__deletionAdapterOfBanks = new EntityDeletionOrUpdateAdapter<Banks>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Banks` WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Banks value) {
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
      }
    };
    this.__updateAdapterOfBanks = new EntityDeletionOrUpdateAdapter<Banks>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Banks` SET `iddatabase` = ?,`Id` = ?,`Name` = ?,`price` = ?,`sardate` = ?,`serial` = ?,`SerialSayadi` = ?,`shobe` = ?,`shomare` = ?,`posposition` = ?,`descchech` = ? WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Banks value) {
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
        if (value.getPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrice());
        }
        if (value.getSardate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSardate());
        }
        if (value.getSerial() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSerial());
        }
        if (value.getSerialSayadi() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSerialSayadi());
        }
        if (value.getShobe() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShobe());
        }
        if (value.getShomare() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShomare());
        }
        stmt.bindLong(10, value.getPosposition());
        if (value.getDescchech() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescchech());
        }
        if (value.getIddatabase() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getIddatabase());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Banks";
        return _query;
      }
    };
  }

  @Override
  public void Inser_BankDao(final Banks anb) {
    // Room's guard that rejects this blocking call while a suspending transaction is open
    // elsewhere; it runs before anything touches the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBanks.insert(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delet_Anbar(final Banks anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count returned by handle is discarded, so deleting an object with no
      // matching row completes silently.
      __deletionAdapterOfBanks.handle(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updataAnbar(final Banks anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates first and inserts only when no row changed. Example: an object with iddatabase 7
      // and no row 7 updates 0 rows, so it is inserted; a null iddatabase also matches nothing and
      // is inserted. Both steps share this transaction, so a failing insert also undoes the empty
      // update.
      if (__updateAdapterOfBanks.handle(anb) == 0) __insertionAdapterOfBanks.insert(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it goes back for reuse even when the delete throws.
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
  public List<Banks> GetBankDao() {
    final String _sql = "SELECT * from Banks";
    // The query takes zero bind arguments; the pooled query object is released in finally after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor as returned rather than copying it, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSardate = CursorUtil.getColumnIndexOrThrow(_cursor, "sardate");
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfSerialSayadi = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialSayadi");
      final int _cursorIndexOfShobe = CursorUtil.getColumnIndexOrThrow(_cursor, "shobe");
      final int _cursorIndexOfShomare = CursorUtil.getColumnIndexOrThrow(_cursor, "shomare");
      final int _cursorIndexOfPosposition = CursorUtil.getColumnIndexOrThrow(_cursor, "posposition");
      final int _cursorIndexOfDescchech = CursorUtil.getColumnIndexOrThrow(_cursor, "descchech");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<Banks> _result = new ArrayList<Banks>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Banks _item;
        _item = new Banks();
        final Integer _tmpIddatabase;
        // iddatabase is checked for NULL so that it maps to a null Integer rather than a number.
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
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpSardate;
        _tmpSardate = _cursor.getString(_cursorIndexOfSardate);
        _item.setSardate(_tmpSardate);
        final String _tmpSerial;
        _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
        _item.setSerial(_tmpSerial);
        final String _tmpSerialSayadi;
        _tmpSerialSayadi = _cursor.getString(_cursorIndexOfSerialSayadi);
        _item.setSerialSayadi(_tmpSerialSayadi);
        final String _tmpShobe;
        _tmpShobe = _cursor.getString(_cursorIndexOfShobe);
        _item.setShobe(_tmpShobe);
        final String _tmpShomare;
        _tmpShomare = _cursor.getString(_cursorIndexOfShomare);
        _item.setShomare(_tmpShomare);
        final int _tmpPosposition;
        // Read with getInt and no NULL check, matching the bind that always writes a number.
        _tmpPosposition = _cursor.getInt(_cursorIndexOfPosposition);
        _item.setPosposition(_tmpPosposition);
        final String _tmpDescchech;
        _tmpDescchech = _cursor.getString(_cursorIndexOfDescchech);
        _item.setDescchech(_tmpDescchech);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
