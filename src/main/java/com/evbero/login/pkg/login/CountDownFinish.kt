/*
 * Suspend wrapper that calls the finish callback once.
 */
package com.evbero.login.pkg.login

internal suspend fun countDownFinish(onFinish: () -> Unit) {
    onFinish()
}
