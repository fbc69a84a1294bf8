/*
 * Declares the address endpoints as a Retrofit interface: the region tree, the user's address list
 * and default address, and create, update, set-default and delete. Every method returns a Flow of
 * ApiResponse, so the Retrofit instance built by NetworkApi needs a call adapter that can produce
 * Flows. POST bodies are untyped maps that its converter serializes.
 */
package com.evbero.mine.pkg.network

import com.evbero.common.network.entity.ApiResponse
import com.evbero.mine.export.entity.AddressEntity
import com.evbero.mine.pkg.entity.address.DistrictEntity

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Stops Kotlin from exposing Map<String, Any> to Retrofit as Map<String, ? extends Object>, a
 * wildcard parameter type that Retrofit's reflection rejects.
 */
@JvmSuppressWildcards
interface UserApi {

    /**
     * 获取省市区列表
     */
    @GET("/user/api/address/getAddressList")
    fun getAddressList(): Flow<ApiResponse<List<DistrictEntity>>>

    /**
     * 获取用户收货地址列表
     */
    @GET("/user/api/address/getUserAddressList")
    fun getUserAddressList(): Flow<ApiResponse<List<AddressEntity>>>

    /**
     * 获取用户默认收货地址
     */
    @GET("/user/api/address/getUserDefaultAddress")
    fun getUserDefaultAddress(): Flow<ApiResponse<AddressEntity>>

    /**
     * 新增用户收货地址
     */
    @POST("/user/api/address/addUserAddress")
    fun addUserAddress(@Body body: Map<String, Any>): Flow<ApiResponse<AddressEntity>>

    /**
     * 修改用户收货地址
     */
    @POST("/user/api/address/updateUserAddress")
    fun updateUserAddress(@Body body: Map<String, Any>): Flow<ApiResponse<AddressEntity>>

    /**
     * 设置默认收货地址
     */
    @POST("/user/api/address/updateDefaultAddress")
    fun updateDefaultAddress(@Body body: Map<String, Any>): Flow<ApiResponse<Boolean>>

    /**
     * 删除收货地址
     */
    @POST("/user/api/address/deleteAddress")
    fun deleteAddress(@Body body: Map<String, Any>): Flow<ApiResponse<Boolean>>
}
