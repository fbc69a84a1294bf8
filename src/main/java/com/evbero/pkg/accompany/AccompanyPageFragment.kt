/*
 * Shows one page of companion recordings in a list and gates playback behind an unlock. The host
 * passes a contentsEntry in the arguments, and initView fills the adapter from it. initView also
 * copies the wallet from AccompanyActivity into the view model. Tapping an unlocked item opens
 * AccompanyPlayActivity at once. Tapping a locked one shows a HeartValuePopup that either calls
 * unlockAvatarCompanion or opens recharge, depending on the wallet balance, and the player opens
 * only when the unlock request maps to true.
 */
package com.evbero.pkg.accompany

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.evbero.base.BaseApplication
import com.evbero.base.vmlist.BaseListFragment
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.box.export.callback.startActRecharge
import com.evbero.chat.pkg.R
import com.evbero.chat.pkg.databinding.FragmentAccompanyPageBinding
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.common.utils.commonHandleException
import com.evbero.pkg.ChatRepository
import com.evbero.pkg.entity.avatarCompanion
import com.evbero.pkg.entity.contentsEntry
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AccompanyPageFragment
    : BaseListFragment<FragmentAccompanyPageBinding, AccompangPageViewModel, avatarCompanion>() {

    // Lazy, so getAdapter, initView and the click handler all share one adapter instance.
    private val accompanyAdapter by lazy { AccompanyAdapter() }

    override fun layoutManager(): LinearLayoutManager {
        return LinearLayoutManager(context)
    }

    override fun getAdapter(): AccompanyAdapter {
        return accompanyAdapter
    }

    override fun recyclerView(): RecyclerView {
        return mDatabind.rcAccompanypage
    }

    companion object {

        /**
         * The three checks live in the companion object, so every instance of this fragment shares
         * the same double-tap state.
         */
        private val itemClickCheck = DoubleTapCheck()

        private val unlockCheck = DoubleTapCheck()

        private val rechargeCheck = DoubleTapCheck()

        fun newInstance(data: Bundle): AccompanyPageFragment {
            val fragment = AccompanyPageFragment()
            fragment.arguments = data
            return fragment
        }
    }

    val chatRepository: ChatRepository by lazy { ChatRepository() }

    override fun FragmentAccompanyPageBinding.initView(savedInstanceState: Bundle?) {
        val ctx = requireContext()

        DividerBuilder(ctx).asSpace().size(10, 1).showFirstDivider()
            .showSideDividers().showLastDivider().build().addTo(mDatabind.rcAccompanypage)

        (activity as? AccompanyActivity)?.let {
            // The wallet is set only when the host is an AccompanyActivity. If it stays null, the
            // let below skips the popup and tapping a locked item does nothing.
            mViewModel.wallet = it.getWallet()
        }

        // The arguments must hold a contentsEntry under "data". Because the cast is non-nullable,
        // a missing or different value throws here.
        val arrays = arguments?.get("data") as contentsEntry

        //设置空页面
        val tv = TextView(context)
        tv.text = "暂无内容,敬请期待"
        tv.gravity = Gravity.CENTER
        tv.setTextColor(resources.getColor(R.color.ps_color_99_black))
        tv.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER
        }
        // The empty view is shown only while the list passed to setList has no items.
        accompanyAdapter.setEmptyView(tv)

        accompanyAdapter.setList(arrays.avatarCompanions)
        accompanyAdapter.setOnItemClickListener { adapter, view, position ->

            if (itemClickCheck.isNotDoubleTap()) {
                // The adapter data is read through the base type, so the type check below is
                // needed before the item's fields can be used.
                val item = adapter.data[position]
                if (item is avatarCompanion) {
                    val data = item
                    if (data.hasUnlock) {
                        Intent(context, AccompanyPlayActivity::class.java).apply {
                            putExtra("data", item)
                            startActivity(this)
                        }
                    } else {

                        mViewModel.wallet?.let { wallet ->

                            val entry = HeartValuePopupEntry()

                            // Both counts must be non-null, or `!!` throws. Equal counts are
                            // enough: a wallet of 5 against a price of 5 takes the unlock path.
                            val has = wallet.candyPaperNumber!! >= data.candyPaperNumber!!

                            if (has) {
                                // The confirm button unlocks the item and goes through
                                // unlockCheck. A fast second tap does not send a second unlock
                                // request.
                                entry.rightClick = View.OnClickListener {
                                    if (unlockCheck.isNotDoubleTap()) {
                                        unlockAvatarCompanion(item)
                                    }
                                }
                                entry.title = "解锁陪伴录音"
                                entry.msg = "是否确认消耗${data.candyPaperNumber}蜜心糖，播放该陪伴录音？"
                                entry.right = "确认"
                            } else {
                                entry.rightClick = View.OnClickListener {
                                    if (rechargeCheck.isNotDoubleTap()) {
                                        startActRecharge(mActivity)
                                    }
                                }
                                entry.title = "蜜心糖不足"
                                entry.msg = "播放需要${data.candyPaperNumber}蜜心糖，当前蜜心糖不足是否立即补充蜜心糖？"
                                entry.right = "补充蜜心糖"
                            }

                            XPopup.Builder(mContext).apply {
                                this.isDestroyOnDismiss(true)
                                this.isViewMode(true)
                                // The popup is 30 dp narrower than the screen. For example, a 1080
                                // px screen at density 3 gives 1080 − 90 = 990 px.
                                this.maxWidth((ScreenUtils.getScreenWidth().toFloat() - BaseApplication.instance!!.resources.displayMetrics.density * 30f).toInt())
                            }.asCustom(HeartValuePopup(mContext, entry)).show()
                        }
                    }
                }
            }
        }
    }

    private fun unlockAvatarCompanion(data: avatarCompanion) {
        // run makes the view model the receiver, so viewModelScope and loadingChange below belong
        // to mViewModel. The request is bound to the view model's lifetime, not the view's.
        mViewModel.run {
            val args = LinkedHashMap<String, Any?>().apply {
                this["id"] = data.id
            }
            viewModelScope.launch {
                // The request is sent as a map with the single key "id".
                chatRepository.unlockAvatarCompanion(args)
                    .mapBaseResp().flowOn(Dispatchers.IO)
                    .onStart {
                        // onStart shows the loading dialog before the request begins.
                        loadingChange.showDialog.postValue("loading...")
                    }
                    .catch {
                        it.printStackTrace()
                        LogUtils.e(">>>>>>> Flow error : \n$it")
                        // catch handles only upstream failures such as network or mapping errors.
                        // Exceptions thrown inside collect go to the try block instead.
                        val ex = ExceptionHandle.handleException(it)
                        commonHandleException(ex)
                    }
                    .onCompletion {
                        // onCompletion runs on both success and failure, so the loading dialog is
                        // always dismissed.
                        loadingChange.dismissDialog.postValue(false)
                    }.collect {
                        try {
                            // A null result counts as failure. Only true opens the player.
                            if (!(it ?: false)) return@collect

                            Intent(context, AccompanyPlayActivity::class.java).apply {
                                putExtra("data", data)
                                startActivity(this)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val ex = ExceptionHandle.handleException(e)
                            commonHandleException(e)
                        }
                    }
            }
        }
    }
}
