/*
 * Holds a response address: postal text fields plus a Location.
 */
package com.ixdabex.business.storedata.cmp.model.response

import com.ixdabex.business.framework.base.kmp.model.Location
import kotlinx.serialization.Serializable

/**
 * When decoding, fields that default to null may be absent, but id, pinCode, city and location
 * must be present.
 */
@Serializable
data class Address(
    val id: String,
    val pinCode: String,
    val locality: String? = null,
    val city: String,
    val location: Location,
    val houseNo: String? = null,
    val street: String? = null,
    val landmark: String? = null,
    val state: String? = null,
    val cityCode: String? = null,
)
