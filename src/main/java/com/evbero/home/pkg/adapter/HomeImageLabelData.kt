/*
 * Model for the image-label row. label is null when not supplied.
 */
package com.evbero.home.pkg.adapter

data class HomeImageLabelData(
    val label:String? = null
)
