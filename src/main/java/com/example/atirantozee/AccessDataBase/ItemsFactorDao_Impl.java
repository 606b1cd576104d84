/*
 * Stores ItemsFactor rows in a Room database and reads them back by NumberFactor. The constructor
 * builds one insertion adapter, two delete/update adapters and one shared delete-all statement.
 * Each holds its SQL, and the adapters also hold code that copies an entity's getters into
 * numbered placeholders. Each write method passes an entity to one of these inside its own
 * transaction on __db. The read method fills a pooled query, walks its cursor and builds a new
 * ItemsFactor per row through setters. Column order in each SQL string must stay in step with the
 * bind indexes, and every object here is tied to the single database given to the constructor.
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

import com.example.atirantozee.Tables.ItemsFactor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemsFactorDao_Impl implements ItemsFactorDao {
    // Every adapter, statement, transaction and query in this class goes through this one
    // database.
    private final RoomDatabase __db;

    // Writes a whole row with INSERT OR REPLACE, so a row that clashes on a unique or primary key
    // constraint is removed and the new one written instead of the insert failing.
    private final EntityInsertionAdapter<ItemsFactor> __insertionAdapterOfItemsFactor;

    // Chooses the row by iddatabase alone; the entity's other fields play no part in which row is
    // deleted.
    private final EntityDeletionOrUpdateAdapter<ItemsFactor> __deletionAdapterOfItemsFactor;

    // Rewrites all nineteen columns of the row whose iddatabase matches; a twentieth placeholder
    // repeats the id for the WHERE clause.
    private final EntityDeletionOrUpdateAdapter<ItemsFactor> __updateAdapterOfItemsFactor;

    // Reusable delete-all statement; each acquire must be paired with a release so the pooled
    // statement can be handed out again.
    private final SharedSQLiteStatement __preparedStmtOfNukeTable;

    // Only stores the database and builds the adapters and statement objects; no SQL is executed
    // here.
    public ItemsFactorDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfItemsFactor = new EntityInsertionAdapter<ItemsFactor>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 19 follow this column list, and bind() below must fill them in
                // exactly this order or values land in the wrong columns.
                return "INSERT OR REPLACE INTO `ItemsFactor` (`iddatabase`,`namekala`,`manhesab`,`vahed`,`joz`,`kol`,`mohtava`,`Vahsanj`,`bahayjoz`,`jam`,`takhfif`,`promoshen`,`avarez`,`tafifHajmi`,`bahaykol`,`NumberFactor`,`rdf`,`shka`,`tax`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ItemsFactor value) {
                // A null getter result becomes bindNull, so a missing value is stored as SQL NULL.
                // iddatabase is the only field bound as an integer; the other eighteen are bound
                // as text.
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
                if (value.getManhesab() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getManhesab());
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
                if (value.getMohtava() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMohtava());
                }
                if (value.getVahsanj() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getVahsanj());
                }
                if (value.getBahayjoz() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBahayjoz());
                }
                if (value.getJam() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getJam());
                }
                if (value.getTakhfif() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getTakhfif());
                }
                if (value.getPromoshen() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPromoshen());
                }
                if (value.getAvarez() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAvarez());
                }
                if (value.getTafifHajmi() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getTafifHajmi());
                }
                if (value.getBahaykol() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getBahaykol());
                }
                if (value.getNumberFactor() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getNumberFactor());
                }
                if (value.getRdf() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getRdf());
                }
                if (value.getShka() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getShka());
                }
                if (value.getTax() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getTax());
                }
            }
        };
        this.__deletionAdapterOfItemsFactor = new EntityDeletionOrUpdateAdapter<ItemsFactor>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ItemsFactor` WHERE `iddatabase` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ItemsFactor value) {
                // With a null id the WHERE becomes `iddatabase = NULL`, which SQL never treats as
                // true, so nothing is deleted.
                if (value.getIddatabase() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getIddatabase());
                }
            }
        };
        this.__updateAdapterOfItemsFactor = new EntityDeletionOrUpdateAdapter<ItemsFactor>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT stops the statement and undoes its change if the new values
                // would break a constraint such as a uniqueness rule.
                return "UPDATE OR ABORT `ItemsFactor` SET `iddatabase` = ?,`namekala` = ?,`manhesab` = ?,`vahed` = ?,`joz` = ?,`kol` = ?,`mohtava` = ?,`Vahsanj` = ?,`bahayjoz` = ?,`jam` = ?,`takhfif` = ?,`promoshen` = ?,`avarez` = ?,`tafifHajmi` = ?,`bahaykol` = ?,`NumberFactor` = ?,`rdf` = ?,`shka` = ?,`tax` = ? WHERE `iddatabase` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ItemsFactor value) {
                // Slots 1 to 19 carry the new values in the same order as the insert; slot 20 is
                // the lookup key.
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
                if (value.getManhesab() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getManhesab());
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
                if (value.getMohtava() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMohtava());
                }
                if (value.getVahsanj() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getVahsanj());
                }
                if (value.getBahayjoz() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBahayjoz());
                }
                if (value.getJam() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getJam());
                }
                if (value.getTakhfif() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getTakhfif());
                }
                if (value.getPromoshen() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPromoshen());
                }
                if (value.getAvarez() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAvarez());
                }
                if (value.getTafifHajmi() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getTafifHajmi());
                }
                if (value.getBahaykol() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getBahaykol());
                }
                if (value.getNumberFactor() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getNumberFactor());
                }
                if (value.getRdf() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getRdf());
                }
                if (value.getShka() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getShka());
                }
                if (value.getTax() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getTax());
                }
                // The id is bound again for the WHERE clause. Because slot 1 sets iddatabase to
                // that same value, an update can't move a row to another key. A null id matches no
                // row and updates nothing.
                if (value.getIddatabase() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.getIddatabase());
                }
            }
        };
        this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every ItemsFactor row is removed whatever its NumberFactor.
                String _query = "DELETE FROM ItemsFactor";
                return _query;
            }
        };
    }

    @Override
    public void Inser_ItemsFactorDao(final ItemsFactor anb) {
        // Refuses to run while a suspending Room transaction is open in a context this blocking
        // call can't join, instead of risking a deadlock.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfItemsFactor.insert(anb);
            // Success is marked only after insert returns. If insert throws, this step is skipped,
            // and endTransaction in finally rolls the write back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void Delet_Anbar(final ItemsFactor anb) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of deleted rows, which is dropped here, so deleting an
            // entity that isn't stored raises no error.
            __deletionAdapterOfItemsFactor.handle(anb);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updataAnbar(final ItemsFactor anb) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The affected-row count is ignored. Updating an entity whose id is absent changes
            // nothing and reports nothing, unlike updataAnbar in ItemsSargamDao_Impl, which falls
            // back to an insert.
            __updateAdapterOfItemsFactor.handle(anb);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void nukeTable() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after endTransaction in finally, so the
        // pooled statement returns to the pool whether or not the delete throws.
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
    public List<ItemsFactor> GetItemsFactorDao(final String ID) {
        // A single placeholder is compared against the NumberFactor text column.
        final String _sql = "SELECT * from ItemsFactor WHERE NumberFactor=?";
        // Takes a pooled query sized for one argument. release() in finally returns it to the
        // pool, so nothing may use it after this method ends.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null ID binds NULL, and `NumberFactor = NULL` never holds in SQL. The result is then
        // an empty list, not the rows whose NumberFactor is null.
        if (ID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ID);
        }
        __db.assertNotSuspendingTransaction();
        // Runs synchronously on the calling thread. false means the cursor is not copied into
        // memory first, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column position is looked up once by name, so the order of SELECT * columns
            // doesn't matter. A missing column throws before any row is read.
            final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
            final int _cursorIndexOfNamekala = CursorUtil.getColumnIndexOrThrow(_cursor, "namekala");
            final int _cursorIndexOfManhesab = CursorUtil.getColumnIndexOrThrow(_cursor, "manhesab");
            final int _cursorIndexOfVahed = CursorUtil.getColumnIndexOrThrow(_cursor, "vahed");
            final int _cursorIndexOfJoz = CursorUtil.getColumnIndexOrThrow(_cursor, "joz");
            final int _cursorIndexOfKol = CursorUtil.getColumnIndexOrThrow(_cursor, "kol");
            final int _cursorIndexOfMohtava = CursorUtil.getColumnIndexOrThrow(_cursor, "mohtava");
            final int _cursorIndexOfVahsanj = CursorUtil.getColumnIndexOrThrow(_cursor, "Vahsanj");
            final int _cursorIndexOfBahayjoz = CursorUtil.getColumnIndexOrThrow(_cursor, "bahayjoz");
            final int _cursorIndexOfJam = CursorUtil.getColumnIndexOrThrow(_cursor, "jam");
            final int _cursorIndexOfTakhfif = CursorUtil.getColumnIndexOrThrow(_cursor, "takhfif");
            final int _cursorIndexOfPromoshen = CursorUtil.getColumnIndexOrThrow(_cursor, "promoshen");
            final int _cursorIndexOfAvarez = CursorUtil.getColumnIndexOrThrow(_cursor, "avarez");
            final int _cursorIndexOfTafifHajmi = CursorUtil.getColumnIndexOrThrow(_cursor, "tafifHajmi");
            final int _cursorIndexOfBahaykol = CursorUtil.getColumnIndexOrThrow(_cursor, "bahaykol");
            final int _cursorIndexOfNumberFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "NumberFactor");
            final int _cursorIndexOfRdf = CursorUtil.getColumnIndexOrThrow(_cursor, "rdf");
            final int _cursorIndexOfShka = CursorUtil.getColumnIndexOrThrow(_cursor, "shka");
            final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
            // Presized to the cursor's row count. When no row matches, the loop never runs and an
            // empty list, not null, is returned.
            final List<ItemsFactor> _result = new ArrayList<ItemsFactor>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ItemsFactor _item;
                _item = new ItemsFactor();
                final Integer _tmpIddatabase;
                // The isNull check keeps a NULL id as null. getInt alone would turn it into 0,
                // which can't be told apart from a real id of 0.
                if (_cursor.isNull(_cursorIndexOfIddatabase)) {
                    _tmpIddatabase = null;
                } else {
                    _tmpIddatabase = _cursor.getInt(_cursorIndexOfIddatabase);
                }
                _item.setIddatabase(_tmpIddatabase);
                final String _tmpNamekala;
                // getString already yields null for a NULL column, so the text fields need no
                // isNull check.
                _tmpNamekala = _cursor.getString(_cursorIndexOfNamekala);
                _item.setNamekala(_tmpNamekala);
                final String _tmpManhesab;
                _tmpManhesab = _cursor.getString(_cursorIndexOfManhesab);
                _item.setManhesab(_tmpManhesab);
                final String _tmpVahed;
                _tmpVahed = _cursor.getString(_cursorIndexOfVahed);
                _item.setVahed(_tmpVahed);
                final String _tmpJoz;
                _tmpJoz = _cursor.getString(_cursorIndexOfJoz);
                _item.setJoz(_tmpJoz);
                final String _tmpKol;
                _tmpKol = _cursor.getString(_cursorIndexOfKol);
                _item.setKol(_tmpKol);
                final String _tmpMohtava;
                _tmpMohtava = _cursor.getString(_cursorIndexOfMohtava);
                _item.setMohtava(_tmpMohtava);
                final String _tmpVahsanj;
                _tmpVahsanj = _cursor.getString(_cursorIndexOfVahsanj);
                _item.setVahsanj(_tmpVahsanj);
                final String _tmpBahayjoz;
                _tmpBahayjoz = _cursor.getString(_cursorIndexOfBahayjoz);
                _item.setBahayjoz(_tmpBahayjoz);
                final String _tmpJam;
                _tmpJam = _cursor.getString(_cursorIndexOfJam);
                _item.setJam(_tmpJam);
                final String _tmpTakhfif;
                _tmpTakhfif = _cursor.getString(_cursorIndexOfTakhfif);
                _item.setTakhfif(_tmpTakhfif);
                final String _tmpPromoshen;
                _tmpPromoshen = _cursor.getString(_cursorIndexOfPromoshen);
                _item.setPromoshen(_tmpPromoshen);
                final String _tmpAvarez;
                _tmpAvarez = _cursor.getString(_cursorIndexOfAvarez);
                _item.setAvarez(_tmpAvarez);
                final String _tmpTafifHajmi;
                _tmpTafifHajmi = _cursor.getString(_cursorIndexOfTafifHajmi);
                _item.setTafifHajmi(_tmpTafifHajmi);
                final String _tmpBahaykol;
                _tmpBahaykol = _cursor.getString(_cursorIndexOfBahaykol);
                _item.setBahaykol(_tmpBahaykol);
                final String _tmpNumberFactor;
                _tmpNumberFactor = _cursor.getString(_cursorIndexOfNumberFactor);
                _item.setNumberFactor(_tmpNumberFactor);
                final String _tmpRdf;
                _tmpRdf = _cursor.getString(_cursorIndexOfRdf);
                _item.setRdf(_tmpRdf);
                final String _tmpShka;
                _tmpShka = _cursor.getString(_cursorIndexOfShka);
                _item.setShka(_tmpShka);
                final String _tmpTax;
                _tmpTax = _cursor.getString(_cursorIndexOfTax);
                _item.setTax(_tmpTax);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both calls run even when a column lookup or a setter throws, so the cursor is closed
            // and the query goes back to the pool in every case.
            _cursor.close();
            _statement.release();
        }
    }
}
