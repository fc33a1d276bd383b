/*
 * Loads the category tree for a BaseCategoryTreeViewModel, taking its state from Loading to
 * Success or Error. On success every category becomes view data with image URLs built from its id,
 * and a category with no sub-categories gets itself as its only child. It then sends one
 * page-loaded analytics event, chosen by entity type, carrying category and sub-category counts
 * taken from the raw response rather than from the mapped view data.
 */
package com.ixdabex.business.catalog.cmp.vm.categoryTree

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CategoryCountAnalyticsInfo
import com.ixdabex.business.catalog.component.analytics.CategoryCountsAnalytics
import com.ixdabex.business.catalog.cmp.model.network.type.EntityType
import com.ixdabex.business.catalog.cmp.model.ui.CategoryTreeState
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogCategoryViewData
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CategoryTreeViewData
import com.ixdabex.business.framework.base.kmp.util.ImageType
import com.ixdabex.business.framework.base.kmp.util.ImageUrlUtil.buildImageUrl
import com.ixdabex.business.network.utils.ApiResult

internal suspend fun BaseCategoryTreeViewModel.getCategoryTree() {

    // Set before the suspending repository call, so observers see Loading for as long as the fetch
    // runs.
    mutableState.value = CategoryTreeState.Loading

    val apiResult = repository.getCategoryTreeFor(getCategoryTreeRequest())

    if (apiResult is ApiResult.Success) {
        val response = apiResult.data
        // Null names become empty strings; ids and counts pass through unchanged, and each image
        // URL uses the ITEM_LIST_MEDIUM size.
        val mappedCategories = response.categories.map { category ->
            val subCategoryItems = category.subCategories?.map { subCategory ->
                CatalogSubCategoryViewData(
                    id = subCategory.id,
                    name = subCategory.name ?: "",
                    imageUrl = buildImageUrl(subCategory.id, ImageType.ITEM_LIST_MEDIUM),
                    count = subCategory.count
                )
            }
            // A category without sub-categories is shown as its own single sub-category
            val resolvedSubCategories = if (subCategoryItems.isNullOrEmpty()) {
                // Example: category id 5 with null or empty subCategories yields one child with id
                // 5 and the category's own name, image and count, so every category in the Success
                // state has at least one sub-category.
                listOf(
                    CatalogSubCategoryViewData(
                        id = category.id,
                        name = category.name ?: "",
                        imageUrl = buildImageUrl(category.id, ImageType.ITEM_LIST_MEDIUM),
                        count = category.count
                    )
                )
            } else {
                subCategoryItems
            }
            CatalogCategoryViewData(
                id = category.id,
                name = category.name ?: "",
                imageUrl = buildImageUrl(category.id, ImageType.ITEM_LIST_MEDIUM),
                count = category.count,
                subCategories = resolvedSubCategories
            )
        }
        mutableState.value = CategoryTreeState.Success(
            categoryTreeViewData = CategoryTreeViewData(categoryList = mappedCategories)
        )


        // Counts use the raw response, so synthesized single children are not counted. Example:
        // category A with 3 sub-categories and B with none give categoryCount 2 and
        // subCategoryCount 3, while the UI shows 4 sub-category entries.
        val categoryCount = response.categories.size
        val subCategoryCount =
            response.categories.sumOf { category -> category.subCategories?.size ?: 0 }
        // GLOBAL_ITEM sends the global event with CategoryCountAnalyticsInfo; any other entity
        // type sends the seller event with CategoryCountsAnalytics.
        if (getEntityType() == EntityType.GLOBAL_ITEM) {
            analytics.pdpAnalytics.analyticsManager.track(
                category = PincodeBusinessAnalyticsCategory.CATALOG,
                event = PincodeBusinessAnalyticsEvent.GLOBAL_CATALOG_CATEGORY_TREE_PAGE_LOADED,
                properties = AnalyticsEventFactory.create(
                    CategoryCountAnalyticsInfo(categoryCount, subCategoryCount)
                ),
            )
        }else{
            analytics.pdpAnalytics.analyticsManager.track(
                category = PincodeBusinessAnalyticsCategory.CATALOG,
                event = PincodeBusinessAnalyticsEvent.SELLER_CATALOG_CATEGORY_TREE_PAGE_LOADED,
                properties = AnalyticsEventFactory.create(
                    CategoryCountsAnalytics(categoryCount, subCategoryCount)
                ),
            )
        }

    } else if (apiResult is ApiResult.Error) {
        // The Error state carries no details from the failed result.
        mutableState.value = CategoryTreeState.Error
    }
}
