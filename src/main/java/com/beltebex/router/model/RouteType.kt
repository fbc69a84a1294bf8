package com.beltebex.router.model

/**
 * 路由目标类型，只有 ACTIVITY 会被打开
 */
enum class RouteType {
    ACTIVITY,
    UNKNOWN
}
