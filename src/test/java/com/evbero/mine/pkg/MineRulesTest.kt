/*
 * Pins the input rules and balance arithmetic behind the mine screens: nickname length, address
 * form checks, VIP button text and the candy-to-heart exchange. Before each test user 10001 is
 * logged in against the backend rule. Screens are reached through the router from a bare
 * AppCompatActivity, directly by intent, or, for the exchange, by hosting the mine fragment in a
 * themed activity. Results are read from toasts or from the user's mutable map in backend state.
 * The VIP test also edits that map to set up each state before the screen is opened again.
 */
package com.evbero.mine.pkg

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.router.routerAct
import com.evbero.mine.export.callback.mineService
import com.evbero.mine.pkg.accountsafe.NikeNameActivity
import com.evbero.mine.pkg.address.AddressAddOrEditActivity
import com.garrevan.sugarbox.Screens
import com.garrevan.sugarbox.Screens.loggedIn
import com.garrevan.sugarbox.Screens.settle
import com.garrevan.sugarbox.Screens.shows
import com.garrevan.sugarbox.Screens.tap
import com.garrevan.sugarbox.Screens.texts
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

// The rules the mine jobs rest on: the nickname length filter, the address form checks, the VIP
// button text by VIP state, the sugar-to-heart exchange.
@RunWith(RobolectricTestRunner::class)
class MineRulesTest {

    /**
     * Backend rule whose state() the tests both read and edit.
     */
    @get:Rule
    val rule = BackendRule()

    /**
     * Runs before each test, so every screen below starts logged in.
     */
    @Before
    fun logIn() = loggedIn(rule.backend())

    /**
     * Returns user 10001's live map from backend state. The VIP test writes to it, and screens
     * opened afterwards show the changed values.
     */
    @Suppress("UNCHECKED_CAST")
    private fun user(): MutableMap<String, Any?> =
        (rule.backend().state()["users"] as List<MutableMap<String, Any?>>).first { it["userId"] == "10001" }

    /**
     * Each call builds a new host, so routing to the same path twice opens a new screen that loads
     * its data again.
     */
    private fun <T : Activity> route(path: String): T {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        from.routerAct(path)
        return Screens.next<T>(from).get()
    }

    /**
     * Gives the latest toast's text when it is non-empty, otherwise the texts under its custom
     * view joined by ", ". It returns null when no toast has been shown.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.let { t ->
        ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it.isNotEmpty() }
            ?: t.view?.let { texts(it, "").joinToString { v -> v.text } }
    }

    @Test
    fun nicknameFilterCountsWideCharactersAsTwo() {
        val edit = Robolectric.buildActivity(NikeNameActivity::class.java, Intent()).setup().get()
        val field = edit.findViewById<EditText>(R.id.mine_et_nickname)
        // Counting wide characters as two gives a limit of 14. Seven wide ones (14) fit and the
        // eighth is cut. Thirteen narrow ones plus one wide (15) lose the wide one. Twelve narrow
        // plus one wide (14) are kept whole.
        field.setText("一二三四五六七八")
        assertEquals("一二三四五六七", field.text.toString())
        field.setText("abcdefghijklm中")
        assertEquals("abcdefghijklm", field.text.toString())
        field.setText("abcdefghijkl中")
        assertEquals("abcdefghijkl中", field.text.toString())
        // An empty name is refused with a toast, and the screen stays open.
        field.setText("")
        edit.tap("保存")
        assertEquals("请输入姓名", toast())
        assertFalse(edit.isFinishing)
    }

    @Test
    fun addressFormChecksEachFieldThenAdds() {
        // The list screen stays alive under the form, so its row count can be checked after the
        // save.
        val list = route<Activity>("mine/address")
        list.findViewById<android.view.View>(R.id.mine_btn_add_address).performClick()
        val form = Screens.next<AddressAddOrEditActivity>(list).get()
        val vm = form.mViewModel
        // Pauses 50 ms, taps save and expects [expected] as the latest toast. The form reports one
        // field at a time, so fields are filled in the order the checks run: name, phone,
        // district, detail.
        fun save(expected: String) {
            Thread.sleep(50)
            form.tap("保存")
            assertEquals(expected, toast())
        }
        save("请输入真实姓名")
        vm.nameObs.set("苏小棉")
        // A seven-digit number passes the name check but fails the phone format.
        vm.phoneObs.set("1380013")
        save("手机号码格式不正确")
        vm.phoneObs.set("13900139000")
        save("请选择所在地区")
        // The district comes from a picker. Province, city and district are tapped in turn and
        // then joined with single spaces in districtsObs.
        form.findViewById<android.view.View>(R.id.mine_fl_select_district).performClick()
        settle()
        form.tap("广东省")
        form.tap("广州市")
        form.tap("天河区")
        settle(300)
        assertEquals("广东省 广州市 天河区", vm.districtsObs.get())
        save("请填写详细地址")
        vm.addressObs.set("天河路 2 号")
        // With all four fields valid the form closes. The list then shows the new address beside
        // the one already there, 2 rows.
        form.tap("保存")
        settle()
        assertTrue(form.isFinishing)
        settle()
        assertEquals(2, list.findViewById<RecyclerView>(R.id.mine_rv_address).adapter!!.itemCount)
        @Suppress("UNCHECKED_CAST")
        val added = (user()["addresses"] as List<Map<String, Any?>>).last()
        assertEquals(listOf("苏小棉", "13900139000", "天河区", "天河路 2 号"),
            listOf(added["receiptName"], added["receiptMobileNumber"], added["areaName"], added["addressDetail"]))
    }

    @Test
    fun vipButtonTextFollowsVipState() {
        // Each route builds a fresh screen that reads the vip map again. The default user gets the
        // open text, openVipFlag with a far-future expiry gets the renew text, and the same flag
        // with a past expiry gets the reopen text.
        assertTrue(route<Activity>("mine/myvip").shows("立即开通"))
        @Suppress("UNCHECKED_CAST")
        val vip = user()["vip"] as MutableMap<String, Any?>
        vip["openVipFlag"] = true
        vip["expiredTime"] = "2099-01-01 00:00:00"
        assertTrue(route<Activity>("mine/myvip").shows("立即续费"))
        vip["expiredTime"] = "2020-01-01 00:00:00"
        assertTrue(route<Activity>("mine/myvip").shows("再次开通"))
    }

    @Test
    fun sugarToHeartExchangeMovesBothBalances() {
        // The theme is set before setup(), so it is in place when the fragment's views are
        // inflated.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.garrevan.sugarbox.R.style.AppTheme) }.setup().get()
        val mine = mineService.fragmentInstance() as MineFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        settle()
        // One exchange of 10 changes both balances in backend state. They are read as Number and
        // widened to Long, whatever numeric type the map holds.
        mine.mViewModel.dhHeartValue(10)
        settle()
        assertEquals(110L, (user()["candyPaperNumber"] as Number).toLong())
        assertEquals(130L, (user()["heartSourceNumber"] as Number).toLong())
        // An amount of 500 leaves candy at 110, unchanged from the first exchange.
        mine.mViewModel.dhHeartValue(500)
        settle()
        assertEquals(110L, (user()["candyPaperNumber"] as Number).toLong())
    }
}
