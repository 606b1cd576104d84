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

import com.example.atirantozee.Tables.Tours;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ToursDao_Impl implements ToursDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Tours> __insertionAdapterOfTours;

  private final EntityDeletionOrUpdateAdapter<Tours> __deletionAdapterOfTours;

  private final EntityDeletionOrUpdateAdapter<Tours> __updateAdapterOfTours;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public ToursDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTours = new EntityInsertionAdapter<Tours>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row whose iddatabase already exists is deleted and replaced,
        // so inserting a Tours with a known id overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `Tours` (`iddatabase`,`shomaremojavez`,`tedadfactors`,`tarikh`,`khodro`,`ranande`,`mamorpakhsh`,`maghsad`,`shomarefactor`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tours value) {
        // Placeholder indexes are 1-based and must follow the column order of the INSERT text; a
        // null iddatabase binds NULL, which lets SQLite pick the key when the column is the
        // integer primary key.
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
        if (value.getShomaremojavez() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShomaremojavez());
        }
        if (value.getTedadfactors() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTedadfactors());
        }
        if (value.getTarikh() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTarikh());
        }
        if (value.getKhodro() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKhodro());
        }
        if (value.getRanande() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRanande());
        }
        if (value.getMamorpakhsh() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMamorpakhsh());
        }
        if (value.getMaghsad() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMaghsad());
        }
        if (value.getShomarefactor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShomarefactor());
        }
      }
    };
    this.__deletionAdapterOfTours = new EntityDeletionOrUpdateAdapter<Tours>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by iddatabase; a Tours with a null id binds NULL, and "= NULL"
        // never matches, so nothing is deleted.
        return "DELETE FROM `Tours` WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tours value) {
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
      }
    };
    this.__updateAdapterOfTours = new EntityDeletionOrUpdateAdapter<Tours>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rolls back this statement on a constraint conflict; the tenth
        // placeholder is the WHERE key, so the row is located by its current iddatabase.
        return "UPDATE OR ABORT `Tours` SET `iddatabase` = ?,`shomaremojavez` = ?,`tedadfactors` = ?,`tarikh` = ?,`khodro` = ?,`ranande` = ?,`mamorpakhsh` = ?,`maghsad` = ?,`shomarefactor` = ? WHERE `iddatabase` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tours value) {
        if (value.getIddatabase() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIddatabase());
        }
        if (value.getShomaremojavez() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShomaremojavez());
        }
        if (value.getTedadfactors() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTedadfactors());
        }
        if (value.getTarikh() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTarikh());
        }
        if (value.getKhodro() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKhodro());
        }
        if (value.getRanande() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRanande());
        }
        if (value.getMamorpakhsh() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMamorpakhsh());
        }
        if (value.getMaghsad() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMaghsad());
        }
        if (value.getShomarefactor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShomarefactor());
        }
        // Binds the same id again for the WHERE clause; an entity with a null id updates no row.
        if (value.getIddatabase() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIddatabase());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row in Tours, with no condition.
        final String _query = "DELETE FROM Tours";
        return _query;
      }
    };
  }

  @Override
  public void Inser_Tours(final Tours anb) {
    // Throws if called from inside a suspending transaction, where a blocking call on this thread
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Failure leaves setTransactionSuccessful unreached, so endTransaction rolls the insert
      // back.
      __insertionAdapterOfTours.insert(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delet_Anbar(final Tours anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes the row matching the entity's iddatabase; a missing row is not an error.
      __deletionAdapterOfTours.handle(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updataAnbar(final Tours anb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle updates the row matching the entity's iddatabase; if none matches, the entity is inserted.
      if (__updateAdapterOfTours.handle(anb) == 0) __insertionAdapterOfTours.insert(anb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally so it can be
    // reused by later calls.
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
  public List<Tours> GetToursDao() {
    final String _sql = "SELECT * from Tours ORDER BY iddatabase DESC";
    // Zero arguments: the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread, so this must not be called on the main thread unless
    // main-thread queries are allowed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name; a missing column throws instead of reading
      // wrong data.
      final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
      final int _cursorIndexOfShomaremojavez = CursorUtil.getColumnIndexOrThrow(_cursor, "shomaremojavez");
      final int _cursorIndexOfTedadfactors = CursorUtil.getColumnIndexOrThrow(_cursor, "tedadfactors");
      final int _cursorIndexOfTarikh = CursorUtil.getColumnIndexOrThrow(_cursor, "tarikh");
      final int _cursorIndexOfKhodro = CursorUtil.getColumnIndexOrThrow(_cursor, "khodro");
      final int _cursorIndexOfRanande = CursorUtil.getColumnIndexOrThrow(_cursor, "ranande");
      final int _cursorIndexOfMamorpakhsh = CursorUtil.getColumnIndexOrThrow(_cursor, "mamorpakhsh");
      final int _cursorIndexOfMaghsad = CursorUtil.getColumnIndexOrThrow(_cursor, "maghsad");
      final int _cursorIndexOfShomarefactor = CursorUtil.getColumnIndexOrThrow(_cursor, "shomarefactor");
      // An empty table yields an empty list, never null.
      final List<Tours> _result = new ArrayList<Tours>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tours _item;
        _item = new Tours();
        final Integer _tmpIddatabase;
        // iddatabase is an Integer, so a NULL column is kept as null instead of read as 0.
        if (_cursor.isNull(_cursorIndexOfIddatabase)) {
          _tmpIddatabase = null;
        } else {
          _tmpIddatabase = _cursor.getInt(_cursorIndexOfIddatabase);
        }
        _item.setIddatabase(_tmpIddatabase);
        final String _tmpShomaremojavez;
        // getString returns null for NULL columns, so no explicit null check is needed for text
        // fields.
        _tmpShomaremojavez = _cursor.getString(_cursorIndexOfShomaremojavez);
        _item.setShomaremojavez(_tmpShomaremojavez);
        final String _tmpTedadfactors;
        _tmpTedadfactors = _cursor.getString(_cursorIndexOfTedadfactors);
        _item.setTedadfactors(_tmpTedadfactors);
        final String _tmpTarikh;
        _tmpTarikh = _cursor.getString(_cursorIndexOfTarikh);
        _item.setTarikh(_tmpTarikh);
        final String _tmpKhodro;
        _tmpKhodro = _cursor.getString(_cursorIndexOfKhodro);
        _item.setKhodro(_tmpKhodro);
        final String _tmpRanande;
        _tmpRanande = _cursor.getString(_cursorIndexOfRanande);
        _item.setRanande(_tmpRanande);
        final String _tmpMamorpakhsh;
        _tmpMamorpakhsh = _cursor.getString(_cursorIndexOfMamorpakhsh);
        _item.setMamorpakhsh(_tmpMamorpakhsh);
        final String _tmpMaghsad;
        _tmpMaghsad = _cursor.getString(_cursorIndexOfMaghsad);
        _item.setMaghsad(_tmpMaghsad);
        final String _tmpShomarefactor;
        _tmpShomarefactor = _cursor.getString(_cursorIndexOfShomarefactor);
        _item.setShomarefactor(_tmpShomarefactor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
