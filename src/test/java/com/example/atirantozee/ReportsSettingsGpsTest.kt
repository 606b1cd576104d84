package com.example.atirantozee

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.atirantozee.Gps.GpsChecker
import com.example.atirantozee.Gps.GpsService
import com.example.atirantozee.Harness.waitFor
import com.example.atirantozee.Models.Bankpayment
import com.example.atirantozee.Models.loc
import com.example.atirantozee.Models.payment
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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.annotation.GraphicsMode
import stubserver.CompanyServer
import java.io.File
import java.math.BigInteger

/** J18 reports, J19 settings and sync, J20 background GPS, through the app's screens and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ReportsSettingsGpsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = Harness.prefs()
    private val db get() = dataabse.getInstances(app)

    @Before fun activated() = Harness.logIn()

    @After fun stop() = Harness.stop()

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun finishedTourListedThenItsReportDrawnSavedAndShared() {
        val api = Harness.api()
        val token = Harness.token()
        val here = loc().apply { lat = "35.7"; lng = "51.4" }
        api.Start(token, "501", here).execute()
        api.Settled(token, payment().apply { Shfac = "1001"; Naghd = "50000"; statusFactor = true; pos = ArrayList()
            bank = arrayListOf(Bankpayment().apply { price = BigInteger("20000"); serial = "S-1"; sardate = "1403/06/01" }) }).execute()
        api.End(token, "501", here).execute()

        val list = Robolectric.buildActivity(ActReportList::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recy_mainlistmojavez)
        waitFor { rows.adapter!!.itemCount == 1 }
        list.findViewById<EditText>(R.id.con_22).setText("۹۹۹")
        assertEquals(0, rows.adapter!!.itemCount)
        list.findViewById<EditText>(R.id.con_22).setText("۵۰۱")
        assertEquals(1, rows.adapter!!.itemCount)
        rows.measure(0, 0); rows.layout(0, 0, 400, 1000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = shadowOf(list).nextStartedActivity
        assertEquals(501, open.getIntExtra("NumberToor", -1))

        // As on a device, DCIM is inside the external storage that the share's FileProvider serves.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        fun report() = Robolectric.buildActivity(ActReport::class.java, open).setup().get()
            .also { r -> waitFor { r.findViewById<View>(R.id.constraintLayout8).visibility == View.VISIBLE } }
        val plain = report().myBitmap!!.height
        prefs.edit().putBoolean(contans.DaryaftFactor, true).commit()
        val r = report()
        assertTrue(r.myBitmap!!.height > plain)

        r.findViewById<View>(R.id.constraintLayout9).performClick()
        assertTrue(File(r.Path).length() > 0)
        r.findViewById<View>(R.id.constraintLayout8).performClick()
        val send = shadowOf(r).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "image/png", "content"), listOf(send.action, send.type, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme))
    }

    @Test fun settingsSyncAllThenToggleSendLocationsAndLogOut() {
        repeat(120) { db.LocTblDao_A().Inser_LocTblDao(LocTbl().apply { Lat = "35.$it"; Lng = "51.4"; TimeDate = it.toLong() }) }
        val s = Robolectric.buildActivity(Act_Setting::class.java).setup().get()
        val stored = s.findViewById<TextView>(R.id.textView182)
        assertTrue(stored.text.contains("120"))

        // Synced twice: each list replaces what the last sync stored.
        repeat(2) {
            prefs.edit().putString(contans.All_Date, "").commit()
            s.findViewById<View>(R.id.ref_1tansimat6).performClick()
            waitFor { prefs.getString(contans.All_Date, "") != "" }
        }
        assertEquals("شرکت پخش البرز", prefs.getString(contans.NameCompany, ""))
        assertEquals(listOf(false, false, true), db.PosesDao_A().GetPosesDao().map { it.isPda })
        assertEquals(listOf(14, 3, 4, 4), listOf(db.ProductDao_A().GetProductDaoAll().size, db.GroupDao_A().GetToursDao().size,
            db.BankDao_A().GetBankDao().size, db.RetournReasonDao_A().GetRetournReasonDao().size))

        s.findViewById<View>(R.id.YesDaryaft).performClick()
        s.findViewById<View>(R.id.cRB2).performClick()
        assertEquals(listOf(true, true, false), listOf(contans.DaryaftFactor, contans.ItemsFactor, contans.ItemsMoshtari).map { prefs.getBoolean(it, false) })

        s.findViewById<View>(R.id.ref_1tansimat8).performClick()
        waitFor { stored.text == "موقعيت مکانی وجود ندارد" }
        assertEquals(listOf(0, 120), listOf(db.LocTblDao_A().GetLocTblDao().size, CompanyServer.locations("driver1").size()))

        s.findViewById<View>(R.id.ref_1tansimat7).performClick()
        Harness.yes()
        waitFor { shadowOf(s).peekNextStartedActivity() != null }
        assertEquals(Act_Login_2::class.java.name, shadowOf(s).nextStartedActivity.component!!.className)
        assertEquals(listOf("", ""), listOf(prefs.getString(contans.User, "?"), prefs.getString(contans.All_Date, "?")))
    }

    @Test fun gpsServiceStoresFixesAsksForLocationAndIsRestarted() {
        GpsChecker::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        Harness.grantLocation()
        prefs.edit().putBoolean(contans.sendLoc, true).commit()
        val s = Robolectric.buildActivity(Act_Setting::class.java).setup().get()
        s.findViewById<View>(R.id.ref_1tansimat5).performClick()
        waitFor { shadowOf(app).peekNextStartedService() != null }
        val start = shadowOf(app).nextStartedService
        assertEquals(GpsService::class.java.name, start.component!!.className)

        val gps = Robolectric.buildService(GpsService::class.java, start).create().startCommand(0, 1)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.7; longitude = 51.4; time = 1000 })
        waitFor { db.LocTblDao_A().GetLocTblDao().isNotEmpty() }
        assertEquals(listOf("35.7", "51.4"), db.LocTblDao_A().GetLocTblDao().map { it.lat } + db.LocTblDao_A().GetLocTblDao().map { it.lng })

        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(CheckGpsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val am = app.getSystemService(ActivityManager::class.java)
        shadowOf(am).setServices(listOf(ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, GpsService::class.java) }))
        gps.destroy()
        waitFor { shadowOf(app).peekNextStartedService() != null }
        assertEquals(GpsService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
