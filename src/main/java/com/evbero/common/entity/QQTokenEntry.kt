package com.evbero.common.entity

/**
 * {"ret":0,"openid":"<openid>",
 * "access_token":"<access_token>"}
 * QQ授权登录 获取openId、access_token
 */
data class QQTokenEntry(val ret: Int, val openid: String, val access_token: String)
