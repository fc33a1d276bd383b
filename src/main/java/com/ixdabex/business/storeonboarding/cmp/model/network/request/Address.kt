/*
 * Store address sent in a network request, with a geographic Location.
 */
package com.ixdabex.business.storeonboarding.cmp.model.network.request

import com.ixdabex.business.framework.base.kmp.model.Location
import kotlinx.serialization.Serializable

/**
 * Street and locality may be null but must be passed; only landmark has a default.
 */
@Serializable
data class Address(
    val id: String,
    val state: String,
    val pinCode: String,
    val houseNo: String,
    val street: String?,
    val locality: String?,
    val landmark: String? = null,
    val city: String,
    val location: Location
)
