/*
 * Backs an address list: load feeds the repository's address list into the inherited list, setting
 * a default patches that list in place, and deleting an address triggers a list refresh.
 */
package com.evbero.mine.pkg.address

import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.common.ext.flow.subscribe
import com.evbero.common.ext.flow.subscribeList
import com.evbero.mine.export.entity.AddressEntity
import com.evbero.mine.pkg.repository.AddressRepository

class AddressViewModel : BaseListViewModel<AddressEntity>() {

    private val addressRepository = AddressRepository()

    override fun load() {
        addressRepository.getUserAddressList().subscribeList(this)
    }

    /**
     * 更新默认地址
     */
    fun updateDefaultAddress(id: Long) {
        addressRepository.updateDefaultAddress(id).subscribe(viewModel = this) {
            // In the callback, only the matching id gets "1" and every other entry gets "0", so
            // exactly one address shows as default without reloading.
            dataList.value?.forEach {
                it.defReceiptFlag = if (it.id == id) "1" else "0"
            }
            notifyAllData()
        }
    }

    /**
     * 删除地址
     */
    fun deleteAddress(id: Long) {
        addressRepository.deleteAddress(id).subscribe(viewModel = this, showLoading = true) {
            // Nothing is removed locally; the list is refreshed instead.
            listRefresh()
        }
    }

}
