/*
 * Captures UserInfo as a type token through a MoshiHelper.TypeToken subclass.
 */
package com.evbero.login.pkg.login

import com.evbero.common.utils.MoshiHelper
import com.evbero.login.pkg.entity.UserInfo

class UserInfoTypeToken : MoshiHelper.TypeToken<UserInfo>()
