/*
 * Checks the notifications list and its detail screen under Robolectric, reading both what the
 * screens show and what the backend rule's state holds afterwards. Each test logs user 10001 in
 * first. Most tests then reach the list the way the mine tab does: from a bare host activity
 * through messageService.toNotifyMsgAct, with Screens.next giving a controller for the started
 * screen. Unread counts come back as pairs from two service flows. board() and unread() take one
 * value of each so that tests can compare them after reads. Read state is checked twice, as the
 * row's dot on screen and as a notice's readFlag in backend state.
 */
package com.evbero.message

import android.app.Activity
import android.view.View
import com.evbero.message.export.callback.messageService
import com.evbero.message.pkg.NotificationMessageActivity
import com.evbero.message.pkg.notificationdetial.NotificationMessageDetailActivity
import com.garrevan.sugarbox.Screens
import com.garrevan.sugarbox.Screens.loggedIn
import com.garrevan.sugarbox.Screens.settle
import com.garrevan.sugarbox.Screens.shows
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendRule

// G1 notification messages, G2 message detail
@RunWith(RobolectricTestRunner::class)
class MessageTest {

    /**
     * Backend rule that is passed to loggedIn and whose state() map the tests read after the
     * screens write to it.
     */
    @get:Rule
    val rule = BackendRule()

    /**
     * Blocks until refreshTotalUnread emits once and returns that pair. Before any read it is 1 to
     * 1.
     */
    private fun board() = runBlocking { messageService.refreshTotalUnread().first() }

    /**
     * Blocks for the first value of totalUnreadNumber. It is compared with board() after reads to
     * check that the two report the same pair.
     */
    private fun unread() = runBlocking { messageService.totalUnreadNumber().first() }

    /**
     * Looks up notice [id] among user 10001's notices in backend state. first throws
     * NoSuchElementException, failing the test, when the user or the notice is absent.
     */
    private fun notice(id: String): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        val users = rule.backend().state()["users"] as List<Map<String, Any?>>
        @Suppress("UNCHECKED_CAST")
        return (users.first { it["userId"] == "10001" }["notices"] as List<Map<String, Any?>>).first { it["id"] == id }
    }

    /** The notifications screen as the mine tab opens it: through the message service. */
    private fun open(): NotificationMessageActivity {
        // Logs in before any screen opens, so the service call and the list's requests run as user
        // 10001.
        loggedIn(rule.backend())
        // A bare Activity, set up only so it can be the context that starts the notifications
        // screen.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        messageService.toNotifyMsgAct(host)
        return Screens.next<NotificationMessageActivity>(host).get()
    }

    /** Taps the row or tab that shows [text], as a finger would: the nearest view that listens. */
    private fun Activity.press(text: String) {
        // Starts from the first shown view carrying [text] and climbs to its parents.
        var v: View = Screens.texts(window.decorView, text).first { it.isShown }
        // Stops at the nearest view that has a listener or is merely clickable. If none is found
        // before the root, casting the root's parent to View fails.
        while (!v.hasOnClickListeners() && !v.isClickable) v = v.parent as View
        v.performClick()
        settle(500)
    }

    /** The unread dot beside the row whose title is [title]. */
    private fun Activity.dotShown(title: String): Boolean {
        // The row is taken to be the direct parent of the title's text view.
        val row = Screens.texts(window.decorView, title).first { it.isShown }.parent as android.view.ViewGroup
        // The dot is the one child of the row that is neither a TextView nor a Space. single()
        // fails the test when there are none or several.
        return (0 until row.childCount).map { row.getChildAt(it) }.single { it !is android.widget.TextView && it !is android.widget.Space }
            .visibility == View.VISIBLE
    }

    @Test
    fun listsReadMarksAndUnreadCounts() {
        val page = open()
        // Both counts start at 1 to 1 before anything is read.
        assertEquals(1 to 1, board())
        assertTrue(page.shows("系统通知") && page.shows("交易信息"))
        assertTrue(page.shows("新剧情上线") && page.dotShown("新剧情上线"))
        assertTrue(page.shows("欢迎来到糖盒") && !page.dotShown("欢迎来到糖盒"))

        page.press("新剧情上线")
        settle()
        // A tap marks the notice read in backend state (readFlag "1") and hides its dot.
        assertEquals("1", notice("60002")["readFlag"])
        assertTrue(!page.dotShown("新剧情上线"))
        // Only the first number drops, from 1 to 0, and the second stays at 1.
        assertEquals(0 to 1, unread())
        // a second tap on the read row doesn't count it again
        Thread.sleep(600)
        // The pause before this tap separates it in wall time from the first one. Tapping a row
        // that is already read leaves both counts at 0 to 1.
        page.press("新剧情上线")
        assertEquals(0 to 1, unread())
        assertEquals(0 to 1, board())
        // the count never goes below 0
        messageService.systemReadOneMessage()
        assertEquals(0 to 1, unread())

        // Switching tabs loads the other list, where each row's dot again follows its own read
        // state.
        page.press("交易信息")
        settle()
        assertTrue(page.shows("订单已发货") && page.dotShown("订单已发货"))
        assertTrue(page.shows("蜜心糖到账") && !page.dotShown("蜜心糖到账"))
    }

    @Test
    fun rowWithoutPageKeyOpensDetail() {
        val page = open()
        page.press("欢迎来到糖盒")
        // peekNextStartedActivity reads the intent without consuming it, so Screens.next below can
        // still take it. The detail screen gets the notice id as the "id" extra.
        val intent = shadowOf(page).peekNextStartedActivity()
        assertEquals("60001", intent.getStringExtra("id"))
        val detail = Screens.next<NotificationMessageDetailActivity>(page).get()
        assertTrue(detail.shows("消息详情"))
        assertTrue(detail.shows("欢迎来到糖盒"))
        assertTrue(detail.shows("2024-05-01 10:00"))
        assertTrue(detail.shows("和喜欢的角色一起，开始你们的故事吧。"))
    }

    @Test
    fun unknownDetailShowsTheServersMessage() {
        loggedIn(rule.backend())
        // Opens the detail screen directly with an id the backend does not hold, bypassing the
        // list.
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), NotificationMessageDetailActivity::class.java)
            .putExtra("id", "99999")
        Robolectric.buildActivity(NotificationMessageDetailActivity::class.java, intent).setup()
        settle()
        val toast = ShadowToast.getLatestToast()
        // Accepts the error either as a plain text toast or as text inside a toast's custom view.
        // The !! fails the test if no toast with a view was shown.
        assertTrue(ShadowToast.getTextOfLatestToast() == "消息不存在" || Screens.texts(toast.view!!, "消息不存在").isNotEmpty())
    }
}
