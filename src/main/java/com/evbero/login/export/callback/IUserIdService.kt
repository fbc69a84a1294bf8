package com.evbero.login.export.callback

/**
 * @Description 根据不同的用户,返回不同的数据
 */
interface IUserIdService {

    /**
     * @Description 返回UserId
     */
    fun getUserId(): String

}
