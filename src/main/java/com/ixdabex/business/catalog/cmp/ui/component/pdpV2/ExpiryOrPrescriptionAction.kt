/*
 * Click handler whose mode picks one of three behaviours, with target and argument cast to the
 * types that mode expects. Mode 0 passes the text EXPIRY to a callback and then sets a Boolean
 * state to true. Mode 1 forwards a ProductViewData to a callback. Any other mode records an order
 * prescription-closed analytics event for the view model's orderId and then pops the navigation
 * back stack.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.home.cmp.vm.AnalyticsOrFilePathFunction
import com.ixdabex.business.order.cmp.vm.ImagesFullScreenViewModel

class ExpiryOrPrescriptionAction(val mode: Int, val target: Any, val argument: Any) : () -> Unit {
    override fun invoke(): Unit = when (mode) {
        0 -> run {
            (target as (String) -> Unit).invoke("EXPIRY")
            (argument as MutableState<Boolean>).value = true
        }
        1 -> run {
            (target as (ProductViewData) -> Unit).invoke(argument as ProductViewData)
        }
        else -> run {
            (target as ImagesFullScreenViewModel).orderAnalytics.analytics.track(
                PincodeBusinessAnalyticsCategory.ORDER,
                PincodeBusinessAnalyticsEvent.ORDER_PRESCRIPTION_CLOSED,
                AnalyticsEventFactory.create(AnalyticsOrFilePathFunction((target as ImagesFullScreenViewModel).orderId, 1)),
            )
            (argument as NavController).popBackStack()
        }
    }
}
