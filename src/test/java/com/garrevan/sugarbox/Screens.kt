package com.garrevan.sugarbox

import android.app.Activity
import android.content.Intent
import android.os.IBinder
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.beltebex.router.routerAct
import com.blankj.utilcode.util.Utils
import com.evbero.common.utils.MoshiHelper
import com.evbero.login.pkg.entity.UserInfo
import com.evbero.login.pkg.utils.MvvmUserUtil
import com.liulishuo.filedownloader.services.FileDownloadService
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

// What the tests share: running the main looper while the app's network calls come back, finding
// what a screen shows, and following the activities the app starts.
object Screens {

    /** The download service, one for the process as on a device (its snapshots pass through a static flow). */
    private var downloader: IBinder? = null

    /** The activities started here that are not yet destroyed. */
    private val alive = mutableListOf<ActivityController<*>>()

    /**
     * Runs the main looper for [ms], its clock going with the real one, so that requests on other
     * threads come back and post their results, and what the app delays comes due.
     */
    fun settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            // as the system does, a finished activity is destroyed (the app looks its screens up in its lists)
            alive.filter { it.get().isFinishing }.forEach { alive.remove(it); it.close() }
            Thread.sleep(25)
        }
        ShadowLooper.idleMainLooper()
    }

    /**
     * Per test: hands the new Application to blankj's Utils, which keeps the first one it finds while
     * Robolectric makes one for each test, and destroys the activities left open. As the system
     * does, the download service the app binds (FileDownloader's) is created and hands back its binder.
     */
    class Host : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            Utils.init(app)
            val downloads = Intent(app, FileDownloadService.SeparateProcessService::class.java)
            if (downloader == null) downloader = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java, downloads).create().get().onBind(downloads)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(downloads, downloads.component, downloader)
        }

        override fun after() {
            alive.reversed().forEach { runCatching { it.close() } }
            alive.clear()
            // what they posted on closing runs before the looper is reset (FileDownloader's messages wait for it)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** Every TextView under [view] whose text contains [text]. */
    fun texts(view: View, text: String): List<TextView> = when {
        view is TextView && view.text.toString().contains(text) -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), text) }
        else -> emptyList()
    }

    fun Activity.shows(text: String): Boolean = texts(window.decorView, text).any { it.isShown }

    fun Activity.tap(text: String) {
        texts(window.decorView, text).first { it.isShown }.performClick()
        settle(500)
    }

    /** Types [text] into the first shown edit field under [view]. */
    fun type(view: View, text: String) {
        fun fields(v: View): List<EditText> = when (v) {
            is EditText -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { fields(v.getChildAt(it)) }
            else -> emptyList()
        }
        fields(view).first { it.isShown }.setText(text)
        settle()
    }

    /** The text of the latest toast (ToastUtils shows it in its own view), or null. */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { v -> texts(v, "").joinToString("") { it.text } }
        ?: ShadowToast.getTextOfLatestToast()

    /** The MIME types of the images in the media store (the album). */
    fun album(): List<String> = RuntimeEnvironment.getApplication().contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        arrayOf(MediaStore.Images.Media.MIME_TYPE), null, null, null)!!.use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }

    /** Starts the activity that [from] asked for, as the system would. */
    fun <T : Activity> next(from: Activity): ActivityController<T> =
        start(shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

    /** The intent the app started last for an activity of class [T] (the ones before it are dropped). */
    inline fun <reified T : Activity> intentFor(): Intent =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .filter { it.component?.className == T::class.java.name }.last()

    /** Starts the activity the app asked for last among those of class [T]. */
    inline fun <reified T : Activity> started(): ActivityController<T> = start(intentFor<T>())

    /** Opens [route] the way the program opens routes (routerAct), then starts what it asked for. */
    fun <T : Activity> open(route: String, extras: (Intent) -> Unit = {}): ActivityController<T> {
        val app = RuntimeEnvironment.getApplication()
        app.routerAct(route, extras)
        return start(shadowOf(app).nextStartedActivity)
    }

    fun <T : Activity> start(intent: Intent): ActivityController<T> {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).also { alive.add(it) }.setup().also { settle() }
    }

    /** Starts an activity of [type] as the launcher does. */
    fun <T : Activity> launch(type: Class<T>): ActivityController<T> = start(Intent(RuntimeEnvironment.getApplication(), type))

    /** A logged-in start: the user's session stored the way the SMS login stores it. */
    fun loggedIn(backend: Backend, mobile: String = "13800138000") {
        val token = MoshiHelper.mosh.adapter(UserInfo::class.java).fromJsonValue(backend.login(mobile))
        MvvmUserUtil.setUser(token)
    }
}
