/*
 * Room database that declares twenty entity tables and exposes one generated DAO per table through
 * abstract getters. Callers obtain a single shared instance from getInstances, which builds it
 * lazily with the application context. Queries are allowed on the main thread, and when a schema
 * version change has no migration, the tables are dropped and recreated, losing their stored data.
 */
package com.example.atirantozee;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.example.atirantozee.AccessDataBase.BankDao;
import com.example.atirantozee.AccessDataBase.DetailFactorDao;
import com.example.atirantozee.AccessDataBase.FactorsinToursDao;
import com.example.atirantozee.AccessDataBase.GroupDao;
import com.example.atirantozee.AccessDataBase.HeaderDaryaftDao;
import com.example.atirantozee.AccessDataBase.ItemsDaryaftCheckDao;
import com.example.atirantozee.AccessDataBase.ItemsDaryaftPosesDao;
import com.example.atirantozee.AccessDataBase.ItemsFactorDao;
import com.example.atirantozee.AccessDataBase.ItemsSargamDao;
import com.example.atirantozee.AccessDataBase.LinesDao;
import com.example.atirantozee.AccessDataBase.LocTblDao;
import com.example.atirantozee.AccessDataBase.PosesDao;
import com.example.atirantozee.AccessDataBase.ProductCustomerDao;
import com.example.atirantozee.AccessDataBase.ProductDao;
import com.example.atirantozee.AccessDataBase.RetournReasonDao;
import com.example.atirantozee.AccessDataBase.ReturnCustomerDao;
import com.example.atirantozee.AccessDataBase.ReturnFactHeaderDao;
import com.example.atirantozee.AccessDataBase.ReturnFactorDao;
import com.example.atirantozee.AccessDataBase.ReturnFactorDatabaseDao;
import com.example.atirantozee.AccessDataBase.ToursDao;
import com.example.atirantozee.Tables.*;

/**
 * Any change to these entities needs a version bump from 1. With destructive fallback, that bump
 * wipes the existing rows.
 */
@Database(entities = {Banks.class,
        Groups.class,
        ItemsFactor.class,
        Lines.class,
        LocTbl.class,
        Products.class,
        ReturnFactor.class,
        ReturnFactHeader.class,
        ReturnCustomer.class,
        ReturnFactorDatabase.class,
        RetournReason.class,
        Poses.class,
        Products_Customer.class,
        Tours.class,
        FactorsinTours.class,
        HeaderDaryaft.class,
        ItemsDaryaftCheck.class,
        ItemsDaryaftPoses.class,
        ItemsSargam.class,
        DetailFactor.class}, version = 1, exportSchema = false)

public abstract class dataabse extends RoomDatabase {

    // Room generates the implementations of these abstract getters at build time.
    public abstract BankDao BankDao_A();

    public abstract GroupDao GroupDao_A();

    public abstract ItemsFactorDao ItemsFactorDao_A();

    public abstract LinesDao LinesDao_A();

    public abstract LocTblDao LocTblDao_A();

    public abstract ProductDao ProductDao_A();

    public abstract ReturnFactorDao ReturnFactorDao_A();

    // The ReturnFactHeader table's DAO is reached through DetailFactHeaderDao_A, not a
    // Return-named getter.
    public abstract ReturnFactHeaderDao DetailFactHeaderDao_A();

    public abstract ReturnCustomerDao ReturnCustomerDao_A();

    public abstract ReturnFactorDatabaseDao ReturnFactorDatabaseDao_A();

    public abstract RetournReasonDao RetournReasonDao_A();

    public abstract PosesDao PosesDao_A();

    public abstract ProductCustomerDao ProductCustomerDao_A();

    public abstract ToursDao ToursDao_A();

    public abstract FactorsinToursDao FactorsinToursDao_A();

    public abstract HeaderDaryaftDao HeaderDaryaftDao_A();

    public abstract ItemsDaryaftCheckDao ItemsDaryaftCheckDao_A();

    public abstract ItemsDaryaftPosesDao ItemsDaryaftPosesDao_A();

    public abstract ItemsSargamDao ItemsSargamDao_A();

    public abstract DetailFactorDao DetailFactorDao_A();

// Holds the single instance for the process. It stays null until the first getInstances call.
static dataabse instance;
// Name of the database file. Changing it opens a separate, empty database and leaves the old file
// untouched.
static String namedab="atiranbasetozie2ccc";
// synchronized makes two threads calling first at the same time build only one instance.
// allowMainThreadQueries stops Room from throwing when DAO calls run on the UI thread.
public static synchronized dataabse getInstances(Context context) {
        if (instance == null) {
        instance = Room.databaseBuilder(context.getApplicationContext(), dataabse.class, namedab).allowMainThreadQueries().fallbackToDestructiveMigration().build();
        }
        return instance;
        }
        }
