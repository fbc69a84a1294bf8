/*
 * Wraps the login services for reading login state, logging out and opening the login screen, and
 * adds helpers that start an Activity chosen by its reified type, with an optional Intent builder
 * and request code.
 */
package com.evbero.common.ext.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.evbero.login.export.callback.loginService
import com.evbero.login.export.callback.userLoginService

val isLogin: Boolean get() = userLoginService.getLogin()

fun loginExit() {
    loginService.loginOut()
}

fun toLogin(context: Context) {
    loginService.toLogin(context)
}

/**
 * 检测是否已经登陆，若登陆则执行[then]，否则调用登录[toLogin]
 */
inline fun Context.checkLogin(
    toLogin: Boolean = true,
    noinline then: (() -> Unit)? = null
): Boolean {
    return if (isLogin) {
        then?.invoke()
        true
    } else {
        // With toLogin false the check stays silent and only returns false.
        if (toLogin) toLogin(this)
        false
    }
}

/**
 * 启动Act
 */
inline fun <reified T: Activity> Context.startAct(
    requestCode: Int? = null,
    call: Intent.() -> Unit = {}
) {
    val intent = Intent(this, T::class.java)
    // A Context that is not an Activity has no task to join, so NEW_TASK is needed to start an
    // Activity from it.
    if (this !is Activity) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    intent.call()
    // A request code requires the receiver to be an Activity; the cast throws for any other
    // Context.
    if (requestCode != null) {
        (this as Activity).startActivityForResult(intent, requestCode)
    } else {
        startActivity(intent)
    }
}

/**
 * 启动Act
 */
inline fun <reified T: Activity> Fragment.startAct(
    requestCode: Int? = null,
    call: Intent.() -> Unit = {}
) {
    val intent = Intent(this.context, T::class.java)
    intent.call()
    if (requestCode != null) {
        startActivityForResult(intent, requestCode)
    } else {
        startActivity(intent)
    }
}
