/*
 * Defines the address contract that other modules call. It exposes a flow that gives the default
 * user address and a way to start address selection from a Context.
 */
package com.evbero.mine.export.callback

import android.content.Context
import com.evbero.mine.export.entity.AddressEntity
import kotlinx.coroutines.flow.Flow

interface IMineAddressService {
    /**
     * 获取默认的用户地址
     */
    fun getUserDefaultAddress():Flow<AddressEntity>

    /**
     * 选择地址
     */
    fun selectAddress(context: Context)
}
