/*
 * Enum of two brow states, each built with an integer code.
 */
package com.evbero.common.enum_

enum class BrowState(value:Int) {
    STANDER(0),
    BIG(1)
}
