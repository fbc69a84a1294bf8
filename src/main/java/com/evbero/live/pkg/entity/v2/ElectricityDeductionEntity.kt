package com.evbero.live.pkg.entity.v2

/**
 * 电费扣除信息
 * @property deductStatus 是否电费用完
 */
data class ElectricityDeductionEntity(val deductStatus: Int?, val number: Int?)
