/*
 * Function object that builds a new LoginRepository on each call.
 */
package com.evbero.login.pkg.login

import com.evbero.login.pkg.repository.LoginRepository

internal object LoginRepositoryInitializer : () -> LoginRepository {
    override fun invoke(): LoginRepository = LoginRepository()
}
