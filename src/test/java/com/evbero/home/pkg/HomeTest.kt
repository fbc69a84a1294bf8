/*
 * Drives the home module's screens under Robolectric against the backend of BackendRule as user
 * 10001: the home tab, discover posts, story chapters, the spine and static theaters, the preface,
 * doll goods and popups. Screens are opened through routes, MainActivity or exported services, the
 * way the program opens them. Tests act through clicks or by calling list listeners directly, then
 * check the shown texts (dump) together with backend state. Wallet balances live in user(), while
 * per-user home state (likes, reads, readType, dolls, compensation, subscription) lives in own(),
 * which tests also write to before opening a screen.
 */
package com.evbero.home.pkg

import android.app.Activity
import android.content.Intent
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.router.routerAct
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evbero.common.utils.MvvmCacheUtil
import com.evbero.home.export.callback.homeService
import com.evbero.home.pkg.discover.DiscoverVideoPlayActivity
import com.evbero.home.pkg.flow.HomeFlowFragment
import com.evbero.home.pkg.theater.spine.TheaterSpineActivity
import com.evbero.main.exprot.MainActivity
import com.garrevan.sugarbox.Screens
import com.garrevan.sugarbox.Screens.loggedIn
import com.garrevan.sugarbox.Screens.settle
import com.garrevan.sugarbox.Screens.shows
import com.garrevan.sugarbox.Screens.tap
import com.garrevan.sugarbox.Screens.texts
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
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
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendRule

// H1 to H8: the home tab, discover posts, the story's chapters, the two theaters, the preface, the
// doll goods and the home popups, reached as the program reaches them and showing the stand-in's
// data; then the rules they rest on (likes that count, chapter gates, resume or restart, rewards
// paid once).
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @get:Rule
    val rule = BackendRule()

    @get:Rule
    val host = Screens.Host()

    @Before
    fun logIn() = loggedIn(rule.backend())

    /**
     * Read-only view of the user's wallet; h6 casts it to a mutable map to change startFlag.
     */
    @Suppress("UNCHECKED_CAST")
    private fun user(): Map<String, Any?> =
        (rule.backend().state()["users"] as List<Map<String, Any?>>).first { it["userId"] == "10001" }

    /**
     * The home section's record for user 10001; the !! fails if the backend has no home entry for
     * that user.
     */
    @Suppress("UNCHECKED_CAST")
    private fun own(): MutableMap<String, Any?> =
        ((rule.backend().state()["home"] as Map<String, Any?>)["users"] as Map<String, MutableMap<String, Any?>>)["10001"]!!

    private fun wallet(key: String) = (user()[key] as Number).toLong()

    /** Opens [path] through the route table from an activity, as the program's callers do. */
    private fun <T : Activity> route(path: String, extras: (Intent) -> Unit = {}): T {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        from.routerAct(path, extras)
        return Screens.next<T>(from).get()
    }

    /** The main screen with its home tab, which MainActivity takes from the home tab service. */
    private fun homeTab(): Pair<MainActivity, NewHomeFragment> {
        val main = Screens.open<MainActivity>("main").get()
        settle(2000)
        val home = main.supportFragmentManager.findFragmentByTag(homeService.getFragmentServiceName()) as NewHomeFragment
        return main to home
    }

    /**
     * Uses the toast's text and, when that is null or empty, joins the texts of the toast's own
     * view, so custom-layout toasts can also be compared.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.let { t ->
        ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it.isNotEmpty() }
            ?: t.view?.let { texts(it, "").joinToString { v -> v.text } }
    }

    private fun Activity.dump() = texts(window.decorView, "").filter { it.isShown }.joinToString("|") { it.text } + " toast " + toast()

    /**
     * Waits 550 ms before clicking the view with that id, then calls settle(800).
     */
    private fun Activity.click(id: Int) {
        Thread.sleep(550)
        findViewById<View>(id).performClick()
        settle(800)
    }

    /** A row tap as the list's own listener gets it (the row's view when laid out). */
    private fun RecyclerView.tapRow(position: Int, childId: Int? = null) {
        Thread.sleep(550)
        @Suppress("UNCHECKED_CAST")
        val adapter = adapter as BaseQuickAdapter<Any, *>
        val row = findViewHolderForAdapterPosition(position)?.itemView ?: View(context)
        if (childId == null) adapter.getOnItemClickListener()!!.onItemClick(adapter, row, position)
        else adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, row.findViewById(childId) ?: View(context).also { it.id = childId }, position)
        settle(800)
    }

    /** The popup of type [T] the screen shows (XPopup puts it on the window's decor view). */
    private inline fun <reified T : com.lxj.xpopup.core.BasePopupView> Activity.popup(): T =
        (window.decorView as android.view.ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) } }.filterIsInstance<T>().last()

    /** Taps the theater's background until [text] shows (typing is skipped by the first tap). */
    private fun Activity.readTo(text: String, taps: Int = 8) {
        // Stops as soon as the text shows and otherwise taps at most [taps] times; the final
        // assert reports the screen when the text never appeared.
        repeat(taps) {
            if (shows(text)) return
            click(R.id.home_iv_theater_bg)
        }
        assertTrue(dump(), shows(text))
    }

    // ---- one test a job

    @Test
    fun h1_homeTabShowsOperationsReadingCharactersAndFeed() {
        val (main, home) = homeTab()
        assertTrue(main.dump(), main.shows("剧情"))
        assertTrue(main.shows("会员"))
        assertTrue(main.shows("糖盒物语"))
        assertTrue(main.shows("推荐"))
        assertTrue(main.shows("今天的晚霞"))
        // banner, nav, continue reading and the characters, in that order
        val rows = (home.mDatabind.recyclerView.adapter as BaseQuickAdapter<*, *>).data
        // Row types are compared by class name in order, so adding, removing or reordering home
        // rows breaks this check.
        assertEquals(listOf("HomeBannerData", "HomeNavEntity", "NovaSerivalListEntity", "HomeActorInteractive"), rows.map { it!!.javaClass.simpleName })
    }

    @Test
    fun h2_discoverPostShowsImagesAndTakesItsLikeBack() {
        val post = route<Activity>("home/discoverinfo") { it.putExtra("discoverId", "701") }
        assertTrue(post.dump(), post.shows("今天的晚霞"))
        assertTrue(post.shows("下课路上拍到的晚霞，分享给你。"))
        assertTrue(post.shows("231"))
        assertTrue(post.shows("1/2"))
        // Worked number: 13 likes, and the tap drops them to 12 and removes 701 from the user's
        // likes, so the post starts out liked and the tap takes the like back.
        assertEquals("13", post.findViewById<android.widget.TextView>(R.id.discover_tv_star).text.toString())
        post.click(R.id.discover_tv_star)
        assertEquals("12", post.findViewById<android.widget.TextView>(R.id.discover_tv_star).text.toString())
        assertFalse((own()["likes"] as List<*>).contains("701"))
    }

    @Test
    fun h2_videoPostShowsDurationAndPlaysItsVideo() {
        val post = route<Activity>("home/discoverinfo") { it.putExtra("discoverId", "702") }
        assertTrue(post.dump(), post.shows("00:15"))
        post.click(R.id.discover_iv_playicon)
        // the host's part: a phone's H.264 decoder, and the surface that the window hands the player's view once drawn
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("host.avc.decoder").setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080)).setProfileLevels(arrayOf(MediaCodecInfo.CodecProfileLevel().apply { profile = 8; level = 0x10000 }))
            .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)).build()).build())
        ShadowMediaCodec.addDecoder("host.avc.decoder", ShadowMediaCodec.CodecConfig(4096, 4096) { frame, out -> out.put(frame) })
        // The player's decoder lookup is cached, so the cache is cleared for the codec added above
        // to be seen.
        MediaCodecUtil.clearDecoderInfoCache()
        // The player page is built from the intent the post started, and only created, so its
        // surface can be supplied before start.
        val screen = Robolectric.buildActivity(DiscoverVideoPlayActivity::class.java, shadowOf(post).nextStartedActivity).create()
        // Depth-first search for the first TextureView under a view.
        fun surface(v: View): android.view.TextureView? = v as? android.view.TextureView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { surface(g.getChildAt(it)) } }
        // The surface is handed over before start and resume, so the player already has a surface
        // when playback begins.
        surface(screen.get().window.decorView)!!.let { it.surfaceTextureListener!!.onSurfaceTextureAvailable(android.graphics.SurfaceTexture(false), 360, 780) }
        val play = screen.start().resume().visible().get()
        assertTrue(play.intent.getStringExtra("path")!!.endsWith("/files/stars.mp4"))
        // the served clip prepares (its 15 s show) and plays: the seek bar and the time move, the button says 暂停
        settle(2500)
        val seek = play.findViewById<android.widget.SeekBar>(R.id.play_seek_pro)
        fun button() = shadowOf(play.findViewById<android.widget.ImageView>(R.id.discover_video_playicon).drawable).createdFromResId
        // seek.max of 15000 ms matches the 00:15 duration shown on the post.
        assertTrue(play.dump(), play.shows("00:15") && seek.max == 15000 && seek.progress > 0 && !play.shows("00:00"))
        assertEquals(R.mipmap.video_stop_icon, button())
        // its button pauses (播放) and plays again; back closes the page
        play.click(R.id.discover_video_playicon)
        assertEquals(R.mipmap.video_play_icon, button())
        play.click(R.id.discover_video_playicon)
        assertEquals(R.mipmap.video_stop_icon, button())
        assertFalse(toast(), toast() == "播放失败")
        play.click(R.id.videoplay_back)
        assertTrue(play.isFinishing)
        screen.close()
        // Cleared again so that decoder info cached with this codec is not reused by later tests.
        MediaCodecUtil.clearDecoderInfoCache()
    }

    @Test
    fun h3_storyChaptersShowProgressAndOpenTheUnlockedOne() {
        val list = route<Activity>("home/story/chapter")
        settle()
        assertTrue(list.dump(), list.shows("糖盒物语"))
        assertTrue(list.shows("已读60%"))
        val rows = list.findViewById<RecyclerView>(R.id.home_recyclerview)
        assertEquals(3, rows.adapter!!.itemCount)
        rows.tapRow(0)
        // Chapter row 0 opens the spine theater carrying id "501" as a string extra.
        val theater = Screens.intentFor<TheaterSpineActivity>()
        assertEquals("501", theater.getStringExtra("id"))
    }

    @Test
    fun h4_spineTheaterResumesReadsToTheEndAndPaysRewards() {
        val theater = route<TheaterSpineActivity>("home/theater/spine") { it.putExtra("id", 501L) }
        settle()
        // the user stopped at the third line of the first segment
        assertTrue(theater.dump(), theater.shows("……谢谢学长。"))
        assertEquals(View.GONE, theater.findViewById<View>(R.id.fl_loading).visibility)
        theater.readTo("到了。明天见。")
        @Suppress("UNCHECKED_CAST")
        assertEquals(3L, ((own()["reads"] as Map<String, Map<String, Any?>>)["501"]!!["furthest"] as Number).toLong())
        theater.readTo("他把伞留给了你。")
        // Taps the background up to three more times, but only while the menu icon is visible.
        repeat(3) { if (theater.findViewById<View>(R.id.home_iv_menu).visibility == View.VISIBLE) theater.click(R.id.home_iv_theater_bg) }
        settle()
        // Worked number: the chapter's reward is 20 candies and 5 heart value (see h5), so 120 and
        // 30 become 140 and 35.
        assertEquals(theater.dump(), 140L, wallet("candyPaperNumber"))
        assertEquals(35L, wallet("heartSourceNumber"))
        // the completion popup offers the next chapter, now unlocked
        Thread.sleep(550)
        // Tapping next in the completion popup opens the following chapter, whose opening line
        // readTo then waits for.
        theater.popup<com.evbero.home.pkg.theater.popup.HomeChapterCompletePopup>().popupImplView.findViewById<View>(R.id.home_hccp_tv_next).performClick()
        settle(2500)
        theater.readTo("你也来看星星？")
    }

    @Test
    fun h4_chapterChooserListsTheStoryRecordsTheReadTypeAndOpensAChapter() {
        // Marks chapter 501 as finished before the theater opens.
        @Suppress("UNCHECKED_CAST")
        ((own()["reads"] as Map<String, MutableMap<String, Any?>>)["501"]!!)["done"] = true
        val theater = route<TheaterSpineActivity>("home/theater/spine") { it.putExtra("id", 501L) }
        settle()
        theater.click(R.id.home_iv_menu)
        settle()
        val chooser = theater.popup<com.evbero.home.pkg.theater.popup.HomeChapterChoosePopup>()
        assertTrue(theater.dump(), theater.shows("天台星空"))
        assertTrue(theater.shows("继续阅读"))
        // The chooser's restart option stores readType 2 and its jump option stores readType 1 in
        // the backend.
        chooser.popupImplView.findViewById<View>(R.id.home_rb_ccp_restart).performClick()
        settle()
        assertEquals(2L, own()["readType"])
        chooser.popupImplView.findViewById<View>(R.id.home_rb_ccp_jump).performClick()
        settle()
        assertEquals(1L, own()["readType"])
        // Row 1 is the second chapter; picking it loads that chapter in the same theater.
        chooser.popupImplView.findViewById<RecyclerView>(R.id.home_rv_chapter_choose).tapRow(1)
        settle(2500)
        theater.readTo("你也来看星星？")
    }

    @Test
    fun h5_staticTheaterEndsWithRewardsAndTheCharactersLine() {
        val theater = route<Activity>("home/theater") { it.putExtra("id", 501L) }
        settle()
        assertTrue(theater.dump(), theater.shows("雨下得很大，你站在便利店门口。"))
        assertFalse(theater.shows("loading..."))
        // The static theater needs up to 14 taps to reach the chapter's end line.
        theater.readTo("第1章 完", 14)
        assertTrue(theater.dump(), theater.shows("糖果 ×20"))
        assertTrue(theater.shows("心动值 ×5"))
        assertEquals(140L, wallet("candyPaperNumber"))
        Thread.sleep(600)
        // Clicking the reward popup closes it, after which the character's closing line appears.
        theater.popup<com.evbero.home.pkg.popup.EarnRewardsPopup>().popupImplView.performClick()
        settle(2000)
        assertTrue(theater.dump(), theater.shows("那把伞，下次记得还我。"))
    }

    @Test
    fun staticTheaterResumesAtTheSegmentLastRead() {
        // With the saved segment set to 5012, the theater opens at that segment instead of the
        // chapter's first line.
        @Suppress("UNCHECKED_CAST")
        ((own()["reads"] as Map<String, MutableMap<String, Any?>>)["501"]!!)["segmentId"] = 5012L
        val theater = route<Activity>("home/theater") { it.putExtra("id", 501L) }
        settle()
        assertTrue(theater.dump(), theater.shows("到了。明天见。"))
        assertFalse(theater.shows("雨下得很大，你站在便利店门口。"))
    }

    @Test
    fun h6_prefacePlaysTheConfiguredVideoOrStartsAndCloses() {
        val (main, _) = homeTab()
        // Assumes the 序章 text's direct parent is the row view, and that the row's parent is the
        // home RecyclerView.
        val row = texts(main.window.decorView, "序章").first { it.isShown }.parent as View
        (row.parent as RecyclerView).tapRow((row.parent as RecyclerView).getChildAdapterPosition(row))
        val video = Screens.next<Activity>(main).get()
        settle()
        assertTrue(video.dump(), video.shows("纪北辰"))
        val player = video.findViewById<xyz.doikki.videoplayer.player.VideoView>(R.id.player_view)
        // Reads private fields of the player through reflection to check the URL it was given and
        // whether it is playing.
        fun field(name: String) = xyz.doikki.videoplayer.player.BaseVideoView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(player)
        assertEquals("${rule.backend().url()}/files/preface.mp4", field("mUrl"))
        assertTrue((field("mMediaPlayer") as xyz.doikki.videoplayer.player.AbstractPlayer).isPlaying)
        // After three seconds the preface is still open; only the close button ends it.
        settle(3000)
        assertFalse(video.isFinishing)
        video.click(R.id.ll_close)
        assertTrue(video.isFinishing)
        // with no video configured, the start request is sent and the preface closes
        (rule.backend().state()["config"] as MutableMap<String, Any?>)["antecedentsFeedConfig"] = null
        (user() as MutableMap<String, Any?>)["startFlag"] = true
        val preface = route<Activity>("home/preface")
        settle()
        assertEquals(false, user()["startFlag"])
        assertTrue(preface.isFinishing)
    }

    @Test
    fun h7_dollGoodsShowPriceAndSharePoster() {
        // The doll id arrives in the route's query string here, and as a Long extra in
        // ownedDollCantBeBoughtAgain; the page accepts both.
        val goods = route<Activity>("home/goods/detail?goods_detail_avatar_doll_id=801")
        settle()
        assertTrue(goods.dump(), goods.shows("￥69"))
        assertTrue(goods.shows("立即购买") && goods.shows("分享"))
        goods.click(R.id.goods_iv_detail_share)
        assertTrue(goods.dump(), goods.shows("保存到相册"))
        val physical = route<Activity>("home/goods/physical")
        settle()
        assertEquals(31, physical.findViewById<RecyclerView>(R.id.home_recyclerview).adapter!!.itemCount)
    }

    @Test
    fun h8_compensationShowsOnceAndGuidesCanBeSkipped() {
        // Sets a compensation entry before the main screen loads, so the popup appears on the
        // first open.
        own()["compensate"] = mutableMapOf<String, Any?>("content" to "新版本补偿蜜心糖已到账", "convertCandyNumber" to 10, "haveCandyNumber" to 5, "type" to 1)
        val (main, _) = homeTab()
        assertTrue(main.dump(), main.shows("新版本补偿蜜心糖已到账"))
        // the first-run guide on the reading strip; "next" moves on to the actor's guide below it, "skip" ends them
        assertEquals(true, MvvmCacheUtil.firstShowHomeGuide())
        assertTrue(main.shows("跳过"))
        main.tap("下一步")
        main.tap("跳过")
        assertFalse(main.dump(), main.shows("跳过"))
        // A second open of the main screen must not show the compensation again.
        val (again, _) = homeTab()
        assertFalse(again.dump(), again.shows("新版本补偿蜜心糖已到账"))
    }

    @Test
    fun h8_earnRewardsServiceShowsThePopupAndCallsBack() {
        val main = Screens.open<MainActivity>("main").get()
        var dismissed = false
        // Opens the popup with 30 candies and 6 heart value; the callback runs when the popup is
        // dismissed.
        homeService.showEarnRewardsPopup(main, 30, 6, "第1章 完") { dismissed = true }
        settle(800)
        assertTrue(main.dump(), main.shows("糖果 ×30"))
        assertTrue(main.shows("心动值 ×6"))
        main.popup<com.evbero.home.pkg.popup.EarnRewardsPopup>().popupImplView.performClick()
        settle()
        assertTrue(dismissed)
    }

    @Test
    fun olderHomeTabListsChaptersOpensTheReadOneAndShowsTheLockedOnesConditions() {
        // The older HomeFragment is added to a plain activity rather than through MainActivity.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val home = HomeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        settle()
        assertTrue(host.dump(), host.shows("第1章 雨夜初遇"))
        val rows = home.mDatabind.homeRecyclerview
        // The list mixes row types, so chapter rows are located by their adapter positions.
        val chapters = (rows.adapter as BaseQuickAdapter<*, *>).data.withIndex().filter { it.value is com.evbero.home.pkg.adapter.HomeStoryChapterData }.map { it.index }
        rows.findViewHolderForAdapterPosition(chapters[0])!!.itemView.performClick()
        assertEquals("501", Screens.intentFor<TheaterSpineActivity>().getStringExtra("id"))
        rows.findViewHolderForAdapterPosition(chapters[1])!!.itemView.performClick()
        settle(2500)
        // A locked chapter opens the unlock popup, which shows its condition (+30 candies),
        // instead of a theater.
        assertTrue(host.dump(), host.popup<com.evbero.home.pkg.popup.HomeChapterUnlockPopup>().isShow)
        assertTrue(host.shows("+30 糖果"))
    }

    // ---- rules the jobs rest on

    @Test
    fun feedLikeCountsInTheStandInAndOnScreen() {
        val (main, home) = homeTab()
        // The feed is the first HomeFlowFragment among the home tab's child fragments.
        val feed = home.childFragmentManager.fragments.filterIsInstance<HomeFlowFragment>().first()
        val rows = feed.mDatabind.fmRecyclerView
        val video = (rows.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as com.evbero.home.pkg.entity.DiscoverPage).id == "702" }
        // The like checkbox is a child view, so the tap goes through the child-click listener; a
        // second tap undoes the like.
        rows.tapRow(video, R.id.item_like_cb)
        assertTrue(main.dump(), main.shows("31"))
        assertTrue((own()["likes"] as List<*>).contains("702"))
        rows.tapRow(video, R.id.item_like_cb)
        assertFalse((own()["likes"] as List<*>).contains("702"))
    }

    @Test
    fun chaptersAreGatedByTheOneBeforeAndByNotices() {
        val list = route<Activity>("home/story/chapter")
        val rows = list.findViewById<RecyclerView>(R.id.home_recyclerview)
        // Row 1 is locked by the unfinished chapter before it; row 2 is still only announced.
        rows.tapRow(1)
        assertEquals("完成上一章节阅读后解锁", toast())
        rows.tapRow(2)
        assertEquals("章节预告中，敬请期待", toast())
        // the theater itself refuses a locked chapter with the stand-in's reason, and stops loading
        val locked = route<Activity>("home/theater/spine") { it.putExtra("id", 502L) }
        settle()
        assertEquals(locked.dump(), "完成上一章节阅读后解锁", toast())
        assertEquals(View.GONE, locked.findViewById<View>(R.id.fl_loading).visibility)
    }

    @Test
    fun subscribingMarksTheChapterSubscribed() {
        val list = route<Activity>("home/story/chapter")
        val rows = list.findViewById<RecyclerView>(R.id.home_recyclerview)
        // The subscribe child updates both the backend and the row's entity.
        rows.tapRow(0, R.id.item_sub)
        assertEquals(true, own()["subscribed"])
        @Suppress("UNCHECKED_CAST")
        assertEquals(true, ((rows.adapter as BaseQuickAdapter<com.evbero.home.pkg.entity.story.spine.StoryChapterEntityV2, *>).data[0]).hasSubChapter)
    }

    @Test
    fun restartReadTypeStartsOverAndReviewListsTheLinesRead() {
        // readType 2 means restart: the theater opens at the first line despite the saved
        // progress.
        own()["readType"] = 2L
        val theater = route<TheaterSpineActivity>("home/theater/spine") { it.putExtra("id", 501L) }
        settle(2500)
        assertTrue(theater.dump(), theater.shows("雨下得很大，你站在便利店门口。"))
        theater.click(R.id.home_iv_theater_review)
        settle()
        // the lines up to the furthest one read before (the third)
        assertTrue(theater.dump(), theater.shows("没带伞？一起走吧。"))
        assertFalse(theater.shows("到了。明天见。"))
    }

    @Test
    fun ownedDollCantBeBoughtAgain() {
        // Doll 801 is already owned, so the page shows it as owned and disables the buy button.
        own()["dolls"] = mutableListOf<Any?>(801L)
        val goods = route<Activity>("home/goods/detail") { it.putExtra("goods_detail_avatar_doll_id", 801L) }
        settle()
        assertTrue(goods.dump(), goods.shows("已拥有"))
        assertFalse(goods.findViewById<View>(R.id.goods_tv_buy).isEnabled)
    }

    @Test
    fun chapterRewardsArePaidOnce() {
        // The same chapter is read to its end twice.
        repeat(2) {
            val theater = route<Activity>("home/theater") { it.putExtra("id", 501L) }
            theater.readTo("第1章 完", 14)
        }
        // The balances match a single payout (120 + 20 and 30 + 5), so the second read paid
        // nothing.
        assertEquals(140L, wallet("candyPaperNumber"))
        assertEquals(35L, wallet("heartSourceNumber"))
    }
}
