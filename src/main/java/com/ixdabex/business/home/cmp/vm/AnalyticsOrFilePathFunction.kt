/*
 * Packs several behaviours into one function object chosen by kind, so the expected input type
 * depends on kind and a mismatched input fails its cast.
 */
package com.ixdabex.business.home.cmp.vm

import android.content.Context
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import java.io.File

class AnalyticsOrFilePathFunction(
    private val value: String,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * Kinds 0 to 2 each write value under a different analytics key and return Unit; any other
     * kind, e.g. value "prefs", yields filesDir/datastore/prefs.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> (input as AnalyticsInfoBuilder).put(StringAnalyticsConstants.bid, value).let { }
        1 -> (input as AnalyticsInfoBuilder).putString(StringAnalyticsConstants.orderId, value).let { }
        2 -> (input as AnalyticsInfoBuilder).putString(StringAnalyticsConstants.orderData, value).let { }
        else -> {
            // Resolves the data store file path inside the app's files directory
            checkNotNull(input) { "You must provide context for Android" }
            File(
                (input as Context).filesDir,
                "datastore/${value}",
            ).path
        }
    }
}
