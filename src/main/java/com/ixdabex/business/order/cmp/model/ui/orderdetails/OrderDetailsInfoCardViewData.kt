/*
 * One immutable value carrying everything an order details card shows, with nested holders for
 * delivery, customer and delivery-person fields. Order id, item count, amount, address, delivery
 * data and customer data are required, and all other fields may be null.
 */
package com.ixdabex.business.order.cmp.model.ui.orderdetails

import com.ixdabex.business.designsystem.component.orderdetails.data.AddressViewData
import com.ixdabex.business.orderdata.kmp.type.OrderDeliveryType

data class OrderDetailsInfoCardViewData(
    val customerName: String?,
    val orderId: String,
    val itemCount: Int,
    val amount: Int,
    val deliveryTime: String?,
    val deliveredTime: String?,
    val phoneNumber: String?,
    val orderAddressData: AddressViewData,
    val deliveryAgentName: String?,
    val deliveryAgentPhoneNumber: String?,
    val otp: String?,
    val deliveryPersonData: DeliveryPersonUIData?,
    val deliveryData: DeliveryUIData,
    val customerData: CustomerUIData,
    val packedAt: String?
) {
    data class DeliveryUIData(
        val deliveryType: OrderDeliveryType,
        val promisedTime: String?
    )

    /**
     * Coordinates are nullable doubles kept beside an already formatted distance string.
     */
    data class CustomerUIData(
        val name: String?,
        val phone: String?,
        val address: String?,
        val distance: String?,
        val latitude: Double?,
        val longitude: Double?
    )

    /**
     * Optional in the outer class, and its own fields may be null too.
     */
    data class DeliveryPersonUIData(
        val name: String?,
        val phone: String?,
    )
}
