/*
 * Sets up the local site and the firestore.json file before building MainActivity, so the app
 * finds both from its first request. After the tab is chosen, the main looper is pumped while
 * background work finishes. Only then are the visible texts printed and the window drawn, and the
 * server stops even when a step throws.
 */
package me.soltatia.bunko

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import localsite.SiteServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The start command (README): MainActivity under Robolectric, the app's host here, with the
 * stand-ins and the sample of src/test/resources/sample. It prints the texts on screen and writes
 * target/start.png. -Dstart.tab=0..3 picks the tab (home, shelf, library, me).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class Start {
    @Test
    fun start() {
        val sample = File("src/test/resources/sample").absoluteFile
        // Port 0 lets the system pick a free port, and address() then carries that port into the
        // bunko.site property.
        val site = SiteServer.start(File(sample, "site"), 0)
        System.setProperty("bunko.site", site.address())
        File(sample, "firestore.json").copyTo(File(RuntimeEnvironment.getApplication().filesDir, "firestore.json"), true)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val tab = System.getProperty("start.tab", "0").toInt()
            activity.binding.navView.selectedItemId =
                listOf(R.id.nav_home, R.id.nav_shelf, R.id.nav_library, R.id.nav_other)[tab]
            // 100 rounds of idling with 20 ms sleeps give other threads about two seconds, and
            // each round runs what they posted to the main thread.
            repeat(100) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            val root = activity.window.decorView
            printTexts(root, 0)
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/start.png").absoluteFile
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("window drawn to $png")
        } finally {
            site.stop()
        }
    }

    private fun printTexts(view: View, depth: Int) {
        // A view that is not shown or has no visible part is skipped together with its whole
        // subtree.
        if (!view.isShown || !view.getGlobalVisibleRect(android.graphics.Rect())) return
        if (view is TextView && view.text.isNotBlank()) println("  ".repeat(depth) + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i), depth + 1)
    }
}
