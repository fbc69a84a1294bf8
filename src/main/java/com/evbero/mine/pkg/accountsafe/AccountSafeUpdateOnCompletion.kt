/*
 * Hides the loading dialog at update flow end, only when showLoading was set.
 */
package com.evbero.mine.pkg.accountsafe

import com.evbero.base.viewmodel.BaseViewModel

fun accountSafeUpdateOnCompletion(showLoading: Boolean,viewModel: BaseViewModel) {
    if (showLoading) {
        viewModel.loadingChange.dismissDialog.postValue(false)
    }
}
