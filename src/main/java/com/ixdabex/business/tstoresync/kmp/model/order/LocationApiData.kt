/*
 * Serializable latitude/longitude pair nested in buyer fulfilment details.
 */
package com.ixdabex.business.tstoresync.kmp.model.order

import kotlinx.serialization.Serializable

/**
 * Absent coordinates decode as 0.0 through the defaults.
 */
@Serializable
data class LocationApiData(val latitude: Double = 0.0, val longitude: Double = 0.0)
