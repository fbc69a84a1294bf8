/*
 * Holds the argument key newInstance writes and lazyLoadData reads back.
 */
package com.evbero.home.pkg.flow

const val ORDER_STATE = "order_state"
