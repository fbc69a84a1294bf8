/*
 * Adapter row data holding the banner operation entries, which may be null.
 */
package com.evbero.home.pkg.adapter

import com.evbero.home.pkg.entity.HomeOperationEntity

data class HomeBannerData(val banners : List<HomeOperationEntity.Operation>?)
