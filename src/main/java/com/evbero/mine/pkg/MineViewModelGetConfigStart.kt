/*
 * Shows the given BaseViewModel's loading dialog when showLoading is true; its FlowCollector
 * receiver lets it be called from an onStart block of a UserSystemConfigEntity flow.
 */
package com.evbero.mine.pkg

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.mine.export.entity.UserSystemConfigEntity
import kotlinx.coroutines.flow.FlowCollector

fun FlowCollector<UserSystemConfigEntity>.showLoadingOnStart(showLoading: Boolean, viewModel: BaseViewModel){
    if (showLoading) {
        //在开始请求数据之前，调用UI弹窗
        viewModel.loadingChange.showDialog.postValue("loading...")
    }
}
