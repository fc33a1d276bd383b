package com.ixdabex.business.tstoresync.kmp.model.order

import kotlinx.serialization.Serializable

/**
 * Buyer contact and address details for fulfilment.
 */
@Serializable
data class BuyerFulfillmentDetailsApiData(
    val phoneNumber: String,
    val address: String,
    val city: String = "",
    val name: String,
    val locality: String? = null,
    val houseNo: String,
    val location: LocationApiData
)
