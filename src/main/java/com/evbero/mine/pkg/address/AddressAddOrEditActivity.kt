/*
 * Hosts the add/edit address form bound to AddressAddOrEditViewModel. The address passed through
 * startActAddressAddOrEdit, or null for a new one, is handed to the view model, whose setter fills
 * the form. Tapping the district row asks the view model for the district tree. Each
 * districtsLiveData emission opens a SelectDistrictPopup, whose result goes back through
 * setSelectedDistrict. When a save succeeds, the screen closes and posts "event_address_refresh"
 * so the address list reloads.
 */
package com.evbero.mine.pkg.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.evbero.base.BaseApplication
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.mine.export.entity.AddressEntity
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.address.popup.SelectDistrictPopup
import com.evbero.mine.pkg.databinding.ActivityAddressAddOrEditBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

class AddressAddOrEditActivity : BaseVmActivity<ActivityAddressAddOrEditBinding, AddressAddOrEditViewModel>() {
    override fun ActivityAddressAddOrEditBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf(mDatabind.frameLayout), mineIvClose)
        //获取传递过来的地址信息实体
        mViewModel.addressEntity = intent.getSerializableExtra(ADDRESS_ENTITY) as? AddressEntity//有可能为null
        setVm(mViewModel)
        mineFlSelectDistrict.setOnClickListener {//选择地区
            if (!districtDoubleTapCheck.isNotDoubleTap()) return@setOnClickListener
            // The view model may answer from its cached tree without a request; either way the
            // popup opens from the observer below.
            mViewModel.getAddressList()
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.run {
            districtsLiveData.observe(this@AddressAddOrEditActivity) {
                XPopup.Builder(mContext)
                    .navigationBarColor(ContextCompat.getColor(BaseApplication.getInstance()!!, R.color.common_black))
                    .asCustom(SelectDistrictPopup(mContext, it.first, it.second) { selectedDistrictEntity ->
                        mViewModel.setSelectedDistrict(selectedDistrictEntity.toMutableList())
                    })
                    .show()
            }
            //设置地址操作完成以后，结束该页面
            addressSaveStatusLiveData.observe(this@AddressAddOrEditActivity) {
                finish()//关闭编辑的界面
                // AddressActivity's observer on this key ignores the value, so the 0 carries no
                // meaning.
                LiveEventBus.get("event_address_refresh", Int::class.javaObjectType).post(0)
            }
        }
    }

    companion object {
        private val districtDoubleTapCheck = DoubleTapCheck()
    }
}

/**
 * @param address 传递过来的地址信息实体，可以为 null
 */
fun startActAddressAddOrEdit(context: Context, address: AddressEntity? = null) {
    val intent = Intent(context, AddressAddOrEditActivity::class.java)
    if (context !is Activity) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    // A null address is passed as a null extra, so the cast in initView yields null and the screen
    // opens in add mode.
    intent.putExtra(ADDRESS_ENTITY, address)
    context.startActivity(intent)
}

private const val ADDRESS_ENTITY = "address_entity"
