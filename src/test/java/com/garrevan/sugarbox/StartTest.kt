package com.garrevan.sugarbox

import com.evbero.login.pkg.login.LoginActivity
import com.evbero.main.exprot.SplashActivity
import com.garrevan.sugarbox.Screens.settle
import com.garrevan.sugarbox.Screens.shows
import com.garrevan.sugarbox.Screens.tap
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule

// S1: the start from the launcher activity
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule
    val rule = BackendRule()

    @Test
    fun firstOpenAsksConsentThenGoesToLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        assertTrue(splash.shows("隐私政策和服务协议"))
        splash.tap("同意")
        settle()
        assertTrue(splash.isFinishing)
        val login = Screens.next<android.app.Activity>(splash).get()
        val sms = Screens.next<LoginActivity>(login).get()
        assertTrue(sms is LoginActivity)
    }

    @Test
    fun refusingConsentFinishes() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        splash.tap("拒绝")
        assertTrue(splash.isFinishing)
        assertTrue(shadowOf(splash).nextStartedActivity == null)
    }
}
