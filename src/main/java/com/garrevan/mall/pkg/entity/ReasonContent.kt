/*
 * A selectable reason with an id and a display message.
 */
package com.garrevan.mall.pkg.entity

data class ReasonContent(
    val id: String,
    val message: String,
) {
    /**
     * Makes the backing field transient, so serializers that honor it skip this selection flag.
     */
    @Transient
    var isSelect: Boolean = false
}
