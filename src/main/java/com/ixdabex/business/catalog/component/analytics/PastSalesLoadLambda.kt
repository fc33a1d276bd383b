/*
 * Returns the result of one of three actions picked by branch, and every branch yields Unit.
 * Branch 0 adds a page id to analytics. Branch 1 stores a new order count in the in-store orders
 * view model and sends the past-sales page-load event once. Any other branch copies every element
 * of a serializer's descriptor into a descriptor builder.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.order.cmp.analytics.PastSalesCountAnalyticsLambda
import com.ixdabex.business.order.cmp.vm.instore.InStoreOrdersHomeViewModel
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.KSerializer

class PastSalesLoadLambda(
    private val owner: Any?,
    private val branch: Int,
) : (Any) -> Any? {
    override fun invoke(arg: Any): Any? = when (branch) {
        0 -> {
            val pageId = owner as String?
            arg as AnalyticsInfoBuilder
            arg.putString(StringAnalyticsConstants.pageId, pageId)
            Unit
        }
        1 -> {
            val count = arg as Int
            owner as InStoreOrdersHomeViewModel
            // The count is stored on every call, before the one-time analytics check and whatever
            // its outcome.
            owner.mutableOrderCount.value = count
            // The past-sales page load is reported only once, the first time the value becomes 1
            if (count == 1 && !owner.hasLoaded) {
                owner.hasLoaded = true
                // The event carries the current number of search results, not the count passed in:
                // a count of 1 with 5 results reports 5.
                val toLength = owner.searchResults.value.size
                val category = PincodeBusinessAnalyticsCategory.IN_STORE_ORDER
                val event = PincodeBusinessAnalyticsEvent.PAST_SALES_PAGE_LOAD
                val dataObject = AnalyticsEventFactory.create(PastSalesCountAnalyticsLambda(toLength))
                owner.analytics.analytics.track(category, event, dataObject)
            }
            Unit
        }
        else -> (owner as KSerializer<*>).descriptor.let { d ->
            (0 until d.elementsCount).forEach { (arg as ClassSerialDescriptorBuilder).element(d.getElementName(it), d.getElementDescriptor(it)) }
        }
    }
}
