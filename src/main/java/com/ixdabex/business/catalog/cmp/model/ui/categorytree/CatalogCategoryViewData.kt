/*
 * Serializable category implementing CategoryItem, adding a nullable count and a list of
 * CatalogSubCategoryViewData children.
 */
package com.ixdabex.business.catalog.cmp.model.ui.categorytree

import kotlinx.serialization.Serializable

@Serializable
data class CatalogCategoryViewData(
    override val id: String,
    override val name: String,
    override val imageUrl: String?,
    val count: Int?,
    val subCategories: List<CatalogSubCategoryViewData>
) : CategoryItem
