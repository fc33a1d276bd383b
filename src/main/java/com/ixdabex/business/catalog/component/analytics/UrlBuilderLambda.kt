/*
 * Runs one of three actions picked by branch, with captured typed per branch. It adds oosCount to
 * analytics, points a Ktor URLBuilder at the configured host over HTTPS, or opens an order from
 * the dispute details.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.network.contract.NetworkApi
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

class UrlBuilderLambda(
    private val captured: Any?,
    private val branch: Int,
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (branch) {
            0 -> {
                // The count may be null and is passed to putInt without a check.
                val cnt = captured as Int?
                val b = arg as AnalyticsInfoBuilder
                b.putInt(IntAnalyticsConstants.oosCount, cnt)
            }
            1 -> {
                val networkApi = captured as NetworkApi
                val builder = arg as URLBuilder
                // MultiActionLambda uses branch 1 when it sets up default requests, so this
                // protocol and host apply to every request.
                builder.protocol = URLProtocol.HTTPS
                // The configured host is set alone, and the protocol is always HTTPS.
                builder.host = networkApi.getConfiguration().host
            }
            else -> {
                // Any other branch treats the argument as an order id and navigates with the fixed
                // source string DISPUTE_DETAILS_DISPUTE_SUMMARY.
                val oid = arg as String
                (captured as DisputeDetailsActions).navigateToOrder(
                    oid,
                    "DISPUTE_DETAILS_DISPUTE_SUMMARY"
                )
            }
        }
    }
}
