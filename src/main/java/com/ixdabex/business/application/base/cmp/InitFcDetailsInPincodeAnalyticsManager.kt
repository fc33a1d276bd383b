package com.ixdabex.business.application.base.cmp

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.initFcDetailsInPincodeAnalyticsManager() {
    // Does nothing when no current fulfilment centre details are available.
    currentFulfilmentCentreDataStoreLazy.value.getCurrentFulfilmentCentreDetailsSafely()?.let {
        pincodeAnalyticsLazy.value.trackFulfilmentCentre(it.unitId, it.listingId)
    }
}
