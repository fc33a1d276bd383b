/*
 * Holds small callback adapters for the PDP screen. PdpAnalyticsHandler reads the source, unit id
 * and listing id from the PDP view model at call time, wraps them with the PDP screen name into an
 * analytics info object, and tracks the event under the catalog category. OrderDataAnalyticsInfo
 * puts one order data string into an analytics builder. ChannelCompletionHandler forwards a
 * completion cause to a Ktor byte channel.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.ProductUnitListingAnalyticsInfo
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.close

/**
 * Sends the "HSN search clicked" event of the PDP screen; the passed flag is not used.
 */
internal class PdpAnalyticsHandler(private val pdpvm: PDPV2ViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val pdpAnalytics = pdpvm.analytics.pdpAnalytics
        val pageId = CatalogScreen.PDP_V2_SCREEN.screenName
        // These getters run on each click, so the event carries the view model's values at that
        // moment.
        val source = pdpvm.getSource()
        val unitId = pdpvm.getUnitId()
        val listingId = pdpvm.getListingId()
        pdpAnalytics.analyticsManager.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.PDP_SEARCH_HSN_CLICKED,
            AnalyticsEventFactory.create(ProductUnitListingAnalyticsInfo(pageId, source, unitId, listingId)),
        )
    }
}

/**
 * Adds the order data to the analytics info.
 */
internal class OrderDataAnalyticsInfo(private val orderData: String) : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.put(StringAnalyticsConstants.orderData, orderData)
    }
}

/**
 * Passes the completion cause on to the channel.
 */
internal class ChannelCompletionHandler(private val channel: ByteChannel) : (Throwable?) -> Unit {
    /**
     * A null cause closes the channel normally, while a non-null cause closes it with that error.
     */
    override fun invoke(cause: Throwable?) = channel.close(cause)
}
