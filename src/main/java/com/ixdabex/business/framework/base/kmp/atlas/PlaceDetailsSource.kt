/*
 * Exposes reverse geocoding as one suspend method, so callers can depend on it instead of on
 * AtlasRepository.
 */
package com.ixdabex.business.framework.base.kmp.atlas

import com.ixdabex.business.framework.base.kmp.model.atlas.AtlasReverseGeocodeResponse
import com.ixdabex.business.network.utils.ApiResult

interface PlaceDetailsSource {
    suspend fun fetchPlaceDetailsFromLatLong(latitude: Double, longitude: Double): ApiResult<AtlasReverseGeocodeResponse, Nothing>

}
