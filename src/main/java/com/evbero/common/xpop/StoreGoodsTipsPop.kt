/*
 * An attached popup that shows a fixed tips layout and adds no behaviour.
 */
package com.evbero.common.xpop

import android.content.Context
import com.evbero.common.R
import com.lxj.xpopup.core.AttachPopupView

class StoreGoodsTipsPop(context: Context) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout._common_store_goods_tips_
}
