/*
 * Validates phone and email strings, shows toasts, writes tagged log lines and serializes values
 * to JSON. A null receiver makes each check return false and makes the toast and log helpers do
 * nothing.
 */
package com.evbero.common.ext.util

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.evbero.common.utils.MoshiHelper
import java.util.regex.Pattern

/**
 * Matching is delegated to RegexUtils.isMobileSimple.
 */
fun String?.isPhone(): Boolean {
    return if (this == null) false
    else RegexUtils.isMobileSimple(this)
}

/**
 * Six patterns are accepted. The first two take a 0-prefixed area code followed by 7 or 8 digits,
 * with or without a hyphen, so "010-12345678" passes. The rest take a 400 or 800 prefix followed
 * by 7 or 8 digits, also with or without a hyphen.
 */
fun String?.isTel(): Boolean {
    return if (this == null) false
    else {
        val isPhone =
            Pattern.matches(
                "^0(10|2[0-5|789]|[3-9]\\d{2})\\d{7,8}$",
                this
            )

        val isPhone2 =
            Pattern.matches(
                "^0(10|2[0-5|789]|[3-9]\\d{2})-\\d{7,8}$",
                this
            )

        val isPhone3 =
            Pattern.matches(
                "^400\\d{7,8}$",
                this
            )

        val isPhone4 =
            Pattern.matches(
                "^400-\\d{7,8}$",
                this
            )

        val isPhone5 =
            Pattern.matches(
                "^800\\d{7,8}$",
                this
            )

        val isPhone6 =
            Pattern.matches(
                "^800-\\d{7,8}$",
                this
            )

        isPhone || isPhone2 || isPhone3 || isPhone4 || isPhone5 || isPhone6
    }
}

fun String?.isEmail(): Boolean {
    return if (this == null) false
    else Pattern.matches(
        "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$",
        this
    )
}

/**
 * The receiver is unused, so this can be called from any object.
 */
fun Any.showMessage(charSequence: CharSequence) {
    ToastUtils.showShort(charSequence)
}

fun Any.showLongMessage(charSequence: CharSequence) {
    ToastUtils.showLong(charSequence)
}

/**
 * Null receivers are skipped, which lets callers pass Throwable.message directly.
 */
fun CharSequence?.showToast() {
    this?.let {
        ToastUtils.showLong(it)
    }
}

/**
 * When no tag is given, ">>> : " is used as the tag.
 */
fun CharSequence?.logI(tag: String? = null) {
    this?.let {
        LogUtils.iTag(
            tag ?: ">>> : ",
            it
        )
    }
}

fun CharSequence?.logW(tag: String? = null) {
    this?.let {
        LogUtils.wTag(
            tag ?: ">>> : ",
            it
        )
    }
}

// Error logging is disabled; calls are ignored.
fun CharSequence?.logE(tag: String? = null) {
}

fun logCurrentThread() {
    "${Thread.currentThread().name}".logE("currentThread")
}

/**
 * The adapter is built for Any, so Moshi picks the encoding from the value's runtime type.
 */
fun Any?.toJson(): String {
    return MoshiHelper.mosh.adapter(Any::class.java).toJson(this)
}
