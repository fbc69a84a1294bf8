/*
 * Robolectric tests for the mall module: screens are opened by route or from the mall tab
 * fragment, then visible text and the backend's mall state are checked. The backend keeps per-user
 * lists under mall.users["10001"] (orders, sales) and stock under mall.goods[].skus[], which
 * mall(), order() and stock() read, and some tests edit order fields before opening a detail.
 * press() and click() wait 550 ms of wall-clock time before each tap and settle after it. A
 * Screens.Host rule and a logged-in @Before hook set up each test.
 */
package com.garrevan.mall.pkg

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.beltebex.router.routerAct
import com.evbero.mall.export.callback.mallService
import com.garrevan.mall.pkg.aftersales.AfterSalesActivity
import com.garrevan.mall.pkg.aftersales.AfterSalesListActivity
import com.garrevan.mall.pkg.logistics.LogisticsActivity
import com.garrevan.mall.pkg.order.OrderListFragment
import com.garrevan.mall.pkg.order.OrderSearcContentActivity
import com.garrevan.mall.pkg.order.OrderSearchActivity
import com.garrevan.mall.pkg.orderconfirm.OrderConfirmActivity
import com.garrevan.mall.pkg.realplaceorder.RealPlaceOrderActivity
import com.garrevan.sugarbox.Screens
import com.garrevan.sugarbox.Screens.loggedIn
import com.garrevan.sugarbox.Screens.settle
import com.garrevan.sugarbox.Screens.shows
import com.garrevan.sugarbox.Screens.texts
import com.garrevan.sugarbox.Screens.toast
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule

// A1 to A5: the mall tab and its screens, reached as the program reaches them, showing the stand-in's
// data; then the rules they rest on: the spec choice by stock, goods errors, the detail's buttons by
// order state, cancel with a reason, the refund form.
@RunWith(RobolectricTestRunner::class)
class MallTest {

    @get:Rule
    val rule = BackendRule()

    @get:Rule
    val host = Screens.Host()

    @Before
    fun logIn() = loggedIn(rule.backend())

    /**
     * Sets an AppCompat theme before setup(), because AppCompat views inflated by the screens need
     * one.
     */
    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(com.garrevan.sugarbox.R.style.AppTheme) }.setup().get()

    /** Opens [path] through the route table from an activity, as the program's callers do. */
    private fun <T : Activity> route(path: String, extras: (Intent) -> Unit = {}): T {
        // A new host for each route, so Screens.next returns the activity this call started.
        val from = host()
        from.routerAct(path, extras)
        return Screens.next<T>(from).get()
    }

    /** Taps what shows [text] as a finger would: the nearest view that listens. */
    private fun Activity.press(text: String) {
        var v: View = texts(window.decorView, text).last { it.isShown }
        // Unlike the chat tests, this also stops at a view that is only clickable, which covers
        // widgets that react without a click listener.
        while (!v.hasOnClickListeners() && !v.isClickable) v = v.parent as View
        // Real time passes before the tap, since settle afterwards only advances the looper.
        Thread.sleep(550)
        v.performClick()
        settle(800)
    }

    private fun Activity.click(id: Int) {
        Thread.sleep(550)
        findViewById<View>(id).performClick()
        settle()
    }

    /**
     * toast() gives a single toast text, unlike the list kept in the chat tests.
     */
    private fun Activity.dump() = texts(window.decorView, "").filter { it.isShown }.joinToString("|") { it.text } + " toast " + toast()

    @Suppress("UNCHECKED_CAST")
    private fun mall(key: String): MutableList<MutableMap<String, Any?>> =
        ((rule.backend().state()["mall"] as Map<String, Any?>)["users"] as Map<String, Map<String, Any?>>)["10001"]!![key]
            as MutableList<MutableMap<String, Any?>>

    private fun order(id: String) = mall("orders").first { it["id"] == id }

    @Suppress("UNCHECKED_CAST")
    private fun stock(sku: Long): Long = ((rule.backend().state()["mall"] as Map<String, Any?>)["goods"] as List<Map<String, Any?>>)
        .flatMap { it["skus"] as List<Map<String, Any?>> }.first { (it["id"] as Number).toLong() == sku }["stockNumber"].let { (it as Number).toLong() }

    /** Goods 901's detail with the spec popup open, as 立即购买 opens it. */
    private fun skuPopup(): Activity {
        // Goods 901 by query id; tapping the buy button opens the spec popup on the same activity.
        val detail = route<Activity>("mall/commodity?id=901")
        detail.click(R.id.goods_tv_buy)
        return detail
    }

    // ---- the jobs

    @Test
    fun a1_mallTabAndHomeShowBannerCategoriesAndGoods() {
        val main = host()
        // The mall tab fragment is attached to a host the same way the chat tests attach the chat
        // tab; settle(2500) lets its lists load.
        main.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, mallService.fragmentInstance(), mallService.getFragmentServiceName()).commitNow()
        settle(2500)
        // The same checks run on the tab and on the mall/home route, so both must show the same
        // home.
        for (screen in listOf<Activity>(main, route<Activity>("mall/home").also { settle() })) {
            assertTrue(screen.dump(), screen.shows("糖盒商城"))
            assertTrue(screen.findViewById<View>(R.id.mall_home_banner).isShown)
            assertTrue(screen.shows("周边") && screen.shows("服饰"))
            assertTrue(screen.shows("纪北辰亚克力立牌") && screen.shows("￥39.00"))
            assertTrue(screen.shows("陆知遥星空徽章"))
            // the first category's page holds only its own goods
            assertFalse(screen.shows("糖盒联名T恤"))
        }
        // The poster title comes from the route's query string.
        assertTrue(route<Activity>("mall/poster?title=夏日海报").shows("夏日海报"))
    }

    @Test
    fun a2_goodsDetailShowsSpecsAndQuantity() {
        val detail = skuPopup()
        assertTrue(detail.dump(), detail.shows("纪北辰亚克力立牌"))
        assertTrue(detail.shows("雨夜限定插画") && detail.shows("正品保障") && detail.shows("付款后7天内发货"))
        assertTrue(detail.shows("款式") && detail.shows("日常款") && detail.shows("限定款"))
        assertTrue(detail.shows("尺寸") && detail.shows("小号") && detail.shows("大号"))
        // the first SKU in stock is chosen beforehand
        assertTrue(detail.shows("已选择  日常款  小号"))
        assertTrue(detail.shows("购买数量") && detail.shows("预售商品，付款后7天内发货"))
    }

    @Test
    fun a3_orderConfirmWithDefaultAddressPlacesAnUnpaidOrder() {
        val detail = skuPopup()
        detail.press("大号")
        assertTrue(detail.dump(), detail.shows("已选择  日常款  大号"))
        detail.click(R.id.btn_sku_commit)
        val confirm = Screens.next<OrderConfirmActivity>(detail).get()
        assertTrue(confirm.dump(), confirm.shows("林小糖  13800138000"))
        assertTrue(confirm.shows("广东省广州市天河区体育西路 1 号 2 栋 301"))
        assertTrue(confirm.shows("已选择 日常款 大号") && confirm.shows("￥59.00"))
        confirm.press("提交订单")
        val place = Screens.next<RealPlaceOrderActivity>(confirm).get()
        assertTrue(place.dump(), place.shows("确认支付 ￥59.00"))
        place.press("确认支付")
        settle()
        // the pay stand-in leaves it unpaid: the order waits for payment and the sheet closes
        val placed = mall("orders").last()
        // The order is stored with status 1, SKU 9012, quantity 1, price "59.00" as a String, and
        // the default address id.
        assertEquals(listOf(1L, 9012L, 1L, "59.00", "80001"), listOf(placed["orderStatus"], (placed["skuId"] as Number).toLong(),
            placed["number"], placed["salePrice"], (placed["address"] as Map<*, *>)["id"]))
        // The payment record linked to this order is stored as unpaid.
        assertEquals(false, rule.backend().orders().single { it["orderRecordId"] == placed["id"] }["paid"])
        // SKU 9012's stock is already reduced by the one unit ordered.
        assertEquals(4L, stock(9012))
        assertTrue(place.isFinishing)
    }

    @Test
    fun a4_orderListTabsAndSearch() {
        val all = route<FragmentActivity>("mall/orderlist")
        assertTrue(all.dump(), all.shows("全部") && all.shows("待付款") && all.shows("已完成"))
        assertTrue(all.shows("纪北辰亚克力立牌") && all.shows("共1件，实付款 ￥39.00") && all.shows("确认收货"))
        // Counts only resumed OrderListFragments, so pages the pager keeps off screen add nothing
        // to the total.
        fun rows(a: FragmentActivity) = a.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>()
            .filter { it.isResumed }.sumOf { it.getAdapter().itemCount }
        assertEquals(6, rows(all))
        // as the mine tab's order board opens it: on the page of one state
        val waiting = route<FragmentActivity>("mall/orderlist") { it.putExtra("order_state", 2) }
        assertEquals(1, rows(waiting))
        assertTrue(waiting.dump(), waiting.shows("陆知遥星空徽章") && waiting.shows("提醒发货"))
        // search by words of the goods name
        all.click(R.id.ll_search)
        val search = Screens.next<OrderSearchActivity>(all).get()
        search.findViewById<EditText>(R.id.edit_query).setText("徽章")
        search.click(R.id.tv_search)
        val found = Screens.next<OrderSearcContentActivity>(search).get()
        // The search matches by part of the goods name: two orders, neither of them the stand.
        assertEquals(2, found.findViewById<RecyclerView>(R.id.rc_content_list).adapter!!.itemCount)
        assertTrue(found.dump(), found.shows("陆知遥星空徽章") && !found.shows("纪北辰亚克力立牌"))
    }

    @Test
    fun a4_orderDetailAndLogistics() {
        val detail = route<Activity>("mall/order/detail?id=72001")
        assertTrue(detail.dump(), detail.shows("订单详情") && detail.shows("已发货"))
        assertTrue(detail.shows("顺丰速运  SF1400123456789") && detail.shows("林小糖  13800138000"))
        detail.press("查看物流")
        val logistics = Screens.next<LogisticsActivity>(detail).get()
        assertTrue(logistics.dump(), logistics.shows("运单编号：SF1400123456789"))
        // newest trace first
        val shown = texts(logistics.window.decorView, "").filter { it.isShown }.map { it.text.toString() }
        // indexOf returns -1 for a missing text, so this needs both traces present and the newer
        // one first.
        assertTrue(shown.indexOf("派件中") in 0 until shown.indexOf("运输中"))
    }

    @Test
    fun a5_afterSalesListDetailAndCustomerService() {
        val list = route<Activity>("mall/aftersaleslist")
        assertTrue(list.dump(), list.shows("审核中 ¥29.00") && list.shows("取消退款"))
        assertTrue(list.shows("退款成功 ¥99.00") && list.shows("删除记录"))
        // The detail mode and the after-sales id are passed as intent extras.
        val detail = route<Activity>("mall/aftersales") { it.putExtra("type", "售后详情"); it.putExtra("id", "73001") }
        assertTrue(detail.dump(), detail.shows("退款成功") && detail.shows("商品破损") && detail.shows("SB2024042009000072003"))
        val service = route<Activity>("mall/customerservice")
        assertTrue(service.dump(), service.shows("糖盒官方客服"))
        assertTrue(service.shows("工作日 10:00-19:00 在线，添加客服QQ咨询订单与售后问题"))
    }

    // ---- the rules they rest on

    @Test
    fun specsAreEnabledByStockAndSetThePrice() {
        val detail = skuPopup()
        val confirm = detail.findViewById<View>(R.id.btn_sku_commit)
        detail.press("限定款")
        // 限定款 小号 is sold out: it can't be bought
        assertFalse(detail.dump(), confirm.isEnabled)
        detail.press("大号")
        assertTrue(detail.dump(), detail.shows("已选择  限定款  大号") && detail.shows("￥69.00"))
        assertTrue(confirm.isEnabled)
        // With the limited style chosen, the small size is disabled because that pair has no
        // stock.
        assertFalse(texts(detail.window.decorView, "小号").first { it.isShown }.isEnabled)
        assertTrue(texts(detail.window.decorView, "日常款").first { it.isShown }.isEnabled)
    }

    @Test
    fun specPopupOpensAgainAfterClosing() {
        val detail = skuPopup()
        detail.click(R.id.iv_close)
        assertFalse(detail.shows("购买数量"))
        detail.click(R.id.goods_tv_buy)
        assertTrue(detail.dump(), detail.shows("购买数量") && detail.shows("已选择  日常款  小号"))
    }

    @Test
    fun goodsOffSaleOrMissingShowTheServersMessage() {
        val off = route<Activity>("mall/commodity?id=904")
        assertTrue(off.dump(), off.shows("商品已下架"))
        assertFalse(off.findViewById<View>(R.id.goods_rv_detail).isShown)
        assertTrue(route<Activity>("mall/commodity?id=999").shows("商品不存在"))
    }

    @Test
    fun detailButtonsFollowTheOrderState() {
        val paid = route<Activity>("mall/order/detail?id=72002")
        assertTrue(paid.dump(), paid.shows("已付款等待商家发货") && paid.shows("提醒发货"))
        // INVISIBLE keeps the cancel button's space in the layout while hiding it.
        assertEquals(View.INVISIBLE, paid.findViewById<View>(R.id.cancel_button).visibility)
        paid.click(R.id.pay_button)
        assertEquals("提醒发货成功", toast())
        assertEquals(false, order("72002")["remindFlag"])

        val shipped = route<Activity>("mall/order/detail?id=72001")
        shipped.click(R.id.pay_button)
        // Confirming in the dialog receives the order, which is stored as status 4.
        shipped.click(R.id.dialog_button)
        assertEquals(4L, order("72001")["orderStatus"])
        assertTrue(shipped.dump(), shipped.shows("已完成") && shipped.shows("申请售后"))

        // after-sales only where none is open or refunded
        assertTrue(route<Activity>("mall/order/detail?id=72004").findViewById<View>(R.id.pay_button).isClickable)
        val refunded = route<Activity>("mall/order/detail?id=72003")
        assertTrue(refunded.shows("申请售后"))
        assertFalse(refunded.findViewById<View>(R.id.pay_button).isClickable)

        val cancelled = route<Activity>("mall/order/detail?id=72006")
        assertTrue(cancelled.dump(), cancelled.shows("用户取消"))
        assertFalse(cancelled.findViewById<View>(R.id.bottom_ll).isShown)
    }

    @Test
    fun shippedOrderCountsTheDaysLeftToAutoReceipt() {
        // Two days, three hours and thirty minutes ahead; the expected text shows only days and
        // hours, so the minutes are not displayed.
        order("72001")["autoConfirmTime"] = LocalDateTime.now().plusDays(2).plusHours(3).plusMinutes(30)
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val detail = route<Activity>("mall/order/detail?id=72001")
        assertTrue(detail.dump(), detail.shows("还剩2天3小时自动收货"))
    }

    @Test
    fun shippedOrderIsReceivedWhenTheAutoReceiptCountdownEnds() {
        val at = LocalDateTime.now().plusSeconds(15)
        // Fifteen seconds ahead, in the backend's "yyyy-MM-dd HH:mm:ss" format.
        order("72001")["autoConfirmTime"] = at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val detail = route<Activity>("mall/order/detail?id=72001")
        assertTrue(detail.dump(), detail.shows("已发货") && detail.shows("自动收货"))
        // Waits out what is left of the countdown plus 2.5 s, so the moment it reaches zero is
        // passed before the check.
        settle(Duration.between(LocalDateTime.now(), at).toMillis() + 2500)
        assertTrue(detail.dump(), detail.shows("已完成") && !detail.shows("已关闭"))
    }

    @Test
    fun cancelWithAReasonClosesTheUnpaidOrder() {
        // Making the order new keeps it inside its auto-close window, so it still shows as unpaid.
        order("72005")["createTime"] = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val detail = route<Activity>("mall/order/detail?id=72005")
        assertTrue(detail.dump(), detail.shows("待付款") && detail.shows("后自动关闭"))
        assertTrue(detail.shows("取消订单") && detail.shows("立即付款"))
        detail.click(R.id.cancel_button)
        assertTrue(detail.dump(), detail.shows("订单取消") && detail.shows("拍错了") && detail.shows("地址填错了"))
        detail.press("确定")
        // Confirming with no reason chosen is refused with a toast, and the order is not changed.
        assertEquals("请选择原因", toast())
        detail.press("不想买了")
        detail.press("确定")
        settle()
        assertEquals("取消成功", toast())
        // The cancel is stored as status 20 together with the chosen reason.
        assertEquals(listOf(20L, "不想买了"), listOf(order("72005")["orderStatus"], order("72005")["cancelReason"]))
        // Cancelling puts the order's units back, and SKU 9032 shows 9 in stock.
        assertEquals(9L, stock(9032))
        assertTrue(detail.dump(), detail.shows("用户取消"))
        assertFalse(detail.findViewById<View>(R.id.bottom_ll).isShown)
    }

    @Test
    fun refundNeedsAReasonThenIsFiledAndTheFormCloses() {
        // as a finished order's detail leads there: 申请售后, then 我要退款
        val detail = route<Activity>("mall/order/detail?id=72004")
        // On a finished order, pay_button is the after-sales entry that opens AfterSalesActivity.
        detail.click(R.id.pay_button)
        val service = Screens.next<AfterSalesActivity>(detail).get()
        assertTrue(service.dump(), service.shows("申请售后") && service.shows("共2件,实付款￥118.00"))
        service.press("我要退款")
        // Choosing a refund opens a second AfterSalesActivity, which holds the form.
        val form = Screens.next<AfterSalesActivity>(service).get()
        assertTrue(form.dump(), form.shows("申请退款") && form.shows("退款金额") && form.shows("已选择：日常款  大号"))
        form.press("提交")
        // Submitting with no reason gives a toast, and nothing is filed.
        assertEquals("请选择退款原因", toast())
        form.press("退款原因")
        assertTrue(form.dump(), form.shows("商品破损") && form.shows("不想要了"))
        form.press("发错货")
        form.press("确定")
        assertTrue(form.dump(), form.shows("发错货"))
        form.press("提交")
        settle()
        val filed = mall("sales").last()
        // The filing records the order id, schedule status 11, the reason and both units of the
        // order.
        assertEquals(listOf("72004", 11L, "发错货", 2L), listOf(filed["orderRecordId"], filed["maintainScheduleStatus"], filed["maintainReason"],
            filed["maintainCommodityNumber"]))
        assertTrue(form.isFinishing)
        // After filing, the after-sales list screen has been started.
        Screens.started<AfterSalesListActivity>()
    }
}
