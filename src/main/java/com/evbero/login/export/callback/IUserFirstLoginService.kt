/*
 * Declares a first-login flag; calling the setter without an argument stores false.
 */
package com.evbero.login.export.callback

interface IUserFirstLoginService {

    fun getFirstLogin(): Boolean


    fun setFirstLogin(firstLogin: Boolean = false)

}
