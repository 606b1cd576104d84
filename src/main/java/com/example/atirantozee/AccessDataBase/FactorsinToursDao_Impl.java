/*
 * Implements the FactorsinTours data-access interface on top of a Room database. The class writes,
 * changes, deletes and reads rows of the FactorsinTours table, which has 38 columns. The
 * constructor builds every SQL statement once and stores it in final fields. Whole-entity writes
 * go through adapters that copy each getter of a FactorsinTours into a positional placeholder.
 * Single-column updates and deletes reuse shared prepared statements that are acquired and
 * released around each call. The two read methods walk a cursor and rebuild one entity per row
 * through its setters. Each write runs inside its own transaction on the shared database.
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

import com.example.atirantozee.Tables.FactorsinTours;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FactorsinToursDao_Impl implements FactorsinToursDao {
  /**
   * The database every statement and query below runs against. It also owns the transaction that
   * each write method opens and closes.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE, so an insert that conflicts on a unique
   * constraint replaces the existing row instead of failing.
   */
  private final EntityInsertionAdapter<FactorsinTours> __insertionAdapterOfFactorsinTours;

  /**
   * Deletes one entity by its iddatabase value. It ignores every other field of the object it is
   * given.
   */
  private final EntityDeletionOrUpdateAdapter<FactorsinTours> __deletionAdapterOfFactorsinTours;

  /**
   * Rewrites all 38 columns of the row whose iddatabase matches the entity's own iddatabase.
   */
  private final EntityDeletionOrUpdateAdapter<FactorsinTours> __updateAdapterOfFactorsinTours;

  /**
   * Shared statement that sets the status column of every row with a given numberfactor. It is
   * compiled once and handed out by acquire and taken back by release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_FactorsinTours;

  /**
   * Shared statement that sets only the Emza column, again matching rows by numberfactor.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_FactorsinTours_Emza;

  /**
   * Shared statement that deletes rows by numberfactor. Despite the method name, it does not match
   * on the id or iddatabase column.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelById;

  /**
   * Shared statement with no WHERE clause, so executing it empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Shared statement that writes SortItem for one row picked by iddatabase.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateForSort;

  /**
   * All SQL text and binding logic is fixed here, at construction time. The caller must pass the
   * RoomDatabase that owns the FactorsinTours table, because every adapter and shared statement is
   * bound to that same instance.
   */
  public FactorsinToursDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind method fills the placeholders in the exact order the column list names them.
    // Placeholder n receives the n-th column, so adding, removing or reordering a column means
    // changing the query text and this method together.
    this.__insertionAdapterOfFactorsinTours = new EntityInsertionAdapter<FactorsinTours>(__db) {
      @Override
      public String createQuery() {
        // There are 38 column names and 38 question marks. For example, Emza is the 36th name and
        // is bound at index 36, and SortItem is last at index 38.
        return "INSERT OR REPLACE INTO `FactorsinTours` (`iddatabase`,`numberfactor`,`tamamshode`,`latReson`,`lngReson`,`ReciverMember`,`idreason`,`textreson`,`status`,`namemoshtaree`,`tel1`,`tel2`,`mobile`,`manCustomer`,`lat`,`lng`,`Shmo`,`address`,`AddressCustomer`,`IdCartCustomer`,`EconomicCode`,`Description`,`Footnote`,`NameCustomer`,`CreateDateSaleInvoice`,`CreateTimeSaleInvoice`,`PreviousDebtCustomer`,`TotalAccountBalance`,`numbermojavez`,`id`,`Desc`,`kol`,`date`,`sumAll`,`barbari`,`Emza`,`AddressEmaz`,`SortItem`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FactorsinTours value) {
        // Every boxed field is checked for null first. A null value is stored as SQL NULL, while a
        // non-null value is bound with the matching typed call, so the entity's nulls survive the
        // round trip.
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          // iddatabase is an Integer on the entity but is bound with bindLong. The int value
          // widens into the long parameter through unboxing with no loss.
          stmt.bindLong(1, value.getIddatabase());
        }
        if (value.getNumberfactor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumberfactor());
        }
        if (value.getTamamshode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTamamshode());
        }
        if (value.getLatReson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLatReson());
        }
        if (value.getLngReson() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLngReson());
        }
        if (value.getReciverMember() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReciverMember());
        }
        if (value.getIdreason() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdreason());
        }
        if (value.getTextreson() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTextreson());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        if (value.getNamemoshtaree() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNamemoshtaree());
        }
        if (value.getTel1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTel1());
        }
        if (value.getTel2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTel2());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMobile());
        }
        if (value.getManCustomer() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getManCustomer());
        }
        if (value.getLat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLng());
        }
        if (value.getShmo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getShmo());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAddress());
        }
        if (value.getAddressCustomer() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAddressCustomer());
        }
        if (value.getIdCartCustomer() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIdCartCustomer());
        }
        if (value.getEconomicCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEconomicCode());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDescription());
        }
        if (value.getFootnote() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFootnote());
        }
        if (value.getNameCustomer() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getNameCustomer());
        }
        if (value.getCreateDateSaleInvoice() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCreateDateSaleInvoice());
        }
        if (value.getCreateTimeSaleInvoice() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCreateTimeSaleInvoice());
        }
        if (value.getPreviousDebtCustomer() == null) {
          stmt.bindNull(27);
        } else {
          // PreviousDebtCustomer and TotalAccountBalance are the only Long-typed columns after
          // iddatabase. They go through bindLong, while all the other non-key columns are bound as
          // text.
          stmt.bindLong(27, value.getPreviousDebtCustomer());
        }
        if (value.getTotalAccountBalance() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getTotalAccountBalance());
        }
        if (value.getNumbermojavez() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getNumbermojavez());
        }
        if (value.getId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getId());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDesc());
        }
        if (value.getKol() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getKol());
        }
        if (value.getDate() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDate());
        }
        if (value.getSumAll() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSumAll());
        }
        if (value.getBarbari() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getBarbari());
        }
        if (value.getEmza() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getEmza());
        }
        if (value.getAddressEmaz() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getAddressEmaz());
        }
        // SortItem is read as a primitive int, so it has no null branch and is always bound as a
        // number.
        stmt.bindLong(38, value.getSortItem());
      }
    };
    // Only the iddatabase placeholder is bound. If the entity's iddatabase is null, the WHERE
    // compares against NULL, which is never true in SQL, so no row is deleted.
    this.__deletionAdapterOfFactorsinTours = new EntityDeletionOrUpdateAdapter<FactorsinTours>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FactorsinTours` WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FactorsinTours value) {
        // The same null-or-long rule as the insert adapter, applied to the single key used for
        // matching.
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
      }
    };
    // UPDATE OR ABORT makes a constraint violation abort this statement with an error, and that
    // error reaches the calling method before its transaction is marked successful.
    this.__updateAdapterOfFactorsinTours = new EntityDeletionOrUpdateAdapter<FactorsinTours>(__db) {
      @Override
      public String createQuery() {
        // There are 39 placeholders. Indices 1 to 38 are the SET values in the same column order
        // as the insert, and index 39 is the WHERE key.
        return "UPDATE OR ABORT `FactorsinTours` SET `iddatabase` = ?,`numberfactor` = ?,`tamamshode` = ?,`latReson` = ?,`lngReson` = ?,`ReciverMember` = ?,`idreason` = ?,`textreson` = ?,`status` = ?,`namemoshtaree` = ?,`tel1` = ?,`tel2` = ?,`mobile` = ?,`manCustomer` = ?,`lat` = ?,`lng` = ?,`Shmo` = ?,`address` = ?,`AddressCustomer` = ?,`IdCartCustomer` = ?,`EconomicCode` = ?,`Description` = ?,`Footnote` = ?,`NameCustomer` = ?,`CreateDateSaleInvoice` = ?,`CreateTimeSaleInvoice` = ?,`PreviousDebtCustomer` = ?,`TotalAccountBalance` = ?,`numbermojavez` = ?,`id` = ?,`Desc` = ?,`kol` = ?,`date` = ?,`sumAll` = ?,`barbari` = ?,`Emza` = ?,`AddressEmaz` = ?,`SortItem` = ? WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FactorsinTours value) {
        // Indices 1 to 38 are bound exactly as in the insert adapter, so the two column lists must
        // be kept identical.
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
        if (value.getTamamshode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTamamshode());
        }
        if (value.getLatReson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLatReson());
        }
        if (value.getLngReson() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLngReson());
        }
        if (value.getReciverMember() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReciverMember());
        }
        if (value.getIdreason() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdreason());
        }
        if (value.getTextreson() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTextreson());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        if (value.getNamemoshtaree() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNamemoshtaree());
        }
        if (value.getTel1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTel1());
        }
        if (value.getTel2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTel2());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMobile());
        }
        if (value.getManCustomer() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getManCustomer());
        }
        if (value.getLat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLng());
        }
        if (value.getShmo() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getShmo());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAddress());
        }
        if (value.getAddressCustomer() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAddressCustomer());
        }
        if (value.getIdCartCustomer() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIdCartCustomer());
        }
        if (value.getEconomicCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEconomicCode());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDescription());
        }
        if (value.getFootnote() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFootnote());
        }
        if (value.getNameCustomer() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getNameCustomer());
        }
        if (value.getCreateDateSaleInvoice() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCreateDateSaleInvoice());
        }
        if (value.getCreateTimeSaleInvoice() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCreateTimeSaleInvoice());
        }
        if (value.getPreviousDebtCustomer() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getPreviousDebtCustomer());
        }
        if (value.getTotalAccountBalance() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getTotalAccountBalance());
        }
        if (value.getNumbermojavez() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getNumbermojavez());
        }
        if (value.getId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getId());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDesc());
        }
        if (value.getKol() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getKol());
        }
        if (value.getDate() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDate());
        }
        if (value.getSumAll() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSumAll());
        }
        if (value.getBarbari() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getBarbari());
        }
        if (value.getEmza() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getEmza());
        }
        if (value.getAddressEmaz() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getAddressEmaz());
        }
        stmt.bindLong(38, value.getSortItem());
        // The WHERE key is bound again at index 39, reusing the entity's own iddatabase. An update
        // therefore always targets the row the object came from, and the SET at index 1 writes
        // that same value back. If iddatabase is null, the comparison with NULL matches nothing
        // and no row changes.
        if (value.getIddatabase() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getIddatabase());
        }
      }
    };
    // Each SharedSQLiteStatement keeps one compiled statement for reuse. Its callers must call
    // release in a finally block; otherwise the statement stays taken and later calls compile a
    // fresh one.
    this.__preparedStmtOfUpdate_FactorsinTours = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new status value and the second is the numberfactor used to
        // find the rows.
        final String _query = "UPDATE FactorsinTours SET status = ? WHERE numberfactor = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_FactorsinTours_Emza = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SET value comes first and the match key second, which is the same order the matching
        // method binds them in.
        final String _query = "UPDATE FactorsinTours SET  Emza = ? WHERE numberfactor = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single placeholder, filled with the numberfactor to delete.
        final String _query = "DELETE FROM FactorsinTours WHERE numberfactor=?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholders, so nothing is bound before this statement executes.
        final String _query = "DELETE FROM FactorsinTours";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateForSort = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the SortItem value and the second is the iddatabase of the
        // target row.
        final String _query = "UPDATE FactorsinTours SET SortItem = ? WHERE iddatabase =?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one entity in a single transaction. If insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the write back.
   */
  @Override
  public void Inser_FactorsinTours(final FactorsinTours anb) {
    // Checks that the call is not being made from inside a suspending (coroutine) transaction,
    // which this blocking method cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFactorsinTours.insert(anb);
      // Marking success before endTransaction is what lets the work commit. Moving this line after
      // a statement that can throw would change what gets rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so the transaction is closed even after an exception. It
      // commits only if success was marked.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose iddatabase equals the entity's iddatabase. The number of deleted rows
   * returned by handle is discarded, so a call that matches nothing fails silently.
   */
  @Override
  public void Delet_Anbar(final FactorsinTours anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFactorsinTours.handle(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the matching row with the entity's current values. Fields left null
   * on the object become NULL in the table.
   */
  @Override
  public void updataAnbar(final FactorsinTours anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows changed, but the value is not used here. Zero rows changed,
      // for example when iddatabase is null, looks the same to the caller as a real update.
      __updateAdapterOfFactorsinTours.handle(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets status to Act on every row whose numberfactor equals idfact and returns the number of
   * rows changed. For example, if three rows share one numberfactor, the result is 3; if none
   * match, it is 0.
   */
  @Override
  public int Update_FactorsinTours(final int Act, final String idfact) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and is released in the finally block below,
    // after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_FactorsinTours.acquire();
    int _argIndex = 1;
    // Act is a primitive int and cannot be null, so it goes straight to bindLong. The column
    // receives a number even though the entity reads status back as a string.
    _stmt.bindLong(_argIndex, Act);
    _argIndex = 2;
    // A null idfact binds NULL. The comparison numberfactor = NULL is never true, so nothing is
    // updated and 0 is returned.
    if (idfact == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idfact);
    }
    // The transaction starts only after binding is complete, so a binding failure never leaves a
    // transaction open.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of affected rows, and that count becomes this
      // method's return value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The order in this finally block matters: the transaction is closed first, and only then is
      // the statement handed back for reuse.
      __preparedStmtOfUpdate_FactorsinTours.release(_stmt);
    }
  }

  /**
   * Same flow as the status update, but writes a string into Emza. Both arguments may be null: a
   * null Act stores NULL, and a null idfact matches no rows, giving 0.
   */
  @Override
  public int Update_FactorsinTours_Emza(final String Act, final String idfact) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_FactorsinTours_Emza.acquire();
    int _argIndex = 1;
    // Act is a boxed String here, so unlike the int status value it needs a null branch.
    if (Act == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, Act);
    }
    _argIndex = 2;
    if (idfact == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idfact);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_FactorsinTours_Emza.release(_stmt);
    }
  }

  /**
   * Deletes every row whose numberfactor equals STR, within one transaction. A null STR matches
   * nothing, and the deleted-row count is not reported.
   */
  @Override
  public void DelById(final String STR) {
    __db.assertNotSuspendingTransaction();
    // The shared delete statement is reused across calls. It must be released in finally so the
    // next call can take it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelById.acquire();
    int _argIndex = 1;
    if (STR == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, STR);
    }
    __db.beginTransaction();
    try {
      // The count of removed rows is thrown away. The method returns normally whether zero or many
      // rows were deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelById.release(_stmt);
    }
  }

  /**
   * Removes every row of FactorsinTours in one transaction. Because the work is inside a
   * transaction, a failure mid-way leaves the table as it was.
   */
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // There is no WHERE clause, so every row goes, and there are no arguments to bind.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  /**
   * Writes amount into SortItem for the row whose iddatabase equals id. amount is boxed and may be
   * null, which stores NULL; id is a primitive int.
   */
  @Override
  public void updateForSort(final Integer amount, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateForSort.acquire();
    int _argIndex = 1;
    // A null amount becomes SQL NULL. SortItem is later read back through getInt with no null
    // check, so the entity sees whatever getInt returns for NULL.
    if (amount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, amount);
    }
    _argIndex = 2;
    // id has no null case, so it is bound directly as the second argument.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateForSort.release(_stmt);
    }
  }

  /**
   * Returns every row as a new list of FactorsinTours objects, in the order SQLite yields them,
   * since the query has no ORDER BY. An empty table gives an empty list, not null.
   */
  @Override
  public List<FactorsinTours> GetFactorsinTours() {
    final String _sql = "SELECT * from FactorsinTours";
    // Acquires a pooled query object with zero arguments, because the SQL contains no
    // placeholders. It is released in the finally block at the end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread without a transaction. The false and null arguments ask
    // for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row.
      // getColumnIndexOrThrow throws if a named column is missing from the result, so this fails
      // early when the schema and the names disagree.
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfNumberfactor = CursorUtil.getColumnIndexOrThrow(_cursor, "numberfactor");
      final int _cursorIndexOfTamamshode = CursorUtil.getColumnIndexOrThrow(_cursor, "tamamshode");
      final int _cursorIndexOfLatReson = CursorUtil.getColumnIndexOrThrow(_cursor, "latReson");
      final int _cursorIndexOfLngReson = CursorUtil.getColumnIndexOrThrow(_cursor, "lngReson");
      final int _cursorIndexOfReciverMember = CursorUtil.getColumnIndexOrThrow(_cursor, "ReciverMember");
      final int _cursorIndexOfIdreason = CursorUtil.getColumnIndexOrThrow(_cursor, "idreason");
      final int _cursorIndexOfTextreson = CursorUtil.getColumnIndexOrThrow(_cursor, "textreson");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfNamemoshtaree = CursorUtil.getColumnIndexOrThrow(_cursor, "namemoshtaree");
      final int _cursorIndexOfTel1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tel1");
      final int _cursorIndexOfTel2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tel2");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfManCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "manCustomer");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfShmo = CursorUtil.getColumnIndexOrThrow(_cursor, "Shmo");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "AddressCustomer");
      final int _cursorIndexOfIdCartCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCartCustomer");
      final int _cursorIndexOfEconomicCode = CursorUtil.getColumnIndexOrThrow(_cursor, "EconomicCode");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfFootnote = CursorUtil.getColumnIndexOrThrow(_cursor, "Footnote");
      final int _cursorIndexOfNameCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "NameCustomer");
      final int _cursorIndexOfCreateDateSaleInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateDateSaleInvoice");
      final int _cursorIndexOfCreateTimeSaleInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateTimeSaleInvoice");
      final int _cursorIndexOfPreviousDebtCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "PreviousDebtCustomer");
      final int _cursorIndexOfTotalAccountBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalAccountBalance");
      final int _cursorIndexOfNumbermojavez = CursorUtil.getColumnIndexOrThrow(_cursor, "numbermojavez");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "Desc");
      final int _cursorIndexOfKol = CursorUtil.getColumnIndexOrThrow(_cursor, "kol");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSumAll = CursorUtil.getColumnIndexOrThrow(_cursor, "sumAll");
      final int _cursorIndexOfBarbari = CursorUtil.getColumnIndexOrThrow(_cursor, "barbari");
      final int _cursorIndexOfEmza = CursorUtil.getColumnIndexOrThrow(_cursor, "Emza");
      final int _cursorIndexOfAddressEmaz = CursorUtil.getColumnIndexOrThrow(_cursor, "AddressEmaz");
      final int _cursorIndexOfSortItem = CursorUtil.getColumnIndexOrThrow(_cursor, "SortItem");
      // The list is presized to the cursor's row count so it does not have to grow while rows are
      // added.
      final List<FactorsinTours> _result = new ArrayList<FactorsinTours>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FactorsinTours _item;
        _item = new FactorsinTours();
        final Integer _tmpIddatabase;
        // iddatabase is checked with isNull so that a NULL column becomes a null Integer rather
        // than 0, because getInt cannot express a missing value.
        if (_cursor.isNull(_cursorIndexOfIddatabase)) {
          _tmpIddatabase = null;
        } else {
          _tmpIddatabase = _cursor.getInt(_cursorIndexOfIddatabase);
        }
        _item.setIddatabase(_tmpIddatabase);
        final String _tmpNumberfactor;
        // String columns need no isNull check, because getString already yields null for a NULL
        // column.
        _tmpNumberfactor = _cursor.getString(_cursorIndexOfNumberfactor);
        _item.setNumberfactor(_tmpNumberfactor);
        final String _tmpTamamshode;
        _tmpTamamshode = _cursor.getString(_cursorIndexOfTamamshode);
        _item.setTamamshode(_tmpTamamshode);
        final String _tmpLatReson;
        _tmpLatReson = _cursor.getString(_cursorIndexOfLatReson);
        _item.setLatReson(_tmpLatReson);
        final String _tmpLngReson;
        _tmpLngReson = _cursor.getString(_cursorIndexOfLngReson);
        _item.setLngReson(_tmpLngReson);
        final String _tmpReciverMember;
        _tmpReciverMember = _cursor.getString(_cursorIndexOfReciverMember);
        _item.setReciverMember(_tmpReciverMember);
        final String _tmpIdreason;
        _tmpIdreason = _cursor.getString(_cursorIndexOfIdreason);
        _item.setIdreason(_tmpIdreason);
        final String _tmpTextreson;
        _tmpTextreson = _cursor.getString(_cursorIndexOfTextreson);
        _item.setTextreson(_tmpTextreson);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpNamemoshtaree;
        _tmpNamemoshtaree = _cursor.getString(_cursorIndexOfNamemoshtaree);
        _item.setNamemoshtaree(_tmpNamemoshtaree);
        final String _tmpTel1;
        _tmpTel1 = _cursor.getString(_cursorIndexOfTel1);
        _item.setTel1(_tmpTel1);
        final String _tmpTel2;
        _tmpTel2 = _cursor.getString(_cursorIndexOfTel2);
        _item.setTel2(_tmpTel2);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.setMobile(_tmpMobile);
        final String _tmpManCustomer;
        _tmpManCustomer = _cursor.getString(_cursorIndexOfManCustomer);
        _item.setManCustomer(_tmpManCustomer);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final String _tmpShmo;
        _tmpShmo = _cursor.getString(_cursorIndexOfShmo);
        _item.setShmo(_tmpShmo);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpAddressCustomer;
        _tmpAddressCustomer = _cursor.getString(_cursorIndexOfAddressCustomer);
        _item.setAddressCustomer(_tmpAddressCustomer);
        final String _tmpIdCartCustomer;
        _tmpIdCartCustomer = _cursor.getString(_cursorIndexOfIdCartCustomer);
        _item.setIdCartCustomer(_tmpIdCartCustomer);
        final String _tmpEconomicCode;
        _tmpEconomicCode = _cursor.getString(_cursorIndexOfEconomicCode);
        _item.setEconomicCode(_tmpEconomicCode);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpFootnote;
        _tmpFootnote = _cursor.getString(_cursorIndexOfFootnote);
        _item.setFootnote(_tmpFootnote);
        final String _tmpNameCustomer;
        _tmpNameCustomer = _cursor.getString(_cursorIndexOfNameCustomer);
        _item.setNameCustomer(_tmpNameCustomer);
        final String _tmpCreateDateSaleInvoice;
        _tmpCreateDateSaleInvoice = _cursor.getString(_cursorIndexOfCreateDateSaleInvoice);
        _item.setCreateDateSaleInvoice(_tmpCreateDateSaleInvoice);
        final String _tmpCreateTimeSaleInvoice;
        _tmpCreateTimeSaleInvoice = _cursor.getString(_cursorIndexOfCreateTimeSaleInvoice);
        _item.setCreateTimeSaleInvoice(_tmpCreateTimeSaleInvoice);
        final Long _tmpPreviousDebtCustomer;
        // The two Long columns use the same isNull guard as iddatabase, to keep NULL distinct from
        // 0.
        if (_cursor.isNull(_cursorIndexOfPreviousDebtCustomer)) {
          _tmpPreviousDebtCustomer = null;
        } else {
          _tmpPreviousDebtCustomer = _cursor.getLong(_cursorIndexOfPreviousDebtCustomer);
        }
        _item.setPreviousDebtCustomer(_tmpPreviousDebtCustomer);
        final Long _tmpTotalAccountBalance;
        if (_cursor.isNull(_cursorIndexOfTotalAccountBalance)) {
          _tmpTotalAccountBalance = null;
        } else {
          _tmpTotalAccountBalance = _cursor.getLong(_cursorIndexOfTotalAccountBalance);
        }
        _item.setTotalAccountBalance(_tmpTotalAccountBalance);
        final String _tmpNumbermojavez;
        _tmpNumbermojavez = _cursor.getString(_cursorIndexOfNumbermojavez);
        _item.setNumbermojavez(_tmpNumbermojavez);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final String _tmpKol;
        _tmpKol = _cursor.getString(_cursorIndexOfKol);
        _item.setKol(_tmpKol);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpSumAll;
        _tmpSumAll = _cursor.getString(_cursorIndexOfSumAll);
        _item.setSumAll(_tmpSumAll);
        final String _tmpBarbari;
        _tmpBarbari = _cursor.getString(_cursorIndexOfBarbari);
        _item.setBarbari(_tmpBarbari);
        final String _tmpEmza;
        _tmpEmza = _cursor.getString(_cursorIndexOfEmza);
        _item.setEmza(_tmpEmza);
        final String _tmpAddressEmaz;
        _tmpAddressEmaz = _cursor.getString(_cursorIndexOfAddressEmaz);
        _item.setAddressEmaz(_tmpAddressEmaz);
        // SortItem is read with getInt and no isNull check, matching the primitive int the setter
        // takes.
        _item.setSortItem(_cursor.getInt(_cursorIndexOfSortItem));
        _result.add(_item);
      }
      // Each loop pass adds one fully populated entity, so the list size equals the number of rows
      // read.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen in finally, so both run even if
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows whose numberfactor equals STR, mapped the same way as the full-table read.
   * The result is a list because nothing here forces numberfactor to be unique; for example, two
   * rows sharing one value give a list of two.
   */
  @Override
  public List<FactorsinTours> GetFactorsinToursBySh(final String STR) {
    final String _sql = "SELECT * from FactorsinTours WHERE numberfactor=?";
    // One argument slot is reserved because the SQL has a single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null STR binds NULL. numberfactor = NULL never matches, so the method returns an empty
    // list.
    if (STR == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, STR);
    }
    __db.assertNotSuspendingTransaction();
    // The bound statement runs outside a transaction, like the full-table read, and the cursor is
    // consumed and closed within this call.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfNumberfactor = CursorUtil.getColumnIndexOrThrow(_cursor, "numberfactor");
      final int _cursorIndexOfTamamshode = CursorUtil.getColumnIndexOrThrow(_cursor, "tamamshode");
      final int _cursorIndexOfLatReson = CursorUtil.getColumnIndexOrThrow(_cursor, "latReson");
      final int _cursorIndexOfLngReson = CursorUtil.getColumnIndexOrThrow(_cursor, "lngReson");
      final int _cursorIndexOfReciverMember = CursorUtil.getColumnIndexOrThrow(_cursor, "ReciverMember");
      final int _cursorIndexOfIdreason = CursorUtil.getColumnIndexOrThrow(_cursor, "idreason");
      final int _cursorIndexOfTextreson = CursorUtil.getColumnIndexOrThrow(_cursor, "textreson");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfNamemoshtaree = CursorUtil.getColumnIndexOrThrow(_cursor, "namemoshtaree");
      final int _cursorIndexOfTel1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tel1");
      final int _cursorIndexOfTel2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tel2");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfManCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "manCustomer");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfShmo = CursorUtil.getColumnIndexOrThrow(_cursor, "Shmo");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "AddressCustomer");
      final int _cursorIndexOfIdCartCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCartCustomer");
      final int _cursorIndexOfEconomicCode = CursorUtil.getColumnIndexOrThrow(_cursor, "EconomicCode");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfFootnote = CursorUtil.getColumnIndexOrThrow(_cursor, "Footnote");
      final int _cursorIndexOfNameCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "NameCustomer");
      final int _cursorIndexOfCreateDateSaleInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateDateSaleInvoice");
      final int _cursorIndexOfCreateTimeSaleInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateTimeSaleInvoice");
      final int _cursorIndexOfPreviousDebtCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "PreviousDebtCustomer");
      final int _cursorIndexOfTotalAccountBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalAccountBalance");
      final int _cursorIndexOfNumbermojavez = CursorUtil.getColumnIndexOrThrow(_cursor, "numbermojavez");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "Desc");
      final int _cursorIndexOfKol = CursorUtil.getColumnIndexOrThrow(_cursor, "kol");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSumAll = CursorUtil.getColumnIndexOrThrow(_cursor, "sumAll");
      final int _cursorIndexOfBarbari = CursorUtil.getColumnIndexOrThrow(_cursor, "barbari");
      final int _cursorIndexOfEmza = CursorUtil.getColumnIndexOrThrow(_cursor, "Emza");
      final int _cursorIndexOfAddressEmaz = CursorUtil.getColumnIndexOrThrow(_cursor, "AddressEmaz");
      final int _cursorIndexOfSortItem = CursorUtil.getColumnIndexOrThrow(_cursor, "SortItem");
      // The lookup and mapping below repeat the full-table read column by column, so a schema
      // change has to be made in both methods.
      final List<FactorsinTours> _result = new ArrayList<FactorsinTours>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FactorsinTours _item;
        _item = new FactorsinTours();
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
        final String _tmpTamamshode;
        _tmpTamamshode = _cursor.getString(_cursorIndexOfTamamshode);
        _item.setTamamshode(_tmpTamamshode);
        final String _tmpLatReson;
        _tmpLatReson = _cursor.getString(_cursorIndexOfLatReson);
        _item.setLatReson(_tmpLatReson);
        final String _tmpLngReson;
        _tmpLngReson = _cursor.getString(_cursorIndexOfLngReson);
        _item.setLngReson(_tmpLngReson);
        final String _tmpReciverMember;
        _tmpReciverMember = _cursor.getString(_cursorIndexOfReciverMember);
        _item.setReciverMember(_tmpReciverMember);
        final String _tmpIdreason;
        _tmpIdreason = _cursor.getString(_cursorIndexOfIdreason);
        _item.setIdreason(_tmpIdreason);
        final String _tmpTextreson;
        _tmpTextreson = _cursor.getString(_cursorIndexOfTextreson);
        _item.setTextreson(_tmpTextreson);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpNamemoshtaree;
        _tmpNamemoshtaree = _cursor.getString(_cursorIndexOfNamemoshtaree);
        _item.setNamemoshtaree(_tmpNamemoshtaree);
        final String _tmpTel1;
        _tmpTel1 = _cursor.getString(_cursorIndexOfTel1);
        _item.setTel1(_tmpTel1);
        final String _tmpTel2;
        _tmpTel2 = _cursor.getString(_cursorIndexOfTel2);
        _item.setTel2(_tmpTel2);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.setMobile(_tmpMobile);
        final String _tmpManCustomer;
        _tmpManCustomer = _cursor.getString(_cursorIndexOfManCustomer);
        _item.setManCustomer(_tmpManCustomer);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final String _tmpShmo;
        _tmpShmo = _cursor.getString(_cursorIndexOfShmo);
        _item.setShmo(_tmpShmo);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpAddressCustomer;
        _tmpAddressCustomer = _cursor.getString(_cursorIndexOfAddressCustomer);
        _item.setAddressCustomer(_tmpAddressCustomer);
        final String _tmpIdCartCustomer;
        _tmpIdCartCustomer = _cursor.getString(_cursorIndexOfIdCartCustomer);
        _item.setIdCartCustomer(_tmpIdCartCustomer);
        final String _tmpEconomicCode;
        _tmpEconomicCode = _cursor.getString(_cursorIndexOfEconomicCode);
        _item.setEconomicCode(_tmpEconomicCode);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpFootnote;
        _tmpFootnote = _cursor.getString(_cursorIndexOfFootnote);
        _item.setFootnote(_tmpFootnote);
        final String _tmpNameCustomer;
        _tmpNameCustomer = _cursor.getString(_cursorIndexOfNameCustomer);
        _item.setNameCustomer(_tmpNameCustomer);
        final String _tmpCreateDateSaleInvoice;
        _tmpCreateDateSaleInvoice = _cursor.getString(_cursorIndexOfCreateDateSaleInvoice);
        _item.setCreateDateSaleInvoice(_tmpCreateDateSaleInvoice);
        final String _tmpCreateTimeSaleInvoice;
        _tmpCreateTimeSaleInvoice = _cursor.getString(_cursorIndexOfCreateTimeSaleInvoice);
        _item.setCreateTimeSaleInvoice(_tmpCreateTimeSaleInvoice);
        final Long _tmpPreviousDebtCustomer;
        if (_cursor.isNull(_cursorIndexOfPreviousDebtCustomer)) {
          _tmpPreviousDebtCustomer = null;
        } else {
          _tmpPreviousDebtCustomer = _cursor.getLong(_cursorIndexOfPreviousDebtCustomer);
        }
        _item.setPreviousDebtCustomer(_tmpPreviousDebtCustomer);
        final Long _tmpTotalAccountBalance;
        if (_cursor.isNull(_cursorIndexOfTotalAccountBalance)) {
          _tmpTotalAccountBalance = null;
        } else {
          _tmpTotalAccountBalance = _cursor.getLong(_cursorIndexOfTotalAccountBalance);
        }
        _item.setTotalAccountBalance(_tmpTotalAccountBalance);
        final String _tmpNumbermojavez;
        _tmpNumbermojavez = _cursor.getString(_cursorIndexOfNumbermojavez);
        _item.setNumbermojavez(_tmpNumbermojavez);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final String _tmpKol;
        _tmpKol = _cursor.getString(_cursorIndexOfKol);
        _item.setKol(_tmpKol);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpSumAll;
        _tmpSumAll = _cursor.getString(_cursorIndexOfSumAll);
        _item.setSumAll(_tmpSumAll);
        final String _tmpBarbari;
        _tmpBarbari = _cursor.getString(_cursorIndexOfBarbari);
        _item.setBarbari(_tmpBarbari);
        final String _tmpEmza;
        _tmpEmza = _cursor.getString(_cursorIndexOfEmza);
        _item.setEmza(_tmpEmza);
        final String _tmpAddressEmaz;
        _tmpAddressEmaz = _cursor.getString(_cursorIndexOfAddressEmaz);
        _item.setAddressEmaz(_tmpAddressEmaz);
        // SortItem again skips the null check because the entity holds it as a primitive int.
        _item.setSortItem(_cursor.getInt(_cursorIndexOfSortItem));
        _result.add(_item);
      }
      // A key that matches nothing gives an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
