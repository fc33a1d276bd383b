package com.ixdabex.business.home.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.network.constant.NetworkAttributeKeys

import io.ktor.http.URLBuilder
import io.ktor.util.Attributes

/** Case 1 flags the request attributes with [NetworkAttributeKeys.disableTokenKey]; the default case is a Ktor URL helper. */
class RequestAttributeLambda(private val caseId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseId) {
        // Adds nothing, but the cast still throws for any other argument.
        0 -> { p1 as AnalyticsInfoBuilder; Unit }
        // Stores true under disableTokenKey, and put replaces any value already set for that key.
        1 -> { val attributes = p1 as Attributes; attributes.put(NetworkAttributeKeys.disableTokenKey, true); Unit }
        // Ktor's default empty URL block.
        else -> { p1 as URLBuilder; Unit }
    }
}
