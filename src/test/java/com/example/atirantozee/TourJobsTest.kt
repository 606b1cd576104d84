package com.example.atirantozee

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.example.atirantozee.Harness.api
import com.example.atirantozee.Harness.row
import com.example.atirantozee.Harness.openTour
import com.example.atirantozee.Harness.token
import com.example.atirantozee.Harness.tourIntent
import com.example.atirantozee.Harness.waitFor
import com.example.atirantozee.Harness.yes
import com.example.atirantozee.Models.ItemMojavezList
import com.example.atirantozee.Models.loc
import com.example.atirantozee.Tables.LocTbl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.CompanyServer

/** J5-J7, J16, J17: the tour list, a tour's detail and items, starting, ending and aborting a tour. */
@RunWith(RobolectricTestRunner::class)
class TourJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = Harness.prefs()
    private val db get() = dataabse.getInstances(app)

    @Before fun setUp() { Harness.logIn(); Harness.grantLocation() }

    @After fun tearDown() = Harness.stop()

    private fun rows(list: RecyclerView?) = list?.adapter?.itemCount

    private fun tourScreen(intent: Intent) = Robolectric.buildActivity(Act_Tozeidetail::class.java, intent).setup().get()

    @Test fun tourListRefreshAndEmptyState() {
        val list = Robolectric.buildActivity(Act_ListMojavez::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.recy_mainlistmojavez)
        waitFor { rows(rv) == 2 }
        assertEquals("502", row(rv, 1).findViewById<TextView>(R.id.textView14).text)
        row(rv, 0).performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(Act_Tozeidetail::class.java.name, opened.component!!.className)
        assertEquals("1001-1002-1003", (opened.getSerializableExtra("data") as ItemMojavezList).sharh)
        // Both tours finished elsewhere: the refresh empties the list and shows the empty state.
        for (code in listOf("501", "502")) { api().Start(token(), code, loc()).execute(); api().End(token(), code, loc()).execute() }
        list.findViewById<View>(R.id.imageView4).performClick()
        waitFor { rows(rv) == 0 }
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.imageView6).visibility)
    }

    @Test fun tourDetailAndSummedItems() {
        val act = tourScreen(tourIntent())
        assertEquals("501", act.findViewById<TextView>(R.id.textView14).text)
        act.findViewById<View>(R.id.textView26).performClick()
        val sums = Robolectric.buildActivity(Act_SargamAghlam::class.java, shadowOf(act).nextStartedActivity).setup().get()
        waitFor { rows(sums.findViewById(R.id.recyaghlam)) == 8 }
        assertEquals(listOf("13", "15", "147"), listOf(R.id.textView117, R.id.textView119, R.id.textView121).map { sums.findViewById<TextView>(it).text.toString() })
    }

    @Test fun startDownloadsTheTourInvoices() {
        val act = openTour()
        waitFor { prefs.getBoolean(contans.IsCompeletDataTaraz, false) }
        assertEquals("started", CompanyServer.tour(501)["state"].asString)
        assertEquals("پایان تور", act.findViewById<Button>(R.id.button15).text)
        assertEquals(listOf("1001", "1002", "1003"), db.FactorsinToursDao_A().GetFactorsinTours().sortedBy { it.SortItem }.map { it.numberfactor })
        assertEquals(listOf(1, 1, 1), listOf("1001", "1002", "1003").map { db.DetailFactorDao_A().GetDetailFactorDao(it).size })
        assertEquals(listOf(3, 2, 3), listOf("1001", "1002", "1003").map { db.ItemsFactorDao_A().GetItemsFactorDao(it).size })
        // With the tour's data stored, the summed items come from ItemsSargam.
        act.findViewById<View>(R.id.textView26).performClick()
        val local = shadowOf(act).nextStartedActivity
        assertTrue(local.getBooleanExtra("Iscomp", false))
        val sums = Robolectric.buildActivity(Act_SargamAghlam::class.java, local).setup().get()
        waitFor { rows(sums.findViewById(R.id.recyaghlam)) == 8 }
    }

    @Test fun startRefusedForAnotherDriversTour() {
        api().Start(token("driver2"), "503", loc()).execute()
        val tour = ItemMojavezList().apply { code = 503; sharh = "1006-1007-1008-1009" }
        val act = tourScreen(Intent(app, Act_Tozeidetail::class.java).putExtra("data", tour).putExtra("IdBase", "503"))
        act.findViewById<Button>(R.id.button15).performClick()
        yes()
        waitFor { ShadowToast.getTextOfLatestToast() == "این مجوز به شما تعلق ندارد" }
        assertEquals("", prefs.getString(contans.NumberMojavez, ""))
        assertEquals(0, db.FactorsinToursDao_A().GetFactorsinTours().size)
        assertEquals("شروع تور", act.findViewById<Button>(R.id.button15).text)
    }

    @Test fun endSendsStoredLocationsThenEndsTheTour() {
        val act = openTour()
        for (i in 1..2) db.LocTblDao_A().Inser_LocTblDao(LocTbl().apply { Lat = "35.$i"; Lng = "51.4"; TimeDate = i.toLong() })
        act.findViewById<Button>(R.id.button15).performClick()
        // Open invoices block the end.
        waitFor { ShadowToast.getTextOfLatestToast() == "ابتدا تمامی فاکتور های مجوز خروج را تایید کنید" }
        for (n in listOf("1001", "1002", "1003")) db.FactorsinToursDao_A().Update_FactorsinTours(1, n)
        act.findViewById<Button>(R.id.button15).performClick()
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog().isShowing }
        yes()
        waitFor { shadowOf(act).peekNextStartedActivity()?.component?.className == Act_ListMojavez::class.java.name }
        assertEquals(2, CompanyServer.locations("driver1").size())
        assertEquals("finished", CompanyServer.tour(501)["state"].asString)
        assertEquals("", prefs.getString(contans.NumberMojavez, "x"))
        assertEquals(0, db.FactorsinToursDao_A().GetFactorsinTours().size + db.LocTblDao_A().GetLocTblDao().size)
    }

    @Test fun abortTakesTheTourBack() {
        val act = openTour()
        val abort = act.findViewById<Button>(R.id.button17)
        assertEquals(View.VISIBLE, abort.visibility)
        abort.performClick()
        yes()
        waitFor { shadowOf(act).peekNextStartedActivity()?.component?.className == Act_ListMojavez::class.java.name }
        assertEquals("new", CompanyServer.tour(501)["state"].asString)
        assertEquals("", prefs.getString(contans.NumberMojavez, "x"))
        assertEquals(0, db.FactorsinToursDao_A().GetFactorsinTours().size + db.ItemsFactorDao_A().GetItemsFactorDao("1001").size)
    }
}
