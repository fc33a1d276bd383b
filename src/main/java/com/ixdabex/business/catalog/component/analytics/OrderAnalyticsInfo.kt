/*
 * Writes one of two fixed sets of five string entries into an AnalyticsInfoBuilder; which public
 * constructor was used decides the set. The primary constructor is private, so arity is only ever
 * 0 or 1. Field names do not match the keys: each branch maps item, fn1, fn2, fn3 and list to
 * different entries.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class OrderAnalyticsInfo private constructor(
    val arity: Int,
    val item: String,
    val fn1: String,
    val fn2: String,
    val fn3: String,
    val list: String,

    ) : Function1<Any?, Any?> {

    /**
     * The five-argument form sets arity 0. Its arguments go, in order, to pageId, source,
     * productUnitId, listingId and status.
     */
    constructor(
        item: String,
        fn1: String,
        fn2: String,
        fn3: String,
        list: String
    ) : this(0, item, fn1, fn2, fn3, list)

    /**
     * The four-argument form sets arity 1 and fixes fn1 to L2_ORDER_DETAILS. For example, ("o1",
     * "c", "r", "d") writes orderId o1, pageId L2_ORDER_DETAILS, declineCode c, declineReason r
     * and deliveryType d.
     */
    constructor(
        item: String,
        fn1: String,
        fn2: String,
        fn3: String
    ) : this(1, item, "L2_ORDER_DETAILS", fn1, fn2, fn3)

    override fun invoke(p1: Any?): Any? {
        val builder = p1 as AnalyticsInfoBuilder
        // Any arity other than 0 takes the order decline branch. Only the two public constructors
        // set arity, so that branch means the four-argument form.
        when (arity) {
            0 -> {
                builder.putString(StringAnalyticsConstants.pageId, item)
                builder.putString(StringAnalyticsConstants.source, fn1)
                builder.putString(StringAnalyticsConstants.productUnitId, fn2)
                builder.putString(StringAnalyticsConstants.listingId, fn3)
                builder.putString(StringAnalyticsConstants.status, list)
            }

            else -> {
                builder.putString(StringAnalyticsConstants.orderId, item)
                builder.putString(StringAnalyticsConstants.pageId, fn1)
                builder.putString(StringAnalyticsConstants.declineCode, fn2)
                builder.putString(StringAnalyticsConstants.declineReason, fn3)
                builder.putString(StringAnalyticsConstants.deliveryType, list)
            }
        }
        return Unit
    }
}
