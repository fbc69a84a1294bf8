/*
 * Holds the shared route table that the routing functions look up.
 */
package com.beltebex.router

import com.beltebex.router.model.RouteMeta

/**
 * 这里存放所有路由相关的信息
 */
class Warehouse {

    companion object {
        // 保存所有路由信息
        val routes = HashMap<String, RouteMeta>()
    }

}
