/*
 * The JvmName makes Java callers see this function on OrderPaySuccessPopKt. Since there is no
 * @JvmOverloads, Java callers must pass every argument.
 */
@file:JvmName("OrderPaySuccessPopKt")

package com.evbero.common.xpop

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup

fun showOrderPaySuccessPop(
    context: Context,
    content: CharSequence?,
    showCancelBtn: Boolean? = true,
    showConfirmBtn: Boolean? = true,
    cancelClickCallback: View.OnClickListener?,
    confirmClickCallback: View.OnClickListener?,
    dismissClickCallback: View.OnClickListener?
) {
    val popupView = OrderPaySuccessPop(
        context = context,
        content = content,
        showCancelBtn = showCancelBtn,
        showConfirmBtn = showConfirmBtn,
        cancelClickCallback = cancelClickCallback,
        confirmClickCallback = confirmClickCallback,
        dismissClickCallback = dismissClickCallback
    )
    // Back press and outside taps are disabled and autoDismiss is off, so the popup closes through
    // its own buttons calling dismiss().
    XPopup.Builder(context)
        .dismissOnBackPressed(false)
        .dismissOnTouchOutside(false)
        .autoDismiss(false)
        .asCustom(popupView)
        .show()
}
