/*
 * Bottom sheet showing two lists of voice entries for one avatar: a base list whose items and
 * unlock-all button spend the wallet's heartSourceNumber, and a leisure list whose items are
 * unlocked manually. The binding is created in onCreate, and the data and wall setters push values
 * into it, so both must be assigned after creation or their safe calls change nothing. A purchase
 * compares its cost with the balance, then either calls the view model and reloads with
 * getVoiceList, or opens recharge.
 */
package com.evbero.live.pkg.accompany.home.popup

import android.app.Activity
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.evbero.base.BaseApplication
import com.evbero.box.export.callback.startActRecharge
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.eventTrack
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.export.WalletEntry
import com.evbero.ext.utils.loge
import com.evbero.live.pkg.R
import com.evbero.live.pkg.accompany.adaptar.HomeVoiceAdapter
import com.evbero.live.pkg.accompany.adaptar.HomeVoiceIsAdapter
import com.evbero.live.pkg.accompany.entity.UnLockVoiceInfo
import com.evbero.live.pkg.accompany.entity.UnLockVoiceList
import com.evbero.live.pkg.accompany.home.AccompanyHomeViewModel
import com.evbero.live.pkg.databinding.PopupHomeVoiceBinding
import com.lxj.xpopup.core.BottomPopupView

class HomeVoicePopup(
    context:Context,var viewmodel:AccompanyHomeViewModel,var avaid:String
): BottomPopupView(context){

    companion object {
        /**
         * The guards live in the companion object, so each one is shared by every instance of this
         * popup rather than kept per popup.
         */
        private  val unlockAllDoubleTap = DoubleTapCheck()
        private  val unlockItemDoubleTap = DoubleTapCheck()
        private  val manualUnlockDoubleTap = DoubleTapCheck()

    }
    override fun getImplLayoutId(): Int = R.layout.popup_home_voice
    var mBinding:PopupHomeVoiceBinding ?=null
    var data: UnLockVoiceList?=null
        set(value) {
            // Assigning data rebuilds both lists at once, replacing adapters and click listeners
            // each time.
            field = value
            setData()
        }
    var wall : WalletEntry?=null
        set(value) {
            // Click handlers read wall at tap time, so a new balance assigned here applies to the
            // next tap.
            field = value
            setWall()
        }


    private fun setData(){
        data?.baseAccompanyScene?.let {
            baseData->
            mBinding?.baseData=baseData
           val adapter= HomeVoiceAdapter()
            mBinding?.rvItemBase?.layoutManager= LinearLayoutManager(context)
            mBinding?.rvItemBase?.adapter=adapter
            // The takeIf check keeps repeated data assignments from stacking a second divider on
            // the same list.
            mBinding?.rvItemBase?.takeIf { it.itemDecorationCount == 0 }?.let {
                DividerBuilder(context).size(2,1).drawableRes(R.drawable.line_driver).build().addTo(it)
            }
            adapter.setNewInstance(baseData.accompanyVoiceList?.toMutableList())
            mBinding?.unlockAll?.setOnClickListener click@{
                    if (!unlockAllDoubleTap.isNotDoubleTap()) return@click
                    // A missing wallet or a missing unlock-all price silently ignores the tap.
                    val wall = wall?:return@click
                    val requestNumber = baseData.unlockAllConsumeNumber?:return@click

                        // An equal balance is enough, e.g. balance 100 and cost 100 unlocks; the
                        // !! throws if the wallet has no heartSourceNumber.
                        if (wall.heartSourceNumber!! >= requestNumber)  {
                            // The list for the same avatar is requested again only inside the
                            // success callback, and the event is tracked after that request.
                            viewmodel?.unlocalAll(2,avaid) {
                                viewmodel?.getVoiceList(avaid)
                                eventTrack(
                                    "N_LiveIndex", "N_LiveIndex.5.7.1",
                                    mutableMapOf("avatarId" to avaid, "accompanyType" to 2), "click", ""
                                )
                            }

                        }
                    else{
                        // The context must be an Activity, since it is cast to one to open
                        // recharge.
                        eventTrack("N_LiveIndex", "N_LiveIndex.5.7.2", mutableMapOf("avatarId" to avaid, "accompanyType" to 2), "click", "")
                        (context as Activity).startActRecharge()
                    }
            }
            adapter.setOnItemChildClickListener{
                    bAda,view,pos->
                if (!unlockItemDoubleTap.isNotDoubleTap()) return@setOnItemChildClickListener
                when(view.id){
                    R.id._sl_voice_contant->{
                        // With no wallet, item taps do nothing.
                        wall?.let {
                            val item = adapter.data.get(pos) as UnLockVoiceInfo
                            // Cost uses the limited price when limitDiscountFlag is "1", else the
                            // normal price, with null counted as 0; e.g. consumeNumber 50, flag
                            // "1", limitConsumeNumber 30 gives 30.
                            var cost = (item.consumeNumber?:0)
                            if ("1" == item.limitDiscountFlag) cost = item.limitConsumeNumber?:0
                            // A zero cost only logs and stops, so no unlock request is sent.
                            if (cost == 0){
                                "购买所需金额为0".loge()
                                return@let
                            }
                            if ((cost<=(it.heartSourceNumber!!   ))) {
                                // Here the event is tracked before the list is requested again,
                                // the reverse of the unlock-all callback.
                                viewmodel?.unlocal(2,item.id){
                                    eventTrack(
                                        "N_LiveIndex", "N_LiveIndex.5.7.3",
                                        mutableMapOf("targetId" to item.id, "accompanyType" to 2), "click", ""
                                    )
                                    viewmodel?.getVoiceList(avaid)
                                }

                            }
                            else{
                                eventTrack("N_LiveIndex", "N_LiveIndex.5.7.4", mutableMapOf("targetId" to item.id, "accompanyType" to 2), "click", "")
                                (context as Activity).startActRecharge()
                            }
                        }

                    }
                }
            }

        }
        data?.leisureAccompanyScene?.let {
            isdata->
            mBinding?.isdata=isdata
            // Same guard as the base list, so the divider is added once.
            mBinding?.rvItemXx?.takeIf { it.itemDecorationCount == 0 }?.let {
                DividerBuilder(context).size(2,1).drawableRes(R.drawable.line_driver).build().addTo(it)
            }

            val adapter= HomeVoiceIsAdapter()
            // Manual unlock makes no cost check and never reads the wallet; it calls manualUnlocal
            // and then requests the list again.
            adapter.setOnItemChildClickListener{
                bAda,view,pos->
                if (!manualUnlockDoubleTap.isNotDoubleTap()) return@setOnItemChildClickListener
                when(view.id){
                    R.id.sh_lock->{
                        val item = adapter.data.get(pos) as UnLockVoiceInfo
                        viewmodel?.manualUnlocal(2,item.id){
                                viewmodel?.getVoiceList(avaid)
                            }
                    }
                }
            }

            mBinding?.rvItemXx?.layoutManager= LinearLayoutManager(context)
            mBinding?.rvItemXx?.adapter=adapter
            // The list is handed over as it is, whereas the base list is first copied with
            // toMutableList.
            adapter.setNewInstance(isdata.accompanyVoiceList)

        }
    }
    private fun setWall(){
        mBinding?.setWall(wall)
    }

    override fun onCreate() {
        super.onCreate()
        // Binds the already inflated popupImplView; the !! throws if that layout yields no
        // binding.
        mBinding= DataBindingUtil.bind<PopupHomeVoiceBinding>(popupImplView)!!
    }

    override fun getMaxHeight(): Int {
        // Caps the height at 610 dp in pixels, e.g. density 3.0 gives 1830.
        return (BaseApplication.getInstance()!!.resources.displayMetrics.density*610).toInt()
    }


}
