/*
 * Builds confirmation popups on the XPopup library in three styles: a custom HeartValuePopup fed
 * by a CommonDialogEntry, and the library's stock confirm popup bound to either the common_dialog
 * or the popup_common_confirm layout. Each style has a get function that returns the configured
 * popup unshown, and a show function that displays it at once. Every function applies the caller's
 * callBuilder to a fresh XPopup.Builder before the popup is attached.
 */
package com.evbero.common.utils

import android.content.Context
import android.view.View
import com.evbero.common.R
import com.evbero.common.xpop.CommonDialogEntry
import com.evbero.common.xpop.HeartValuePopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

/**
 * Differs from showConfirmXPopup only by not calling show(). Both listener lambdas receive the
 * clicked view and the not-prompt flag, and showNotPrompt and notPromptChangedCall go into the
 * entry unchanged.
 */
fun getConfirmXPopup(
    context: Context,
    content: CharSequence,
    confirmListener: ((view: View, isNotPrompt: Boolean) -> Unit)? = null,
    cancelListener: ((view: View, isNotPrompt: Boolean) -> Unit)? = null,
    confirmBtnText: CharSequence? = "确认",
    cancelBtnText: CharSequence? = "取消",
    title: CharSequence? = null,
    showNotPrompt: Boolean = false,
    notPromptChangedCall: ((Boolean) -> Unit)? = null,
    leftBgFill: Boolean = false,
    rightBgFill: Boolean = true,
    callBuilder: XPopup.Builder.() -> Unit = {},
): BasePopupView {
    // Arguments are positional, and the entry takes the cancel text and listener before the
    // confirm ones, the reverse of this function's parameter order. Any reordering must follow the
    // entry's constructor.
    val popupInfo = CommonDialogEntry(
        content,
        title,
        cancelBtnText,
        confirmBtnText,
        cancelListener,
        confirmListener,
        showNotPrompt,
        notPromptChangedCall,
        leftBgFill, rightBgFill
    )
    // isDestroyOnDismiss(true) runs after apply(callBuilder), so it overrides any destroy setting
    // the caller makes, and the popup is released when dismissed.
    return XPopup.Builder(context)
        .apply(callBuilder).isDestroyOnDismiss(true).asCustom(
            HeartValuePopup(
                context,
                popupInfo
            ) as BasePopupView
        )
}

fun showConfirmXPopup(
    context: Context,
    content: CharSequence,
    confirmListener: ((view: View, isNotPrompt: Boolean) -> Unit)? = null,
    cancelListener: ((view: View, isNotPrompt: Boolean) -> Unit)? = null,
    confirmBtnText: CharSequence? = "确认",
    cancelBtnText: CharSequence? = "取消",
    title: CharSequence? = null,
    showNotPrompt: Boolean = false,
    notPromptChangedCall: ((Boolean) -> Unit)? = null,
    leftBgFill: Boolean = false,
    rightBgFill: Boolean = true,
    callBuilder: XPopup.Builder.() -> Unit = {},
): BasePopupView {
    val popupInfo = CommonDialogEntry(
        content,
        title,
        cancelBtnText,
        confirmBtnText,
        cancelListener,
        confirmListener,
        showNotPrompt,
        notPromptChangedCall,
        leftBgFill, rightBgFill
    )
    // Same build as getConfirmXPopup, then show() is called and its result returned.
    return XPopup.Builder(context).apply(callBuilder).isDestroyOnDismiss(true).asCustom(
        HeartValuePopup(
            context,
            popupInfo
        ) as BasePopupView
    ).show()
}

/**
 * Listeners here are XPopup's own OnConfirmListener and OnCancelListener rather than lambdas, and
 * every text may be null, leaving that label to the library and layout.
 */
fun showConfirmXPopup2(
    context: Context,
    content: CharSequence? = null,
    confirmListener: OnConfirmListener? = null,
    cancelListener: OnCancelListener? = null,
    confirmBtnText: CharSequence? = null,
    cancelBtnText: CharSequence? = null,
    title: CharSequence? = null,
    callBuilder: XPopup.Builder.() -> Unit = {},
    ): BasePopupView {
    // No isDestroyOnDismiss call here, so destroy behaviour stays as callBuilder or the library
    // default sets it. The false argument is asConfirm's hide-cancel flag, so the cancel button
    // stays visible.
    return XPopup.Builder(context).apply(callBuilder)
        .asConfirm(
            title,
            content,
            cancelBtnText,
            confirmBtnText,
            confirmListener,
            cancelListener,
            false,
            R.layout.common_dialog
        ).show()
}

fun getConfirmXPopup2(
    context: Context,
    content: CharSequence? = null,
    confirmListener: OnConfirmListener? = null,
    cancelListener: OnCancelListener? = null,
    confirmBtnText: CharSequence? = null,
    cancelBtnText: CharSequence? = null,
    title: CharSequence? = null,
    callBuilder: XPopup.Builder.() -> Unit = {},
): BasePopupView {
    // The cast only changes the static type; the popup is not shown.
    return XPopup.Builder(context).apply(callBuilder)
        .asConfirm(
            title,
            content,
            cancelBtnText,
            confirmBtnText,
            confirmListener,
            cancelListener,
            false,
            R.layout.common_dialog
        ) as BasePopupView
}

fun getConfirmXPopupIOS(
    context: Context,
    content: CharSequence,
    confirmListener: OnConfirmListener? = null,
    cancelListener: OnCancelListener? = null,
    confirmBtnText: CharSequence? = null,
    cancelBtnText: CharSequence? = null,
    title: CharSequence? = null,
    callBuilder: XPopup.Builder.() -> Unit = {},
    ): BasePopupView {
    // Same call as getConfirmXPopup2 but bound to popup_common_confirm. The ConfirmPopupView
    // result is returned as BasePopupView.
    return XPopup.Builder(context).apply(callBuilder)
        .asConfirm(
            title,
            content,
            cancelBtnText,
            confirmBtnText,
            confirmListener,
            cancelListener,
            false,
            R.layout.popup_common_confirm
        ) as ConfirmPopupView
}


fun showConfirmXPopupIOS(
    context: Context,
    content: CharSequence,
    confirmListener: OnConfirmListener? = null,
    cancelListener: OnCancelListener? = null,
    confirmBtnText: CharSequence? = null,
    cancelBtnText: CharSequence? = null,
    title: CharSequence? = null,
    callBuilder: XPopup.Builder.() -> Unit = {},
    ): BasePopupView {
    // Shows the popup_common_confirm variant immediately.
    return XPopup.Builder(context).apply(callBuilder)
        .asConfirm(
            title,
            content,
            cancelBtnText,
            confirmBtnText,
            confirmListener,
            cancelListener,
            false,
            R.layout.popup_common_confirm
        ).show()
}
