/*
 * Maps ItemsDaryaftPoses objects to rows of the ItemsDaryaftPoses table through Room. Single rows
 * are inserted, updated and deleted by iddatabase, the table can be cleared, and rows sharing a
 * factor-number value can be deleted or listed. Adapters and shared statements are built once in
 * the constructor and reused by each method within its own transaction. updataAnbar tries an
 * update first and inserts only when no row matched, so it saves whether or not the row exists.
 * The nullable Boolean IsPda is stored as the integer 1 or 0, or as NULL, and turned back into a
 * Boolean on read.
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

import com.example.atirantozee.Tables.ItemsDaryaftPoses;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ItemsDaryaftPosesDao_Impl implements ItemsDaryaftPosesDao {
  /**
   * Every adapter and statement below is compiled against this database, and each method opens its
   * transactions on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ItemsDaryaftPoses> __insertionAdapterOfItemsDaryaftPoses;

  private final EntityDeletionOrUpdateAdapter<ItemsDaryaftPoses> __deletionAdapterOfItemsDaryaftPoses;

  private final EntityDeletionOrUpdateAdapter<ItemsDaryaftPoses> __updateAdapterOfItemsDaryaftPoses;

  /**
   * Each shared statement holds one compiled DELETE that a method acquires, binds, runs and
   * releases, so repeated calls reuse the compiled SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  private final SharedSQLiteStatement __preparedStmtOfDelById;

  public ItemsDaryaftPosesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE lets an insert that collides with an existing row on a unique or primary key
    // replace that row instead of failing. updataAnbar relies on this adapter for its insert
    // fallback.
    this.__insertionAdapterOfItemsDaryaftPoses = new EntityInsertionAdapter<ItemsDaryaftPoses>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ItemsDaryaftPoses` (`iddatabase`,`nameBank`,`Numberfactor`,`nameShobe`,`shomare`,`shomarepeygiri`,`id`,`price`,`posposition`,`IsPda`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders 1 to 10 follow the column order in the INSERT text. Nullable String and
      // Integer getters bind NULL instead of passing null to the bind calls.
      @Override
      public void bind(SupportSQLiteStatement stmt, ItemsDaryaftPoses value) {
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
        if (value.getNameBank() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNameBank());
        }
        if (value.getNumberfactor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumberfactor());
        }
        if (value.getNameShobe() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameShobe());
        }
        if (value.getShomare() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShomare());
        }
        if (value.getShomarepeygiri() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShomarepeygiri());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrice());
        }
        // posposition is bound without a null branch, so a number is always stored.
        stmt.bindLong(9, value.getPosposition());
        final Integer _tmp;
        // IsPda is a nullable Boolean: true binds 1, false binds 0 and null binds NULL, so the
        // column keeps three states. For example, false is stored as 0 and read back as false.
        _tmp = value.getIsPda() == null ? null : (value.getIsPda() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
      }
    };
    // Deletes by iddatabase only. A null iddatabase binds NULL, and since `= NULL` is never true
    // in SQL, nothing is removed.
    this.__deletionAdapterOfItemsDaryaftPoses = new EntityDeletionOrUpdateAdapter<ItemsDaryaftPoses>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ItemsDaryaftPoses` WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemsDaryaftPoses value) {
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
      }
    };
    // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful and rolls
    // back the caller's transaction. The row to change is found by iddatabase through the last
    // placeholder.
    this.__updateAdapterOfItemsDaryaftPoses = new EntityDeletionOrUpdateAdapter<ItemsDaryaftPoses>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ItemsDaryaftPoses` SET `iddatabase` = ?,`nameBank` = ?,`Numberfactor` = ?,`nameShobe` = ?,`shomare` = ?,`shomarepeygiri` = ?,`id` = ?,`price` = ?,`posposition` = ?,`IsPda` = ? WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemsDaryaftPoses value) {
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
        if (value.getNameBank() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNameBank());
        }
        if (value.getNumberfactor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumberfactor());
        }
        if (value.getNameShobe() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameShobe());
        }
        if (value.getShomare() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShomare());
        }
        if (value.getShomarepeygiri() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShomarepeygiri());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrice());
        }
        stmt.bindLong(9, value.getPosposition());
        final Integer _tmp;
        _tmp = value.getIsPda() == null ? null : (value.getIsPda() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        // Slot 11 repeats iddatabase for the WHERE clause, so the SET writes back the same key and
        // only the other columns change.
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
        final String _query = "DELETE FROM ItemsDaryaftPoses";
        return _query;
      }
    };
    // SQLite column names are case-insensitive, so NumberFactor here names the same Numberfactor
    // column the read query filters on. Every row with that value is removed.
    this.__preparedStmtOfDelById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ItemsDaryaftPoses WHERE NumberFactor=?";
        return _query;
      }
    };
  }

  @Override
  public void Inser_ItemsDaryaftPosesDao(final ItemsDaryaftPoses anb) {
    // setTransactionSuccessful is reached only if the insert returns normally, so endTransaction
    // commits on success and rolls back if the insert throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemsDaryaftPoses.insert(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delet_Anbar(final ItemsDaryaftPoses anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is discarded, so callers cannot tell whether any row was
      // removed.
      __deletionAdapterOfItemsDaryaftPoses.handle(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updataAnbar(final ItemsDaryaftPoses anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows updated; 0 means no row has this iddatabase, so the
      // object is inserted instead, and both steps share one transaction. With a null iddatabase
      // the WHERE matches nothing, so the update returns 0 and the insert runs.
      if (__updateAdapterOfItemsDaryaftPoses.handle(anb) == 0) __insertionAdapterOfItemsDaryaftPoses.insert(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after endTransaction, so
    // the shared statement is returned even if the delete throws.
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
    // A null numberFactor binds NULL, which matches no row, so nothing is deleted.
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
  public List<ItemsDaryaftPoses> GetItemsDaryaftPosesDao(final String numberFactor) {
    final String _sql = "SELECT * from ItemsDaryaftPoses WHERE Numberfactor=?";
    // Pooled query sized for one argument. The release in the finally block hands it back, so it
    // must not be kept after the method returns.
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
      // Indexes are resolved by name once before the loop. getColumnIndexOrThrow throws when a
      // column is absent, so a schema mismatch fails here instead of mixing up fields.
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfNameBank = CursorUtil.getColumnIndexOrThrow(_cursor, "nameBank");
      final int _cursorIndexOfNumberfactor = CursorUtil.getColumnIndexOrThrow(_cursor, "Numberfactor");
      final int _cursorIndexOfNameShobe = CursorUtil.getColumnIndexOrThrow(_cursor, "nameShobe");
      final int _cursorIndexOfShomare = CursorUtil.getColumnIndexOrThrow(_cursor, "shomare");
      final int _cursorIndexOfShomarepeygiri = CursorUtil.getColumnIndexOrThrow(_cursor, "shomarepeygiri");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPosposition = CursorUtil.getColumnIndexOrThrow(_cursor, "posposition");
      final int _cursorIndexOfIsPda = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPda");
      // Pre-sized to the row count; no matching rows gives an empty list, never null.
      final List<ItemsDaryaftPoses> _result = new ArrayList<ItemsDaryaftPoses>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemsDaryaftPoses _item;
        _item = new ItemsDaryaftPoses();
        final Integer _tmpIddatabase;
        // The isNull check keeps a NULL iddatabase as null in the Integer field rather than
        // reading it through getInt.
        if (_cursor.isNull(_cursorIndexOfIddatabase)) {
          _tmpIddatabase = null;
        } else {
          _tmpIddatabase = _cursor.getInt(_cursorIndexOfIddatabase);
        }
        _item.setIddatabase(_tmpIddatabase);
        final String _tmpNameBank;
        _tmpNameBank = _cursor.getString(_cursorIndexOfNameBank);
        _item.setNameBank(_tmpNameBank);
        final String _tmpNumberfactor;
        _tmpNumberfactor = _cursor.getString(_cursorIndexOfNumberfactor);
        _item.setNumberfactor(_tmpNumberfactor);
        final String _tmpNameShobe;
        _tmpNameShobe = _cursor.getString(_cursorIndexOfNameShobe);
        _item.setNameShobe(_tmpNameShobe);
        final String _tmpShomare;
        _tmpShomare = _cursor.getString(_cursorIndexOfShomare);
        _item.setShomare(_tmpShomare);
        final String _tmpShomarepeygiri;
        _tmpShomarepeygiri = _cursor.getString(_cursorIndexOfShomarepeygiri);
        _item.setShomarepeygiri(_tmpShomarepeygiri);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final int _tmpPosposition;
        _tmpPosposition = _cursor.getInt(_cursorIndexOfPosposition);
        _item.setPosposition(_tmpPosposition);
        final Boolean _tmpIsPda;
        final Integer _tmp;
        // IsPda is read through a nullable Integer so that NULL maps back to a null Boolean. Any
        // nonzero value becomes true, so 1 gives true and 0 gives false.
        if (_cursor.isNull(_cursorIndexOfIsPda)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPda);
        }
        _tmpIsPda = _tmp == null ? null : _tmp != 0;
        _item.setIsPda(_tmpIsPda);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released on every exit path, including an
      // exception while building items.
      _cursor.close();
      _statement.release();
    }
  }
}
