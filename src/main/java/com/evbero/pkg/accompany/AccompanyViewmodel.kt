/*
 * Loads a companion list and a wallet: getData starts two repository requests, then casts each
 * result and publishes it, the list to LiveData observers and the wallet to a data-binding field.
 */
package com.evbero.pkg.accompany

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.flow.subscribe
import com.evbero.common.utils.commonHandleException
import com.evbero.export.WalletEntry
import com.evbero.pkg.ChatRepository
import com.evbero.pkg.entity.AccomPanyListEntry

class AccompanyViewmodel : BaseViewModel() {
    /**
     * Created on first access, which is the first getData call.
     */
    val chatRepository by lazy { ChatRepository() }
    var accompanyLiveData: MutableLiveData<AccomPanyListEntry> = MutableLiveData()
    var wallet: ObservableField<WalletEntry> = ObservableField()
    fun getData() {
        chatRepository.getAvatarCompanionList().mapBaseResp().subscribe(this) {
            try {
                // The cast throws if the payload is not this type, so a mismatched response goes
                // to the catch and never reaches observers.
                it as AccomPanyListEntry
                accompanyLiveData.value = it

            } catch (e: Exception) {
                e.printStackTrace()
                ExceptionHandle.handleException(e).commonHandleException()
            }
        }

        // Neither request depends on the other's result, so a failure in one leaves the other's
        // value untouched.
        chatRepository.getWallet().mapBaseResp().subscribe(this) {
            try {
                it as WalletEntry
                wallet.set(it)
            } catch (e: Exception) {
                e.printStackTrace()
                ExceptionHandle.handleException(e).commonHandleException()
            }
        }

    }
}
