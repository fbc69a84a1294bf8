package com.evbero.home.pkg.adapter

/**
 * 流通中心
 */

data class HomeCirculationCenterData(
    val data: String
)
