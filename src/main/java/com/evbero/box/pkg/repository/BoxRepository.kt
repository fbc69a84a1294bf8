/*
 * Forwards each box request to the service from getBoxService(), fetched anew per call, packing
 * any arguments into a parameter map and returning the service's ApiResponse untouched.
 */
package com.evbero.box.pkg.repository

import com.evbero.box.pkg.entity.AvatarData
import com.evbero.box.pkg.entity.FetterCardsList
import com.evbero.box.pkg.entity.LotteryEntity
import com.evbero.box.pkg.entity.LottrePre
import com.evbero.box.pkg.entity.OperatorData
import com.evbero.box.pkg.entity.OperatorDetail
import com.evbero.box.pkg.getBoxService
import com.evbero.common.network.entity.ApiResponse
import kotlinx.coroutines.flow.Flow

/**
 * Keeps no state of its own, so its calls need no set order.
 */
class BoxRepository {
    suspend fun getLotteryList(): ApiResponse<OperatorData> = getBoxService().getLotteryList(mutableMapOf())
    suspend fun getLotteryDetail(id: String?): ApiResponse<OperatorDetail> =
        getBoxService().getLotteryDetail(mutableMapOf("id" to id))

    suspend fun getLotteryPrizePreviewList(id: String?): ApiResponse<LottrePre> =
        getBoxService().getLotteryPrizePreviewList(mutableMapOf("id" to id))

    suspend fun getAvatarList(): ApiResponse<AvatarData> = getBoxService().getAvatarList()
    /**
     * Not suspending: it returns the service's Flow for the caller to collect; sortType defaults
     * to 1, but an explicit null still goes into the map.
     */
    fun getFetterCardList(
        avatarId: String,
        sortType: Int? = 1
    ): Flow<ApiResponse<FetterCardsList>> =
        getBoxService().getFetterCardList(mutableMapOf("avatarId" to avatarId, "sortType" to sortType))

    suspend fun getUserVirtualWalletInfo(): ApiResponse<Map<String, Int>> =
        getBoxService().getUserVirtualWalletInfo()

    /**
     * Null ids are put into the map unchecked.
     */
    suspend fun userLottery(lotteryId: String?, lotteryPriceId: String?): ApiResponse<LotteryEntity> =
        getBoxService().userLottery(
            mutableMapOf(
                "lotteryId" to lotteryId,
                "lotteryPriceId" to lotteryPriceId
            )
        )

}
