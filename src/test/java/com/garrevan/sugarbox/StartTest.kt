package com.garrevan.sugarbox

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.evbero.basenetwork.network.AppException
import com.evbero.common.utils.MoshiHelper
import com.evbero.common.utils.MvvmCacheUtil
import com.evbero.common.utils.commonHandleException
import com.evbero.login.export.callback.userInfoService
import com.evbero.login.pkg.login.LoginActivity
import com.evbero.login.pkg.login.loginmain.LoginMainActivity
import com.evbero.login.pkg.logout.LogoutActivity
import com.evbero.main.exprot.MainActivity
import com.evbero.main.exprot.SplashActivity
import com.evbero.main.exprot.UpdateActivity
import com.garrevan.sugarbox.Screens.settle
import com.garrevan.sugarbox.Screens.shows
import com.garrevan.sugarbox.Screens.tap
import com.garrevan.sugarbox.wxapi.WXEntryActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrevan.sugarbox.wxapi.WXPayEntryActivity
import com.ralnodex.paylib.interfaces.OnRequestListener
import com.ralnodex.paylib.wechat.WechatPay
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendRule

// S1, S3-S6: the start from the launcher activity, the update screen, WeChat's callbacks, page
// tracking and session expiry
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule
    val rule = BackendRule()

    @get:Rule
    val host = Screens.Host()

    @Test
    fun firstOpenAsksConsentThenGoesToLogin() {
        val splash = Screens.launch(SplashActivity::class.java).get()
        settle()
        assertTrue(splash.shows("隐私政策和服务协议"))
        val title = Screens.texts(splash.window.decorView, "隐私政策和服务协议").single()
        // The title's view must be at least as wide as its text measured with its own paint, so
        // the agreement title is drawn in full on one line.
        assertTrue(title.width >= title.paint.measureText(title.text.toString()))
        splash.tap("同意")
        settle()
        assertTrue(splash.isFinishing)
        // The first screen after consent is taken without a type, and the SMS LoginActivity must
        // be the one started from it.
        val login = Screens.next<android.app.Activity>(splash).get()
        val sms = Screens.next<LoginActivity>(login).get()
        assertTrue(sms is LoginActivity)
    }

    @Test
    fun refusingConsentFinishes() {
        val splash = Screens.launch(SplashActivity::class.java).get()
        settle()
        splash.tap("拒绝")
        assertTrue(splash.isFinishing)
        // Refusing must finish the splash without starting any other screen.
        assertTrue(shadowOf(splash).nextStartedActivity == null)
    }

    @Test
    fun loggedInStartRefreshesTokenAndGoesToMain() {
        val backend = rule.backend()
        Screens.loggedIn(backend)
        MvvmCacheUtil.openFrist()
        val old = userInfoService.getAccessToken()
        val splash = Screens.launch(SplashActivity::class.java).get()
        settle()
        // The refresh must replace the session: the old token leaves the backend's sessions map
        // and the new one enters it, so a refresh that reused the token or only added one fails
        // here.
        val sessions = backend.state()["sessions"] as Map<*, *>
        val now = userInfoService.getAccessToken()
        assertNotEquals(old, now)
        assertFalse(sessions.containsKey(old))
        assertTrue(sessions.containsKey(now))
        assertFalse(splash.shows("隐私政策和服务协议"))
        val main = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The default of -1 tells a missing extra apart from an explicit 0.
        assertEquals(0, main.getIntExtra("index", -1))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun forcedUpdateShowsVersionAndCantBeLeft() {
        @Suppress("UNCHECKED_CAST")
        val version = rule.backend().state()["version"] as MutableMap<String, Any?>
        // With updateFlag "1" the update counts as forced: both cancel controls must be gone and
        // back must not leave the screen.
        version["updateFlag"] = "1"
        val data = MoshiHelper.mosh.adapter(Any::class.java).toJson(version)
        val update = Screens.open<UpdateActivity>("main/update") { it.putExtra("data", data) }.get()
        assertTrue(update.shows(version["versionFormat"] as String))
        assertTrue(update.shows(version["updateContent"] as String))
        assertEquals(View.GONE, update.mDatabind.betaCancelButton.visibility)
        assertEquals(View.GONE, update.mDatabind.updateCancleIv.visibility)
        update.onBackPressed()
        assertFalse(update.isFinishing)
    }

    @Test
    fun newerVersionIsDownloadedAndHandedToTheInstaller() {
        val backend = rule.backend()
        @Suppress("UNCHECKED_CAST")
        (backend.state()["version"] as MutableMap<String, Any?>)["versionNo"] = "18"
        Screens.loggedIn(backend)
        MvvmCacheUtil.openFrist()
        Screens.next<MainActivity>(Screens.launch(SplashActivity::class.java).get())
        settle()
        val update = Screens.started<UpdateActivity>().get()
        update.tap("立即更新")
        // The longer settle leaves time for the download to finish before the installer's intent
        // is read.
        settle(3000)
        val install = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.garrevan.sugarbox.utilcode.fileprovider", install.data!!.authority)
        // The file behind the content URI must be exactly 22 bytes, so an empty or cut-short
        // download fails.
        assertEquals(22, update.contentResolver.openInputStream(install.data!!)!!.use { it.readBytes().size })
    }

    /** Sends [resp] to the app as WeChat does: to <package>.wxapi.<entry>, with the SDK's checksum. */
    private fun fromWeChat(resp: BaseResp, entry: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        val bundle = Bundle().also { resp.toBundle(it) }
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = "${app.packageName}.wxapi.$entry"
            this.bundle = bundle
        })
        // Robolectric records a started activity without running it, so the intent is taken from
        // the application's queue and its activity is built from it.
        return Screens.start<Activity>(shadowOf(app).nextStartedActivity).get()
    }

    @Test
    fun weChatCallbacksHandOn() {
        // login code: posted for the screen that asked WeChat (the login page, or account safety)
        var code: String? = null
        val heard = Observer<String> { code = it }
        LiveEventBus.get("login_wx_send_data", String::class.java).observeForever(heard)
        val entry = fromWeChat(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.code = "c1" }, "WXEntryActivity")
        assertTrue(entry is WXEntryActivity && entry.isFinishing)
        // The code reaches the observer only after the bus post runs on the main looper.
        settle(100)
        assertEquals("c1", code)
        // observeForever keeps the observer after this test ends, so it is removed here.
        LiveEventBus.get("login_wx_send_data", String::class.java).removeObserver(heard)

        // pay result: handed to the pay library, whose pending request (set when WeChat took it) hears it
        var result = -1
        // setListener is reached by reflection, which puts a listener into the singleton in place
        // of a real pending payment. errCode -2 is WeChat's user-cancel code and must come back as
        // PAY_CANCEL.
        WechatPay::class.java.getDeclaredMethod("setListener", OnRequestListener::class.java)
            .apply { isAccessible = true }.invoke(WechatPay.getInstance(), OnRequestListener { code, _ -> result = code })
        val pay = fromWeChat(PayResp().apply { errCode = -2 }, "WXPayEntryActivity")
        assertTrue(pay is WXPayEntryActivity && pay.isFinishing)
        assertEquals(WechatPay.PAY_CANCEL, result)
    }

    @Test
    fun screenLoadAndExitReachTheBackend() {
        Screens.loggedIn(rule.backend())
        Screens.open<LogoutActivity>("user/logout") { it.putExtra("phone", "13800138000") }.get().finish()
        settle()
        // Only events of the Logout page are kept, so events from other screens cannot change the
        // list.
        val events = rule.backend().events().filter { it["currentUrl"] == "Logout" }
        assertEquals(listOf("load", "exit"), events.map { it["eventName"] })
        assertEquals("Logout_0.1", events[0]["spm"])
        // The events must carry the id of the user signed in by Screens.loggedIn.
        assertEquals("10001", events[0]["userId"])
    }

    @Test
    fun expiredSessionClearsUserAndOpensLogin() {
        val backend = rule.backend()
        Screens.loggedIn(backend)
        MvvmCacheUtil.openFrist()
        // the server no longer knows the session: refresh fails and the user info answers expiry
        (backend.state()["sessions"] as MutableMap<*, *>).clear()
        Screens.launch(SplashActivity::class.java)
        settle()
        assertFalse(userInfoService.isLogin())
        assertNull(userInfoService.getAccessToken())
        assertEquals("账号过期，请重新登录", Screens.toast())
        Screens.intentFor<LoginMainActivity>()
    }

    @Test
    fun onlyExpiryCodesLogOut() {
        val app = RuntimeEnvironment.getApplication()
        // Each code must log out and start LoginMainActivity. Every round signs in again first,
        // because the round before cleared the login.
        for (code in listOf(1000020, 1000021, 1000022, 1000023, 1000029)) {
            Screens.loggedIn(rule.backend())
            assertTrue(AppException(code, "x").commonHandleException(false))
            settle(100)
            assertFalse(userInfoService.isLogin())
            assertEquals(LoginMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
        Screens.loggedIn(rule.backend())
        // Toasts left by the expiry rounds are cleared, so toast() below sees only the calls that
        // follow.
        ShadowToast.reset()
        assertFalse(AppException(1000006, "quiet").commonHandleException())
        assertFalse(AppException(1000024, "hidden").commonHandleException(false))
        settle(100)
        assertNull(Screens.toast())
        // 1004 keeps the login but its message is shown, unlike the two quiet codes above.
        assertFalse(AppException(1004, "验证码错误").commonHandleException())
        settle(100)
        assertEquals("验证码错误", Screens.toast())
        assertTrue(userInfoService.isLogin())
        // Each loop round took its own started activity off the queue, so null here means none of
        // the non-expiry codes started a screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
