package com.garrevan.sugarbox

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evbero.common.utils.MoshiHelper
import com.evbero.login.pkg.entity.UserInfo
import com.evbero.login.pkg.utils.MvvmUserUtil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import stubs.backend.Backend

// What the tests share: running the main looper while the app's network calls come back, finding
// what a screen shows, and following the activities the app starts.
object Screens {

    /** Runs the main looper for [ms], so that requests on other threads come back and post their results. */
    fun settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(25)
        }
        ShadowLooper.idleMainLooper()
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

    /** Starts the activity that [from] asked for, as the system would. */
    fun <T : Activity> next(from: Activity): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().also { settle() }
    }

    /** A logged-in start: the user's session stored the way the SMS login stores it. */
    fun loggedIn(backend: Backend, mobile: String = "13800138000") {
        val token = MoshiHelper.mosh.adapter(UserInfo::class.java).fromJsonValue(backend.login(mobile))
        MvvmUserUtil.setUser(token)
    }
}
