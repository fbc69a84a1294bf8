/*
 * Wraps a single mutable Boolean named registeredFlag.
 */
package com.evbero.login.pkg.entity

data class CheckLoginData(var registeredFlag: Boolean)
