/*
 * Names the intent extra and argument key that hold an order-status tab index.
 */
package com.garrevan.mall.pkg.order

const val ORDER_STATE = "order_state"
