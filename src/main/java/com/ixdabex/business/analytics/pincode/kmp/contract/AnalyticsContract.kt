package com.ixdabex.business.analytics.pincode.kmp.contract

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent

/**
 * Implementations hold the ids set here and attach them to every event sent afterwards.
 */
interface AnalyticsContract {

    fun setSessionId(sessionId: String)
    fun setUnitAndListingIds(newUnitId: String, newListingId: String)
    /**
     * Only unit and listing ids are reset; session and window ids stay until set again.
     */
    fun clearIds()
    fun setWindowId(windowId: String?)
    /**
     * Follows the device's connectivity until the caller is cancelled; events sent meanwhile carry
     * whether the network was connected.
     */
    suspend fun handleNetworkChanges()
    fun track(
        category: PincodeBusinessAnalyticsCategory,
        event: PincodeBusinessAnalyticsEvent,
        properties: AnalyticsInfoBuilder
    )
}
