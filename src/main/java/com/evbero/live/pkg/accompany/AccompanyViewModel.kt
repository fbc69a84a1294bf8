/*
 * Adds nothing to BaseViewModel; all state and behavior come from the base class.
 */
package com.evbero.live.pkg.accompany

import com.evbero.base.viewmodel.BaseViewModel

class AccompanyViewModel : BaseViewModel() {
}
