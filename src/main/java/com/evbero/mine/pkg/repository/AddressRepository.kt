/*
 * Wraps the address endpoints of userApi. Each method turns a response Flow into a Flow of its
 * payload with mapBaseResp and builds the request map from typed arguments. getAddressListLevel
 * also tags every region in the tree with its depth.
 */
package com.evbero.mine.pkg.repository

import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.mine.export.entity.AddressEntity
import com.evbero.mine.pkg.entity.address.DistrictEntity
import com.evbero.mine.pkg.network.userApi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AddressRepository {

    fun getUserAddressList(): Flow<List<AddressEntity>> = userApi.getUserAddressList().mapBaseResp()

    fun getAddressList(): Flow<List<DistrictEntity>> = userApi.getAddressList().mapBaseResp()

    /**
     * The safe call passes a null list through unchanged, which is why the element type is
     * nullable; otherwise tagging starts at depth 0.
     */
    fun getAddressListLevel(): Flow<List<DistrictEntity>?> = getAddressList().map {
        it?.forLevel(0)
    }

    /**
     * Walks the tree depth first and writes level into the entities themselves, returning the same
     * list rather than a copy. For a province, city and district chain, the district ends with
     * level 2. Null children stop the recursion.
     */
    private fun List<DistrictEntity>.forLevel(level: Int): List<DistrictEntity> {
        forEach { entity ->
            entity.level = level
            entity.children?.let {
                it.forLevel(level + 1)
            }
        }
        return this
    }

    /**
     * defReceiptFlag is sent as the string "1" or "0", while areaId stays numeric; the map keys
     * are the request's field names.
     */
    fun addUserAddress(
            receiptName: String,
            receiptMobileNumber: String,
            provinceName: String,
            cityName: String,
            areaName: String,
            areaId: Int,
            addressDetail: String,
            defReceiptFlag: Boolean
    ): Flow<AddressEntity> = userApi.addUserAddress(mutableMapOf(
            "addressDetail" to addressDetail,
            "areaId" to areaId,
            "areaName" to areaName,
            "cityName" to cityName,
            "defReceiptFlag" to if (defReceiptFlag) "1" else "0",
            "provinceName" to provinceName,
            "receiptMobileNumber" to receiptMobileNumber,
            "receiptName" to receiptName
    )).mapBaseResp()

    /**
     * Sends the same body as addUserAddress, plus the id of the address to change.
     */
    fun updateUserAddress(
            id: Long,
            receiptName: String,
            receiptMobileNumber: String,
            provinceName: String,
            cityName: String,
            areaName: String,
            areaId: Int,
            addressDetail: String,
            defReceiptFlag: Boolean
    ): Flow<AddressEntity> = userApi.updateUserAddress(mutableMapOf(
            "id" to id,
            "addressDetail" to addressDetail,
            "areaId" to areaId,
            "areaName" to areaName,
            "cityName" to cityName,
            "defReceiptFlag" to if (defReceiptFlag) "1" else "0",
            "provinceName" to provinceName,
            "receiptMobileNumber" to receiptMobileNumber,
            "receiptName" to receiptName
    )).mapBaseResp()

    fun updateDefaultAddress(id: Long): Flow<Boolean> = userApi.updateDefaultAddress(mutableMapOf(
            "id" to id
    )).mapBaseResp()

    fun deleteAddress(id: Long): Flow<Boolean> = userApi.deleteAddress(mutableMapOf(
            "id" to id
    )).mapBaseResp()

}
