package com.example.atirantozee

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.provider.Settings
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import com.Zenvero.Anbar.Server.BaseServer
import com.example.atirantozee.Gps.GpsService
import com.example.atirantozee.Models.ItemMojavezList
import com.example.atirantozee.Models.Token
import com.example.atirantozee.Models.loc
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.CompanyServer

/** J1-J4: start-up, activation, login (with the post-login sync) and log out, through the screens. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = Harness.prefs()

    private fun <T : Activity> open(c: Class<T>, i: Intent = Intent(app, c)) = Robolectric.buildActivity(c, i).setup().get()

    /** The first screen the activity starts that satisfies p (others it starts are passed over). */
    private fun started(a: Activity, p: (Intent) -> Boolean): Intent? {
        var found: Intent? = null
        Harness.until {
            while (found == null) found = (shadowOf(a).nextStartedActivity ?: break).takeIf(p)
            found != null
        }
        return found
    }

    private fun started(a: Activity, c: Class<*>) = started(a) { it.component?.className == c.name }

    private fun toast(text: String) = Harness.until { ShadowToast.getTextOfLatestToast() == text }

    private fun logInAs(a: Activity, user: String, pass: String) {
        a.findViewById<EditText>(R.id.editTextTextPersonName4_2).setText(user)
        a.findViewById<EditText>(R.id.editTextTextPersonName_22).setText(pass)
        a.findViewById<Button>(R.id.button).performClick()
    }

    @Test fun j1_splashAsksPermissionsAndCheckAcitRoutesOnLogin() {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup()
        val s = splash.get()
        assertTrue(Harness.until { shadowOf(s).lastRequestedPermission != null })
        val asked = shadowOf(s).lastRequestedPermission
        assertTrue(ACCESS_BACKGROUND_LOCATION in asked.requestedPermissions)
        // The person allows all but "all the time" location: the app sends them to its settings page
        val allowed = asked.requestedPermissions.filter { it != ACCESS_BACKGROUND_LOCATION }.toTypedArray()
        shadowOf(app).grantPermissions(*allowed)
        s.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            asked.requestedPermissions.map { if (it in allowed) PERMISSION_GRANTED else PERMISSION_DENIED }.toIntArray())
        assertNotNull(started(s) { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
        assertFalse(s.isFinishing)
        // There they allow it and come back: on to CheckAcit
        shadowOf(app).grantPermissions(ACCESS_BACKGROUND_LOCATION)
        splash.pause().resume()
        val check = started(s, CheckAcit::class.java)!!
        assertTrue(s.isFinishing)
        // Everything allowed: the next start, checked by both onCreate and onResume, opens CheckAcit once
        val next = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        assertNotNull(started(next, CheckAcit::class.java))
        Harness.until { false }
        assertEquals(null, shadowOf(next).nextStartedActivity)

        // Not activated: the activation screen, and no location service
        val first = open(CheckAcit::class.java, check)
        assertNotNull(started(first, Act_Login::class.java))
        assertEquals(GpsService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)

        // Activated, with location sending on: the login screen, and GpsService started
        Harness.activate()
        prefs.edit().putBoolean(contans.sendLoc, true).commit()
        val again = open(CheckAcit::class.java, check)
        assertNotNull(started(again, Act_Login_2::class.java))
        assertEquals(GpsService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test fun j2_activationIsCheckedSentAndRefused() {
        val server = Harness.server()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "3f2a9c01d4e5b677")
        val a = open(Act_Login::class.java)
        val address = a.findViewById<EditText>(R.id.editTextTextPersonName4)
        assertEquals("3f2a9c01d4e5b677", a.findViewById<EditText>(R.id.editTextTextPersonName2).text.toString())
        assertEquals("http://", address.text.toString())
        a.findViewById<EditText>(R.id.editTextTextPersonName).setText("4411-2020")
        // The address as the stand-in gives it ends with "/", which the screen refuses
        address.setText(server)
        a.findViewById<Button>(R.id.button).performClick()
        assertEquals("آدرس سرور نباید با / تمام شود", ShadowToast.getTextOfLatestToast())
        address.setText(server.removeSuffix("/"))
        a.findViewById<Button>(R.id.button).performClick()
        // The stand-in refuses every activation; the screen shows its reason and stays
        assertTrue(toast("کد فعال سازی پذیرفته نشد"))
        assertFalse(prefs.getBoolean(contans.Login, false))
        assertFalse(prefs.contains(contans.BaseUrl))
        assertFalse(a.isFinishing)
        assertEquals(null, shadowOf(a).nextStartedActivity)
    }

    @Test fun j3_loginSyncsSettingsThenTheTourList() {
        Harness.activate()
        val a = open(Act_Login_2::class.java)
        logInAs(a, "driver1", "4321")
        assertTrue(toast("نام کاربری یا رمز عبور اشتباه است"))
        a.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        logInAs(a, "driver1", "1234")
        assertNotNull(started(a, Act_ListMojavez::class.java))
        assertEquals(listOf("driver1", "1234", "علی رضایی", "true"), listOf(contans.User, contans.Pass, contans.User_Show)
            .map { prefs.getString(it, "") } + prefs.getBoolean(contans.Remember, false).toString())
        // The sync chain as the code joins it: settings, products (two pages), groups, banks, reasons
        val db = dataabse.getInstances(app)
        assertEquals("شرکت پخش البرز", prefs.getString(contans.NameCompany, ""))
        assertEquals(listOf(3, 14, 3, 4, 4), listOf(db.PosesDao_A().GetPosesDao().size, db.ProductDao_A().GetProductDaoAll().size,
            db.GroupDao_A().GetToursDao().size, db.BankDao_A().GetBankDao().size, db.RetournReasonDao_A().GetRetournReasonDao().size))
        assertTrue(prefs.getBoolean(contans.FlagSetting, false))
        assertTrue(a.isFinishing)
    }

    @Test fun j3_startedTourOpensItsDetailOnlineAndOffline() {
        val server = Harness.server()
        Harness.activate(server)
        Harness.grantLocation()
        val token = Token().apply { cpuId = "robolectric-device"; activationCode = "1234-5678"; userName = "driver1" }
        assertEquals(200, BaseServer().getApi(server)!!.Start(token, "501", loc().apply { lat = "35.7"; lng = "51.3" }).execute().body()!!.code)
        val online = open(Act_Login_2::class.java)
        logInAs(online, "driver1", "1234")
        val detail = started(online, Act_Tozeidetail::class.java)!!
        assertEquals(501, (detail.getSerializableExtra("dataee2") as ItemMojavezList).code)
        assertEquals("501", prefs.getString(contans.NumberMojavez, ""))
        open(Act_Tozeidetail::class.java, detail)
        Harness.waitFor { prefs.getBoolean(contans.IsCompeletDataTaraz, false) }
        // Its download cut short (not marked complete): opened again, the same tour is fetched and stored again
        prefs.edit().putBoolean(contans.IsCompeletDataTaraz, false).commit()
        open(Act_Tozeidetail::class.java, detail)
        Harness.waitFor { prefs.getBoolean(contans.IsCompeletDataTaraz, false) }
        assertEquals("501", dataabse.getInstances(app).ToursDao_A().GetToursDao().single().getShomaremojavez())
        // The server can't be reached: the same driver goes on with the stored tour, shown on its detail screen
        CompanyServer.stop()
        val offline = open(Act_Login_2::class.java)
        logInAs(offline, "driver1", "1234")
        val stored = open(Act_Tozeidetail::class.java, started(offline, Act_Tozeidetail::class.java)!!)
        Harness.waitFor { stored.findViewById<android.widget.TextView>(R.id.textView14).text == "501" }
    }

    @Test fun j4_exitButtonLogsOutOrClearsTheDevice() {
        Harness.logIn("driver1", "5678")
        val a = open(Act_Login_2::class.java)
        val exit = a.findViewById<ImageButton>(R.id.buttonExit)
        assertTrue(exit.isShown)
        // Another driver, here one with the same password, can't log in while driver1 is still signed in
        logInAs(a, "driver2", "5678")
        assertTrue(toast("\u0627\u0628\u062a\u062f\u0627 \u0627\u0632 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u062e\u0627\u0631\u062c \u0634\u0648\u06cc\u062f"))
        assertEquals("driver1", prefs.getString(contans.User, ""))
        // Log out ("0"): the user is forgotten, the login screen opens afresh, activation stays
        exit.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertNotNull(started(a, Act_Login_2::class.java))
        assertEquals(listOf("", ""), listOf(contans.User, contans.Pass).map { prefs.getString(it, "?") })
        assertTrue(prefs.getString(contans.BaseUrl, "")!!.isNotEmpty())
        val fresh = open(Act_Login_2::class.java)
        assertFalse(fresh.findViewById<ImageButton>(R.id.buttonExit).isShown)
        // Clear the device ("1"): activation data goes too, and the activation screen opens
        Harness.logIn("driver2", "5678")
        val b = open(Act_Login_2::class.java)
        b.findViewById<ImageButton>(R.id.buttonExit).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertNotNull(started(b, Act_Login::class.java))
        assertEquals(listOf("", "", ""), listOf(contans.BaseUrl, contans.cpuID, contans.User).map { prefs.getString(it, "?") })
        // The next start asks for activation again
        Harness.grantLocation(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        assertNotNull(started(open(CheckAcit::class.java), Act_Login::class.java))
    }
}
