/*
 * Returns the stored access token from MvvmUserUtil, or an empty string when it is null.
 */
package com.evbero.login.pkg.serviceimp

import com.evbero.login.export.callback.IUserTokenService
import com.evbero.login.pkg.utils.MvvmUserUtil

class UserTokenService : IUserTokenService {
    override fun getToken(): String {
        return MvvmUserUtil.getAccessToken() ?: ""
    }
}
