/*
 * Suspend wrapper that passes one countdown value to the tick callback.
 */
package com.evbero.login.pkg.login

internal suspend fun countDownTick(i: Int, onTick: (Int) -> Unit) {
    onTick(i)
}
