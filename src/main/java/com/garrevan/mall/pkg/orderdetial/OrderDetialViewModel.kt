/*
 * Backs an order detail screen: load() fetches the order for mOrderId from OrderRepository, builds
 * a list of typed entries for the base list view model and then publishes the order status. The
 * cancel, reason list, remind and confirm actions each launch a repository flow in viewModelScope,
 * post show and dismiss messages to loadingChange around it, and report errors through LogUtils
 * and commonHandleException. Cancel and confirm call load() again after a true result, so the
 * screen is rebuilt from fresh data.
 */
package com.garrevan.mall.pkg.orderdetial

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.garrevan.mall.pkg.entity.OrderDetailMultipleEntity
import com.garrevan.mall.pkg.entity.ReasonContent
import com.garrevan.mall.pkg.repository.OrderRepository
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.OrderStatus
import com.evbero.common.ext.util.showMessage
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class OrderDetialViewModel : BaseListViewModel<OrderDetailMultipleEntity>() {

  /**
   * Must be set before load, cancelOrder or confirmOrder run, because they read it with !! and
   * throw NullPointerException inside the launched coroutine when it is null.
   */
  var mOrderId: String? = null

  /**
   * Created on first use.
   */
  private val orderRepository: OrderRepository by lazy {
    OrderRepository()
  }


  /**
   * Set after each successful load to the order status, or to OrderStatus.ERROR.code when the
   * response is null.
   */
  val orderStatusLiveData: MutableLiveData<Int> = MutableLiveData() // 订单详情状态


  val reasonList: MutableLiveData<List<ReasonContent>> = MutableLiveData()// 理由列表

  /**
   * Set to true at the start of confirmOrder, before the request is sent, so observers see it even
   * if the request later fails.
   */
  val clickConfirm: MutableLiveData<Boolean> = MutableLiveData() // 点击确认收货


  override fun load() {
    viewModelScope.launch {
      // flowOn moves only the upstream repository work to Dispatchers.IO; collect still runs on
      // viewModelScope's main dispatcher, which is why the collector can assign LiveData.value
      // directly.
      orderRepository.getOrderDetail(mOrderId!!)
        .flowOn(Dispatchers.IO)
        .onStart {
          //加载开始 ...
          if (false) {
            loadingChange.showDialog.postValue("loading...")
          }
        }
        .catch { e ->
          e.printStackTrace()
          LogUtils.e(">>>>>>> Flow error : \n" + e)
          // catch only sees upstream failures; exceptions thrown in the collector body are caught
          // by the try inside collect.
          ExceptionHandle.handleException(e).commonHandleException()
        }
        .onCompletion {
          //加载结束，释放loading
          if (false) {
            loadingChange.dismissDialog.postValue(false)
          }
        }
        .collect {
          try {
            val list = arrayListOf<OrderDetailMultipleEntity>()
            // Entries are added in a fixed order: type 0, then type 4 when allowed, then 1, 2 and
            // 3. For example, a SEND_GOODS order with logisticsInfo yields 0, 4, 1, 2, 3, while a
            // SEND_GOODS order without logisticsInfo yields 0, 1, 2, 3.
            list.add(OrderDetailMultipleEntity(0, it))

            // 发货或完成状态下才展示物流信息
            if (it?.orderStatus == OrderStatus.SEND_GOODS.code || it?.orderStatus == OrderStatus.FINISH.code) {
              if (it?.logisticsInfo != null) {
                list.add(OrderDetailMultipleEntity(4, it))
              }
            }

            list.add(OrderDetailMultipleEntity(1, it))
            list.add(OrderDetailMultipleEntity(2, it))
            list.add(OrderDetailMultipleEntity(3, it))
            complete(list)

            // Assigned after complete(list), so observers of the status run after the list has
            // been handed over.
            orderStatusLiveData.value = it?.orderStatus ?: OrderStatus.ERROR.code
          } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            e.commonHandleException()
          }
        }
    }
  }

  /**
   * 取消订单
   */
  fun cancelOrder(reasonId: String?) {
    viewModelScope.launch {
      orderRepository.cancelOrder(mOrderId!!, reasonId)
        .flowOn(Dispatchers.IO)
        .onStart {
          //加载开始 ...
          if (true) {
            loadingChange.showDialog.postValue("loading...")
          }
        }
        .catch { e ->
          e.printStackTrace()
          LogUtils.e(">>>>>>> Flow error : \n" + e)
          ExceptionHandle.handleException(e).commonHandleException()
        }
        .onCompletion {
          //加载结束，释放loading
          if (true) {
            loadingChange.dismissDialog.postValue(false)
          }
        }
        .collect {
          try {
            // Only a true result is treated as success; false or null shows nothing and triggers
            // no reload.
            if (it == true) {
              showMessage("取消成功")
              // Reloads so both the list and orderStatusLiveData reflect the cancelled order.
              load()
            }
          } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            e.commonHandleException()
          }
        }
    }
  }


  /**
   * 取消订单原因列表
   */
  fun getReasonList_2() {
    viewModelScope.launch {
      orderRepository.getReasonList("4")
        .flowOn(Dispatchers.IO)
        .onStart {
          //加载开始 ...
          if (true) {
            loadingChange.showDialog.postValue("loading...")
          }
        }
        .catch { e ->
          e.printStackTrace()
          LogUtils.e(">>>>>>> Flow error : \n" + e)
          ExceptionHandle.handleException(e).commonHandleException()
        }
        .onCompletion {
          //加载结束，释放loading
          if (true) {
            loadingChange.dismissDialog.postValue(false)
          }
        }
        .collect {
          try {
            // Each list the flow emits replaces the previous value for observers.
            reasonList.value = it
          } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            e.commonHandleException()
          }
        }
    }
  }


  /**
   * 提醒发货
   */
  fun remindOrder(orderId: String) {
    viewModelScope.launch {
      // Uses the orderId argument rather than mOrderId, and does not reload the detail after
      // success.
      orderRepository.remindOrder(orderId)
        .flowOn(Dispatchers.IO)
        .onStart {
          //加载开始 ...
          if (true) {
            loadingChange.showDialog.postValue("loading...")
          }
        }
        .catch { e ->
          e.printStackTrace()
          LogUtils.e(">>>>>>> Flow error : \n" + e)
          ExceptionHandle.handleException(e).commonHandleException()
        }
        .onCompletion {
          //加载结束，释放loading
          if (true) {
            loadingChange.dismissDialog.postValue(false)
          }
        }
        .collect {
          try {
            if (it == true) {
              showMessage("提醒发货成功")

            }
          } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            e.commonHandleException()
          }
        }
    }
  }


  /**
   * 确认收货
   */
  fun confirmOrder() {
    clickConfirm.value = true
    viewModelScope.launch {
      orderRepository.confirmOrder(mOrderId!!)
        .flowOn(Dispatchers.IO)
        .onStart {
          //加载开始 ...
          if (true) {
            loadingChange.showDialog.postValue("loading...")
          }
        }
        .catch { e ->
          e.printStackTrace()
          LogUtils.e(">>>>>>> Flow error : \n" + e)
          ExceptionHandle.handleException(e).commonHandleException()
        }
        .onCompletion {
          //加载结束，释放loading
          if (true) {
            loadingChange.dismissDialog.postValue(false)
          }
        }
        .collect {
          try {
            if (it == true) {
              showMessage("确认收货成功")
              // Reloads after a true result so the entries and orderStatusLiveData show the
              // confirmed order.
              load()
            }
          } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            e.commonHandleException()
          }
        }
    }
  }

}
