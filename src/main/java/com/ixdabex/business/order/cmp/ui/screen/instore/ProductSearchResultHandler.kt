/*
 * Tracks a product search result under the in-store order category, building the event's fields
 * with CreateNewOrderAnalyticsLambda. OkHttpHeaderForwarder adds each key/value pair it receives
 * to an OkHttp header builder.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.order.cmp.analytics.CreateNewOrderAnalyticsLambda
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel

class ProductSearchResultHandler(
    val viewModel: InStoreCreateNewOrderViewModel,
) : (String, String) -> Unit {
    override fun invoke(
        query: String,
        listings: String,
    ) {
        // The lambda receives listings first and query second, the reverse of invoke's own
        // parameter order.
        viewModel.inStoreAnalytics.analytics.track(
            PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
            PincodeBusinessAnalyticsEvent.IN_STORE_PRODUCT_SEARCH_RESULT,
            AnalyticsEventFactory.create(
                CreateNewOrderAnalyticsLambda(
                    listings,
                    query,
                ),
            ),
        )
    }
}

class OkHttpHeaderForwarder(
    val builder: okhttp3.Headers.Builder,
) : (String, String) -> Any? {
    /**
     * Returns whatever builder.add returns, which for OkHttp is the same builder.
     */
    override fun invoke(
        key: String,
        value: String,
    ): Any? = builder.add(key, value)
}
