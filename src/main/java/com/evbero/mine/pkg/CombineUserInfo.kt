package com.evbero.mine.pkg

import com.evbero.login.export.entity.UserInfoEntity
import com.evbero.mine.export.callback.UserVipInfo

// Key 0 holds the user info, key 1 the VIP info
internal fun combineUserInfo(entity: UserInfoEntity?, info: UserVipInfo?): MutableMap<Int, Any?> {
    // Null values stay as entries, so both keys always exist.
    return mutableMapOf(0 to entity, 1 to info)
}
