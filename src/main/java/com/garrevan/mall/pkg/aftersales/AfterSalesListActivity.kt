/*
 * Lists the user's after-sales records through the base list activity, using AftersaleslistAdapter
 * and the after_empty layout for an empty list. initView reuses the after-sales screen layout,
 * hides its bottom button and routes taps on child views of each row. One button opens the
 * record's detail screen, and the other cancels or deletes the record according to its label.
 */
package com.garrevan.mall.pkg.aftersales

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.garrevan.mall.pkg.R
import com.garrevan.mall.pkg.databinding.AcitivityAftersalesBinding
import com.garrevan.mall.pkg.entity.AfterSalesEntity
import com.evbero.base.vmlist.BaseListActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.beltebex.router.Router
import com.lxj.xpopup.XPopup

@Router(router = "mall/aftersaleslist")
class AfterSalesListActivity: BaseListActivity<AcitivityAftersalesBinding, AfterSalesListViewModel, AfterSalesEntity>() {
    companion object {
        private val doubleTapCheck = DoubleTapCheck()
    }
    override fun recyclerView(): RecyclerView = mDatabind.rcContent

    override fun AcitivityAftersalesBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf(includedTitle.clTitleLayout), includedTitle.ivBack)
        includedTitle.setTitleString("售后")
        listRefresh()
        loginBtn.visibility = View.GONE
        // Taps pass through the double-tap check shared by every instance, so a quick repeat tap
        // is dropped.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (doubleTapCheck.isNotDoubleTap()) {
                val entity = mAdapter.data[i]
                when(view.id){
                    R.id.item_order_pay_imme->{
                        val context: Context = this@AfterSalesListActivity
                        // Opens AfterSalesActivity with type "售后详情", the branch that loads the
                        // record by this id and offers the customer-service button.
                        val intent = Intent(context, AfterSalesActivity::class.java)
                        if (context !is Activity) {
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        intent.putExtra("type","售后详情")
                        intent.putExtra("id",entity.id)
                        context.startActivity(intent)
                    }
                    R.id.item_order_see_logistics->{
                        if (view is AppCompatButton){
                            // The action follows the button's current label: "取消退款" cancels at
                            // once, "删除记录" asks for confirmation before deleting, and any other
                            // label does nothing.
                            if (view.text == "取消退款")
                                mViewModel.cancleSales(entity.id)
                            if (view.text == "删除记录")
                                XPopup.Builder(mContext).asConfirm("","是否删除该记录"){
                                    mViewModel.delSales(entity.id)
                                }.show()
                        }
                    }
                    else->{}
                }
            }
        }
        mAdapter.setEmptyView(R.layout.after_empty)
    }

    override fun getAdapter() = AftersaleslistAdapter()
}
