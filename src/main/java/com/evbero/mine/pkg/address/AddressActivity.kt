/*
 * Shows the user's saved addresses and, depending on the IS_CHOOSE_ADDRESS extra, either returns a
 * tapped address to the caller or opens it for editing. Taps on the toolbar edit label, the add
 * button, rows and row buttons each pass through their own DoubleTapCheck, then act on the adapter
 * or on AddressViewModel (set default, delete after a confirm popup). The list is loaded once in
 * initView and reloaded whenever the "event_address_refresh" key fires on Bus. That key is the one
 * the add/edit screen posts to after a save. Launching goes through startAddress, which writes the
 * flag that initView reads back.
 */
package com.evbero.mine.pkg.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView

import com.evbero.base.BaseApplication
import com.evbero.base.vmlist.BaseListActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.recyclerview.divider.Divider
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.common.recyclerview.divider.Grid
import com.evbero.common.recyclerview.divider.size.SizeProvider
import com.evbero.mine.export.entity.AddressEntity
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.address.adapter.AddressAdapter
import com.evbero.mine.pkg.databinding.ActivityAddressBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.router.Router
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener

import unnamed.Bus

@Router(router = "mine/address")
class AddressActivity : BaseListActivity<ActivityAddressBinding, AddressViewModel, AddressEntity>() {
    /**
     * True only when the caller asked to pick an address. It is read once from the intent in
     * initView and defaults to false when the extra is absent.
     */
    private var isChoose: Boolean = false

    override fun ActivityAddressBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf(frameLayout), mineIvClose)
        isChoose = intent.getBooleanExtra(IS_CHOOSE_ADDRESS, false)
        initRvDivider()
        // The list is not filled until this first refresh; later reloads come from the bus
        // observer in createObserver.
        mViewModel.listRefresh()//主动刷新一次列表数据
        mineTvEdit.setOnClickListener {//编辑
            // isNotDoubleTap returning false means this tap counts as a repeat, so it is dropped.
            if (!editDoubleTapCheck.isNotDoubleTap()) return@setOnClickListener
            (mAdapter as? AddressAdapter)?.run {
                // Only takes effect when the adapter is an AddressAdapter, which getAdapter always
                // returns. Each tap flips the mode, and the label shows the action that leaves the
                // current mode.
                isEdit = !isEdit
                mineTvEdit.text = if (isEdit) "完成" else "管理"
            }
        }
        mineBtnAddAddress.setOnClickListener {//添加地址
            if (!addDoubleTapCheck.isNotDoubleTap()) return@setOnClickListener
            val context: Context = this@AddressActivity
            val addIntent = Intent(context, AddressAddOrEditActivity::class.java)
            if (context !is Activity) {
                addIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // With no address extra, AddressAddOrEditViewModel.addressEntity stays null, so its
            // saveAddress takes the add branch.
            context.startActivity(addIntent)//不传地址即为添加
            eventTrackClick("N_ShopAddress", "N_ShopAddress.1.0")
        }
        //item监听
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!itemDoubleTapCheck.isNotDoubleTap()) return@setOnItemClickListener
            val addressEntity = mAdapter.getItem(position)
            // In choose mode the tapped address is posted on "event_address_checked" and the
            // screen closes. Otherwise the same tap opens the address for editing.
            if (isChoose) {
                eventTrackClick("N_ShopAddress", "N_ShopAddress.1.2", mutableMapOf("addressId" to addressEntity.id))
                LiveEventBus.get("event_address_checked", AddressEntity::class.java).post(addressEntity)
                finish()
            } else startActAddressAddOrEdit(mContext, addressEntity)//编辑已有地址
        }
        //item子控件监听
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (!childDoubleTapCheck.isNotDoubleTap()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.mine_iv_edit -> startActAddressAddOrEdit(mContext, mAdapter.getItem(position))//编辑已有地址
                // The !! requires every listed address to have an id; a null id throws here.
                R.id.mine_tv_def_address -> mViewModel.updateDefaultAddress(mAdapter.getItem(position).id!!)
                R.id.mine_tv_delete -> {//删除地址
                    // Deletion only runs from onConfirm. The item is looked up by position when
                    // the user confirms, not when the popup is built.
                    XPopup.Builder(mContext)
                            .asConfirm(null, "是否删除该地址？", null, null, object : OnConfirmListener {
                                override fun onConfirm() {
                                    mViewModel.deleteAddress(mAdapter.getItem(position).id!!)
                                }
                            }, null, false, com.evbero.common.R.layout.popup_common_confirm)
                            .show()
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // The payload is ignored; any post on this key simply reloads the list.
        Bus.observe<Any>("event_address_refresh", this) {
            listRefresh()//需要主动刷新列表
        }
    }

    /**
     * 设置padding
     */
    private fun initRvDivider() {
        DividerBuilder(mContext)
                .asSpace()
                .showFirstDivider()
                .showSideDividers()
                .sizeProvider(object : SizeProvider {
                    override fun getDividerSize(grid: Grid, divider: Divider, dividerDrawable: Drawable): Int {

                        // Start and end dividers are 16dp converted to pixels, e.g. 16 × density
                        // 3.0 = 48px. A divider with originY 0 gets 10dp only when it is the first
                        // divider and 0 otherwise. Every other divider gets 10dp (20px at density
                        // 2.0).
                        if (divider.isStartDivider || divider.isEndDivider) return (16 * BaseApplication.getInstance()!!.resources.displayMetrics.density).toInt()
                        else {
                            if (divider.originY == 0) {
                                return if (divider.isFirstDivider) {
                                    (10 * BaseApplication.getInstance()!!.resources.displayMetrics.density).toInt()
                                } else 0
                            } else
                                return (10 * BaseApplication.getInstance()!!.resources.displayMetrics.density).toInt()
                        }
                    }
                })
                .build()
                .addTo(mRecyclerView)

    }

    override fun newListData(data: List<AddressEntity>) {
        super.newListData(data)
        // isInvisible keeps the label's space in the layout, so the toolbar does not shift when
        // the list becomes empty.
        mDatabind.mineTvEdit.isInvisible = data.isEmpty()//隐藏后同样会占位
    }

    override fun getAdapter(): AddressAdapter = AddressAdapter()//自定义Adapter

    override fun recyclerView(): RecyclerView = mDatabind.mineRvAddress

    override fun getEmptyViewLayoutId() = R.layout.mine_address_empty

    /**
     * The checkers live in the companion object, so every instance of this screen shares the same
     * four.
     */
    companion object {
        private val editDoubleTapCheck = DoubleTapCheck()
        private val addDoubleTapCheck = DoubleTapCheck()
        private val itemDoubleTapCheck = DoubleTapCheck()
        private val childDoubleTapCheck = DoubleTapCheck()
    }
}

//外部可以直接跳转到此次，通过onActivityResult类似回调，实现选择地址
fun startAddress(context: Context, isChoose: Boolean = false) {
    val intent = Intent(context, AddressActivity::class.java)
    // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
    if (context !is Activity) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    // Read back in initView. When it is false, tapping a row edits the address instead of
    // returning it.
    intent.putExtra(IS_CHOOSE_ADDRESS, isChoose)
    context.startActivity(intent)
}

/**
 * Shared key between startAddress and AddressActivity.initView.
 */
const val IS_CHOOSE_ADDRESS = "is_choose_address"
