package com.example.atirantozee

import android.database.sqlite.SQLiteConstraintException
import org.robolectric.RuntimeEnvironment
import com.example.atirantozee.Tables.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Room database through dataabse.getInstances and the checked-in _Impl code, as the jobs use it. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val db = dataabse.getInstances(RuntimeEnvironment.getApplication())

    @After fun close() { db.close(); dataabse.instance = null }

    @Test fun tourInvoicesAndTheirStatus() {
        for (n in listOf("101", "102")) db.FactorsinToursDao_A().Inser_FactorsinTours(FactorsinTours().apply { numberfactor = n; NameCustomer = "c$n" })
        assertEquals(1, db.FactorsinToursDao_A().Update_FactorsinTours(1, "102"))
        db.FactorsinToursDao_A().Update_FactorsinTours_Emza("sig", "102")
        val rows = db.FactorsinToursDao_A().GetFactorsinTours().associateBy { it.numberfactor }
        assertEquals(listOf("0", "1"), listOf(rows["101"]!!.status, rows["102"]!!.Status))
        assertEquals("sig", db.FactorsinToursDao_A().GetFactorsinToursBySh("102")[0].emza)
        assertEquals("c101", rows["101"]!!.nameCustomer)
    }

    @Test fun paymentHeaderWithChequesAndCardsReplacedByInvoice() {
        fun save(n: String, cheques: Int) {
            db.HeaderDaryaftDao_A().DelById(n); db.ItemsDaryaftCheckDao_A().DelById(n); db.ItemsDaryaftPosesDao_A().DelById(n)
            db.HeaderDaryaftDao_A().Inser_HeaderDaryaftDao(HeaderDaryaft().apply { numberFactor = n; sumAll = "500"; flagTakhfif = true })
            repeat(cheques) { db.ItemsDaryaftCheckDao_A().Inser_ItemsDaryaftCheckDao(ItemsDaryaftCheck().apply { numberFactor = n; serialSayadi = "s$it" }) }
            db.ItemsDaryaftPosesDao_A().Inser_ItemsDaryaftPosesDao(ItemsDaryaftPoses().apply { numberfactor = n; isPda = true })
        }
        save("7", 3); save("8", 1); save("7", 2)
        val h = db.HeaderDaryaftDao_A().GetHeaderDaryaftDao("7")
        assertEquals(listOf("500", true, false), listOf(h.single().sumAll, h[0].flagTakhfif, h[0].activeSanad))
        assertEquals(listOf("s0", "s1"), db.ItemsDaryaftCheckDao_A().GetItemsDaryaftCheckDao("7").map { it.serialSayadi })
        assertEquals(true, db.ItemsDaryaftPosesDao_A().GetItemsDaryaftPosesDao("7").single().isPda)
        assertEquals(listOf(2, 1), listOf(db.HeaderDaryaftDao_A().GetHeaderDaryaftDao2().size, db.ItemsDaryaftCheckDao_A().GetItemsDaryaftCheckDao("8").size))
    }

    @Test fun invoiceAndCustomerReturns() {
        db.DetailFactHeaderDao_A().Inser_DetailFactorDao(ReturnFactHeader().apply { numberfactor = "5"; price = "90"; lat = "35.7" })
        db.ReturnFactorDatabaseDao_A().Inser_ReturnFactorDatabaseDao(ReturnFactorDatabase().apply { idfactor = "5"; ret_kol = "2"; desc = "broken" })
        db.ReturnCustomerDao_A().Inser_ReturnCustomerDao(ReturnCustomer().apply { numberfactor = "5"; lng = "51.4" })
        db.ProductCustomerDao_A().Inser_ProductDao(Products_Customer().apply { NumberFact = "5"; shka = "k1"; isSelectedCustomer = true })
        assertEquals(listOf("90", "35.7"), db.DetailFactHeaderDao_A().DetailFactHeaderDaoDao("5").single().let { listOf(it.price, it.Lat) })
        assertEquals(listOf("2", "broken"), db.ReturnFactorDatabaseDao_A().ReturnFactorDatabaseDaoDao("5").single().let { listOf(it.ret_kol, it.Desc) })
        assertEquals("51.4", db.ReturnCustomerDao_A().GetReturnCustomerDao("5").single().Lng)
        assertEquals(true, db.ProductCustomerDao_A().GetDetailFactorDao_3("5").single().IsSelectedCustomer)
        db.DetailFactHeaderDao_A().DelById("5"); db.ReturnFactorDatabaseDao_A().DelById("5"); db.ReturnCustomerDao_A().DelById("5"); db.ProductCustomerDao_A().DelById("5")
        assertEquals(0, db.DetailFactHeaderDao_A().DetailFactHeaderDaoDao2().size + db.ReturnCustomerDao_A().GetReturnCustomerDao2().size +
                db.ReturnFactorDatabaseDao_A().ReturnFactorDatabaseDaoDao("5").size + db.ProductCustomerDao_A().GetProductDaoAll().size)
    }

    @Test fun replacingSaveInsertsANewRowAndUpdatesAStoredOne() {
        db.ToursDao_A().updataAnbar(Tours().apply { shomaremojavez = "501" })
        val stored = db.ToursDao_A().GetToursDao().single()
        db.ToursDao_A().updataAnbar(stored.apply { shomaremojavez = "502" })
        assertEquals(listOf("502"), db.ToursDao_A().GetToursDao().map { it.shomaremojavez })
        db.PosesDao_A().Inser_Pos(Poses().apply { iddatabase = 1; nameBank = "b1" })
        assertThrows(SQLiteConstraintException::class.java) { db.PosesDao_A().Inser_Pos(Poses().apply { iddatabase = 1; nameBank = "b2" }) }
        assertEquals("b1", db.PosesDao_A().GetPosesDao().single().nameBank)
    }

    @Test fun storedLocationsSentFiftyAtATime() {
        repeat(120) { db.LocTblDao_A().Inser_LocTblDao(LocTbl().apply { Lat = "35.$it"; Lng = "51"; TimeDate = it.toLong() }) }
        val batch = db.LocTblDao_A().GetMore(50, 0)
        assertEquals(listOf(50, "35.0", 49L), listOf(batch.size, batch[0].lat, batch[49].timeDate))
        db.LocTblDao_A().DeletLocById(batch[0].getId()!!)
        val rest = db.LocTblDao_A().GetLocTblDao()
        assertEquals(listOf(70, "35.50"), listOf(rest.size, rest[0].Lat))
        db.LocTblDao_A().GetMore(50, 0).forEach { db.LocTblDao_A().Delet_Anbar(it) }
        assertEquals(20, db.LocTblDao_A().GetLocTblDao().size)
        db.LocTblDao_A().nukeTable()
        assertEquals(0, db.LocTblDao_A().GetLocTblDao().size)
    }
}
