/*
 * Loads box data for the page through the repository and exposes it to observers. Each public
 * method passes a repository call, a success handler and an error handler to request. On success
 * it writes the result into a LiveData or observable field. On failure it shows the error message.
 */
package com.evbero.box.pkg

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.AppException
import com.evbero.basenetwork.network.BaseResponse
import com.evbero.box.pkg.entity.AvatarData
import com.evbero.box.pkg.entity.Lottery
import com.evbero.box.pkg.entity.OperatorData
import com.evbero.box.pkg.entity.UserHaveAvatar
import com.evbero.box.pkg.repository.BoxRepository
import com.evbero.callback.databind.StringObservableField
import com.evbero.common.ext.request
import com.evbero.common.ext.util.showMessage

class BoxViewModel : BaseViewModel() {
    private val boxRepository by lazy { BoxRepository() }
    val userHaveAvatarLiveData = MutableLiveData<List<UserHaveAvatar>>()
    val avatarDataObf = ObservableField<AvatarData>()
    val operatMutableList = MutableLiveData<List<Lottery>>()
    val candyPaperNumberObf = StringObservableField("0")

    fun getUserHaveAvatarList() {
        request({ boxRepository.getAvatarList() }, {
            // A null response sets this LiveData to null instead of skipping the update, while
            // avatarDataObf keeps the whole response.
            userHaveAvatarLiveData.value = it?.cardAvatars
            avatarDataObf.set(it)
        }, {
            showMessage(it.errorMsg)
        })
    }

    fun getLotteryList() {
        request({ boxRepository.getLotteryList() }, {
            operatMutableList.value = it?.lotteryList
        }, {
            showMessage(it.errorMsg)
        })
    }

    /**
     * 用户糖果纸钱包接口
     */
    fun getUserVirtualWalletInfo() {
        request({ boxRepository.getUserVirtualWalletInfo() }, {
            // Only the candyPaperNumber entry is read. If the response or that entry is null, the
            // field keeps its previous text, which starts as "0".
            it?.get("candyPaperNumber")?.let { v -> candyPaperNumberObf.set(v.toString()) }
        }, {
            showMessage(it.errorMsg)
        })
    }

}
