/*
 * Loads the fetter card list for one avatar from the repository and reloads it whenever the avatar
 * or sort order is assigned.
 */
package com.evbero.box.pkg.boxcard

import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.box.pkg.entity.FetterCard
import com.evbero.box.pkg.repository.BoxRepository
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.flow.subscribeList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map

class BoxCardViewModel : BaseListViewModel<FetterCard>() {

    override fun load() {
        // Requires avatarId to be set first, since the non-null assertion throws otherwise; a
        // missing fetterCards list maps to an empty list.
        boxRepository
            .getFetterCardList(avatarId!!, sortType)
            .mapBaseResp()
            .map { it?.fetterCards.orEmpty() }
            .subscribeList(this, showLoading = false, flowOn = Dispatchers.IO)
    }

    private val boxRepository: BoxRepository by lazy {
        BoxRepository()
    }

    /**
     * Every assignment calls listRefresh, even if the value is unchanged.
     */
    var sortType: Int? = 1
        set(value) {
            field = value
            listRefresh()
        }

    /**
     * Assigning an id refreshes the list under the current sortType.
     */
    var avatarId: String? = null
        set(value) {
            field = value
            listRefresh()
        }
}
