/*
 * Maps Products_Customer rows to and from SQLite through Room, and also deletes and updates rows
 * of the Products table using Products objects. The constructor binds every statement to one
 * RoomDatabase: an insertion adapter, a delete adapter, an update adapter and two reusable delete
 * statements. Each write method wraps one of these in its own transaction. The four read methods
 * each fill a pooled query, run it and look up all seventeen column indices once. They then copy
 * every row into a new Products_Customer and, in a finally block, close the cursor and release the
 * query. Booleans are stored as integers 0 or 1, and any non-zero value reads back as true.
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
import com.example.atirantozee.Tables.Products_Customer;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductCustomerDao_Impl implements ProductCustomerDao {
  // Database that every adapter and statement below is bound to; all transactions and queries in
  // this class go through it.
  private final RoomDatabase __db;

  // Writes Products_Customer rows with INSERT OR REPLACE, so an existing row that conflicts on a
  // key or unique constraint is removed and the new row takes its place instead of an error being
  // raised.
  private final EntityInsertionAdapter<Products_Customer> __insertionAdapterOfProducts_Customer;

  // Targets the Products table rather than Products_Customer, matching only on the iddatabase
  // taken from a Products object.
  private final EntityDeletionOrUpdateAdapter<Products> __deletionAdapterOfProducts;

  // Rewrites all eighteen listed columns of one Products row, located by iddatabase. The list
  // includes sysLins, a column that none of the Products_Customer statements in this class
  // mention.
  private final EntityDeletionOrUpdateAdapter<Products> __updateAdapterOfProducts;

  // Reusable compiled statement that empties Products_Customer; it is acquired and released around
  // each call to nukeTable.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Reusable compiled statement that removes Products_Customer rows by NumberFact; DelById binds
  // the value again before each run, so no argument carries over between calls.
  private final SharedSQLiteStatement __preparedStmtOfDelById;

  // Builds the adapters and statements; each one gets its SQL from createQuery and prepares it
  // when it is used.
  public ProductCustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProducts_Customer = new EntityInsertionAdapter<Products_Customer>(__db) {
      @Override
      public String createQuery() {
        // There are seventeen placeholders in column order. The bind method below must fill
        // positions 1 to 17 in exactly this order, so adding or moving a column means changing
        // both places.
        return "INSERT OR REPLACE INTO `Products_Customer` (`iddatabase`,`shka`,`naka`,`coka`,`vahSanj`,`mohVah`,`group_rdf`,`typeId`,`activeKala`,`vah`,`joz`,`kol`,`Desc`,`Active`,`ActiveSanad`,`IsSelectedCustomer`,`NumberFact`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the insert placeholders from one entity. A null object field becomes SQL NULL,
      // strings are bound as text and iddatabase as a 64-bit integer.
      @Override
      public void bind(SupportSQLiteStatement stmt, Products_Customer value) {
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
        if (value.getCoka() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCoka());
        }
        if (value.getVahSanj() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVahSanj());
        }
        if (value.getMohVah() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMohVah());
        }
        if (value.getGroup_rdf() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroup_rdf());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTypeId());
        }
        // activeKala is nullable, so three states survive the write: null stays NULL, true becomes
        // 1 and false becomes 0. The reads below map NULL back to null rather than false.
        final Integer _tmp;
        if (value.getActiveKala() == null) {
          _tmp = null;
        } else {
          _tmp = value.getActiveKala() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        if (value.getVah() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVah());
        }
        if (value.getJoz() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getJoz());
        }
        if (value.getKol() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getKol());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDesc());
        }
        // Active, ActiveSanad and IsSelectedCustomer are converted without a null check, so they
        // are always bound as 0 or 1 and never as NULL.
        final int _tmp_1;
        _tmp_1 = value.getActive() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getActiveSanad() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getIsSelectedCustomer() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        // NumberFact fills the last placeholder; it is also the value that DelById and the
        // NumberFact queries below match on.
        if (value.getNumberFact() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNumberFact());
        }
      }
    };
    // Only iddatabase is bound, so every other field of the passed Products is ignored. A null
    // iddatabase binds NULL, which equals no row in SQL, so nothing is deleted.
    this.__deletionAdapterOfProducts = new EntityDeletionOrUpdateAdapter<Products>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Products` WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Products value) {
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
      }
    };
    // Writes every column, so a field left null on the object overwrites the stored value with
    // NULL instead of keeping it.
    this.__updateAdapterOfProducts = new EntityDeletionOrUpdateAdapter<Products>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and back out this statement. The calling
        // method then skips setTransactionSuccessful, so its transaction rolls back.
        return "UPDATE OR ABORT `Products` SET `iddatabase` = ?,`shka` = ?,`naka` = ?,`sysLins` = ?,`coka` = ?,`vahSanj` = ?,`mohVah` = ?,`group_rdf` = ?,`typeId` = ?,`activeKala` = ?,`vah` = ?,`joz` = ?,`kol` = ?,`Desc` = ?,`Active` = ?,`ActiveSanad` = ?,`IsSelectedCustomer` = ?,`NumberFact` = ? WHERE `iddatabase` = ?";
      }

      // Positions 1 to 18 follow the SET list, which places sysLins at 4. From coka onward each
      // index is one higher than in the insert binding; for example, NumberFact is 17 there and 18
      // here.
      @Override
      public void bind(SupportSQLiteStatement stmt, Products value) {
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
        // Position 19 is the WHERE key and repeats iddatabase, so the row is found by its current
        // id and that same id is written back. With a null id nothing matches and the table is
        // unchanged.
        if (value.getIddatabase() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getIddatabase());
        }
      }
    };
    // Has no parameters, so the same statement runs unchanged on every call.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Products_Customer";
        return _query;
      }
    };
    // When NULL is bound, NumberFact=? is never true, so DelById(null) deletes nothing.
    this.__preparedStmtOfDelById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Products_Customer WHERE NumberFact=?";
        return _query;
      }
    };
  }

  // Inserts or replaces one row inside its own transaction. If the insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the change back.
  @Override
  public void Inser_ProductDao(final Products_Customer anb) {
    // Room check that rejects this blocking call when it is made inside a suspending transaction;
    // it runs before beginTransaction, so a rejected call leaves no open transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProducts_Customer.insert(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the Products row whose iddatabase matches anb, in its own transaction. The number of
  // deleted rows from handle is not returned, so callers see the same result whether or not a row
  // existed.
  @Override
  public void Delet_Anbar(final Products anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProducts.handle(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the matching Products row in its own transaction. Zero matching rows is not an error
  // and leaves the table as it was.
  @Override
  public void updataProducts(final Products anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProducts.handle(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every Products_Customer row in a single transaction, so a failure partway leaves the
  // table untouched.
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is handed back for reuse even when the delete throws.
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

  // Removes every Products_Customer row whose NumberFact equals STR; three rows sharing one
  // NumberFact are all removed by a single call.
  @Override
  public void DelById(final String STR) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding, so the argument belongs to this call's copy
    // until release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelById.acquire();
    int _argIndex = 1;
    if (STR == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, STR);
    }
    // Binding happens outside the transaction; only the execution is covered by it and rolled back
    // on failure.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelById.release(_stmt);
    }
  }

  // Returns every Products_Customer row whose shka equals ID, in whatever order SQLite yields,
  // since there is no ORDER BY. No match, or a null ID, gives an empty list and never null.
  @Override
  public List<Products_Customer> GetDetailFactorDao(final String ID) {
    final String _sql = "SELECT * from Products_Customer WHERE shka=?";
    // Takes a pooled query with one argument slot. It must go back through release in the finally
    // block, after the cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument returns the cursor as is without copying it, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once, before the loop, because SELECT * does not fix the
      // column order in this code. A missing column throws IllegalArgumentException before any row
      // is read.
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfShka = CursorUtil.getColumnIndexOrThrow(_cursor, "shka");
      final int _cursorIndexOfNaka = CursorUtil.getColumnIndexOrThrow(_cursor, "naka");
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
      // The list is sized to the row count up front, so it does not grow during the loop; with no
      // matches the count is 0.
      final List<Products_Customer> _result = new ArrayList<Products_Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Products_Customer _item;
        _item = new Products_Customer();
        final Integer _tmpIddatabase;
        // iddatabase is tested for NULL first because getInt alone cannot represent a missing id;
        // NULL becomes a null Integer.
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
        // The two-step conversion keeps a NULL activeKala as null. A stored 1, or any other
        // non-zero value such as 2, becomes true, and 0 becomes false.
        if (_cursor.isNull(_cursorIndexOfActiveKala)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActiveKala);
        }
        if (_tmp == null) {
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
        final boolean _tmpActive;
        final int _tmp_1;
        // These three columns are read with no NULL test, matching the write side, which always
        // stores 0 or 1 for them.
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
        // Each row produces a fresh Products_Customer, so the returned objects share no state with
        // one another or with the cursor.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even when
      // mapping throws, so no cursor stays open.
      _cursor.close();
      _statement.release();
    }
  }

  // ID is bound to NumberFact and Flag to shka, in that order, and a row must match both. For
  // example, a row with NumberFact "F1" and shka "K1" is returned only for ID "F1" and Flag "K1".
  @Override
  public List<Products_Customer> GetDetailFactorDao_2(final String ID, final String Flag) {
    final String _sql = "SELECT * from Products_Customer WHERE NumberFact=?  AND shka=? ";
    // Two argument slots are taken, one for each placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID);
    }
    // Moves to the second placeholder, shka; a null Flag binds NULL there, and the query then
    // matches no rows.
    _argIndex = 2;
    if (Flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Flag);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query only after both arguments are bound; an unbound slot would be treated as
    // NULL.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfShka = CursorUtil.getColumnIndexOrThrow(_cursor, "shka");
      final int _cursorIndexOfNaka = CursorUtil.getColumnIndexOrThrow(_cursor, "naka");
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
      // Rows are mapped in the same column order and by the same conversions as in
      // GetDetailFactorDao, so a change to the entity must be made in all four read methods.
      final List<Products_Customer> _result = new ArrayList<Products_Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Products_Customer _item;
        _item = new Products_Customer();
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
        // NULL in activeKala maps to null, and only a stored 0 maps to false.
        if (_cursor.isNull(_cursorIndexOfActiveKala)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActiveKala);
        }
        if (_tmp == null) {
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
        // Every row the cursor yields is kept, including duplicates that share both NumberFact and
        // shka.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup order matches the other reads: cursor first, then the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows whose NumberFact equals ID, which is the same set DelById(ID) would remove. A
  // null ID gives an empty list.
  @Override
  public List<Products_Customer> GetDetailFactorDao_3(final String ID) {
    final String _sql = "SELECT * from Products_Customer WHERE NumberFact=? ";
    // Takes one argument slot, released again in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read only inside the try, so any failure after this point still reaches the
    // cleanup.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfShka = CursorUtil.getColumnIndexOrThrow(_cursor, "shka");
      final int _cursorIndexOfNaka = CursorUtil.getColumnIndexOrThrow(_cursor, "naka");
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
      // An empty result still yields a usable empty list, so callers need no null check.
      final List<Products_Customer> _result = new ArrayList<Products_Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Products_Customer _item;
        _item = new Products_Customer();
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
        // Uses the same three-state mapping as the other reads: NULL gives null, 0 gives false and
        // any other value gives true.
        if (_cursor.isNull(_cursorIndexOfActiveKala)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActiveKala);
        }
        if (_tmp == null) {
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
        // NumberFact read back here equals ID for every returned row, since the WHERE clause
        // filtered on it.
        _item.setNumberFact(_tmpNumberFact);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both cleanup calls run whether the loop completes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the whole table with no filter. On an empty table the loop never runs and an empty list
  // is returned.
  @Override
  public List<Products_Customer> GetProductDaoAll() {
    final String _sql = "SELECT * from Products_Customer ";
    // Zero argument slots are requested, since the SQL has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Nothing is bound before the query runs, so it is issued as soon as the Room check passes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfShka = CursorUtil.getColumnIndexOrThrow(_cursor, "shka");
      final int _cursorIndexOfNaka = CursorUtil.getColumnIndexOrThrow(_cursor, "naka");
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
      // Capacity equals the full table size, which bounds memory to one object per stored row.
      final List<Products_Customer> _result = new ArrayList<Products_Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Products_Customer _item;
        _item = new Products_Customer();
        final Integer _tmpIddatabase;
        // A NULL iddatabase is returned as a null Integer rather than 0, so callers can tell a
        // missing id from the value zero.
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
        if (_cursor.isNull(_cursorIndexOfActiveKala)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActiveKala);
        }
        if (_tmp == null) {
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
        // As in the other reads, these flag columns are read as integers, and only 0 means false.
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelectedCustomer);
        _tmpIsSelectedCustomer = _tmp_3 != 0;
        _item.setIsSelectedCustomer(_tmpIsSelectedCustomer);
        final String _tmpNumberFact;
        _tmpNumberFact = _cursor.getString(_cursorIndexOfNumberFact);
        _item.setNumberFact(_tmpNumberFact);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing the pooled query after closing the cursor lets later calls reuse it; skipping
      // this would leave it outside the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
