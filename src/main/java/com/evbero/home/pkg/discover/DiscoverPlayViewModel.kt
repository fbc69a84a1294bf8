/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package com.evbero.home.pkg.discover

import com.evbero.base.viewmodel.BaseViewModel

class DiscoverPlayViewModel : BaseViewModel()
