package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogCategoryViewData
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData
import com.ixdabex.business.order.cmp.actions.instore.InStoreRefundDialogActions
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnState

/**
 * Chooses one of three callbacks by mode, using two captured values. Mode 0 fills an analytics
 * builder with a page id and an identifier. Mode 1 forwards a subcategory click, together with its
 * parent category, to a handler. Every other mode logs an in-store refund item selection. A null
 * or wrong-typed captured value makes its cast throw.
 */
class CategoryClickAnalytics(
    val mode: Int,
    val firstValue: Any?,
    val secondValue: Any?,
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        when (mode) {
            // Mode 0 writes firstValue as the page id and secondValue as the identifier.
            0 -> (value as AnalyticsInfoBuilder).putString(
                StringAnalyticsConstants.pageId,
                firstValue as String,
            ).run {
                // Inside run, value is already smart-cast to AnalyticsInfoBuilder, so this second
                // put goes to the same builder.
                value.putString(
                    StringAnalyticsConstants.identifier,
                    secondValue as String,
                )
            }

            // The category comes from secondValue, captured at construction. The subcategory is
            // the clicked value.
            1 -> {
                (firstValue as (CatalogCategoryViewData, CatalogSubCategoryViewData) -> Unit).invoke(
                    secondValue as CatalogCategoryViewData,
                    value as CatalogSubCategoryViewData,
                )
                Unit
            }

            else -> {
                ((firstValue as InStoreRefundDialogActions)
                    .logItemSelection as (String, InStoreReturnState) -> Unit)
                    .invoke(
                        value as String,
                        secondValue as InStoreReturnState,
                    )
                Unit
            }
        }
        // Each branch's result is discarded, so the caller always gets Unit.
        return Unit
    }
}
