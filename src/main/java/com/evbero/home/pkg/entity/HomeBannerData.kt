/*
 * Wraps a nullable mutable list of Operation entries used as banners.
 */
package com.evbero.home.pkg.entity

data class HomeBannerData(

    val banners: MutableList<HomeOperationEntity.Operation>?

)
