/*
 * Bottom popup that inflates R.layout.xpopup_fettlevalue_new and keeps the FettleEntity passed at
 * construction. onCreate adds no behaviour, so the data is stored but not read here.
 */
package com.evbero.pkg.msg.popup

import android.content.Context

import com.evbero.chat.pkg.R
import com.evbero.pkg.entity.FettleEntity
import com.lxj.xpopup.core.BottomPopupView

/**
 * XPopup的底部弹窗。
 */
class FettleValueBottomPopu : BottomPopupView {

    var data: FettleEntity


    constructor(context: Context, data: FettleEntity) : super(context) {
        this.data = data
    }


    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_fettlevalue_new
    }


    override fun onCreate() {
        super.onCreate()

    }


}
