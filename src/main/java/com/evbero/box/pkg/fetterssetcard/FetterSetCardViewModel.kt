/*
 * Loads the user's avatar collection and wallet balance through BoxRepository for the activity and
 * its layout. The avatar result feeds a LiveData that drives tab creation and an observable field
 * holding the full AvatarData. The wallet call refreshes the candy paper count string. Both
 * requests show the error message on failure.
 */
package com.evbero.box.pkg.fetterssetcard

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.box.pkg.entity.AvatarData
import com.evbero.box.pkg.entity.UserHaveAvatar
import com.evbero.box.pkg.repository.BoxRepository
import com.evbero.callback.databind.StringObservableField
import com.evbero.common.ext.request
import com.evbero.common.ext.util.showMessage

class FetterSetCardViewModel : BaseViewModel() {

    private val boxRepository: BoxRepository by lazy { BoxRepository() }

    val userHaveAvatarLiveData: MutableLiveData<List<UserHaveAvatar>> = MutableLiveData()

    val avatarDataObf = ObservableField<AvatarData>()

    /**
     * Holds "0" until wallet info has loaded.
     */
    val candyPaperNumberObf = StringObservableField(0.toString())

    fun getUserHaveAvatarList() {
        request(
            {
                boxRepository.getAvatarList()
            },
            {
                // A null response posts null, which the activity turns into a pager with no pages.
                userHaveAvatarLiveData.value = it?.cardAvatars
                avatarDataObf.set(it)
            },
            {
                showMessage(it.errorMsg)
            }
        )
    }

    fun getUserVirtualWalletInfo() {
        request(
            {
                boxRepository.getUserVirtualWalletInfo()
            },
            {
                // The count is updated only when the response has this key; otherwise the previous
                // value stays.
                it?.get("candyPaperNumber")?.let { number ->
                    candyPaperNumberObf.set(number.toInt().toString())
                }
            },
            {
                showMessage(it.errorMsg)
            }
        )
    }
}
