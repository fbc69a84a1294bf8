/*
 * Reports whether a user is logged in by asking MvvmUserUtil.isLogin directly.
 */
package com.evbero.login.pkg.serviceimp

import com.evbero.login.export.callback.IUserLoginService
import com.evbero.login.pkg.utils.MvvmUserUtil

class UserLoginService : IUserLoginService {
    override fun getLogin(): Boolean {
        return MvvmUserUtil.isLogin()
    }
}
