/*
 * Stateless view model used by the phone-change and verification-code screens.
 */
package com.evbero.mine.pkg.accountsafe

import com.evbero.base.viewmodel.BaseViewModel

class PhoneChangeViewModel: BaseViewModel() {
}
