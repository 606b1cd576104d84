/*
 * Stores and reads ReturnFactor rows in a Room database through the ReturnFactorDao interface. The
 * constructor builds one adapter each for insert, delete and update, plus a shared statement that
 * empties the table. Each write method wraps its single adapter call in its own transaction, so a
 * write that throws is rolled back. The query selects all rows with a given idfactor and copies
 * each cursor row, column by column, into a new ReturnFactor. Insert and update bind the entity's
 * 28 fields in the same order as the column lists in their SQL, while delete and update find the
 * row by iddatabase.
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

import com.example.atirantozee.Tables.ReturnFactor;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method runs synchronously on the calling thread. Beyond the database handle and the
 * statement objects fixed at construction, the class keeps no state.
 */
public final class ReturnFactorDao_Impl implements ReturnFactorDao {
  /**
   * Database handle shared by every adapter and statement below; each one compiles its SQL against
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE, so a row that clashes with an existing one on a
   * unique key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<ReturnFactor> __insertionAdapterOfReturnFactor;

  /**
   * Deletes by iddatabase only; the other fields of the passed entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ReturnFactor> __deletionAdapterOfReturnFactor;

  /**
   * Rewrites all 28 columns of the row whose iddatabase matches the entity's.
   */
  private final EntityDeletionOrUpdateAdapter<ReturnFactor> __updateAdapterOfReturnFactor;

  /**
   * One compiled DELETE with no WHERE clause, reused across calls to nukeTable through acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Only builds the adapters and the statement; none of their SQL runs until a DAO method is
   * called.
   */
  public ReturnFactorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReturnFactor = new EntityInsertionAdapter<ReturnFactor>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the placeholder numbers that bind uses: the n-th
        // column here gets index n there, so adding or moving a column means changing both
        // together.
        return "INSERT OR REPLACE INTO `ReturnFactor` (`iddatabase`,`idfactor`,`naka`,`bahayjoz`,`shka`,`bahaykol`,`vahed`,`joz`,`kol`,`rdf`,`retvahed`,`retjoz`,`retkol`,`mohva`,`vahsang`,`tax`,`avarez`,`tafif`,`poromotion`,`poromotionret`,`tafifHajmi`,`tafifHajmiret`,`activerow`,`tamamshode`,`bahaykoledit`,`takhfifedit`,`maliatkoledit`,`Desc`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each field is checked for null first because bindString rejects null; a null field is
      // stored as SQL NULL instead.
      @Override
      public void bind(SupportSQLiteStatement stmt, ReturnFactor value) {
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          // iddatabase is the only numeric column here and is bound as a long, so an id of 7 binds
          // as 7L.
          stmt.bindLong(1, value.getIddatabase());
        }
        if (value.getIdfactor() == null) {
          stmt.bindNull(2);
        } else {
          // Fields 2 through 28 are all text and follow the same null-or-bindString pattern.
          stmt.bindString(2, value.getIdfactor());
        }
        if (value.getNaka() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNaka());
        }
        if (value.getBahayjoz() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBahayjoz());
        }
        if (value.getShka() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShka());
        }
        if (value.getBahaykol() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBahaykol());
        }
        if (value.getVahed() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVahed());
        }
        if (value.getJoz() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getJoz());
        }
        if (value.getKol() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getKol());
        }
        if (value.getRdf() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRdf());
        }
        if (value.getRet_vahed() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRet_vahed());
        }
        if (value.getRet_joz() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRet_joz());
        }
        if (value.getRet_kol() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRet_kol());
        }
        if (value.getMohva() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMohva());
        }
        if (value.getVahsang() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVahsang());
        }
        if (value.getTax() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTax());
        }
        if (value.getAvarez() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAvarez());
        }
        if (value.getTafif() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTafif());
        }
        if (value.getPoromotion() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPoromotion());
        }
        if (value.getPoromotionret() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPoromotionret());
        }
        if (value.getTafifHajmi() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTafifHajmi());
        }
        if (value.getTafifHajmiret() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTafifHajmiret());
        }
        if (value.getActiverow() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getActiverow());
        }
        if (value.getTamamshode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTamamshode());
        }
        if (value.getBahaykoledit() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBahaykoledit());
        }
        if (value.getTakhfifedit() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTakhfifedit());
        }
        if (value.getMaliatkoledit() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getMaliatkoledit());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(28);
        } else {
          // Desc fills the last of the 28 placeholders. Binding an index past the count in the
          // query throws, and a placeholder left unbound reads as NULL.
          stmt.bindString(28, value.getDesc());
        }
      }
    };
    this.__deletionAdapterOfReturnFactor = new EntityDeletionOrUpdateAdapter<ReturnFactor>(__db) {
      @Override
      public String createQuery() {
        // A null iddatabase turns this into "= NULL", which SQL never treats as true, so no row is
        // deleted.
        return "DELETE FROM `ReturnFactor` WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReturnFactor value) {
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
      }
    };
    this.__updateAdapterOfReturnFactor = new EntityDeletionOrUpdateAdapter<ReturnFactor>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. The WHERE
        // placeholder is a 29th parameter, separate from the SET value of iddatabase at index 1.
        return "UPDATE OR ABORT `ReturnFactor` SET `iddatabase` = ?,`idfactor` = ?,`naka` = ?,`bahayjoz` = ?,`shka` = ?,`bahaykol` = ?,`vahed` = ?,`joz` = ?,`kol` = ?,`rdf` = ?,`retvahed` = ?,`retjoz` = ?,`retkol` = ?,`mohva` = ?,`vahsang` = ?,`tax` = ?,`avarez` = ?,`tafif` = ?,`poromotion` = ?,`poromotionret` = ?,`tafifHajmi` = ?,`tafifHajmiret` = ?,`activerow` = ?,`tamamshode` = ?,`bahaykoledit` = ?,`takhfifedit` = ?,`maliatkoledit` = ?,`Desc` = ? WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReturnFactor value) {
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
        if (value.getIdfactor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdfactor());
        }
        if (value.getNaka() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNaka());
        }
        if (value.getBahayjoz() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBahayjoz());
        }
        if (value.getShka() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShka());
        }
        if (value.getBahaykol() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBahaykol());
        }
        if (value.getVahed() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVahed());
        }
        if (value.getJoz() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getJoz());
        }
        if (value.getKol() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getKol());
        }
        if (value.getRdf() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRdf());
        }
        if (value.getRet_vahed() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRet_vahed());
        }
        if (value.getRet_joz() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRet_joz());
        }
        if (value.getRet_kol() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRet_kol());
        }
        if (value.getMohva() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMohva());
        }
        if (value.getVahsang() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVahsang());
        }
        if (value.getTax() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTax());
        }
        if (value.getAvarez() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAvarez());
        }
        if (value.getTafif() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTafif());
        }
        if (value.getPoromotion() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPoromotion());
        }
        if (value.getPoromotionret() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPoromotionret());
        }
        if (value.getTafifHajmi() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTafifHajmi());
        }
        if (value.getTafifHajmiret() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTafifHajmiret());
        }
        if (value.getActiverow() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getActiverow());
        }
        if (value.getTamamshode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTamamshode());
        }
        if (value.getBahaykoledit() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBahaykoledit());
        }
        if (value.getTakhfifedit() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTakhfifedit());
        }
        if (value.getMaliatkoledit() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getMaliatkoledit());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDesc());
        }
        // Index 29 feeds the WHERE clause from the same getter as index 1, so the key is written
        // back unchanged and the row is found by the entity's own id. As with delete, a null id
        // matches no row.
        if (value.getIddatabase() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getIddatabase());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in ReturnFactor is removed.
        final String _query = "DELETE FROM ReturnFactor";
        return _query;
      }
    };
  }

  @Override
  public void Inser_DetailFactorDao(final ReturnFactor anb) {
    // Throws if the caller is inside a suspending coroutine transaction context, where this
    // blocking access is not allowed.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // rolls the insert back.
    __db.beginTransaction();
    try {
      // Nothing from the insert, such as a new row id, is returned to the caller.
      __insertionAdapterOfReturnFactor.insert(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delet_Anbar(final ReturnFactor anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of removed rows that handle returns is not passed back, so deleting an absent id
      // looks the same to the caller as a hit.
      __deletionAdapterOfReturnFactor.handle(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updataAnbar(final ReturnFactor anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the update breaks a constraint, OR ABORT throws, the transaction is never marked
      // successful, and endTransaction rolls it back.
      __updateAdapterOfReturnFactor.handle(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends,
    // inside the finally. That returns the shared compiled statement for reuse even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows that executeUpdateDelete returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<ReturnFactor> GetDetailFactorDao(final String ID) {
    // With no ORDER BY, the list follows whatever order SQLite returns the rows in.
    final String _sql = "SELECT * from ReturnFactor WHERE idfactor=?";
    // Borrows a pooled query object sized for one argument; the finally must release it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ID binds NULL, and idfactor=NULL is never true, so the result is an empty list rather
    // than the rows whose idfactor is null.
    if (ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory, and null means no cancellation
    // signal; the cursor stays open until the finally closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop. A column missing from the
      // result throws here instead of producing partly filled objects.
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfIdfactor = CursorUtil.getColumnIndexOrThrow(_cursor, "idfactor");
      final int _cursorIndexOfNaka = CursorUtil.getColumnIndexOrThrow(_cursor, "naka");
      final int _cursorIndexOfBahayjoz = CursorUtil.getColumnIndexOrThrow(_cursor, "bahayjoz");
      final int _cursorIndexOfShka = CursorUtil.getColumnIndexOrThrow(_cursor, "shka");
      final int _cursorIndexOfBahaykol = CursorUtil.getColumnIndexOrThrow(_cursor, "bahaykol");
      final int _cursorIndexOfVahed = CursorUtil.getColumnIndexOrThrow(_cursor, "vahed");
      final int _cursorIndexOfJoz = CursorUtil.getColumnIndexOrThrow(_cursor, "joz");
      final int _cursorIndexOfKol = CursorUtil.getColumnIndexOrThrow(_cursor, "kol");
      final int _cursorIndexOfRdf = CursorUtil.getColumnIndexOrThrow(_cursor, "rdf");
      final int _cursorIndexOfRetVahed = CursorUtil.getColumnIndexOrThrow(_cursor, "retvahed");
      final int _cursorIndexOfRetJoz = CursorUtil.getColumnIndexOrThrow(_cursor, "retjoz");
      final int _cursorIndexOfRetKol = CursorUtil.getColumnIndexOrThrow(_cursor, "retkol");
      final int _cursorIndexOfMohva = CursorUtil.getColumnIndexOrThrow(_cursor, "mohva");
      final int _cursorIndexOfVahsang = CursorUtil.getColumnIndexOrThrow(_cursor, "vahsang");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfAvarez = CursorUtil.getColumnIndexOrThrow(_cursor, "avarez");
      final int _cursorIndexOfTafif = CursorUtil.getColumnIndexOrThrow(_cursor, "tafif");
      final int _cursorIndexOfPoromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "poromotion");
      final int _cursorIndexOfPoromotionret = CursorUtil.getColumnIndexOrThrow(_cursor, "poromotionret");
      final int _cursorIndexOfTafifHajmi = CursorUtil.getColumnIndexOrThrow(_cursor, "tafifHajmi");
      final int _cursorIndexOfTafifHajmiret = CursorUtil.getColumnIndexOrThrow(_cursor, "tafifHajmiret");
      final int _cursorIndexOfActiverow = CursorUtil.getColumnIndexOrThrow(_cursor, "activerow");
      final int _cursorIndexOfTamamshode = CursorUtil.getColumnIndexOrThrow(_cursor, "tamamshode");
      final int _cursorIndexOfBahaykoledit = CursorUtil.getColumnIndexOrThrow(_cursor, "bahaykoledit");
      final int _cursorIndexOfTakhfifedit = CursorUtil.getColumnIndexOrThrow(_cursor, "takhfifedit");
      final int _cursorIndexOfMaliatkoledit = CursorUtil.getColumnIndexOrThrow(_cursor, "maliatkoledit");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "Desc");
      // The list is sized to the row count up front. With no matching rows the loop never runs and
      // an empty list, not null, is returned.
      final List<ReturnFactor> _result = new ArrayList<ReturnFactor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReturnFactor _item;
        _item = new ReturnFactor();
        final Integer _tmpIddatabase;
        // iddatabase needs an explicit null check because getInt would give 0 for a NULL column,
        // which looks the same as a real id of 0. getString already returns null for NULL, so the
        // string columns below need no check.
        if (_cursor.isNull(_cursorIndexOfIddatabase)) {
          _tmpIddatabase = null;
        } else {
          _tmpIddatabase = _cursor.getInt(_cursorIndexOfIddatabase);
        }
        _item.setIddatabase(_tmpIddatabase);
        // For example, a row with iddatabase 5, idfactor "F1" and a NULL Desc becomes an object
        // whose id is 5, whose idfactor is "F1" and whose desc is null.
        _item.setIdfactor(_cursor.getString(_cursorIndexOfIdfactor));
        _item.setNaka(_cursor.getString(_cursorIndexOfNaka));
        _item.setBahayjoz(_cursor.getString(_cursorIndexOfBahayjoz));
        _item.setShka(_cursor.getString(_cursorIndexOfShka));
        _item.setBahaykol(_cursor.getString(_cursorIndexOfBahaykol));
        _item.setVahed(_cursor.getString(_cursorIndexOfVahed));
        _item.setJoz(_cursor.getString(_cursorIndexOfJoz));
        _item.setKol(_cursor.getString(_cursorIndexOfKol));
        _item.setRdf(_cursor.getString(_cursorIndexOfRdf));
        _item.setRet_vahed(_cursor.getString(_cursorIndexOfRetVahed));
        _item.setRet_joz(_cursor.getString(_cursorIndexOfRetJoz));
        _item.setRet_kol(_cursor.getString(_cursorIndexOfRetKol));
        _item.setMohva(_cursor.getString(_cursorIndexOfMohva));
        _item.setVahsang(_cursor.getString(_cursorIndexOfVahsang));
        _item.setTax(_cursor.getString(_cursorIndexOfTax));
        _item.setAvarez(_cursor.getString(_cursorIndexOfAvarez));
        _item.setTafif(_cursor.getString(_cursorIndexOfTafif));
        _item.setPoromotion(_cursor.getString(_cursorIndexOfPoromotion));
        _item.setPoromotionret(_cursor.getString(_cursorIndexOfPoromotionret));
        _item.setTafifHajmi(_cursor.getString(_cursorIndexOfTafifHajmi));
        _item.setTafifHajmiret(_cursor.getString(_cursorIndexOfTafifHajmiret));
        _item.setActiverow(_cursor.getString(_cursorIndexOfActiverow));
        _item.setTamamshode(_cursor.getString(_cursorIndexOfTamamshode));
        _item.setBahaykoledit(_cursor.getString(_cursorIndexOfBahaykoledit));
        _item.setTakhfifedit(_cursor.getString(_cursorIndexOfTakhfifedit));
        _item.setMaliatkoledit(_cursor.getString(_cursorIndexOfMaliatkoledit));
        _item.setDesc(_cursor.getString(_cursorIndexOfDesc));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor, then returns the query object to the pool; both steps run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
