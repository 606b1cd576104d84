package com.example.atirantozee

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.Zenvero.Anbar.Server.BaseServer
import com.example.atirantozee.Models.Token
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.CompanyServer
import java.time.Duration

/**
 * Shared test helper: the stand-in company server in-process, and the prefs ("Atirann", keys from
 * contans) that put the app behind activation (what Act_Login writes when a server accepts it) or
 * behind a driver's login (what Act_Login_2 writes). The stand-in itself never activates a device.
 */
object Harness {
    /** Starts the stand-in afresh (its data reloaded) on a free port and gives its BaseUrl. */
    fun server(): String {
        CompanyServer.start(0)
        return CompanyServer.baseUrl()
    }

    fun prefs(): SharedPreferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("Atirann", Context.MODE_PRIVATE)

    /** The prefs a successful activation writes, BaseUrl pointing at a fresh stand-in; a fresh database. */
    fun activate(baseUrl: String = server()) {
        dataabse.instance?.close()
        dataabse.instance = null
        prefs().edit().putBoolean(contans.Login, true).putString(contans.BaseUrl, baseUrl)
            .putString(contans.cpuID, "robolectric-device").putString(contans.activationCode, "1234-5678").commit()
    }

    /** Activated, and a driver logged in as Act_Login_2 stores it (settings not synced yet). */
    fun logIn(user: String = "driver1", pass: String = "1234", baseUrl: String = server()) {
        activate(baseUrl)
        prefs().edit().putString(contans.User, user).putString(contans.Pass, pass).putString(contans.User_Show, user).commit()
    }

    /** Runs the main looper (callbacks, posted work, delays) until done() holds; false after ~10 s. */
    fun until(done: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** until{}, failing the test when time runs out. */
    fun waitFor(done: () -> Boolean) = assertTrue("timed out", until(done))

    /** The @After: the stand-in stopped, the database closed. */
    fun stop() { CompanyServer.stop(); dataabse.instance?.close(); dataabse.instance = null }

    /** Location (and [more]) permissions granted, the GPS provider on. */
    fun grantLocation(vararg more: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, *more)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** The stand-in's API at the prefs' BaseUrl, and a token as the app builds it for [user]. */
    fun api() = BaseServer().getApi(prefs().getString(contans.BaseUrl, ""))!!
    fun token(user: String = "driver1") = Token().apply {
        cpuId = prefs().getString(contans.cpuID, ""); activationCode = prefs().getString(contans.activationCode, ""); userName = user
    }

    /** The positive button of the latest AlertDialog. */
    fun yes() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /** Row [i] of a list, laid out so that its holders exist. */
    fun row(rv: RecyclerView?, i: Int): View {
        rv!!.measure(0, 0); rv.layout(0, 0, 480, 4000)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The device's location provider for an activity's mFusedLocationClient (no Play services here): a fixed fix. */
    fun fix(c: Context) = object : FusedLocationProviderClient(c) {
        override fun getLastLocation(): Task<Location> = Tasks.forResult(Location("gps").apply { latitude = 35.71; longitude = 51.35 })
    }

    /** The tour list (J5) as the app shows it after login; a tap on row [row] gives Act_Tozeidetail's intent. */
    fun tourIntent(row: Int = 0): Intent {
        val list = Robolectric.buildActivity(Act_ListMojavez::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.recy_mainlistmojavez)
        waitFor { rv.adapter?.itemCount == 2 }
        row(rv, row).performClick()
        return shadowOf(list).nextStartedActivity
    }

    /** Tour [row] started as the driver starts it (J7): its invoices, their details and lines on the device. */
    fun openTour(row: Int = 0): Act_Tozeidetail {
        val act = Robolectric.buildActivity(Act_Tozeidetail::class.java, tourIntent(row)).setup().get()
        act.findViewById<Button>(R.id.button15).performClick()
        yes()
        waitFor { prefs().getString(contans.NumberMojavez, "") != "" && prefs().getBoolean(contans.IsCompeletDataTaraz, false) }
        return act
    }

    /** Act_Factor as the tour's invoice list opens its first row (invoice 1001), its lines loaded. */
    fun factor(): Act_Factor {
        val list = Robolectric.buildActivity(Act_ListFactors::class.java, Intent(RuntimeEnvironment.getApplication(), Act_ListFactors::class.java)
            .putExtra("data2", "501").putExtra("IdB", "0")).setup().get()
        waitFor { list.adpter?.list?.size == 3 }
        row(list.findViewById(R.id.recy_listfactors), 0).performClick()
        val started = shadowOf(list).nextStartedActivityForResult
        assertEquals(4, started.requestCode)
        val f = Robolectric.buildActivity(Act_Factor::class.java, started.intent).setup().get()
        waitFor { f.adapter!!.Lis.size > 0 }
        while (shadowOf(f).nextStartedActivityForResult != null) Unit // the earlier screens' starts: the next is Act_Factor's
        return f
    }
}
