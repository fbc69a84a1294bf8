/*
 * Collects the logout request: any emitted value, whatever it holds, triggers the local login exit
 * and then sets loginOutLiveData to true.
 */
package com.evbero.mine.pkg.accountsafe

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.activity.loginExit
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.flow.FlowCollector

class LoginOutCollector(private val accountSafeViewModel: AccountSafeViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            // If loginExit throws, the LiveData is not set and the error goes to the common
            // handler.
            loginExit()
            accountSafeViewModel.loginOutLiveData.value = true
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            e.commonHandleException()
        }
    }
}
