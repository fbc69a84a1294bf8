/*
 * Turns a finished upload into a profile update. It builds a request with the current nickname and
 * the uploaded file URL as avatar, then runs it through updateAccountSafe in a new coroutine on
 * the owner's viewModelScope.
 */
package com.evbero.mine.pkg.accountsafe

import androidx.lifecycle.viewModelScope
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.entity.CommonUploadReturn
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.utils.commonHandleException
import com.evbero.login.export.entity.UserInfoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AccountSafeUploadCollector(private val owner:AccountSafeViewModel):FlowCollector<CommonUploadReturn?> {
    override suspend fun emit(value: CommonUploadReturn?) {
        try {
            if (null != value) {
                val map = mutableMapOf<String,Any?>()
                // The nickname is taken from the cached user info; if that is null, the key is
                // still sent with a null value.
                map["nickname"] = (owner.userinfo.get() as UserInfoEntity?)?.nickname
                map["avatar"] = value.fileUrl
                val flow = owner.mineRepository.updateUserInfo(map).mapBaseResp()
                // launch returns at once, so emit does not wait for the update, and update errors
                // reach updateAccountSafe's catch rather than this try.
                owner.viewModelScope.launch {
                    owner.updateAccountSafe(
                        Dispatchers.IO,
                        flow,
                        true,
                        owner,
                        owner,
                        value
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            e.commonHandleException()
        }
    }
}
