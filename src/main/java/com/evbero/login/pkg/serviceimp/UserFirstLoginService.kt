/*
 * Exposes the first-login flag through MvvmUserUtil, reading it with isFirst and storing it with
 * setFirst.
 */
package com.evbero.login.pkg.serviceimp

import com.evbero.login.export.callback.IUserFirstLoginService
import com.evbero.login.pkg.utils.MvvmUserUtil

class UserFirstLoginService : IUserFirstLoginService {
    override fun getFirstLogin(): Boolean {
        return MvvmUserUtil.isFirst()
    }

    override fun setFirstLogin(first: Boolean) {
        MvvmUserUtil.setFirst(first)
    }
}
