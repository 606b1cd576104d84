/*
 * Implements the abstract dataabse for Room. It supplies the SQLite open helper whose delegate
 * creates, drops, opens and checks twenty tables plus Room's master table, and an invalidation
 * tracker that watches the same twenty tables. It also provides a bulk clear that deletes every
 * row in one transaction, and twenty DAO accessors that each build their implementation once and
 * then share it. Room calls createOpenHelper and createInvalidationTracker while building the
 * database; the delegate callbacks run later, when the file is opened, created or migrated. Each
 * table's name and columns are written three times, in the CREATE statements, the validation maps
 * and the tracker list, and all three must match.
 */
package com.example.atirantozee;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.atirantozee.AccessDataBase.BankDao;
import com.example.atirantozee.AccessDataBase.BankDao_Impl;
import com.example.atirantozee.AccessDataBase.DetailFactorDao;
import com.example.atirantozee.AccessDataBase.DetailFactorDao_Impl;
import com.example.atirantozee.AccessDataBase.FactorsinToursDao;
import com.example.atirantozee.AccessDataBase.FactorsinToursDao_Impl;
import com.example.atirantozee.AccessDataBase.GroupDao;
import com.example.atirantozee.AccessDataBase.GroupDao_Impl;
import com.example.atirantozee.AccessDataBase.HeaderDaryaftDao;
import com.example.atirantozee.AccessDataBase.HeaderDaryaftDao_Impl;
import com.example.atirantozee.AccessDataBase.ItemsDaryaftCheckDao;
import com.example.atirantozee.AccessDataBase.ItemsDaryaftCheckDao_Impl;
import com.example.atirantozee.AccessDataBase.ItemsDaryaftPosesDao;
import com.example.atirantozee.AccessDataBase.ItemsDaryaftPosesDao_Impl;
import com.example.atirantozee.AccessDataBase.ItemsFactorDao;
import com.example.atirantozee.AccessDataBase.ItemsFactorDao_Impl;
import com.example.atirantozee.AccessDataBase.ItemsSargamDao;
import com.example.atirantozee.AccessDataBase.ItemsSargamDao_Impl;
import com.example.atirantozee.AccessDataBase.LinesDao;
import com.example.atirantozee.AccessDataBase.LinesDao_Impl;
import com.example.atirantozee.AccessDataBase.LocTblDao;
import com.example.atirantozee.AccessDataBase.LocTblDao_Impl;
import com.example.atirantozee.AccessDataBase.PosesDao;
import com.example.atirantozee.AccessDataBase.PosesDao_Impl;
import com.example.atirantozee.AccessDataBase.ProductCustomerDao;
import com.example.atirantozee.AccessDataBase.ProductCustomerDao_Impl;
import com.example.atirantozee.AccessDataBase.ProductDao;
import com.example.atirantozee.AccessDataBase.ProductDao_Impl;
import com.example.atirantozee.AccessDataBase.RetournReasonDao;
import com.example.atirantozee.AccessDataBase.RetournReasonDao_Impl;
import com.example.atirantozee.AccessDataBase.ReturnCustomerDao;
import com.example.atirantozee.AccessDataBase.ReturnCustomerDao_Impl;
import com.example.atirantozee.AccessDataBase.ReturnFactHeaderDao;
import com.example.atirantozee.AccessDataBase.ReturnFactHeaderDao_Impl;
import com.example.atirantozee.AccessDataBase.ReturnFactorDao;
import com.example.atirantozee.AccessDataBase.ReturnFactorDao_Impl;
import com.example.atirantozee.AccessDataBase.ReturnFactorDatabaseDao;
import com.example.atirantozee.AccessDataBase.ReturnFactorDatabaseDao_Impl;
import com.example.atirantozee.AccessDataBase.ToursDao;
import com.example.atirantozee.AccessDataBase.ToursDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are silenced for the whole class. The class is final, extends
 * dataabse, and overrides its open-helper, tracker, clear and DAO accessor methods.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class dataabse_Impl extends dataabse {
  // Each DAO field starts null and is assigned only inside its accessor's synchronized block, and
  // only while still null, so it is written at most once. Volatile lets other threads see the
  // finished reference on the unlocked fast path. This field backs FactorsinToursDao_A.
  private volatile FactorsinToursDao _factorsinToursDao;

  // Backs ItemsFactorDao_A; it is filled once, lazily, by the same double-checked pattern as the
  // field above.
  private volatile ItemsFactorDao _itemsFactorDao;

  // Backs ItemsSargamDao_A; it stays null until that accessor is first called.
  private volatile ItemsSargamDao _itemsSargamDao;

  // Backs RetournReasonDao_A; it is filled once under the lock on this database object.
  private volatile RetournReasonDao _retournReasonDao;

  // Backs ToursDao_A; it is written only inside that accessor's synchronized block.
  private volatile ToursDao _toursDao;

  // Backs DetailFactorDao_A; it stays null until first use, then holds the one shared instance.
  private volatile DetailFactorDao _detailFactorDao;

  // Backs LinesDao_A; it uses the same lazy, once-only fill as the other DAO fields.
  private volatile LinesDao _linesDao;

  // Backs PosesDao_A; it is filled once and then read without taking the lock.
  private volatile PosesDao _posesDao;

  // Backs ProductDao_A; it is filled lazily under the lock on this object.
  private volatile ProductDao _productDao;

  // Backs GroupDao_A; it stays null until that accessor runs for the first time.
  private volatile GroupDao _groupDao;

  // Backs ReturnFactorDao_A; it is written once inside the accessor's synchronized block.
  private volatile ReturnFactorDao _returnFactorDao;

  // Backs ReturnCustomerDao_A; it uses the same double-checked lazy fill as the rest.
  private volatile ReturnCustomerDao _returnCustomerDao;

  // Backs ProductCustomerDao_A; it holds the single shared instance after the first call.
  private volatile ProductCustomerDao _productCustomerDao;

  // Backs DetailFactHeaderDao_A, whose return type is ReturnFactHeaderDao; it is filled once on
  // first call.
  private volatile ReturnFactHeaderDao _returnFactHeaderDao;

  // Backs ReturnFactorDatabaseDao_A; it stays null until that accessor is first called.
  private volatile ReturnFactorDatabaseDao _returnFactorDatabaseDao;

  // Backs BankDao_A; it is filled once under the lock on this database object.
  private volatile BankDao _bankDao;

  // Backs HeaderDaryaftDao_A; it is written only inside that accessor's synchronized block.
  private volatile HeaderDaryaftDao _headerDaryaftDao;

  // Backs ItemsDaryaftCheckDao_A; it uses the same lazy, once-only fill as the other DAO fields.
  private volatile ItemsDaryaftCheckDao _itemsDaryaftCheckDao;

  // Backs ItemsDaryaftPosesDao_A; it is filled once and then read on the unlocked path.
  private volatile ItemsDaryaftPosesDao _itemsDaryaftPosesDao;

  // Backs LocTblDao_A, the last of the twenty cached DAO references.
  private volatile LocTblDao _locTblDao;

  // Builds the helper that opens the database file. A RoomOpenHelper callback wraps an anonymous
  // delegate that holds all the schema knowledge. That callback and the configured database name
  // go into a SupportSQLiteOpenHelper.Configuration, which the configured factory turns into the
  // real helper. Nothing opens the file here. Creation, validation and opening happen later, when
  // Room first asks the helper for a readable or writable database.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number given to the delegate is the schema version Room passes down to the open helper.
    // When a file stored with a different version is opened, Room looks for migrations or falls
    // back to dropAllTables. The two strings after the delegate are the identity hash and the
    // legacy hash. The first must equal the value written into room_master_table in
    // createAllTables, because on open RoomOpenHelper compares the stored value with it. If the
    // schema strings here change, the version, the hash and the validation maps must change with
    // them.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      // Runs only when the database is new or after a destructive drop. It creates the twenty
      // tables, then records the identity hash. IF NOT EXISTS makes a repeated run leave existing
      // tables and their rows untouched. Every table uses iddatabase INTEGER PRIMARY KEY
      // AUTOINCREMENT, so SQLite assigns row ids itself and never reuses an id, even after rows
      // are deleted.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This is the widest table, with 38 columns. Only status, Emza, AddressEmaz and SortItem
        // are NOT NULL, so an insert that leaves any of them null fails with a constraint error.
        // PreviousDebtCustomer and TotalAccountBalance are nullable INTEGERs, and the rest are
        // nullable TEXT. Backticks quote every name, which is what lets the column named Desc, an
        // SQL keyword, be used as a plain column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FactorsinTours` (`iddatabase` INTEGER PRIMARY KEY AUTOINCREMENT, `numberfactor` TEXT, `tamamshode` TEXT, `latReson` TEXT, `lngReson` TEXT, `ReciverMember` TEXT, `idreason` TEXT, `textreson` TEXT, `status` TEXT NOT NULL, `namemoshtaree` TEXT, `tel1` TEXT, `tel2` TEXT, `mobile` TEXT, `manCustomer` TEXT, `lat` TEXT, `lng` TEXT, `Shmo` TEXT, `address` TEXT, `AddressCustomer` TEXT, `IdCartCustomer` TEXT, `EconomicCode` TEXT, `Description` TEXT, `Footnote` TEXT, `NameCustomer` TEXT, `CreateDateSaleInvoice` TEXT, `CreateTimeSaleInvoice` TEXT, `PreviousDebtCustomer` INTEGER, `TotalAccountBalance` INTEGER, `numbermojavez` TEXT, `id` TEXT, `Desc` TEXT, `kol` TEXT, `date` TEXT, `sumAll` TEXT, `barbari` TEXT, `Emza` TEXT NOT NULL, `AddressEmaz` TEXT NOT NULL, `SortItem` INTEGER NOT NULL)");
        // Nineteen columns, all nullable TEXT apart from the key, so every field of a row may be
        // absent. Amounts such as bahayjoz, jam and bahaykol are stored as text, so SQLite
        // compares and sorts them as strings, not numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemsFactor` (`iddatabase` INTEGER PRIMARY KEY AUTOINCREMENT, `namekala` TEXT, `manhesab` TEXT, `vahed` TEXT, `joz` TEXT, `kol` TEXT, `mohtava` TEXT, `Vahsanj` TEXT, `bahayjoz` TEXT, `jam` TEXT, `takhfif` TEXT, `promoshen` TEXT, `avarez` TEXT, `tafifHajmi` TEXT, `bahaykol` TEXT, `NumberFactor` TEXT, `rdf` TEXT, `shka` TEXT, `tax` TEXT)");
        // A small table of six columns. Every field except iddatabase is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemsSargam` (`iddatabase` INTEGER PRIMARY KEY AUTOINCREMENT, `namekala` TEXT, `mohtava` TEXT, `vahed` TEXT, `joz` TEXT, `kol` TEXT)");
        // Active is INTEGER NOT NULL, so every row must carry a value for it; name and id are
        // nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RetournReason` (`iddatabase` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `id` TEXT, `Active` INTEGER NOT NULL)");
        // Nine columns. All fields except the key are nullable TEXT, with no NOT NULL constraints
        // to satisfy on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tours` (`iddatabase` INTEGER PRIMARY KEY AUTOINCREMENT, `shomaremojavez` TEXT, `tedadfactors` TEXT, `tarikh` TEXT, `khodro` TEXT, `ranande` TEXT, `mamorpakhsh` TEXT, `maghsad` TEXT, `shomarefactor` TEXT)");
        // Ten nullable TEXT columns besides the key; none of them is constrained.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DetailFactor` (`iddatabase` INTEGER PRIMARY KEY AUTOINCREMENT, `numberfactor` TEXT, `jamfactor` TEXT, `takhfifat` TEXT, `barbari` TEXT, `tamamshode` TEXT, `date` TEXT, `avarez` TEXT, `sysId` TEXT, `sysName` TEXT)");
        // Only three columns, iddatabase, id and name. The table name is backtick-quoted like all
        // the others.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Lines` (`iddatabase` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `name` TEXT)");
        // nameBank, shomare, shomarepeygiri and posposition are NOT NULL. IsPda is a nullable
        // INTEGER, so it can hold null as well as a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Poses` (`iddatabase` INTEGER PRIMARY KEY AUTOINCREMENT, `nameBank` TEXT NOT NULL, `nameShobe` TEXT, `shomare` TEXT NOT NULL, `shomarepeygiri` TEXT NOT NULL, `id` TEXT, `price` TEXT, `posposition` INTEGER NOT NULL, `IsPda` INTEGER)");
        // Eighteen columns. The NOT NULL ones are sysLins, vah, joz, kol, Desc, Active,
        // ActiveSanad, IsSelectedCustomer and NumberFact; activeKala is the only nullable INTEGER
        // besides the key. Products_Customer below repeats this layout without sysLins.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Products` (`iddatabase` INTEGER PRIMARY KEY AUTOINCREMENT, `shka` TEXT, `naka` TEXT, `sysLins` TEXT NOT NULL, `coka` TEXT, `vahSanj` TEXT, `mohVah` TEXT, `group_rdf` TEXT, `typeId` TEXT, `activeKala` INTEGER, `vah` TEXT NOT NULL, `joz` TEXT NOT NULL, `kol` TEXT NOT NULL, `Desc` TEXT NOT NULL, `Active` INTEGER NOT NULL, `ActiveSanad` INTEGER NOT NULL, `IsSelectedCustomer` INTEGER NOT NULL, `NumberFact` TEXT NOT NULL)");
        // Holds Id and Name as nullable TEXT next to the key. SQLite treats column names
        // case-insensitively, so Id here does not clash with iddatabase.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Groups` (`iddatabase` INTEGER PRIMARY KEY AUTOINCREMENT, `Id` TEXT, `Name` TEXT)");
        // Twenty-eight columns. From retvahed onward every column is NOT NULL except mohva and
        // vahsang, so inserts must fill all of those. The earlier columns, idfactor through rdf,
        // may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReturnFactor` (`iddatabase` INTEGER PRIMARY KEY AUTOINCREMENT, `idfactor` TEXT, `naka` TEXT, `bahayjoz` TEXT, `shka` TEXT, `bahaykol` TEXT, `vahed` TEXT, `joz` TEXT, `kol` TEXT, `rdf` TEXT, `retvahed` TEXT NOT NULL, `retjoz` TEXT NOT NULL, `retkol` TEXT NOT NULL, `mohva` TEXT, `vahsang` TEXT, `tax` TEXT NOT NULL, `avarez` TEXT NOT NULL, `tafif` TEXT NOT NULL, `poromotion` TEXT NOT NULL, `poromotionret` TEXT NOT NULL, `tafifHajmi` TEXT NOT NULL, `tafifHajmiret` TEXT NOT NULL, `activerow` TEXT NOT NULL, `tamamshode` TEXT NOT NULL, `bahaykoledit` TEXT NOT NULL, `takhfifedit` TEXT NOT NULL, `maliatkoledit` TEXT NOT NULL, `Desc` TEXT NOT NULL)");
        // Six columns, of which only ActiveSanad (INTEGER) is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReturnCustomer` (`iddatabase` INTEGER PRIMARY KEY AUTOINCREMENT, `numberfactor` TEXT, `Desc` TEXT, `Lat` TEXT, `Lng` TEXT, `ActiveSanad` INTEGER NOT NULL)");
        // The same columns and constraints as Products minus sysLins, giving seventeen. Its name
        // contains an underscore, and that exact spelling must match in validation and in the
        // tracker list.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Products_Customer` (`iddatabase` INTEGER PRIMARY KEY AUTOINCREMENT, `shka` TEXT, `naka` TEXT, `coka` TEXT, `vahSanj` TEXT, `mohVah` TEXT, `group_rdf` TEXT, `typeId` TEXT, `activeKala` INTEGER, `vah` TEXT NOT NULL, `joz` TEXT NOT NULL, `kol` TEXT NOT NULL, `Desc` TEXT NOT NULL, `Active` INTEGER NOT NULL, `ActiveSanad` INTEGER NOT NULL, `IsSelectedCustomer` INTEGER NOT NULL, `NumberFact` TEXT NOT NULL)");
        // ActiveSanad, Numbermojavez, Emza and Price are NOT NULL; numberfactor, Desc, Lat and Lng
        // may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReturnFactHeader` (`iddatabase` INTEGER PRIMARY KEY AUTOINCREMENT, `numberfactor` TEXT, `Desc` TEXT, `Lat` TEXT, `Lng` TEXT, `ActiveSanad` INTEGER NOT NULL, `Numbermojavez` TEXT NOT NULL, `Emza` TEXT NOT NULL, `Price` TEXT NOT NULL)");
        // Twenty-nine columns, where only activerow is NOT NULL. Compare ReturnFactor, which is
        // stricter: a row valid here can fail there on any null ret or edit field.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReturnFactorDatabase` (`iddatabase` INTEGER PRIMARY KEY AUTOINCREMENT, `idfactor` TEXT, `naka` TEXT, `bahayjoz` TEXT, `shka` TEXT, `bahaykol` TEXT, `bahaykolret` TEXT, `vahed` TEXT, `joz` TEXT, `kol` TEXT, `rdf` TEXT, `retvahed` TEXT, `retjoz` TEXT, `retkol` TEXT, `mohva` TEXT, `activerow` TEXT NOT NULL, `vahsang` TEXT, `avarez` TEXT, `avarezret` TEXT, `tafif` TEXT, `tafifret` TEXT, `poromotion` TEXT, `poromotionret` TEXT, `tafifHajmi` TEXT, `tafifHajmiret` TEXT, `tax` TEXT, `tamamshode` TEXT, `maliatavarezret` TEXT, `Desc` TEXT)");
        // Every column except iddatabase and Id is NOT NULL, posposition included, so a row must
        // be complete before it can be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Banks` (`iddatabase` INTEGER PRIMARY KEY AUTOINCREMENT, `Id` TEXT, `Name` TEXT NOT NULL, `price` TEXT NOT NULL, `sardate` TEXT NOT NULL, `serial` TEXT NOT NULL, `SerialSayadi` TEXT NOT NULL, `shobe` TEXT NOT NULL, `shomare` TEXT NOT NULL, `posposition` INTEGER NOT NULL, `descchech` TEXT NOT NULL)");
        // ActiveSanad and Type_Price are NOT NULL. ValuePriceTakhfif and ValuePriceTakhfifPercent
        // are the schema's only REAL columns, so they store floating-point values rather than
        // text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HeaderDaryaft` (`iddatabase` INTEGER PRIMARY KEY AUTOINCREMENT, `ActiveSanad` INTEGER NOT NULL, `NumberFactor` TEXT, `ValuePriceTakhfif` REAL, `ValuePriceTakhfifPercent` REAL, `FlagTakhfif` INTEGER, `Desc` TEXT, `SumAll` TEXT, `Type_Price` TEXT NOT NULL, `SumCheck` TEXT, `SumPos` TEXT, `Naghd` TEXT)");
        // Twelve columns. Id and NumberFactor may be null; every other field, posposition
        // included, is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemsDaryaftCheck` (`iddatabase` INTEGER PRIMARY KEY AUTOINCREMENT, `Id` TEXT, `NumberFactor` TEXT, `Name` TEXT NOT NULL, `price` TEXT NOT NULL, `descchech` TEXT NOT NULL, `sardate` TEXT NOT NULL, `serial` TEXT NOT NULL, `SerialSayadi` TEXT NOT NULL, `shobe` TEXT NOT NULL, `shomare` TEXT NOT NULL, `posposition` INTEGER NOT NULL)");
        // Like Poses plus a NOT NULL Numberfactor, making five required fields: nameBank,
        // Numberfactor, shomare, shomarepeygiri and posposition.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemsDaryaftPoses` (`iddatabase` INTEGER PRIMARY KEY AUTOINCREMENT, `nameBank` TEXT NOT NULL, `Numberfactor` TEXT NOT NULL, `nameShobe` TEXT, `shomare` TEXT NOT NULL, `shomarepeygiri` TEXT NOT NULL, `id` TEXT, `price` TEXT, `posposition` INTEGER NOT NULL, `IsPda` INTEGER)");
        // Lat and Lng are TEXT, TimeDate is a nullable INTEGER, and date and time are kept as
        // separate TEXT columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocTbl` (`iddatabase` INTEGER PRIMARY KEY AUTOINCREMENT, `Lat` TEXT, `Lng` TEXT, `TimeDate` INTEGER, `date` TEXT, `time` TEXT)");
        // Room's own bookkeeping table. It is not one of the twenty user tables: dropAllTables
        // does not drop it, clearAllTables does not empty it, and the invalidation tracker does
        // not watch it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in the row with id 42. INSERT OR REPLACE overwrites that row
        // rather than adding another, so the table holds one hash row. This literal must stay
        // identical to the first hash string passed with the delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd44442a411a6825a217a8a69c2195674')");
      }

      // Called when Room rebuilds the database destructively instead of migrating it. It drops all
      // twenty tables, IF EXISTS tolerating ones already gone, and then notifies the callbacks. No
      // foreign keys link the tables, as the empty foreign-key sets in validation show, so the
      // drop order does not matter. room_master_table is left in place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `FactorsinTours`");
        _db.execSQL("DROP TABLE IF EXISTS `ItemsFactor`");
        _db.execSQL("DROP TABLE IF EXISTS `ItemsSargam`");
        _db.execSQL("DROP TABLE IF EXISTS `RetournReason`");
        _db.execSQL("DROP TABLE IF EXISTS `Tours`");
        _db.execSQL("DROP TABLE IF EXISTS `DetailFactor`");
        _db.execSQL("DROP TABLE IF EXISTS `Lines`");
        _db.execSQL("DROP TABLE IF EXISTS `Poses`");
        _db.execSQL("DROP TABLE IF EXISTS `Products`");
        _db.execSQL("DROP TABLE IF EXISTS `Groups`");
        _db.execSQL("DROP TABLE IF EXISTS `ReturnFactor`");
        _db.execSQL("DROP TABLE IF EXISTS `ReturnCustomer`");
        _db.execSQL("DROP TABLE IF EXISTS `Products_Customer`");
        _db.execSQL("DROP TABLE IF EXISTS `ReturnFactHeader`");
        _db.execSQL("DROP TABLE IF EXISTS `ReturnFactorDatabase`");
        _db.execSQL("DROP TABLE IF EXISTS `Banks`");
        _db.execSQL("DROP TABLE IF EXISTS `HeaderDaryaft`");
        _db.execSQL("DROP TABLE IF EXISTS `ItemsDaryaftCheck`");
        _db.execSQL("DROP TABLE IF EXISTS `ItemsDaryaftPoses`");
        _db.execSQL("DROP TABLE IF EXISTS `LocTbl`");
        // mCallbacks may be null when no callbacks were registered, so the null check guards the
        // loop. Each callback's onDestructiveMigration runs after every drop has finished, so
        // callbacks see an empty schema. The size is read once before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new database. It only forwards to registered
      // callbacks, in list order, so any seed data they insert lands in tables that already exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the database is opened, after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened handle in the base class field; the rest of the base class uses it for
        // later transactions and queries.
        mDatabase = _db;
        // The invalidation tracker is prepared before callbacks run, so writes made by an onOpen
        // callback are already seen by observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks are told about the open last, once the handle is stored and tracking is
            // ready.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. DBUtil.dropFtsSyncTriggers removes Room's full-text sync
      // triggers; this schema lists no shadow tables, so those triggers are for full-text tables
      // only.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares what the file really holds with the expected shape of each of the twenty tables,
      // in the same order they are created. It returns at the first mismatch, so a failure message
      // names one table only, and later tables go unchecked. A true result with a null message
      // means every table matched.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected columns are keyed by name in a HashMap, so the order of put calls does not
        // matter when comparing. The number given is only an initial capacity and equals the
        // column count; for this table, 38.
        final HashMap<String, TableInfo.Column> _columnsFactorsinTours = new HashMap<String, TableInfo.Column>(38);
        // TableInfo.Column takes the name, the declared type, whether it is NOT NULL, its
        // primary-key position (1 for iddatabase, 0 for all non-key columns), a default value
        // (none here) and where the definition came from. Each entry must agree with the CREATE
        // statement: for status, true matches its NOT NULL, and for tel1, false matches the plain
        // TEXT.
        _columnsFactorsinTours.put("iddatabase", new TableInfo.Column("iddatabase", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("numberfactor", new TableInfo.Column("numberfactor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("tamamshode", new TableInfo.Column("tamamshode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("latReson", new TableInfo.Column("latReson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("lngReson", new TableInfo.Column("lngReson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("ReciverMember", new TableInfo.Column("ReciverMember", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("idreason", new TableInfo.Column("idreason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("textreson", new TableInfo.Column("textreson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("namemoshtaree", new TableInfo.Column("namemoshtaree", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("tel1", new TableInfo.Column("tel1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("tel2", new TableInfo.Column("tel2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("manCustomer", new TableInfo.Column("manCustomer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("lng", new TableInfo.Column("lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("Shmo", new TableInfo.Column("Shmo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("AddressCustomer", new TableInfo.Column("AddressCustomer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("IdCartCustomer", new TableInfo.Column("IdCartCustomer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("EconomicCode", new TableInfo.Column("EconomicCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("Footnote", new TableInfo.Column("Footnote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("NameCustomer", new TableInfo.Column("NameCustomer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("CreateDateSaleInvoice", new TableInfo.Column("CreateDateSaleInvoice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("CreateTimeSaleInvoice", new TableInfo.Column("CreateTimeSaleInvoice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("PreviousDebtCustomer", new TableInfo.Column("PreviousDebtCustomer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("TotalAccountBalance", new TableInfo.Column("TotalAccountBalance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("numbermojavez", new TableInfo.Column("numbermojavez", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("Desc", new TableInfo.Column("Desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("kol", new TableInfo.Column("kol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("sumAll", new TableInfo.Column("sumAll", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("barbari", new TableInfo.Column("barbari", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("Emza", new TableInfo.Column("Emza", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("AddressEmaz", new TableInfo.Column("AddressEmaz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorsinTours.put("SortItem", new TableInfo.Column("SortItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so both sets are empty. The file's table must
        // have none either, or the comparison fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFactorsinTours = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFactorsinTours = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFactorsinTours = new TableInfo("FactorsinTours", _columnsFactorsinTours, _foreignKeysFactorsinTours, _indicesFactorsinTours);
        // TableInfo.read asks SQLite for the table's actual columns, foreign keys and indices. A
        // table missing from the file reads back with no columns and so fails the comparison.
        final TableInfo _existingFactorsinTours = TableInfo.read(_db, "FactorsinTours");
        // Equality covers the column set with each column's type, nullability and key position,
        // plus foreign keys and indices. One extra, missing or differently typed column is enough
        // to fail.
        if (! _infoFactorsinTours.equals(_existingFactorsinTours)) {
          // The message names the table and the entity class it maps, then prints the expected and
          // found descriptions, so a developer can diff them. Returning false here makes Room
          // refuse to open the database.
          return new RoomOpenHelper.ValidationResult(false, "FactorsinTours(com.example.atirantozee.Tables.FactorsinTours).\n"
                  + " Expected:\n" + _infoFactorsinTours + "\n"
                  + " Found:\n" + _existingFactorsinTours);
        }
        // ItemsFactor expects nineteen columns, all nullable TEXT apart from the INTEGER key at
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsItemsFactor = new HashMap<String, TableInfo.Column>(19);
        _columnsItemsFactor.put("iddatabase", new TableInfo.Column("iddatabase", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsFactor.put("namekala", new TableInfo.Column("namekala", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsFactor.put("manhesab", new TableInfo.Column("manhesab", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsFactor.put("vahed", new TableInfo.Column("vahed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsFactor.put("joz", new TableInfo.Column("joz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsFactor.put("kol", new TableInfo.Column("kol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsFactor.put("mohtava", new TableInfo.Column("mohtava", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsFactor.put("Vahsanj", new TableInfo.Column("Vahsanj", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsFactor.put("bahayjoz", new TableInfo.Column("bahayjoz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsFactor.put("jam", new TableInfo.Column("jam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsFactor.put("takhfif", new TableInfo.Column("takhfif", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsFactor.put("promoshen", new TableInfo.Column("promoshen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsFactor.put("avarez", new TableInfo.Column("avarez", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsFactor.put("tafifHajmi", new TableInfo.Column("tafifHajmi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsFactor.put("bahaykol", new TableInfo.Column("bahaykol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsFactor.put("NumberFactor", new TableInfo.Column("NumberFactor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsFactor.put("rdf", new TableInfo.Column("rdf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsFactor.put("shka", new TableInfo.Column("shka", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsFactor.put("tax", new TableInfo.Column("tax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemsFactor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemsFactor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemsFactor = new TableInfo("ItemsFactor", _columnsItemsFactor, _foreignKeysItemsFactor, _indicesItemsFactor);
        final TableInfo _existingItemsFactor = TableInfo.read(_db, "ItemsFactor");
        // Any difference between the file and the nineteen expected columns stops validation here,
        // before ItemsSargam is checked.
        if (! _infoItemsFactor.equals(_existingItemsFactor)) {
          return new RoomOpenHelper.ValidationResult(false, "ItemsFactor(com.example.atirantozee.Tables.ItemsFactor).\n"
                  + " Expected:\n" + _infoItemsFactor + "\n"
                  + " Found:\n" + _existingItemsFactor);
        }
        // Six expected columns; the capacity of 6 equals that count.
        final HashMap<String, TableInfo.Column> _columnsItemsSargam = new HashMap<String, TableInfo.Column>(6);
        _columnsItemsSargam.put("iddatabase", new TableInfo.Column("iddatabase", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsSargam.put("namekala", new TableInfo.Column("namekala", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsSargam.put("mohtava", new TableInfo.Column("mohtava", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsSargam.put("vahed", new TableInfo.Column("vahed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsSargam.put("joz", new TableInfo.Column("joz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsSargam.put("kol", new TableInfo.Column("kol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemsSargam = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemsSargam = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemsSargam = new TableInfo("ItemsSargam", _columnsItemsSargam, _foreignKeysItemsSargam, _indicesItemsSargam);
        final TableInfo _existingItemsSargam = TableInfo.read(_db, "ItemsSargam");
        if (! _infoItemsSargam.equals(_existingItemsSargam)) {
          return new RoomOpenHelper.ValidationResult(false, "ItemsSargam(com.example.atirantozee.Tables.ItemsSargam).\n"
                  + " Expected:\n" + _infoItemsSargam + "\n"
                  + " Found:\n" + _existingItemsSargam);
        }
        // Four columns. Active is the only one flagged NOT NULL, matching its CREATE definition.
        final HashMap<String, TableInfo.Column> _columnsRetournReason = new HashMap<String, TableInfo.Column>(4);
        _columnsRetournReason.put("iddatabase", new TableInfo.Column("iddatabase", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetournReason.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetournReason.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetournReason.put("Active", new TableInfo.Column("Active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetournReason = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRetournReason = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRetournReason = new TableInfo("RetournReason", _columnsRetournReason, _foreignKeysRetournReason, _indicesRetournReason);
        final TableInfo _existingRetournReason = TableInfo.read(_db, "RetournReason");
        if (! _infoRetournReason.equals(_existingRetournReason)) {
          return new RoomOpenHelper.ValidationResult(false, "RetournReason(com.example.atirantozee.Tables.RetournReason).\n"
                  + " Expected:\n" + _infoRetournReason + "\n"
                  + " Found:\n" + _existingRetournReason);
        }
        // Nine expected columns. Every non-key column is nullable, so the third argument is false
        // throughout.
        final HashMap<String, TableInfo.Column> _columnsTours = new HashMap<String, TableInfo.Column>(9);
        _columnsTours.put("iddatabase", new TableInfo.Column("iddatabase", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("shomaremojavez", new TableInfo.Column("shomaremojavez", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("tedadfactors", new TableInfo.Column("tedadfactors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("tarikh", new TableInfo.Column("tarikh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("khodro", new TableInfo.Column("khodro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("ranande", new TableInfo.Column("ranande", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("mamorpakhsh", new TableInfo.Column("mamorpakhsh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("maghsad", new TableInfo.Column("maghsad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("shomarefactor", new TableInfo.Column("shomarefactor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTours = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTours = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTours = new TableInfo("Tours", _columnsTours, _foreignKeysTours, _indicesTours);
        final TableInfo _existingTours = TableInfo.read(_db, "Tours");
        if (! _infoTours.equals(_existingTours)) {
          return new RoomOpenHelper.ValidationResult(false, "Tours(com.example.atirantozee.Tables.Tours).\n"
                  + " Expected:\n" + _infoTours + "\n"
                  + " Found:\n" + _existingTours);
        }
        // Ten expected columns, all nullable TEXT except the key.
        final HashMap<String, TableInfo.Column> _columnsDetailFactor = new HashMap<String, TableInfo.Column>(10);
        _columnsDetailFactor.put("iddatabase", new TableInfo.Column("iddatabase", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailFactor.put("numberfactor", new TableInfo.Column("numberfactor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailFactor.put("jamfactor", new TableInfo.Column("jamfactor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailFactor.put("takhfifat", new TableInfo.Column("takhfifat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailFactor.put("barbari", new TableInfo.Column("barbari", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailFactor.put("tamamshode", new TableInfo.Column("tamamshode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailFactor.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailFactor.put("avarez", new TableInfo.Column("avarez", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailFactor.put("sysId", new TableInfo.Column("sysId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetailFactor.put("sysName", new TableInfo.Column("sysName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDetailFactor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDetailFactor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDetailFactor = new TableInfo("DetailFactor", _columnsDetailFactor, _foreignKeysDetailFactor, _indicesDetailFactor);
        final TableInfo _existingDetailFactor = TableInfo.read(_db, "DetailFactor");
        if (! _infoDetailFactor.equals(_existingDetailFactor)) {
          return new RoomOpenHelper.ValidationResult(false, "DetailFactor(com.example.atirantozee.Tables.DetailFactor).\n"
                  + " Expected:\n" + _infoDetailFactor + "\n"
                  + " Found:\n" + _existingDetailFactor);
        }
        // Three expected columns; id and name must both be nullable TEXT to match.
        final HashMap<String, TableInfo.Column> _columnsLines = new HashMap<String, TableInfo.Column>(3);
        _columnsLines.put("iddatabase", new TableInfo.Column("iddatabase", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLines.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLines.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLines = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLines = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLines = new TableInfo("Lines", _columnsLines, _foreignKeysLines, _indicesLines);
        final TableInfo _existingLines = TableInfo.read(_db, "Lines");
        if (! _infoLines.equals(_existingLines)) {
          return new RoomOpenHelper.ValidationResult(false, "Lines(com.example.atirantozee.Tables.Lines).\n"
                  + " Expected:\n" + _infoLines + "\n"
                  + " Found:\n" + _existingLines);
        }
        // Nine expected columns. Here nameBank, shomare, shomarepeygiri and posposition carry true
        // for NOT NULL, and IsPda stays false.
        final HashMap<String, TableInfo.Column> _columnsPoses = new HashMap<String, TableInfo.Column>(9);
        _columnsPoses.put("iddatabase", new TableInfo.Column("iddatabase", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoses.put("nameBank", new TableInfo.Column("nameBank", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoses.put("nameShobe", new TableInfo.Column("nameShobe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoses.put("shomare", new TableInfo.Column("shomare", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoses.put("shomarepeygiri", new TableInfo.Column("shomarepeygiri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoses.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoses.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoses.put("posposition", new TableInfo.Column("posposition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoses.put("IsPda", new TableInfo.Column("IsPda", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoses = new TableInfo("Poses", _columnsPoses, _foreignKeysPoses, _indicesPoses);
        final TableInfo _existingPoses = TableInfo.read(_db, "Poses");
        if (! _infoPoses.equals(_existingPoses)) {
          return new RoomOpenHelper.ValidationResult(false, "Poses(com.example.atirantozee.Tables.Poses).\n"
                  + " Expected:\n" + _infoPoses + "\n"
                  + " Found:\n" + _existingPoses);
        }
        // Eighteen expected columns. The nine NOT NULL flags, sysLins through NumberFact, must
        // mirror the CREATE statement exactly, or opening fails.
        final HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(18);
        _columnsProducts.put("iddatabase", new TableInfo.Column("iddatabase", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("shka", new TableInfo.Column("shka", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("naka", new TableInfo.Column("naka", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("sysLins", new TableInfo.Column("sysLins", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("coka", new TableInfo.Column("coka", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("vahSanj", new TableInfo.Column("vahSanj", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("mohVah", new TableInfo.Column("mohVah", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("group_rdf", new TableInfo.Column("group_rdf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("typeId", new TableInfo.Column("typeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("activeKala", new TableInfo.Column("activeKala", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("vah", new TableInfo.Column("vah", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("joz", new TableInfo.Column("joz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("kol", new TableInfo.Column("kol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("Desc", new TableInfo.Column("Desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("Active", new TableInfo.Column("Active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("ActiveSanad", new TableInfo.Column("ActiveSanad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("IsSelectedCustomer", new TableInfo.Column("IsSelectedCustomer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("NumberFact", new TableInfo.Column("NumberFact", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducts = new TableInfo("Products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final TableInfo _existingProducts = TableInfo.read(_db, "Products");
        if (! _infoProducts.equals(_existingProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "Products(com.example.atirantozee.Tables.Products).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        // Three expected columns, where Id and Name keep their capitalised spelling.
        final HashMap<String, TableInfo.Column> _columnsGroups = new HashMap<String, TableInfo.Column>(3);
        _columnsGroups.put("iddatabase", new TableInfo.Column("iddatabase", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("Id", new TableInfo.Column("Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroups = new TableInfo("Groups", _columnsGroups, _foreignKeysGroups, _indicesGroups);
        final TableInfo _existingGroups = TableInfo.read(_db, "Groups");
        if (! _infoGroups.equals(_existingGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "Groups(com.example.atirantozee.Tables.Groups).\n"
                  + " Expected:\n" + _infoGroups + "\n"
                  + " Found:\n" + _existingGroups);
        }
        // Twenty-eight expected columns. Seventeen of them are flagged NOT NULL, matching every
        // ret, tax, discount, edit and Desc column in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsReturnFactor = new HashMap<String, TableInfo.Column>(28);
        _columnsReturnFactor.put("iddatabase", new TableInfo.Column("iddatabase", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("idfactor", new TableInfo.Column("idfactor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("naka", new TableInfo.Column("naka", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("bahayjoz", new TableInfo.Column("bahayjoz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("shka", new TableInfo.Column("shka", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("bahaykol", new TableInfo.Column("bahaykol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("vahed", new TableInfo.Column("vahed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("joz", new TableInfo.Column("joz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("kol", new TableInfo.Column("kol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("rdf", new TableInfo.Column("rdf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("retvahed", new TableInfo.Column("retvahed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("retjoz", new TableInfo.Column("retjoz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("retkol", new TableInfo.Column("retkol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("mohva", new TableInfo.Column("mohva", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("vahsang", new TableInfo.Column("vahsang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("tax", new TableInfo.Column("tax", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("avarez", new TableInfo.Column("avarez", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("tafif", new TableInfo.Column("tafif", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("poromotion", new TableInfo.Column("poromotion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("poromotionret", new TableInfo.Column("poromotionret", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("tafifHajmi", new TableInfo.Column("tafifHajmi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("tafifHajmiret", new TableInfo.Column("tafifHajmiret", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("activerow", new TableInfo.Column("activerow", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("tamamshode", new TableInfo.Column("tamamshode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("bahaykoledit", new TableInfo.Column("bahaykoledit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("takhfifedit", new TableInfo.Column("takhfifedit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("maliatkoledit", new TableInfo.Column("maliatkoledit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactor.put("Desc", new TableInfo.Column("Desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReturnFactor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReturnFactor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReturnFactor = new TableInfo("ReturnFactor", _columnsReturnFactor, _foreignKeysReturnFactor, _indicesReturnFactor);
        final TableInfo _existingReturnFactor = TableInfo.read(_db, "ReturnFactor");
        if (! _infoReturnFactor.equals(_existingReturnFactor)) {
          return new RoomOpenHelper.ValidationResult(false, "ReturnFactor(com.example.atirantozee.Tables.ReturnFactor).\n"
                  + " Expected:\n" + _infoReturnFactor + "\n"
                  + " Found:\n" + _existingReturnFactor);
        }
        // Six expected columns, with ActiveSanad alone marked NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsReturnCustomer = new HashMap<String, TableInfo.Column>(6);
        _columnsReturnCustomer.put("iddatabase", new TableInfo.Column("iddatabase", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnCustomer.put("numberfactor", new TableInfo.Column("numberfactor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnCustomer.put("Desc", new TableInfo.Column("Desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnCustomer.put("Lat", new TableInfo.Column("Lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnCustomer.put("Lng", new TableInfo.Column("Lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnCustomer.put("ActiveSanad", new TableInfo.Column("ActiveSanad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReturnCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReturnCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReturnCustomer = new TableInfo("ReturnCustomer", _columnsReturnCustomer, _foreignKeysReturnCustomer, _indicesReturnCustomer);
        final TableInfo _existingReturnCustomer = TableInfo.read(_db, "ReturnCustomer");
        if (! _infoReturnCustomer.equals(_existingReturnCustomer)) {
          return new RoomOpenHelper.ValidationResult(false, "ReturnCustomer(com.example.atirantozee.Tables.ReturnCustomer).\n"
                  + " Expected:\n" + _infoReturnCustomer + "\n"
                  + " Found:\n" + _existingReturnCustomer);
        }
        // Seventeen expected columns, the Products set without sysLins. The capacity of 17 equals
        // that count.
        final HashMap<String, TableInfo.Column> _columnsProducts_Customer = new HashMap<String, TableInfo.Column>(17);
        _columnsProducts_Customer.put("iddatabase", new TableInfo.Column("iddatabase", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts_Customer.put("shka", new TableInfo.Column("shka", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts_Customer.put("naka", new TableInfo.Column("naka", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts_Customer.put("coka", new TableInfo.Column("coka", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts_Customer.put("vahSanj", new TableInfo.Column("vahSanj", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts_Customer.put("mohVah", new TableInfo.Column("mohVah", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts_Customer.put("group_rdf", new TableInfo.Column("group_rdf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts_Customer.put("typeId", new TableInfo.Column("typeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts_Customer.put("activeKala", new TableInfo.Column("activeKala", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts_Customer.put("vah", new TableInfo.Column("vah", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts_Customer.put("joz", new TableInfo.Column("joz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts_Customer.put("kol", new TableInfo.Column("kol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts_Customer.put("Desc", new TableInfo.Column("Desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts_Customer.put("Active", new TableInfo.Column("Active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts_Customer.put("ActiveSanad", new TableInfo.Column("ActiveSanad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts_Customer.put("IsSelectedCustomer", new TableInfo.Column("IsSelectedCustomer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts_Customer.put("NumberFact", new TableInfo.Column("NumberFact", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducts_Customer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducts_Customer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducts_Customer = new TableInfo("Products_Customer", _columnsProducts_Customer, _foreignKeysProducts_Customer, _indicesProducts_Customer);
        final TableInfo _existingProducts_Customer = TableInfo.read(_db, "Products_Customer");
        if (! _infoProducts_Customer.equals(_existingProducts_Customer)) {
          return new RoomOpenHelper.ValidationResult(false, "Products_Customer(com.example.atirantozee.Tables.Products_Customer).\n"
                  + " Expected:\n" + _infoProducts_Customer + "\n"
                  + " Found:\n" + _existingProducts_Customer);
        }
        // Nine expected columns. Four flags are true: ActiveSanad, Numbermojavez, Emza and Price.
        final HashMap<String, TableInfo.Column> _columnsReturnFactHeader = new HashMap<String, TableInfo.Column>(9);
        _columnsReturnFactHeader.put("iddatabase", new TableInfo.Column("iddatabase", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactHeader.put("numberfactor", new TableInfo.Column("numberfactor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactHeader.put("Desc", new TableInfo.Column("Desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactHeader.put("Lat", new TableInfo.Column("Lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactHeader.put("Lng", new TableInfo.Column("Lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactHeader.put("ActiveSanad", new TableInfo.Column("ActiveSanad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactHeader.put("Numbermojavez", new TableInfo.Column("Numbermojavez", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactHeader.put("Emza", new TableInfo.Column("Emza", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactHeader.put("Price", new TableInfo.Column("Price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReturnFactHeader = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReturnFactHeader = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReturnFactHeader = new TableInfo("ReturnFactHeader", _columnsReturnFactHeader, _foreignKeysReturnFactHeader, _indicesReturnFactHeader);
        final TableInfo _existingReturnFactHeader = TableInfo.read(_db, "ReturnFactHeader");
        if (! _infoReturnFactHeader.equals(_existingReturnFactHeader)) {
          return new RoomOpenHelper.ValidationResult(false, "ReturnFactHeader(com.example.atirantozee.Tables.ReturnFactHeader).\n"
                  + " Expected:\n" + _infoReturnFactHeader + "\n"
                  + " Found:\n" + _existingReturnFactHeader);
        }
        // Twenty-nine expected columns, where activerow is the only true NOT NULL flag. This
        // looser nullability must not be copied from ReturnFactor, which differs.
        final HashMap<String, TableInfo.Column> _columnsReturnFactorDatabase = new HashMap<String, TableInfo.Column>(29);
        _columnsReturnFactorDatabase.put("iddatabase", new TableInfo.Column("iddatabase", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("idfactor", new TableInfo.Column("idfactor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("naka", new TableInfo.Column("naka", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("bahayjoz", new TableInfo.Column("bahayjoz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("shka", new TableInfo.Column("shka", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("bahaykol", new TableInfo.Column("bahaykol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("bahaykolret", new TableInfo.Column("bahaykolret", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("vahed", new TableInfo.Column("vahed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("joz", new TableInfo.Column("joz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("kol", new TableInfo.Column("kol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("rdf", new TableInfo.Column("rdf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("retvahed", new TableInfo.Column("retvahed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("retjoz", new TableInfo.Column("retjoz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("retkol", new TableInfo.Column("retkol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("mohva", new TableInfo.Column("mohva", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("activerow", new TableInfo.Column("activerow", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("vahsang", new TableInfo.Column("vahsang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("avarez", new TableInfo.Column("avarez", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("avarezret", new TableInfo.Column("avarezret", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("tafif", new TableInfo.Column("tafif", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("tafifret", new TableInfo.Column("tafifret", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("poromotion", new TableInfo.Column("poromotion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("poromotionret", new TableInfo.Column("poromotionret", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("tafifHajmi", new TableInfo.Column("tafifHajmi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("tafifHajmiret", new TableInfo.Column("tafifHajmiret", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("tax", new TableInfo.Column("tax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("tamamshode", new TableInfo.Column("tamamshode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("maliatavarezret", new TableInfo.Column("maliatavarezret", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnFactorDatabase.put("Desc", new TableInfo.Column("Desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReturnFactorDatabase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReturnFactorDatabase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReturnFactorDatabase = new TableInfo("ReturnFactorDatabase", _columnsReturnFactorDatabase, _foreignKeysReturnFactorDatabase, _indicesReturnFactorDatabase);
        final TableInfo _existingReturnFactorDatabase = TableInfo.read(_db, "ReturnFactorDatabase");
        if (! _infoReturnFactorDatabase.equals(_existingReturnFactorDatabase)) {
          return new RoomOpenHelper.ValidationResult(false, "ReturnFactorDatabase(com.example.atirantozee.Tables.ReturnFactorDatabase).\n"
                  + " Expected:\n" + _infoReturnFactorDatabase + "\n"
                  + " Found:\n" + _existingReturnFactorDatabase);
        }
        // Eleven expected columns. Every one except iddatabase and Id is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsBanks = new HashMap<String, TableInfo.Column>(11);
        _columnsBanks.put("iddatabase", new TableInfo.Column("iddatabase", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanks.put("Id", new TableInfo.Column("Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanks.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanks.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanks.put("sardate", new TableInfo.Column("sardate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanks.put("serial", new TableInfo.Column("serial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanks.put("SerialSayadi", new TableInfo.Column("SerialSayadi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanks.put("shobe", new TableInfo.Column("shobe", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanks.put("shomare", new TableInfo.Column("shomare", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanks.put("posposition", new TableInfo.Column("posposition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanks.put("descchech", new TableInfo.Column("descchech", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBanks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBanks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBanks = new TableInfo("Banks", _columnsBanks, _foreignKeysBanks, _indicesBanks);
        final TableInfo _existingBanks = TableInfo.read(_db, "Banks");
        if (! _infoBanks.equals(_existingBanks)) {
          return new RoomOpenHelper.ValidationResult(false, "Banks(com.example.atirantozee.Tables.Banks).\n"
                  + " Expected:\n" + _infoBanks + "\n"
                  + " Found:\n" + _existingBanks);
        }
        // Twelve expected columns, including the two REAL ones. If a declared type such as REAL
        // changes, the column no longer compares equal even when the name is the same.
        final HashMap<String, TableInfo.Column> _columnsHeaderDaryaft = new HashMap<String, TableInfo.Column>(12);
        _columnsHeaderDaryaft.put("iddatabase", new TableInfo.Column("iddatabase", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeaderDaryaft.put("ActiveSanad", new TableInfo.Column("ActiveSanad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeaderDaryaft.put("NumberFactor", new TableInfo.Column("NumberFactor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeaderDaryaft.put("ValuePriceTakhfif", new TableInfo.Column("ValuePriceTakhfif", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeaderDaryaft.put("ValuePriceTakhfifPercent", new TableInfo.Column("ValuePriceTakhfifPercent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeaderDaryaft.put("FlagTakhfif", new TableInfo.Column("FlagTakhfif", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeaderDaryaft.put("Desc", new TableInfo.Column("Desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeaderDaryaft.put("SumAll", new TableInfo.Column("SumAll", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeaderDaryaft.put("Type_Price", new TableInfo.Column("Type_Price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeaderDaryaft.put("SumCheck", new TableInfo.Column("SumCheck", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeaderDaryaft.put("SumPos", new TableInfo.Column("SumPos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeaderDaryaft.put("Naghd", new TableInfo.Column("Naghd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeaderDaryaft = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeaderDaryaft = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHeaderDaryaft = new TableInfo("HeaderDaryaft", _columnsHeaderDaryaft, _foreignKeysHeaderDaryaft, _indicesHeaderDaryaft);
        final TableInfo _existingHeaderDaryaft = TableInfo.read(_db, "HeaderDaryaft");
        if (! _infoHeaderDaryaft.equals(_existingHeaderDaryaft)) {
          return new RoomOpenHelper.ValidationResult(false, "HeaderDaryaft(com.example.atirantozee.Tables.HeaderDaryaft).\n"
                  + " Expected:\n" + _infoHeaderDaryaft + "\n"
                  + " Found:\n" + _existingHeaderDaryaft);
        }
        // Twelve expected columns. Name through posposition are NOT NULL; Id and NumberFactor are
        // not.
        final HashMap<String, TableInfo.Column> _columnsItemsDaryaftCheck = new HashMap<String, TableInfo.Column>(12);
        _columnsItemsDaryaftCheck.put("iddatabase", new TableInfo.Column("iddatabase", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsDaryaftCheck.put("Id", new TableInfo.Column("Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsDaryaftCheck.put("NumberFactor", new TableInfo.Column("NumberFactor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsDaryaftCheck.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsDaryaftCheck.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsDaryaftCheck.put("descchech", new TableInfo.Column("descchech", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsDaryaftCheck.put("sardate", new TableInfo.Column("sardate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsDaryaftCheck.put("serial", new TableInfo.Column("serial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsDaryaftCheck.put("SerialSayadi", new TableInfo.Column("SerialSayadi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsDaryaftCheck.put("shobe", new TableInfo.Column("shobe", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsDaryaftCheck.put("shomare", new TableInfo.Column("shomare", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsDaryaftCheck.put("posposition", new TableInfo.Column("posposition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemsDaryaftCheck = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemsDaryaftCheck = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemsDaryaftCheck = new TableInfo("ItemsDaryaftCheck", _columnsItemsDaryaftCheck, _foreignKeysItemsDaryaftCheck, _indicesItemsDaryaftCheck);
        final TableInfo _existingItemsDaryaftCheck = TableInfo.read(_db, "ItemsDaryaftCheck");
        if (! _infoItemsDaryaftCheck.equals(_existingItemsDaryaftCheck)) {
          return new RoomOpenHelper.ValidationResult(false, "ItemsDaryaftCheck(com.example.atirantozee.Tables.ItemsDaryaftCheck).\n"
                  + " Expected:\n" + _infoItemsDaryaftCheck + "\n"
                  + " Found:\n" + _existingItemsDaryaftCheck);
        }
        // Ten expected columns. Numberfactor is spelled with a lower-case f here, unlike
        // NumberFactor in other tables; the spelling must match the CREATE statement, and SQLite
        // treats column names case-insensitively.
        final HashMap<String, TableInfo.Column> _columnsItemsDaryaftPoses = new HashMap<String, TableInfo.Column>(10);
        _columnsItemsDaryaftPoses.put("iddatabase", new TableInfo.Column("iddatabase", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsDaryaftPoses.put("nameBank", new TableInfo.Column("nameBank", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsDaryaftPoses.put("Numberfactor", new TableInfo.Column("Numberfactor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsDaryaftPoses.put("nameShobe", new TableInfo.Column("nameShobe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsDaryaftPoses.put("shomare", new TableInfo.Column("shomare", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsDaryaftPoses.put("shomarepeygiri", new TableInfo.Column("shomarepeygiri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsDaryaftPoses.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsDaryaftPoses.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsDaryaftPoses.put("posposition", new TableInfo.Column("posposition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsDaryaftPoses.put("IsPda", new TableInfo.Column("IsPda", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemsDaryaftPoses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemsDaryaftPoses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemsDaryaftPoses = new TableInfo("ItemsDaryaftPoses", _columnsItemsDaryaftPoses, _foreignKeysItemsDaryaftPoses, _indicesItemsDaryaftPoses);
        final TableInfo _existingItemsDaryaftPoses = TableInfo.read(_db, "ItemsDaryaftPoses");
        if (! _infoItemsDaryaftPoses.equals(_existingItemsDaryaftPoses)) {
          return new RoomOpenHelper.ValidationResult(false, "ItemsDaryaftPoses(com.example.atirantozee.Tables.ItemsDaryaftPoses).\n"
                  + " Expected:\n" + _infoItemsDaryaftPoses + "\n"
                  + " Found:\n" + _existingItemsDaryaftPoses);
        }
        // Six expected columns for the last table checked. TimeDate is expected as nullable
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsLocTbl = new HashMap<String, TableInfo.Column>(6);
        _columnsLocTbl.put("iddatabase", new TableInfo.Column("iddatabase", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocTbl.put("Lat", new TableInfo.Column("Lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocTbl.put("Lng", new TableInfo.Column("Lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocTbl.put("TimeDate", new TableInfo.Column("TimeDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocTbl.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocTbl.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocTbl = new TableInfo("LocTbl", _columnsLocTbl, _foreignKeysLocTbl, _indicesLocTbl);
        final TableInfo _existingLocTbl = TableInfo.read(_db, "LocTbl");
        if (! _infoLocTbl.equals(_existingLocTbl)) {
          return new RoomOpenHelper.ValidationResult(false, "LocTbl(com.example.atirantozee.Tables.LocTbl).\n"
                  + " Expected:\n" + _infoLocTbl + "\n"
                  + " Found:\n" + _existingLocTbl);
        }
        // Reached only when all twenty tables matched. A null message goes with success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing is done after migrations here. The FTS triggers dropped before migrating are for
      // full-text tables, and this schema declares none.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "d44442a411a6825a217a8a69c2195674", "0512818aa915e7f290b6c804b6f72c4a");
    // configuration.context and configuration.name come from the Room builder. A null name gives
    // an in-memory database under SupportSQLiteOpenHelper's rules.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory is taken from the configuration, so the builder decides which SQLite
    // implementation opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker Room uses to tell observers which tables changed after a write.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views that
    // depend on tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The twenty names must match the CREATE TABLE names exactly. A table left out of this list
    // would still be written but would never notify observers. room_master_table is not tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FactorsinTours","ItemsFactor","ItemsSargam","RetournReason","Tours","DetailFactor","Lines","Poses","Products","Groups","ReturnFactor","ReturnCustomer","Products_Customer","ReturnFactHeader","ReturnFactorDatabase","Banks","HeaderDaryaft","ItemsDaryaftCheck","ItemsDaryaftPoses","LocTbl");
  }

  // Deletes every row of all twenty tables as one unit, then compacts the file. Table structure
  // and room_master_table stay. AUTOINCREMENT counters are kept in sqlite_sequence, which is not
  // cleared, so ids keep climbing: if the last iddatabase was 15, the first row inserted
  // afterwards gets 16.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the builder allowed main-thread queries, because
    // this runs many deletes and a VACUUM.
    super.assertNotMainThread();
    // The writable handle is needed both for the deletes and for the checkpoint and VACUUM that
    // run after the transaction ends.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the base class's beginTransaction keeps its transaction bookkeeping
      // consistent. The twenty deletes then commit or roll back together.
      super.beginTransaction();
      // DELETE without WHERE removes all rows. With no foreign keys between the tables, the order
      // of these statements carries no constraint.
      _db.execSQL("DELETE FROM `FactorsinTours`");
      _db.execSQL("DELETE FROM `ItemsFactor`");
      _db.execSQL("DELETE FROM `ItemsSargam`");
      _db.execSQL("DELETE FROM `RetournReason`");
      _db.execSQL("DELETE FROM `Tours`");
      _db.execSQL("DELETE FROM `DetailFactor`");
      _db.execSQL("DELETE FROM `Lines`");
      _db.execSQL("DELETE FROM `Poses`");
      _db.execSQL("DELETE FROM `Products`");
      _db.execSQL("DELETE FROM `Groups`");
      _db.execSQL("DELETE FROM `ReturnFactor`");
      _db.execSQL("DELETE FROM `ReturnCustomer`");
      _db.execSQL("DELETE FROM `Products_Customer`");
      _db.execSQL("DELETE FROM `ReturnFactHeader`");
      _db.execSQL("DELETE FROM `ReturnFactorDatabase`");
      _db.execSQL("DELETE FROM `Banks`");
      _db.execSQL("DELETE FROM `HeaderDaryaft`");
      _db.execSQL("DELETE FROM `ItemsDaryaftCheck`");
      _db.execSQL("DELETE FROM `ItemsDaryaftPoses`");
      _db.execSQL("DELETE FROM `LocTbl`");
      // Reached only when all twenty deletes succeed. If any one throws, this is skipped and
      // endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended in finally, so it closes even when a delete threw. The checkpoint
      // and VACUUM below also run in that case, before the exception propagates.
      super.endTransaction();
      // A full checkpoint copies write-ahead-log pages into the main file. The query returns a
      // cursor, which is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open on this handle. That happens when clearAllTables is called from inside another
      // transaction.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file without the freed pages, shrinking it after the mass delete. It
        // can take time on a large database.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the one shared FactorsinToursDao, built on first call with this database. The first
  // read skips the lock once the field is set. The second null check inside the lock stops two
  // racing first callers from each building an instance; without it, one caller could keep a DAO
  // the other had replaced.
  @Override
  public FactorsinToursDao FactorsinToursDao_A() {
    if (_factorsinToursDao != null) {
      return _factorsinToursDao;
    } else {
      synchronized(this) {
        if(_factorsinToursDao == null) {
          _factorsinToursDao = new FactorsinToursDao_Impl(this);
        }
        return _factorsinToursDao;
      }
    }
  }

  // Returns the shared ItemsFactorDao. It is built once with this database by the same unlocked
  // check, lock and recheck steps as FactorsinToursDao_A.
  @Override
  public ItemsFactorDao ItemsFactorDao_A() {
    if (_itemsFactorDao != null) {
      return _itemsFactorDao;
    } else {
      synchronized(this) {
        if(_itemsFactorDao == null) {
          _itemsFactorDao = new ItemsFactorDao_Impl(this);
        }
        return _itemsFactorDao;
      }
    }
  }

  // Gives callers a single ItemsSargamDao; a fresh ItemsSargamDao_Impl is built only while the
  // field is still null under the lock.
  @Override
  public ItemsSargamDao ItemsSargamDao_A() {
    if (_itemsSargamDao != null) {
      return _itemsSargamDao;
    } else {
      synchronized(this) {
        if(_itemsSargamDao == null) {
          _itemsSargamDao = new ItemsSargamDao_Impl(this);
        }
        return _itemsSargamDao;
      }
    }
  }

  // Builds RetournReasonDao_Impl at most once and returns it on every later call without locking.
  @Override
  public RetournReasonDao RetournReasonDao_A() {
    if (_retournReasonDao != null) {
      return _retournReasonDao;
    } else {
      synchronized(this) {
        if(_retournReasonDao == null) {
          _retournReasonDao = new RetournReasonDao_Impl(this);
        }
        return _retournReasonDao;
      }
    }
  }

  // Returns the cached ToursDao. Concurrent first calls wait on this object's monitor, and exactly
  // one of them creates the instance.
  @Override
  public ToursDao ToursDao_A() {
    if (_toursDao != null) {
      return _toursDao;
    } else {
      synchronized(this) {
        if(_toursDao == null) {
          _toursDao = new ToursDao_Impl(this);
        }
        return _toursDao;
      }
    }
  }

  // Returns the cached DetailFactorDao. The synchronized recheck keeps a second instance from
  // being built when two threads arrive together.
  @Override
  public DetailFactorDao DetailFactorDao_A() {
    if (_detailFactorDao != null) {
      return _detailFactorDao;
    } else {
      synchronized(this) {
        if(_detailFactorDao == null) {
          _detailFactorDao = new DetailFactorDao_Impl(this);
        }
        return _detailFactorDao;
      }
    }
  }

  // Builds LinesDao_Impl lazily, passing this database, and hands every caller that same instance.
  @Override
  public LinesDao LinesDao_A() {
    if (_linesDao != null) {
      return _linesDao;
    } else {
      synchronized(this) {
        if(_linesDao == null) {
          _linesDao = new LinesDao_Impl(this);
        }
        return _linesDao;
      }
    }
  }

  // Returns the single PosesDao. The unlocked read suffices after the first call because the field
  // is volatile.
  @Override
  public PosesDao PosesDao_A() {
    if (_posesDao != null) {
      return _posesDao;
    } else {
      synchronized(this) {
        if(_posesDao == null) {
          _posesDao = new PosesDao_Impl(this);
        }
        return _posesDao;
      }
    }
  }

  // Returns the cached ProductDao, creating it on first request under the lock on this database
  // object.
  @Override
  public ProductDao ProductDao_A() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  // Builds GroupDao_Impl once and returns that same instance to every caller afterwards.
  @Override
  public GroupDao GroupDao_A() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  // Returns the shared ReturnFactorDao, using the same double-checked lazy creation as the other
  // accessors.
  @Override
  public ReturnFactorDao ReturnFactorDao_A() {
    if (_returnFactorDao != null) {
      return _returnFactorDao;
    } else {
      synchronized(this) {
        if(_returnFactorDao == null) {
          _returnFactorDao = new ReturnFactorDao_Impl(this);
        }
        return _returnFactorDao;
      }
    }
  }

  // Returns the cached ReturnCustomerDao; creation happens only while the field is null and the
  // lock is held.
  @Override
  public ReturnCustomerDao ReturnCustomerDao_A() {
    if (_returnCustomerDao != null) {
      return _returnCustomerDao;
    } else {
      synchronized(this) {
        if(_returnCustomerDao == null) {
          _returnCustomerDao = new ReturnCustomerDao_Impl(this);
        }
        return _returnCustomerDao;
      }
    }
  }

  // Builds ProductCustomerDao_Impl on first call and returns it on every call after that.
  @Override
  public ProductCustomerDao ProductCustomerDao_A() {
    if (_productCustomerDao != null) {
      return _productCustomerDao;
    } else {
      synchronized(this) {
        if(_productCustomerDao == null) {
          _productCustomerDao = new ProductCustomerDao_Impl(this);
        }
        return _productCustomerDao;
      }
    }
  }

  // Despite the accessor name, this fills and returns the ReturnFactHeaderDao field with a
  // ReturnFactHeaderDao_Impl, created once under the lock.
  @Override
  public ReturnFactHeaderDao DetailFactHeaderDao_A() {
    if (_returnFactHeaderDao != null) {
      return _returnFactHeaderDao;
    } else {
      synchronized(this) {
        if(_returnFactHeaderDao == null) {
          _returnFactHeaderDao = new ReturnFactHeaderDao_Impl(this);
        }
        return _returnFactHeaderDao;
      }
    }
  }

  // Returns the shared ReturnFactorDatabaseDao, building it only the first time the field is found
  // null under the lock.
  @Override
  public ReturnFactorDatabaseDao ReturnFactorDatabaseDao_A() {
    if (_returnFactorDatabaseDao != null) {
      return _returnFactorDatabaseDao;
    } else {
      synchronized(this) {
        if(_returnFactorDatabaseDao == null) {
          _returnFactorDatabaseDao = new ReturnFactorDatabaseDao_Impl(this);
        }
        return _returnFactorDatabaseDao;
      }
    }
  }

  // Returns the single BankDao; later calls read the volatile field and skip synchronization.
  @Override
  public BankDao BankDao_A() {
    if (_bankDao != null) {
      return _bankDao;
    } else {
      synchronized(this) {
        if(_bankDao == null) {
          _bankDao = new BankDao_Impl(this);
        }
        return _bankDao;
      }
    }
  }

  // Builds HeaderDaryaftDao_Impl once with this database and returns the cached instance from then
  // on.
  @Override
  public HeaderDaryaftDao HeaderDaryaftDao_A() {
    if (_headerDaryaftDao != null) {
      return _headerDaryaftDao;
    } else {
      synchronized(this) {
        if(_headerDaryaftDao == null) {
          _headerDaryaftDao = new HeaderDaryaftDao_Impl(this);
        }
        return _headerDaryaftDao;
      }
    }
  }

  // Returns the shared ItemsDaryaftCheckDao. The recheck inside the synchronized block keeps
  // creation to one instance.
  @Override
  public ItemsDaryaftCheckDao ItemsDaryaftCheckDao_A() {
    if (_itemsDaryaftCheckDao != null) {
      return _itemsDaryaftCheckDao;
    } else {
      synchronized(this) {
        if(_itemsDaryaftCheckDao == null) {
          _itemsDaryaftCheckDao = new ItemsDaryaftCheckDao_Impl(this);
        }
        return _itemsDaryaftCheckDao;
      }
    }
  }

  // Returns the cached ItemsDaryaftPosesDao, created lazily the first time it is needed.
  @Override
  public ItemsDaryaftPosesDao ItemsDaryaftPosesDao_A() {
    if (_itemsDaryaftPosesDao != null) {
      return _itemsDaryaftPosesDao;
    } else {
      synchronized(this) {
        if(_itemsDaryaftPosesDao == null) {
          _itemsDaryaftPosesDao = new ItemsDaryaftPosesDao_Impl(this);
        }
        return _itemsDaryaftPosesDao;
      }
    }
  }

  // Returns the shared LocTblDao. Like the nineteen accessors above, it locks only until the field
  // has been set once.
  @Override
  public LocTblDao LocTblDao_A() {
    if (_locTblDao != null) {
      return _locTblDao;
    } else {
      synchronized(this) {
        if(_locTblDao == null) {
          _locTblDao = new LocTblDao_Impl(this);
        }
        return _locTblDao;
      }
    }
  }
}
