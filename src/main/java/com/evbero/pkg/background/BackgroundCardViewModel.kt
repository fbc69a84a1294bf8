/*
 * Holds list parameters for the background list; setting them rewrites one value and then triggers
 * a refresh, and load does nothing here.
 */
package com.evbero.pkg.background

import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.pkg.ChatRepository

class BackgroundCardViewModel : BaseListViewModel<String>() {
    var parmas: MutableMap<String, Any>? = null
        set(pa) {
            val type = pa?.get("type")
            // A type of 0 is stored as 9 in the same map passed in. For example, {type=0} becomes
            // {type=9}; a null map is stored without any change.
            if (pa != null && type == 0) {
                pa["type"] = 9
            }
            field = pa
            listRefresh()
        }

    val chatRepository: ChatRepository by lazy { ChatRepository() }
    override fun load() {
    }
}
