/*
 * Drives the box module's screens under Robolectric against the backend of BackendRule, logged in
 * as user 10001 before each test. Screens are reached as the program reaches them: the tab through
 * the IBoxTabFragmentService that ServiceLoader finds, pages through routerAct, and recharge
 * through boxRechargeService. Each test clicks through a screen and then checks two sides: the
 * texts shown, which dump also prints as the failure message, and the backend's state, read back
 * through user(). Every click helper waits 550 ms first and calls settle afterwards.
 */
package com.evbero.box.pkg

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.beltebex.router.routerAct
import com.evbero.box.export.callback.IBoxTabFragmentService
import com.evbero.box.export.callback.boxRechargeService
import com.evbero.box.pkg.drawcardresult.DrawCardOnceResultActivity
import com.evbero.box.pkg.drawcardresult.DrawCardTenthResultActivity
import com.evbero.box.pkg.entity.LotteryEntity
import com.evbero.box.pkg.recharge.RechargeActivity
import com.garrevan.sugarbox.Screens
import com.garrevan.sugarbox.Screens.loggedIn
import com.garrevan.sugarbox.Screens.settle
import com.garrevan.sugarbox.Screens.shows
import com.garrevan.sugarbox.Screens.texts
import com.garrevan.sugarbox.Screens.toast
import java.util.ServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule

// B1 to B3: owned cards (the box tab and its page), drawing cards, recharge; then the rules they rest
// on: sorting, owned and unowned cards, the price against the balance, draws adding to the owned cards.
@RunWith(RobolectricTestRunner::class)
class BoxTest {

    @get:Rule
    val rule = BackendRule()

    @get:Rule
    val host = Screens.Host()

    @Before
    fun logIn() = loggedIn(rule.backend())

    /**
     * The theme is set before setup() runs onCreate, so views inflated there resolve the app's
     * theme attributes rather than the platform default.
     */
    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(com.garrevan.sugarbox.R.style.AppTheme) }.setup().get()

    /**
     * Starts the route from a fresh host activity and returns the activity that the route started,
     * typed as T by the caller.
     */
    private fun <T : Activity> route(path: String): T {
        val from = host()
        from.routerAct(path)
        return Screens.next<T>(from).get()
    }

    /** The box tab as a host shows it: through the box tab service. */
    private fun tab(): Pair<AppCompatActivity, BoxFragment> {
        // single() throws unless exactly one implementation of the service is registered, so a
        // missing or duplicate registration fails here.
        val service = ServiceLoader.load(IBoxTabFragmentService::class.java).single()
        val main = host()
        val box = service.fragmentInstance() as BoxFragment
        // The fragment is added under the service's own name as its tag, the way a host would look
        // it up.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, box, service.getFragmentServiceName()).commitNow()
        settle(2500)
        return main to box
    }

    /**
     * Picks the last shown view carrying the text and climbs its parents until one handles clicks,
     * so tapping a label inside a row clicks the row itself.
     */
    private fun Activity.press(text: String) {
        var v: View = texts(window.decorView, text).last { it.isShown }
        while (!v.hasOnClickListeners() && !v.isClickable) v = v.parent as View
        Thread.sleep(550)
        v.performClick()
        settle(800)
    }

    /**
     * Joins every shown text with "|" and appends the latest toast; it serves as the assertion
     * message, so a failure prints what the screen held.
     */
    private fun Activity.dump() = texts(window.decorView, "").filter { it.isShown }.joinToString("|") { it.text } + " toast " + toast()

    /**
     * Gives each name's position among the shown texts in view order, or -1 when that name is not
     * shown, so tests can compare orders with < and >.
     */
    private fun Activity.order(vararg names: String) = texts(window.decorView, "").filter { it.isShown }.map { it.text.toString() }
        .let { shown -> names.map { shown.indexOf(it) } }

    /**
     * The map is live backend state, so writes through it (such as the balance in
     * drawAboveTheBalanceOffersRecharge) apply before a screen loads.
     */
    @Suppress("UNCHECKED_CAST")
    private fun user(): MutableMap<String, Any?> =
        (rule.backend().state()["users"] as List<MutableMap<String, Any?>>).first { it["userId"] == "10001" }

    private fun sugar() = (user()["candyPaperNumber"] as Number).toLong()

    /**
     * Sums the counts of all owned cards; 2 at the start, as drawAboveTheBalanceOffersRecharge
     * shows when nothing changes.
     */
    private fun ownedCards() = (user()["ownedCards"] as Map<*, *>).values.sumOf { (it as Number).toLong() }

    /** The draw page of pool 1, as the box tab's banner opens it. */
    private fun drawPage(): Activity = route<Activity>("box/draw/card?id=1")

    /**
     * Returns the intent that the click started, as recorded by the activity's shadow, so the
     * result page is inspected without being launched.
     */
    private fun Activity.draw(id: Int): Intent {
        Thread.sleep(550)
        findViewById<View>(id).performClick()
        settle()
        return shadowOf(this).nextStartedActivity
    }

    // ---- the jobs

    @Test
    fun b1_ownedCardsByCharacter() {
        val (main, _) = tab()
        // 120 is the sugar balance and 2/6 is owned out of total cards, both taken from the
        // backend's data.
        assertTrue(main.dump(), main.shows("120") && main.shows("2/6"))
        assertTrue(main.shows("纪北辰") && main.shows("陆知遥"))
        assertTrue(main.shows("雨夜的伞") && main.shows("x1") && main.shows("零点钟声"))
        // The owned-cards page opened by route must list the same characters and cards as the tab.
        val page = route<Activity>("box/fetters/cards")
        assertTrue(page.dump(), page.shows("羁绊卡") && page.shows("纪北辰") && page.shows("陆知遥") && page.shows("雨夜的伞"))
    }

    @Test
    fun b2_drawOnceOpensTheResultAndTakesThePrice() {
        val draw = drawPage()
        assertTrue(draw.dump(), draw.shows("120") && draw.shows("再抽8次必得SSR") && draw.shows("奖品预览") && draw.shows("卡池规则"))
        // Worked number: the page shows 120, and a single draw leaves 110 both in the backend and
        // on screen, so one draw costs 10.
        val result = draw.draw(R.id.draw_card_once)
        assertEquals(DrawCardOnceResultActivity::class.java.name, result.component!!.className)
        assertEquals(1, result.getParcelableExtra<LotteryEntity>("data")!!.list.size)
        assertEquals(110L, sugar())
        assertTrue(draw.dump(), draw.shows("110"))
        // the prize preview lists every prize with its chance
        Thread.sleep(550)
        draw.findViewById<View>(R.id.draw_card_preview).performClick()
        settle()
        assertTrue(draw.dump(), draw.shows("零点钟声") && draw.shows("3.0%") && draw.shows("雨夜的伞") && draw.shows("30.0%"))
    }

    @Test
    fun poolWithOnlyTheSingleDrawOpens() {
        @Suppress("UNCHECKED_CAST")
        val pool = ((rule.backend().state()["box"] as Map<String, Any?>)["lotteries"] as List<MutableMap<String, Any?>>)[0]
        // Cuts the pool's prices down to its first entry before the page loads; the page must
        // still open and show its texts with only the single-draw price.
        pool["prices"] = (pool["prices"] as List<*>).take(1)
        val draw = drawPage()
        assertTrue(draw.dump(), draw.shows("再抽8次必得SSR") && draw.shows("奖品预览"))
    }

    @Test
    fun b2_drawResultIsSavedToTheAlbum() {
        // The started intent is launched here, because the draw helper only records it.
        val result = Screens.start<DrawCardOnceResultActivity>(drawPage().draw(R.id.draw_card_once)).get()
        settle(3000)
        // The share panel has to open before its download button can be clicked.
        result.mDatabind.icShare.performClick()
        settle(500)
        result.mDatabind.shareDownload.performClick()
        settle()
        assertEquals("已保存到相册", toast())
        // Screens.album() lists the MIME types of saved images; exactly one JPEG is expected.
        assertEquals(listOf("image/jpeg"), Screens.album())
    }

    @Test
    fun b3_rechargeThroughTheServiceStaysUnpaid() {
        val from = host()
        // Recharge is opened through the exported service, not a route, as other modules reach it.
        boxRechargeService.boxRecharge(from)
        val recharge = Screens.next<RechargeActivity>(from).get()
        assertTrue(recharge.dump(), recharge.shows("购买星源") && recharge.shows("￥ 30.0") && recharge.shows("加送30星源"))
        recharge.press("加送30星源")
        recharge.press("立即支付")
        // single() requires that exactly one order was made by the pay button.
        val pay = rule.backend().orders().single()
        assertEquals(listOf("virtual", "1002", false), listOf(pay["kind"], pay["commodityId"], pay["paid"]))
        // The heart-source balance stays at 30 because the order is never paid, so nothing is
        // credited.
        assertEquals(30L, (user()["heartSourceNumber"] as Number).toLong())
    }

    // ---- the rules they rest on

    @Test
    fun sortByQualityAndTapOwnedOrUnownedCard() {
        val (main, box) = tab()
        // Default order: 雨夜的伞 before 书房夜读 before 零点钟声.
        val (rain, study, midnight) = main.order("雨夜的伞", "书房夜读", "零点钟声")
        assertTrue(main.dump(), rain < study && study < midnight)
        box.mDatabind.ivFilter.performClick()
        settle(500)
        // The sort option sits in the panel that ivFilter opens, so that click must come first.
        main.press("品质排序")
        settle()
        val sorted = main.order("零点钟声", "书房夜读", "雨夜的伞")
        // Checking sorted[0] >= 0 together with the two < comparisons proves that all three texts
        // are shown and that their order is now reversed.
        assertTrue(main.dump(), sorted[0] >= 0 && sorted[0] < sorted[1] && sorted[1] < sorted[2])

        // An unowned card only gives a toast; an owned one (9101) starts a page that carries its
        // cardId.
        main.press("书房夜读")
        assertEquals("未拥有该羁绊，去砂糖心海抽卡吧~", toast())
        main.press("雨夜的伞")
        assertEquals("9101", shadowOf(main).nextStartedActivity.getStringExtra("cardId"))
    }

    @Test
    fun drawTenAddsTheCardsToTheOwnedOnes() {
        val (main, _) = tab()
        // Counts shown texts of the form x followed by digits, meaning one owned-count badge per
        // owned card in the tab's list.
        fun counts() = texts(main.window.decorView, "x").count { it.isShown && it.text.matches(Regex("x\\d+")) }
        assertEquals(1, counts())
        val draw = drawPage()
        val result = draw.draw(R.id.draw_card_tenth)
        assertEquals(DrawCardTenthResultActivity::class.java.name, result.component!!.className)
        val prizes = result.getParcelableExtra<LotteryEntity>("data")!!.list
        assertEquals(10, prizes.size)
        // cards go to the owned ones; sugar prizes come back to the wallet
        assertEquals(2L + prizes.count { it.prizeType == 9 }, ownedCards())
        assertEquals(30L + prizes.filter { it.prizeType == 2 }.sumOf { it.amount.toLong() }, sugar())
        assertTrue(draw.dump(), draw.shows(sugar().toString()))
        // the box tab's list reloads: each of 纪北辰's cards now owned shows its count
        @Suppress("UNCHECKED_CAST")
        val owned = user()["ownedCards"] as Map<String, Number>
        // The badge count must equal how many of the three cards 9101, 9102 and 9103 are now
        // owned, which proves that the tab reloaded after the draw.
        assertEquals(main.dump(), listOf("9101", "9102", "9103").count { (owned[it]?.toLong() ?: 0) > 0 }, counts())
    }

    @Test
    fun drawAboveTheBalanceOffersRecharge() {
        // Set before the page loads, so the page reads a balance of 5, which is below the price of
        // one draw.
        user()["candyPaperNumber"] = 5
        val draw = drawPage()
        assertTrue(draw.dump(), draw.shows("5"))
        Thread.sleep(550)
        draw.findViewById<View>(R.id.draw_card_once).performClick()
        settle()
        assertTrue(draw.dump(), draw.shows("蜜心糖不足") && draw.shows("是否立即补充蜜心糖"))
        // A refused draw leaves both the balance (5) and the owned cards (2) unchanged.
        assertEquals(5L, sugar())
        assertEquals(2L, ownedCards())
        draw.press("补充蜜心糖")
        assertEquals(RechargeActivity::class.java.name, shadowOf(draw).nextStartedActivity.component!!.className)
    }
}
