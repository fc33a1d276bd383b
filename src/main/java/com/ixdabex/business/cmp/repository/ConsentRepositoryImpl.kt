package com.ixdabex.business.cmp.repository

import com.ixdabex.business.cmp.data.LocationSource
import com.ixdabex.business.cmp.model.LocationData

/**
 * Consent is given while the device location is enabled; the location comes from [locationSource].
 */
class ConsentRepositoryImpl(private val locationSource: LocationSource) : ConsentRepository {
    override suspend fun isConsentGiven(): Boolean = locationSource.isLocationEnabled()

    override suspend fun fetchConsentInfo(): LocationData? = locationSource.fetchLocation()
}
