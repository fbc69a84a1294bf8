/*
 * Backs the card-draw screen: assigning lotterId loads the lottery detail, which fills the detail
 * and title-background fields and starts a ticker that rotates boxBgUrl through the prize images
 * every ten seconds. Other calls load the prize preview list and the candy-paper count, and run a
 * draw, each through request with a success and an error handler. Results reach the view through
 * observable fields and LiveData. At most one ticker runs at a time, tracked in jobSchedule.
 */
package com.evbero.box.pkg.drawcard

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.box.pkg.entity.LotteryEntity
import com.evbero.box.pkg.entity.LotteryPrizePre
import com.evbero.box.pkg.entity.OperatorDetail
import com.evbero.box.pkg.repository.BoxRepository
import com.evbero.callback.databind.StringObservableField
import com.evbero.common.ext.request
import com.evbero.common.ext.util.showMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * description : 抽卡
 */
class DrawCardViewModel : BaseViewModel() {

    private val boxRepository by lazy { BoxRepository() }

    /**
     * 设置抽卡详情数据
     */
    val lotterDrawDetialObf: ObservableField<OperatorDetail> = ObservableField()

    /**
     * 设置动态背景
     */
    val stringBgUrl: StringObservableField = StringObservableField()
    /**
     * 设置每10秒动态背景图片变化
     */
    val boxBgUrl: StringObservableField = StringObservableField()


    /**
     * 设置奖品预览图片数据
     */
    val lottrePreList: MutableLiveData<List<LotteryPrizePre>> = MutableLiveData()

    /**
     * 设置拥有的糖果纸数量
     */
    val candyPaperNumberObf: StringObservableField = StringObservableField("0")

    /**
     * 抽卡
     */
    val lotterys: MutableLiveData<LotteryEntity> = MutableLiveData()

    /**
     * 提示蜜心糖不足
     */
    val sugarLittle: MutableLiveData<String> = MutableLiveData()


    /**
     * lotterId must be non-null before getLotteryDetail or getLotteryPrizePreviewList runs, since
     * both read it with !!.
     */
    var lotterId: String? = null
        set(value) {
            field = value
            // Every assignment reloads the detail, even when the same id is set again.
            getLotteryDetail()
        }

    /**
     * Holds the running background ticker so a new detail load, or the ticker's own finish, can
     * cancel it.
     */
    var jobSchedule: Job? = null

    /**
     * 抽卡页面的动态背景变动
     */
    fun getLotteryDetail() {
        request(
            { boxRepository.getLotteryDetail(lotterId!!) },
            { detail ->
                lotterDrawDetialObf.set(detail)
                stringBgUrl.set(detail?.nameImageResource?.resourceUrl)
                countDownCoroutines(
                    {
                        // Tick i shows image i mod count: with 3 images, tick 7 shows index 1. An
                        // empty list uses divisor 1, and getOrNull(0) returns null, so the
                        // background becomes null; a null list also yields null.
                        boxBgUrl.set(
                            detail?.lotteryPrizeImages?.getOrNull(
                                it.mod((detail?.lotteryPrizeImages?.size ?: 1).coerceAtLeast(1))
                            )?.imageResource?.resourceUrl
                        )
                    }, {
                        // Runs only after the last tick; a cancelled flow does not call it.
                        jobSchedule?.cancel()
                    }, viewModelScope
                )
            }, {
                showMessage(it.errorMsg)
            },
            false
        )
    }

    /**
     * 10秒间隔的计时
     */
    private fun countDownCoroutines(
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = GlobalScope,
    ) {
        // Cancelling first keeps repeated detail loads from stacking tickers that would all write
        // boxBgUrl.
        jobSchedule?.cancel()
        // Emits ticks 0 through 1000 (1001 in all), the first at once and each followed by a 10
        // 000 ms wait. flowOn(Default) covers only this builder, while onCompletion and onEach run
        // on Main.
        jobSchedule = flow {
            for (i in 0..1000) {
                emit(i)
                delay(1000 * 5 * 2)
            }
        }.flowOn(Dispatchers.Default)
            .onCompletion { if (it == null) onFinish() }
            .onEach { onTick(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }

    /**
     * 获取奖品预览列表
     */
    fun getLotteryPrizePreviewList() {
        request(
            { boxRepository.getLotteryPrizePreviewList(lotterId!!) },
            {
                // A null response sets the list to null for observers.
                lottrePreList.value = it?.lotteryPrizes
            },
            {
                showMessage(it.errorMsg)
            }
        )
    }

    /**
     * 获取拥有的糖果纸数量
     */
    fun getUserVirtualWalletInfo() {
        request(
            { boxRepository.getUserVirtualWalletInfo() },
            {
                // Only a present candyPaperNumber entry updates the count; otherwise the previous
                // value, initially "0", stays.
                it?.get("candyPaperNumber")?.run {
                    candyPaperNumberObf.set(toString())
                }
            },
            {
                showMessage(it.errorMsg)
            }
        )
    }

    /**
     * 抽卡
     */
    fun userLottery(lotteryId: String, lotteryPriceId: String) {
        request(
            {
                boxRepository.userLottery(lotteryId, lotteryPriceId)
            },
            {
                // Each successful draw sets the value again, so observers are notified once per
                // draw.
                lotterys.value = it
            },
            {
                // A substring match on the error text sends the shortage message to sugarLittle
                // instead of showMessage; any other error is shown through showMessage.
                if (it.errorMsg.contains("蜜心糖不足")) {
                    sugarLittle.value = it.errorMsg
                } else {
                    showMessage(it.errorMsg)
                }
            }
        )
    }
}
