/*
 * Fills a lazy list with the order details screen: a header, prescription files for prescription
 * orders, prescription items under a count card, then a header and rows for the other items,
 * followed by upload, user, status, note and image sections. OrderDetailsListContent holds every
 * input and emits these items when invoked on a LazyListScope. orderDetailsListContent builds it
 * from the parameter names CompactOrderDetailsSuccessScreen uses and maps each one to the
 * constructor argument of the same meaning.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.ImageBitmap
import com.ixdabex.business.orderdata.kmp.model.network.response.details.FileDetail
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.PdpInputHandler
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import com.ixdabex.business.order.cmp.model.ui.AllUploadingImages
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.ui.component.CategorisedOrderItem
import com.ixdabex.business.order.cmp.ui.component.CategoryCountItem
import com.ixdabex.business.order.cmp.ui.component.CategoryHeaderItem
import com.ixdabex.business.order.cmp.ui.component.productRowItemContent
import com.ixdabex.business.orderdata.kmp.type.OrderState

/**
 * Each invoke recomputes the item split and totals and re-creates the callbacks that all product
 * rows share.
 */
internal class OrderDetailsListContent(
    val orderDetails: OrderDetailsViewData,
    val isEditable: Boolean,
    val showBanner: Boolean,
    val showFooter: Boolean,
    val actions: OrderDetailsActions,
    val isExpanded: Boolean,
    val viewOnMapsClick: () -> Unit,
    val onPrescriptionClick: (FileDetail, Int) -> Unit,
    val onProductClick: (ProductViewData, Boolean) -> Unit,
    val allImagesSummary: AllUploadingImages,
    val onImageUploadPreviewClick: (Boolean, Int) -> Unit,
    val onRetryUpload: () -> Unit,
    val showQrCode: Boolean,
    val theme: ImageBitmap
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            OrderDetailsHeaderContent(
                orderDetails,
                actions,
                isExpanded,
                viewOnMapsClick
            )
        }
        // The prescription files item appears only for prescription orders.
        if (orderDetails.isPrescriptionOrder) {
            scope.item { OrderPrescriptionsItemContent(orderDetails = orderDetails, onFileClick = onPrescriptionClick) }
        }
        val pdpClick = PdpInputHandler(2, actions, onProductClick) as (ProductViewData) -> Unit

        // Sends the product's modified quantity, its original quantity, true and the current order
        // state; the handlers in this package instead send 0 or a caller value, false and null.
        val planChanged: (ProductViewData) -> Unit = { actions.onItemQuantityChanged(it.baseProductData.id, it.modifiedOrderQuantity, it.originalOrderQuantity, true, orderDetails.orderState) }
        val onPicked = ItemSelectionHandler(actions, orderDetails)
        val allItems = orderDetails.itemList

        val currentOrderState = orderDetails.orderState

        // The two filters partition itemList, so each item lands in exactly one list and keeps its
        // original order.
        val prescriptionItems = allItems.filter { it.isPrescriptionItem }
        val nonPrescriptionItems = allItems.filterNot { it.isPrescriptionItem }

        // Null exactly when there are no prescription items, which also skips the count card
        // below.
        val classifiedItemsHeader = allItems.firstOrNull { it.isPrescriptionItem }

        val countClassified = prescriptionItems.size
        val countNonClassified = nonPrescriptionItems.size
        // A zero modified quantity falls back to the original order quantity
        val totalQtyClassified = prescriptionItems.sumOf { it.modifiedOrderQuantity.takeIf { qty -> qty != 0 } ?: it.originalOrderQuantity }
        // The same fallback for the other items: quantities (modified 0, original 3) and (modified
        // 2, original 5) total 3 + 2 = 5.
        val totalQtyNonClassified = nonPrescriptionItems.sumOf { it.modifiedOrderQuantity.takeIf { qty -> qty != 0 } ?: it.originalOrderQuantity }

        // The count card appears only when at least one prescription item exists.
        if (classifiedItemsHeader != null) {
            scope.item {

                CategoryCountItem(
                    quantity = countClassified,
                    total = totalQtyClassified
                )(this)
            }
        }

        prescriptionItems.forEach { item ->
            scope.item {
                CategorisedOrderItem(
                    item,
                    currentOrderState,
                    isEditable,
                    onPicked,
                    pdpClick,
                    planChanged,
                    showBanner
                )(this)
            }
        }

        // Emitted even when nonPrescriptionItems is empty; it receives the first prescription
        // item, or null when there is none.
        scope.item {
            CategoryHeaderItem(
                products = nonPrescriptionItems,
                product = classifiedItemsHeader,
                mode = countNonClassified,
                total = totalQtyNonClassified
            )(this)
        }

        nonPrescriptionItems.forEach { item ->
            scope.item {

                productRowItemContent(
                    item,
                    currentOrderState,
                    isEditable,
                    onPicked,
                    pdpClick,
                    planChanged,
                    showBanner
                )(this)
            }
        }
        // The upload section is skipped while the order is CREATED, ACCEPTED or PACKING and shown
        // in every other state.
        if (currentOrderState !in listOf(
                OrderState.CREATED,
                OrderState.ACCEPTED,
                OrderState.PACKING
            )
        ) {
            scope.item {

                CompactOrderDetailsContent(
                    orderDetails = orderDetails,
                    uiState = allImagesSummary,
                    actions = actions,
                    onSelectionChange = onImageUploadPreviewClick,
                    onRetry = onRetryUpload,
                    isEnabled = showQrCode
                )(this)
            }
        }

        // User details appear only when showFooter is true.
        if (showFooter) {
            scope.item { UserDetailsSection(orderDetails, actions) }
        }
        // Status, note and image sections always close the list in this order.
        scope.item { OrderStatusSection(orderDetails) }
        scope.item { OrderNoteSection(orderDetails) }
        scope.item { CompactOrderDetailsItemContent(theme)(this) }
    }
}

/** The list content under the names CompactOrderDetailsSuccessScreen gives its arguments. */
internal fun orderDetailsListContent(
    orderDetailsData: OrderDetailsViewData,
    isEditable: Boolean,
    showFooter: Boolean,
    showBanner: Boolean,
    isExpanded: Boolean,
    actions: OrderDetailsActions,
    viewOnMapsClick: () -> Unit,
    onPrescriptionItemClick: (FileDetail, Int) -> Unit,
    onProductEditQuantityDataClick: (ProductViewData, Boolean) -> Unit,
    uploadingImages: AllUploadingImages,
    onImageUploadPreviewClick: (Boolean, Int) -> Unit,
    onRetryUpload: () -> Unit,
    showQrCode: Boolean,
    orderIdQrCodeImage: ImageBitmap,
) = OrderDetailsListContent(
    orderDetailsData, isEditable, showBanner, showFooter, actions, isExpanded, viewOnMapsClick, onPrescriptionItemClick,
    onProductEditQuantityDataClick, uploadingImages, onImageUploadPreviewClick, onRetryUpload, showQrCode, orderIdQrCodeImage,
)
