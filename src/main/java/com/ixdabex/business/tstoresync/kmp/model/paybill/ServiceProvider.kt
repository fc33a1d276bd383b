/*
 * Serializable service provider IDs, descriptor and address; every field defaults to null, so
 * input may omit any of them.
 */
package com.ixdabex.business.tstoresync.kmp.model.paybill

import kotlinx.serialization.Serializable

@Serializable
data class ServiceProvider(
    val serviceProviderId: String? = null,
    val listingId: String? = null,
    val unitId: String? = null,
    val descriptor: DescriptorDetails? = null,
    val address: AddressDetails? = null
)
