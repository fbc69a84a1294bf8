/*
 * Stores each combined map in the view model: key 0 goes to userinfo and key 1 to vipInfoObf, the
 * same layout combineUserInfo builds.
 */
package com.evbero.mine.pkg

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.login.export.entity.UserInfoEntity
import com.evbero.mine.export.callback.UserVipInfo
import kotlinx.coroutines.flow.FlowCollector

internal class UserInfoCollector(val mineViewModel: MineViewModel) : FlowCollector<Map<Int, Any?>> {
    override suspend fun emit(value: Map<Int, Any?>) {
        try {
            // A missing key or a value of another type becomes null through as?, so the field is
            // cleared instead of throwing.
            mineViewModel.userinfo.set(value[0] as? UserInfoEntity)
            mineViewModel.vipInfoObf.set(value[1] as? UserVipInfo)
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e).apply {
                commonHandleException(e)
            }
        }
    }
}
