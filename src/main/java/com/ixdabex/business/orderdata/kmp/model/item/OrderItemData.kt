/*
 * Holds one order line item as a serializable value: identifiers, name, prices and unit counts,
 * plus optional display, image, prescription file and instruction details.
 */
package com.ixdabex.business.orderdata.kmp.model.item

import com.ixdabex.business.orderdata.kmp.model.network.response.details.FileDetail
import com.ixdabex.business.orderdata.kmp.model.network.response.details.OrderInstructions
import kotlinx.serialization.Serializable

/**
 * The last four properties default to null, so decoding accepts input that omits them; every other
 * property must be present.
 */
@Serializable
data class OrderItemData(
    val itemId: String,
    val unitId: String?,
    val listingId: String?,
    val serviceProviderItemId: String?,
    val name: String,
    val sellingPrice: Int,
    val price: Int,
    val totalPrice: Int,
    val originalItemUnits: Int,
    val itemUnits: Int,
    val displayMeasurement: String? = null,
    val imageUrl: String? = null,
    val prescriptions: List<FileDetail>? = null,
    val instructions: OrderInstructions? = null
)
