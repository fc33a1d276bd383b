/*
 * Declares the suspending calls an in-store order client must provide: pricing a cart, creating
 * and confirming an order, and changing an item's units. Each call wraps its typed response in
 * ApiResult.
 */
package com.ixdabex.business.order.cmp.repository.instore

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.model.domain.InStoreCheckoutInitDomainData
import com.ixdabex.business.order.cmp.model.network.PaymentModeType
import com.ixdabex.business.order.cmp.model.network.response.InStoreConfirmOrderSuccessResponse
import com.ixdabex.business.order.cmp.model.network.response.InStoreCreateOrderSuccessResponse
import com.ixdabex.business.order.cmp.model.network.response.InStoreUpdateItemResponse
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderProductData

/**
 * In-store order API surface. A failed call comes back as ApiResult.Error with no detail.
 */
interface InStoreOrderApi {
  suspend fun createOrder(version: Int, checkoutId: String): ApiResult<InStoreCreateOrderSuccessResponse, Nothing>

  suspend fun confirmOrder(
    orderId: String,
    paymentMode: PaymentModeType,
    amount: Double,
  ): ApiResult<InStoreConfirmOrderSuccessResponse, Nothing>

  /**
   * Takes the cart items, a phone number and an order-level discount, and returns priced checkout
   * data. Here checkoutId is an Int, while createOrder takes it as a String.
   */
  suspend fun fetchPrice(
    checkoutId: Int,
    phoneNumber: String,
    items: List<InStoreCreateNewOrderProductData>,
    orderDiscount: Double,
  ): ApiResult<InStoreCheckoutInitDomainData, Nothing>

  /**
   * itemUnits is a Float, so fractional units can be sent along with a reason for the change.
   */
  suspend fun updateItem(
    orderId: String,
    itemId: String,
    itemUnits: Float,
    reason: String,
  ): ApiResult<InStoreUpdateItemResponse, Nothing>
}
