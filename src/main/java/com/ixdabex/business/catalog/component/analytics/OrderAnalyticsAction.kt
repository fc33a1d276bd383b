/*
 * Routes an untyped receiver by kind, with target cast to the type that branch needs. The stock
 * path replaces stockDetailsFlow's value before calling updateSubmitEnabled. The order-id path
 * copies the text before tracking the click event.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockDetailsData
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel
import com.ixdabex.business.login.ui.MultiActionLambda
import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel

/**
 * kind 0 writes pageId. kind 1 sets the picked expiry date and rechecks submit. Any other
 * value handles a click on an order id.
 */
class OrderAnalyticsAction(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> (receiver as AnalyticsInfoBuilder).putString(key = StringAnalyticsConstants.pageId, value = target as String?)
            1 -> {
                // receiver is a nullable Long, so a cleared date is stored as a null expiryDate
                // and the submit state is still rechecked.
                val expiryDate = receiver as Long?
                val vm = target as CatalogStockInwardHistoryViewModel
                // copy keeps every other field of the current value. updateSubmitEnabled runs
                // after the assignment, so it sees the new expiry date.
                vm.stockDetailsFlow.value = vm.stockDetailsFlow.value.copy(expiryDate = expiryDate)
                vm.updateSubmitEnabled()
            }
            else -> {
                // receiver must be a non-null String. The same orderId is copied to text and also
                // given to MultiActionLambda with kind 1 to build the event info.
                val orderId = receiver as String
                val vm = target as OrderDetailsScreenViewModel
                vm.orderDisplayHelper.copyText(orderId)
                vm.orderAnalytics.analytics.track(
                    PincodeBusinessAnalyticsCategory.ORDER,
                    PincodeBusinessAnalyticsEvent.ORDER_ID_CLICKED,
                    AnalyticsEventFactory.create(MultiActionLambda(orderId, 1))
                )
            }
        }
    }
}
