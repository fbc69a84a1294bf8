/*
 * Declares a single read-only query that returns the login state.
 */
package com.evbero.login.export.callback

/**
 * 用户登录的服务类型
 */
interface IUserLoginService {

    fun getLogin(): Boolean
}
