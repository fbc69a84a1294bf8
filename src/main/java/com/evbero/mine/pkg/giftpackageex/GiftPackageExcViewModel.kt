/*
 * Sends a redemption code to MineRepository through the request helper and publishes the resulting
 * GiftExchange on giftExchangeLiveData, which GiftPackageExcActivity observes; the error callback
 * shows the error's message instead.
 */
package com.evbero.mine.pkg.giftpackageex

import androidx.lifecycle.MutableLiveData
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.ext.request
import com.evbero.common.ext.util.showMessage
import com.evbero.mine.pkg.entity.GiftExchange
import com.evbero.mine.pkg.repository.MineRepository

class GiftPackageExcViewModel :BaseViewModel() {
    val minerepository: MineRepository by lazy { MineRepository() }


    val giftExchangeLiveData = MutableLiveData<GiftExchange>()

    fun redeemCodeExchange(exCode:String){
        request(
            { minerepository.redeemCodeExchange(exCode) },
            { giftExchangeLiveData.value = it },
            { this.showMessage(it.errorMsg) },
            true
        )
    }

}
