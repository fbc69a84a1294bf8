package com.evbero.main.exprot

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.beltebex.router.routerAct
import com.evbero.common.ext.startRouterOrWeb
import com.evbero.common.utils.MvvmCacheUtil
import com.evbero.live.pkg.accompany.AccompanyActivity
import com.evbero.message.pkg.NotificationMessageActivity
import com.evbero.mine.pkg.MineFragment
import com.garrevan.sugarbox.Screens
import com.garrevan.sugarbox.Screens.settle
import com.garrevan.sugarbox.Screens.shows
import com.garrevan.sugarbox.Screens.tap
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendRule

// S2: the main screen, reached from the start of a logged-in user
@RunWith(RobolectricTestRunner::class)
class MainTest {

    @get:Rule
    val rule = BackendRule()

    @get:Rule
    val host = Screens.Host()

    private val app get() = RuntimeEnvironment.getApplication()

    /** The start of a logged-in user: the splash refreshes the token and opens the main screen. */
    private fun start(): ActivityController<MainActivity> {
        Screens.loggedIn(rule.backend())
        MvvmCacheUtil.openFrist()
        val splash = Screens.launch(SplashActivity::class.java).get()
        settle()
        return Screens.next<MainActivity>(splash).also { settle() }
    }

    private val MainActivity.tab get() = mDatabind.bottomView.selectedItemId

    /** Taps the tab [item] on the bottom bar. */
    private fun MainActivity.press(item: Int) {
        mDatabind.bottomView.findViewById<View>(item).performClick()
        settle(500)
    }

    /** The number on the tab's badge, 0 while it is hidden. */
    private fun MainActivity.badge(item: Int) =
        mDatabind.bottomView.getBadge(item)?.takeIf { it.isVisible }?.number ?: 0

    /** Taps the row that shows [text], as a finger would: the nearest view that listens. */
    private fun Activity.press(text: String) {
        var v: View = Screens.texts(window.decorView, text).first { it.isShown }
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        settle(500)
    }

    @Test
    fun startShowsTheFourTabsAndTheirBadges() {
        val main = start().get()
        assertEquals(MAIN_HOME, main.tab)
        assertTrue(main.shows("糖盒物语") && main.shows("今天的晚霞"))
        main.press(MAIN_MALL)
        assertTrue(main.shows("糖盒商城") && main.shows("纪北辰亚克力立牌") && !main.shows("今天的晚霞"))
        main.press(MAIN_MESSAGE)
        assertTrue(main.shows("今晚有流星雨，要一起看吗？") && !main.shows("糖盒商城"))
        main.press(MAIN_MINE)
        assertTrue(main.shows("糖盒小熊") && main.shows("我的订单"))

        // the chat's unread lines on the messages tab, the unread notices on the mine tab
        assertEquals(3, main.badge(MAIN_MESSAGE))
        assertEquals(2, main.badge(MAIN_MINE))
        (main.supportFragmentManager.findFragmentByTag("MineFragment") as MineFragment).mDatabind.mineNotifyMessage.performClick()
        val notices = Screens.next<NotificationMessageActivity>(main).get()
        notices.press("新剧情上线")
        assertEquals(1, main.badge(MAIN_MINE))
    }

    @Test
    fun guideCentreButtonNoticeAndBackTwice() {
        val main = start().get()
        // the home guides first, next and skip side by side; after their last step the guide on the
        // messages tab, which a tap ends
        val next = Screens.texts(main.window.decorView, "下一步").single()
        assertTrue(next.right <= Screens.texts(main.window.decorView, "跳过").single().left)
        while (main.shows("下一步")) main.tap("下一步")
        main.tap("点这里，和角色聊聊天吧")
        assertFalse(main.shows("点这里，和角色聊聊天吧"))

        main.mDatabind.fmLive.performClick()
        assertEquals(AccompanyActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // notifications off: the prompt with the title asked for; on: the award for them
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        manager.setNotificationsEnabled(false)
        LiveEventBus.get("HOME_NITCES", String::class.java).post("最新章节上线时告诉你")
        settle(500)
        assertTrue(main.shows("最新章节上线时告诉你"))
        val title = Screens.texts(main.window.decorView, "最新章节上线时告诉你").single()
        assertTrue(title.width >= title.paint.measureText(title.text.toString()))
        @Suppress("UNCHECKED_CAST")
        val user = (rule.backend().state()["users"] as List<Map<String, Any?>>).first { it["userId"] == "10001" }
        val candy = (user["candyPaperNumber"] as Number).toInt()
        manager.setNotificationsEnabled(true)
        LiveEventBus.get("HOME_NITCES", String::class.java).post("")
        settle()
        assertEquals(candy + 10, (user["candyPaperNumber"] as Number).toInt())

        main.onBackPressed()
        assertEquals("再按一次退出~", Screens.toast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        val home = shadowOf(app).nextStartedActivity
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun routesPickTheTab() {
        val controller = start()
        val main = controller.get()
        for ((index, item) in listOf(3 to MAIN_MINE, 1 to MAIN_MALL, 2 to MAIN_MESSAGE, 0 to MAIN_HOME)) {
            main.routerAct("main?index=$index")
            controller.newIntent(shadowOf(main).nextStartedActivity)
            settle(500)
            assertEquals(item, main.tab)
        }
        // the chat list entry of the server's links goes to the messages tab
        main.startRouterOrWeb("main?target=chatlist")
        val intent = shadowOf(main).nextStartedActivity
        assertEquals("2", intent.getStringExtra("index"))
        controller.newIntent(intent)
        settle(500)
        assertEquals(MAIN_MESSAGE, main.tab)
        assertTrue(main.shows("今晚有流星雨，要一起看吗？"))
    }
}
