/*
 * Draw screen for the card pool whose id arrives as the router parameter id. Layout buttons call
 * ProxyClick, which asks DrawCardViewModel for a draw, a prize preview or the pool rules, and
 * results come back through the LiveData observers registered in createObserver. A draw result
 * reloads the wallet, opens the single or ten-draw result screen depending on how many results
 * came back, and posts refresh_own_card for the card list. A low-balance signal opens a popup that
 * leads to recharge.
 */
package com.evbero.box.pkg.drawcard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.activity.BaseVmActivity
import com.evbero.box.export.callback.startActRecharge
import com.evbero.box.pkg.databinding.ActivityBoxDrawCardBinding
import com.evbero.box.pkg.drawcardresult.DrawCardOnceResultActivity
import com.evbero.box.pkg.drawcardresult.DrawCardTenthResultActivity
import com.evbero.common.CommonConstants
import com.evbero.common.ext.util.showMessage
import com.evbero.common.xpop.CommonDialogEntry
import com.evbero.common.xpop.CommonWebBottomPop
import com.evbero.common.xpop.HeartValuePopup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.router.Router
import com.beltebex.router.getRouterString
import com.lxj.xpopup.XPopup

@Router(router = "box/draw/card")
class DrawCardActivity : BaseVmActivity<ActivityBoxDrawCardBinding, DrawCardViewModel>() {

    /**
     * This popup is created once and reused for every preview, so the preview observer can fill it
     * before or while it is showing.
     */
    private val drawCardPreBottomPop by lazy {
        DrawCardPreBottomPop(this@DrawCardActivity)
    }

    override fun ActivityBoxDrawCardBinding.initView(savedInstanceState: Bundle?) {
        viewModel = mViewModel
        click = ProxyClick()
        setToolBar(arrayOf(icBack,drawCardIvName),icBack)
        // lotterId has to be set before any ProxyClick call, because draws and the rules URL read
        // it.
        mViewModel.lotterId = intent.getRouterString("id")
        mViewModel.getUserVirtualWalletInfo()
    }

    override fun ImmersionBar.initImmersionBar() {
        barColor(android.R.color.transparent).statusBarDarkFont(true).navigationBarDarkIcon(true).fitsSystemWindows(false).transparentNavigationBar().init()
    }

    override fun createObserver() {
        super.createObserver()
        //获取转蛋预览列表成功
        mViewModel.lottrePreList.observe(this) {
            drawCardPreBottomPop.data = it
        }

        mViewModel.lotterys.observe(this) {
            // The wallet is reloaded on every emitted draw result, including an empty one.
            mViewModel.getUserVirtualWalletInfo()
            // Example: one result opens DrawCardOnceResultActivity, while two or more open
            // DrawCardTenthResultActivity, each with the whole result object as the data extra; an
            // empty list only shows a message and posts no refresh.
            when(it.list.size){
                1 ->{
                    val context: Context = this@DrawCardActivity
                    val intent = Intent(context, DrawCardOnceResultActivity::class.java)
                    if (context !is Activity) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    intent.putExtra("data",it)
                    context.startActivity(intent)
                    LiveEventBus.get("refresh_own_card", Boolean::class.javaObjectType).post(true)
                }
                0 ->{
                    showMessage("抽奖异常")
                }
                else ->{
                    val context: Context = this@DrawCardActivity
                    val intent = Intent(context, DrawCardTenthResultActivity::class.java)
                    if (context !is Activity) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    intent.putExtra("data",it)
                    context.startActivity(intent)
                    LiveEventBus.get("refresh_own_card", Boolean::class.javaObjectType).post(true)
                }
            }
        }

        // The emitted value is ignored; any emission shows a popup that is destroyed on dismiss,
        // and its right button opens recharge.
        mViewModel.sugarLittle.observe(this) {
            XPopup.Builder(mContext).isDestroyOnDismiss(true)
                .asCustom(HeartValuePopup(mContext,
                    CommonDialogEntry(
                        msg = "当前蜜心糖不足\n是否立即补充蜜心糖?",
                        title = "蜜心糖不足",
                        left = "取消",
                        right = "补充蜜心糖",
                        rightClick = { _,_ ->
                            startActRecharge(this@DrawCardActivity)
                        }
                    )
                )).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return for request code 1008 reloads the wallet; other results are
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1008) {
            mViewModel.getUserVirtualWalletInfo()
        }
    }


    inner class ProxyClick {

        fun drawOnce(){
            // A single draw uses the price at index 0 and drawTenth the price at index 1, so
            // lotteryPrices must hold at least two entries for both buttons to work.
            mViewModel.userLottery(mViewModel.lotterId.toString(),
                mViewModel.lotterDrawDetialObf.get()?.lotteryPrices?.get(0)?.id.toString()
            )
        }
        fun drawTenth(){
            mViewModel.userLottery(mViewModel.lotterId.toString(),
                mViewModel.lotterDrawDetialObf.get()?.lotteryPrices?.get(1)?.id.toString())
        }

        fun buySugarPop(){
            startActRecharge(this@DrawCardActivity)
        }

        fun drawCardPre(){
            // The preview request and the popup opening run together, and the popup's content
            // arrives later through the lottrePreList observer.
            mViewModel.getLotteryPrizePreviewList()
            // isDestroyOnDismiss(false) keeps the lazily created popup reusable across openings.
            XPopup.Builder(this@DrawCardActivity).autoOpenSoftInput(false).isDestroyOnDismiss(false)
                .asCustom(drawCardPreBottomPop)
                .show()
        }

        fun preReguar(){
            val builder = XPopup.Builder(this@DrawCardActivity)
                .autoOpenSoftInput(false)
                .isDestroyOnDismiss(true)
            val pop = CommonWebBottomPop(this@DrawCardActivity.mContext)
            // The rules URL is the shared rule base address with the pool id added as the id query
            // parameter.
            pop.webUrl = CommonConstants.WEB_PRIZE_POOL_RULE+"?id=${mViewModel.lotterId}"
            builder.asCustom(pop)
                .show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the view model's jobSchedule when the screen is destroyed; a null jobSchedule is
        // skipped.
        mViewModel.jobSchedule?.cancel()
    }

}
