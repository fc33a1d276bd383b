/*
 * Serializable CategoryItem with a nullable count and no subCategories list, so nesting stops one
 * level below CatalogCategoryViewData.
 */
package com.ixdabex.business.catalog.cmp.model.ui.categorytree

import kotlinx.serialization.Serializable

@Serializable
data class CatalogSubCategoryViewData(
    override val id: String,
    override val name: String,
    override val imageUrl: String?,
    val count: Int?
) : CategoryItem
