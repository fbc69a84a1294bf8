package com.evbero.live.pkg

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.router.routerAct
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evbero.box.pkg.recharge.RechargeActivity
import com.evbero.live.pkg.accompany.AccompanySpinerActivity
import com.evbero.live.pkg.accompany.adaptar.SenceSelectAdaptar
import com.evbero.live.pkg.accompany.entity.AccompantEventListInfo
import com.evbero.live.pkg.accompany.entity.VoiceEntityInfo
import com.evbero.live.pkg.accompany.ui.AccompanyUiFragment
import com.evbero.live.pkg.accompany.ui.SelectSenceFragment
import com.garrevan.sugarbox.Screens
import com.garrevan.sugarbox.Screens.intentFor
import com.garrevan.sugarbox.Screens.loggedIn
import com.garrevan.sugarbox.Screens.settle
import com.garrevan.sugarbox.Screens.shows
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule

// V3, in the companion scene: its event list, its voice sheet, quitting and the sleep scene's
// extra time, each reached from the companion home's start and a chosen scene and time.
@RunWith(RobolectricTestRunner::class)
class AccompanySceneTest {

    @get:Rule
    val rule = BackendRule()

    @get:Rule
    val host = Screens.Host()

    @Before
    fun logIn() = loggedIn(rule.backend())

    @Suppress("UNCHECKED_CAST")
    private fun user(): MutableMap<String, Any?> =
        (rule.backend().state()["users"] as List<MutableMap<String, Any?>>).first { it["userId"] == "10001" }

    private fun stars() = (user()["heartSourceNumber"] as Number).toLong()

    @Suppress("UNCHECKED_CAST")
    private fun session() = (user()["accompanies"] as List<Map<String, Any?>>).last()

    /** The companion scene of the character chosen on the companion home ([switchTo]: its row in the switch sheet). */
    private fun scene(switchTo: Int? = null): AccompanySpinerActivity {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        from.routerAct("accompany/index")
        val home = Screens.next<Activity>(from).get()
        if (switchTo != null) {
            home.findViewById<View>(R.id.iv_switch).performClick()
            settle(500)
            home.findViewById<View>(switchTo).performClick()
            settle()
        }
        home.findViewById<View>(R.id.tv_start).performClick()
        settle()
        return Screens.start<AccompanySpinerActivity>(intentFor<AccompanySpinerActivity>()).get()
    }

    /** Chooses [name], goes on to the times and taps the time button [time] picks; answers the scene's UI. */
    private fun AccompanySpinerActivity.begin(name: String, time: (SelectSenceFragment) -> View): AccompanyUiFragment {
        val rows = findViewById<RecyclerView>(R.id.rv_sence_list)
        val at = (rows.adapter as SenceSelectAdaptar).data.indexOfFirst { it.name == name }
        rows.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        settle()
        val choice = supportFragmentManager.findFragmentByTag("set") as SelectSenceFragment
        choice.mDatabind.bottomBtn.performClick()
        settle(600)
        time(choice).performClick()
        settle()
        return supportFragmentManager.findFragmentByTag("ui") as AccompanyUiFragment
    }

    /** The row of the shown sheet's list named [name]. */
    private fun Activity.row(name: String): View {
        val list = findViewById<RecyclerView>(R.id.rv_item_data)
        val at = (list.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as? AccompantEventListInfo)?.name == name || (it as? VoiceEntityInfo)?.name == name }
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    private fun seconds(n: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n))

    private fun View.tap(id: Int) {
        findViewById<View>(id).performClick()
        settle()
    }

    @Test
    fun eventListUnlocksWithTheWalletAndSwitchesTheSession() {
        val scene = scene()
        scene.begin("深夜书房") { it.mDatabind.tvBtn30 }
        scene.findViewById<View>(R.id.iv_voice).performClick()
        settle()
        assertTrue(scene.shows("深夜书房") && scene.shows("一起看书") && scene.shows("加一点点糖。"))
        assertEquals("30", scene.findViewById<TextView>(R.id.tv_my_star).text.toString())
        assertFalse(scene.row("泡一杯咖啡").findViewById<View>(R.id.iv_play).isShown)

        // the balance drops after the sheet read it: the stand-in refuses (9090011) and takes nothing
        user()["heartSourceNumber"] = 5L
        scene.row("泡一杯咖啡").tap(R.id._sl_event_contant)
        assertEquals("星源不足", Screens.toast())
        assertEquals(5L, stars())
        assertEquals(emptyList<Any>(), user()["accompanyUnlocks"])

        user()["heartSourceNumber"] = 30L
        scene.row("泡一杯咖啡").tap(R.id._sl_event_contant)
        assertEquals(20L, stars())
        assertEquals(listOf("3:8112"), user()["accompanyUnlocks"])
        assertEquals("20", scene.findViewById<TextView>(R.id.tv_my_star).text.toString())

        // the reloaded list offers it: choosing it switches the running session
        scene.row("泡一杯咖啡").tap(R.id.iv_play)
        assertEquals("8112", session()["eventId"])
        assertEquals("泡一杯咖啡", scene.mViewModel.accompanyEventEntity.value!!.name)
        assertFalse(scene.shows("加一点点糖。"))
    }

    @Test
    fun voiceSheetUnlocksAPaidVoiceAndPlaysItAsTheBackgroundSound() {
        val scene = scene()
        scene.begin("深夜书房") { it.mDatabind.tvBtn30 }
        scene.findViewById<View>(R.id.iv_sound).performClick()
        settle()
        assertTrue(scene.shows("深夜书房") && scene.shows("雨打窗台"))
        assertEquals("30", scene.findViewById<TextView>(R.id.tv_my_star).text.toString())
        assertFalse(scene.row("雨打窗台").findViewById<View>(R.id.iv_play).isShown)

        // short of its price in the sheet's wallet, it sends the user to recharge and takes nothing
        user()["heartSourceNumber"] = 5L
        scene.findViewById<View>(R.id.iv_sound).performClick()
        settle()
        assertEquals("5", scene.findViewById<TextView>(R.id.tv_my_star).text.toString())
        scene.row("雨打窗台").tap(R.id._sl_voice_contant)
        assertEquals(RechargeActivity::class.java.name, intentFor<RechargeActivity>().component!!.className)
        assertEquals(listOf(5L, emptyList<Any>()), listOf(stars(), user()["accompanyUnlocks"]))

        user()["heartSourceNumber"] = 30L
        scene.findViewById<View>(R.id.iv_sound).performClick()
        settle()
        scene.row("雨打窗台").tap(R.id._sl_voice_contant)
        assertEquals(22L, stars())
        assertEquals(listOf("2:8122"), user()["accompanyUnlocks"])

        scene.row("雨打窗台").tap(R.id.iv_play)
        val vm = scene.mViewModel
        assertTrue(vm.bgmSyncSound.value!!.resourceUrl!!.endsWith("/files/voice8122.wav"))
        assertTrue(vm.userSelectBg)
        @Suppress("UNCHECKED_CAST")
        val rows = scene.findViewById<RecyclerView>(R.id.rv_item_data).adapter as BaseQuickAdapter<VoiceEntityInfo, *>
        assertTrue(rows.data.single().isCurrentPlay)
        // tapped again, it stops
        scene.row("雨打窗台").tap(R.id.iv_play)
        assertEquals(null, vm.bgmSyncSound.value)
    }

    @Test
    fun quitPromptKeepsTheSessionOrEndsItAfterItsLine() {
        val scene = scene()
        val ui = scene.begin("深夜书房") { it.mDatabind.tvBtn30 }
        scene.onBackPressed()
        settle(300)
        assertTrue(scene.shows("闹钟都还没响，这就想结束了？") && scene.shows("才没有！我还能继续的"))
        ui.mDatabind.btnNext.performClick()
        settle(300)
        assertTrue(scene.shows("就知道你不是半途而废的人"))
        assertFalse(ui.mDatabind.llExit.isShown)
        seconds(3)
        settle(300)
        assertEquals("1", session()["state"])
        assertFalse(scene.isFinishing)

        scene.findViewById<View>(R.id.iv_back).performClick()
        settle(300)
        assertTrue(scene.shows("有点累了，想先休息一下"))
        ui.mDatabind.btnCancle.performClick()
        settle(300)
        assertTrue(scene.shows("行，那先休息会儿，等下再继续"))
        assertFalse(scene.isFinishing)
        seconds(3)
        settle()
        assertEquals("3", session()["state"])
        assertTrue(scene.isFinishing)
    }

    @Test
    fun sleepSceneAsksAtThreeMinutesLeftAndAddsTheChosenTime() {
        // 陆知遥's 天台观星 is a free sleep scene; five minutes are chosen (the first of the times)
        val scene = scene(R.id.ll_qyh)
        val ui = scene.begin("天台观星") { (it.mDatabind.root as ViewGroup).getChildAt(2) }
        assertEquals(listOf("8201", 1L), listOf(session()["sceneId"], (session()["timeType"] as Number).toLong()))
        // the countdown's clock is the main looper's: it is run a second at a time up to three minutes left
        repeat(130) { if (ui.mDatabind.tvTime.text.toString() > "0:03:00") seconds(1) }
        assertEquals("0:03:00", ui.mDatabind.tvTime.text.toString())
        assertTrue(scene.shows("好像听见你的声音了，还不想睡吗？") && scene.shows("关灯吧，我也要睡了"))

        ui.mDatabind.btnNext.performClick()
        settle(300)
        assertTrue(ui.mDatabind.llTime.isShown)
        ui.mDatabind.tvBtn30.performClick()
        settle()
        assertFalse(ui.mDatabind.llTime.isShown)
        assertEquals(listOf("1", 3L), listOf(session()["state"], (session()["timeType"] as Number).toLong()))
        assertTrue(ui.mDatabind.tvTime.text.matches(Regex("0:3[23]:\\d\\d")))
        assertTrue(ui.iscent)
    }
}
