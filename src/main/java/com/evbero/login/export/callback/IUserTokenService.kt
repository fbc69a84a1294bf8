/*
 * Declares one read-only query that returns a non-null token string.
 */
package com.evbero.login.export.callback

/**
 * 用于返回将要使用在Api调用的用户的TOKEN
 * 本服务只提供只读操作
 */
interface IUserTokenService {

    fun getToken(): String
}
