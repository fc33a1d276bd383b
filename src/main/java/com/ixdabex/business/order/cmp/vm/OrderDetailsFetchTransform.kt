/*
 * Turns one order-details API result into the screen state the view model shows. On success, it
 * reads the current fulfilment centre and several view model fields, then builds the info card,
 * product rows, bill, button flags, timer and instruction text into one OrderDetailsViewData. The
 * caller supplies picked item ids, local quantity edits and final prescription files, which are
 * merged with the server data. An error result gives a loading state. Any other result re-wraps
 * the view model's current success data, or gives an error state if there is none.
 */
package com.ixdabex.business.order.cmp.vm

import com.ixdabex.business.designsystem.component.orderdetails.data.AddressViewData
import com.ixdabex.business.designsystem.component.product.BaseProductData
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.framework.base.kmp.util.DistanceUtil
import com.ixdabex.business.framework.base.kmp.util.formatNullablePaise
import com.ixdabex.business.framework.base.kmp.util.formatPaiseDefault
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.model.domain.OrderDetailsDomainData
import com.ixdabex.business.order.cmp.model.enum_.LogisticsPlacementType
import com.ixdabex.business.order.cmp.model.ui.OrderDetailsState
import com.ixdabex.business.order.cmp.model.ui.OrderTimerType
import com.ixdabex.business.order.cmp.model.ui.orderdetails.BillDetailsViewData
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsAnalyticsData
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsInfoCardViewData
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.util.OrderTimerUtil
import com.ixdabex.business.orderdata.kmp.model.network.response.details.FileDetail
import com.ixdabex.business.orderdata.kmp.type.OrderDeliveryType
import com.ixdabex.business.orderdata.kmp.type.OrderState

/**
 * Holds no state of its own: every fulfilment centre detail, logistics placement type, timer
 * threshold, feature flag and instruction map is read from the passed view model on each call.
 */
internal class OrderDetailsFetchTransform(private val model: BaseOrderDetailsScreenViewModel) {

    /**
     * Only the Success branch uses the three item and prescription arguments, and isSilentRetry is
     * not read in this body. The result is a fresh state object that the caller is expected to
     * publish.
     */
    suspend operator fun invoke(
        it: ApiResult<OrderDetailsDomainData, *>,
        pickedProductIds: Set<String>,
        modifiedOrderQuantities: List<Pair<String, Int>>,
        finalPrescriptionUrls: List<FileDetail>,
        isSilentRetry: Boolean,
    ): OrderDetailsState {
        return when (it) {
            is ApiResult.Success -> {
                // This must run before logisticsType is read below, because it writes
                // model.logisticsPlacementType from the fulfilment centre's current state
                // attribute. The later reads then see the value for this fetch rather than an
                // earlier one.
                val fulfilmentCentreDetails =
                    model.fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails()
                model.logisticsPlacementType =
                    LogisticsPlacementType.fromState(fulfilmentCentreDetails.attributes?.stateForLogisticsPlacement)
                val data = it.data
                // The fulfilment centre's coordinates are the fixed end of both distance figures
                // computed for the buyer further down.
                val location = model.getFulfilmentCentreDetails().address.location

                // These model values are copied once into locals, so every later check in this
                // call uses the same snapshot.
                val hasPendingAction = model.hasPendingAction
                val logisticsType = model.logisticsPlacementType
                val timerThresholds = model.timerThresholds
                val isFeatureEnabled = model.isFeatureEnabled
                // The instruction map is read here and used at the end to turn the first
                // instruction's reason code into display text.
                val instructionMap = model.instructions.value

                val orderData = data.orderDetailsData
                val orderState = orderData.orderState
                val orderDeliveryType = orderData.orderBaseData.deliveryType
                val buyerData = orderData.buyerFulfillmentData

                val promisedDeliveryTime = orderData.orderBaseData.deliveryData?.promisedDeliveryTime
                val acceptedAt = orderData.orderBaseData.acceptedAt
                val packedAt = orderData.orderBaseData.packedAt

                // Pickup OTP until the order is handed over, RTO OTP when it comes back
                val rtoVerificationOtp = when (orderState) {
                    OrderState.READY_TO_SHIP, OrderState.ACCEPTED, OrderState.PACKING -> {
                        orderData.orderBaseData.deliveryData?.pickupVerificationOtp
                    }

                    OrderState.RETURN_TO_ORIGIN -> {
                        orderData.orderBaseData.deliveryData?.rtoVerificationOtp
                    }

                    else -> null
                }

                // The card formats expectedDeliveryEndTime twice, as deliveryTime and as
                // promisedTime, and computes the buyer distance twice, for the address and for the
                // customer data. The distance is null whenever the buyer has no location.
                val infoCard = OrderDetailsInfoCardViewData(
                    customerName = buyerData.name,
                    orderId = orderData.orderId,
                    itemCount = orderData.orderBaseData.quotationData.totalItems,
                    amount = orderData.orderBaseData.quotationData.totalPrice,
                    deliveryTime = DateTimeUtil.formatRelativeDateTimeDefault(
                        orderData?.buyerFulfillmentData?.expectedDeliveryEndTime,
                    ),
                    deliveredTime = DateTimeUtil.formatRelativeDateTimeDefault(orderData?.buyerFulfillmentData?.actualDeliveryEndTime),
                    phoneNumber = buyerData.phoneNumber,
                    orderAddressData = AddressViewData(
                        locationName = orderData.buyerFulfillmentData.locality ?: "",
                        address = orderData.buyerFulfillmentData.displayAddress,
                        distance = buyerData.location?.let { buyerLocation ->
                            DistanceUtil.formatDistanceKm(
                                location.latitude,
                                buyerLocation.latitude,
                                location.longitude,
                                buyerLocation.longitude
                            )
                        },
                        latitude = buyerData.location?.latitude,
                        longitude = buyerData.location?.longitude
                    ),
                    deliveryAgentName = orderData.orderBaseData.deliveryData?.deliveryAgentName,
                    deliveryAgentPhoneNumber = orderData.orderBaseData.deliveryData?.deliveryAgentPhoneNumber,
                    otp = rtoVerificationOtp,
                    deliveryPersonData = when {
                        // This relies on OrderState's declared ordering. It matches third-party
                        // orders from READY_TO_SHIP up to, but not including, DELIVERED, plus
                        // ACCEPTED or PACKING when the placement type is ACCEPTED. Example: a
                        // third-party PACKING order with placement type PACKED gets no delivery
                        // person.
                        orderData.orderBaseData.deliveryType == OrderDeliveryType.THIRD_PARTY &&
                                ((orderState >= OrderState.READY_TO_SHIP && orderState < OrderState.DELIVERED) ||
                                        (orderState == OrderState.ACCEPTED && logisticsType == LogisticsPlacementType.ACCEPTED) ||
                                        (orderState == OrderState.PACKING && logisticsType == LogisticsPlacementType.ACCEPTED)) -> {
                            OrderDetailsInfoCardViewData.DeliveryPersonUIData(
                                name = orderData.orderBaseData.deliveryData?.deliveryAgentName,
                                phone = orderData.orderBaseData.deliveryData?.deliveryAgentPhoneNumber,
                            )
                        }

                        else -> null
                    },
                    deliveryData = OrderDetailsInfoCardViewData.DeliveryUIData(
                        deliveryType = orderData.orderBaseData.deliveryType,
                        promisedTime = DateTimeUtil.formatRelativeDateTimeDefault(
                            orderData?.buyerFulfillmentData?.expectedDeliveryEndTime,
                        )
                    ),
                    customerData = OrderDetailsInfoCardViewData.CustomerUIData(
                        name = buyerData.name,
                        phone = buyerData.phoneNumber,
                        address = orderData.buyerFulfillmentData.displayAddress,
                        distance = buyerData.location?.let { buyerLocation ->
                            DistanceUtil.formatDistanceKm(
                                location.latitude,
                                buyerLocation.latitude,
                                location.longitude,
                                buyerLocation.longitude
                            )
                        },
                        latitude = buyerData.location?.latitude,
                        longitude = buyerData.location?.longitude
                    ),
                    packedAt = when (orderState) {
                        // The packed time is shown only from READY_TO_SHIP onward in these three
                        // states. Any other state gets null, even when packedAt is set.
                        OrderState.READY_TO_SHIP,
                        OrderState.SHIPPING,
                        OrderState.DELIVERED -> {
                            DateTimeUtil.formatRelativeDateTimeDefault(orderData.orderBaseData.packedAt)
                        }

                        else -> {
                            null
                        }
                    }
                )

                // Each server item takes its shown quantity from the first local edit with the
                // same item id, if there is one. Example: edit ("a", 2) on item "a" with 5 server
                // units gives modifiedOrderQuantity 2 and modifiedOrderQuantityServer 5. With no
                // edit, both are 5.
                val productViewDataList = orderData.items.map { orderItemData ->
                    val entry = modifiedOrderQuantities.find { (itemId, _) ->
                        itemId == orderItemData.itemId
                    }

                    // The row amount uses the originally ordered units, not the edited or server
                    // quantity. Example: 3 original units at a selling price of 5000 paise formats
                    // 15000 paise. An item counts as a prescription item only when its
                    // prescription list is present and non-empty.
                    ProductViewData(
                        baseProductData = BaseProductData(
                            id = orderItemData.itemId,
                            unitId = orderItemData.unitId.orEmpty(),
                            listingId = orderItemData.listingId.orEmpty(),
                            serviceProviderItemId = orderItemData.serviceProviderItemId,
                            title = orderItemData.name,
                            quantityDisplayText = orderItemData.displayMeasurement,
                            sellingPriceText = formatPaiseDefault(orderItemData.sellingPrice),
                            mrpText = formatPaiseDefault(orderItemData.price),
                            imageUrl = orderItemData.imageUrl,
                            amount = formatPaiseDefault(orderItemData.originalItemUnits * orderItemData.sellingPrice)
                        ),
                        originalOrderQuantity = orderItemData.originalItemUnits,
                        modifiedOrderQuantityServer = orderItemData.itemUnits,
                        modifiedOrderQuantity = entry?.second ?: orderItemData.itemUnits,
                        isItemPicked = pickedProductIds.contains(orderItemData.itemId),
                        isOrderDeclined = orderData.orderState == OrderState.DECLINED,
                        isPrescriptionItem = orderItemData.prescriptions?.isNotEmpty() ?: false
                    )
                }

                // A zero discount becomes null, so no discount line is shown. The other fields go
                // through formatNullablePaise, which takes nullable amounts.
                val billDetailsViewData = BillDetailsViewData(
                    itemTotal = formatNullablePaise(orderData.orderBillingInfo.itemTotal),
                    discounts = orderData.orderBillingInfo.discount
                        ?.takeIf { it != 0 }
                        ?.let { formatPaiseDefault(it) },
                    deliveryFee = formatNullablePaise(orderData.orderBillingInfo.deliveryFee),
                    orderAmount = formatNullablePaise(orderData.orderBillingInfo.orderAmount),
                    tax = formatNullablePaise(orderData.orderBillingInfo.tax),
                    miscCharges = formatNullablePaise(orderData.orderBillingInfo.miscCharges)
                )

                val fulfilmentId = orderData.orderBaseData.fulfilmentId
                val deliveryFulfilmentId = orderData.orderBaseData.deliveryFulfilmentId
                val orderVersion = orderData.orderBaseData.orderVersion
                val createdAt = orderData.orderBaseData.createdAt
                val cancellationData = orderData.cancellationData
                val expectedDeliveryEndTime =
                    orderData.buyerFulfillmentData.expectedDeliveryEndTime
                // Shown only while some items are still neither removed nor picked
                val showLogisticsPlacementButton = if (hasPendingAction) {
                    false
                } else {
                    // These are the ids of items the user has locally edited down to zero.
                    val itemIds =
                        modifiedOrderQuantities.filter { item -> item.second == 0 }
                            .map { item -> item.first }

                    // The filter runs over orderData.items, so each server item counts at most
                    // once, even if it meets several conditions at the same time.
                    val verified =
                        orderData.items.filter { orderItemData ->
                            orderItemData.itemUnits == 0 || itemIds.contains(
                                orderItemData.itemId
                            ) || pickedProductIds.contains(
                                orderItemData.itemId
                            )
                        }

                    // This counts each item once if it is picked, already at 0 or edited to 0, and
                    // compares that with the item count. Example:
                    // with 4 items, 1 picked, 1 already at 0 and 1 edited to 0, 3 items count,
                    // which is not 4, so ACCEPTED shows the button.
                    val allQuantitiesAreZero =
                        verified.size == orderData.items.size

                    // PACKING uses the same per-item check. The button stays visible until
                    // every item is zero, edited to zero or picked.
                    val allItemsWithPositiveQuantityAreVerified =
                        verified.size == orderData.items.size

                    // Only ACCEPTED and PACKING can show the button, and both use the same count
                    // check. CREATED, READY_TO_SHIP and every other state give false.
                    when (orderState) {

                        OrderState.ACCEPTED -> !allQuantitiesAreZero

                        OrderState.PACKING -> !allItemsWithPositiveQuantityAreVerified

                        else -> false
                    }

                }

                // Analytics gets raw amounts rather than the formatted text shown in the bill, and
                // takes the order amount from the quotation total.
                val analyticsData = OrderDetailsAnalyticsData(
                    orderAmount = orderData.orderBaseData.quotationData.totalPrice,
                    deliveryFee = orderData.orderBillingInfo.deliveryFee,
                    discount = orderData.orderBillingInfo.discount
                )
                val isPrescriptionOrder =
                    orderData.prescriptionData.isPrescriptionOrder
                val allPrescriptions = orderData.prescriptionData.allPrescriptions
                val prescriptionItemIds =
                    orderData.prescriptionData.prescriptionItemIds

                // The logistics placement confirmation is needed only for third-party orders:
                // while PACKING with placement type PACKED, or while CREATED with placement type
                // ACCEPTED. Example: a third-party ACCEPTED order gives false.
                val showPlaceAtLmd =
                    orderData.orderBaseData.deliveryType == OrderDeliveryType.THIRD_PARTY &&
                            ((orderState == OrderState.PACKING && logisticsType == LogisticsPlacementType.PACKED) ||
                                    (orderState == OrderState.CREATED && logisticsType == LogisticsPlacementType.ACCEPTED))

                val selfFulfilmentPhotoUrls =
                    orderData.orderUploadedImageData
                // The threshold entry is looked up by the string form of the timer type,
                // PHARMA_ORDER for prescription orders and NORMAL_ORDER otherwise. If the
                // threshold map is null, null is passed and the timer util gets no threshold.
                val timerStateData = OrderTimerUtil.createTimerState(
                    orderState, promisedDeliveryTime, acceptedAt, packedAt, orderDeliveryType,
                    if (orderData.prescriptionData.isPrescriptionOrder) timerThresholds?.get(OrderTimerType.PHARMA_ORDER.toString()) else timerThresholds?.get(OrderTimerType.NORMAL_ORDER.toString()),
                    isFeatureEnabled
                )

                // Only the first instruction's reason code is used. A missing or empty code gives
                // an empty string. Any other code is looked up in the instruction map and gives
                // null when the map has no entry for it.
                val rtoOrCancellationInstruction = orderData.orderBaseData.instructions?.getOrNull(0)?.details?.reasonCode.let { reasonCode ->
                    if (reasonCode.isNullOrEmpty()) "" else instructionMap[reasonCode]
                }

                // promisedDeliveryTime here is the raw expectedDeliveryEndTime, while the info
                // card carries the formatted text. The final prescription files are passed through
                // from the caller unchanged.
                val completeOrderDetails = OrderDetailsViewData(
                    orderId = orderData.orderId,
                    orderState = orderData.orderState,
                    deliveryType = orderDeliveryType,
                    fulfilmentId = fulfilmentId,
                    deliveryFulfilmentId = deliveryFulfilmentId,
                    orderVersion = orderVersion,
                    placedAt = createdAt,
                    orderDetailsInfoCardData = infoCard,
                    itemList = productViewDataList,
                    orderBillDetails = billDetailsViewData,
                    orderCancellationData = cancellationData,
                    promisedDeliveryTime = expectedDeliveryEndTime,
                    analyticsData = analyticsData,
                    isPrescriptionOrder = isPrescriptionOrder,
                    oldPrescriptionUrls = allPrescriptions,
                    prescriptionItemIds = prescriptionItemIds,
                    showLogisticsPlacementConfirmation = showPlaceAtLmd,
                    uploadedImages = selfFulfilmentPhotoUrls,
                    orderTimerData = timerStateData,
                    instructions = rtoOrCancellationInstruction,
                    finalPrescriptionUrls = finalPrescriptionUrls,
                    sellerInvoiceNo = orderData.orderBaseData.sellerInvoiceNo
                )

                // A successful fetch always replaces the state with a new Success holding the
                // freshly built data.
                OrderDetailsState.Success(completeOrderDetails)
            }

            is ApiResult.Error -> {
                // An error result returns the loading state, not an error state.
                OrderDetailsState.Loading
            }

            else -> {
                // For any other result kind, data already on screen is kept by wrapping the
                // current success data in a new Success. If no success state is showing, the
                // result is the error state.
                val currentState = model.uiStateFlow.value
                (currentState as? OrderDetailsState.Success)?.let { successState ->
                    OrderDetailsState.Success(successState.orderDetailsData)
                } ?: OrderDetailsState.Error
            }
        }
    }
}
