/*
 * Contract for checking whether location is on and getting a single fix.
 */
package com.ixdabex.business.cmp.data

import com.ixdabex.business.cmp.model.LocationData

interface LocationSource {
    fun isLocationEnabled(): Boolean
    suspend fun fetchLocation(): LocationData?
}
