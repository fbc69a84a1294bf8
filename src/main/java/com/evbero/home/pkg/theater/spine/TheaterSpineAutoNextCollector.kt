/*
 * Collects the auto-play flow: every emitted Long, whatever its value, advances the owner through
 * next(), and an Exception from that step is printed and passed to the shared handlers instead of
 * propagating.
 */
package com.evbero.home.pkg.theater.spine

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.util.logE
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.flow.FlowCollector

class TheaterSpineAutoNextCollector(
    private val owner: TheaterSpineViewModel
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        try {
            "自动播放 next".logE("completion")
            owner.next()
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            commonHandleException(e)
        }
    }
}
