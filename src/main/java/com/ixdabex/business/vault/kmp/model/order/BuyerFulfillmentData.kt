/*
 * Holds a buyer's delivery contact, address parts, location and delivery times as a serializable
 * value, and builds one comma-joined address string from the parts that are set.
 */
package com.ixdabex.business.vault.kmp.model.order

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding accepts absent keys; displayAddress has no backing
 * field and is not serialized, and it keeps empty strings, e.g. houseNo "4", city "Pune" gives "4,
 * Pune".
 */
@Serializable
data class BuyerFulfillmentData(
    val phoneNumber: String? = null,
    val address: String? = null,
    val city: String? = null,
    val name: String? = null,
    val locality: String? = null,
    val houseNo: String? = null,
    val location: LocationData? = null,
    val expectedDeliveryEndTime: Long? = null,
    val actualDeliveryEndTime: Long? = null,
) {
    /** Formatted address: HouseNo, Address, Locality, City (null parts skipped) */
    val displayAddress: String
        get() = listOfNotNull(houseNo, address, locality, city)
            .joinToString(", ")
}
