/*
 * Bundles everything the order details UI shows into one immutable value: identity, state,
 * delivery type, items, bill, cancellation, prescription files, uploaded images, timer and
 * instructions. Being a data class, it gets equality and copy for free.
 */
package com.ixdabex.business.order.cmp.model.ui.orderdetails

import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.order.cmp.model.ui.OrderTimerViewData
import com.ixdabex.business.orderdata.kmp.model.details.OrderCancellationData
import com.ixdabex.business.orderdata.kmp.model.details.OrderUploadedImagesData
import com.ixdabex.business.orderdata.kmp.model.network.response.details.FileDetail
import com.ixdabex.business.orderdata.kmp.type.OrderDeliveryType
import com.ixdabex.business.orderdata.kmp.type.OrderState

/**
 * Only deliveryFulfilmentId, hideBottomCta and arePrescriptionsExpired have defaults (null, false,
 * false), so every other property must be passed on construction. Nullable ones such as
 * promisedDeliveryTime or orderTimerData may be absent.
 */
data class OrderDetailsViewData(
    val orderId: String,
    val orderState: OrderState,
    val deliveryType: OrderDeliveryType,
    val fulfilmentId: String,
    val deliveryFulfilmentId: String? = null,
    val orderVersion: Int,
    val placedAt: Long,
    val orderDetailsInfoCardData: OrderDetailsInfoCardViewData,
    val itemList: List<ProductViewData>,
    val orderBillDetails: BillDetailsViewData,
    val orderCancellationData: OrderCancellationData?,
    val promisedDeliveryTime: Long?,
    val analyticsData: OrderDetailsAnalyticsData,
    val hideBottomCta: Boolean = false,
    val isPrescriptionOrder: Boolean,
    val oldPrescriptionUrls: List<FileDetail>,
    val prescriptionItemIds: List<String>,
    val showLogisticsPlacementConfirmation: Boolean,
    val uploadedImages: List<OrderUploadedImagesData>,
    val orderTimerData: OrderTimerViewData?,
    val instructions: String?,
    val arePrescriptionsExpired: Boolean = false,
    val finalPrescriptionUrls: List<FileDetail>,
    val sellerInvoiceNo: String?,
) {
    /**
     * The empty companion gives OrderDetailsViewData.Companion as a receiver for extension
     * functions.
     */
    companion object
}
