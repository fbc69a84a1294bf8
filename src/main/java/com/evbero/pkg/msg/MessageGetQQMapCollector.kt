/*
 * Turns each group entity into a pair of its first two chat group numbers and forwards the pair to
 * the wrapped collector. Downstream therefore always receives a pair and never null.
 */
package com.evbero.pkg.msg

import com.evbero.pkg.entity.QQGroupEntity

import kotlinx.coroutines.flow.FlowCollector

class MessageGetQQMapCollector(
    private val thisUnsafeFlow: FlowCollector<Pair<String?, String?>?>
) : FlowCollector<QQGroupEntity?> {
    override suspend fun emit(value: QQGroupEntity?) {
        // Emits the first and second group numbers, or nulls when there are no groups
        thisUnsafeFlow.emit(
            value?.chatGroups.let {
                // A null entity also takes this branch, because value?.chatGroups is then null.
                return@let if (it.isNullOrEmpty()) {
                    Pair(null, null)
                } else {
                    // For example, three groups give (first, second) and a single group gives
                    // (first, null).
                    Pair(
                        value!!.chatGroups!!.first().groupNumber,
                        (
                                if (value.chatGroups!!.size > 1) {
                                    value.chatGroups!![1].groupNumber
                                } else {
                                    null
                                }
                                )
                    )
                }
            }
        )
    }
}
