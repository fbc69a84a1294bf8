/*
 * Builds the order-confirmation list from the user's default address and the selected goods, and
 * exposes later address refreshes through LiveData. Assigning mGoodsEntity calls load(), which
 * zips the repository's address flow with that goods value, turns them into an address row and a
 * goods row, and passes the list to complete(). The goods row reads mGoodsSku, so the SKU must be
 * assigned before the goods entity. refreshDefaultAddress() fetches the address again but only
 * updates defaultAddressLiveData, leaving the list untouched.
 */
package com.garrevan.mall.pkg.orderconfirm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.garrevan.mall.pkg.entity.goods.CommoditySpecCombSku
import com.garrevan.mall.pkg.entity.goods.GoodsEntity
import com.garrevan.mall.pkg.repository.OrderRepository
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.mine.export.entity.AddressEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

class OrderConfirmViewModel : BaseListViewModel<OrderConfirmMultipleEntity>() {
    private val orderRepository by lazy {
        OrderRepository()
    }
    var mGoodsEntity: GoodsEntity? = null
        set(value) {
            field = value
            // Any assignment, even null or the same object, reruns load().
            load()
        }
    var mGoodsSku: CommoditySpecCombSku? = null
    val defaultAddressLiveData = MutableLiveData<AddressEntity>()

    override fun load() {
        // flowOf emits one value, so zip yields at most one list however many addresses arrive;
        // the goods reference is captured when load() runs.
        val flow = orderRepository.getUserDefaultAddress()
            .zip(flowOf(mGoodsEntity)) { t1, t2 ->
                val list = ArrayList<OrderConfirmMultipleEntity>()
                // View type 1 marks an address row with data and 0 an empty one; the goods row
                // below uses 2.
                val entity = OrderConfirmMultipleEntity(if (t1 != null) 1 else 0)

                //地址
                entity.addressEntity = t1
                list.add(entity)

                //商品详情
                val entity2 = OrderConfirmMultipleEntity(2)
                // Copies the SKU's price, stock and image onto the GoodsEntity itself, so
                // mGoodsEntity is changed in place.
                t2?.commoditySalePrice = mGoodsSku?.salePrice
                t2?.stockNumber = mGoodsSku?.stockNumber
                // The !! throws when mGoodsSku or its image is null; catch then handles it and no
                // list reaches complete().
                t2?.commodityImages = listOf(mGoodsSku?.imageResource!!)
                entity2.orderCommodityInfo = t2
                entity2.mGoodsSku = mGoodsSku
                list.add(entity2)
                list
            }
        viewModelScope.launch {
            // Upstream work, including this zip transform, runs on IO, while collecting stays on
            // viewModelScope's dispatcher.
            flow.flowOn(Dispatchers.IO)
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    commonHandleException(ExceptionHandle.handleException(e))
                }
                .onCompletion {
                    // Sits after catch, so the dialog is dismissed after errors as well as
                    // success.
                    loadingChange.dismissDialog.postValue(false)
                }
                .collect {
                    // The catch operator only covers upstream errors, so failures inside
                    // complete() are handled here.
                    try {
                        complete(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        commonHandleException(e)
                    }
                }
        }
    }

    fun refreshDefaultAddress() {
        val flow = orderRepository.getUserDefaultAddress()
        viewModelScope.launch {
            flow.flowOn(Dispatchers.IO)
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    commonHandleException(ExceptionHandle.handleException(e))
                }
                .collect {
                    try {
                        // Direct assignment works because collection runs on viewModelScope's
                        // dispatcher, not on IO.
                        defaultAddressLiveData.value = it
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        commonHandleException(e)
                    }
                }
        }
    }

}
