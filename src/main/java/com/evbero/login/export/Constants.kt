package com.evbero.login.export

/**
 * @Description 登录 首页路由
 */
const val ROUTER_LOGIN = "user/login"

/**
 * @Description 登出
 */
const val ROUTER_LOGOUT = "user/logout"
