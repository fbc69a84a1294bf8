/*
 * Robolectric tests that open the chat module's screens the way the app does, by route or by
 * tapping, and check both what is shown and what the BackendRule backend recorded. The @Before
 * hook logs in against that backend. route() starts a screen from a throwaway AppCompat host,
 * settle lets queued work run, and user(), talks(), power() and calls() read the user "10001"
 * record from rule.backend().state() afresh on every call. press() and row() climb the view tree
 * from a matching text view to a clickable ancestor or a list item. TonePool and Ears apply only
 * to tests that name them in @Config, and they keep what they see in companion objects that
 * outlive a single test.
 */
package com.evbero.pkg

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.SoundPool
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.router.routerAct
import com.evbero.chat.pkg.R
import com.evbero.common.socket.SocketSingleUtils
import com.evbero.export.callback.ChatInputEntity
import com.evbero.export.callback.chatService
import com.evbero.pkg.accompany.AccompanyActivity
import com.evbero.pkg.chatbg.ChatBgSelectActivity
import com.evbero.pkg.msg.MessageActivity
import com.evbero.pkg.msg.MessageFragment
import com.evbero.pkg.voicecall.VoiceCallAcitivity
import com.evbero.pkg.voicecall.VocieCallViewModel
import com.garrevan.sugarbox.Screens
import com.garrevan.sugarbox.Screens.loggedIn
import com.garrevan.sugarbox.Screens.settle
import com.garrevan.sugarbox.Screens.shows
import com.garrevan.sugarbox.Screens.texts
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechRecognizer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.io.File
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSoundPool
import org.robolectric.shadows.util.DataSource
import stubs.backend.BackendRule

// C1 to C7: the chat tab, the chat with a character over the socket and the chat's screens, reached
// as the program reaches them, showing the stand-in's data.
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    /**
     * Supplies the backend whose state() map the helpers read; some tests also write into that map
     * directly before opening a screen.
     */
    @get:Rule
    val rule = BackendRule()

    @get:Rule
    val host = Screens.Host()

    /**
     * Runs before every test, after the rules are applied, so the backend already exists when
     * loggedIn receives it.
     */
    @Before
    fun logIn() = loggedIn(rule.backend())

    /**
     * The character id used as the "id", "avatarId" and ChatInputEntity value in most tests; c5
     * also uses it as the cache sub-folder that holds the chosen background.
     */
    private val beichen = "1526814924351283201"

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Joins all text views inside each toast's view into one string, or gives null for a toast
     * without a view; the list covers the whole test, so checks use contains rather than the last
     * entry.
     */
    private fun toasts() = shadowOf(app).shownToasts.map { t -> t.view?.let { v -> texts(v, "").joinToString("") { it.text } } }

    /**
     * Assertion message only: every visible text joined by "|", followed by the toasts so far.
     */
    private fun Activity.dump() = texts(window.decorView, "").filter { it.isShown }.joinToString("|") { it.text } + " toasts " + toasts()

    /**
     * Looks up the user "10001" record on every call; first() throws if no such user exists in the
     * state.
     */
    private fun user(): Map<String, Any?> =
        @Suppress("UNCHECKED_CAST")
        (rule.backend().state()["users"] as List<Map<String, Any?>>).first { it["userId"] == "10001" }

    @Suppress("UNCHECKED_CAST")
    private fun talks() = user()["talks"] as List<Map<String, Any?>>

    /**
     * Casts through Number because the energy count may be stored as Int, Long or Double; toInt
     * makes the comparison with Int literals work.
     */
    @Suppress("UNCHECKED_CAST")
    private fun power() = ((user()["vip"] as Map<String, Any?>)["userElectricityNumber"] as Number).toInt()

    /**
     * The theme is set before setup() creates the activity, because AppCompat widgets inflated
     * later need an AppCompat theme.
     */
    private fun hostController(): ActivityController<AppCompatActivity> = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(com.garrevan.sugarbox.R.style.AppTheme) }.setup()

    /** Opens [path] through the route table from an activity, as the program's callers do. */
    private fun <T : Activity> route(path: String, extras: (Intent) -> Unit = {}): T {
        // A fresh host each time, so the started activity is the only one pending on it.
        val from = hostController().get()
        from.routerAct(path, extras)
        // Takes the activity the host just started and returns it already created.
        return Screens.next<T>(from).get()
    }

    /** The chat with 纪北辰, opened by its route with the extra the chat tab gives it. */
    private fun chat(): MessageActivity =
        route<MessageActivity>("chat/avatar/msg") { it.putExtra("data", ChatInputEntity(beichen)) }.also { settle() }

    /**
     * single() fails the test unless exactly one MessageFragment is attached.
     */
    private fun MessageActivity.fragment() = supportFragmentManager.fragments.filterIsInstance<MessageFragment>().single()

    private fun MessageActivity.send(text: String) {
        // Types into the editable view found under the whole window, then sends; settle(2000)
        // gives the socket reply time to arrive and render.
        Screens.type(window.decorView, text)
        findViewById<View>(R.id.msg_tv_send).performClick()
        settle(2000)
    }

    /** Taps what shows [text] as a finger would: the nearest view that listens. */
    private fun Activity.press(text: String) {
        // last() prefers the latest match in the tree, so a dialog's button wins over the same
        // text underneath.
        var v: View = texts(window.decorView, text).last { it.isShown }
        // Climbs until some ancestor has a click listener; this assumes one exists below the decor
        // view.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        settle(800)
    }

    /** The row of a list that shows [text]. */
    private fun Activity.row(text: String): View {
        // Climbs from the first visible match to the view whose parent is a RecyclerView, which is
        // the item view of that row.
        var v: View = texts(window.decorView, text).first { it.isShown }
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun chatTab(): ActivityController<AppCompatActivity> = hostController().also {
        // commitNow attaches the chat tab fragment at once, so settle() then runs its loading
        // against a view that already exists.
        val tab = chatService.fragmentInstance()
        it.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, tab, chatService.getFragmentServiceName()).commitNow()
        settle()
    }

    /**
     * Gives null when the badge view is hidden; c1 relies on this for a character with nothing
     * unread.
     */
    private fun Activity.unread(name: String): String? =
        row(name).findViewById<android.widget.TextView>(R.id.tv_number).takeIf { it.isShown }?.text?.toString()

    @Test
    fun c1_chatTabListsCharactersWithUnreadCountsAndLastLines() {
        val tab = chatTab().get()
        assertTrue(tab.dump(), tab.shows("纪北辰") && tab.shows("陆知遥") && tab.shows("苏屿"))
        assertTrue(tab.shows("累了就靠一会儿，我在。"))
        assertTrue(tab.shows("今晚有流星雨，要一起看吗？"))
        // Two characters have one unread line each and the third has none.
        assertEquals("1", tab.unread("纪北辰"))
        assertEquals("1", tab.unread("陆知遥"))
        assertEquals(null, tab.unread("苏屿"))
        assertTrue(tab.shows("长按消息可以收藏"))
    }

    @Test
    fun readingAChatClearsItsUnreadCount() {
        val controller = chatTab()
        val tab = controller.get()
        tab.row("纪北辰").performClick()
        // Peeks without removing the intent, so Screens.next can still start the same activity
        // afterwards.
        val intent = shadowOf(tab).peekNextStartedActivity()
        assertEquals(beichen, (intent.getSerializableExtra("data") as ChatInputEntity).avatarId)
        val chat = Screens.next<MessageActivity>(tab).get()
        settle()
        assertTrue(chat.shows("累了就靠一会儿，我在。"))
        assertEquals("1", talks().first { it["id"] == "50003" }["readFlag"])
        chat.finish()
        // Pausing and resuming the tab makes it fetch again, which is the only way the cleared
        // badge can show in this test.
        controller.pause().resume()
        settle()
        assertEquals(tab.dump(), null, tab.unread("纪北辰"))
        assertEquals("1", tab.unread("陆知遥"))
    }

    @Test
    fun c2_chatSendsTextOverTheSocketAndShowsTheReply() {
        val chat = chat()
        assertTrue(chat.dump(), chat.shows("今天实验做完了吗？") && chat.shows("累了就靠一会儿，我在。"))
        assertTrue(chat.shows("纪北辰 · 羁绊120") && chat.shows("羁绊值") && chat.shows("更多") && chat.shows("语音"))
        // The energy bar starts full at 100, the same value power() reads from the backend.
        assertEquals(100, chat.fragment().mDatabind.msgPgEle.progress)

        chat.send("你好呀")
        assertTrue(chat.dump(), chat.shows("你好呀"))
        assertTrue(chat.shows("然后呢？继续说。"))
        // The user's line and the reply are the last two talks stored, in that order.
        assertEquals(listOf("你好呀", "然后呢？继续说。"), talks().takeLast(2).map { it["talkContent"] })
        // each message takes the config's talkConsumeNumber of energy, and the bar shows what is left
        assertEquals(99, power())
        assertEquals(99, chat.fragment().mDatabind.msgPgEle.progress)
        // and raises the fetter
        assertTrue(chat.dump(), chat.shows("纪北辰 · 羁绊121"))
    }

    @Test
    fun likeCollectAndDeleteReachTheStandIn() {
        val chat = chat()
        chat.send("你好呀")
        // Captured before any deletion, so its id can later be checked as gone from the backend.
        val reply = talks().last()
        // the newest reply carries the like buttons
        chat.row("然后呢？继续说。").findViewById<View>(R.id.sl_btn_like).performClick()
        settle()
        // The like is stored as starType 1 on the newest talk.
        assertEquals(chat.dump(), 1L, (talks().last()["starType"] as Number).toLong())
        assertTrue(chat.row("然后呢？继续说。").findViewById<View>(R.id.iv_like_tag).isShown)

        // A long press on the older line opens its menu; settle(500) lets that menu appear before
        // the tap.
        texts(chat.window.decorView, "累了就靠一会儿，我在。").first { it.isShown }.performLongClick()
        settle(500)
        chat.press("收藏")
        @Suppress("UNCHECKED_CAST")
        val collected = user()["collectTalks"] as List<Map<String, Any?>>
        // The collection is stored by talkHistoryId, which equals the id of that line in talks().
        assertTrue(chat.dump() + collected, collected.any { it["talkHistoryId"] == "50003" })
        assertTrue(chat.shows("已收藏到我的收藏"))

        // A pause in wall-clock time, not looper time, before the next long press and tap.
        Thread.sleep(1100)
        texts(chat.window.decorView, "然后呢？继续说。").first { it.isShown }.performLongClick()
        settle(500)
        chat.press("删除")
        assertTrue(chat.dump(), chat.shows("删除后将不会出现在你的聊天记录中"))
        Thread.sleep(1100)
        chat.press("删除")
        // Deletion is checked by the id captured before the send, not by the text.
        assertFalse(chat.dump(), talks().any { it["id"] == reply["id"] })
        assertFalse(chat.shows("然后呢？继续说。"))
        assertTrue(toasts().contains("删除成功"))
    }

    @Test
    fun sensitiveWordsAndEmptyEnergyStopTheSend() {
        val chat = chat()
        chat.send("你是笨蛋")
        assertTrue(chat.dump(), toasts().contains("含有敏感词语，请更换自己的描述"))
        // Four talks remain, so the blocked line was never stored, and power stays 100 because
        // nothing was charged.
        assertEquals(4, talks().size)
        assertEquals(100, power())
        chat.finish()
        settle(300)

        @Suppress("UNCHECKED_CAST")
        (user()["vip"] as MutableMap<String, Any?>)["userElectricityNumber"] = 0
        val empty = chat()
        // The bar reflects the zero that was just written.
        assertEquals(0, empty.fragment().mDatabind.msgPgEle.progress)
        Thread.sleep(1100)
        empty.send("你好呀")
        // with too little energy the exchange opens and nothing is sent
        assertTrue(empty.dump(), empty.shows("兑换电量") && empty.shows("0/100"))
        // Still four talks, so the send was refused before anything reached the backend.
        assertEquals(4, talks().size)
    }

    @Test
    fun voiceButtonCountsTheSecondsAndEndsOnceAtTheLimit() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS)
        @Suppress("UNCHECKED_CAST")
        (user()["vip"] as MutableMap<String, Any?>)["expiredTime"] = "2099-01-01 00:00:00"
        val chat = chat()
        chat.findViewById<View>(R.id.msg_tv_voice).performClick()
        settle(300)
        // The voice popup exists only after the voice button has been tapped.
        val popup = chat.fragment().voicepopu!!
        var ends = 0
        // Wraps the popup's end callback so each call is counted and still reaches the original.
        val end = popup.end
        popup.end = { ends++; end(it) }
        val button = popup.findViewById<View>(R.id.btn_voice_start)
        // Only ACTION_DOWN is sent here, so the button stays held while the clock runs.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        settle(300)
        assertTrue(chat.dump(), chat.shows("00:01"))
        // held past the 15 s limit the recording ends there, and letting go ends nothing more
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertEquals(1, ends)
        // The later ACTION_UP must not call end a second time.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertEquals(1, ends)
    }

    @Test
    fun c3_historyAndItsSearchJumpToTheLine() {
        val history = route<Activity>("chat/msg/history") { it.putExtra("id", beichen) }
        settle()
        assertTrue(history.dump(), history.shows("今天实验做完了吗？") && history.shows("做完啦，好累") && history.shows("累了就靠一会儿，我在。"))
        history.findViewById<View>(R.id.ll_search_layout).performClick()
        val search = Screens.next<Activity>(history).get()
        Screens.type(search.window.decorView, "累")
        settle()
        // the lines that hold the words, the user's under the user's name and the character's under its own
        assertEquals(2, search.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        assertTrue(search.dump(), search.shows("糖盒小熊") && search.shows("纪北辰"))
        assertFalse(search.shows("今天实验做完了吗？"))
        // row() matches on a part of the text, so this picks the line whose text starts that way.
        search.row("做完啦").performClick()
        settle()
        // the search closes and the history shows the lines around the one chosen
        assertTrue(search.isFinishing)
        assertTrue(history.dump(), history.shows("做完啦，好累") && history.shows("累了就靠一会儿，我在。"))
    }

    @Test
    fun emptyHistoryPulledToRefreshStopsRefreshing() {
        // The history of a different character; the test only needs its refresh to finish and
        // return to RefreshState.None.
        val history = route<Activity>("chat/msg/history") { it.putExtra("id", "586209603688611840") }
        settle()
        val refresh = history.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        refresh.autoRefresh()
        settle()
        assertEquals(RefreshState.None, refresh.state)
    }

    @Test
    fun c4_characterInfoAndUserInfoList() {
        val info = route<Activity>("chat/msg/avainfo") { it.putExtra("id", beichen) }
        settle()
        assertTrue(info.dump(), info.shows("个人详情") && info.shows("纪北辰") && info.shows("冷面学长"))
        assertTrue(info.shows("医学院的学长，话不多，却总记得你的小事。"))
        assertTrue(info.shows("和他的记忆（已收集1/2）"))

        // This route passes its id as a query parameter instead of an intent extra.
        val list = route<Activity>("chat/userinfolist?avatarId=$beichen")
        settle()
        assertTrue(list.dump(), list.shows("我的羁绊") && list.shows("糖盒小熊"))
        assertTrue(list.shows("纪北辰") && list.shows("陆知遥"))
        assertTrue(list.shows("和他的记忆（1/2）") && list.shows("和他的记忆（0/1）"))
    }

    @Test
    fun c5_backgroundChosenFromTheStandInsListIsSaved() {
        // as the chat's more menu opens the background choice
        val select = Screens.start<ChatBgSelectActivity>(Intent(app, ChatBgSelectActivity::class.java).putExtra("id", beichen)).get()
        select.findViewById<View>(R.id.normal_image).performClick()
        val bg = Screens.next<Activity>(select).get()
        settle()
        val grid = bg.findViewById<RecyclerView>(R.id.box_card_recycler)
        // The background list shows three entries, and position 1 is the second one.
        assertEquals(3, grid.adapter!!.itemCount)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle(300)
        bg.findViewById<View>(R.id.bg_tv_confirm).performClick()
        // A longer settle gives the confirm step time to save the image before the screen
        // finishes.
        settle(3000)
        assertTrue(bg.isFinishing)
        // The chosen background is saved as cacheDir/<character id>/talkbg.jpg.
        assertTrue(File(bg.cacheDir, "$beichen/talkbg.jpg").exists())
        // the chat shows it on return
        val chat = chat()
        // Reopening the chat for the same character shows the background view.
        assertTrue(chat.mDatabind.ivBg.isShown)
    }

    @Test
    fun c6_fetterCardShowsTheStandInsCard() {
        val card = route<Activity>("chat/avatar/fettle") { it.putExtra("cardId", "9101") }
        settle()
        assertTrue(card.dump(), card.shows("雨夜的伞"))
        // without a card id the screen says so and closes
        val none = route<Activity>("chat/avatar/fettle")
        settle()
        assertTrue(none.isFinishing)
        assertTrue(toasts().contains("获取卡片id错误"))
    }

    @Test
    fun c7_voiceCallRingsWaitsAndHangsUp() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS)
        // a call from the character rings until it is hung up; then the screen closes
        val call = Screens.start<VoiceCallAcitivity>(Intent(app, VoiceCallAcitivity::class.java)
            .putExtra("avatarId", beichen).putExtra("calltype", 1)).get()
        settle()
        // The activity's vibator field is shadowed so the test can read whether it is vibrating.
        val vibrator = shadowOf(call.vibator)
        assertEquals(VocieCallViewModel.VoiceCallStatus.IN_WAIT, call.mViewModel.tellStatuLiveData.value)
        assertEquals("纪北辰", call.mViewModel.avatartinfo.get()?.avatarName)
        assertTrue(call.shows("挂断") && call.shows("接听 / 免提"))
        assertTrue(vibrator.isVibrating)
        // speech is the stand-in that is not available
        assertTrue(toasts().contains("初始化失败"))
        // button1 hangs up; settle(2500) lets the status text change and the activity finish.
        call.findViewById<View>(R.id.button1).performClick()
        settle(2500)
        assertEquals("已挂断", call.mViewModel.call_statu.get())
        assertFalse(vibrator.isVibrating)
        assertTrue(call.isFinishing)

        // a call to the character waits for it by name
        val out = Screens.start<VoiceCallAcitivity>(Intent(app, VoiceCallAcitivity::class.java).putExtra("avatarId", beichen)).get()
        settle()
        assertEquals(VocieCallViewModel.VoiceCallStatus.OUT_WAIT, out.mViewModel.tellStatuLiveData.value)
        assertEquals("等待纪北辰接听", out.mViewModel.call_statu.get())

        // without a character there is no call
        val none = Screens.start<VoiceCallAcitivity>(Intent(app, VoiceCallAcitivity::class.java)).get()
        assertTrue(none.isFinishing)
        assertTrue(toasts().contains("获取角色信息失败"))
    }

    /** The host's SoundPool, keeping the load listener (the test completes a tone's load) and the streams stopped. */
    @Implements(SoundPool::class)
    class TonePool : ShadowSoundPool() {
        /**
         * Keeps the listener the activity registers, so the test can report a load as finished by
         * itself.
         */
        @Implementation
        override fun setOnLoadCompleteListener(listener: SoundPool.OnLoadCompleteListener?) {
            super.setOnLoadCompleteListener(listener)
            loaded = listener
        }

        @Implementation
        protected fun stop(streamID: Int) {
            stopped += streamID
        }

        companion object {
            /**
             * Static, so it is replaced whenever an activity registers a new listener and is never
             * reset between tests.
             */
            var loaded: SoundPool.OnLoadCompleteListener? = null
            /**
             * Static and shared across tests, so a test that reads it must clear it first.
             */
            val stopped = mutableListOf<Int>()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun calls() = user()["voiceCalls"] as List<Map<String, Any?>>

    @Test
    @Config(shadows = [TonePool::class])
    fun c7_voiceCallTakenUpRunsItsTimerUntilHungUp() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS)
        // Clears ids left over from any earlier test that used TonePool.
        TonePool.stopped.clear()
        // a call from the character, answered: the stand-in takes it up, the ring stops, the timer runs
        val call = Screens.start<VoiceCallAcitivity>(Intent(app, VoiceCallAcitivity::class.java)
            .putExtra("avatarId", beichen).putExtra("calltype", 1).putExtra("callRequestId", "c1")).get()
        // Fires the load-complete callback with the activity's mSoundPoll, sample 0 and status 0,
        // so the ring can play.
        TonePool.loaded!!.onLoadComplete(call.mSoundPoll, 0, 0)
        // button2 answers the incoming call.
        call.findViewById<View>(R.id.button2).performClick()
        settle(500)
        assertEquals(VocieCallViewModel.VoiceCallStatus.IN_ON, call.mViewModel.tellStatuLiveData.value)
        // the ring's stream (the host's play() gives 1; its load gave 0)
        assertEquals(listOf(1), TonePool.stopped)
        // Two seconds of looper time let the call timer count at least two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val seconds = call.mViewModel.callSeconds
        // The "00:0" prefix fits only while the count is below ten, which holds after two idle
        // seconds.
        assertTrue(call.dump(), seconds >= 2 && call.shows("纪北辰") && call.shows("00:0$seconds"))
        // hanging up sends the call's length to the stand-in
        call.findViewById<View>(R.id.button1).performClick()
        settle(500)
        // The backend stores the call under the callRequestId extra, with its length as a Long
        // that equals the timer.
        assertEquals(mapOf("id" to "c1", "time" to seconds.toLong()), calls().single().filterKeys { it == "id" || it == "time" })

        // a call to the character is taken up after its wait and kept with its length when hung up
        val out = Screens.start<VoiceCallAcitivity>(Intent(app, VoiceCallAcitivity::class.java).putExtra("avatarId", beichen)).get()
        // Three seconds of looper time cover the outgoing wait before the call moves to OUT_ON.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(VocieCallViewModel.VoiceCallStatus.OUT_ON, out.mViewModel.tellStatuLiveData.value)
        out.findViewById<View>(R.id.button1).performClick()
        settle(500)
        // The outgoing call is stored with callTalkerType 9 and the timer's length.
        assertEquals(listOf(9L, out.mViewModel.callSeconds.toLong()), calls().last().let { listOf(it["callTalkerType"], it["time"]) })
    }

    /** The speech SDK on the host: counts each start of listening (the SDK then hands results to the listener). */
    @Implements(SpeechRecognizer::class)
    class Ears {
        @Implementation
        fun startListening(listener: RecognizerListener?): Int = 0.also { starts++ }

        companion object {
            /**
             * Static like TonePool's fields; tests read the difference before and after, never the
             * absolute value.
             */
            var starts = 0
        }
    }

    /** Says [text] on the call as the recognizer hands it over when speech ends: the reply's clip plays, then the call listens again. */
    private fun VoiceCallAcitivity.say(text: String, clip: String) {
        // Reads the count first, so the check below proves exactly one restart of listening per
        // line.
        val starts = Ears.starts
        // true marks the result as the last one for this utterance.
        mViewModel.onResult(RecognizerResult(text), true)
        settle(400)
        // The player must be playing the given clip, so the reply's audio URL reached the player.
        assertTrue(player.isPlaying && shadowOf(player).dataSource == DataSource.toDataSource(clip))
        settle(1200)
        // settle(1200) outlasts the one-second clip, after which the queue is empty and listening
        // has started once more.
        assertTrue(playList.isEmpty() && Ears.starts == starts + 1)
    }

    @Suppress("UNCHECKED_CAST")
    private fun lines(call: Map<String, Any?>) = call["lines"] as List<Map<String, Any?>>

    @Test
    @Config(shadows = [Ears::class])
    fun c7_whatIsSaidOnACallReachesTheCharacterAndItsReplyPlays() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS)
        // the stand-in's placeholder clip, a second long for the host's player
        val clip = rule.backend().url() + "/files/voiceReply.wav"
        // Registers a 1000 ms duration with no preparation delay, so ShadowMediaPlayer can
        // prepare, play and complete this source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), ShadowMediaPlayer.MediaInfo(1000, 0))
        // a call from 陆知遥, answered, on its own socket (as the chat screen releases its socket when it closes);
        // the recognizer has recorded the first line
        SocketSingleUtils.releaseSocket()
        val call = Screens.start<VoiceCallAcitivity>(Intent(app, VoiceCallAcitivity::class.java)
            .putExtra("avatarId", "582963285037957120").putExtra("calltype", 1).putExtra("callRequestId", "c2")).get()
        settle(500)
        call.findViewById<View>(R.id.button2).performClick()
        settle(500)
        // Fixed bytes written to the view model's xfpath give the upload known content to compare.
        val recording = "RIFF-iat".toByteArray()
        File(call.mViewModel.xfpath).apply { parentFile!!.mkdirs() }.writeBytes(recording)
        call.say("今晚的星星好多", clip)
        call.say("你在做什么呢", clip)
        // an empty result listens again and sends nothing
        val starts = Ears.starts
        // An empty result must restart listening once and send nothing, which the line count below
        // confirms.
        call.mViewModel.onResult(RecognizerResult(""), true)
        assertEquals(starts + 1, Ears.starts)
        // Exactly one stored call has id "c2"; its lines pair each spoken text with its reply.
        val said = lines(calls().single { it["id"] == "c2" })
        assertEquals(listOf("今晚的星星好多" to "今晚抬头看看，猎户座就在东边。", "你在做什么呢" to "这样啊，我记下了。"), said.map { it["content"] to it["reply"] })
        // the recording reached the upload, named by its line's requestId
        @Suppress("UNCHECKED_CAST")
        val files = rule.backend().state()["files"] as Map<String, Map<String, Any?>>
        // The recording is uploaded as "<requestId>.wav", using the first line's requestId, with
        // the bytes unchanged.
        assertArrayEquals(recording, files.values.single { it["name"] == "${said[0]["requestId"]}.wav" }["bytes"] as ByteArray)
        call.findViewById<View>(R.id.button1).performClick()
        settle(2500)

        // a call placed to 苏屿, on its own socket
        SocketSingleUtils.releaseSocket()
        // An outgoing call to a third character; three idle seconds cover the wait before OUT_ON.
        val out = Screens.start<VoiceCallAcitivity>(Intent(app, VoiceCallAcitivity::class.java).putExtra("avatarId", "586209603688611840")).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        settle(500)
        assertEquals(VocieCallViewModel.VoiceCallStatus.OUT_ON, out.mViewModel.tellStatuLiveData.value)
        out.say("今晚的星星好多", clip)
        out.say("你在做什么呢", clip)
        val placed = calls().last()
        assertEquals("586209603688611840", placed["avatarId"])
        // This character's replies differ from the first call's, so the replies depend on the
        // avatarId.
        assertEquals(listOf("哈哈，真的吗？", "我也这么觉得！"), lines(placed).map { it["reply"] })
        // Released again so no socket carries over into later tests.
        SocketSingleUtils.releaseSocket()
    }

    @Test
    fun c7_companionRecordingsUnlockWithSugarAndPlay() {
        val acc = Screens.start<AccompanyActivity>(Intent(app, AccompanyActivity::class.java)).get()
        settle()
        assertTrue(acc.dump(), acc.shows("纪北辰") && acc.shows("陆知遥") && acc.shows("苏屿"))
        // the first character's recordings: the free one open, the others at their price in sugar
        assertTrue(acc.dump(), acc.shows("翻书声") && acc.shows("雨打窗台") && acc.shows("x8"))
        acc.press("雨打窗台")
        assertTrue(acc.dump(), acc.shows("解锁陪伴录音") && acc.shows("是否确认消耗8蜜心糖"))
        Thread.sleep(1100)
        acc.press("确认")
        // 112 is the balance left after the 8 from the dialog has been taken.
        assertEquals(112L, (user()["candyPaperNumber"] as Number).toLong())
        // Confirming the unlock opens the play screen, which shows the recording's name.
        val play = Screens.next<Activity>(acc).get()
        settle()
        assertTrue(play.dump(), play.shows("雨打窗台"))
    }
}
