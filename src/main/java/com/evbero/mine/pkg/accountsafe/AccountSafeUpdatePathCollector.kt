/*
 * Collects profile update responses and, for each non-null response, stores the uploaded file's
 * URL in the owner's path field. Errors in that step are printed and sent to the shared handler.
 */
package com.evbero.mine.pkg.accountsafe

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.entity.CommonUploadReturn
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.flow.FlowCollector

class AccountSafeUpdatePathCollector(
    private val owner:AccountSafeViewModel,
    private val file: CommonUploadReturn
) : FlowCollector<Map<String, Any?>?> {
    override suspend fun emit(value: Map<String, Any?>?) {
        try {
            // A null response leaves path unchanged.
            if (null != value) {
                owner.path.set(file.fileUrl)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            e.commonHandleException()
        }
    }

}
