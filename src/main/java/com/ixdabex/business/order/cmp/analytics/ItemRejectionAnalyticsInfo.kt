/*
 * One payload class serves two unrelated uses, picked by kind at construction. Kind 0 writes item
 * rejection fields into an analytics info builder. Kind 1 sets a Ktor request's url and then runs
 * the caller's block. The loosely typed fields hold different things for each kind, so each branch
 * casts them back.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import io.ktor.client.request.url
import io.ktor.client.request.HttpRequestBuilder

class ItemRejectionAnalyticsInfo private constructor(
    val kind: Int,
    val declineCode: String?,
    val productListingId: String?,
    val productName: Any?,
    val productUnitId: String?,
    val orderId: Any?
) : (Any?) -> Unit {

    // Request builder form, delegating to Ktor's SSE builders
    constructor(
        firstText: String?,
        secondText: String?,
        number: Int?,
        thirdText: String?,
        block: HttpRequestBuilder.() -> Unit
    ) : this(1, firstText, secondText, number, thirdText, block)

    /**
     * In this analytics form, productUnitId comes before productName, but in the primary
     * constructor it comes after.
     */
    constructor(
        declineCode: String?,
        productListingId: String?,
        productUnitId: String?,
        productName: String?,
        orderId: String?
    ) : this(0, declineCode, productListingId, productName, productUnitId, orderId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val builder = input as AnalyticsInfoBuilder
                builder.put(StringAnalyticsConstants.declineCode, declineCode)
                builder.put(StringAnalyticsConstants.productListingId, productListingId)
                builder.put(StringAnalyticsConstants.productUnitId, productUnitId)
                builder.put(StringAnalyticsConstants.productName, productName as String?)
                builder.put(StringAnalyticsConstants.orderId, orderId as String?)
            }
            else -> {
                // In kind 1, orderId holds the request block and productName holds the port. The
                // four url arguments fill Ktor's scheme, host, port and path, in that order, and
                // the block runs after them.
                val block = orderId as HttpRequestBuilder.() -> Unit
                val builder = input as HttpRequestBuilder
                builder.url(declineCode, productListingId, productName as Int?, productUnitId)
                builder.block()
            }
        }
    }

}
