/*
 * Shows the tracking list for one shipment, whose id arrives as the "id" extra. initView binds the
 * view model and click handler, and assigning logisticsId there makes the view model fetch. The
 * base list activity then fills the recycler view through OrderLogisticsAdapter.
 */
package com.garrevan.mall.pkg.logistics

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.garrevan.mall.pkg.databinding.ActivityLogisticsBinding
import com.garrevan.mall.pkg.entity.LogisticsContent
import com.evbero.base.vmlist.BaseListActivity
import com.evbero.common.ext.util.showMessage
import com.beltebex.router.Router

@Router(router = "mall/logistics/info")
class LogisticsActivity : BaseListActivity<ActivityLogisticsBinding, LogisticsViewModel,LogisticsContent>(){



    override fun ActivityLogisticsBinding.initView(savedInstanceState: Bundle?) {
        val binding = this
        binding.titleString = "物流信息"
        setToolBar(arrayOf(mDatabind.clTitleLayout), mDatabind.ivBack)
        binding.viewmodel = mViewModel
        binding.click = ProxyClick()
        mViewModel.logisticsId = intent.getStringExtra("id")
    }

    override fun getAdapter() = OrderLogisticsAdapter()

    override fun recyclerView(): RecyclerView = mDatabind.orderDetailRecyclerview

    inner class ProxyClick {
        fun copyNo() {
            // Copies the waybill number that the view model saved on its last load.
            ClipboardUtils.copyText(mViewModel.logisticsNo)
            showMessage("复制成功")
        }
    }

}
