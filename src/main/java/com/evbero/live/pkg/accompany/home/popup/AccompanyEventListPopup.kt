/*
 * A bottom popup that lists the accompany events in an AccompantEventList and lets the user play
 * one, unlock one, or unlock all of them against the wallet's heart balance. onCreate fills the
 * title and name, then calls initView, which builds the list and calls refreshData. refreshData
 * starts collecting the wallet into mWall in the view model's scope and shows the unlock-all bar
 * only when packUnlockEventFlag is "1". Both unlock paths read mWall, so they cannot go through
 * until the wallet flow has emitted, and onDismiss cancels that collection.
 */
package com.evbero.live.pkg.accompany.home.popup

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.BaseApplication
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.box.export.callback.startActRecharge
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.eventTrack
import com.evbero.common.ext.util.showToast
import com.evbero.common.ext.view.gone
import com.evbero.common.ext.view.visible
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.export.WalletEntry
import com.evbero.export.callback.getChatService
import com.evbero.live.pkg.R
import com.evbero.live.pkg.accompany.AccompanySpinerViewMode
import com.evbero.live.pkg.accompany.adaptar.EventSelectAdapter
import com.evbero.live.pkg.accompany.entity.AccompantEventList
import com.evbero.live.pkg.accompany.entity.AccompantEventListInfo
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 *  陪聊
 *  event 界面
 */
class AccompanyEventListPopup( context: Context,  var viewModel: AccompanySpinerViewMode?,var data: AccompantEventList)  : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_accompany_select_event
    }

    /**
     * These checks sit in the companion, so every popup instance shares them: one for list item
     * clicks and one for the unlock-all button.
     */
    companion object{
        private val initViewDoubleTap = DoubleTapCheck()
        private val  refreshDataDoubleTap = DoubleTapCheck()

    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = "想听他对我说这些"
        findViewById<TextView>(R.id.tv_name).text = data.name
        initView()
    }
   private fun initView(){
       val rvSelect = findViewById<RecyclerView>(R.id.rv_item_data)
       // initView runs again through setNewData on the same RecyclerView, so the divider is added
       // only once; without this check, dividers would stack on each refresh.
       if (rvSelect.itemDecorationCount == 0) {
           DividerBuilder(context)
               .size(2, 1)
               .drawableRes(R.drawable.line_driver)
               .showLastDivider()
               .build()
               .addTo(rvSelect)
       }
       rvSelect.layoutManager = LinearLayoutManager(context)
       // A new adapter is built on every initView, so the item click listener is attached fresh
       // each time as well.
       val adapter = EventSelectAdapter()
       rvSelect.adapter = adapter
       adapter.setNewInstance(data.accompanyEventList)
       adapter.setOnItemChildClickListener { _, view, position ->

           if (!initViewDoubleTap.isNotDoubleTap()){
               return@setOnItemChildClickListener
           }
            val data = adapter.data[position] as AccompantEventListInfo
           when (view.id) {
               R.id.iv_play -> {
                   val data = adapter.data[position] as AccompantEventListInfo
                   // Only a non-playing event triggers a switch. The popup is dismissed, the view
                   // model switches to that event id, and the click is tracked.
                   if(!data.isCurrentPlay){
                       viewModel?.apply {
                           dismiss()
                           switchAccompany(data.id)
                           eventTrack("N_LiveIndex","N_LiveIndex.5.1.4.3",
                               mutableMapOf("accompanyEventId" to data.id, "avatarId" to viewModel?.avatarId, "accompanySceneId" to viewModel?.curAccompanySceneId),
                               "click", "")

                       }
                   }

                   // The playing flag of every row is re-derived from the view model's current
                   // event id, even when the tapped row was already playing.
                   for (item in adapter.data) {
                       item.isCurrentPlay = item.id == viewModel?.accompanyEventEntity?.value?.id
                   }
                   adapter.notifyDataSetChanged()
               }
               R.id._sl_event_contant -> { //解锁单个
                   // When limitDiscountFlag is "1", the limited price replaces the normal one. For
                   // example, consumeNumber 50 with limitConsumeNumber 30 gives a price of 30, and
                   // a balance of 40 then passes the check. Both fields are asserted non-null.
                   var price = (data.consumeNumber!!)
                   if(data.limitDiscountFlag == "1"){
                       price = (data.limitConsumeNumber!!)
                   }
                   val wall = mWall
                   if (wall != null) {
                       if(wall.heartSourceNumber!! >= price){
                           // The event is unlocked with type 3, and the callback reloads the event
                           // list before tracking the click.
                           viewModel?.unlocal(3,data.id) {
                                viewModel?.getEventList()
                               //通过打点
                              eventTrack("N_LiveIndex","N_LiveIndex.5.1.4.1",
                                   mutableMapOf("accompanyType" to 3, "targetId" to data.id),
                                   "click", "")
                           }
                       }else{
                           // When the balance is too low, the click is tracked and recharge opens.
                           // The cast means the popup must be built with an Activity context.
                           eventTrack("N_LiveIndex","N_LiveIndex.5.1.4.2",
                               mutableMapOf("accompanyType" to 3, "targetId" to data.id),
                               "click", "")
                           startActRecharge(context as Activity)
                       }
                   } else {
                       "未获取您的钱包".showToast()
                   }

               }

          }


       }


       refreshData()


   }
    fun setNewData(newdata: AccompantEventList) {
        this.data = newdata
        initView()
    }
    /**
     * mWall stays null until the wallet flow's first emission.
     */
    var mWall : WalletEntry? = null
    var walljob : Job? = null

    private fun refreshData() {
        viewModel?.apply {
            // 获取钱包余额并显示
            val flow = getChatService().getWallet()
            // The job lives in the view model's scope rather than the popup's, which is why
            // onDismiss must cancel it. Upstream work runs on IO, and errors are logged and
            // handled, so mWall keeps its old value.
            walljob = viewModelScope.launch {
                flow.flowOn(Dispatchers.IO)
                    .catch { e ->
                        e.printStackTrace()
                        LogUtils.e(">>>>>>> Flow error : \n$e")
                        ExceptionHandle.handleException(e)
                    }
                    .collect {
                        try {
                            // Each emission replaces the cached wallet and redraws the balance
                            // text.
                            this@AccompanyEventListPopup.mWall = it
                            this@AccompanyEventListPopup.findViewById<TextView>(R.id.tv_my_star).text = this@AccompanyEventListPopup.mWall?.heartSourceNumber.toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ExceptionHandle.handleException(e)
                        }
                    }
            }
            walljob?.start()
        }
        if (data.packUnlockEventFlag == "1"){
            findViewById<View>(R.id.bottom_btn).visible()
            findViewById<TextView>(R.id.tv_all_lock_price).text = data.unlockAllConsumeNumber.toString()
            findViewById<TextView>(R.id.tv_all_lock_price).setOnClickListener{
                if(!refreshDataDoubleTap.isNotDoubleTap()){
                    return@setOnClickListener
                }
                val wall = mWall
                if (wall != null) {
                   // A null unlockAllConsumeNumber counts as 0, so any non-null balance passes.
                   // The request carries the view model's avatarId and curAccompanySceneId.
                   if(wall.heartSourceNumber!! >= (data.unlockAllConsumeNumber ?: 0)){
                       viewModel?.unlocalAll(3, viewModel!!.avatarId, viewModel!!.curAccompanySceneId) {
                            viewModel?.getEventList()
                       }
                   }else{
                       // A null wallet lets this click do nothing, with no toast, unlike the
                       // single-unlock path.
                       startActRecharge(context as Activity)
                   }
                }

            }
            val  unlockAllDiscountNumber = data.unlockAllDiscountNumber?.toInt() ?: 0
            // The discount tag appears only for a positive saving; zero or null hides it.
            if (unlockAllDiscountNumber > 0){
                findViewById<View>(R.id._sl_zk).visible()
                findViewById<TextView>(R.id.tv_all_lock_discount).text = "立省" + unlockAllDiscountNumber
            } else {
                findViewById<View>(R.id._sl_zk).gone()
            }

        }else{
            // Without pack unlock, both the bottom bar and the discount tag are hidden.
            findViewById<View>(R.id.bottom_btn).gone()
            findViewById<View>(R.id._sl_zk).gone()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Without this cancel, the view-model-scoped job would keep writing to this popup's views
        // after it closes.
        walljob?.cancel()
    }



    override fun getMaxHeight(): Int {
        // The cap is 610 dp converted to pixels; at density 3.0 that gives 1830 px.
        return (610 * BaseApplication.instance!!.resources.displayMetrics.density).toInt()
    }
}
