/*
 * Maps ItemsDaryaftCheck objects to rows of the ItemsDaryaftCheck table through Room. Single rows
 * are inserted, updated and deleted by their iddatabase value, the whole table can be cleared, and
 * rows sharing a NumberFactor value can be deleted or listed together. The constructor builds
 * three entity adapters and two shared statements once against one RoomDatabase, and each write
 * method borrows one of them inside its own transaction. The read method binds its argument into a
 * pooled query and turns each cursor row into a new ItemsDaryaftCheck. Every public method first
 * asserts that no suspending transaction is open.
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

import com.example.atirantozee.Tables.ItemsDaryaftCheck;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ItemsDaryaftCheckDao_Impl implements ItemsDaryaftCheckDao {
  /**
   * Every adapter and shared statement below is compiled against this database, and each method
   * opens its transactions on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ItemsDaryaftCheck> __insertionAdapterOfItemsDaryaftCheck;

  private final EntityDeletionOrUpdateAdapter<ItemsDaryaftCheck> __deletionAdapterOfItemsDaryaftCheck;

  private final EntityDeletionOrUpdateAdapter<ItemsDaryaftCheck> __updateAdapterOfItemsDaryaftCheck;

  /**
   * Each shared statement holds one compiled DELETE. A method must acquire it before use and
   * release it afterwards so that later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  private final SharedSQLiteStatement __preparedStmtOfDelById;

  public ItemsDaryaftCheckDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means an insert that collides with an existing row on a unique or primary key
    // replaces that row instead of failing. So inserting an object whose iddatabase is already
    // stored overwrites the old row.
    this.__insertionAdapterOfItemsDaryaftCheck = new EntityInsertionAdapter<ItemsDaryaftCheck>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ItemsDaryaftCheck` (`iddatabase`,`Id`,`NumberFactor`,`Name`,`price`,`descchech`,`sardate`,`serial`,`SerialSayadi`,`shobe`,`shomare`,`posposition`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders 1 to 12 follow the column order of the INSERT text, so adding or reordering a
      // column means changing the query and these indexes together. Each nullable getter binds
      // NULL rather than passing null to bindString or bindLong.
      @Override
      public void bind(SupportSQLiteStatement stmt, ItemsDaryaftCheck value) {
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
        if (value.getNumberFactor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumberFactor());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrice());
        }
        if (value.getDescchech() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescchech());
        }
        if (value.getSardate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSardate());
        }
        if (value.getSerial() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSerial());
        }
        if (value.getSerialSayadi() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSerialSayadi());
        }
        if (value.getShobe() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShobe());
        }
        if (value.getShomare() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShomare());
        }
        // posposition has no null branch, so a number is always bound here and later read back
        // with getInt.
        stmt.bindLong(12, value.getPosposition());
      }
    };
    // Deletion uses only iddatabase, and every other field of the passed object is ignored. An
    // object whose iddatabase is null binds NULL, and since `= NULL` is never true in SQL, it
    // deletes nothing.
    this.__deletionAdapterOfItemsDaryaftCheck = new EntityDeletionOrUpdateAdapter<ItemsDaryaftCheck>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ItemsDaryaftCheck` WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemsDaryaftCheck value) {
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
      }
    };
    // OR ABORT makes a constraint violation throw out of handle, which skips
    // setTransactionSuccessful in updataAnbar and rolls the transaction back. The row is found by
    // iddatabase; when none matches, nothing changes and no row is added.
    this.__updateAdapterOfItemsDaryaftCheck = new EntityDeletionOrUpdateAdapter<ItemsDaryaftCheck>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ItemsDaryaftCheck` SET `iddatabase` = ?,`Id` = ?,`NumberFactor` = ?,`Name` = ?,`price` = ?,`descchech` = ?,`sardate` = ?,`serial` = ?,`SerialSayadi` = ?,`shobe` = ?,`shomare` = ?,`posposition` = ? WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemsDaryaftCheck value) {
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
        if (value.getNumberFactor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumberFactor());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrice());
        }
        if (value.getDescchech() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescchech());
        }
        if (value.getSardate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSardate());
        }
        if (value.getSerial() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSerial());
        }
        if (value.getSerialSayadi() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSerialSayadi());
        }
        if (value.getShobe() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShobe());
        }
        if (value.getShomare() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShomare());
        }
        stmt.bindLong(12, value.getPosposition());
        // Slot 13 is the WHERE key. Because it repeats the value bound at slot 1, the SET writes
        // back the same iddatabase and only the other eleven columns take new values.
        if (value.getIddatabase() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getIddatabase());
        }
      }
    };
    // With no WHERE clause this removes every row of the table in one statement.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ItemsDaryaftCheck";
        return _query;
      }
    };
    // Matches on NumberFactor rather than iddatabase, so one call can remove several rows that
    // share that value.
    this.__preparedStmtOfDelById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ItemsDaryaftCheck WHERE NumberFactor=?";
        return _query;
      }
    };
  }

  @Override
  public void Inser_ItemsDaryaftCheckDao(final ItemsDaryaftCheck anb) {
    // The insert runs inside its own transaction. setTransactionSuccessful is reached only if
    // insert returns normally, so endTransaction in the finally block commits on success and rolls
    // back if insert throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemsDaryaftCheck.insert(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delet_Anbar(final ItemsDaryaftCheck anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted, but the count is discarded, so callers cannot
      // tell whether a row existed.
      __deletionAdapterOfItemsDaryaftCheck.handle(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updataAnbar(final ItemsDaryaftCheck anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When no row has this iddatabase, handle returns 0 and nothing is written; this method does
      // not fall back to inserting.
      __updateAdapterOfItemsDaryaftCheck.handle(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block
    // after endTransaction. It therefore returns to the shared slot even when the delete throws.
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
    // A null numberFactor binds NULL, and NumberFactor=NULL matches no row, so the call deletes
    // nothing.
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
  public List<ItemsDaryaftCheck> GetItemsDaryaftCheckDao(final String numberFactor) {
    final String _sql = "SELECT * from ItemsDaryaftCheck WHERE NumberFactor=?";
    // Takes a pooled query object sized for one argument. The release in the finally block returns
    // it to the pool, so it must not be kept after this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (numberFactor == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, numberFactor);
    }
    __db.assertNotSuspendingTransaction();
    // Opens a cursor over the matching rows without a cancellation signal. The cursor is closed in
    // the finally block whether mapping succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // if a column is missing from the result, so a renamed column fails here instead of reading
      // the wrong data.
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfNumberFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "NumberFactor");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfDescchech = CursorUtil.getColumnIndexOrThrow(_cursor, "descchech");
      final int _cursorIndexOfSardate = CursorUtil.getColumnIndexOrThrow(_cursor, "sardate");
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfSerialSayadi = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialSayadi");
      final int _cursorIndexOfShobe = CursorUtil.getColumnIndexOrThrow(_cursor, "shobe");
      final int _cursorIndexOfShomare = CursorUtil.getColumnIndexOrThrow(_cursor, "shomare");
      final int _cursorIndexOfPosposition = CursorUtil.getColumnIndexOrThrow(_cursor, "posposition");
      // The list is sized to the row count. When nothing matches, the loop never runs and an empty
      // list is returned rather than null.
      final List<ItemsDaryaftCheck> _result = new ArrayList<ItemsDaryaftCheck>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemsDaryaftCheck _item;
        _item = new ItemsDaryaftCheck();
        final Integer _tmpIddatabase;
        // iddatabase is checked with isNull first, so a NULL column stays null in the Integer
        // field instead of going through getInt.
        if (_cursor.isNull(_cursorIndexOfIddatabase)) {
          _tmpIddatabase = null;
        } else {
          _tmpIddatabase = _cursor.getInt(_cursorIndexOfIddatabase);
        }
        _item.setIddatabase(_tmpIddatabase);
        final String _tmpId;
        // Text columns are copied with getString and no null check.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpNumberFactor;
        _tmpNumberFactor = _cursor.getString(_cursorIndexOfNumberFactor);
        _item.setNumberFactor(_tmpNumberFactor);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpDescchech;
        _tmpDescchech = _cursor.getString(_cursorIndexOfDescchech);
        _item.setDescchech(_tmpDescchech);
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
        // posposition is read with getInt and no null check, matching the write side, which always
        // binds a number.
        _tmpPosposition = _cursor.getInt(_cursorIndexOfPosposition);
        _item.setPosposition(_tmpPosposition);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both run on every exit path,
      // including an exception during mapping.
      _cursor.close();
      _statement.release();
    }
  }
}
