/*
 * Performs one of three actions chosen by branch, with action1 typed per branch. It adds a live
 * count to analytics, sets up a Ktor default request for the API, or passes copied text to the
 * dispute actions.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.network.contract.NetworkApi
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType

class MultiActionLambda(
    private val action1: Any?,
    private val branch: Int,
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (branch) {
            0 -> {
                val cnt = action1 as Int?
                arg as AnalyticsInfoBuilder
                // The count may be null and is passed to putInt as it is rather than skipped.
                arg.putInt(IntAnalyticsConstants.liveCount, cnt)
            }
            1 -> {
                val networkApi = action1 as NetworkApi
                val builder = arg as DefaultRequest.DefaultRequestBuilder
                // Every request goes to the configured host over HTTPS and exchanges JSON
                builder.apply {
                    // The URL comes from UrlBuilderLambda's branch 1, which sets HTTPS and takes
                    // the host from networkApi's configuration.
                    url(UrlBuilderLambda(networkApi, 1))
                    contentType(ContentType.Application.Json)
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    // Content-Type is set both through contentType and as an explicit header next
                    // to Accept.
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                }
            }
            else -> {
                val copiedText = arg as String
                (action1 as DisputeDetailsActions).onCopyClick(copiedText)
            }
        }
    }
}
