package com.example.atirantozee

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): Robolectric plays the host. The stand-in company server runs, the
 * manifest's launcher activity opens, and the app goes on through its own navigation; permissions
 * are granted when asked, as a person would. Each screen reached is saved as
 * target/screens/<n>-<Activity>.png and its texts are printed. Not a test: its name keeps it out of
 * `mvn test`; run it with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Company server stand-in: " + Harness.server())
        var next: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var n = 0
        while (next != null) {
            val a = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
            next = null
            var answered: Any? = null
            Harness.until {
                val asked = shadowOf(a).lastRequestedPermission
                if (asked != null && asked !== answered) {
                    answered = asked
                    shadowOf(app).grantPermissions(*asked.requestedPermissions)
                    a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                        IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                }
                val started = shadowOf(a).nextStartedActivity
                if (started?.component?.packageName == app.packageName) next = started
                next != null
            }
            show(a, ++n)
        }
    }

    private fun show(a: Activity, n: Int) {
        val v = a.window.decorView
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 480, 800)
        val b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(b))
        val f = File("target/screens/$n-${a.javaClass.simpleName}.png")
        f.parentFile.mkdirs()
        FileOutputStream(f).use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $n ${a.javaClass.simpleName} ($f)")
        texts(v)
    }

    private fun texts(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && (v.text.isNotBlank() || !v.hint.isNullOrBlank()))
            println("  ${if (v.id == View.NO_ID) v.javaClass.simpleName else v.resources.getResourceEntryName(v.id)}: ${v.text.ifBlank { "(${v.hint})" }}")
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i))
    }
}
