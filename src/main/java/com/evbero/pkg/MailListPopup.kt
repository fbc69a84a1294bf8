/*
 * Side drawer popup, built on XPopup's DrawerPopupView, that inflates the xpopup_mailllist layout
 * and holds an optional list of AvatartListInfo set by its creator.
 */
package com.evbero.pkg

import android.content.Context
import com.evbero.chat.pkg.R
import com.evbero.pkg.entity.AvatartListInfo
import com.lxj.xpopup.core.DrawerPopupView

class MailListPopup(context: Context) : DrawerPopupView(context) {
    var data: List<AvatartListInfo>? = null
    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_mailllist
    }

    override fun onCreate() {
        super.onCreate()
    }

}
