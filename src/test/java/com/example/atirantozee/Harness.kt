package com.example.atirantozee

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
}
