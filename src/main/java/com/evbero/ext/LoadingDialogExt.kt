/*
 * Shows one loading popup per activity, created on first use and reused afterwards.
 */
package com.evbero.ext

import com.evbero.base.activity.BaseDataBindingActivity
import com.lxj.xpopup.XPopup

/**
 * 显示页面的加载框（loadingPopup 只创建一次，之后更新文字）
 */
fun BaseDataBindingActivity<*>.showLoadingExt(message: String = "请求网络中...") {
    // A finishing activity gets no popup.
    if (isFinishing) return
    val popup = loadingPopup?.apply { setTitle(message) }
        ?: XPopup.Builder(this).dismissOnTouchOutside(false).asLoading(message).also { loadingPopup = it }
    popup.show()
}
