/*
 * Maps Products objects to and from the Products SQLite table through a RoomDatabase, as the
 * ProductDao implementation. The constructor builds four reusable statements: an
 * insert-or-replace, a delete by iddatabase, a full-row update by iddatabase, and a delete of
 * every row. Each write method runs one of them inside a transaction on the shared __db. The three
 * read methods bind their arguments to a pooled query, look up column positions once, and copy
 * each cursor row into a new Products, turning integer columns back into booleans. Booleans are
 * stored as 1 or 0, and only activeKala may also be stored as NULL.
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

import com.example.atirantozee.Tables.Products;

import java.util.ArrayList;
import java.util.List;

/**
 * All members share the one RoomDatabase passed to the constructor, so every call here runs
 * against the same connection pool and transaction state. The adapters and the shared statement
 * are created once and reused for the life of the object.
 */
public final class ProductDao_Impl implements ProductDao {
  /**
   * Database that owns the connection; every method opens its transaction or query through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes one whole Products row with INSERT OR REPLACE, binding all 18 columns in the order of
   * its column list.
   */
  private final EntityInsertionAdapter<Products> __insertionAdapterOfProducts;

  /**
   * Deletes the row whose iddatabase equals that of the given object; no other field takes part in
   * matching.
   */
  private final EntityDeletionOrUpdateAdapter<Products> __deletionAdapterOfProducts;

  /**
   * Overwrites all 18 columns of the row whose iddatabase equals that of the given object.
   */
  private final EntityDeletionOrUpdateAdapter<Products> __updateAdapterOfProducts;

  /**
   * Reusable statement that clears the table; it must be acquired before use and released
   * afterwards so that later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Only stores the database and builds the statement holders; nothing runs against the database
   * until a DAO method is called.
   */
  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The positions bound below must line up with the column list in the query. Adding or moving a
    // column means changing both places together.
    this.__insertionAdapterOfProducts = new EntityInsertionAdapter<Products>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when the new row clashes with an existing row on a unique or key
        // constraint, SQLite deletes the existing row and inserts this one, so inserting an object
        // twice leaves one row.
        return "INSERT OR REPLACE INTO `Products` (`iddatabase`,`shka`,`naka`,`sysLins`,`coka`,`vahSanj`,`mohVah`,`group_rdf`,`typeId`,`activeKala`,`vah`,`joz`,`kol`,`Desc`,`Active`,`ActiveSanad`,`IsSelectedCustomer`,`NumberFact`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Products value) {
        // A null iddatabase is written as SQL NULL. Non-null values are bound as long, which
        // widens the Integer without loss.
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
        if (value.getShka() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShka());
        }
        if (value.getNaka() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNaka());
        }
        if (value.getSysLins() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSysLins());
        }
        if (value.getCoka() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoka());
        }
        if (value.getVahSanj() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVahSanj());
        }
        if (value.getMohVah() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMohVah());
        }
        if (value.getGroup_rdf() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGroup_rdf());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTypeId());
        }
        // activeKala is the only nullable boolean column. Null stays NULL, true becomes 1 and
        // false becomes 0, so reads can tell "unset" from false.
        final Integer _tmp;
        if (value.getActiveKala() == null) {
          _tmp = null;
        } else {
          _tmp = value.getActiveKala() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.getVah() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVah());
        }
        if (value.getJoz() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getJoz());
        }
        if (value.getKol() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getKol());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDesc());
        }
        // Active, ActiveSanad and IsSelectedCustomer are converted with a plain ternary and no
        // null check, so they are always written as 0 or 1 and never as NULL.
        final int _tmp_1;
        _tmp_1 = value.getActive() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getActiveSanad() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getIsSelectedCustomer() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        // NumberFact is the column that GetDetailFactorDao_2 filters on. A null here is stored as
        // NULL, and that row can then never match that query.
        if (value.getNumberFact() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNumberFact());
        }
      }
    };
    // Used through handle(), which runs this statement once for the given object.
    this.__deletionAdapterOfProducts = new EntityDeletionOrUpdateAdapter<Products>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses only iddatabase. If the object's iddatabase is null, the
        // comparison "= NULL" is never true in SQL, so no row is deleted and no error is raised.
        return "DELETE FROM `Products` WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Products value) {
        // The only binding is the id. The other fields of the object do not matter for deletion.
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
      }
    };
    // Binds 19 parameters: 18 for the SET list in column order, and one more for the WHERE clause.
    this.__updateAdapterOfProducts = new EntityDeletionOrUpdateAdapter<Products>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash, such as setting iddatabase to a value another row
        // already holds, fail the statement and throw, instead of replacing that row as the insert
        // does.
        return "UPDATE OR ABORT `Products` SET `iddatabase` = ?,`shka` = ?,`naka` = ?,`sysLins` = ?,`coka` = ?,`vahSanj` = ?,`mohVah` = ?,`group_rdf` = ?,`typeId` = ?,`activeKala` = ?,`vah` = ?,`joz` = ?,`kol` = ?,`Desc` = ?,`Active` = ?,`ActiveSanad` = ?,`IsSelectedCustomer` = ?,`NumberFact` = ? WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Products value) {
        // Parameter 1 sets iddatabase to the same value that parameter 19 uses to find the row.
        // The row's id therefore stays as it is, and the object cannot be used to move a row to a
        // new id.
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
        if (value.getShka() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShka());
        }
        if (value.getNaka() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNaka());
        }
        if (value.getSysLins() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSysLins());
        }
        if (value.getCoka() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoka());
        }
        if (value.getVahSanj() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVahSanj());
        }
        if (value.getMohVah() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMohVah());
        }
        if (value.getGroup_rdf() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGroup_rdf());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTypeId());
        }
        // Same nullable handling as on insert: null stays NULL, true becomes 1 and false becomes
        // 0, so an update can also clear activeKala.
        final Integer _tmp;
        if (value.getActiveKala() == null) {
          _tmp = null;
        } else {
          _tmp = value.getActiveKala() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.getVah() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVah());
        }
        if (value.getJoz() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getJoz());
        }
        if (value.getKol() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getKol());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDesc());
        }
        // These three flags are always written as 0 or 1. An update therefore always overwrites
        // them and never leaves them NULL.
        final int _tmp_1;
        _tmp_1 = value.getActive() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getActiveSanad() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getIsSelectedCustomer() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        if (value.getNumberFact() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNumberFact());
        }
        // Parameter 19 fills the WHERE clause. With a null iddatabase the clause matches no row,
        // so nothing is updated.
        if (value.getIddatabase() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getIddatabase());
        }
      }
    };
    // The query has no parameters, so one compiled statement can be shared safely across calls and
    // needs no binding before each run.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of Products is removed, not only rows matching some
        // condition.
        final String _query = "DELETE FROM Products";
        return _query;
      }
    };
  }

  @Override
  public void Inser_ProductDao(final Products anb) {
    // Rejects calls made on a thread that is inside a suspending transaction, where this blocking
    // write could deadlock.
    __db.assertNotSuspendingTransaction();
    // Wrapping the write in a transaction means that if the insert throws, endTransaction runs
    // without the success mark and the change is rolled back.
    __db.beginTransaction();
    try {
      // Inserts exactly one row. Because of OR REPLACE, a clash on a unique or key column replaces
      // the old row instead of failing.
      __insertionAdapterOfProducts.insert(anb);
      __db.setTransactionSuccessful();
    } finally {
      // Always runs. It commits only if setTransactionSuccessful was reached; otherwise it rolls
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void Delet_Anbar(final Products anb) {
    // Same thread check and transaction pattern as the insert, so a failing delete leaves the
    // table unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds the object's iddatabase and runs the delete. When no row has that id, it
      // removes nothing and does not throw.
      __deletionAdapterOfProducts.handle(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updataAnbar(final Products anb) {
    // Same thread check and transaction pattern as the insert.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE OR ABORT for the object's iddatabase. A constraint failure throws out of
      // this method after the transaction rolls back in the finally block.
      __updateAdapterOfProducts.handle(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it stays in use for the whole write.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row. On an empty table it simply changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the shared statement is returned for reuse whether
      // the delete succeeded or threw.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  /**
   * Returns every row whose shka equals ID, in the order SQLite returns them. The list is empty,
   * not null, when nothing matches.
   */
  @Override
  public List<Products> GetDetailFactorDao(final String ID) {
    final String _sql = "SELECT * from Products WHERE shka=?";
    // Takes a pooled query object with room for one argument. It must be released in the finally
    // block below so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ID is bound as NULL. Since "shka = NULL" is never true in SQL, a null ID always
    // yields an empty list rather than rows whose shka is null.
    if (ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID);
    }
    __db.assertNotSuspendingTransaction();
    // Reads straight from the database cursor without copying it first. The cursor must be closed
    // before returning, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. If the table lacks any of
      // these 18 columns, this throws before any row is read.
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfShka = CursorUtil.getColumnIndexOrThrow(_cursor, "shka");
      final int _cursorIndexOfNaka = CursorUtil.getColumnIndexOrThrow(_cursor, "naka");
      final int _cursorIndexOfSysLins = CursorUtil.getColumnIndexOrThrow(_cursor, "sysLins");
      final int _cursorIndexOfCoka = CursorUtil.getColumnIndexOrThrow(_cursor, "coka");
      final int _cursorIndexOfVahSanj = CursorUtil.getColumnIndexOrThrow(_cursor, "vahSanj");
      final int _cursorIndexOfMohVah = CursorUtil.getColumnIndexOrThrow(_cursor, "mohVah");
      final int _cursorIndexOfGroupRdf = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rdf");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfActiveKala = CursorUtil.getColumnIndexOrThrow(_cursor, "activeKala");
      final int _cursorIndexOfVah = CursorUtil.getColumnIndexOrThrow(_cursor, "vah");
      final int _cursorIndexOfJoz = CursorUtil.getColumnIndexOrThrow(_cursor, "joz");
      final int _cursorIndexOfKol = CursorUtil.getColumnIndexOrThrow(_cursor, "kol");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "Desc");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "Active");
      final int _cursorIndexOfActiveSanad = CursorUtil.getColumnIndexOrThrow(_cursor, "ActiveSanad");
      final int _cursorIndexOfIsSelectedCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSelectedCustomer");
      final int _cursorIndexOfNumberFact = CursorUtil.getColumnIndexOrThrow(_cursor, "NumberFact");
      // Sized from the row count so the list does not need to grow while rows are added.
      final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Products _item;
        _item = new Products();
        // An explicit null check keeps a NULL iddatabase as null. Reading it directly as an int
        // would turn it into 0.
        final Integer _tmpIddatabase;
        if (_cursor.isNull(_cursorIndexOfIddatabase)) {
          _tmpIddatabase = null;
        } else {
          _tmpIddatabase = _cursor.getInt(_cursorIndexOfIddatabase);
        }
        _item.setIddatabase(_tmpIddatabase);
        final String _tmpShka;
        // Text columns are read as-is; a NULL column gives a null String on the object.
        _tmpShka = _cursor.getString(_cursorIndexOfShka);
        _item.setShka(_tmpShka);
        final String _tmpNaka;
        _tmpNaka = _cursor.getString(_cursorIndexOfNaka);
        _item.setNaka(_tmpNaka);
        final String _tmpSysLins;
        _tmpSysLins = _cursor.getString(_cursorIndexOfSysLins);
        _item.setSysLins(_tmpSysLins);
        final String _tmpCoka;
        _tmpCoka = _cursor.getString(_cursorIndexOfCoka);
        _item.setCoka(_tmpCoka);
        final String _tmpVahSanj;
        _tmpVahSanj = _cursor.getString(_cursorIndexOfVahSanj);
        _item.setVahSanj(_tmpVahSanj);
        final String _tmpMohVah;
        _tmpMohVah = _cursor.getString(_cursorIndexOfMohVah);
        _item.setMohVah(_tmpMohVah);
        final String _tmpGroup_rdf;
        _tmpGroup_rdf = _cursor.getString(_cursorIndexOfGroupRdf);
        _item.setGroup_rdf(_tmpGroup_rdf);
        final String _tmpTypeId;
        _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        _item.setTypeId(_tmpTypeId);
        // Two steps keep NULL as null. Any other stored integer becomes true if non-zero, so a
        // stored 5 reads as true and 0 reads as false.
        final Boolean _tmpActiveKala;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfActiveKala)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActiveKala);
        }
        if(_tmp == null) {
          _tmpActiveKala = null;
        } else {
          _tmpActiveKala = _tmp != 0;
        }
        _item.setActiveKala(_tmpActiveKala);
        final String _tmpVah;
        _tmpVah = _cursor.getString(_cursorIndexOfVah);
        _item.setVah(_tmpVah);
        final String _tmpJoz;
        _tmpJoz = _cursor.getString(_cursorIndexOfJoz);
        _item.setJoz(_tmpJoz);
        final String _tmpKol;
        _tmpKol = _cursor.getString(_cursorIndexOfKol);
        _item.setKol(_tmpKol);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        // These flags are read without a null check. On Android's SQLite cursor a NULL reads as 0,
        // which gives false.
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _item.setActive(_tmpActive);
        final boolean _tmpActiveSanad;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActiveSanad);
        _tmpActiveSanad = _tmp_2 != 0;
        _item.setActiveSanad(_tmpActiveSanad);
        final boolean _tmpIsSelectedCustomer;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelectedCustomer);
        _tmpIsSelectedCustomer = _tmp_3 != 0;
        _item.setIsSelectedCustomer(_tmpIsSelectedCustomer);
        final String _tmpNumberFact;
        _tmpNumberFact = _cursor.getString(_cursorIndexOfNumberFact);
        _item.setNumberFact(_tmpNumberFact);
        _result.add(_item);
      }
      // Every row has been turned into a new Products object, so the caller gets objects that are
      // detached from the cursor.
      return _result;
    } finally {
      // Close the cursor first, then return the pooled query object. This happens even if a column
      // lookup or a row conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows that match both NumberFact and the IsSelectedCustomer flag. The row
   * conversion is the same as in GetDetailFactorDao.
   */
  @Override
  public List<Products> GetDetailFactorDao_2(final String ID, final boolean Flag) {
    // Both conditions must hold. With a null ID the NumberFact comparison is never true, so the
    // result is empty whatever Flag is.
    final String _sql = "SELECT * from Products WHERE NumberFact=?  AND IsSelectedCustomer=? ";
    // Two argument slots are taken from the pool, one for each placeholder in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID);
    }
    _argIndex = 2;
    final int _tmp;
    // Flag is bound as 1 or 0 to match how the writes store IsSelectedCustomer. A row written with
    // true is found only when Flag is true.
    _tmp = Flag ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // As in GetDetailFactorDao, this is a direct cursor with no cancellation signal. The query
    // runs on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfShka = CursorUtil.getColumnIndexOrThrow(_cursor, "shka");
      final int _cursorIndexOfNaka = CursorUtil.getColumnIndexOrThrow(_cursor, "naka");
      final int _cursorIndexOfSysLins = CursorUtil.getColumnIndexOrThrow(_cursor, "sysLins");
      final int _cursorIndexOfCoka = CursorUtil.getColumnIndexOrThrow(_cursor, "coka");
      final int _cursorIndexOfVahSanj = CursorUtil.getColumnIndexOrThrow(_cursor, "vahSanj");
      final int _cursorIndexOfMohVah = CursorUtil.getColumnIndexOrThrow(_cursor, "mohVah");
      final int _cursorIndexOfGroupRdf = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rdf");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfActiveKala = CursorUtil.getColumnIndexOrThrow(_cursor, "activeKala");
      final int _cursorIndexOfVah = CursorUtil.getColumnIndexOrThrow(_cursor, "vah");
      final int _cursorIndexOfJoz = CursorUtil.getColumnIndexOrThrow(_cursor, "joz");
      final int _cursorIndexOfKol = CursorUtil.getColumnIndexOrThrow(_cursor, "kol");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "Desc");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "Active");
      final int _cursorIndexOfActiveSanad = CursorUtil.getColumnIndexOrThrow(_cursor, "ActiveSanad");
      final int _cursorIndexOfIsSelectedCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSelectedCustomer");
      final int _cursorIndexOfNumberFact = CursorUtil.getColumnIndexOrThrow(_cursor, "NumberFact");
      // Capacity comes from the cursor's row count. This is 0 when no row matches both conditions.
      final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Products _item;
        _item = new Products();
        final Integer _tmpIddatabase;
        if (_cursor.isNull(_cursorIndexOfIddatabase)) {
          _tmpIddatabase = null;
        } else {
          _tmpIddatabase = _cursor.getInt(_cursorIndexOfIddatabase);
        }
        _item.setIddatabase(_tmpIddatabase);
        final String _tmpShka;
        _tmpShka = _cursor.getString(_cursorIndexOfShka);
        _item.setShka(_tmpShka);
        final String _tmpNaka;
        _tmpNaka = _cursor.getString(_cursorIndexOfNaka);
        _item.setNaka(_tmpNaka);
        final String _tmpSysLins;
        _tmpSysLins = _cursor.getString(_cursorIndexOfSysLins);
        _item.setSysLins(_tmpSysLins);
        final String _tmpCoka;
        _tmpCoka = _cursor.getString(_cursorIndexOfCoka);
        _item.setCoka(_tmpCoka);
        final String _tmpVahSanj;
        _tmpVahSanj = _cursor.getString(_cursorIndexOfVahSanj);
        _item.setVahSanj(_tmpVahSanj);
        final String _tmpMohVah;
        _tmpMohVah = _cursor.getString(_cursorIndexOfMohVah);
        _item.setMohVah(_tmpMohVah);
        final String _tmpGroup_rdf;
        _tmpGroup_rdf = _cursor.getString(_cursorIndexOfGroupRdf);
        _item.setGroup_rdf(_tmpGroup_rdf);
        final String _tmpTypeId;
        _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        _item.setTypeId(_tmpTypeId);
        // activeKala keeps its three states on read: NULL becomes null, 0 becomes false, and any
        // other value becomes true.
        final Boolean _tmpActiveKala;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActiveKala)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfActiveKala);
        }
        if(_tmp_1 == null) {
          _tmpActiveKala = null;
        } else {
          _tmpActiveKala = _tmp_1 != 0;
        }
        _item.setActiveKala(_tmpActiveKala);
        final String _tmpVah;
        _tmpVah = _cursor.getString(_cursorIndexOfVah);
        _item.setVah(_tmpVah);
        final String _tmpJoz;
        _tmpJoz = _cursor.getString(_cursorIndexOfJoz);
        _item.setJoz(_tmpJoz);
        final String _tmpKol;
        _tmpKol = _cursor.getString(_cursorIndexOfKol);
        _item.setKol(_tmpKol);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        // Read without a null check, so a NULL Active value comes back as false.
        final boolean _tmpActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_2 != 0;
        _item.setActive(_tmpActive);
        final boolean _tmpActiveSanad;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfActiveSanad);
        _tmpActiveSanad = _tmp_3 != 0;
        _item.setActiveSanad(_tmpActiveSanad);
        final boolean _tmpIsSelectedCustomer;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelectedCustomer);
        _tmpIsSelectedCustomer = _tmp_4 != 0;
        _item.setIsSelectedCustomer(_tmpIsSelectedCustomer);
        final String _tmpNumberFact;
        _tmpNumberFact = _cursor.getString(_cursorIndexOfNumberFact);
        _item.setNumberFact(_tmpNumberFact);
        _result.add(_item);
      }
      // May be empty, but never null.
      return _result;
    } finally {
      // Runs on both return and exception, so neither the cursor nor the pooled query object is
      // left held.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of Products with the same per-row conversion as the filtered queries. Memory
   * use grows with the table size, since all rows are loaded into the list at once.
   */
  @Override
  public List<Products> GetProductDaoAll() {
    final String _sql = "SELECT * from Products ";
    // Zero arguments, since the query has no placeholders. The pooled object still has to be
    // released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread right after the thread check; nothing here moves the
    // work elsewhere.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same 18 column names as the other queries. Renaming a column means changing it in
      // every one of these lookups and in the write statements.
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfShka = CursorUtil.getColumnIndexOrThrow(_cursor, "shka");
      final int _cursorIndexOfNaka = CursorUtil.getColumnIndexOrThrow(_cursor, "naka");
      final int _cursorIndexOfSysLins = CursorUtil.getColumnIndexOrThrow(_cursor, "sysLins");
      final int _cursorIndexOfCoka = CursorUtil.getColumnIndexOrThrow(_cursor, "coka");
      final int _cursorIndexOfVahSanj = CursorUtil.getColumnIndexOrThrow(_cursor, "vahSanj");
      final int _cursorIndexOfMohVah = CursorUtil.getColumnIndexOrThrow(_cursor, "mohVah");
      final int _cursorIndexOfGroupRdf = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rdf");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfActiveKala = CursorUtil.getColumnIndexOrThrow(_cursor, "activeKala");
      final int _cursorIndexOfVah = CursorUtil.getColumnIndexOrThrow(_cursor, "vah");
      final int _cursorIndexOfJoz = CursorUtil.getColumnIndexOrThrow(_cursor, "joz");
      final int _cursorIndexOfKol = CursorUtil.getColumnIndexOrThrow(_cursor, "kol");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "Desc");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "Active");
      final int _cursorIndexOfActiveSanad = CursorUtil.getColumnIndexOrThrow(_cursor, "ActiveSanad");
      final int _cursorIndexOfIsSelectedCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSelectedCustomer");
      final int _cursorIndexOfNumberFact = CursorUtil.getColumnIndexOrThrow(_cursor, "NumberFact");
      // The row count sets the capacity; an empty table gives an empty list.
      final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Products _item;
        _item = new Products();
        final Integer _tmpIddatabase;
        if (_cursor.isNull(_cursorIndexOfIddatabase)) {
          _tmpIddatabase = null;
        } else {
          _tmpIddatabase = _cursor.getInt(_cursorIndexOfIddatabase);
        }
        _item.setIddatabase(_tmpIddatabase);
        final String _tmpShka;
        _tmpShka = _cursor.getString(_cursorIndexOfShka);
        _item.setShka(_tmpShka);
        final String _tmpNaka;
        _tmpNaka = _cursor.getString(_cursorIndexOfNaka);
        _item.setNaka(_tmpNaka);
        final String _tmpSysLins;
        _tmpSysLins = _cursor.getString(_cursorIndexOfSysLins);
        _item.setSysLins(_tmpSysLins);
        final String _tmpCoka;
        _tmpCoka = _cursor.getString(_cursorIndexOfCoka);
        _item.setCoka(_tmpCoka);
        final String _tmpVahSanj;
        _tmpVahSanj = _cursor.getString(_cursorIndexOfVahSanj);
        _item.setVahSanj(_tmpVahSanj);
        final String _tmpMohVah;
        _tmpMohVah = _cursor.getString(_cursorIndexOfMohVah);
        _item.setMohVah(_tmpMohVah);
        final String _tmpGroup_rdf;
        _tmpGroup_rdf = _cursor.getString(_cursorIndexOfGroupRdf);
        _item.setGroup_rdf(_tmpGroup_rdf);
        final String _tmpTypeId;
        _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        _item.setTypeId(_tmpTypeId);
        final Boolean _tmpActiveKala;
        final Integer _tmp;
        // Same null-preserving read of activeKala as in the other queries, so null, false and true
        // all survive a write-then-read round trip.
        if (_cursor.isNull(_cursorIndexOfActiveKala)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActiveKala);
        }
        if(_tmp == null) {
          _tmpActiveKala = null;
        } else {
          _tmpActiveKala = _tmp != 0;
        }
        _item.setActiveKala(_tmpActiveKala);
        final String _tmpVah;
        _tmpVah = _cursor.getString(_cursorIndexOfVah);
        _item.setVah(_tmpVah);
        final String _tmpJoz;
        _tmpJoz = _cursor.getString(_cursorIndexOfJoz);
        _item.setJoz(_tmpJoz);
        final String _tmpKol;
        _tmpKol = _cursor.getString(_cursorIndexOfKol);
        _item.setKol(_tmpKol);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        // Like the other two flags, Active has no null state on read: NULL and 0 both give false.
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _item.setActive(_tmpActive);
        final boolean _tmpActiveSanad;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActiveSanad);
        _tmpActiveSanad = _tmp_2 != 0;
        _item.setActiveSanad(_tmpActiveSanad);
        final boolean _tmpIsSelectedCustomer;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelectedCustomer);
        _tmpIsSelectedCustomer = _tmp_3 != 0;
        _item.setIsSelectedCustomer(_tmpIsSelectedCustomer);
        final String _tmpNumberFact;
        _tmpNumberFact = _cursor.getString(_cursorIndexOfNumberFact);
        _item.setNumberFact(_tmpNumberFact);
        _result.add(_item);
      }
      // Holds one new Products object for each table row, in cursor order.
      return _result;
    } finally {
      // The cursor and the pooled query object are both returned in the finally block, whether the
      // loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
