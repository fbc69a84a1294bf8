/*
 * Supplies the list with 31 locally built HomeGoodsPhysicalData items, labelled "1" to "31",
 * passed straight to complete.
 */
package com.evbero.home.pkg.goods.physical

import com.evbero.base.vmlist.BaseListViewModel

class GoodsPhysicalViewModel: BaseListViewModel<Any>() {

    override fun load() {
        val list = mutableListOf<Any>().apply {
            for (i in 1 until 32) {
                add(com.evbero.home.pkg.adapter.HomeGoodsPhysicalData("$i"))
            }
        }
        complete(list)
    }
}
