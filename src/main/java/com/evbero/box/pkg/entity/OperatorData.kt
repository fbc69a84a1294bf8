/*
 * Holds a lottery list, which may be null rather than empty.
 */
package com.evbero.box.pkg.entity

data class OperatorData(val lotteryList: List<Lottery>?)
