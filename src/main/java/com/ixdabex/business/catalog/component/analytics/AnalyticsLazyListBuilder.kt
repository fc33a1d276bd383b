/*
 * Dispatches one untyped callback by kind. Kind 0 writes page, product unit and listing ids into
 * an analytics builder. Kind 1 adds category rows to a lazy list. Every other kind adds in-store
 * search batch rows. The slots data, extra and callback are read differently for each kind, so the
 * kind fixed at construction decides both the receiver type expected and how each slot is cast. If
 * the types do not match, invoke fails with ClassCastException.
 */
package com.ixdabex.business.catalog.component.analytics

import androidx.compose.foundation.lazy.LazyListScope
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogCategoryViewData
import com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct.PrimarySubCategoryItemContent
import com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct.SuperCategoryIndexedItem
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreSearchBatchContentTypeLambda
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreSearchBatchItemContent
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreSearchBatchNoContentType

class AnalyticsLazyListBuilder(
    val data: Any?,
    val extra: Any?,
    val callback: Any?,
    val kind: Int
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?) {
        // Any kind other than 0 or 1, including negative values, takes the search-results branch.
        when (kind) {
            0 -> {
                // In this branch data, extra and callback all hold nullable strings, cast in that
                // order to the page, unit and listing keys.
                val builder = receiver as AnalyticsInfoBuilder
                builder.putString(StringAnalyticsConstants.pageId, data as String?)
                builder.putString(StringAnalyticsConstants.productUnitId, extra as String?)
                builder.putString(StringAnalyticsConstants.productListingId, callback as String?)
            }

            1 -> {
                // Lists the sub-categories of the selected category, if any
                val scope = receiver as LazyListScope
                // A null category or a null subCategories list adds no items, and an empty list
                // gives count 0.
                val subs = (data as CatalogCategoryViewData?)?.subCategories
                if (subs != null) {
                    // key is null, so Compose keys each row by its position. The casts of extra
                    // and callback sit inside itemContent, so they run only when a row is
                    // composed, not when invoke is called.
                    scope.items(
                        count = subs.size,
                        key = null,
                        contentType = SuperCategoryIndexedItem({ null }, subs),
                        itemContent = {
                            PrimarySubCategoryItemContent(
                                subs,
                                extra as SelectProductCategoryViewModel,
                                callback as SelectProductCategoryAdaptiveScreenActions
                            )(this, it)
                        }
                    )
                }
            }

            else -> {
                val scope = receiver as LazyListScope
                // data must be a non-null List; a null value makes this cast throw before any
                // items are added.
                val searchResults = data as List<*>
                // Row count equals the list size, and each row index is resolved against the same
                // searchResults by both the content-type lambda and the item content.
                scope.items(
                    count = searchResults.size,
                    key = null,
                    contentType = InStoreSearchBatchContentTypeLambda(InStoreSearchBatchNoContentType, searchResults),
                    itemContent = {
                        InStoreSearchBatchItemContent(
                            searchResults,
                            extra as (Any?) -> Unit,
                            callback as (Any?) -> Unit
                        )(this, it)
                    }
                )
            }
        }
    }
}
