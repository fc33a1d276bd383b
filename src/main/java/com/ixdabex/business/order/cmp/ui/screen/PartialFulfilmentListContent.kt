/*
 * Fills a lazy list with the partial fulfilment layout: an optional spacer and order header, a
 * title, then prescription items and other items, each group under a count header and each row
 * followed by a fixed lambda item, and finally a footer. Items are split by isPrescriptionItem,
 * keeping their input order, and the header totals are computed once per invoke. The cancel and
 * reset callbacks, the cancel actions and the new-count lookup are passed unchanged to every row.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.model.ui.partialfulfilment.PartialFulfilmentAction
import com.ixdabex.business.orderdata.kmp.model.network.response.details.FileDetail
import com.ixdabex.business.order.cmp.ui.component.CancelCountHeader
import com.ixdabex.business.order.cmp.ui.component.PrescriptionCategorisedItemCancelItemContent
import com.ixdabex.business.order.cmp.ui.component.PrescriptionCategorisedViewLambdas
import com.ixdabex.business.order.cmp.ui.component.ProductCancelItemContent

/**
 * Acts as the content function of a lazy list builder, which calls invoke with its LazyListScope.
 */
class PartialFulfilmentListContent(
    val showHeader: Boolean,
    val items: List<ProductViewData>,
    val cancelActions: List<PartialFulfilmentAction>,
    val onCancelClick: (ProductViewData) -> Unit,
    val onResetClick: (ProductViewData) -> Unit,
    val onGetNewItemCount: (String) -> Int?,
    val selectable: Boolean,
    val orderDetails: OrderDetailsViewData,
    val onItemAction: (FileDetail, Int) -> Unit,
    val showFooter: Boolean,
    val onRetry: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // With showHeader false, neither the spacer nor the order header is added, but the title
        // still is.
        if (showHeader) {
            scope.item(content = mediumSpacerItem)
            scope.item(
                content = {
                    PartialFulfilmentOrderHeader(orderDetails, onItemAction)
                }
            )
        }
        scope.item(content = outlineTitleItem)
        val items = this.items
        val cancelActions = this.cancelActions
        val onCancelClick = this.onCancelClick
        val onResetClick = this.onResetClick
        val onGetNewItemCount = this.onGetNewItemCount
        // The two filters split items into disjoint lists, so each item lands in exactly one of
        // them.
        val prescriptionItems = items.filter { it.isPrescriptionItem }
        val nonPrescriptionItems = items.filter { it.isPrescriptionItem.not() }
        // First prescription item, or null when there are none; it decides whether the
        // prescription header appears and is also handed to the non-prescription header.
        val prescriptionItem = items.find { it.isPrescriptionItem }
        val prescriptionItemCount = prescriptionItems.size
        val nonPrescriptionItemCount = nonPrescriptionItems.size

        // An item counts with its updated quantity, or with its original quantity when that is zero
        val prescriptionItemQuantity = prescriptionItems.sumOf {
            var count = it.modifiedOrderQuantity
            // The condition reduces to count == 0, so isItemPicked never changes the result.
            // For example, items with (updated 0, quantity 3) and (updated 2, quantity 5) sum to 3
            // + 2 = 5.
            if ((!it.isItemPicked || count == 0) && count == 0) {
                count = it.originalOrderQuantity
            }
            count
        }
        // Same rule as the prescription total: items with (updated 0, original 4) and (updated 1,
        // original 2) give 4 + 1 = 5.
        val nonPrescriptionItemQuantity = nonPrescriptionItems.sumOf {
            var count = it.modifiedOrderQuantity
            if ((!it.isItemPicked || count == 0) && count == 0) {
                count = it.originalOrderQuantity
            }
            count
        }

        if (prescriptionItem != null) {
            scope.item(
                content = {
                    CancelCountHeader(prescriptionItems, prescriptionItem, prescriptionItemCount, prescriptionItemQuantity)
                }
            )
        }
        // The row content is built for each item and invoked directly with the item scope and the
        // current composer.
        prescriptionItems.forEach {
            scope.item(
                content = {
                    PrescriptionCategorisedItemCancelItemContent(
                        it,
                        onCancelClick,
                        onResetClick,
                        cancelActions,
                        onGetNewItemCount,
                        selectable
                    )(this, currentComposer, 0)
                }
            )
            // A fixed item follows every prescription row, including the last one.
            scope.item(content = PrescriptionCategorisedViewLambdas.prescriptionCategorisedViewLambda1)
        }
        // Added even when there are no non-prescription items, in which case both the count and
        // the quantity are 0.
        scope.item(
            content = {
                CancelCountHeader(
                    nonPrescriptionItems,
                    prescriptionItem,
                    nonPrescriptionItemCount,
                    nonPrescriptionItemQuantity
                )
            }
        )

        nonPrescriptionItems.forEach {
            scope.item(
                content = {
                    ProductCancelItemContent(
                        it,
                        onCancelClick,
                        onResetClick,
                        cancelActions,
                        onGetNewItemCount,
                        selectable
                    )
                }
            )
            // Every non-prescription row is likewise followed by its own fixed item.
            scope.item(content = PrescriptionCategorisedViewLambdas.prescriptionCategorisedViewLambda2)
        }
        // The footer item is always added; showFooter is handed to it instead of deciding whether
        // it appears.
        scope.item(
            content = {
                PartialFulfilmentFooter(showFooter, onRetry)
            }
        )
    }
}
