/*
 * Sends in-store checkout and order requests to a backend over a Ktor HttpClient and turns the
 * JSON replies into ApiResult values. Every method posts to a relative path with the headers from
 * getHeaders() and runs the call inside safeApiCall(null). It reports Success only when the parsed
 * reply is non-null and its success flag is true, and Error(null) otherwise. fetchPrice builds a
 * cart from UI product rows plus the current fulfilment centre and organization, then folds the
 * quotation breakups into domain totals. createOrder, confirmOrder and updateItem each wrap one
 * request object and pass back part or all of the reply, and money values are multiplied by 100
 * before they are sent.
 */
package com.ixdabex.business.order.cmp.impl

import com.ixdabex.business.framework.base.kmp.util.truncateToPaise
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.business.order.cmp.model.network.InStoreNetworkCartItem
import com.ixdabex.business.order.cmp.model.network.InStoreNetworkCartItemPrice
import com.ixdabex.business.order.cmp.model.network.PaymentModeType
import com.ixdabex.business.order.cmp.model.network.request.InStoreCartRequest
import com.ixdabex.business.order.cmp.model.network.request.InStoreCartServiceProviderDetailsRequest
import com.ixdabex.business.order.cmp.model.network.request.InStoreCartUserDetail
import com.ixdabex.business.order.cmp.model.network.request.InStoreCheckoutInitRequest
import com.ixdabex.business.order.cmp.model.network.request.InStoreConfirmOrderRequest
import com.ixdabex.business.order.cmp.model.network.request.InStoreCreateOrderRequest
import com.ixdabex.business.order.cmp.model.network.request.InStoreOrderAction
import com.ixdabex.business.order.cmp.model.network.request.InStoreOrderPaymentCollectionMethod
import com.ixdabex.business.order.cmp.model.network.request.InStoreUpdateItemRequest
import com.ixdabex.business.order.cmp.model.network.request.InStoreUpdateOrderAction
import com.ixdabex.business.order.cmp.model.network.response.BaseMeasurement
import com.ixdabex.business.order.cmp.model.network.response.InStoreCheckoutInitResponse
import com.ixdabex.business.order.cmp.model.network.response.InStoreConfirmOrderResponse
import com.ixdabex.business.order.cmp.model.network.response.InStoreConfirmOrderSuccessResponse
import com.ixdabex.business.order.cmp.model.network.response.InStoreCreateOrderResponse
import com.ixdabex.business.order.cmp.model.network.response.InStoreCreateOrderSuccessResponse
import com.ixdabex.business.order.cmp.model.network.response.InStoreDiscountQuotationItem
import com.ixdabex.business.order.cmp.model.network.response.InStoreItemQuotationItem
import com.ixdabex.business.order.cmp.model.network.response.InStoreRoundOffQuotationItem
import com.ixdabex.business.order.cmp.model.network.response.InStoreUpdateItemResponse
import com.ixdabex.business.order.cmp.model.domain.InStoreCheckoutInitDomainData
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderProductData
import com.ixdabex.business.order.cmp.repository.instore.InStoreOrderApi
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import com.ixdabex.pincode.core.kmm.network.getHeaders
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

/**
 * Holds no mutable state. The fulfilment centre store and preference store are read only while
 * fetchPrice builds its request, and each call posts on its own with its own headers.
 */
internal class InStoreCartRepository(
    private val httpClient: HttpClient,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val coreDataProvider: CorePreferenceStore
) : InStoreOrderApi {

    /**
     * Creates an order for the checkout identified by checkoutId and version. The request always
     * carries checkoutType "ERP", and on success only the inner response object is returned, not
     * the envelope.
     */
    override suspend fun createOrder(
        version: Int,
        checkoutId: String
    ): ApiResult<InStoreCreateOrderSuccessResponse, Nothing> {
        val response = safeApiCall(null) {
            httpClient.post("apis/prism/v1/checkout/in-store/order/create") {
                // Headers are appended fresh from getHeaders() on every request, so whatever it
                // returns at call time is what gets sent.
                getHeaders().forEach { (key, value) -> headers.append(key, value) }
                setBody(
                    InStoreCreateOrderRequest(
                        checkoutType = "ERP",
                        checkoutId = checkoutId,
                        version = version
                    )
                )
            }.body<InStoreCreateOrderResponse>()
        }

        // The response is nullable, so a null result and a reply whose success is false or null
        // both fall into the else branch. No error detail is passed on in that case.
        return if (response?.success == true) {
            ApiResult.Success(response.response)
        } else {
            ApiResult.Error(null)
        }
    }

    /**
     * Confirms an order with exactly one payment collection of flow type FORWARD covering the
     * whole amount. The orderId is sent both in the query string and in the body.
     */
    override suspend fun confirmOrder(
        orderId: String,
        paymentMode: PaymentModeType,
        amount: Double
    ): ApiResult<InStoreConfirmOrderSuccessResponse, Nothing> {
        val response = safeApiCall(null) {
            httpClient.post("apis/reverse-osmos/v1/in-store/order/confirm?orderId=$orderId") {
                getHeaders().forEach { (key, value) -> headers.append(key, value) }
                // The amount is multiplied by 100 before sending, so 249.5 goes out as 24950.0.
                // Callers pass the unscaled value.
                setBody(
                    InStoreConfirmOrderRequest(
                        orderId = orderId,
                        paymentCollections = listOf(
                            InStoreOrderPaymentCollectionMethod(
                                paymentMode = paymentMode.type,
                                amount = amount * 100,
                                flowType = "FORWARD"
                            )
                        )
                    )
                )
            }.body<InStoreConfirmOrderResponse>()
        }

        // Only response.data is kept, wrapped in a new InStoreConfirmOrderSuccessResponse.
        return if (response?.success == true) {
            ApiResult.Success(InStoreConfirmOrderSuccessResponse(response.data))
        } else {
            ApiResult.Error(null)
        }
    }

    /**
     * Prices a cart by converting UI product rows into network cart items and posting them to the
     * checkout init endpoint. It then derives subtotal, discount and round-off from the quotation
     * breakups. The checkoutId argument is sent as the request's version field.
     */
    override suspend fun fetchPrice(
        checkoutId: Int,
        phoneNumber: String,
        items: List<InStoreCreateNewOrderProductData>,
        orderDiscount: Double,
    ): ApiResult<InStoreCheckoutInitDomainData, Nothing> {
        val response = safeApiCall(null) {
            httpClient.post("apis/prism/v1/checkout/in-store/init") {
                getHeaders().forEach { (key, value) -> headers.append(key, value) }
                // The service provider id comes from the current fulfilment centre details, and a
                // null organization id is sent as an empty string. mrp, sellingPrice and
                // orderDiscount are each multiplied by 100, so a selling price of 40.0 is sent as
                // 4000.0.
                setBody(InStoreCheckoutInitRequest(
                    checkoutType = "ERP",
                    version = checkoutId,
                    cartRequest = InStoreCartRequest(
                        type = "ERP",
                        serviceProviderDetailRequest = InStoreCartServiceProviderDetailsRequest(
                            id = fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetails().id,
                            organizationId = coreDataProvider.getOrganizationId().orEmpty()
                        ),
                        userDetail = InStoreCartUserDetail(phoneNumber),
                        items = items.map { item ->
                            InStoreNetworkCartItem(
                                type = "ERP",
                                listingId = item.listingId,
                                unitId = item.unitId,
                                name = item.name,
                                price = InStoreNetworkCartItemPrice(
                                    price = item.mrp * 100,
                                    sellingPrice = item.sellingPrice * 100,
                                    source = "RETAIL_SERVICE_PROVIDER"
                                ),
                                measurement = InStoreNetworkCartItem.Measurement(
                                    BaseMeasurement(
                                        measurementUnit = item.baseMeasurementUnit,
                                        value = item.baseQuantity
                                    )
                                ),
                                // Measured items send their quantity in units of the measurement value
                                itemUnits = if (item.allowFractionalQuantity) {
                                    // For example, a quantity of 1500 with a baseQuantity of 500
                                    // gives itemUnits of 3, meaning three measurement units of 500
                                    // each.
                                    item.quantity / item.baseQuantity
                                } else {
                                    // Items that do not allow a fractional quantity send their
                                    // quantity unchanged as the unit count.
                                    item.quantity
                                },
                                sellableBatchId = item.sellableBatchId,
                                allowFractionalQuantity = item.allowFractionalQuantity
                            )
                        },
                        serviceProviderCartDiscount = orderDiscount * 100
                    )
                ))
            }.body<InStoreCheckoutInitResponse>()
        }

        // Totals are read from response.response. totalAmount uses the server's totalPrice
        // directly, while the other three figures are summed here from the breakups.
        return if (response?.success == true) {
            val checkoutInitResponse = response.response

            // REVERSE entries are subtracted from the totals
            val orderDiscount = checkoutInitResponse.quotationBreakups
                .filterIsInstance<InStoreDiscountQuotationItem>()
                .filter { it.quotationLevelType == "ORDER" }
                .sumOf {
                    // Only ORDER-level discount entries count, so item-level discounts are left
                    // out. For example, a FORWARD 50.0 and a REVERSE 20.0 give 30.0.
                    if (it.flowType == "REVERSE") it.price * -1 else it.price
                }

            // All round-off entries are summed with the same sign rule, whatever their quotation
            // level.
            val roundOff = checkoutInitResponse.quotationBreakups
                .filterIsInstance<InStoreRoundOffQuotationItem>()
                .sumOf {
                    if (it.flowType == "REVERSE") it.price * -1 else it.price
                }

            // Sums every item quotation entry. For example, items at 120.0 and 80.0 plus a REVERSE
            // 20.0 give 180.0. An empty breakup list gives 0.0 for each of these three sums.
            val subTotal = checkoutInitResponse.quotationBreakups
                .filterIsInstance<InStoreItemQuotationItem>()
                .sumOf {
                    if (it.flowType == "REVERSE") it.price * -1 else it.price
                }

            // Every figure, the server total included, passes through truncateToPaise before it
            // reaches the domain data. The checkoutId is copied from the reply.
            ApiResult.Success(
                InStoreCheckoutInitDomainData(
                    checkoutId = checkoutInitResponse.checkoutId,
                    subTotal = subTotal.truncateToPaise(),
                    totalAmount = checkoutInitResponse.totalPrice.truncateToPaise(),
                    discount = orderDiscount.truncateToPaise(),
                    roundOff = roundOff.truncateToPaise()
                )
            )
        } else {
            ApiResult.Error(null)
        }
    }

    /**
     * Changes one item's unit count on an existing order. It sends a SELLER_UPDATE_ORDER holding a
     * single ITEM_UNIT_UPDATE action with the given reason. itemUnits is sent as given, without
     * the baseQuantity division that fetchPrice applies.
     */
    override suspend fun updateItem(
        orderId: String,
        itemId: String,
        itemUnits: Float,
        reason: String,
    ): ApiResult<InStoreUpdateItemResponse, Nothing> {
        val response = safeApiCall(null) {
            httpClient.post("apis/reverse-osmos/v1/in-store/order/update?orderId=$orderId") {
                getHeaders().forEach { (key, value) -> headers.append(key, value) }
                setBody(
                    InStoreUpdateItemRequest(
                        orderId = orderId,
                        orderAction = InStoreUpdateOrderAction(
                            type = "SELLER_UPDATE_ORDER",
                            actions = listOf(
                                InStoreOrderAction(
                                    type = "ITEM_UNIT_UPDATE",
                                    itemId = itemId,
                                    itemUnits = itemUnits,
                                    reason = reason
                                )
                            )
                        )
                    )
                )
            }.body<InStoreUpdateItemResponse>()
        }

        // Unlike the other methods, this one returns the whole parsed reply on success rather than
        // an inner field.
        return if (response?.success == true) {
            ApiResult.Success(response)
        } else {
            ApiResult.Error(null)
        }
    }

}
