package com.beltebex.router

/**
 * 路由注解：标在页面类上，router 为路由路径（不含参数）
 * LogisticsCenter.init 读取它登记到 Warehouse.routes
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Router(val router: String)
