/*
 * Walks the mine tab, its screens and the mine services against the backend rule, with user 10001
 * logged in before each test. A screen is reached by route from a fresh host, by an empty intent
 * through open(), or, for the tab itself, by adding the mine fragment to a themed host. Assertions
 * read shown text, RecyclerView adapter counts, toasts and the backend state maps that the screens
 * write to: the user map, payOrders, feedback and sessions. Some tests change the user's map
 * directly and then reload, so that the screens pick the change up. dump() serves as a failure
 * message, printing what was on screen and toasted.
 */
package com.evbero.mine.pkg

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.router.routerAct
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evbero.mine.export.callback.mineAddressService
import com.evbero.mine.export.callback.mineService
import com.evbero.mine.export.callback.mneVipInfoService
import com.evbero.mine.pkg.about.AboutUsActivity
import com.evbero.mine.pkg.accountsafe.MineAccountSafeActivity
import com.evbero.mine.pkg.accountsafe.NikeNameActivity
import com.evbero.mine.pkg.entity.CollectTalk
import com.evbero.mine.pkg.feedback.MineFeedbackActivity
import com.evbero.mine.pkg.giftpackageex.GiftPackageExcActivity
import com.evbero.mine.pkg.heartsourcehis.HeartSourceHistoryActivity
import com.garrevan.sugarbox.Screens
import com.garrevan.sugarbox.Screens.loggedIn
import com.garrevan.sugarbox.Screens.settle
import com.garrevan.sugarbox.Screens.shows
import com.garrevan.sugarbox.Screens.tap
import com.garrevan.sugarbox.Screens.texts
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendRule

// M1 to M14 (M4 and M13 by their intents, having no caller): the mine tab and its screens, reached as the program reaches them, showing the stand-in's data.
@RunWith(RobolectricTestRunner::class)
class MineTest {

    /**
     * Backend rule shared by every test. Its state() is where saves, orders, feedback and sessions
     * are looked for.
     */
    @get:Rule
    val rule = BackendRule()

    /**
     * Runs before each test, so every screen and service call below acts as user 10001.
     */
    @Before
    fun logIn() = loggedIn(rule.backend())

    /**
     * User 10001's entry in backend state. first throws if it is missing, failing the test.
     */
    private fun user(): Map<String, Any?> =
        @Suppress("UNCHECKED_CAST")
        (rule.backend().state()["users"] as List<Map<String, Any?>>).first { it["userId"] == "10001" }

    /**
     * A bare AppCompatActivity, set up only to start other screens from.
     */
    private fun host(): Activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Opens [path] through the route table from an activity, as the program's callers do. */
    private fun <T : Activity> route(path: String): T {
        // A new host per call, so each route opens a new screen that loads its data again.
        val from = host()
        from.routerAct(path)
        return Screens.next<T>(from).get()
    }

    /**
     * Builds [type] with an empty Intent, runs setup and then settles, so data loaded on start is
     * on screen before it returns.
     */
    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type, Intent()).setup().get().also { settle() }

    /**
     * Collects the shown toasts, for each one taking its custom view's texts if it has a view and
     * the latest toast's text if not. It is used only inside dump().
     */
    private fun toasts() = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).shownToasts
        .map { t -> t.view?.let { v -> texts(v, "").joinToString { it.text } } ?: ShadowToast.getTextOfLatestToast() }

    /**
     * Gives the latest toast's text when it is non-empty, otherwise the texts under its custom
     * view joined by ", ". It returns null when no toast has been shown.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.let { t ->
        ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it.isNotEmpty() }
            ?: t.view?.let { texts(it, "").joinToString { v -> v.text } }
    }

    /**
     * Joins all shown texts with "|" and appends the toasts. Passed as the assertion message, it
     * makes a failure print what the screen held.
     */
    private fun Activity.dump() = texts(window.decorView, "").filter { it.isShown }.joinToString("|") { it.text } + " toasts " + toasts()

    /**
     * Item count of the adapter of RecyclerView [id]. The !! fails if no adapter has been set yet.
     */
    private fun Activity.rows(id: Int) = findViewById<RecyclerView>(id).adapter!!.itemCount

    @Test
    fun m1_mineTabShowsProfileWalletAndVip() {
        // hosted as MainActivity hosts it, under the app theme (MainActivity needs the home, mall and chat parts)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.garrevan.sugarbox.R.style.AppTheme) }.setup().get()
        // The fragment is taken from the mine service and added under the service's own name as
        // its tag.
        val mine = mineService.fragmentInstance() as MineFragment
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, mine, mineService.getFragmentServiceName()).commitNow()
        settle()
        // The name, the figure 30 and the non-VIP button text all come from user 10001's data. The
        // sign image stays hidden.
        assertTrue(activity.shows("糖盒小熊"))
        assertTrue(activity.shows("30"))
        assertTrue(activity.shows("立即开通"))
        assertFalse(mine.mDatabind.mineSignIv.isShown)
    }

    @Test
    fun m2_accountSafeShowsMaskedPhoneAndUnboundAccounts() {
        val safe = open(MineAccountSafeActivity::class.java)
        // The number is masked, keeping its first three and last four digits. Exactly two bind
        // buttons are shown, one per unbound account.
        assertTrue(safe.shows("138****8000"))
        assertEquals(2, texts(safe.window.decorView, "去绑定").count { it.isShown })
    }

    @Test
    fun m3_nicknameSavedToProfile() {
        val edit = open(NikeNameActivity::class.java)
        val field = edit.findViewById<EditText>(R.id.mine_et_nickname)
        // The field starts with the current nickname. Saving writes the new one to backend state
        // and closes the screen.
        assertEquals("糖盒小熊", field.text.toString())
        field.setText("小熊软糖")
        edit.tap("保存")
        settle()
        assertTrue(edit.dump(), edit.isFinishing)
        assertEquals("小熊软糖", user()["nickname"])
    }

    @Test
    fun m4_phoneChangeGoesThroughItsThreeSteps() {
        // no caller: opened by its intent
        val change = open(com.evbero.mine.pkg.accountsafe.PhoneChangeActivity::class.java)
        assertTrue(change.shows("手机号换绑定"))
        // Sending the code moves on to the verification screen.
        change.findViewById<View>(R.id.mine_phone_btn_send_msg).performClick()
        val code = Screens.next<com.evbero.mine.pkg.accountsafe.PhoneVirficationCodeActivity>(change).get()
        assertTrue(code.shows("手机号换绑"))
        val pin = code.findViewById<EditText>(R.id.mine_verificationcode_et_code)
        // A two-digit code starts nothing, as the null next activity shows.
        pin.setText("12")
        assertEquals(null, org.robolectric.Shadows.shadowOf(code).peekNextStartedActivity())
        // Six digits open the next step with no tap, so filling the code alone moves on.
        pin.setText("123456")
        val check = Screens.next<com.evbero.mine.pkg.accountsafe.PhoneNewCheckActivity>(code).get()
        assertTrue(check.dump(), check.shows("获取验证码"))
    }

    @Test
    fun m5_addressListShowsDefaultAddress() {
        val list = route<Activity>("mine/address")
        // One row, the user's default address, with its name, number and detail.
        assertTrue(list.shows("林小糖"))
        assertTrue(list.shows("13800138000"))
        assertTrue(list.shows("体育西路 1 号 2 栋 301"))
        assertEquals(1, list.rows(R.id.mine_rv_address))
    }

    @Test
    fun m6_starSourceHistory() {
        val history = open(HeartSourceHistoryActivity::class.java)
        // Shows the balance and one +100 entry of the exchange kind.
        assertTrue(history.dump(), history.shows("30"))
        assertTrue(history.shows("蜜心糖兑换"))
        assertTrue(history.shows("+100"))
    }

    @Test
    fun m7_collectedLinesSearchAndDelete() {
        val collect = route<Activity>("mine/collect/msg")
        // Three collected lines before any search.
        assertEquals(3, collect.rows(R.id.recycler_view))
        val search = collect.findViewById<EditText>(R.id.ed_text)
        search.setText("晚安")
        // The search runs on an Enter key-up event. No key-down is sent.
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        settle()
        assertEquals(1, collect.rows(R.id.recycler_view))
        assertTrue(collect.shows("晚安，梦里见。"))
        // Deleting the one match empties the filtered list. The backend still keeps the other two
        // lines.
        texts(collect.window.decorView, "删除").first().performClick()
        settle()
        assertEquals(0, collect.rows(R.id.recycler_view))
        @Suppress("UNCHECKED_CAST")
        assertEquals(2, (user()["collectTalks"] as List<*>).size)
    }

    @Test
    fun collectedLinesDeletedBeforeEitherAnswerLeaveTheThird() {
        val collect = route<Activity>("mine/collect/msg")
        @Suppress("UNCHECKED_CAST")
        val third = (collect.findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<CollectTalk, *>).data[2].talkContent!!
        texts(collect.window.decorView, "删除")[0].performClick()
        // Thread.sleep passes wall time, not Robolectric's clock. The two deletes are separated in
        // time, and settle() runs only after both, so neither answer arrives between the taps.
        Thread.sleep(1100)
        texts(collect.window.decorView, "删除")[1].performClick()
        settle()
        assertEquals(1, collect.rows(R.id.recycler_view))
        assertTrue(collect.dump(), collect.shows(third))
    }

    @Test
    fun m8_giftCodeRedeemedOnce() {
        val gift = open(GiftPackageExcActivity::class.java)
        val code = gift.findViewById<EditText>(R.id.ex_edit_text)
        // A valid code shows 50 and raises the candy balance to 170.
        code.setText("SUGAR2024")
        gift.tap("立即兑换")
        settle()
        assertTrue(gift.dump(), gift.shows("50"))
        assertEquals(170L, (user()["candyPaperNumber"] as Number).toLong())
        // Each pause separates a repeated tap in wall time. Redeeming the same code again gives
        // the failure toast, and an unknown code gives the invalid-code toast.
        Thread.sleep(1100)
        gift.tap("立即兑换")
        settle()
        assertEquals("兑换失败", toast())
        code.setText("NOPE")
        Thread.sleep(1100)
        gift.tap("立即兑换")
        settle()
        assertEquals("兑换码无效", toast())
    }

    @Test
    fun m9_memoryBoxUnlocksAtTheFullPriceOrWithTheVipDiscount() {
        val box = route<Activity>("live/memoryBox")
        assertTrue(box.shows("纪北辰的回忆"))
        assertTrue(box.shows("雨夜初遇"))
        fun tapCard() {
            // The banner's ViewPager2 keeps its RecyclerView as child 0. The holder at currentItem
            // is the card on screen, and the !! fails if it is not laid out.
            val banner = box.findViewById<com.youth.banner.Banner<*, *>>(R.id.item_banner)
            (banner.viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(banner.currentItem)!!.itemView.performClick()
            settle()
        }
        // With an unexpired VIP the discount applies: 20 at 80% gives 16.
        vip("2099-01-01 00:00:00")
        tapCard()
        assertTrue(box.dump(), box.shows("已享VIP8折"))
        assertTrue(box.shows("16 开启邂逅"))
        // Closes the dialog through its outside area before the VIP state is changed.
        box.findViewById<View>(R.id.dialog_outside).performClick()
        settle()
        // A null expiry brings back the full price of 20.
        vip(null)
        tapCard()
        assertFalse(box.shows("已享VIP8折"))
        assertTrue(box.shows("20 开启邂逅"))
        // Paying leaves the heart balance at 10. It then starts the live scene with live_id 3001,
        // and 0 is the default when the extra is missing.
        box.findViewById<View>(R.id.pay_fetter).performClick()
        settle()
        assertEquals(10L, (user()["heartSourceNumber"] as Number).toLong())
        val scene = org.robolectric.Shadows.shadowOf(box).nextStartedActivity
        assertEquals(com.evbero.live.pkg.LiveActivity::class.java.name, scene.component!!.className)
        assertEquals(3001L, scene.getLongExtra("live_id", 0))
    }

    /** Sets the user's VIP expiry in the stand-in and refreshes the cached VIP info, as the main screen does. */
    private fun vip(expiredTime: String?) = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (user()["vip"] as MutableMap<String, Any?>)["expiredTime"] = expiredTime
        // runBlocking returns this value, and callers ignore it.
        mneVipInfoService.getUserVipInfo().first()
    }

    @Test
    fun m10_myVipAndBecomeVipPlacesAnUnpaidOrder() {
        // Without VIP the page offers opening, and the purchase page lists three prices: 18, 48
        // and 168.
        val vip = route<Activity>("mine/myvip")
        assertTrue(vip.shows("立即开通"))
        val tobe = route<Activity>("mine/tobe/vip")
        assertTrue(tobe.shows("18"))
        assertTrue(tobe.shows("48"))
        assertTrue(tobe.shows("168"))
        // The agreement is tapped before paying. Paying records exactly one order, for commodity
        // 601, still unpaid, and closes the screen. single() fails on zero or several orders.
        tobe.findViewById<View>(R.id.agree_tv).performClick()
        tobe.findViewById<View>(R.id.pay_btn).performClick()
        settle()
        @Suppress("UNCHECKED_CAST")
        val order = (rule.backend().state()["payOrders"] as List<Map<String, Any?>>).single()
        assertEquals("601", order["commodityId"])
        assertEquals(false, order["paid"])
        assertTrue(tobe.isFinishing)
    }

    @Test
    fun m11_aboutShowsVersionAndChecksUpdate() {
        val about = open(AboutUsActivity::class.java)
        // Shows version 1.5.1. Checking for updates ends in the up-to-date toast.
        assertTrue(about.shows("1.5.1"))
        about.findViewById<View>(R.id.mine_fl_checkversion).performClick()
        settle()
        assertEquals(about.dump(), "已经是最新版本", toast())
    }

    @Test
    fun m12_feedbackNeedsContentThenIsStored() {
        val feedback = open(MineFeedbackActivity::class.java)
        // Sending an empty form only toasts. After text is entered and a pause, the second send
        // stores exactly one feedback entry with that content and closes.
        feedback.findViewById<View>(R.id.login_btn).performClick()
        settle(300)
        assertEquals("请输入反馈内容", toast())
        feedback.findViewById<EditText>(R.id.mine_feedback_ed).setText("语音偶尔播放不了")
        Thread.sleep(1100)
        feedback.findViewById<View>(R.id.login_btn).performClick()
        settle()
        @Suppress("UNCHECKED_CAST")
        val stored = rule.backend().state()["feedback"] as List<Map<String, Any?>>
        assertEquals("语音偶尔播放不了", stored.single()["content"])
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun m13_settingsLogsOutAndOpensFeedback() {
        // no caller: opened by its intent
        val settings = open(com.evbero.mine.pkg.setting.MineSettingActivity::class.java)
        assertTrue(settings.shows("设置"))
        settings.findViewById<View>(R.id.mine_setting_ll_problem_feedback).performClick()
        // Only the component class of the started intent is checked.
        assertEquals(MineFeedbackActivity::class.java.name, Screens.intentFor<MineFeedbackActivity>().component!!.className)
        // The token is read before logout, so the check afterwards can look up this session.
        val token = com.evbero.login.export.callback.userInfoService.getAccessToken()
        Thread.sleep(600)
        settings.findViewById<View>(R.id.mine_phone_btn_login_out).performClick()
        settle(300)
        // Keeps only a view whose text is exactly the confirm word, skipping views that merely
        // contain it.
        texts(settings.window.decorView, "确定").first { it.text.toString() == "确定" }.performClick()
        settle()
        // Confirming removes that token's session from backend state and closes settings.
        assertFalse((rule.backend().state()["sessions"] as Map<*, *>).containsKey(token))
        assertTrue(settings.dump(), settings.isFinishing)
    }

    @Test
    fun m13_invitationPurchaseRecordAndCollectSearch() {
        // no caller each: opened by their intents
        val invitation = open(com.evbero.mine.pkg.friendinvitation.FriendInvitationActivity::class.java)
        // Opened by intent: the invitation page with its count and share options, then the
        // purchase record with 11 rows.
        assertTrue(invitation.dump(), invitation.shows("好友邀请数"))
        assertTrue(invitation.shows("QQ邀请"))
        val record = open(com.evbero.mine.pkg.purchaserecord.MinePurchaseRecordActivity::class.java)
        assertTrue(record.shows("销售记录"))
        assertEquals(11, record.rows(R.id.mine_purchase_list))
        val search = open(com.evbero.mine.pkg.searchcollect.MineCollectSearchActivity::class.java)
        // Search starts empty and finds the one matching line on an Enter key-up.
        assertEquals(0, search.rows(R.id.recycler_view))
        val field = search.findViewById<EditText>(R.id.ed_text)
        field.setText("晚安")
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        settle()
        assertEquals(1, search.rows(R.id.recycler_view))
        assertTrue(search.shows("晚安，梦里见。"))
    }

    @Test
    fun m14_servicesAnswerFromTheBackend() = runBlocking {
        // Each service is called as another module would, with one value taken from each flow.
        assertTrue(mineService.fragmentInstance() is MineFragment)
        assertTrue(mineService.UserSystemConfig().first() != null)
        // The default user's VIP info reports userVipFlag false.
        assertEquals(false, mneVipInfoService.getUserVipInfo().first()?.userVipFlag)
        assertEquals("林小糖", mineAddressService.getUserDefaultAddress().first().receiptName)
        @Suppress("UNCHECKED_CAST")
        (user()["vip"] as MutableMap<String, Any?>)["userElectricityNumber"] = 90
        assertEquals(5.0, (mneVipInfoService.exchangeEle(mapOf("type" to 1)).first()!!["cottonCandyNumber"] as Number).toDouble(), 0.0)
        assertEquals(25L, (user()["heartSourceNumber"] as Number).toLong())
    }
}
