package com.garrevan.sugarbox

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import com.beltebex.router.Warehouse
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.routerAct
import com.evbero.common.utils.MvvmCacheUtil
import com.evbero.main.exprot.MainActivity
import com.evbero.main.exprot.R
import com.garrevan.sugarbox.Screens.settle
import com.garrevan.sugarbox.Screens.shows
import com.garrevan.sugarbox.Screens.tap
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendRule

// The start command (README): mvn -B -q test -Dtest=StartApp [-Dlogin=<phone>] [-Droute=<route>]
// Starts the backend stand-in and runs the app from its launcher activity, going where the program
// goes (the privacy consent on first open is agreed to); with -Dlogin the phone's user is logged in
// first, with -Droute that route is opened afterwards as the program opens routes (routerAct). Each
// screen reached is printed with what it shows, and a picture of it is saved to target/start/.
// Named so that the plain test run leaves it out.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @get:Rule
    val rule = BackendRule()

    @get:Rule
    val host = Screens.Host()

    private val app get() = RuntimeEnvironment.getApplication()
    private var count = 0

    @Test
    fun start() {
        println("backend stand-in at ${rule.backend().url()}")
        System.getProperty("login")?.takeIf { it.isNotEmpty() }?.let {
            Screens.loggedIn(rule.backend(), it)
            MvvmCacheUtil.openFrist() // a user who has logged in has agreed to the consent before
            println("logged in as $it")
        }
        var screen = reach(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        var last = screen
        while (screen != null && count < 12) {
            if (screen.shows("隐私政策和服务协议")) {
                println("   -> taps 同意")
                screen.tap("同意")
                settle()
            }
            screen = next()?.let { reach(it) }
            if (screen != null) last = screen
        }
        val route = System.getProperty("route")?.takeIf { it.isNotEmpty() } ?: return
        println("route $route")
        if (Warehouse.routes[getRouterAndParams(route).first] == null) {
            println("   not in the route table")
            return
        }
        val from: android.content.Context = last?.takeUnless { it.isFinishing } ?: app
        from.routerAct(route)
        screen = reach(shadowOf(app).nextStartedActivity)
        while (screen != null && count < 12) screen = next()?.let { reach(it) }
    }

    /** The next activity the app asks for, given a few seconds (the splash waits for the network). */
    private fun next(): android.content.Intent? {
        repeat(4) {
            shadowOf(app).nextStartedActivity?.let { return it }
            settle()
        }
        return null
    }

    /** Starts the activity [intent] asks for, prints what it shows and saves its picture; null if it can't start. */
    private fun reach(intent: android.content.Intent): Activity? {
        val name = intent.component!!.shortClassName.substringAfterLast('.')
        val activity = try {
            Screens.start<Activity>(intent).get()
        } catch (e: Throwable) {
            val at = e.stackTrace.firstOrNull { it.className.startsWith("com.evbero") || it.className.startsWith("com.garrevan") }
            println("== $name could not start: $e" + (at?.let { " at $it" } ?: ""))
            return null
        }
        show(activity, name)
        if (activity is MainActivity) tabs(activity)
        return activity
    }

    /** Prints what [activity] shows and saves its picture. */
    private fun show(activity: Activity, name: String) {
        count++
        val file = File("target/start/%02d-%s.png".format(count, name))
        val drawn = runCatching { picture(activity.window.decorView, file) }
        val finished = if (activity.isFinishing) " (finished)" else ""
        println("== $name$finished  " + drawn.fold({ "[$file]" }, { "[no picture: $it]" }))
        shown(activity.window.decorView).forEach { println("   $it") }
    }

    /** The main screen's tabs, each chosen on the bottom bar as a finger would, then back to the first. */
    private fun tabs(main: MainActivity) {
        val bar = main.mDatabind.bottomView
        val items = (0 until bar.menu.size()).map { bar.menu.getItem(it) }.filter { it.itemId != R.id.main_empty }
        for ((index, item) in items.withIndex().drop(1)) {
            bar.findViewById<View>(item.itemId).performClick()
            settle(500)
            show(main, "MainActivity-tab$index-${item.title}")
        }
        bar.findViewById<View>(items.first().itemId).performClick()
        settle(500)
    }

    /** The texts shown under [root], in order; an empty edit field by its hint. */
    private fun shown(root: View): List<String> = Screens.texts(root, "").filter { it.isShown }.mapNotNull {
        when {
            it.text.isNotBlank() -> it.text.toString().replace('\n', ' ')
            it is EditText && !it.hint.isNullOrBlank() -> "[${it.hint}]"
            else -> null
        }
    }

    private fun picture(root: View, file: File) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
