/*
 * Holds the super category list and maps network category data into sub category view data.
 * SubCategoryMapper.toSubCategories turns each child SuperSubCategoryData into a
 * CatalogSubCategoryViewData, so the returned list is never empty.
 */
package com.ixdabex.business.catalog.cmp.model.ui.categorytree

import com.ixdabex.business.catalog.cmp.model.network.categorytree.SuperSubCategoryData
import com.ixdabex.business.framework.base.kmp.util.ImageType
import com.ixdabex.business.framework.base.kmp.util.ImageUrlUtil

data class SuperCategoryTreeViewData(
    val superCategoryList: List<CatalogSuperCategoryViewData>,
) {

    object SubCategoryMapper {

        fun toSubCategories(
            superCategory: SuperSubCategoryData,
            superSubCategories: List<SuperSubCategoryData>,
        ): List<CatalogSubCategoryViewData> {
            // Without sub categories, the super category itself is shown as the only entry.
            val subCategories = superSubCategories.map {
                // The image URL is built from the child's id with ITEM_LIST_MEDIUM, and count is
                // fixed at 0 rather than read from the data.
                CatalogSubCategoryViewData(
                    id = it.id,
                    imageUrl = ImageUrlUtil.buildImageUrl(it.id, ImageType.ITEM_LIST_MEDIUM),
                    name = it.name,
                    count = 0,
                )
            }.takeIf { it.isNotEmpty() } ?: listOf(
                CatalogSubCategoryViewData(
                    id = superCategory.id,
                    imageUrl = ImageUrlUtil.buildImageUrl(superCategory.id, ImageType.ITEM_LIST_MEDIUM),
                    name = superCategory.name,
                    count = 0,
                ),
            )
            // For example, two children give two entries, while an empty child list gives one
            // entry with the parent's id and name.
            return subCategories
        }
    }
}
