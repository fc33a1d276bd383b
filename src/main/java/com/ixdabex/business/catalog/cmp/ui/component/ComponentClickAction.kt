/*
 * Packs several unrelated click handlers into one no-argument function object, chosen by an
 * integer kind. It has two untyped slots, target and extra, and each kind casts them back to the
 * types it needs. Kinds 0 to 3 have fixed branches, and any other value falls to the dispute reset
 * branch. Passing slots that do not match the kind ends in a ClassCastException when the handler
 * is invoked.
 */
package com.ixdabex.business.catalog.cmp.ui.component

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.PageIdOrStateSetter
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogBrowseRequestsViewModel
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel

class ComponentClickAction(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?,
) : () -> Unit {
    /**
     * Builds the kind 3 handler, storing onClick as target and the actions as extra.
     */
    constructor(actions: OrderDetailsActions, onClick: () -> Unit) : this(3, onClick, actions)

    override fun invoke() {
        when (kind) {
            // Runs the content callback first and only then sets the loading flag to true.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val content = target as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val showLoading = extra as MutableState<Boolean>
                content.invoke()
                showLoading.value = true
            }
            // Logs the catalog search icon click against the browse requests screen page id, then
            // navigates to the search requests route.
            1 -> {
                val screen = target as CatalogBrowseRequestsViewModel
                val navController = extra as NavController
                val catalogAnalytics = screen.analytics.pdpAnalytics
                val pageId = CatalogScreen.CATALOG_BROWSE_REQUESTS_SCREEN.screenName
                catalogAnalytics.analyticsManager.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.CATALOG_SEARCH_ICON_CLICKED,
                    AnalyticsEventFactory.create(PageIdOrStateSetter(pageId, 0)),
                )
                navController.navigate(CatalogDeepLinkRoute.SearchRequestsScreen.searchRequestsScreen.route)
            }
            // Forwards the cancelled order item held in extra to the callback.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (OrderItem.Cancelled) -> Unit
                val cancelled = extra as OrderItem.Cancelled
                callback.invoke(cancelled)
            }
            // The unable-to-deliver action fires before the caller's onClick.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = target as () -> Unit
                val actions = extra as OrderDetailsActions
                actions.onUnableToDeliverClicked()
                onClick.invoke()
            }
            else -> {
                // Reached by every kind not matched above; the view model is reset before the back
                // stack is popped.
                val viewModel = target as DisputeNoResolutionViewModel
                val navController = extra as NavController
                viewModel.reset()
                navController.popBackStack()
            }
        }
    }
}
