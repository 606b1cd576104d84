/*
 * Writes and reads HeaderDaryaft rows in a Room database, and deletes Lines rows. The constructor
 * prepares statement adapters and shared DELETE statements once. Each DAO method runs one of them
 * inside a transaction that commits only when setTransactionSuccessful is reached. Bind routines
 * flatten an object onto numbered placeholders, storing booleans as 1 or 0 and null fields as SQL
 * NULL; the two SELECT methods reverse that mapping row by row from a cursor. Rows are matched
 * either by iddatabase or by the NumberFactor text, and any number of rows may share one
 * NumberFactor.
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

import com.example.atirantozee.Tables.HeaderDaryaft;
import com.example.atirantozee.Tables.Lines;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HeaderDaryaftDao_Impl implements HeaderDaryaftDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HeaderDaryaft> __insertionAdapterOfHeaderDaryaft;

  private final EntityDeletionOrUpdateAdapter<Lines> __deletionAdapterOfLines;

  private final EntityDeletionOrUpdateAdapter<HeaderDaryaft> __updateAdapterOfHeaderDaryaft;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  private final SharedSQLiteStatement __preparedStmtOfDelById;

  public HeaderDaryaftDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHeaderDaryaft = new EntityInsertionAdapter<HeaderDaryaft>(__db) {
      @Override
      public String createQuery() {
        // The twelve placeholders follow the column list, and bind fills them in that order. OR
        // REPLACE makes a conflicting row be replaced instead of aborting the insert.
        return "INSERT OR REPLACE INTO `HeaderDaryaft` (`iddatabase`,`ActiveSanad`,`NumberFactor`,`ValuePriceTakhfif`,`ValuePriceTakhfifPercent`,`FlagTakhfif`,`Desc`,`SumAll`,`Type_Price`,`SumCheck`,`SumPos`,`Naghd`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeaderDaryaft value) {
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
        final int _tmp;
        // ActiveSanad is bound without a null check, as 1 for true and 0 for false.
        _tmp = value.getActiveSanad() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getNumberFactor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumberFactor());
        }
        // The two discount values are nullable. When set, they are unboxed and passed to
        // bindDouble, so a Float is widened to double on the way in.
        if (value.getValuePriceTakhfif() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getValuePriceTakhfif());
        }
        if (value.getValuePriceTakhfifPercent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getValuePriceTakhfifPercent());
        }
        final Integer _tmp_1;
        // FlagTakhfif keeps three states: null binds NULL, true binds 1 and false binds 0. The
        // intermediate Integer is what lets null pass through.
        if (value.getFlagTakhfif() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFlagTakhfif() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getDesc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDesc());
        }
        // SumAll, SumCheck, SumPos and Naghd are bound with bindString, so they go in as text, and
        // a null sum becomes NULL.
        if (value.getSumAll() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSumAll());
        }
        if (value.getType_Price() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType_Price());
        }
        if (value.getSumCheck() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSumCheck());
        }
        if (value.getSumPos() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSumPos());
        }
        if (value.getNaghd() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNaghd());
        }
      }
    };
    this.__deletionAdapterOfLines = new EntityDeletionOrUpdateAdapter<Lines>(__db) {
      @Override
      public String createQuery() {
        // This adapter works on the Lines table, not HeaderDaryaft. It matches only iddatabase, so
        // a Lines object with a null iddatabase deletes nothing, because = NULL is never true.
        return "DELETE FROM `Lines` WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Lines value) {
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
      }
    };
    this.__updateAdapterOfHeaderDaryaft = new EntityDeletionOrUpdateAdapter<HeaderDaryaft>(__db) {
      @Override
      public String createQuery() {
        // There are thirteen placeholders: twelve SET values in the same order as the insert, then
        // iddatabase again for the WHERE clause. OR ABORT stops the statement on a constraint
        // conflict, and a null or unknown iddatabase updates no row.
        return "UPDATE OR ABORT `HeaderDaryaft` SET `iddatabase` = ?,`ActiveSanad` = ?,`NumberFactor` = ?,`ValuePriceTakhfif` = ?,`ValuePriceTakhfifPercent` = ?,`FlagTakhfif` = ?,`Desc` = ?,`SumAll` = ?,`Type_Price` = ?,`SumCheck` = ?,`SumPos` = ?,`Naghd` = ? WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeaderDaryaft value) {
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
        final int _tmp;
        // This is the same 1 or 0 encoding the insert uses, so a row written by either statement
        // reads back the same.
        _tmp = value.getActiveSanad() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getNumberFactor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumberFactor());
        }
        if (value.getValuePriceTakhfif() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getValuePriceTakhfif());
        }
        if (value.getValuePriceTakhfifPercent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getValuePriceTakhfifPercent());
        }
        final Integer _tmp_1;
        if (value.getFlagTakhfif() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFlagTakhfif() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getDesc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDesc());
        }
        if (value.getSumAll() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSumAll());
        }
        if (value.getType_Price() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType_Price());
        }
        if (value.getSumCheck() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSumCheck());
        }
        if (value.getSumPos() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSumPos());
        }
        if (value.getNaghd() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNaghd());
        }
        // Placeholder 13 carries the same value as placeholder 1, so the matched row's key is
        // rewritten to itself.
        if (value.getIddatabase() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getIddatabase());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every HeaderDaryaft row is removed.
        final String _query = "DELETE FROM HeaderDaryaft";
        return _query;
      }
    };
    this.__preparedStmtOfDelById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose NumberFactor equals the bound text, so several headers sharing
        // one NumberFactor all go together.
        final String _query = "DELETE FROM HeaderDaryaft WHERE NumberFactor=?";
        return _query;
      }
    };
  }

  @Override
  public void Inser_HeaderDaryaftDao(final HeaderDaryaft header) {
    __db.assertNotSuspendingTransaction();
    // The insert commits only if setTransactionSuccessful runs. An exception from insert leaves
    // the transaction unmarked, and endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHeaderDaryaft.insert(header);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delet_Lines(final Lines lines) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes the Lines row whose iddatabase matches. Finding no matching row is not
      // treated as an error here.
      __deletionAdapterOfLines.handle(lines);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updataLines(final HeaderDaryaft header) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE. If no row has this iddatabase, nothing changes and no exception is
      // raised; the changed-row count is not returned to the caller.
      __updateAdapterOfHeaderDaryaft.handle(header);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after endTransaction in
    // finally, so it returns for reuse even when the delete throws.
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
  public void DelById(final String NumberFactor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelById.acquire();
    int _argIndex = 1;
    // A null NumberFactor binds NULL. Since NumberFactor=NULL is never true, nothing is deleted in
    // that case.
    if (NumberFactor == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, NumberFactor);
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
  public List<HeaderDaryaft> GetHeaderDaryaftDao(final String NumberFactor) {
    // A null NumberFactor binds NULL and matches no row, so the method returns an empty list
    // rather than failing.
    final String _sql = "SELECT * from HeaderDaryaft where NumberFactor=?";
    // The pooled query is acquired with room for one bind argument, which must be filled before
    // the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (NumberFactor == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, NumberFactor);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All twelve column positions are resolved by name before the loop. A missing column makes
      // getColumnIndexOrThrow fail before any row is read.
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfActiveSanad = CursorUtil.getColumnIndexOrThrow(_cursor, "ActiveSanad");
      final int _cursorIndexOfNumberFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "NumberFactor");
      final int _cursorIndexOfValuePriceTakhfif = CursorUtil.getColumnIndexOrThrow(_cursor, "ValuePriceTakhfif");
      final int _cursorIndexOfValuePriceTakhfifPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "ValuePriceTakhfifPercent");
      final int _cursorIndexOfFlagTakhfif = CursorUtil.getColumnIndexOrThrow(_cursor, "FlagTakhfif");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "Desc");
      final int _cursorIndexOfSumAll = CursorUtil.getColumnIndexOrThrow(_cursor, "SumAll");
      final int _cursorIndexOfTypePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Type_Price");
      final int _cursorIndexOfSumCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "SumCheck");
      final int _cursorIndexOfSumPos = CursorUtil.getColumnIndexOrThrow(_cursor, "SumPos");
      final int _cursorIndexOfNaghd = CursorUtil.getColumnIndexOrThrow(_cursor, "Naghd");
      // getCount presizes the list. No match gives an empty list, never null.
      final List<HeaderDaryaft> _result = new ArrayList<HeaderDaryaft>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HeaderDaryaft _item;
        _item = new HeaderDaryaft();
        final Integer _tmpIddatabase;
        if (_cursor.isNull(_cursorIndexOfIddatabase)) {
          _tmpIddatabase = null;
        } else {
          _tmpIddatabase = _cursor.getInt(_cursorIndexOfIddatabase);
        }
        _item.setIddatabase(_tmpIddatabase);
        final boolean _tmpActiveSanad;
        final int _tmp;
        // ActiveSanad is read without a NULL check, and any nonzero integer counts as true, so a
        // stored 2 reads back as true.
        _tmp = _cursor.getInt(_cursorIndexOfActiveSanad);
        _tmpActiveSanad = _tmp != 0;
        _item.setActiveSanad(_tmpActiveSanad);
        final String _tmpNumberFactor;
        _tmpNumberFactor = _cursor.getString(_cursorIndexOfNumberFactor);
        _item.setNumberFactor(_tmpNumberFactor);
        final Float _tmpValuePriceTakhfif;
        // The NULL check keeps an absent discount as null instead of a number. Present values come
        // back through getFloat.
        if (_cursor.isNull(_cursorIndexOfValuePriceTakhfif)) {
          _tmpValuePriceTakhfif = null;
        } else {
          _tmpValuePriceTakhfif = _cursor.getFloat(_cursorIndexOfValuePriceTakhfif);
        }
        _item.setValuePriceTakhfif(_tmpValuePriceTakhfif);
        final Float _tmpValuePriceTakhfifPercent;
        if (_cursor.isNull(_cursorIndexOfValuePriceTakhfifPercent)) {
          _tmpValuePriceTakhfifPercent = null;
        } else {
          _tmpValuePriceTakhfifPercent = _cursor.getFloat(_cursorIndexOfValuePriceTakhfifPercent);
        }
        _item.setValuePriceTakhfifPercent(_tmpValuePriceTakhfifPercent);
        final Boolean _tmpFlagTakhfif;
        final Integer _tmp_1;
        // These two steps preserve the three states written by bind: NULL stays null, 0 becomes
        // false and any other integer becomes true.
        if (_cursor.isNull(_cursorIndexOfFlagTakhfif)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFlagTakhfif);
        }
        if (_tmp_1 == null) {
          _tmpFlagTakhfif = null;
        } else {
          _tmpFlagTakhfif = _tmp_1 != 0;
        }
        _item.setFlagTakhfif(_tmpFlagTakhfif);
        final String _tmpDesc;
        // Text columns are copied with getString without a null check, in the same order as the
        // column list.
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final String _tmpSumAll;
        _tmpSumAll = _cursor.getString(_cursorIndexOfSumAll);
        _item.setSumAll(_tmpSumAll);
        final String _tmpType_Price;
        _tmpType_Price = _cursor.getString(_cursorIndexOfTypePrice);
        _item.setType_Price(_tmpType_Price);
        final String _tmpSumCheck;
        _tmpSumCheck = _cursor.getString(_cursorIndexOfSumCheck);
        _item.setSumCheck(_tmpSumCheck);
        final String _tmpSumPos;
        _tmpSumPos = _cursor.getString(_cursorIndexOfSumPos);
        _item.setSumPos(_tmpSumPos);
        final String _tmpNaghd;
        _tmpNaghd = _cursor.getString(_cursorIndexOfNaghd);
        _item.setNaghd(_tmpNaghd);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released even if a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HeaderDaryaft> GetHeaderDaryaftDao2() {
    // This uses the same row mapping as GetHeaderDaryaftDao but has no WHERE clause, so it returns
    // every header row in the table.
    final String _sql = "SELECT * from HeaderDaryaft ";
    // No bind arguments are reserved because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfActiveSanad = CursorUtil.getColumnIndexOrThrow(_cursor, "ActiveSanad");
      final int _cursorIndexOfNumberFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "NumberFactor");
      final int _cursorIndexOfValuePriceTakhfif = CursorUtil.getColumnIndexOrThrow(_cursor, "ValuePriceTakhfif");
      final int _cursorIndexOfValuePriceTakhfifPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "ValuePriceTakhfifPercent");
      final int _cursorIndexOfFlagTakhfif = CursorUtil.getColumnIndexOrThrow(_cursor, "FlagTakhfif");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "Desc");
      final int _cursorIndexOfSumAll = CursorUtil.getColumnIndexOrThrow(_cursor, "SumAll");
      final int _cursorIndexOfTypePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Type_Price");
      final int _cursorIndexOfSumCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "SumCheck");
      final int _cursorIndexOfSumPos = CursorUtil.getColumnIndexOrThrow(_cursor, "SumPos");
      final int _cursorIndexOfNaghd = CursorUtil.getColumnIndexOrThrow(_cursor, "Naghd");
      // The list is presized from the row count; an empty table yields an empty list.
      final List<HeaderDaryaft> _result = new ArrayList<HeaderDaryaft>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HeaderDaryaft _item;
        _item = new HeaderDaryaft();
        final Integer _tmpIddatabase;
        if (_cursor.isNull(_cursorIndexOfIddatabase)) {
          _tmpIddatabase = null;
        } else {
          _tmpIddatabase = _cursor.getInt(_cursorIndexOfIddatabase);
        }
        _item.setIddatabase(_tmpIddatabase);
        final boolean _tmpActiveSanad;
        final int _tmp;
        // As in the filtered query, ActiveSanad becomes true for any nonzero stored integer.
        _tmp = _cursor.getInt(_cursorIndexOfActiveSanad);
        _tmpActiveSanad = _tmp != 0;
        _item.setActiveSanad(_tmpActiveSanad);
        final String _tmpNumberFactor;
        _tmpNumberFactor = _cursor.getString(_cursorIndexOfNumberFactor);
        _item.setNumberFactor(_tmpNumberFactor);
        final Float _tmpValuePriceTakhfif;
        if (_cursor.isNull(_cursorIndexOfValuePriceTakhfif)) {
          _tmpValuePriceTakhfif = null;
        } else {
          _tmpValuePriceTakhfif = _cursor.getFloat(_cursorIndexOfValuePriceTakhfif);
        }
        _item.setValuePriceTakhfif(_tmpValuePriceTakhfif);
        final Float _tmpValuePriceTakhfifPercent;
        if (_cursor.isNull(_cursorIndexOfValuePriceTakhfifPercent)) {
          _tmpValuePriceTakhfifPercent = null;
        } else {
          _tmpValuePriceTakhfifPercent = _cursor.getFloat(_cursorIndexOfValuePriceTakhfifPercent);
        }
        _item.setValuePriceTakhfifPercent(_tmpValuePriceTakhfifPercent);
        final Boolean _tmpFlagTakhfif;
        final Integer _tmp_1;
        // NULL stays null, 0 becomes false and any other integer becomes true, mirroring how bind
        // writes FlagTakhfif.
        if (_cursor.isNull(_cursorIndexOfFlagTakhfif)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFlagTakhfif);
        }
        if (_tmp_1 == null) {
          _tmpFlagTakhfif = null;
        } else {
          _tmpFlagTakhfif = _tmp_1 != 0;
        }
        _item.setFlagTakhfif(_tmpFlagTakhfif);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final String _tmpSumAll;
        _tmpSumAll = _cursor.getString(_cursorIndexOfSumAll);
        _item.setSumAll(_tmpSumAll);
        final String _tmpType_Price;
        _tmpType_Price = _cursor.getString(_cursorIndexOfTypePrice);
        _item.setType_Price(_tmpType_Price);
        final String _tmpSumCheck;
        _tmpSumCheck = _cursor.getString(_cursorIndexOfSumCheck);
        _item.setSumCheck(_tmpSumCheck);
        final String _tmpSumPos;
        _tmpSumPos = _cursor.getString(_cursorIndexOfSumPos);
        _item.setSumPos(_tmpSumPos);
        final String _tmpNaghd;
        _tmpNaghd = _cursor.getString(_cursorIndexOfNaghd);
        _item.setNaghd(_tmpNaghd);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and pooled query are freed in finally, so an exception while mapping does not
      // leave them open.
      _cursor.close();
      _statement.release();
    }
  }
}
