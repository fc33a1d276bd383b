/*
 * Serializable model holding one optional service provider platform id, null by default.
 */
package com.ixdabex.business.tstoresync.kmp.model.paybill

import kotlinx.serialization.Serializable

@Serializable
data class ServiceProviderPlatform(
    val serviceProviderPlatformId: String? = null
)
