/*
 * Fetches one order's detail response and flattens its mixed list of views into a single
 * OrderDetailsData, emitting Loading, then either Success or Error(null) on the given collector.
 * The views are split into a seller view, fulfilment views for the unit (store, delivery and
 * internal logistics), item views and an optional cancellation view. Price totals are sums over
 * typed quotation breakup entries. Timestamps and images come from "DELIVERED", "PACKED" and
 * seller state-history entries. Whether an internal logistics view exists decides third-party
 * delivery, which then changes the phone number shown, the delivery times used and the uploaded
 * images kept.
 */
package com.ixdabex.business.orderdata.kmp.impl.provider

import com.ixdabex.business.framework.base.kmp.util.ImageType
import com.ixdabex.business.framework.base.kmp.util.ImageUrlUtil
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.business.orderdata.kmp.impl.ServiceConfig
import com.ixdabex.business.orderdata.kmp.model.MediaFileType
import com.ixdabex.business.orderdata.kmp.model.details.OrderBillingInfo
import com.ixdabex.business.orderdata.kmp.model.details.OrderCancellationActionType
import com.ixdabex.business.orderdata.kmp.model.details.OrderCancellationData
import com.ixdabex.business.orderdata.kmp.model.details.OrderCancellationReason
import com.ixdabex.business.orderdata.kmp.model.details.OrderDetailsData
import com.ixdabex.business.orderdata.kmp.model.details.OrderPrescriptionData
import com.ixdabex.business.orderdata.kmp.model.details.OrderUploadedImagesData
import com.ixdabex.business.orderdata.kmp.model.item.OrderItemData
import com.ixdabex.business.orderdata.kmp.model.network.response.breakup.CGSTPriceBreakup
import com.ixdabex.business.orderdata.kmp.model.network.response.breakup.DeliveryPriceBreakUp
import com.ixdabex.business.orderdata.kmp.model.network.response.breakup.DiscountPriceBreakup
import com.ixdabex.business.orderdata.kmp.model.network.response.breakup.IGSTPriceBreakup
import com.ixdabex.business.orderdata.kmp.model.network.response.breakup.ItemPriceBreakup
import com.ixdabex.business.orderdata.kmp.model.network.response.breakup.MiscPriceBreakup
import com.ixdabex.business.orderdata.kmp.model.network.response.breakup.SGSTPriceBreakup
import com.ixdabex.business.orderdata.kmp.model.network.response.breakup.TaxPriceBreakup
import com.ixdabex.business.orderdata.kmp.model.network.response.details.FileDetail
import com.ixdabex.business.orderdata.kmp.model.network.response.details.OrderCancellationView
import com.ixdabex.business.orderdata.kmp.model.network.response.details.OrderDetailsFulfilmentView
import com.ixdabex.business.orderdata.kmp.model.network.response.details.OrderDetailsItemView
import com.ixdabex.business.orderdata.kmp.model.network.response.details.SellerOrderDetailsView
import com.ixdabex.business.orderdata.kmp.model.order.OrderData
import com.ixdabex.business.orderdata.kmp.type.OrderDeliveryType
import com.ixdabex.business.orderdata.kmp.util.OrderStateMapper
import com.ixdabex.business.vault.kmp.model.order.BuyerFulfillmentData
import com.ixdabex.business.vault.kmp.model.order.DeliveryData
import com.ixdabex.business.vault.kmp.model.order.FulfillmentOwnerType
import com.ixdabex.business.vault.kmp.model.order.FulfilmentType
import com.ixdabex.business.vault.kmp.model.order.LocationData
import com.ixdabex.business.vault.kmp.model.order.QuotationData
import kotlinx.coroutines.flow.FlowCollector

suspend fun emitOrderDetailsFromApi(
    provider: OrderDetailsApiProvider,
    orderId: String,
    collector: FlowCollector<ApiResult<OrderDetailsData?, Nothing>>,
) {
    // Loading goes out before the network call, so collectors see it first even when the call
    // later fails.
    collector.emit(ApiResult.Loading)
    val queryParams = hashMapOf(
        "viewId" to ServiceConfig.orderDetailId(),
        "viewVersion" to ServiceConfig.orderDetailVersion().toString()
    )

    // A null result skips all mapping and goes straight to the Error emission in the else branch.
    val result = safeApiCall(null) {
        fetchOrderDetailsResponse(provider, orderId, queryParams)
    }

    if (result != null) {
        // The seller view supplies order state, quotations, buyer details, prescription flag and
        // the seller state-history timestamps used below.
        val sellerView = result.view
            .find { it is SellerOrderDetailsView } as SellerOrderDetailsView

        // Declared var because the fallback below may replace it with any retail service provider
        // fulfilment for this unit.
        var buyerView = result.view
            .filterIsInstance<OrderDetailsFulfilmentView>()
            .find { it.orderId == result.unitId
                    && it.fulfilmentOwnerType == FulfillmentOwnerType.RETAIL_SERVICE_PROVIDER.toString()
                    && it.fulfilmentType == FulfilmentType.STORE.toString() }

        // Declared var because the fallback below clears it whenever either the store or the
        // delivery view is missing.
        var deliveryView = result.view
            .filterIsInstance<OrderDetailsFulfilmentView>()
            .find { it.orderId == result.unitId
                    && it.fulfilmentOwnerType == FulfillmentOwnerType.RETAIL_SERVICE_PROVIDER.toString()
                    && it.fulfilmentType == FulfilmentType.DELIVERY.toString() }

        // Matches on owner type alone, so any fulfilment type owned by INTERNAL counts; its
        // presence marks the order as third-party delivery.
        val internalLogisticsView = result.view
            .filterIsInstance<OrderDetailsFulfilmentView>()
            .find { it.orderId == result.unitId
                    && it.fulfilmentOwnerType == FulfillmentOwnerType.INTERNAL.toString() }

        val orderDetails = result.view.filterIsInstance<OrderDetailsItemView>()
        val orderCancellationView = result.view.filterIsInstance<OrderCancellationView>().firstOrNull()

        val buyerFulfillmentDetails = sellerView.buyerFulfilmentDetails
        // Only the first quotation is read; any later quotations are ignored.
        val quotation = sellerView.quotations[0]
        val totalPrice = quotation.totalPrice

        // Sums item units rather than prices; for example, item breakups with 2 and 3 units give
        // totalUnits 5.
        val totalUnits = quotation.breakUp
            .filterIsInstance<ItemPriceBreakup>()
            .sumOf { it.itemUnits }

        val deliveryCharges = quotation.breakUp
            .filterIsInstance<DeliveryPriceBreakUp>()
            .sumOf { it.basePrice }

        val discountPrice = quotation.breakUp
            .filterIsInstance<DiscountPriceBreakup>()
            .sumOf { it.basePrice }

        val itemsTotalPrice = quotation.breakUp
            .filterIsInstance<ItemPriceBreakup>()
            .sumOf { it.basePrice }

        val taxPrice = quotation.breakUp
            .filterIsInstance<TaxPriceBreakup>()
            .sumOf { it.basePrice }

        val cgst = quotation.breakUp
            .filterIsInstance<CGSTPriceBreakup>()
            .sumOf { it.basePrice }

        val igst = quotation.breakUp
            .filterIsInstance<IGSTPriceBreakup>()
            .sumOf { it.basePrice }

        val sgst = quotation.breakUp
            .filterIsInstance<SGSTPriceBreakup>()
            .sumOf { it.basePrice }

        val miscCharges = quotation.breakUp
            .filterIsInstance<MiscPriceBreakup>()
            .sumOf { it.basePrice }

        // All four tax breakup kinds are added into one figure; for example, CGST 9 plus SGST 9
        // with no other taxes gives 18.
        val taxes = taxPrice + cgst + igst + sgst
        val orderState = sellerView.orderState

        // Without both a store and a delivery view, use any retail service provider fulfilment as the buyer view
        if (deliveryView == null || buyerView == null) {
            // Without any retail service provider view for the unit, the buyer view stays null.
            buyerView = result.view
                .filterIsInstance<OrderDetailsFulfilmentView>()
                .find { it.orderId == result.unitId
                        && it.fulfilmentOwnerType == FulfillmentOwnerType.RETAIL_SERVICE_PROVIDER.toString() } as OrderDetailsFulfilmentView?
            deliveryView = null
        }

        // These states are read after the fallback, so when it ran the delivery state is always
        // null.
        val buyerFulfilmentState = buyerView?.fulfilmentState
        val deliveryFulfilmentState = deliveryView?.fulfilmentState
        val internalLogisticsFulfilmentState = internalLogisticsView?.fulfilmentState

        // A set, so equal prescription entries from different items are kept only once.
        val prescriptions = mutableSetOf<FileDetail>()
        val orderItemIds: MutableSet<String> = mutableSetOf()

        for (orderDetailsUserInfoItemList in orderDetails) {
            if (orderDetailsUserInfoItemList.prescriptions.isNotEmpty()) {
                // Records only items that carry at least one prescription; these ids feed
                // prescriptionItemIds.
                orderItemIds.add(orderDetailsUserInfoItemList.itemId)
            }

            orderDetailsUserInfoItemList.prescriptions.forEach { prescription ->
                var modifiedPrescription = prescription

                if (prescription.extension == MediaFileType.PDF.extension) {
                    val url = prescription.url
                    if (url != null && prescription.secured != true) {
                        modifiedPrescription = modifiedPrescription.copy(
                            url = url.replace("pimageid://", "")
                        )
                    }
                } else {
                    // Non-PDF prescriptions are turned into a full image URL built from the
                    // stripped id with ITEM_TEMPLATE sizing. Secured entries and entries with a
                    // null URL keep their original URL.
                    val url = prescription.url
                    if (url != null && prescription.secured != true) {
                        val finalUrl = prescription
                            .url
                            ?.replace("pimageid://", "")
                            ?.let {
                                ImageUrlUtil.buildPimageUrl(it, ImageType.ITEM_TEMPLATE)
                            }

                        modifiedPrescription = modifiedPrescription.copy(
                            url = finalUrl.orEmpty()
                        )
                    }
                }

                prescriptions.add(modifiedPrescription)
            }
        }

        // The displayed order state combines the raw order state with the buyer, delivery and
        // internal logistics fulfilment states. After the fallback, the delivery state passed here
        // is null.
        val resolvedOrderState = OrderStateMapper.resolveOrderState(
            orderState = orderState,
            fulfillmentState = buyerFulfilmentState,
            secondFulfillmentState = deliveryFulfilmentState,
            tspFulfillmentState = internalLogisticsFulfilmentState
        )


        // The promised and actual "DELIVERED" end times are read from the buyer view and the
        // delivery view separately, so the buyer value can be preferred with the delivery value as
        // fallback.
        val promisedBuyerDeliveryEndTime = buyerView
            ?.statusHistory
            ?.stateHistoryTracker
            ?.get("DELIVERED")
            ?.promisedEnd
            ?.endTime
        val promisedRetailDeliveryEndTime = deliveryView
            ?.statusHistory
            ?.stateHistoryTracker
            ?.get("DELIVERED")
            ?.promisedEnd
            ?.endTime
        val actualBuyerDeliveryEndTime = buyerView
            ?.statusHistory
            ?.stateHistoryTracker
            ?.get("DELIVERED")
            ?.actualEnd
            ?.endTime
        val actualRetailDeliveryEndTime = deliveryView
            ?.statusHistory
            ?.stateHistoryTracker
            ?.get("DELIVERED")
            ?.actualEnd
            ?.endTime

        // The presence of an internal logistics view is the only test for THIRD_PARTY; every other
        // order is SELF.
        val orderDeliveryType =
            if (internalLogisticsView != null) {
                OrderDeliveryType.THIRD_PARTY
            } else{
                OrderDeliveryType.SELF
            }

        // Each item's image URL is built from its first image, if any. The item keeps its own
        // prescriptions list, not the URL-rewritten copies collected above.
        val mappedOrderItems = orderDetails.map { item ->
            val imageUrl = ImageUrlUtil.buildPimageUrl(item.images?.getOrNull(0), ImageType.ITEM_LIST_MEDIUM)

            OrderItemData(
                itemId = item.itemId,
                unitId = item.unitId,
                listingId = item.listingId,
                serviceProviderItemId = item.serviceProviderItemId,
                name = item.name,
                sellingPrice = item.sellingPrice,
                price = item.price,
                totalPrice = item.totalPrice,
                originalItemUnits = item.originalItemUnits,
                itemUnits = item.itemUnits,
                displayMeasurement = item.displayMeasurement,
                imageUrl = imageUrl,
                prescriptions = item.prescriptions
            )
        }


        // orderAmount is the quotation's own total, not a sum of the other fields, so it need not
        // equal itemTotal plus fees minus discount.
        val billingInfo = OrderBillingInfo(
            itemTotal = itemsTotalPrice,
            deliveryFee = deliveryCharges,
            orderAmount = totalPrice,
            discount = discountPrice,
            tax = taxes,
            miscCharges = miscCharges
        )

        val buyerFulfilment = BuyerFulfillmentData(
            phoneNumber = if (internalLogisticsView == null) buyerFulfillmentDetails?.phoneNumber else null,
            address = buyerFulfillmentDetails?.address,
            city = buyerFulfillmentDetails?.city,
            name = buyerFulfillmentDetails?.name,
            locality = buyerFulfillmentDetails?.locality,
            houseNo = buyerFulfillmentDetails?.houseNo,
            location = LocationData(
                latitude = buyerFulfillmentDetails?.location?.latitude ?: 0.0,
                longitude = buyerFulfillmentDetails?.location?.longitude ?: 0.0
            ),
            expectedDeliveryEndTime = if (internalLogisticsView != null) {
                // For third-party orders, the times come only from the internal logistics view.
                // Otherwise the buyer view's time is used, falling back to the delivery view's.
                internalLogisticsView
                    .statusHistory
                    ?.stateHistoryTracker
                    ?.get("DELIVERED")
                    ?.promisedEnd
                    ?.endTime
            } else {
                promisedBuyerDeliveryEndTime ?: promisedRetailDeliveryEndTime
            },
            actualDeliveryEndTime = if (internalLogisticsView != null) {
                internalLogisticsView
                    .statusHistory
                    ?.stateHistoryTracker
                    ?.get("DELIVERED")
                    ?.actualEnd
                    ?.endTime
            } else {
                actualBuyerDeliveryEndTime ?: actualRetailDeliveryEndTime
            }
        )

        // createdAt prefers the actual end of SERVICE_PROVIDER_CONFIRMED and falls back to
        // orderCreatedAt. updatedAt always equals orderCreatedAt. Missing fulfilment ids and
        // states become empty strings.
        val order = OrderData(
            id = result.unitId,
            createdAt = sellerView
                .statusHistory
                ?.stateHistoryTracker
                ?.get("SERVICE_PROVIDER_CONFIRMED")
                ?.actualEnd
                ?.endTime
                ?: sellerView.orderCreatedAt,
            orderCreatedAt = sellerView.orderCreatedAt,
            orderState = orderState,
            updatedAt = sellerView.orderCreatedAt,
            fulfillmentState = buyerFulfilmentState ?: "",
            tspFulfillmentState = internalLogisticsFulfilmentState,
            quotationData = QuotationData(
                totalItems = totalUnits,
                totalPrice = totalPrice
            ),
            buyerFulfillmentData = BuyerFulfillmentData(),
            orderAppState = resolvedOrderState.name,
            fulfilmentId = buyerView?.fulfilmentId.orEmpty(),
            orderVersion = sellerView.orderVersion,
            deliveryType = orderDeliveryType,
            deliveryData = DeliveryData(
                pickupVerificationOtp = internalLogisticsView?.pickupVerificationOtp,
                rtoVerificationOtp = internalLogisticsView?.rtoVerificationOtp,
                deliveryAgentName = internalLogisticsView?.deliveryAgentName,
                deliveryAgentPhoneNumber = internalLogisticsView?.deliveryAgentPhoneNumber,
                promisedDeliveryTime = if (internalLogisticsView != null) {
                    // Uses the same choice as expectedDeliveryEndTime above: the internal
                    // logistics promise if that view exists, otherwise the buyer promise, then the
                    // delivery promise.
                    internalLogisticsView
                        .statusHistory
                        ?.stateHistoryTracker
                        ?.get("DELIVERED")
                        ?.promisedEnd
                        ?.endTime
                } else {
                    promisedBuyerDeliveryEndTime ?: promisedRetailDeliveryEndTime
                }
            ),
            deliveryFulfillmentState = deliveryFulfilmentState ?: "",
            deliveryFulfilmentId = deliveryView?.fulfilmentId,
            isPrescriptionOrder = sellerView.prescriptionRequired,
            packedAt = buyerView
                ?.statusHistory
                ?.stateHistoryTracker
                ?.get("PACKED")
                ?.actualEnd
                ?.endTime,
            acceptedAt = sellerView
                .statusHistory
                ?.stateHistoryTracker
                ?.get("SERVICE_PROVIDER_ACCEPTED")
                ?.actualEnd
                ?.endTime,
            instructions = sellerView.instructions,
            sellerInvoiceNo = sellerView.clientOrderInfo?.sellerInvoiceId
        )

        // Cancellation data is produced only for a CANCEL_ORDER action with reason
        // INTERNAL_LOGISTICS_UNSERVICEABLE. Every other cancellation view, or no view at all,
        // gives null.
        val cancellation = orderCancellationView?.let {
            val cancellationMessage =
                if (it.orderActionType == OrderCancellationActionType.CANCEL_ORDER.toString()
                    && it.cancellationReason == OrderCancellationReason.INTERNAL_LOGISTICS_UNSERVICEABLE.toString()
                ) {
                    "Order cancelled due to rider unavailability"
                } else null
            cancellationMessage?.let { message ->
                OrderCancellationData(cancellationMessage = message)
            }
        }

        // The collected prescriptions and item ids are exposed only when prescriptionRequired is
        // true; any other value gives empty lists.
        val prescription = OrderPrescriptionData(
            isPrescriptionOrder = sellerView.prescriptionRequired,
            allPrescriptions = when(sellerView.prescriptionRequired) {
                true -> prescriptions.toList()
                else -> emptyList()
            },
            prescriptionItemIds = when(sellerView.prescriptionRequired) {
                true -> orderItemIds.toList()
                else -> emptyList()
            }
        )

        // Packed images come from the buyer view and delivered images from the delivery view. A
        // missing view or entry gives an empty list.
        val packedImages = buyerView?.statusHistory
            ?.stateHistoryTracker
            ?.get("PACKED")
            ?.context
            ?.images ?: emptyList()

        // After the fallback the delivery view is null, so delivered images are then always empty.
        val deliveredImages = deliveryView?.statusHistory
            ?.stateHistoryTracker
            ?.get("DELIVERED")
            ?.context
            ?.images ?: emptyList()

        // Only show PACKED images in case of THIRD_PARTY
        // Show both PACKED and DELIVERED images for all others
        val uploadedImages = if (orderDeliveryType == OrderDeliveryType.THIRD_PARTY) {
            // For example, with 2 packed and 1 delivered image, a THIRD_PARTY order keeps 2
            // entries, while any other order keeps all 3, packed first.
            packedImages.map { OrderUploadedImagesData(it.url) }
        } else {
            (packedImages + deliveredImages).map { OrderUploadedImagesData(it.url) }
        }

        // orderId comes from the response's unitId, not the orderId argument used in the request
        // path.
        val orderDetailsData = OrderDetailsData(
            orderId = result.unitId,
            orderState = resolvedOrderState,
            items = mappedOrderItems,
            orderBillingInfo = billingInfo,
            buyerFulfillmentData = buyerFulfilment,
            orderBaseData = order,
            cancellationData = cancellation,
            prescriptionData = prescription,
            orderUploadedImageData = uploadedImages
        )

        collector.emit(ApiResult.Success(orderDetailsData))
    } else {
        // No error payload is given, so collectors cannot tell failure causes apart here.
        collector.emit(ApiResult.Error(null))
    }
}
