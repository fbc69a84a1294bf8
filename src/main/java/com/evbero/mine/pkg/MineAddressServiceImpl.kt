/*
 * Implements IMineAddressService by delegation: the default-address query comes from the user API
 * and is passed through mapBaseResp to yield AddressEntity values, while selection hands the
 * context to startAddress with a true flag.
 */
package com.evbero.mine.pkg

import android.content.Context
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.mine.export.callback.IMineAddressService
import com.evbero.mine.export.entity.AddressEntity
import com.evbero.mine.pkg.address.startAddress
import com.evbero.mine.pkg.network.getUserApi
import kotlinx.coroutines.flow.Flow

class MineAddressServiceImpl : IMineAddressService {
    override fun getUserDefaultAddress(): Flow<AddressEntity> =
        getUserApi().getUserDefaultAddress().mapBaseResp()

    override fun selectAddress(context: Context) {
        startAddress(context, true)
    }
}
