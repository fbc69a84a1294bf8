/*
 * Row data for the physical goods binder; as a data class, two items with the same name are equal.
 */
package com.evbero.home.pkg.adapter

data class HomeGoodsPhysicalData(val name: String) {
}
