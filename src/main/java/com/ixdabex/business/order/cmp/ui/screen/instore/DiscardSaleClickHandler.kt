/*
 * Handles a tap on discard sale: it tracks the tap, then either pops the back stack or asks the
 * caller to show the discard dialog.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel

class DiscardSaleClickHandler(
    val viewModel: InStoreCreateNewOrderViewModel,
    val analyticsSource: String,
    val navController: NavController,
    val onShowDiscardDialog: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The tap is tracked before the branch, so every tap is counted whichever way it goes.
        viewModel.inStoreAnalytics.analytics.track(
            PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
            PincodeBusinessAnalyticsEvent.DISCARD_SALE_CLICKED,
            AnalyticsEventFactory.create { addString(StringAnalyticsConstants.source, analyticsSource) },
        )
        // An untouched new sale is left directly; anything else asks first
        if (viewModel.uiState.value.productList.isEmpty()) {
            val orderId = viewModel.orderId.value
            // An empty product list with a null or empty order id counts as untouched and leaves
            // at once; an empty list that already has an order id still shows the dialog.
            if (orderId.isNullOrEmpty()) {
                navController.popBackStack()
            } else onShowDiscardDialog()
        } else onShowDiscardDialog()
    }
}
