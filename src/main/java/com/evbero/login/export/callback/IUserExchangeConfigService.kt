/*
 * Declares an integer exchange setting read by getExchamgeConfig and written by setExchangeConfig.
 */
package com.evbero.login.export.callback

interface IUserExchangeConfigService {
    fun getExchamgeConfig():Int

    fun setExchangeConfig(number:Int)
}
