/*
 * Shows the loading dialog with a fixed text only when showLoading is true; otherwise does
 * nothing.
 */
package com.evbero.common.ext.flow

import com.evbero.base.viewmodel.BaseViewModel

internal fun startLoading(showLoading: Boolean, viewModel: BaseViewModel) {
    if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...")
}
