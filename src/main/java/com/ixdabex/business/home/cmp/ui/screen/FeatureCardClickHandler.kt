/*
 * Turns a feature card tap into analytics, page-info and navigation work, and runs as a
 * no-argument callback built with the card and its collaborators. Invoking it branches on the
 * card's navigation type. The catalog and promotion branches send a tracking event first. Every
 * handled branch then stores the home view model's current screen name in pageInfo, and this
 * happens before any navigation call in that branch.
 */
package com.ixdabex.business.home.cmp.ui.screen

import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.contract.cmp.ProductAddContract
import com.ixdabex.business.home.cmp.analytics.AnalyticsDispatchLambda
import com.ixdabex.business.home.cmp.analytics.ChimeraKeyValueQuery
import com.ixdabex.business.home.cmp.model.FeatureCardNavigationType
import com.ixdabex.business.home.cmp.model.ui.FeatureCardUiModel
import com.ixdabex.business.home.cmp.vm.HomeScreenViewModel
import com.ixdabex.business.order.cmp.contract.OrderScreenContract

/**
 * Handles feature card navigation with analytics and page info tracking.
 */
internal class FeatureCardClickHandler(
    private val card: FeatureCardUiModel,
    private val viewModel: HomeScreenViewModel,
    private val catalogContract: ProductAddContract,
    private val navController: NavController,
    private val orderContract: OrderScreenContract,
) : () -> Unit {
    override fun invoke() {
        // Navigation types other than the three listed fall to the empty else branch, so the tap
        // does nothing for them.
        when (card.navigationType) {
            FeatureCardNavigationType.CATALOG -> {
                // The catalog event's payload is built from a new ChimeraKeyValueQuery on every
                // tap.
                viewModel.analytics.contract.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.CATALOG_MANAGE_CLICKED,
                    AnalyticsEventFactory.create(ChimeraKeyValueQuery()),
                )
                viewModel.pageInfo.value = viewModel.getPageAnalytics().screenName
                catalogContract.navigateToCatalog(navController)
            }
            // The promotion branch only tracks the event and records page info; it makes no
            // navigation call itself.
            FeatureCardNavigationType.PROMOTION -> {
                viewModel.analytics.contract.track(
                    PincodeBusinessAnalyticsCategory.PROMOTION,
                    PincodeBusinessAnalyticsEvent.PROMOTION_ENTRY_CARD_CLICKED,
                    AnalyticsEventFactory.create(AnalyticsDispatchLambda(0)),
                )
                viewModel.pageInfo.value = viewModel.getPageAnalytics().screenName
            }
            FeatureCardNavigationType.ORDER_HISTORY -> {
                viewModel.pageInfo.value = viewModel.getPageAnalytics().screenName
                // Order history opens the order list showing history.
                orderContract.buildRoute(navController).navigateToOrderList(true)
            }
            else -> {}
        }
    }
}
