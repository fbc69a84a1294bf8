/*
 * Shows each AddressEntity in a data-bound address row and reports taps on the edit,
 * default-address and delete views as child clicks. Setting isEdit redraws all rows so that each
 * binding picks up the new flag.
 */
package com.evbero.mine.pkg.address.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.mine.export.entity.AddressEntity
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.databinding.MineAddressItemBinding

class AddressAdapter : BaseQuickAdapter<AddressEntity, BaseDataBindingHolder<MineAddressItemBinding>>(
    R.layout.mine_address_item, null) {

    // 是否编辑状态
    var isEdit: Boolean = false
        set(value) {
            field = value
            // A full refresh is needed because convert copies the flag into each row's binding.
            notifyDataSetChanged()
        }

    init {
        addChildClickViewIds(R.id.mine_iv_edit, R.id.mine_tv_def_address, R.id.mine_tv_delete)
    }

    override fun convert(holder: BaseDataBindingHolder<MineAddressItemBinding>, item: AddressEntity) {
        holder.dataBinding?.run {
            edit = this@AddressAdapter.isEdit
            data = item
        }
    }
}
