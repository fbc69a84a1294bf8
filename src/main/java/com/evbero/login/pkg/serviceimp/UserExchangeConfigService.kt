/*
 * Reads and writes the exchange config number by passing both calls to MvvmCacheUtil, so the value
 * is stored wherever that cache keeps it.
 */
package com.evbero.login.pkg.serviceimp

import com.evbero.common.utils.MvvmCacheUtil
import com.evbero.login.export.callback.IUserExchangeConfigService

class UserExchangeConfigService : IUserExchangeConfigService {
    override fun getExchamgeConfig(): Int {
        return MvvmCacheUtil.getexchangeConfig()
    }

    override fun setExchangeConfig(number: Int) {
        MvvmCacheUtil.setexchangeConfig(number)
    }

}
