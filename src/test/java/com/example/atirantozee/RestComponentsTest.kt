package com.example.atirantozee

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Environment
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.android.gms.location.LocationResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import com.example.atirantozee.Tables.DetailFactor
import com.example.atirantozee.Tables.FactorsinTours
import com.example.atirantozee.Tables.ItemsFactor
import java.io.File

/** The dev screens and services of issue 14: each opens or starts and shows or stores what its code computes. */
@RunWith(RobolectricTestRunner::class)
class RestComponentsTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun fix() = Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.7; longitude = 51.4; time = System.currentTimeMillis() }

    @Before fun grant() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @Test fun locationServiceAndServtestRunInForegroundAndHandleAFix() {
        val start = Intent(app, LocationService::class.java).setAction(Constant.ACTION_START_LOCATION_SERVICE)
        val ls = Robolectric.buildService(LocationService::class.java, start).create().startCommand(0, 1).get()
        val n = shadowOf(ls).lastForegroundNotification
        assertEquals(listOf(175, "LOC_ID_CHANNEL", "Location Service"), listOf(shadowOf(ls).lastForegroundNotificationId, n.channelId, shadowOf(n).contentTitle))
        ls.locationCallback.onLocationResult(LocationResult.create(listOf(fix())))
        assertEquals("35.7 51.4", File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS), "test.txt/test").readText())
        ls.onStartCommand(Intent(start).setAction(Constant.ACTION_STOP_LOCATION_SERVICE), 0, 2)
        assertTrue(shadowOf(ls).isStoppedBySelf)

        val st = Robolectric.buildService(servtest::class.java, Intent(start).setClass(app, servtest::class.java)).create().startCommand(0, 1).get()
        assertEquals(175, shadowOf(st).lastForegroundNotificationId)
        st.locationCallback.onLocationResult(LocationResult.create(listOf(fix())))
        assertEquals("35.7", ShadowLog.getLogsForTag("csacdcsasadc").last().msg)
    }

    @Test fun locationService2KeepsTheLatestFixFromLocationHelper() {
        val s = Robolectric.buildService(LocationService_2::class.java, Intent(app, LocationService_2::class.java)).create().startCommand(0, 1).get()
        assertEquals("Channell_IDdd", shadowOf(s).lastForegroundNotification.channelId)
        val fix = fix()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(51.4, s.mLocation!!.longitude, 0.0)
    }

    @Test fun myDialogActivityShowsTheExtrasMyAppDialogSends() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var clicked: Activity? = null
        val d = MyAppDialog(host).setMyTitle("t1").setText("x1").setEditText("e1", "h1").setPosotive("yes") { _, a -> clicked = a }.setNegative("no")
        d.setCancelable(false)
        d.showActivity()
        val a = Robolectric.buildActivity(MyDialogActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals(listOf("t1", "x1", "e1", "h1", "yes", "no"), listOf(R.id.dialogTitle, R.id.dialogText, R.id.dialogEditText, R.id.dialogEditText, R.id.dialogYesButton, R.id.dialogNoButton)
            .mapIndexed { i, id -> a.findViewById<TextView>(id).let { if (i == 3) it.hint else it.text }.toString() })
        a.findViewById<Button>(R.id.dialogYesButton).performClick()
        assertSame(a, clicked)
        a.onBackPressed()
        assertFalse(a.isFinishing)
        a.findViewById<Button>(R.id.dialogNoButton).performClick()
        assertTrue(a.isFinishing)
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun mainActivity3DrawsItsInvoiceWithReportFactor() {
        val db = dataabse.getInstances(app)
        db.FactorsinToursDao_A().Inser_FactorsinTours(FactorsinTours().apply { numberfactor = "23140"; NameCustomer = "c1" })
        db.ItemsFactorDao_A().Inser_ItemsFactorDao(ItemsFactor().apply { NumberFactor = "23140"; namekala = "k1"; vahed = "u"; joz = "2"; bahayjoz = "500"; shka = "7"; rdf = "1"; mohtava = "12" })
        db.DetailFactorDao_A().Inser_DetailFactorDao(DetailFactor().apply { numberfactor = "23140"; jamfactor = "1000" })
        val b = Robolectric.buildActivity(MainActivity3::class.java).setup().get().myBitmap!!
        db.close(); dataabse.instance = null
        // the receipt width, cropped to what was drawn, with the invoice's text on it
        assertEquals(387, b.width)
        assertTrue(b.height < 1000 && (0 until b.height).any { y -> (0 until b.width).any { x -> b.getPixel(x, y) and 0xFF < 0x80 } })
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun darwfactDrawsItsRowsLinesAndBox() {
        val v = darwfact(app)
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1400)
        val b = Bitmap.createBitmap(1080, 1400, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(b))
        fun ink(x: Int, y: Int) = b.getPixel(x, y) and 0xFFFFFF != 0xFFFFFF
        // separators at the advanced PositionStartTop (130, 270); the box's left edge from 350 to 890
        assertEquals(listOf(true, true, false, true, false, false), listOf(ink(540, 130), ink(540, 270), ink(540, 200), ink(36, 600), ink(36, 300), ink(36, 900)))
        // the first label ends at the right margin, its baseline one text height below the top
        val dark = (0 until 130).flatMap { y -> (0 until 1080).filter { x -> b.getPixel(x, y) and 0xFF < 0x80 }.map { x -> x to y } }
        assertTrue(dark.maxOf { it.first } in 1030..1050)
    }

    @Test fun mainActivity2ShowsTheStoredSargamItems() {
        dataabse.instance?.close(); dataabse.instance = null
        val dao = dataabse.getInstances(app).ItemsSargamDao_A()
        for (n in listOf("شیر", "ماست")) dao.Inser_ItemsSargamDao(com.example.atirantozee.Tables.ItemsSargam().apply { namekala = n; mohtava = "12"; vahed = "2"; joz = "3"; kol = "27" })
        val a = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        assertTrue(Harness.until { a.adapter?.itemCount == 2 })
        assertEquals(listOf("شیر", "ماست"), a.adapter!!.list.map { it.naka })
        assertEquals(27f, a.adapter!!.list[0].kol)
        dataabse.instance?.close(); dataabse.instance = null
    }
}
