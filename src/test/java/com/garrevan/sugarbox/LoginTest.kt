/*
 * Robolectric tests that drive the login module's screens against the backend from BackendRule,
 * using the Screens helpers to open routes, type into the first shown field, tap by visible text
 * and run the main looper until replies land. Each test then checks toasts, the intents the app
 * started, the login state held by userInfoService and MvvmUserUtil, and the backend's records
 * read through state(). Both rules run around every test, and JVerification is set up before each
 * one so that the login page can open.
 */
package com.garrevan.sugarbox

import android.content.Intent
import android.graphics.Bitmap
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.evbero.common.LoginType
import com.evbero.common.entity.GetUserInfoOutput
import com.evbero.login.export.callback.loginService
import com.evbero.login.export.callback.userIdService
import com.evbero.login.export.callback.userInfoService
import com.evbero.login.export.callback.userLoginService
import com.evbero.login.export.callback.userTokenService
import com.evbero.login.pkg.login.LoginActivity
import com.evbero.login.pkg.login.LoginSmsActivity
import com.evbero.login.pkg.login.loginmain.LoginMainActivity
import com.evbero.login.pkg.loginbinding.LoginBindingActivity
import com.evbero.login.pkg.loginbinding.LoginBindingSmsActivity
import com.evbero.login.pkg.logout.LogonReasonActivity
import com.evbero.login.pkg.logout.LogoutActivity
import com.evbero.login.pkg.logout.LogoutCancleKnowsActivity
import com.evbero.login.pkg.utils.MvvmUserUtil
import com.evbero.login.pkg.webview.WebViewActivity
import com.evbero.main.exprot.MainActivity
import com.garrevan.sugarbox.Screens.settle
import com.garrevan.sugarbox.Screens.shows
import com.garrevan.sugarbox.Screens.tap
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule

// L1-L6: the login page, SMS login, binding a WeChat account, deleting the account, the web page
// screen and the login services, against the backend stand-in
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Gives each test its backend; tests read sent codes with smsCode() and records with state().
     */
    @get:Rule
    val rule = BackendRule()

    /**
     * The account most tests use; the asserts expect its backend user to have id 10001, and the
     * logout screens show it masked as 138****8000.
     */
    private val phone = "13800138000"

    /**
     * Per test, hands the fresh Application to Utils, binds the download service and closes the
     * activities left open afterwards.
     */
    @get:Rule
    val host = Screens.Host()

    @Before
    fun sdkStarted() {
        // the splash screen starts JVerification before anything opens the login page
        JVerificationInterface.init(RuntimeEnvironment.getApplication(), 500, null)
    }

    /**
     * The route opens LoginMainActivity, which finishes at once and asks for LoginActivity; next()
     * starts that requested intent.
     */
    private fun loginPage(): LoginActivity = Screens.next<LoginActivity>(Screens.open<LoginMainActivity>("user/login").get()).get()

    /**
     * Always differs from a four-digit code: "0999" becomes "1000", and "9999" wraps to 10000 %
     * 10000 = 0, giving "0000".
     */
    private fun wrong(code: String) = "%04d".format((code.toInt() + 1) % 10000)

    /**
     * The backend's user record for this mobile, or null when there is none, as after registration
     * fails or the account is deleted.
     */
    @Suppress("UNCHECKED_CAST")
    private fun user(mobile: String) = (rule.backend().state()["users"] as List<Map<String, Any?>>).firstOrNull { it["mobile"] == mobile }

    @Test
    fun loginPageTakesSmsWayAndAsksAgreement() {
        val main = Screens.open<LoginMainActivity>("user/login").get()
        // one-click login is not available: the page hands over to the phone login at once
        assertTrue(main.isFinishing)
        val page = Screens.next<LoginActivity>(main).get()
        assertTrue(page.shows("手机号登录") && page.shows("QQ") && page.shows("微信"))
        // what the QQ and WeChat buttons of the one-click page call: neither app is installed
        main.mViewModel.getWxCode()
        // Lets the posted toast show before it is read.
        settle(100)
        assertEquals("暂未安装微信", Screens.toast())
        main.mViewModel.loginQQ(main, null)
        settle(100)
        assertEquals("暂未安装QQ", Screens.toast())
        Screens.type(page.window.decorView, phone)
        page.tap("获取验证码")
        // not agreed yet: the agreement sheet asks first, and its button goes on
        assertTrue(page.shows("请阅读并同意以下协议"))
        page.tap("同意并登录")
        // intentFor() takes the last LoginSmsActivity intent, so this checks the agreed sheet
        // passed the typed phone on.
        assertEquals(phone, Screens.intentFor<LoginSmsActivity>().getStringExtra("phone_number"))
    }

    @Test
    fun smsLoginRefusesWrongCodeThenLogsIn() {
        val page = loginPage()
        // Ticks the agreement first, so getting a code goes straight to the SMS screen without the
        // sheet.
        page.tap("我已阅读并同意")
        Screens.type(page.window.decorView, phone)
        page.tap("获取验证码")
        // The SMS screen sends the code as it opens; settle() waits for the reply, after which the
        // backend holds the code.
        val sms = Screens.next<LoginSmsActivity>(page).get()
        settle()
        val code = rule.backend().smsCode(phone)!!
        assertEquals("验证码发送成功", Screens.toast())
        // Typing a full code submits it, and type() settles, so the toast and login state can be
        // checked right away.
        Screens.type(sms.window.decorView, wrong(code))
        assertEquals("验证码错误", Screens.toast())
        assertFalse(userInfoService.isLogin())
        Screens.type(sms.window.decorView, code)
        assertTrue(userInfoService.isLogin())
        assertEquals("10001", MvvmUserUtil.getUser()!!.user_info!!.id)
        // The stored access token must be a live session on the backend.
        assertTrue((rule.backend().state()["sessions"] as Map<*, *>).containsKey(userInfoService.getAccessToken()))
        // A successful login opens MainActivity on its first tab.
        assertEquals(0, Screens.intentFor<MainActivity>().getIntExtra("index", -1))
        assertTrue(sms.isFinishing)
    }

    @Test
    fun newPhoneRegistersThenLogsIn() {
        val app = RuntimeEnvironment.getApplication()
        val fresh = "13900139000"
        // Started directly with the extra, as the login page would start it; the code is sent on
        // open, so it can be read at once.
        val sms = Screens.start<LoginSmsActivity>(Intent(app, LoginSmsActivity::class.java).putExtra("phone_number", fresh)).get()
        Screens.type(sms.window.decorView, rule.backend().smsCode(fresh)!!)
        // The logged-in id must be the id of the user the backend created for the new number.
        assertEquals(MvvmUserUtil.getUser()!!.user_info!!.id, user(fresh)!!["userId"])
    }

    @Test
    fun smsCodeStaysValidWhenTheScreenTurns() {
        val app = RuntimeEnvironment.getApplication()
        val sms = Screens.start<LoginSmsActivity>(Intent(app, LoginSmsActivity::class.java).putExtra("phone_number", phone))
        val code = rule.backend().smsCode(phone)!!
        // The code fetched before the restart is typed into the recreated activity that sms.get()
        // now returns.
        sms.recreate()
        settle()
        Screens.type(sms.get().window.decorView, code)
        assertTrue(userInfoService.isLogin())
    }

    @Test
    fun weChatAccountBindsToPhone() {
        // as the login page opens it when the stand-in knows no account for WeChat's code "c2"
        val app = RuntimeEnvironment.getApplication()
        // The same extras the login page passes: the WeChat lookup result under "data" and the
        // login type.
        val binding = Screens.start<LoginBindingActivity>(Intent(app, LoginBindingActivity::class.java)
            .putExtra("data", GetUserInfoOutput(false, "wx-c2", "微信用户", null)).putExtra("type", LoginType.WX.type)).get()
        assertTrue(binding.shows("绑定微信登录手机号"))
        Screens.type(binding.window.decorView, phone)
        binding.tap("获取验证码")
        val sms = Screens.next<LoginBindingSmsActivity>(binding).get()
        Screens.type(sms.window.decorView, rule.backend().smsCode(phone)!!)
        @Suppress("UNCHECKED_CAST")
        val accounts = user(phone)!!["thirdPartyAccountInfoList"] as List<Map<String, Any?>>
        // Exactly one third-party account, the WeChat one, is attached to the phone's user.
        assertEquals(listOf("wx-c2"), accounts.map { it["thirdPartyCode"] })
        assertTrue(userInfoService.isLogin())
        assertEquals(0, Screens.intentFor<MainActivity>().getIntExtra("index", -1))
        assertTrue(sms.isFinishing)
    }

    @Test
    fun deleteAccount() {
        val backend = rule.backend()
        // Stores a session for the phone as the SMS login would, so the logout screens start
        // logged in.
        Screens.loggedIn(backend, phone)
        val code = Screens.open<LogoutActivity>("user/logout") { it.putExtra("phone", phone) }.get()
        assertTrue(code.shows("138****8000"))
        code.tap("发送验证码")
        val sent = backend.smsCode(phone)!!
        // A wrong code must be refused at "下一步" before the notice screen.
        Screens.type(code.window.decorView, wrong(sent))
        code.tap("下一步")
        assertEquals("验证码错误", Screens.toast())
        Screens.type(code.window.decorView, sent)
        code.tap("下一步")
        val notice = Screens.next<LogoutCancleKnowsActivity>(code).get()
        assertTrue(notice.shows("注销138****8000账号须知"))
        notice.tap("继续注销")
        val reason = Screens.next<LogonReasonActivity>(notice).get()
        reason.tap("不想用了")
        reason.tap("确认注销")
        assertTrue(reason.shows("账号注销无法恢复，请谨慎操作"))
        reason.tap("继续注销")
        settle()
        // The backend user is gone and the local login cleared; intentFor() fails through last()
        // unless LoginMainActivity was started.
        assertEquals(null, user(phone))
        assertFalse(userInfoService.isLogin())
        Screens.intentFor<LoginMainActivity>()
    }

    @Test
    fun webPageWithItsJsBridge() {
        val backend = rule.backend()
        Screens.loggedIn(backend, phone)
        val page = loginPage()
        page.tap("《隐私协议》")
        val web = Screens.next<WebViewActivity>(page).get()
        assertTrue(web.shows("隐私协议"))
        val view = shadowOf(web.mDatabind.webView)
        // The web page loads the privacy policy from the backend's own URL.
        assertEquals(backend.url() + "/privacyPolicy", view.lastLoadedUrl)
        // the page calls the app by name through the "Android" object, as WebView's bridge does
        val js = view.getJavascriptInterface("Android")
        // Finds the bridge method by name with one String parameter per argument, then invokes it
        // as the page's JavaScript would.
        fun call(name: String, vararg args: String): Any? =
            js.javaClass.getMethod(name, *Array(args.size) { String::class.java }).invoke(js, *args)
        assertEquals(userInfoService.getAccessToken(), call("getToken"))
        call("subscribeVersionUpdate", "")
        settle()
        assertEquals(true, user(phone)!!["subscribed"])
        // After subscribing, the app tells the page the new status by loading this JavaScript
        // call.
        assertEquals("javascript:SWITCH_SUBSCRIBE_STATUS(1)", view.lastLoadedUrl)
        call("goPage", "main?target=chatlist")
        // Here the tab index is passed as a String extra, unlike the Int extra after login.
        assertEquals("2", Screens.intentFor<MainActivity>().getStringExtra("index"))
        call("pageGoBack", "{}")
        assertTrue(web.isFinishing)
    }

    @Test
    fun webPageSavesImagesToTheAlbum() {
        Screens.loggedIn(rule.backend(), phone)
        val page = loginPage()
        page.tap("《隐私协议》")
        val web = Screens.next<WebViewActivity>(page).get()
        val image = File(web.cacheDir, "page.png")
        // An 8×8 PNG in the cache stands for an image the page offers.
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // the page's own call, then the share sheet's button
        val js = shadowOf(web.mDatabind.webView).getJavascriptInterface("Android")
        js.javaClass.getMethod("saveImage", String::class.java).invoke(js, image.path)
        settle()
        js.javaClass.getMethod("sendImageShare", String::class.java).invoke(js, "{\"cover\":\"${image.path}\"}")
        settle(500)
        web.tap("保存图片")
        settle()
        // Both saves, the direct one and the share sheet's, reach the media store, each as JPEG
        // even though the source is PNG.
        assertEquals(listOf("image/jpeg", "image/jpeg"), Screens.album())
    }

    @Test
    fun loginServicesOtherPartsCall() {
        val backend = rule.backend()
        // With no session stored, the service reports logged out.
        assertFalse(userLoginService.getLogin())
        Screens.loggedIn(backend, phone)
        assertTrue(userLoginService.getLogin())
        assertEquals("10001", userIdService.getUserId())
        assertTrue((backend.state()["sessions"] as Map<*, *>).containsKey(userTokenService.getToken()))
        assertEquals("糖盒小熊", runBlocking { loginService.getUserInfo().first() }.nickname)
        loginService.openApp()
        // openApp() is counted on the backend user record.
        assertEquals(1, (user(phone)!!["openCount"] as Number).toInt())
        loginService.loginOut()
        assertFalse(userLoginService.getLogin())
        // After logging out, the token reads as an empty string.
        assertEquals("", userTokenService.getToken())
    }
}
