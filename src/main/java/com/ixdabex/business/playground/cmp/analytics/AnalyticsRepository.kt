/*
 * Holds an analytics contract and a Json serializer; it adds no behaviour.
 */
package com.ixdabex.business.playground.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import kotlinx.serialization.json.Json

class AnalyticsRepository(
    val contract: AnalyticsContract,
    val json: Json,
)
