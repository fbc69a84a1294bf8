/*
 * Supplies a new OrderRepository on each call through the function-type invoke.
 */
package com.garrevan.mall.pkg.aftersales

import com.garrevan.mall.pkg.repository.OrderRepository

private object OrderRepositoryFactory : () -> OrderRepository {
    override fun invoke(): OrderRepository {
        return OrderRepository()
    }
}
