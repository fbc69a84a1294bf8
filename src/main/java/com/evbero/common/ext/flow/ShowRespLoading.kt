/*
 * Posts a loading-dialog message to the view model only when showLoading is true.
 */
package com.evbero.common.ext.flow

import com.evbero.base.viewmodel.BaseViewModel

internal suspend fun showRespLoading(showLoading:Boolean,viewModel: BaseViewModel){
    if (showLoading)
        viewModel.loadingChange.showDialog.postValue("loading...")
}
