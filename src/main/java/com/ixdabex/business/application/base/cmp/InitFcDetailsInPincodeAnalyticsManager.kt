/*
 * Copies the unit and listing IDs of the current fulfilment-centre details into the pincode
 * analytics manager; when getCurrentFulfilmentCentreDetailsSafely yields null, no call is made and
 * nothing is set.
 */
package com.ixdabex.business.application.base.cmp

import com.ixdabex.business.application.base.cmp.SharedAppLevelGlobalEventListener.currentFulfilmentCentreDataStoreLazy
import com.ixdabex.business.application.base.cmp.SharedAppLevelGlobalEventListener.pincodeAnalyticsLazy
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.initFcDetailsInPincodeAnalyticsManager() {
    currentFulfilmentCentreDataStoreLazy.value.getCurrentFulfilmentCentreDetailsSafely()?.let {
        pincodeAnalyticsLazy.value.setUnitAndListingIds(it.unitId, it.listingId)
    }
}
