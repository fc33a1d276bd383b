package com.ixdabex.business.order.cmp.repository.instore

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.model.network.PaymentModeType
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrderItem

/**
 * In-store order API surface.
 */
interface InStoreOrderApi {
  /**
   * Returns Any?, so callers must cast the result themselves.
   */
  suspend fun fetchOrderDetails(storeId: Int, orderId: String): Any?

  suspend fun submitOrderItems(
    storeId: Int,
    orderId: String,
    items: List<InStoreOrderItem>,
    slaSeconds: Double,
  ): ApiResult

  /**
   * The discount here is a Double, whereas applyDiscount takes a Float with a separate type
   * string.
   */
  suspend fun updatePaymentMode(
    orderId: String,
    paymentModeType: PaymentModeType,
    discountAmount: Double,
  ): ApiResult

  suspend fun applyDiscount(
    orderId: String,
    applicationAccountId: String,
    customDiscount: Float,
    customDiscountType: String,
  ): ApiResult
}
