/*
 * Sets up the screen behind the sales record title: initView sets the title, builds the list,
 * fills it from the view model's purchaseList through PurchaseRecordAdapter, and wires the close
 * button.
 */
package com.evbero.mine.pkg.purchaserecord

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.mine.pkg.databinding.ActivityMinePurchaserecordBinding

class MinePurchaseRecordActivity : BaseVmActivity<ActivityMinePurchaserecordBinding, PurchaseRecordViewMode>() {

    override fun ActivityMinePurchaserecordBinding.initView(savedInstanceState: Bundle?) {

        mDatabind.minePurchaseHead.minePublicTvTitle.text = "销售记录"  //标题

        initRecycleView()   //设置Recycleview

        // initRecycleView must run first because it installs the adapter; without it the safe cast
        // gives null and no data is set.
        val adapter = mDatabind.minePurchaseList.adapter as? PurchaseRecordAdapter //获取适配器
        adapter?.setNewInstance(mViewModel.purchaseList) //设置列表

        // finish runs only when doubleTapCheck says this tap is not a double tap.
        mDatabind.minePurchaseHead.minePublicIvClose.setOnClickListener { if (doubleTapCheck.isNotDoubleTap()){finish()} } //关闭
    }

    //设置Recycleview
    private fun  initRecycleView(){
        mDatabind.minePurchaseList.layoutManager = LinearLayoutManager(this)

        //设置分割线
        DividerBuilder(this)
            .color(Color.TRANSPARENT)
            .size(10,1)
            .showLastDivider()
            .build()
            .addTo(mDatabind.minePurchaseList)

        mDatabind.minePurchaseList.adapter = PurchaseRecordAdapter()
    }

    companion object{
        /**
         * Held in the companion object, so every instance of this activity shares one checker.
         */
        private lateinit var doubleTapCheck: DoubleTapCheck

        init {
            doubleTapCheck = DoubleTapCheck()
        }
    }
}
