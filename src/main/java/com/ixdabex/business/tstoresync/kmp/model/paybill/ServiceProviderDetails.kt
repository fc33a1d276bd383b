/*
 * Serializable pairing of a provider platform with a provider record; both default to null when
 * absent.
 */
package com.ixdabex.business.tstoresync.kmp.model.paybill

import kotlinx.serialization.Serializable

@Serializable
data class ServiceProviderDetails(
    val serviceProviderPlatform: ServiceProviderPlatform? = null,
    val serviceProvider: ServiceProvider? = null
)
