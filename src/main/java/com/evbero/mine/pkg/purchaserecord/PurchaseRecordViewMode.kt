/*
 * Supplies the strings for the purchase record list.
 */
package com.evbero.mine.pkg.purchaserecord

import com.evbero.base.viewmodel.BaseViewModel

class PurchaseRecordViewMode : BaseViewModel() {
    //销售记录
    val purchaseList: MutableList<String>
        get() {
            val result = mutableListOf<String>()    //返回结果

            // 0..10 is inclusive, giving 11 entries "0" to "10"; each read builds a new list, so
            // edits to one copy are not kept.
            for (i in 0..10){
                result.add("${i}")
            }
            return result
        }
}
