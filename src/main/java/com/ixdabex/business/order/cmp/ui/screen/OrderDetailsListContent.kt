package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.B1
import com.ixdabex.business.catalog.cmp.actions.CatalogRenderAction
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.PdpInputHandler
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import com.ixdabex.business.order.cmp.model.ui.AllUploadingImages
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.orderdata.kmp.type.OrderState

/**
 * Expects to be passed as the content block of a lazy list; each call adds every row again, in a
 * fixed top-to-bottom order.
 */
internal class OrderDetailsListContent(
    val orderDetails: OrderDetailsViewData,
    val isEditable: Boolean,
    val showBanner: Boolean,
    val showFooter: Boolean,
    val actions: OrderDetailsActions,
    val isReadOnly: Boolean,
    val onClick: () -> Unit,
    val onPrescriptionClick: (String, String) -> Unit,
    val onProductClick: (ProductViewData, Int) -> Unit,
    val allImagesSummary: AllUploadingImages,
    val onConfirm: (String, String) -> Unit,
    val onDismiss: () -> Unit,
    val showDialog: Boolean,
    val theme: B1
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            OrderDetailsHeaderContent(
                orderDetails,
                actions,
                isReadOnly,
                onClick
            )
        }
        if (orderDetails.isPrescriptionOrder) {
            // Shown only for prescription orders, directly under the header.
            scope.item { CompactOrderDetailsItemContent2(orderDetails = orderDetails, onClick = onPrescriptionClick) }
        }
        // These handlers are built once per call and shared by every item row of both groups.
        val pdpClick = PdpInputHandler(2, actions, onProductClick)

        val planChanged = CatalogRenderAction(1, actions, orderDetails)
        val onPicked = ItemSelectionHandler(actions, orderDetails)
        val allItems = orderDetails.itemList

        val currentOrderState = orderDetails.orderState

        val prescriptionItems = allItems.filter { it.isPrescriptionItem }
        val nonPrescriptionItems = allItems.filterNot { it.isPrescriptionItem }

        // Non-null exactly when prescriptionItems is non-empty; it also decides whether the count
        // row is shown.
        val classifiedItemsHeader = allItems.firstOrNull { it.isPrescriptionItem }

        val countClassified = prescriptionItems.size
        val countNonClassified = nonPrescriptionItems.size
        // A zero modified quantity falls back to the original order quantity
        val totalQtyClassified = prescriptionItems.sumOf { it.modifiedOrderQuantity.takeIf { qty -> qty != 0 } ?: it.originalOrderQuantity }
        // Example: items with modified 0/original 3 and modified 2/original 5 give a total of 3 +
        // 2 = 5.
        val totalQtyNonClassified = nonPrescriptionItems.sumOf { it.modifiedOrderQuantity.takeIf { qty -> qty != 0 } ?: it.originalOrderQuantity }

        // With no prescription items, no count row is emitted for the classified group.
        if (classifiedItemsHeader != null) {
            scope.item {

                CategoryCountItem(
                    countClassified = countClassified,
                    totalQtyClassified = totalQtyClassified
                )
            }
        }

        prescriptionItems.forEach { item ->
            scope.item {
                CategorisedOrderItem(
                    item = item,
                    currentOrderState = currentOrderState,
                    isEditable = isEditable,
                    onPicked = onPicked,
                    pdpClick = pdpClick,
                    planChanged = planChanged,
                    showBanner = showBanner
                )
            }
        }

        // Unlike the classified count row, this header is always emitted, even when
        // nonPrescriptionItems is empty.
        scope.item {
            CategoryHeaderItem(
                flagGatePassed = nonPrescriptionItems,
                classifiedItemsHeader = classifiedItemsHeader,
                countNonClassified = countNonClassified,
                totalQtyNonClassified = totalQtyNonClassified
            )
        }

        nonPrescriptionItems.forEach { item ->
            scope.item {

                PrescriptionClassifiedItemContent(
                    item = item,
                    currentOrderState = currentOrderState,
                    isEditable = isEditable,
                    onPicked = onPicked,
                    pdpClick = pdpClick,
                    planChanged = planChanged,
                    showBanner = showBanner
                )
            }
        }
        // The compact details row appears for every order state except these three.
        if (currentOrderState !in listOf(
                OrderState.CREATED,
                OrderState.ACCEPTED,
                OrderState.PACKING
            )
        ) {
            scope.item {

                CompactOrderDetailsContent(
                    orderDetails = orderDetails,
                    summary = allImagesSummary,
                    actions = actions,
                    onConfirm = onConfirm,
                    onDismiss = onDismiss,
                    showDialog = showDialog
                )
            }
        }

        // The remaining rows follow the item groups; only the first depends on showFooter.
        if (showFooter) {
            scope.item { CompactOrderHeaderItem(actions, orderDetails) }
        }
        scope.item { CompactOrderStatusItem(orderDetails) }
        scope.item { CompactOrderNoteItem(orderDetails) }
        scope.item { CompactOrderDetailsItemContent(theme) }
    }
}
