/*
 * Implements the PosesDao interface over Room for the Poses table: insert, delete,
 * update-or-insert, clear, and read all rows. The constructor builds four statement helpers tied
 * to one RoomDatabase. Each write method runs its helper inside a transaction that commits only if
 * setTransactionSuccessful is reached before endTransaction, so an exception rolls the change
 * back. Rows are identified by iddatabase, the key in both the delete and update WHERE clauses.
 * Reads turn each cursor row into a new Poses, mapping the integer IsPda column back to a nullable
 * Boolean.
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

import com.example.atirantozee.Tables.Poses;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PosesDao_Impl implements PosesDao {
  // The single database that every helper and method shares; each public method first asserts it
  // is not inside a suspending transaction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Poses> __insertionAdapterOfPoses;

  private final EntityDeletionOrUpdateAdapter<Poses> __deletionAdapterOfPoses;

  private final EntityDeletionOrUpdateAdapter<Poses> __updateAdapterOfPoses;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public PosesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoses = new EntityInsertionAdapter<Poses>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes inserting a row whose iddatabase already exists fail instead of
        // overwriting it.
        return "INSERT OR ABORT INTO `Poses` (`iddatabase`,`nameBank`,`nameShobe`,`shomare`,`shomarepeygiri`,`id`,`price`,`posposition`,`IsPda`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Binds the nine placeholders in the column order of the INSERT; each nullable field becomes
      // SQL NULL, while posposition is bound with no null check.
      @Override
      public void bind(SupportSQLiteStatement stmt, Poses value) {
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
        if (value.getNameShobe() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameShobe());
        }
        if (value.getShomare() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShomare());
        }
        if (value.getShomarepeygiri() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShomarepeygiri());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrice());
        }
        stmt.bindLong(8, value.getPosposition());
        // IsPda is stored as an integer: true becomes 1, false becomes 0, and null stays NULL, so
        // all three states survive a round trip.
        final Integer _tmp;
        if (value.getIsPda() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsPda() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
      }
    };
    // Deletion matches only on iddatabase, so the object's other fields are ignored; a null
    // iddatabase binds NULL, and `= NULL` matches no row in SQL.
    this.__deletionAdapterOfPoses = new EntityDeletionOrUpdateAdapter<Poses>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Poses` WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Poses value) {
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
      }
    };
    // Rewrites all nine columns of the row whose iddatabase equals the object's; placeholder 10
    // repeats the key for the WHERE clause, and OR ABORT makes a constraint conflict fail the
    // statement.
    this.__updateAdapterOfPoses = new EntityDeletionOrUpdateAdapter<Poses>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Poses` SET `iddatabase` = ?,`nameBank` = ?,`nameShobe` = ?,`shomare` = ?,`shomarepeygiri` = ?,`id` = ?,`price` = ?,`posposition` = ?,`IsPda` = ? WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Poses value) {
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
        if (value.getNameShobe() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameShobe());
        }
        if (value.getShomare() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShomare());
        }
        if (value.getShomarepeygiri() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShomarepeygiri());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrice());
        }
        stmt.bindLong(8, value.getPosposition());
        final Integer _tmp;
        if (value.getIsPda() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsPda() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        // The key is bound a second time for the WHERE clause; with a null key no row matches and
        // the update affects 0 rows.
        if (value.getIddatabase() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIddatabase());
        }
      }
    };
    // One compiled statement reused across calls; every acquire must be paired with a release so
    // the statement can be handed out again.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Poses";
        return _query;
      }
    };
  }

  @Override
  public void Inser_Pos(final Poses anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, for example on a duplicate iddatabase under OR ABORT,
      // setTransactionSuccessful is skipped and endTransaction rolls back.
      __insertionAdapterOfPoses.insert(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delet_Anbar(final Poses anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded here, so deleting a row that
      // is not present has no visible effect.
      __deletionAdapterOfPoses.handle(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updataAnbar(final Poses anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Update-or-insert: handle returns the number of rows updated, and when that is 0 (for
      // example, iddatabase 5 is absent) the object is inserted instead. Both steps run in one
      // transaction, so the check and the insert are not split. A null key also matches nothing,
      // so the insert runs.
      if (__updateAdapterOfPoses.handle(anb) == 0) __insertionAdapterOfPoses.insert(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement goes back for reuse even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in the table; the returned count of deleted rows is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<Poses> GetPosesDao() {
    final String _sql = "SELECT * from Poses";
    // Zero bind arguments, since the query has no placeholders; the pooled query object is
    // released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop; a missing column throws
      // instead of returning -1.
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfNameBank = CursorUtil.getColumnIndexOrThrow(_cursor, "nameBank");
      final int _cursorIndexOfNameShobe = CursorUtil.getColumnIndexOrThrow(_cursor, "nameShobe");
      final int _cursorIndexOfShomare = CursorUtil.getColumnIndexOrThrow(_cursor, "shomare");
      final int _cursorIndexOfShomarepeygiri = CursorUtil.getColumnIndexOrThrow(_cursor, "shomarepeygiri");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPosposition = CursorUtil.getColumnIndexOrThrow(_cursor, "posposition");
      final int _cursorIndexOfIsPda = CursorUtil.getColumnIndexOrThrow(_cursor, "IsPda");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<Poses> _result = new ArrayList<Poses>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Poses _item;
        _item = new Poses();
        final Integer _tmpIddatabase;
        // iddatabase is read into a nullable Integer through an explicit isNull check, because
        // getInt cannot report NULL.
        if (_cursor.isNull(_cursorIndexOfIddatabase)) {
          _tmpIddatabase = null;
        } else {
          _tmpIddatabase = _cursor.getInt(_cursorIndexOfIddatabase);
        }
        _item.setIddatabase(_tmpIddatabase);
        _item.setNameBank(_cursor.getString(_cursorIndexOfNameBank));
        _item.setNameShobe(_cursor.getString(_cursorIndexOfNameShobe));
        _item.setShomare(_cursor.getString(_cursorIndexOfShomare));
        _item.setShomarepeygiri(_cursor.getString(_cursorIndexOfShomarepeygiri));
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setPrice(_cursor.getString(_cursorIndexOfPrice));
        _item.setPosposition(_cursor.getInt(_cursorIndexOfPosposition));
        final Integer _tmpIsPda;
        if (_cursor.isNull(_cursorIndexOfIsPda)) {
          _tmpIsPda = null;
        } else {
          _tmpIsPda = _cursor.getInt(_cursorIndexOfIsPda);
        }
        final Boolean _tmp;
        if (_tmpIsPda == null) {
          _tmp = null;
        } else {
          // Any non-zero stored value reads back as true (1 gives true, 0 gives false); NULL stays
          // null.
          _tmp = _tmpIsPda != 0;
        }
        _item.setIsPda(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
