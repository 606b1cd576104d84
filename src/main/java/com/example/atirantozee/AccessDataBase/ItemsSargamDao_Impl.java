/*
 * Stores and loads ItemsSargam rows, each an integer iddatabase plus five text fields, through
 * Room. The constructor prepares an INSERT OR ABORT adapter, a delete-by-id adapter, a full-row
 * update adapter and a shared delete-all statement, all bound to one database. Each write method
 * runs one of them inside its own transaction. updataAnbar chains an update and an insert so it
 * acts as update-or-insert, and GetAItemsSargamDao maps every row of the table into a new list.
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

import com.example.atirantozee.Tables.ItemsSargam;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemsSargamDao_Impl implements ItemsSargamDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ItemsSargam> __insertionAdapterOfItemsSargam;

    // Matches on iddatabase alone, so a null id matches no row.
    private final EntityDeletionOrUpdateAdapter<ItemsSargam> __deletionAdapterOfItemsSargam;

    // Also drives updataAnbar, whose insert fallback relies on handle returning the number of rows
    // changed.
    private final EntityDeletionOrUpdateAdapter<ItemsSargam> __updateAdapterOfItemsSargam;

    // Delete-all statement taken from a pool; the paired acquire and release in nukeTable return
    // it there.
    private final SharedSQLiteStatement __preparedStmtOfNukeTable;

    public ItemsSargamDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfItemsSargam = new EntityInsertionAdapter<ItemsSargam>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT fails on an existing row with the same key instead of
                // overwriting it. Placeholder order must match the bind order below.
                return "INSERT OR ABORT INTO `ItemsSargam` (`iddatabase`,`namekala`,`mohtava`,`vahed`,`joz`,`kol`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ItemsSargam value) {
                // Placeholder order here is iddatabase, namekala, mohtava, vahed, joz, kol, which
                // differs from the ItemsFactor column order. Null fields bind as SQL NULL.
                if (value.getIddatabase() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getIddatabase());
                }
                if (value.getNamekala() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNamekala());
                }
                if (value.getMohtava() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMohtava());
                }
                if (value.getVahed() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getVahed());
                }
                if (value.getJoz() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getJoz());
                }
                if (value.getKol() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getKol());
                }
            }
        };
        this.__deletionAdapterOfItemsSargam = new EntityDeletionOrUpdateAdapter<ItemsSargam>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ItemsSargam` WHERE `iddatabase` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ItemsSargam value) {
                if (value.getIddatabase() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getIddatabase());
                }
            }
        };
        this.__updateAdapterOfItemsSargam = new EntityDeletionOrUpdateAdapter<ItemsSargam>(__db) {
            @Override
            public String createQuery() {
                // Slot 7 repeats the id for the WHERE clause, so an update only rewrites the
                // fields of an existing row and never moves it to another id.
                return "UPDATE OR ABORT `ItemsSargam` SET `iddatabase` = ?,`namekala` = ?,`mohtava` = ?,`vahed` = ?,`joz` = ?,`kol` = ? WHERE `iddatabase` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ItemsSargam value) {
                if (value.getIddatabase() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getIddatabase());
                }
                if (value.getNamekala() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNamekala());
                }
                if (value.getMohtava() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMohtava());
                }
                if (value.getVahed() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getVahed());
                }
                if (value.getJoz() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getJoz());
                }
                if (value.getKol() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getKol());
                }
                if (value.getIddatabase() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getIddatabase());
                }
            }
        };
        this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM ItemsSargam";
                return _query;
            }
        };
    }

    @Override
    public void Inser_ItemsSargamDao(final ItemsSargam anb) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Under INSERT OR ABORT, a clashing key makes insert throw. setTransactionSuccessful
            // is then skipped, and endTransaction rolls back.
            __insertionAdapterOfItemsSargam.insert(anb);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void Delet_Anbar(final ItemsSargam anb) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The deleted-row count is discarded, so deleting an absent id does nothing and
            // reports nothing.
            __deletionAdapterOfItemsSargam.handle(anb);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updataAnbar(final ItemsSargam anb) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Update-or-insert in one transaction, where handle returns how many rows the UPDATE
            // touched. Example: if id 7 is stored, the count is 1 and no insert runs. If id 7 is
            // absent, the count is 0 and the same entity is inserted. If the insert throws, the
            // whole call rolls back.
            if (__updateAdapterOfItemsSargam.handle(anb) == 0) __insertionAdapterOfItemsSargam.insert(anb);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void nukeTable() {
        __db.assertNotSuspendingTransaction();
        // Acquired outside the try and released after endTransaction, so the statement goes back
        // to the pool even if the delete throws.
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
    public List<ItemsSargam> GetAItemsSargamDao() {
        final String _sql = "SELECT * from ItemsSargam";
        // Takes no bound arguments, yet the query still comes from the pool and must be released
        // in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // A blocking read on the caller's thread, with no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
            final int _cursorIndexOfNamekala = CursorUtil.getColumnIndexOrThrow(_cursor, "namekala");
            final int _cursorIndexOfMohtava = CursorUtil.getColumnIndexOrThrow(_cursor, "mohtava");
            final int _cursorIndexOfVahed = CursorUtil.getColumnIndexOrThrow(_cursor, "vahed");
            final int _cursorIndexOfJoz = CursorUtil.getColumnIndexOrThrow(_cursor, "joz");
            final int _cursorIndexOfKol = CursorUtil.getColumnIndexOrThrow(_cursor, "kol");
            // An empty table gives an empty list, never null; each row becomes a new ItemsSargam.
            final List<ItemsSargam> _result = new ArrayList<ItemsSargam>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ItemsSargam _item;
                _item = new ItemsSargam();
                final Integer _tmpIddatabase;
                // A NULL id stays null rather than becoming getInt's 0. The text columns read with
                // getString come back null for NULL on their own.
                if (_cursor.isNull(_cursorIndexOfIddatabase)) {
                    _tmpIddatabase = null;
                } else {
                    _tmpIddatabase = _cursor.getInt(_cursorIndexOfIddatabase);
                }
                _item.setIddatabase(_tmpIddatabase);
                final String _tmpNamekala;
                _tmpNamekala = _cursor.getString(_cursorIndexOfNamekala);
                _item.setNamekala(_tmpNamekala);
                final String _tmpMohtava;
                _tmpMohtava = _cursor.getString(_cursorIndexOfMohtava);
                _item.setMohtava(_tmpMohtava);
                final String _tmpVahed;
                _tmpVahed = _cursor.getString(_cursorIndexOfVahed);
                _item.setVahed(_tmpVahed);
                final String _tmpJoz;
                _tmpJoz = _cursor.getString(_cursorIndexOfJoz);
                _item.setJoz(_tmpJoz);
                final String _tmpKol;
                _tmpKol = _cursor.getString(_cursorIndexOfKol);
                _item.setKol(_tmpKol);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both run even when getColumnIndexOrThrow throws on a missing column, so neither the
            // cursor nor the pooled query is left open.
            _cursor.close();
            _statement.release();
        }
    }
}
