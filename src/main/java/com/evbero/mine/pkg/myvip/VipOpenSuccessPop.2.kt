package com.evbero.mine.pkg.myvip

import android.content.Context
import com.evbero.mine.pkg.myvip.tobevip.ToBeVipViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * Description: <支付成功的页面><br>
 */
fun showVipOpenSuccessPop(
    context: Context,
    viewModel: ToBeVipViewModel,
    xPopupCallback: XPopupCallback,
    award: String?,
    vipTypeName: String?
) {
    // Back press cannot close this popup, but a tap outside can. It is destroyed on dismiss, so
    // every call builds a new VipOpenSuccessPop.
    val vipOpenSuccessPop = VipOpenSuccessPop(context, viewModel, award, vipTypeName)
    XPopup.Builder(context)
        .dismissOnBackPressed(false)
        .dismissOnTouchOutside(true)
        .isDestroyOnDismiss(true)
        .autoDismiss(false)
        .hasShadowBg(false)
        .setPopupCallback(xPopupCallback)
        .asCustom(
            vipOpenSuccessPop
        )
        .show()
}
