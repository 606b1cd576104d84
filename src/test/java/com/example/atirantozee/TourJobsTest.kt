package com.example.atirantozee

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.Zenvero.Anbar.Server.BaseServer
import com.example.atirantozee.Models.ItemMojavezList
import com.example.atirantozee.Models.Token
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
    private val prefs get() = app.getSharedPreferences("Atirann", 0)
    private val db get() = dataabse.getInstances(app)

    @Before fun setUp() {
        CompanyServer.start(0)
        // What a successful activation and login leave behind.
        prefs.edit().putBoolean(contans.Login, true).putString(contans.BaseUrl, CompanyServer.baseUrl())
            .putString(contans.cpuID, "cpu-1").putString(contans.activationCode, "code-1")
            .putString(contans.User, "driver1").putString(contans.Pass, "1234").commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After fun tearDown() { CompanyServer.stop(); db.close(); dataabse.instance = null }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!what() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(what())
    }

    private fun yes() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    private fun serverCall(user: String, call: (Token) -> retrofit2.Call<*>?) =
        call(Token().apply { userName = user })!!.execute().body()

    private fun rows(list: RecyclerView?): Int { list!!.measure(0, 0); list.layout(0, 0, 1000, 3000); return list.adapter!!.itemCount }

    /** The tour list (J5) as the app shows it after login; a tap on row [row] gives Act_Tozeidetail's intent. */
    private fun openTour(row: Int): Intent {
        val list = Robolectric.buildActivity(Act_ListMojavez::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.recy_mainlistmojavez)
        waitFor { rows(rv) == 2 }
        rv.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        return shadowOf(list).nextStartedActivity
    }

    private fun tourScreen(intent: Intent) = Robolectric.buildActivity(Act_Tozeidetail::class.java, intent).setup().get()

    private fun started(): Act_Tozeidetail {
        val act = tourScreen(openTour(0))
        act.findViewById<Button>(R.id.button15).performClick()
        yes()
        waitFor { prefs.getString(contans.NumberMojavez, "") == "501" }
        return act
    }

    @Test fun tourListRefreshAndEmptyState() {
        val list = Robolectric.buildActivity(Act_ListMojavez::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.recy_mainlistmojavez)
        waitFor { rows(rv) == 2 }
        assertEquals("502", rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.textView14).text)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(Act_Tozeidetail::class.java.name, opened.component!!.className)
        assertEquals("1001-1002-1003", (opened.getSerializableExtra("data") as ItemMojavezList).sharh)
        // Both tours finished elsewhere: the refresh empties the list and shows the empty state.
        for (code in listOf("501", "502")) for (end in listOf(false, true)) serverCall("driver1") {
            val api = BaseServer().getApi(CompanyServer.baseUrl())!!
            if (end) api.End(it, code, loc()) else api.Start(it, code, loc())
        }
        list.findViewById<View>(R.id.imageView4).performClick()
        waitFor { rows(rv) == 0 }
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.imageView6).visibility)
    }

    @Test fun tourDetailAndSummedItems() {
        val act = tourScreen(openTour(0))
        assertEquals("501", act.findViewById<TextView>(R.id.textView14).text)
        act.findViewById<View>(R.id.textView26).performClick()
        val sums = Robolectric.buildActivity(Act_SargamAghlam::class.java, shadowOf(act).nextStartedActivity).setup().get()
        waitFor { rows(sums.findViewById(R.id.recyaghlam)) == 8 }
        assertEquals(listOf("13", "15", "147"), listOf(R.id.textView117, R.id.textView119, R.id.textView121).map { sums.findViewById<TextView>(it).text.toString() })
    }

    @Test fun startDownloadsTheTourInvoices() {
        val act = started()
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
        serverCall("driver2") { BaseServer().getApi(CompanyServer.baseUrl())!!.Start(it, "503", loc()) }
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
        val act = started()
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
        val act = started()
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
