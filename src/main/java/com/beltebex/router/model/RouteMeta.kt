package com.beltebex.router.model

/**
 * 一条路由：路径、类型和目标类
 */
class RouteMeta(
    val type: RouteType,
    val destination: Class<*>,
    val path: String
)
