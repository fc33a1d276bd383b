/*
 * One function object that, depending on which public constructor built it, either writes five
 * analytics strings or sets up a Ktor request. Both constructors store their arguments in untyped
 * fields, and invoke casts them back according to mode, so each field's meaning depends on the
 * mode. The caller must pass invoke the matching argument: an AnalyticsInfoBuilder for mode 0, or
 * a non-null HttpRequestBuilder for any other mode.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import io.ktor.client.request.url
import io.ktor.client.request.HttpRequestBuilder

// Mode 0 fills analytics info; mode 1 configures an HTTP request through the SSE builders.
class AnalyticsOrSseRequest private constructor(
    private val mode: Int,
    private val pageId: Any?,
    private val source: Any?,
    private val productUnitId: Any?,
    private val productListingId: Any?,
    private val selectedProductUnitId: Any?,
) : (Any?) -> Any? {

    constructor(
        pageId: String?,
        source: String?,
        productUnitId: String?,
        productListingId: String?,
        selectedProductUnitId: String?
    ) : this(
        mode = 0,
        pageId = pageId,
        source = source,
        productUnitId = productUnitId,
        productListingId = productListingId,
        selectedProductUnitId = selectedProductUnitId,
    )

    /**
     * Request mode keeps the Int port in productListingId and reuses the selectedProductUnitId
     * slot for the request lambda.
     */
    constructor(
        pageId: String?,
        source: String?,
        productListingId: Int?,
        productUnitId: String?,
        request: (HttpRequestBuilder.() -> Unit)?
    ) : this(
        mode = 1,
        pageId = pageId,
        source = source,
        productUnitId = productUnitId,
        productListingId = productListingId,
        selectedProductUnitId = request,
    )

    /**
     * Mode 0 returns Unit; otherwise the result is the lambda's Unit, or null when no lambda was
     * given.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                // A p1 of any other type makes this cast throw ClassCastException.
                with(p1 as AnalyticsInfoBuilder) {
                    putString(StringAnalyticsConstants.pageId, pageId as String?)
                    putString(StringAnalyticsConstants.source, source as String?)
                    putString(StringAnalyticsConstants.productUnitId, productUnitId as String?)
                    putString(StringAnalyticsConstants.productListingId, productListingId as String?)
                    putString(StringAnalyticsConstants.selectedProductUnitId, selectedProductUnitId as String?)
                }
                Unit
            }

            else -> {
                // The generic function type is not checked at runtime, so only the call itself can
                // expose a wrong type.
                @Suppress("UNCHECKED_CAST")
                val request = selectedProductUnitId as (HttpRequestBuilder.() -> Unit)?
                val builder = p1 as HttpRequestBuilder?
                builder!!.url(pageId as String?, source as String?, productListingId as Int?, productUnitId as String?)
                // The lambda runs after url, so anything it sets on the builder overrides those
                // four values.
                request?.invoke(builder)
            }
        }
    }
}
