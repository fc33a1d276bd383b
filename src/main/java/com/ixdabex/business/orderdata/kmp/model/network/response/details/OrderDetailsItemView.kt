/*
 * Holds one seller order item from an order details response, decoded by kotlinx.serialization as
 * a subtype of BaseOrderDetailView.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * A "type" JSON key equal to "SELLER_ORDER_ITEM" selects this class; fields without defaults must
 * be present or decoding fails.
 */
@Serializable
@SerialName("SELLER_ORDER_ITEM")
@JsonClassDiscriminator("type")
data class OrderDetailsItemView(
    val itemId: String,
    val unitId: String,
    val listingId: String,
    val serviceProviderItemId: String? = null,
    val itemUnits: Int,
    val originalItemUnits: Int,
    val name: String,
    val price: Int,
    val sellingPrice: Int,
    val totalPrice: Int,
    val displayMeasurement: String? = null,
    val images: List<String?>? = null,
    val prescriptions: List<FileDetail> = emptyList(),
) : BaseOrderDetailView() {
    /**
     * Repeats the SerialName value, so both must change together.
     */
    override val type: String = "SELLER_ORDER_ITEM"
}
