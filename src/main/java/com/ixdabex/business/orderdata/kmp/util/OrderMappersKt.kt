package com.ixdabex.business.orderdata.kmp.util

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.framework.base.kmp.util.formatPaiseDefault
import com.ixdabex.business.order.cmp.analytics.OrderIdAlternateAnalytics
import com.ixdabex.business.orderdata.kmp.analytics.OrderSyncAnalytics
import com.ixdabex.business.orderdata.kmp.model.order.OrderData
import com.ixdabex.business.orderdata.kmp.type.OrderDeliveryType
import com.ixdabex.business.tstoresync.kmp.model.TStoreChangeItem
import com.ixdabex.business.tstoresync.kmp.model.order.SellerOrderDeliveryEntity
import com.ixdabex.business.tstoresync.kmp.model.order.SellerOrderEntity
import com.ixdabex.business.tstoresync.kmp.model.paybill.PayBillOrderDetails
import com.ixdabex.business.vault.kmp.entity.OrderEntity
import com.ixdabex.business.vault.kmp.entity.PayBillOrderEntity
import com.ixdabex.business.vault.kmp.model.order.BuyerFulfillmentData
import com.ixdabex.business.vault.kmp.model.order.DeliveryData
import com.ixdabex.business.vault.kmp.model.order.FulfillmentOwnerType
import com.ixdabex.business.vault.kmp.model.order.FulfilmentType
import com.ixdabex.business.vault.kmp.model.order.LocationData
import com.ixdabex.business.vault.kmp.model.order.OrderDBData
import com.ixdabex.business.vault.kmp.model.order.QuotationData

internal fun TStoreChangeItem.toOrderEntity(
    orderSyncAnalytics: OrderSyncAnalytics,
    fcId: String,
    beId: String
): OrderEntity? {
    // An empty view returns null without any analytics event, unlike the insufficient-data case
    // below.
    if (view.isEmpty()) return null

    // Only the first SellerOrderEntity in the view is used; later ones are ignored.
    val sellerOrderEntity = view.filterIsInstance<SellerOrderEntity>().firstOrNull()
    var deliveryEntity = view.filterIsInstance<SellerOrderDeliveryEntity>().firstOrNull {
        it.fulfilmentOwnerType == FulfillmentOwnerType.RETAIL_SERVICE_PROVIDER.toString() &&
            it.orderId == unitId &&
            it.fulfilmentType == FulfilmentType.STORE.toString()
    }
    var tspEntity = view.filterIsInstance<SellerOrderDeliveryEntity>().firstOrNull {
        it.fulfilmentOwnerType == FulfillmentOwnerType.RETAIL_SERVICE_PROVIDER.toString() &&
            it.orderId == unitId &&
            it.fulfilmentType == FulfilmentType.DELIVERY.toString()
    }
    // INTERNAL fulfilments match on order id alone, whatever their fulfilment type.
    val selfEntity = view.filterIsInstance<SellerOrderDeliveryEntity>().firstOrNull {
        it.fulfilmentOwnerType == FulfillmentOwnerType.INTERNAL.toString() &&
            it.orderId == unitId
    }
    val orderState = view.filterIsInstance<SellerOrderEntity>().firstOrNull()?.orderState
    val acceptedAt: Long? = view.filterIsInstance<SellerOrderEntity>()
        .firstOrNull()?.orderAcceptedAt
    // Matches by fulfilment type only, so a delivery fulfilment of any owner type can supply the
    // delivered time.
    val deliveredAt: Long? = view.filterIsInstance<SellerOrderDeliveryEntity>().firstOrNull {
        it.orderId == unitId &&
            it.fulfilmentType == FulfilmentType.DELIVERY.toString()
    }?.orderDeliveredAt
    // Same as deliveredAt, but for the STORE fulfilment's packed time.
    val packedAt: Long? = view.filterIsInstance<SellerOrderDeliveryEntity>().firstOrNull {
        it.orderId == unitId &&
            it.fulfilmentType == FulfilmentType.STORE.toString()
    }?.orderPackedAt
    // Without both a store and a delivery fulfilment, fall back to any retail service provider fulfilment
    if (tspEntity == null || deliveryEntity == null) {
        // When either the store or the delivery fulfilment is missing, deliveryEntity becomes the
        // first retail service provider fulfilment of any type for this order and tspEntity is
        // cleared, so tspFulfillmentState and deliveryFulfilmentId end up null.
        deliveryEntity =
            view.filterIsInstance<SellerOrderDeliveryEntity>().firstOrNull {
                it.fulfilmentOwnerType == FulfillmentOwnerType.RETAIL_SERVICE_PROVIDER.toString() &&
                    it.orderId == unitId
            }
        tspEntity = null
    }

    val deliveryFulfillmentState = deliveryEntity?.fulfilmentState
    val tspFulfillmentState = tspEntity?.fulfilmentState

    // A missing seller order, retail service provider fulfilment or order state drops the change
    // with an INSUFFICIENT_ORDER_DATA event instead of storing a partial order.
    if (sellerOrderEntity == null || deliveryEntity == null || orderState == null) {
        orderSyncAnalytics.tracker.track(
            category = PincodeBusinessAnalyticsCategory.ORDER,
            event = PincodeBusinessAnalyticsEvent.INSUFFICIENT_ORDER_DATA,
            properties = AnalyticsEventFactory.create(
                OrderIdAlternateAnalytics(orderId = unitId)
            )
        )

        return null
    }

    val promisedDeliveryTime = getPromisedDeliveryTime(selfEntity, deliveryEntity, tspEntity)

    return OrderEntity(
        id = unitId,
        fulfilmentCentreId = fcId,
        businessEntityId = beId,
        orderState = orderState,
        fulfillmentState = deliveryFulfillmentState,
        deliveryFulfillmentState = selfEntity?.fulfilmentState,
        updatedAt = updatedAt,
        createdAt = createdAt,
        customerName = sellerOrderEntity.buyerFulfilmentDetails.name,
        data = OrderDBData(
            id = unitId,
            createdAt = createdAt,
            updatedAt = getUpdatedAt(this),
            orderState = orderState,
            orderCreatedAt = sellerOrderEntity.orderConfirmedAt ?: sellerOrderEntity.orderCreatedAt,
            fulfillmentState = deliveryFulfillmentState,
            buyerFulfillmentData = BuyerFulfillmentData(
                phoneNumber = sellerOrderEntity.buyerFulfilmentDetails.phoneNumber,
                address = sellerOrderEntity.buyerFulfilmentDetails.address,
                city = sellerOrderEntity.buyerFulfilmentDetails.city,
                name = sellerOrderEntity.buyerFulfilmentDetails.name,
                locality = sellerOrderEntity.buyerFulfilmentDetails.locality,
                houseNo = sellerOrderEntity.buyerFulfilmentDetails.houseNo,
                location = LocationData(
                    latitude = sellerOrderEntity.buyerFulfilmentDetails.location.latitude,
                    longitude = sellerOrderEntity.buyerFulfilmentDetails.location.longitude
                ),
                orderDeliveredAt = deliveredAt
            ),
            quotationData = QuotationData(
                totalItems = sellerOrderEntity.quotations.totalItems.toInt(),
                totalPrice = sellerOrderEntity.quotations.totalPrice
            ),
            tspFulfillmentState = tspFulfillmentState,
            fulfilmentId = deliveryEntity.fulfilmentId,
            orderVersion = sellerOrderEntity.orderVersion,
            deliveryType = if (selfEntity != null) OrderDeliveryType.THIRD_PARTY.toString()
            else OrderDeliveryType.SELF.toString(),
            deliveryData = DeliveryData(
                pickupCode = selfEntity?.pickupVerificationOtp,
                dropCode = selfEntity?.rtoVerificationOtp,
                deliveryAgentName = selfEntity?.deliveryAgentName,
                deliveryAgentMobileNumber = selfEntity?.deliveryAgentPhoneNumber,
                promisedDeliveryTime = promisedDeliveryTime
            ),
            deliveryFulfillmentState = selfEntity?.fulfilmentState,
            deliveryFulfilmentId = tspEntity?.fulfilmentId,
            prescriptionRequired = sellerOrderEntity.prescriptionRequired,
            orderAcceptedAt = acceptedAt,
            orderPackedAt = packedAt
        ),
        tspFulfillmentState = tspEntity?.fulfilmentState,
        promisedDeliveryTime = promisedDeliveryTime
    )
}

/**
 * Precedence is self, then delivery, then tsp. A present selfEntity wins even when its
 * promisedDeliveryTime is null; the delivery value is used only when non-null.
 */
private fun getPromisedDeliveryTime(
    selfEntity: SellerOrderDeliveryEntity?,
    deliveryEntity: SellerOrderDeliveryEntity,
    tspEntity: SellerOrderDeliveryEntity?
): Long? {
    return when {
        selfEntity != null -> selfEntity.promisedDeliveryTime
        deliveryEntity.promisedDeliveryTime != null -> deliveryEntity.promisedDeliveryTime
        tspEntity != null -> tspEntity.promisedDeliveryTime
        else -> null
    }
}

/**
 * Takes the latest updatedAt among the seller order and delivery entities, so a change to any of
 * them advances the order. Other view types count as 0. For example, entities at 100 and 250 give
 * 250. Only an empty view falls back to the item's own updatedAt.
 */
private fun getUpdatedAt(item: TStoreChangeItem): Long {
    return item.view.maxOfOrNull {
        when (it) {
            is SellerOrderEntity -> it.updatedAt
            is SellerOrderDeliveryEntity -> it.updatedAt
            else -> 0L
        }
    } ?: item.updatedAt
}

/**
 * An unknown or null deliveryType string maps to SELF, and a null prescriptionRequired maps to
 * false, so OrderData never carries nulls for these two fields.
 */
fun OrderDBData.toOrderData(): OrderData {

    return OrderData(
        id = id,
        createdAt = createdAt,
        updatedAt = updatedAt,
        orderState = orderState,
        orderCreatedAt = orderCreatedAt,
        fulfillmentState = fulfillmentState,
        tspFulfillmentState = tspFulfillmentState,
        quotationData = quotationData,
        buyerFulfillmentData = buyerFulfillmentData,
        resolvedOrderState = OrderStateMapper.resolveOrderState(
            orderState,
            fulfillmentState,
            deliveryFulfillmentState,
            tspFulfillmentState
        ).toString(),
        fulfilmentId = fulfilmentId,
        orderVersion = orderVersion,
        deliveryType = OrderDeliveryType.entries.firstOrNull { it.toString() == deliveryType }
            ?: OrderDeliveryType.SELF,
        deliveryData = deliveryData,
        deliveryFulfilmentState = deliveryFulfillmentState,
        deliveryFulfilmentId = deliveryFulfilmentId,
        prescriptionRequired = prescriptionRequired ?: false,
        orderAcceptedAt = orderAcceptedAt,
        orderPackedAt = orderPackedAt
    )
}

/**
 * Only COMPLETED or CONSUMER_CANCELLED orders with a non-null orderId are stored. Any other state,
 * a missing orderId or no PayBillOrderDetails in the view yields null.
 */
internal fun TStoreChangeItem.toPayBillOrderEntity(
    fcId: String,
    beId: String
): PayBillOrderEntity? {
    view.filterIsInstance<PayBillOrderDetails>().firstOrNull()?.let { orderDetails ->
        val state = orderDetails.state
        if (state == "COMPLETED" || state == "CONSUMER_CANCELLED") {
            orderDetails.orderId?.let {

                return PayBillOrderEntity(
                    id = it,
                    fulfilmentCentreId = fcId,
                    businessEntityId = beId,
                    orderState = orderDetails.state ?: "",
                    updatedAt = updatedAt,
                    totalAmount = (orderDetails.totalAmount ?: 0).formatPaiseDefault(4, false),
                    refundedAmount = (orderDetails.originalQuotation?.totalPrice
                        ?: 0).formatPaiseDefault(4, true)
                )
            }
        }
    }
    // Reached when nothing above returned, that is, for any state other than the two handled ones.
    return null
}
