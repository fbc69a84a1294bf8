/*
 * List view model for avatarCompanion items whose load does nothing; the wallet field is just held
 * for callers.
 */
package com.evbero.pkg.accompany

import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.export.WalletEntry
import com.evbero.pkg.entity.avatarCompanion

class AccompangPageViewModel: BaseListViewModel<avatarCompanion>() {

    var wallet: WalletEntry? = null

    override fun load() {
        // 不需要请求
    }

}
