/*
 * Offers two two-argument callbacks chosen by `kind`. Kind 0 handles a sub-category tap in the
 * global catalog tree. It tracks both ids, then builds a listing page config titled with the
 * sub-category name, with the category name second, filtered to that single sub-category and
 * allowing all product states. It sends that config as JSON in the catalog listing route. The
 * other kind fills a shared array of coroutine contexts, one element per call, using a shared
 * IntRef as the write position.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.model.network.ProductListingsContext
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogCategoryViewData
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData
import com.ixdabex.business.catalog.cmp.model.widget.BrowseProductsPageConfig
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.vm.categoryTree.GlobalItemCategoryTreeViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class GlobalCatalogNavigationAction(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> run {
            val category = p1 as CatalogCategoryViewData
            val subCategory = p2 as CatalogSubCategoryViewData
            val categoryId = category.id
            val subCategoryId = subCategory.id
            val vm = target as GlobalItemCategoryTreeViewModel
            val navController = argument as NavController
            // Tracking runs before the route is built, so the click is recorded even if encoding
            // or navigation throws.
            vm.trackSubcategoryClick(categoryId, subCategoryId)
            val route = CatalogDeepLinkRoute.CatalogListing.catalogListing.buildRoute(
                "GLOBAL_CATALOG_LISTINGS",
                vm.json.encodeToString(
                    BrowseProductsPageConfig.serializer(),
                    BrowseProductsPageConfig(
                        subCategory.name,
                        category.name,
                        ProductListingsContext(listOf(subCategory.id)),
                        allowedProductState = "ALL"
                    )
                )
            )
            navController.navigate(route = route)
        }

        // Stores each context element at the next free index of the array.
        else -> run {
            // p1 is ignored in this branch.
            val element = p2 as CoroutineContext.Element
            // The cursor is post-incremented: with element at 0, the write goes to index 0 and
            // leaves 1 for the next call. The array must have room for every element, or the write
            // throws ArrayIndexOutOfBoundsException.
            val ref = argument as Ref.IntRef
            (target as Array<CoroutineContext>).let { contexts ->
                contexts[ref.element++] = element
            }
        }
    }
}
