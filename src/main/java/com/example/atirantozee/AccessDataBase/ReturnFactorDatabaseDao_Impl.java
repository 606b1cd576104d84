/*
 * Data-access implementation that stores, updates, deletes and reads ReturnFactorDatabase rows
 * through Room on an SQLite table of the same name. Writes go through three entity adapters
 * (insert-or-replace, delete by iddatabase, full-row update by iddatabase) and two shared
 * statements (delete everything, delete by idfactor), all built once in the constructor and
 * reused. Every write method runs inside its own transaction: begin, execute, mark successful,
 * end, so a thrown exception rolls the write back. The single read method binds an idfactor, walks
 * the cursor and copies each of the 29 columns into a new entity, closing the cursor and releasing
 * the query in a finally block.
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

import com.example.atirantozee.Tables.ReturnFactorDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one database handle plus prebuilt statement helpers, so an instance is tied to a single
 * RoomDatabase and its write methods share those helpers rather than compiling SQL per call.
 */
public final class ReturnFactorDatabaseDao_Impl implements ReturnFactorDatabaseDao {
    /**
     * Database the adapters and statements were created against; every method begins, commits and
     * ends its transactions on this same handle.
     */
    private final RoomDatabase __db;

    /**
     * Adapter that binds all 29 entity properties and runs the INSERT OR REPLACE built below; used
     * only by Inser_ReturnFactorDatabaseDao.
     */
    private final EntityInsertionAdapter<ReturnFactorDatabase> __insertionAdapterOfReturnFactorDatabase;

    /**
     * Adapter that deletes by iddatabase alone; every other property of the passed entity is
     * ignored.
     */
    private final EntityDeletionOrUpdateAdapter<ReturnFactorDatabase> __deletionAdapterOfReturnFactorDatabase;

    /**
     * Adapter that rewrites every column of the row whose iddatabase matches the entity's own
     * iddatabase.
     */
    private final EntityDeletionOrUpdateAdapter<ReturnFactorDatabase> __updateAdapterOfReturnFactorDatabase;

    /**
     * Reusable compiled statement that empties the whole table; it takes no arguments.
     */
    private final SharedSQLiteStatement __preparedStmtOfNukeTable;

    /**
     * Reusable compiled statement that deletes by idfactor; its single placeholder is bound fresh
     * on each DelById call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelById;

    /**
     * Builds every adapter and statement up front; each only stores its SQL here, and the
     * statement is prepared against __db when it is first acquired.
     */
    public ReturnFactorDatabaseDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Column order in the INSERT and the bind positions below must stay in step: position n in
        // bind fills the n-th column named in the query.
        this.__insertionAdapterOfReturnFactorDatabase = new EntityInsertionAdapter<ReturnFactorDatabase>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that when the new row clashes with an existing row on a
                // primary-key or unique constraint, SQLite deletes the old row and inserts this
                // one instead of failing.
                return "INSERT OR REPLACE INTO `ReturnFactorDatabase` (`iddatabase`,`idfactor`,`naka`,`bahayjoz`,`shka`,`bahaykol`,`bahaykolret`,`vahed`,`joz`,`kol`,`rdf`,`retvahed`,`retjoz`,`retkol`,`mohva`,`activerow`,`vahsang`,`avarez`,`avarezret`,`tafif`,`tafifret`,`poromotion`,`poromotionret`,`tafifHajmi`,`tafifHajmiret`,`tax`,`tamamshode`,`maliatavarezret`,`Desc`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReturnFactorDatabase value) {
                // iddatabase is a nullable Integer, so a null is sent as SQL NULL and any other
                // value is widened to long for bindLong.
                if (value.getIddatabase() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getIddatabase());
                }
                // The remaining 28 properties are all Strings; each follows the same rule, NULL
                // when the getter returns null, otherwise the text as is.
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
                if (value.getBahaykolret() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBahaykolret());
                }
                if (value.getVahed() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getVahed());
                }
                if (value.getJoz() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getJoz());
                }
                if (value.getKol() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getKol());
                }
                if (value.getRdf() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getRdf());
                }
                if (value.getRet_vahed() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getRet_vahed());
                }
                if (value.getRet_joz() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getRet_joz());
                }
                if (value.getRet_kol() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getRet_kol());
                }
                if (value.getMohva() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getMohva());
                }
                if (value.getActiverow() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getActiverow());
                }
                if (value.getVahsang() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getVahsang());
                }
                if (value.getAvarez() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getAvarez());
                }
                if (value.getAvarezret() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getAvarezret());
                }
                if (value.getTafif() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getTafif());
                }
                if (value.getTafifret() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getTafifret());
                }
                if (value.getPoromotion() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getPoromotion());
                }
                if (value.getPoromotionret() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getPoromotionret());
                }
                if (value.getTafifHajmi() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getTafifHajmi());
                }
                if (value.getTafifHajmiret() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getTafifHajmiret());
                }
                if (value.getTax() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getTax());
                }
                if (value.getTamamshode() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getTamamshode());
                }
                if (value.getMaliatavarezret() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getMaliatavarezret());
                }
                // Desc is the last of the 29 placeholders, matching the final `Desc` column in the
                // query.
                if (value.getDesc() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getDesc());
                }
            }
        };
        // Deletion reads only getIddatabase, so two entities with the same iddatabase delete the
        // same row whatever their other fields hold.
        this.__deletionAdapterOfReturnFactorDatabase = new EntityDeletionOrUpdateAdapter<ReturnFactorDatabase>(__db) {
            @Override
            public String createQuery() {
                // With a null iddatabase the comparison `= NULL` is never true in SQL, so such an
                // entity deletes nothing.
                return "DELETE FROM `ReturnFactorDatabase` WHERE `iddatabase` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReturnFactorDatabase value) {
                // Only placeholder 1 exists in the DELETE, hence only one bind.
                if (value.getIddatabase() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getIddatabase());
                }
            }
        };
        // Update writes all 29 columns, so a property left null on the entity overwrites the
        // stored value with NULL rather than keeping it.
        this.__updateAdapterOfReturnFactorDatabase = new EntityDeletionOrUpdateAdapter<ReturnFactorDatabase>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw, undoing this statement; the
                // method's transaction is then never marked successful and is rolled back.
                return "UPDATE OR ABORT `ReturnFactorDatabase` SET `iddatabase` = ?,`idfactor` = ?,`naka` = ?,`bahayjoz` = ?,`shka` = ?,`bahaykol` = ?,`bahaykolret` = ?,`vahed` = ?,`joz` = ?,`kol` = ?,`rdf` = ?,`retvahed` = ?,`retjoz` = ?,`retkol` = ?,`mohva` = ?,`activerow` = ?,`vahsang` = ?,`avarez` = ?,`avarezret` = ?,`tafif` = ?,`tafifret` = ?,`poromotion` = ?,`poromotionret` = ?,`tafifHajmi` = ?,`tafifHajmiret` = ?,`tax` = ?,`tamamshode` = ?,`maliatavarezret` = ?,`Desc` = ? WHERE `iddatabase` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReturnFactorDatabase value) {
                // Positions 1 to 29 bind the SET values in the same order as the insert adapter;
                // position 30 is the WHERE key.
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
                if (value.getBahaykolret() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBahaykolret());
                }
                if (value.getVahed() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getVahed());
                }
                if (value.getJoz() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getJoz());
                }
                if (value.getKol() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getKol());
                }
                if (value.getRdf() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getRdf());
                }
                if (value.getRet_vahed() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getRet_vahed());
                }
                if (value.getRet_joz() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getRet_joz());
                }
                if (value.getRet_kol() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getRet_kol());
                }
                if (value.getMohva() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getMohva());
                }
                if (value.getActiverow() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getActiverow());
                }
                if (value.getVahsang() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getVahsang());
                }
                if (value.getAvarez() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getAvarez());
                }
                if (value.getAvarezret() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getAvarezret());
                }
                if (value.getTafif() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getTafif());
                }
                if (value.getTafifret() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getTafifret());
                }
                if (value.getPoromotion() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getPoromotion());
                }
                if (value.getPoromotionret() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getPoromotionret());
                }
                if (value.getTafifHajmi() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getTafifHajmi());
                }
                if (value.getTafifHajmiret() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getTafifHajmiret());
                }
                if (value.getTax() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getTax());
                }
                if (value.getTamamshode() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getTamamshode());
                }
                if (value.getMaliatavarezret() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getMaliatavarezret());
                }
                if (value.getDesc() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getDesc());
                }
                // The key is bound a second time for the WHERE clause. Example: an entity with
                // iddatabase 7 binds 7 at positions 1 and 30, so the row with iddatabase 7 is
                // rewritten with its key unchanged; if no row has 7, nothing changes and no error
                // is raised.
                if (value.getIddatabase() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, value.getIddatabase());
                }
            }
        };
        // Shared statement for wiping the table; acquire and release around each use let it be
        // reused between calls.
        this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in the table is removed.
                final String _query = "DELETE FROM ReturnFactorDatabase";
                return _query;
            }
        };
        // Shared statement for deleting by idfactor; its argument is bound after acquire on each
        // call.
        this.__preparedStmtOfDelById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on idfactor, not iddatabase, so every row with that idfactor goes,
                // however many there are.
                final String _query = "DELETE FROM ReturnFactorDatabase WHERE idfactor=?";
                return _query;
            }
        };
    }

    /**
     * Inserts or replaces one entity in its own transaction; the adapter acquires its statement,
     * binds all 29 values, executes and releases it.
     */
    @Override
    public void Inser_ReturnFactorDatabaseDao(final ReturnFactorDatabase anb) {
        // Room's check that this blocking call is not running inside a coroutine-based
        // transaction, where it would conflict with that transaction's thread handling.
        __db.assertNotSuspendingTransaction();
        // The write is wrapped in a transaction so that setTransactionSuccessful marks the only
        // path that commits.
        __db.beginTransaction();
        try {
            __insertionAdapterOfReturnFactorDatabase.insert(anb);
            // Reached only if insert did not throw; without it endTransaction would roll the
            // insert back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure: it commits if marked successful, otherwise rolls
            // back, and it must always pair with beginTransaction.
            __db.endTransaction();
        }
    }

    /**
     * Deletes the row whose iddatabase equals the entity's, in the same begin, mark, end pattern
     * as the insert.
     */
    @Override
    public void Delet_Anbar(final ReturnFactorDatabase anb) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows affected, but that count is dropped here, so
            // callers cannot tell whether a row was found.
            __deletionAdapterOfReturnFactorDatabase.handle(anb);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Replaces the stored row matching the entity's iddatabase with all of the entity's values,
     * inside its own transaction.
     */
    @Override
    public void updataAnbar(final ReturnFactorDatabase anb) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // As with delete, the affected-row count is discarded; an unknown iddatabase finishes
            // silently with zero rows changed.
            __updateAdapterOfReturnFactorDatabase.handle(anb);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes every row from the table in one transaction.
     */
    @Override
    public void nukeTable() {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement; it is given back by release in the
        // finally block so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of deleted rows, which this method ignores.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release follows endTransaction inside finally so the statement returns to the shared
            // slot even when the delete throws.
            __preparedStmtOfNukeTable.release(_stmt);
        }
    }

    /**
     * Deletes every row whose idfactor equals idFactor, using the shared statement with one bound
     * argument.
     */
    @Override
    public void DelById(final String idFactor) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelById.acquire();
        int _argIndex = 1;
        // A null idFactor binds SQL NULL, and `idfactor=NULL` is never true, so that call deletes
        // nothing.
        if (idFactor == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, idFactor);
        }
        // The argument is bound before the transaction starts; binding does not touch table data,
        // so only the execute needs the transaction.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Returns the statement for reuse; it must come after execution and on every path,
            // which the finally guarantees.
            __preparedStmtOfDelById.release(_stmt);
        }
    }

    /**
     * Returns all rows whose idfactor equals ID, each as a fresh ReturnFactorDatabase; no rows
     * gives an empty list, never null.
     */
    @Override
    public List<ReturnFactorDatabase> ReturnFactorDatabaseDaoDao(final String ID) {
        // SELECT * relies on the table's column names matching the names looked up below; column
        // order does not matter because indexes are resolved by name.
        final String _sql = "SELECT * from ReturnFactorDatabase WHERE idfactor=?";
        // acquire takes a pooled query object sized for one argument; it must be released after
        // use, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null ID binds SQL NULL, so the comparison matches nothing and the method returns an
        // empty list.
        if (ID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ID);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query outside a transaction; false asks Room not to copy the cursor, and null
        // passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is resolved once before the loop; getColumnIndexOrThrow throws if
            // a column is absent, so a schema missing any of these 29 names fails before any row
            // is read.
            final int _cursorIndexOfIddatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "iddatabase");
            final int _cursorIndexOfIdfactor = CursorUtil.getColumnIndexOrThrow(_cursor, "idfactor");
            final int _cursorIndexOfNaka = CursorUtil.getColumnIndexOrThrow(_cursor, "naka");
            final int _cursorIndexOfBahayjoz = CursorUtil.getColumnIndexOrThrow(_cursor, "bahayjoz");
            final int _cursorIndexOfShka = CursorUtil.getColumnIndexOrThrow(_cursor, "shka");
            final int _cursorIndexOfBahaykol = CursorUtil.getColumnIndexOrThrow(_cursor, "bahaykol");
            final int _cursorIndexOfBahaykolret = CursorUtil.getColumnIndexOrThrow(_cursor, "bahaykolret");
            final int _cursorIndexOfVahed = CursorUtil.getColumnIndexOrThrow(_cursor, "vahed");
            final int _cursorIndexOfJoz = CursorUtil.getColumnIndexOrThrow(_cursor, "joz");
            final int _cursorIndexOfKol = CursorUtil.getColumnIndexOrThrow(_cursor, "kol");
            final int _cursorIndexOfRdf = CursorUtil.getColumnIndexOrThrow(_cursor, "rdf");
            final int _cursorIndexOfRetVahed = CursorUtil.getColumnIndexOrThrow(_cursor, "retvahed");
            final int _cursorIndexOfRetJoz = CursorUtil.getColumnIndexOrThrow(_cursor, "retjoz");
            final int _cursorIndexOfRetKol = CursorUtil.getColumnIndexOrThrow(_cursor, "retkol");
            final int _cursorIndexOfMohva = CursorUtil.getColumnIndexOrThrow(_cursor, "mohva");
            final int _cursorIndexOfActiverow = CursorUtil.getColumnIndexOrThrow(_cursor, "activerow");
            final int _cursorIndexOfVahsang = CursorUtil.getColumnIndexOrThrow(_cursor, "vahsang");
            final int _cursorIndexOfAvarez = CursorUtil.getColumnIndexOrThrow(_cursor, "avarez");
            final int _cursorIndexOfAvarezret = CursorUtil.getColumnIndexOrThrow(_cursor, "avarezret");
            final int _cursorIndexOfTafif = CursorUtil.getColumnIndexOrThrow(_cursor, "tafif");
            final int _cursorIndexOfTafifret = CursorUtil.getColumnIndexOrThrow(_cursor, "tafifret");
            final int _cursorIndexOfPoromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "poromotion");
            final int _cursorIndexOfPoromotionret = CursorUtil.getColumnIndexOrThrow(_cursor, "poromotionret");
            final int _cursorIndexOfTafifHajmi = CursorUtil.getColumnIndexOrThrow(_cursor, "tafifHajmi");
            final int _cursorIndexOfTafifHajmiret = CursorUtil.getColumnIndexOrThrow(_cursor, "tafifHajmiret");
            final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
            final int _cursorIndexOfTamamshode = CursorUtil.getColumnIndexOrThrow(_cursor, "tamamshode");
            final int _cursorIndexOfMaliatavarezret = CursorUtil.getColumnIndexOrThrow(_cursor, "maliatavarezret");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "Desc");
            // The list is presized from the cursor's row count; for example, 3 matching rows give
            // an ArrayList of capacity 3 that ends holding 3 entities.
            final List<ReturnFactorDatabase> _result = new ArrayList<ReturnFactorDatabase>(_cursor.getCount());
            // moveToNext starts before the first row and returns false after the last, so every
            // row is visited once and an empty cursor skips the loop.
            while(_cursor.moveToNext()) {
                final ReturnFactorDatabase _item;
                _item = new ReturnFactorDatabase();
                final Integer _tmpIddatabase;
                // getInt would turn NULL into 0, so isNull is checked first to keep a missing key
                // as null instead of a misleading 0.
                if (_cursor.isNull(_cursorIndexOfIddatabase)) {
                    _tmpIddatabase = null;
                } else {
                    _tmpIddatabase = _cursor.getInt(_cursorIndexOfIddatabase);
                }
                _item.setIddatabase(_tmpIddatabase);
                // getString already yields null for a NULL column, so the String properties need
                // no isNull check.
                _item.setIdfactor(_cursor.getString(_cursorIndexOfIdfactor));
                _item.setNaka(_cursor.getString(_cursorIndexOfNaka));
                _item.setBahayjoz(_cursor.getString(_cursorIndexOfBahayjoz));
                _item.setShka(_cursor.getString(_cursorIndexOfShka));
                _item.setBahaykol(_cursor.getString(_cursorIndexOfBahaykol));
                _item.setBahaykolret(_cursor.getString(_cursorIndexOfBahaykolret));
                _item.setVahed(_cursor.getString(_cursorIndexOfVahed));
                _item.setJoz(_cursor.getString(_cursorIndexOfJoz));
                _item.setKol(_cursor.getString(_cursorIndexOfKol));
                _item.setRdf(_cursor.getString(_cursorIndexOfRdf));
                _item.setRet_vahed(_cursor.getString(_cursorIndexOfRetVahed));
                _item.setRet_joz(_cursor.getString(_cursorIndexOfRetJoz));
                _item.setRet_kol(_cursor.getString(_cursorIndexOfRetKol));
                _item.setMohva(_cursor.getString(_cursorIndexOfMohva));
                _item.setActiverow(_cursor.getString(_cursorIndexOfActiverow));
                _item.setVahsang(_cursor.getString(_cursorIndexOfVahsang));
                _item.setAvarez(_cursor.getString(_cursorIndexOfAvarez));
                _item.setAvarezret(_cursor.getString(_cursorIndexOfAvarezret));
                _item.setTafif(_cursor.getString(_cursorIndexOfTafif));
                _item.setTafifret(_cursor.getString(_cursorIndexOfTafifret));
                _item.setPoromotion(_cursor.getString(_cursorIndexOfPoromotion));
                _item.setPoromotionret(_cursor.getString(_cursorIndexOfPoromotionret));
                _item.setTafifHajmi(_cursor.getString(_cursorIndexOfTafifHajmi));
                _item.setTafifHajmiret(_cursor.getString(_cursorIndexOfTafifHajmiret));
                _item.setTax(_cursor.getString(_cursorIndexOfTax));
                _item.setTamamshode(_cursor.getString(_cursorIndexOfTamamshode));
                _item.setMaliatavarezret(_cursor.getString(_cursorIndexOfMaliatavarezret));
                _item.setDesc(_cursor.getString(_cursorIndexOfDesc));
                _result.add(_item);
            }
            // The list is returned from inside try, and the finally block still closes the cursor
            // and releases the query before the caller receives it.
            return _result;
        } finally {
            // Closing the cursor frees its SQLite resources; it is done before releasing the
            // pooled statement, and it runs even when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }
}
