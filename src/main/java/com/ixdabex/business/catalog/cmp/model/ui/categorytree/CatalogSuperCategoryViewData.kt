/*
 * Serializable view data for a super category, with an optional count and its nested categories.
 */
package com.ixdabex.business.catalog.cmp.model.ui.categorytree

import kotlinx.serialization.Serializable

@Serializable
data class CatalogSuperCategoryViewData(
    override val id: String,
    override val name: String,
    override val imageUrl: String?,
    val count: Int?,
    val categories: List<CatalogCategoryViewData>,
) : CategoryItem
