/*
 * Returns the list itself if it is a MutableList, otherwise a mutable copy.
 */
package com.evbero.common.ext.flow

object SubscribeListMapper : (List<Any?>) -> MutableList<Any?> {
    override fun invoke(list: List<Any?>): MutableList<Any?> = if (list is MutableList<Any?>) list else list.toMutableList()
}
