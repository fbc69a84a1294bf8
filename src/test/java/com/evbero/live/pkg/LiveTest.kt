/*
 * Drives the app's live rooms, companion screens, debug screens and live service under Robolectric
 * against the backend from BackendRule, then checks what the screens show and what the backend's
 * user record holds afterwards. Each test logs in through the @Before hook and opens a screen the
 * way the app's callers do: through the route table, through the live service, or from an intent
 * captured on a previous screen. It then advances the main looper with frames(), settle() or
 * seconds() and reads state back through user(), own() and session(). The tests write
 * preconditions straight into the map user() returns, such as the balance, statuses or past
 * sessions, and expect the screens' requests to see those writes. Extension helpers find rows and
 * buttons by name or id so each test taps them as a user would.
 */
package com.evbero.live.pkg

import android.app.Activity
import java.time.Duration
import com.evbero.live.pkg.accompany.ui.AccompanyUiFragment
import com.evbero.live.pkg.accompany.entity.VoiceEntityInfo
import com.evbero.live.pkg.accompany.entity.AccompantEventListInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import android.os.Looper
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.beltebex.router.routerAct
import com.evbero.export.callback.ChatInputEntity
import com.evbero.box.pkg.recharge.RechargeActivity
import com.evbero.live.export.liveService
import com.evbero.live.pkg.accompany.AccompanySpinerActivity
import com.evbero.live.pkg.accompany.AccompanySpinerViewMode
import com.evbero.live.pkg.accompany.entity.AccompanyEventEntity
import com.evbero.live.pkg.accompany.entity.BeHaviorGroupInfo
import com.evbero.live.pkg.accompany.entity.EventBehaviorInfo
import com.evbero.live.pkg.accompany.adaptar.HomeVoiceAdapter
import com.evbero.live.pkg.accompany.adaptar.SenceSelectAdaptar
import com.evbero.live.pkg.accompany.ui.SelectSenceFragment
import com.evbero.live.pkg.debug.LiveDebugActivity
import com.evbero.live.pkg.debug.LiveDebugAdapter
import com.evbero.live.pkg.process.ProcessBusData
import com.evbero.live.pkg.process.mainprocess.SpineProcessOptimizationService
import com.evbero.live.pkg.v1.LiveV1Activity
import com.evbero.live.pkg.v1.fragment.LiveFragment
import com.evbero.live.pkg.v1.fragment.liveCacheData
import com.evbero.live.pkg.v1.liveindex.LiveIndexRightAdapter
import com.evbero.spine_libgdx.base.adapter.LiveSpineAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garrevan.sugarbox.Screens
import com.garrevan.sugarbox.Screens.intentFor
import com.garrevan.sugarbox.Screens.loggedIn
import com.garrevan.sugarbox.Screens.settle
import com.garrevan.sugarbox.Screens.shows
import com.garrevan.sugarbox.Screens.tap
import com.garrevan.sugarbox.Screens.texts
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendRule

// V1 to V5: the live rooms, the companion (its home, its scene: events, event list, voice sheet, quitting,
// extra time), the debug screens and the live service, reached as the program reaches them, showing what
// the stand-in computed.
@RunWith(RobolectricTestRunner::class)
class LiveTest {

    /**
     * Supplies the backend that user(), own() and the event count read. rule.backend() is called
     * at each point of use rather than cached in a field.
     */
    @get:Rule
    val rule = BackendRule()

    /**
     * Rule for the Screens helpers (next, started, start, intentFor, settle, toast) that every
     * test uses to follow activity starts and drain pending work.
     */
    @get:Rule
    val host = Screens.Host()

    /**
     * Avatar ids kept as strings. The tests pass them to the room route, to the scene's id extra
     * and to ChatInputEntity as they are, and call toLong() on them for the live service. jbc also
     * keys the user's fetters map.
     */
    private val jbc = "1526814924351283201"
    private val qyh = "582963285037957120"
    private val sy = "586209603688611840"

    /**
     * Runs before each test, so every screen opens logged in against this test's backend.
     */
    @Before
    fun logIn() = loggedIn(rule.backend())

    /**
     * Returns the user record itself, not a copy made here, so tests can both set and read its
     * fields. first throws NoSuchElementException when no record has userId 10001.
     */
    @Suppress("UNCHECKED_CAST")
    private fun user(): MutableMap<String, Any?> =
        (rule.backend().state()["users"] as List<MutableMap<String, Any?>>).first { it["userId"] == "10001" }

    /**
     * Gives null when the key is absent. A present value that is not a map throws
     * ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun own(key: String) = user()[key] as Map<String, Any?>?

    private fun stars() = (user()["heartSourceNumber"] as Number).toLong()

    /**
     * Builds a fresh, fully set-up plain activity to start other screens from. Each call gives a
     * new launcher, so Screens.next in route() looks only at what this one started.
     */
    private fun from(): Activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Opens [path] through the route table from an activity, as the program's callers do. */
    private fun <T : Activity> route(path: String): T {
        val from = from()
        // routerAct resolves the path through the app's route table, so query parameters such as
        // avatar_id reach the screen as real callers send them.
        from.routerAct(path)
        // Builds the activity that this launcher asked to start.
        return Screens.next<T>(from).get()
    }

    /** Runs the room's render loop (the loading Spine plays out) and lets its requests come back. */
    private fun frames() {
        // 150 steps of 16 ms advance the main looper by 2.4 s in frame-sized slices, so timed
        // animation callbacks run in order rather than in one jump.
        repeat(150) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
        // Then drains whatever the frames left pending, such as responses to requests sent during
        // them.
        settle()
    }

    /**
     * The info fragment's binding holds the end hint, the options, the floating offer and the
     * next-group button that the room tests press.
     */
    private fun LiveActivity.info() = mInfoFragment.mDatabind

    // ---- V1 live room

    @Test
    fun v1_liveRoomLoadsAndStartsTheCharactersGroup() {
        // The avatar id travels in the route query, and the room chooses which group to play from
        // the backend's statuses for that user.
        val room = route<LiveActivity>("live/spine?avatar_id=$jbc")
        // 雨夜初遇 is locked, so the room plays the completed 生日惊喜
        assertEquals("生日惊喜", room.mViewModel.mLiveEntity.value!!.name)
        assertTrue(room.shows("糖盒小熊"))
        frames()
        // The loading overlay can only be gone if the group's resources finished during the
        // simulated frames.
        assertEquals(View.GONE, room.mDatabind.flLoading.visibility)
        // Both maps are keyed by the group id as a string. A start must be recorded for group 3002
        // and a read value stored under the same key.
        assertNotNull(own("liveStarts")!!["3002"])
        assertEquals("3002001", own("liveRead")!!["3002"].toString())
    }

    /** With 雨夜初遇 open and 生日惊喜 still to buy, the room of [avatarId] opened by the live service and played to its end. */
    private fun playedToEnd(avatarId: String, source: Int? = null): LiveActivity {
        // Group 3001 is set to 2 and group 3002 to 1. The callers expect completion to turn 3001
        // into 3 and a purchase to turn 3002 into 2.
        user()["liveStatus"] = mutableMapOf<String, Any>("3001" to 2L, "3002" to 1L)
        val app = RuntimeEnvironment.getApplication()
        // Opened through the live service, not the route table, with source passed through. sy
        // with source 2 is the memory-box path checked below.
        liveService.startLive(from(), avatarId.toLong(), source = source)
        // Screens.started finds the room started from anywhere, because the launcher from from()
        // is not kept.
        val room = Screens.started<LiveActivity>().get()
        frames()
        // the user taps through it
        room.nextLive()
        // If the group needs more taps than these two, the isLiveEnd check below fails.
        room.nextLive()
        settle()
        assertTrue(room.mViewModel.isLiveEnd)
        // Clears the queued activity starts, so later checks of started activities see only what
        // happens after this point, such as a recharge screen.
        shadowOf(app).clearNextStartedActivities()
        return room
    }

    @Test
    fun v1_completionAddsFetterAndBuysTheNextGroupWithTheWallet() {
        val room = playedToEnd(jbc)
        assertEquals(3L, (own("liveStatus")!!["3001"] as Number).toLong())
        @Suppress("UNCHECKED_CAST")
        assertEquals(130L, ((user()["fetters"] as Map<String, Any>)[jbc] as Number).toLong())
        assertEquals("和他的羁绊值 +10", room.info().liveTvEndHint.text.toString())
        assertTrue(room.shows("零点的钟声里，他说出了第一句生日快乐。"))
        // Buying the next group brings the balance to 0, so its price equals the whole starting
        // balance. Status 3002 moves from 1 to 2 and the room switches to group 3002.
        room.info().liveLlStartNext.performClick()
        settle()
        assertEquals(0L, stars())
        assertEquals(2L, (own("liveStatus")!!["3002"] as Number).toLong())
        assertEquals(3002L, room.mViewModel.mLiveEntity.value!!.id)
    }

    @Test
    fun v1_buyingShortOfStarSourceOpensRecharge() {
        val room = playedToEnd(jbc)
        // With the balance cut to 10 after the room loaded, the purchase must not go through. A
        // recharge screen starts, and the balance, status 3002 and the current group 3001 all stay
        // as they were.
        user()["heartSourceNumber"] = 10L
        room.info().liveLlStartNext.performClick()
        settle()
        assertEquals(RechargeActivity::class.java.name, intentFor<RechargeActivity>().component!!.className)
        assertEquals(10L, stars())
        assertEquals(1L, (own("liveStatus")!!["3002"] as Number).toLong())
        assertEquals(3001L, room.mViewModel.mLiveEntity.value!!.id)
    }

    @Test
    fun v1_fromTheMemoryBoxTheLastGroupEndsWithTheCompletionPrompt() {
        val room = playedToEnd(sy, source = 2)
        assertTrue(room.shows("已完成海边日落"))
        // Keeps only shown views whose text is exactly 8, so a longer text that merely contains 8
        // does not count.
        assertTrue(texts(room.window.decorView, "8").any { it.isShown && it.text.toString() == "8" })
        assertFalse(room.info().liveFlFloating.isShown)
        // Closing the completion prompt finishes the room itself, with no next-group offer left
        // shown.
        room.findViewById<View>(R.id.dialog_iv_close).performClick()
        assertTrue(room.isFinishing)
    }

    // ---- V2 live v1

    @Test
    fun v2_liveV1PlaysTheCurrentEventAndCachesIt() {
        val room = route<Activity>("live/spine/v1")
        assertTrue(room.shows("纪北辰"))
        // Starting stores the current event list in the global liveCacheData, which v5 later
        // clears through logoutClearCache.
        room.findViewById<View>(R.id.tv_start).performClick()
        settle()
        // The !! fails at once if tapping start did not fill the cache.
        assertEquals("深夜电台", liveCacheData!!.liveEventListEntity.liveEventList!!.first().name)
    }

    // ---- V3 companion

    @Test
    fun v3_companionHomeSwitchesCharacterAndGatesTheStart() {
        val home = route<Activity>("accompany/index")
        assertTrue(home.shows("纪北辰 · 羁绊值120"))
        home.findViewById<View>(R.id.tv_start).performClick()
        settle()
        // The home's start button only records an intent. Its string extra id carries the chosen
        // avatar.
        assertEquals(jbc, intentFor<AccompanySpinerActivity>().getStringExtra("id"))

        home.findViewById<View>(R.id.iv_switch).performClick()
        // settle(500) gives the switch sheet time to appear before its row is looked up by id.
        settle(500)
        home.findViewById<View>(R.id.ll_sy).performClick()
        settle()
        assertTrue(home.shows("苏屿 · 羁绊值0"))
        home.findViewById<View>(R.id.tv_start).performClick()
        // sy has fetter 0, below the 100 named by the hint, so start shows the hint instead of
        // starting the scene.
        settle(500)
        assertTrue(home.shows("羁绊值达到100即可开启陪伴"))
        // Checks that no activity was started by the refused start.
        assertTrue(shadowOf(home).nextStartedActivity == null)
    }

    @Test
    fun v3_theSwitchSheetDeliversOneChoiceAndTheRulesShow() {
        val home = route<Activity>("accompany/index")
        home.findViewById<View>(R.id.iv_switch).performClick()
        settle(500)
        home.findViewById<View>(R.id.iv_close).performClick()
        settle()
        // Closing the sheet without choosing must still log exactly one N_LiveIndex.5.4.1 event. A
        // count of 1 rules out both a missing report and a doubled one.
        assertEquals(1, rule.backend().events().count { it["spm"] == "N_LiveIndex.5.4.1" })
        home.findViewById<View>(R.id.iv_rule).performClick()
        settle(500)
        // Looked up under cl_room, so the iv_bg checked is the one inside the rules container.
        val rules = home.findViewById<View>(R.id.cl_room).findViewById<ImageView>(R.id.iv_bg)
        assertTrue(rules.isShown && rules.drawable != null)
    }

    /** The companion scene, started by the intent the companion home builds for its character ([switchTo]: its row in the switch sheet). */
    private fun scene(switchTo: Int? = null): AccompanySpinerActivity {
        val home = route<Activity>("accompany/index")
        // switchTo is a view id in the switch sheet, such as R.id.ll_qyh. Null keeps the character
        // the home opens with.
        if (switchTo != null) {
            home.findViewById<View>(R.id.iv_switch).performClick()
            settle(500)
            home.findViewById<View>(switchTo).performClick()
            settle()
        }
        home.findViewById<View>(R.id.tv_start).performClick()
        settle()
        // The scene is started here from the intent the home recorded, so extras such as id arrive
        // exactly as the home built them.
        return Screens.start<AccompanySpinerActivity>(intentFor<AccompanySpinerActivity>()).get()
    }

    private fun AccompanySpinerActivity.choose(scene: String) {
        val rows = findViewById<RecyclerView>(R.id.rv_sence_list)
        // Finds the scene's position by name in the adapter data. A missing name, or a row with no
        // laid-out holder, fails at the !! below.
        val at = (rows.adapter as SenceSelectAdaptar).data.indexOfFirst { it.name == scene }
        rows.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        settle()
    }

    /**
     * The scene choice sheet is the fragment tagged set. The cast fails if that fragment is not
     * there.
     */
    private fun AccompanySpinerActivity.choice() = supportFragmentManager.findFragmentByTag("set") as SelectSenceFragment

    /** Chooses [name], goes on to the times and taps the time button [time] picks; answers the scene's UI. */
    private fun AccompanySpinerActivity.begin(name: String, time: (SelectSenceFragment) -> View): AccompanyUiFragment {
        choose(name)
        // bottomBtn moves from the chosen scene to the times. settle(600) lets the times appear
        // before time() reads its button from the same fragment.
        choice().mDatabind.bottomBtn.performClick()
        settle(600)
        time(choice()).performClick()
        settle()
        // The running scene's UI is the fragment tagged ui, which the quit and sleep tests drive.
        return supportFragmentManager.findFragmentByTag("ui") as AccompanyUiFragment
    }

    @Suppress("UNCHECKED_CAST")
    private fun session() = (user()["accompanies"] as List<Map<String, Any?>>).last()

    @Test
    fun v3_companionSceneStartsASessionInTheChosenScene() {
        val scene = scene()
        assertTrue(scene.shows("深夜书房") && scene.shows("海边晚风"))
        scene.choose("深夜书房")
        assertTrue(scene.shows("和他前往"))
        scene.choice().mDatabind.bottomBtn.performClick()
        // After the shorter settle(300), the 30分钟 button is tapped by its text.
        settle(300)
        scene.tap("30分钟")
        settle()
        @Suppress("UNCHECKED_CAST")
        val session = (user()["accompanies"] as List<Map<String, Any?>>).last()
        // A 30-minute session records timeType 3, while the sleep test's 5分钟 records 1.
        assertEquals(listOf("8101", "8111", 3L), listOf(session["sceneId"], session["eventId"], (session["timeType"] as Number).toLong()))
        // Accepts 0:30:00 or 0:29:50 to 0:29:59, leaving up to ten seconds for the countdown to
        // have run during settle.
        assertTrue(scene.findViewById<TextView>(R.id.tv_time).text.matches(Regex("0:(30:00|29:5\\d)")))
    }

    /** The scene's shown dialogue line, once typed out. */
    private fun AccompanySpinerActivity.says(line: String) = texts(window.decorView, line).any { it.isShown && it.text == line }

    /** In 深夜书房 for 30 minutes, on the start line. */
    private fun AccompanySpinerActivity.running(): AccompanySpinerActivity {
        // The shown start line confirms the scene is running before any test waits on its timers.
        begin("深夜书房") { it.mDatabind.tvBtn30 }
        assertTrue(says("准备好了就开始吧。"))
        return this
    }

    @Test
    fun v3_theSceneFetchesItsSpineAndPlaysTheEventLineByLine() {
        val scene = scene()
        scene.choose("深夜书房")
        // the chosen scene's Spine came from the stand-in and was unzipped under its md5
        val code = (scene.findViewById<RecyclerView>(R.id.rv_sence_list).adapter as SenceSelectAdaptar).data[0].sceneAnimaResourceInfo!!.resourceCode
        assertTrue(File(LiveSpineAdapter.PATH_LIVE_SPINE_CACHE, "$code/bg.json").isFile)
        scene.running()
        // Lines come on a timer. The first wait of 2.5 s brings the next line, and the second line
        // needs a further 5 s.
        settle(2500)
        assertTrue(scene.says("这一页你看了很久。"))
        settle(5000)
        assertTrue(scene.says("不懂的地方可以问我。"))
    }

    @Test
    fun v3_whenTheTimeIsUpTheSceneSaysGoodbyeAndSettlesTheFetter() {
        val scene = scene().running()
        // Idling 31 minutes runs past the whole 30-minute session in one step.
        ShadowLooper.idleMainLooper(31, TimeUnit.MINUTES)
        settle(500)
        assertTrue(scene.says("辛苦了，今天就到这里。"))
        settle(2500)
        assertTrue(scene.shows("陪伴完成，羁绊值+5") && scene.shows("已陪伴1天"))
        // A session that ran to its end is held as state 2. The quit test shows 1 for one kept
        // going and 3 for one ended early.
        assertEquals("2", session()["state"])
        scene.tap("退出")
        assertTrue(scene.isFinishing)
    }

    @Test
    fun v3_aReturningUsersLastSceneIsFetchedAgainAndShown() {
        // A past session in scene 8101 with state 3 makes the scene screen fetch that scene again
        // at start, so the loading layout must clear after frames().
        user()["accompanies"] = mutableListOf(mutableMapOf<String, Any?>("id" to "1", "avatarId" to jbc, "sceneId" to "8101", "state" to "3"))
        val scene = scene()
        frames()
        assertEquals(View.GONE, scene.mDatabind.loadingLayout.visibility)
        assertTrue(scene.shows("和他前往"))
    }

    @Test
    fun v3_anEventWhoseOnlyGroupHasNoLinesStopsInsteadOfLoopingForever() {
        // The view model is fed directly, with no screen. It gets one behavior whose only group
        // has an empty line list.
        val vm = AccompanySpinerViewMode()
        val group = BeHaviorGroupInfo(5000, "1", 1, emptyList())
        val behaviour = EventBehaviorInfo("8101", 0, "0", null, null, null, "811101", 5000, "一起看书", 2, listOf(group))
        vm.accompanyEventEntity.value = AccompanyEventEntity("8101", "0", jbc, 5000, "8111", "一起看书", 1, mutableListOf(behaviour), null)
        // Must return with no animation content set, rather than keep cycling over a group that
        // has nothing to play.
        vm.startPlatAccompany()
        assertNull(vm.curAniamtionContent.value)
    }

    /** The row of the shown sheet's list named [name]. */
    private fun Activity.row(name: String): View {
        val list = findViewById<RecyclerView>(R.id.rv_item_data)
        // The sheet may hold event rows or voice rows. Safe casts try both types, so one helper
        // serves both sheets, and a missing name fails at the !!.
        val at = (list.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as? AccompantEventListInfo)?.name == name || (it as? VoiceEntityInfo)?.name == name }
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /**
     * Advances the main looper clock by n seconds, running everything that falls due in that span.
     * The countdowns and delayed endings use this clock.
     */
    private fun seconds(n: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n))

    /**
     * An overload taking an Int view id, beside the imported tap that tests call with text. It
     * taps a child of this view, then drains pending work.
     */
    private fun View.tap(id: Int) {
        findViewById<View>(id).performClick()
        settle()
    }

    @Test
    fun v3_eventListUnlocksWithTheWalletAndSwitchesTheSession() {
        val scene = scene()
        scene.begin("深夜书房") { it.mDatabind.tvBtn30 }
        scene.findViewById<View>(R.id.iv_voice).performClick()
        settle()
        assertTrue(scene.shows("深夜书房") && scene.shows("一起看书") && scene.shows("加一点点糖。"))
        // The sheet shows the balance it read when it opened, 30.
        assertEquals("30", scene.findViewById<TextView>(R.id.tv_my_star).text.toString())
        // A locked event has no play button shown.
        assertFalse(scene.row("泡一杯咖啡").findViewById<View>(R.id.iv_play).isShown)

        // the balance drops after the sheet read it: the stand-in refuses (9090011) and takes nothing
        user()["heartSourceNumber"] = 5L
        scene.row("泡一杯咖啡").tap(R.id._sl_event_contant)
        assertEquals("星源不足", Screens.toast())
        // After the refusal, the balance stays at 5 and the unlock list stays empty.
        assertEquals(5L, stars())
        assertEquals(emptyList<Any>(), user()["accompanyUnlocks"])

        user()["heartSourceNumber"] = 30L
        // With 30 the event costs 10, taking the balance from 30 to 20. It is recorded as 3:8112,
        // and the sheet's balance text follows to 20.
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
    fun v3_voiceSheetUnlocksAPaidVoiceAndPlaysItAsTheBackgroundSound() {
        val scene = scene()
        scene.begin("深夜书房") { it.mDatabind.tvBtn30 }
        scene.findViewById<View>(R.id.iv_sound).performClick()
        settle()
        assertTrue(scene.shows("深夜书房") && scene.shows("雨打窗台"))
        assertEquals("30", scene.findViewById<TextView>(R.id.tv_my_star).text.toString())
        assertFalse(scene.row("雨打窗台").findViewById<View>(R.id.iv_play).isShown)

        // short of its price in the sheet's wallet, it sends the user to recharge and takes nothing
        user()["heartSourceNumber"] = 5L
        // The sheet is reopened after the balance change, so it reads the new balance of 5.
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
        // The voice costs 8, taking the balance from 30 to 22, and is recorded as 2:8122. The
        // event above recorded 3:8112, and the scene below records 1:8102.
        assertEquals(22L, stars())
        assertEquals(listOf("2:8122"), user()["accompanyUnlocks"])

        scene.row("雨打窗台").tap(R.id.iv_play)
        val vm = scene.mViewModel
        // Playing a voice sets it as the background sound, with a URL ending in the voice's file,
        // and userSelectBg becomes true.
        assertTrue(vm.bgmSyncSound.value!!.resourceUrl!!.endsWith("/files/voice8122.wav"))
        assertTrue(vm.userSelectBg)
        @Suppress("UNCHECKED_CAST")
        val rows = scene.findViewById<RecyclerView>(R.id.rv_item_data).adapter as BaseQuickAdapter<VoiceEntityInfo, *>
        // single() also checks that the list holds exactly one voice.
        assertTrue(rows.data.single().isCurrentPlay)
        // tapped again, it stops
        scene.row("雨打窗台").tap(R.id.iv_play)
        assertEquals(null, vm.bgmSyncSound.value)
    }

    @Test
    fun v3_theCompanionHomesVoiceSheetListsBothKindsAndUnlocksAPaidVoice() {
        val home = route<Activity>("accompany/index")
        home.findViewById<View>(R.id.iv_album).performClick()
        settle()
        // The album sheet lists both voice kinds, each with its unlock condition.
        assertTrue(home.shows("场景音") && home.shows("闲时语音") && home.shows("在休闲场景下完成1天陪伴即可免费解锁（0/1)"))
        val list = home.findViewById<RecyclerView>(R.id.rv_item_base)
        val at = (list.adapter as HomeVoiceAdapter).data.indexOfFirst { it.name == "雨打窗台" }
        // Unlocking from the home sheet takes the same price as in the scene, 30 to 22.
        list.findViewHolderForAdapterPosition(at)!!.itemView.tap(R.id._sl_voice_contant)
        assertEquals(22L, stars())
        assertEquals(listOf("2:8122"), user()["accompanyUnlocks"])
    }

    @Test
    fun v3_quitPromptKeepsTheSessionOrEndsItAfterItsLine() {
        val scene = scene()
        val ui = scene.begin("深夜书房") { it.mDatabind.tvBtn30 }
        // Back press opens the quit prompt instead of finishing the screen.
        scene.onBackPressed()
        settle(300)
        assertTrue(scene.shows("闹钟都还没响，这就想结束了？") && scene.shows("才没有！我还能继续的"))
        // btnNext keeps the session going. The reply line shows, the exit row hides, and after 3 s
        // the session is still state 1 with the screen open.
        ui.mDatabind.btnNext.performClick()
        settle(300)
        assertTrue(scene.shows("就知道你不是半途而废的人"))
        assertFalse(ui.mDatabind.llExit.isShown)
        seconds(3)
        settle(300)
        assertEquals("1", session()["state"])
        assertFalse(scene.isFinishing)

        // iv_back opens a second prompt. btnCancle chooses to rest: the line shows first, and only
        // after 3 s is the session set to state 3 and the screen finished.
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
    fun v3_sleepSceneAsksAtThreeMinutesLeftAndAddsTheChosenTime() {
        // 陆知遥's 天台观星 is a free sleep scene; five minutes are chosen (the first of the times)
        val scene = scene(R.id.ll_qyh)
        val ui = scene.begin("天台观星") { texts(it.mDatabind.root, "5分钟").first() }
        // The first time offered, 5分钟, records timeType 1.
        assertEquals(listOf("8201", 1L), listOf(session()["sceneId"], (session()["timeType"] as Number).toLong()))
        // the countdown's clock is the main looper's: it is run a second at a time up to three minutes left
        repeat(130) { if (ui.mDatabind.tvTime.text.toString() > "0:03:00") seconds(1) }
        assertEquals("0:03:00", ui.mDatabind.tvTime.text.toString())
        assertTrue(scene.shows("好像听见你的声音了，还不想睡吗？") && scene.shows("关灯吧，我也要睡了"))

        // btnNext on the three-minute prompt opens the time row. Picking 30分钟 then hides it and
        // keeps the session at state 1 with timeType 3.
        ui.mDatabind.btnNext.performClick()
        settle(300)
        assertTrue(ui.mDatabind.llTime.isShown)
        scene.tap("30分钟")
        settle()
        assertFalse(ui.mDatabind.llTime.isShown)
        assertEquals(listOf("1", 3L), listOf(session()["state"], (session()["timeType"] as Number).toLong()))
        // 3 minutes left plus the 30 chosen gives 0:33:00, less what ran meanwhile, so the pattern
        // allows 0:32:xx or 0:33:xx.
        assertTrue(ui.mDatabind.tvTime.text.matches(Regex("0:3[23]:\\d\\d")))
        assertTrue(ui.iscent)
    }

    @Test
    fun v3_unlockingASceneTakesItsPriceFromTheWalletAndIsRefusedWhenShort() {
        val scene = scene()
        scene.choose("海边晚风")
        // A locked scene offers 立即解锁, and bottomBtn opens its unlock sheet.
        assertTrue(scene.shows("立即解锁"))
        scene.choice().mDatabind.bottomBtn.performClick()
        settle()
        assertTrue(scene.shows("解锁更多陪伴场景") && scene.shows("听说海边的星星很亮。"))
        assertEquals("30", scene.findViewById<TextView>(R.id.tv_my_star).text.toString())

        // the balance drops after the sheet read it: the server refuses (9090011) with its message
        user()["heartSourceNumber"] = 10L
        scene.findViewById<View>(R.id._sl_scene_contant).performClick()
        settle()
        // The refusal's message comes back as the toast, and neither the balance nor the unlock
        // list changes.
        assertEquals("星源不足", Screens.toast())
        assertEquals(10L, stars())
        assertEquals(emptyList<Any>(), user()["accompanyUnlocks"])

        user()["heartSourceNumber"] = 30L
        scene.findViewById<View>(R.id._sl_scene_contant).performClick()
        settle()
        // The scene costs 30, taking the balance from 30 to 0, and is recorded as 1:8102.
        assertEquals(0L, stars())
        assertEquals(listOf("1:8102"), user()["accompanyUnlocks"])
        // Dismissing the unlock popup goes back to the choice, which now offers to go with the
        // character.
        scene.choice().bottomPopup!!.dismiss()
        settle()
        assertTrue(scene.shows("和他前往"))
    }

    // ---- V4 debug screens

    @Test
    fun v4_debugScreensSearchTheStandInsLives() {
        val index = route<Activity>("live/index")
        // The search lists the backend's three lives in the order it serves them.
        index.findViewById<View>(R.id.btn_search).performClick()
        settle()
        val rows = index.findViewById<RecyclerView>(R.id.index_content).adapter as LiveIndexRightAdapter
        assertEquals(listOf("深夜电台", "晨跑打卡", "午后烘焙"), rows.data.map { it.name })

        // The debug screen is started by an explicit intent, not the route table, and lists the
        // four groups in backend order.
        val debug = Screens.start<Activity>(Intent(RuntimeEnvironment.getApplication(), LiveDebugActivity::class.java)).get()
        val groups = debug.findViewById<RecyclerView>(R.id.recyclerView).adapter as LiveDebugAdapter
        assertEquals(listOf("雨夜初遇", "生日惊喜", "天台星空", "海边日落"), groups.data.map { it.name })
    }

    // ---- V5 the live service

    @Test
    fun v5_spineLinkJoinsInOneProcessAndCarriesBusCodesBothWays() {
        val main = from()
        // The live service only requests the service start, which the shadow records. The service
        // is then built and created from that same intent.
        liveService.startOptimizationService(main)
        val started = shadowOf(main).nextStartedService
        assertEquals(SpineProcessOptimizationService::class.java.name, started.component!!.className)
        Robolectric.buildService(SpineProcessOptimizationService::class.java, started).create()

        val toSpine = mutableListOf<ProcessBusData>()
        val toMain = mutableListOf<Any>()
        // Both observers are registered before posting, and observeForever needs no lifecycle
        // owner.
        LiveEventBus.get("pay_trade_vip_success", ProcessBusData::class.java).observeForever { toSpine += it }
        LiveEventBus.get("EVENT_HOME_REFRESH", Any::class.java).observeForever { toMain += it }
        // Posting from the main side reaches the spine-side key as ProcessBusData(1). The
        // spine-to-main direction delivers the plain value 1.
        liveService.getIMainToSpine()!!.postBusCode("pay_trade_vip_success")
        liveService.getISpineToMain()!!.postBusCode("EVENT_HOME_REFRESH")
        settle(300)
        assertEquals(listOf(ProcessBusData(1)), toSpine)
        assertEquals(listOf<Any>(1), toMain)
    }

    @Test
    fun v5_serviceStartsTheRoomAndClearsTheLiveCacheOnLogout() {
        liveService.startLive(RuntimeEnvironment.getApplication(), qyh.toLong(), source = 1)
        val intent = intentFor<LiveActivity>()
        // The room is started from the application context, so its intent must carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val room = Screens.start<LiveActivity>(intent).get()
        // With qyh and source 1, the room plays 天台星空.
        assertEquals("天台星空", room.mViewModel.mLiveEntity.value!!.name)

        val v1 = route<Activity>("live/spine/v1")
        // tv_start is tapped only when shown. Either way, liveCacheData must be set before logout.
        v1.findViewById<View>(R.id.tv_start).takeIf { it.isShown }?.performClick()
        settle()
        assertNotNull(liveCacheData)
        // The logout hook sets the global cache back to null.
        liveService.logoutClearCache()
        assertNull(liveCacheData)
    }

    @Test
    fun v2_liveV1PrivateChatOpensTheChatWithTheCharacter() {
        val room = route<LiveV1Activity>("live/spine/v1")
        room.findViewById<View>(R.id.tv_start).performClick()
        settle()
        // the message button and the character popup's 私聊 (live_tv_private_chat) open the chat of the character
        // whose event the room is on, as the chat tab does: 深夜电台 has no Spine to play, so the room has gone on
        // to 陆知遥's 晨跑打卡 and waits for its download
        room.findViewById<View>(R.id.live_tv_msg).performClick()
        val chat = Screens.next<Activity>(room).get()
        // The chat intent carries a ChatInputEntity for qyh as its serializable data extra.
        assertEquals(ChatInputEntity(qyh), chat.intent.getSerializableExtra("data"))
        settle()
        assertTrue(chat.shows("陆知遥"))
        // single() also checks that the room holds exactly one LiveFragment. Its character label
        // opens the popup holding 私聊.
        room.supportFragmentManager.fragments.filterIsInstance<LiveFragment>().single().mDatabind.liveLlCharacterLabel.performClick()
        settle(500)
        // The popup is searched from the decor view, as it is not inside the fragment's own
        // layout.
        room.window.decorView.findViewById<View>(R.id.live_tv_private_chat).performClick()
        assertEquals(ChatInputEntity(qyh), Screens.next<Activity>(room).get().intent.getSerializableExtra("data"))
    }

    /** Runs the room (its frames, its downloads) until [line] is shown whole, for at most 8 s. */
    private fun LiveActivity.plays(line: String): Boolean {
        repeat(320) {
            // Checks before each settle, so a line already shown returns without moving time on.
            // 320 steps of 20 ms bound the wait.
            if (texts(window.decorView, line).any { it.isShown && it.text == line }) return true
            settle(20)
        }
        return false
    }

    @Test
    fun v1_theRoomPlaysItsLinesShowsTheOptionsAndGoesOnByTheChosenOneToItsEnd() {
        user()["liveStatus"] = mutableMapOf<String, Any>("3001" to 2L, "3002" to 1L)
        liveService.startLive(from(), jbc.toLong(), source = 1)
        val room = Screens.started<LiveActivity>().get()
        // each line on the group's Spine from the stand-in, for as long as its scene plays
        assertTrue(room.plays("便利店门口的雨越下越大。") && room.plays("你也没带伞？"))
        // Tapping the info root moves the dialogue on to the options.
        room.info().root.performClick()
        assertTrue(room.plays("我等雨停") && room.info().tvOption1.text == "好呀")
        // Choosing the first option plays its reply and hides the options.
        room.info().tvOption1.performClick()
        assertTrue(room.plays("那就靠近一点，别淋湿了。"))
        assertFalse(room.info().llOptions.isShown)
        // A last tap ends the group: status 3001 turns from 2 into 3, and the hint shows the +10
        // fetter.
        room.info().root.performClick()
        settle()
        assertEquals(3L, (own("liveStatus")!!["3001"] as Number).toLong())
        assertEquals("和他的羁绊值 +10", room.info().liveTvEndHint.text.toString())
    }
}
