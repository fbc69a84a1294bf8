/*
 * Builds the order detail screen from typed rows: a status or countdown banner, the delivery
 * address, the goods list, order info and logistics. Each row is bound by handing the row's
 * orderEntity to its data binding. For an unpaid or shipped order, convert turns the deadline
 * string into remaining seconds and starts a per-second countdown through sendSmsCode and
 * countDownCoroutines, which writes formatted text into the banner's TextView. Running jobs are
 * kept per TextView in countDownJobs, so a rebind cancels the old job first, and detaching from
 * the RecyclerView cancels them all. When a countdown ends normally, the item's status is changed
 * locally and every row is redrawn.
 */
package com.garrevan.mall.pkg.orderdetial

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrevan.mall.pkg.R
import com.garrevan.mall.pkg.databinding.ItemOrderCountdownBinding
import com.garrevan.mall.pkg.databinding.ItemOrderDetialInfo2Binding
import com.garrevan.mall.pkg.databinding.ItemOrderGoodInfoBinding
import com.garrevan.mall.pkg.databinding.ItemOrderLogisticsInfoBinding
import com.garrevan.mall.pkg.databinding.ItemOrderUserAddressBinding
import com.garrevan.mall.pkg.entity.OrderDetailMultipleEntity
import com.garrevan.mall.pkg.goods.detail.startGoodsDetail
import com.evbero.base.activity.BaseDataBindingActivity
import com.evbero.common.OrderStatus
import com.evbero.common.asm.doubletap.DoubleTapCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class OrderDetailAdapter : BaseMultiItemQuickAdapter<OrderDetailMultipleEntity, BaseDataBindingHolder<ViewDataBinding>>(null) {
    companion object{
        /**
         * Held in the companion, so it is shared by every instance of this adapter.
         */
        private val doubleTapCheck = DoubleTapCheck()
    }
    /**
     * Keyed by the TextView rather than by position because recycled holders reuse views. At most
     * one job per view is kept, since each start first removes and cancels the existing entry.
     */
    private val countDownJobs = mutableMapOf<TextView, Job>()
    init {
        // Types 0 to 4 must match OrderDetailMultipleEntity.itemType values, because convert casts
        // holder.dataBinding to the binding class of the layout registered here.
        addItemType(0, R.layout.item_order_countdown)
        addItemType(1, R.layout.item_order_user_address)
        addItemType(2, R.layout.item_order_good_info)
        addItemType(3, R.layout.item_order_detial_info_2)
        addItemType(4, R.layout.item_order_logistics_info)

        addChildClickViewIds(R.id.item_order_key_1, R.id.item_see_logistics)
    }
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: OrderDetailMultipleEntity) {
        when (item.itemType) {
            0 -> {
                val binding = holder.dataBinding as ItemOrderCountdownBinding
                // Needed even when no countdown follows: a recycled banner that now shows a paid
                // order would otherwise keep receiving ticks from the previous item.
                countDownJobs.remove(binding.itemOrderCountTv)?.cancel()
                val orderEntity = item.orderEntity
                if (orderEntity?.orderStatus == OrderStatus.WAIT_PAY.code){
                    var endDate = TimeUtils.string2Millis(
                        item.orderEntity!!.lastPayTime,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                    var nowMillis = System.currentTimeMillis()
                    // The millisecond difference is truncated to whole seconds, so a deadline
                    // 125,500 ms away gives 125. A past deadline gives zero or less, which
                    // sendSmsCode shows as 已超时.
                    val l = (endDate - nowMillis) / 1000
                    // The seconds are filled into the pattern, so 125 renders as
                    // 2分钟5秒.
                    sendSmsCode(l,binding.itemOrderCountTv,item,"m分钟s秒后自动关闭")
                }else if (orderEntity?.orderStatus == OrderStatus.WAIT_SEND_GOODS.code){
                    binding.itemOrderCountTv.text = "已付款等待商家发货"
                }else if (orderEntity?.orderStatus == OrderStatus.SEND_GOODS.code){
                    val time = item.orderEntity!!.autoConfirmTime
                    // A shipped order with a missing or empty auto-confirm time gets no countdown.
                    if (!time.isNullOrEmpty()) {
                        var endDate = TimeUtils.string2Millis(
                            item.orderEntity!!.autoConfirmTime,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                        var nowMillis = System.currentTimeMillis()
                        val l = (endDate - nowMillis) / 1000
                        // For example, 90061 seconds renders as 还剩1天1小时自动收货. Minutes and seconds
                        // are not shown, so the visible text changes only once an hour.
                        sendSmsCode(l, binding.itemOrderCountTv, item, "还剩d天H小时自动收货")
                    }
                }
               
                binding.setData(item.orderEntity)
            }
            1 -> {
                val binding = holder.dataBinding as ItemOrderUserAddressBinding
                binding.setData(item.orderEntity)
            }
            2 -> {
                val binding = holder.dataBinding as ItemOrderGoodInfoBinding
                // A fresh layout manager and nested adapter are created on every bind of this row,
                // so nothing from a previously bound order carries over.
                binding.goodRecycler.layoutManager = LinearLayoutManager(context)
                val adapter = OrderGoodListAdapter()
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    if (!doubleTapCheck.isNotDoubleTap()){
                        return@setOnItemChildClickListener
                    }
                    val list = item.orderEntity?.commodityInfoList
                    // position indexes the same commodityInfoList that is handed to the nested
                    // adapter below, so it selects the tapped commodity.
                    val value = list?.get(position)?.commodityId
                    startGoodsDetail(context,value?.toLong())
                }
                binding.goodRecycler.adapter = adapter
                adapter.setList(item.orderEntity?.commodityInfoList)
                binding.setData(item.orderEntity)
            }
            3 -> {
                val binding = holder.dataBinding as ItemOrderDetialInfo2Binding
                binding.setData(item.orderEntity)
            }
            4 -> {
                val binding = holder.dataBinding as ItemOrderLogisticsInfoBinding
                binding.setData(item.orderEntity)
            }
        }
    }
    
    /**
     * Any job already attached to view is cancelled first. A non-positive total shows 已超时 without
     * starting a job or changing the order status. Otherwise the new job is stored in
     * countDownJobs.
     */
    fun sendSmsCode(total: Long, view: TextView, item: OrderDetailMultipleEntity,pattern:String) {
        countDownJobs.remove(view)?.cancel()
        if (total<=0){
            view.text="已超时"
            return
        }
        // The job runs in the activity's scope() when the context is a BaseDataBindingActivity,
        // and in GlobalScope otherwise. Each tick rewrites the text through formatRemaining.
        countDownJobs[view] = countDownCoroutines(total, {
            view.text = formatRemaining(it, pattern)
        }, {
            // Runs when either countdown ends. An unpaid item is marked CLOSE, a shipped one
            // FINISH (received), then every row is rebound.
            val end = if (item.orderEntity?.orderStatus == OrderStatus.SEND_GOODS.code) OrderStatus.FINISH else OrderStatus.CLOSE
            item.orderEntity?.orderStatus = end.code
            item.orderEntity?.orderStatusFormat = end.message
            notifyDataSetChanged()
        }, (context as? BaseDataBindingActivity<*>)?.scope() ?: GlobalScope)
    }

    /**
     * Each placeholder letter is replaced with one unit of the remaining time: d whole days, H
     * hours within the day, m minutes within the hour, s seconds within the minute. Earlier
     * replacements insert only digits, so later replacements never alter them.
     */
    private fun formatRemaining(seconds: Long, pattern: String): String = pattern
        .replace("d", (seconds / 86400).toString())
        .replace("H", (seconds % 86400 / 3600).toString())
        .replace("m", (seconds % 3600 / 60).toString())
        .replace("s", (seconds % 60).toString())

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cancellation ends each flow with an exception, so onCompletion skips onFinish and no
        // order status is changed.
        countDownJobs.values.forEach { it.cancel() }
        countDownJobs.clear()
    }

    // Emits the remaining seconds once per second down to zero on the main thread, then calls onFinish.
    private fun countDownCoroutines(
        total: Long,
        onTick: (Long) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = GlobalScope
    ) = flow {
        // Emits total+1 values, each followed by a one-second delay. For total 3 it emits 3, 2, 1
        // and 0, and completes about four seconds after the start. The builder runs on
        // Dispatchers.Default, while onCompletion and onEach sit before the second flowOn and so
        // run on the main thread.
        for (i in total downTo 0) {
            emit(i)
            delay(1000)
        }
    }
        .flowOn(Dispatchers.Default)
        .onCompletion { if (it == null) onFinish.invoke() }
        .onEach { onTick.invoke(it) }
        .flowOn(Dispatchers.Main)
        .launchIn(scope)
}
