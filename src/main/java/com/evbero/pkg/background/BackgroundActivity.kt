/*
 * Lets the user pick a chat background for one avatar from a three-column grid of cards and save
 * it. The "avatar" extra goes to the view model, each resume reloads the list into the adapter,
 * and a tap moves selectPosition, which the adapter reads back to draw the highlight. Confirm
 * sends the chosen card's image ids to updataBg; when bgLiveData reports true, "success" is posted
 * on "bg_update" and the screen closes.
 */
package com.evbero.pkg.background

import android.os.Bundle
import android.util.TypedValue

import androidx.recyclerview.widget.GridLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.activity.BaseVmActivity
import com.evbero.chat.pkg.databinding.ActivityBackgroundBinding
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.util.showToast
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.beltebex.router.Router

import unnamed.Bus

@Router(router = "chat/background")
class BackgroundActivity : BaseVmActivity<ActivityBackgroundBinding, BackgroundViewModel>() {

    private val backgroundCardAdapter:BackgroundCardAdapter by lazy {
        BackgroundCardAdapter()
    }

    companion object{
        /**
         * Shared by all instances and replaced in init, so each new screen gets fresh throttles.
         */
        private var clickTapCheck: DoubleTapCheck?=null
        private var  itemClickTapCheck: DoubleTapCheck? = null
    }

    init {
        clickTapCheck = DoubleTapCheck()
        itemClickTapCheck = DoubleTapCheck()
    }

    /**
     * Index of the highlighted card in the adapter's data, or -1 while nothing is chosen; the
     * adapter compares against it in convert.
     */
    var selectPosition = -1
    override fun ActivityBackgroundBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf(bgIvClose, tvTitle), bgIvClose)
        //添加分隔设置
        val divider =
            DividerBuilder(mContext).asSpace().size(10, TypedValue.COMPLEX_UNIT_DIP)
                .showFirstDivider().showSideDividers().showLastDivider().build()

        val boxCardRecycler = mDatabind.boxCardRecycler
        divider.addTo(boxCardRecycler)
        // 0 is treated as missing, both when the extra is absent and when it is zero.
        val intExtra = intent.getLongExtra("avatar", 0)
        "角色信息获取出错".takeIf { intExtra==0.toLong() }?.run {
            showToast()
            finish()
        }
        mViewModel.avatarId = intExtra
        bgTvConfirm.setOnClickListener {
            if (!clickTapCheck!!.isNotDoubleTap()) return@setOnClickListener
            // With no selection the tap does nothing, and a card lacking either image id is
            // ignored without feedback.
            if (selectPosition != -1) {
                val item = backgroundCardAdapter.data[selectPosition]
                val smallImageId = item.smallImageResource?.id?.toLong()  ?: return@setOnClickListener
                val confirmImageId = item.screenImageResource?.id?.toLong()  ?: return@setOnClickListener
                mViewModel.updataBg(confirmImageId, smallImageId)
            }
        }

        boxCardRecycler.layoutManager = GridLayoutManager(mContext, 3)
        boxCardRecycler.adapter = backgroundCardAdapter
        backgroundCardAdapter.setOnItemClickListener { adapter, _, position ->
            if (!itemClickTapCheck!!.isNotDoubleTap()) return@setOnItemClickListener
            // Rebinds the old and new positions so their highlight changes; e.g. moving from 2 to
            // 5 redraws both, while tapping 5 again redraws nothing.
            val pre = selectPosition
            if (pre != position) {
                adapter.notifyItemChanged(pre)
                adapter.notifyItemChanged(position)
            }
            // On the first pick selectPosition is still -1, so the tapped card is redrawn here as
            // well.
            if (selectPosition == -1) {
                adapter.notifyItemChanged(position)
            }
            selectPosition = position
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the grid is fetched again after returning from another screen.
        mViewModel.getAllBg()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.bgLiveData.observe(this) {
            if (it) {
                Bus.observe<String>("bg_update").post("success")
                finish()
            }
        }
        mViewModel.imageLiveData.observe(this) {
            it?.avatarImages?.let { list ->
                backgroundCardAdapter.setNewInstance(list)
            }
        }
    }

    override fun ImmersionBar.initImmersionBar() {
        barColor(android.R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .titleBarMarginTop(mDatabind.bgTvConfirm)
            .navigationBarDarkIcon(true)
            .navigationBarColor(android.R.color.white)
            .init()
    }
}
