/*
 * Wraps a nullable list of nested Category values, each with a nullable id and name.
 */
package com.garrevan.mall.pkg.entity

data class MallCategoryListEntity(
    val categoryList: List<Category>?
) {
    data class Category(
        val categoryId: Long?,
        val categoryName: String?
    )
}
