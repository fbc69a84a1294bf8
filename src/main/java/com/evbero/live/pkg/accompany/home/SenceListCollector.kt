/*
 * Receives each value of the scene-list flow and publishes a non-empty UnLockSceneList to the view
 * model's homeSenceListLive. An empty list shows a toast instead, and any exception goes to the
 * shared exception handler.
 */
package com.evbero.live.pkg.accompany.home

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.util.showToast
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.accompany.entity.UnLockSceneList
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求成功
 */
class SenceListCollector<T>(private val viewModel: AccompanyHomeViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            // A null value is ignored, and a value of another type fails this cast and is handled
            // by the catch below.
            val unLockSceneList = value as UnLockSceneList?
            if (unLockSceneList != null) {
                if (unLockSceneList.accompanySceneList.isNotEmpty()) {
                    viewModel.homeSenceListLive.value = unLockSceneList
                } else {
                    "他正在给你准备更多的惊喜，请耐心等待哦~".showToast()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e).commonHandleException()
        }

    }
}
