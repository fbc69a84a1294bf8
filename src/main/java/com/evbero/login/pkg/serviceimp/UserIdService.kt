/*
 * Returns the stored user id from MvvmUserUtil, or an empty string when none is stored.
 */
package com.evbero.login.pkg.serviceimp

import com.evbero.login.export.callback.IUserIdService
import com.evbero.login.pkg.utils.MvvmUserUtil

class UserIdService : IUserIdService {
    override fun getUserId(): String {
        return MvvmUserUtil.getUserId() ?: ""
    }
}
