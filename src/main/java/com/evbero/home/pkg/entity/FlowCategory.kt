/*
 * Wraps the nullable list of home flow categories in one object.
 */
package com.evbero.home.pkg.entity

data class FlowCategory(val categories: List<HomeFlowCategory>?)
