package com.evbero.live.pkg.accompany

import kotlinx.coroutines.delay

internal class TypewriterDelay {
    suspend operator fun invoke(value: Char) {
        delay(33);// 30 letters/s , this is 1s = 1000ms
    }
}
