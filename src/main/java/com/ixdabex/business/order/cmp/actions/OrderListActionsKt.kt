/*
 * Builds the standard `OrderListActions` for a screen. Each callback is wired to the view model,
 * the navigation controller, or the optional pop-up state holders. Clicks on order cards and
 * accept buttons go through the dedicated action classes. Reject opens the partial fulfilment
 * route. The remaining callbacks pass their arguments straight on to view model methods.
 */
package com.ixdabex.business.order.cmp.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.OrderIdClickAnalytics
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.order.cmp.navigation.OrderRoute
import com.ixdabex.business.order.cmp.vm.BaseOrderViewModel
import com.ixdabex.business.orderdata.kmp.type.OrderStatus

/**
 * The state holders and `analyticsSource` default to null. With null holders, a tap that would
 * show a pop-up changes no state.
 */
@Composable
fun rememberOrderListActions(
    viewModel: BaseOrderViewModel,
    controller: NavController,
    lateOrderPopUpState: MutableState<Pair<Boolean, OrderItem.Created?>>? = null,
    logisticsPopUpState: MutableState<Pair<Boolean, OrderItem.Created?>>? = null,
    analyticsSource: String? = null,
): OrderListActions {
    // `remember` is keyed only on `viewModel`. The controller, state holders and `analyticsSource`
    // captured on first composition stay in use until a different view model is passed.
    return remember(viewModel) {
        // `checkLateOrder` is false, so the late-order branch never runs from this list. Accept
        // shows the logistics pop-up or accepts directly.
        OrderListActions(
            onOrderItemClick = OrderItemClickAction(viewModel, controller),
            onAcceptOrderClick = AcceptOrderClickAction(
                checkLateOrder = false,
                viewModel = viewModel,
                analyticsSource = analyticsSource,
                logisticsPopUpState = logisticsPopUpState,
                lateOrderPopUpState = lateOrderPopUpState,
            ),
            onRejectOrderClick = {
                viewModel.orderAnalytics.analytics.track(
                    PincodeBusinessAnalyticsCategory.ORDER,
                    PincodeBusinessAnalyticsEvent.REASON_POPUP_CLICKED,
                    AnalyticsEventFactory.create {
                        put(StringAnalyticsConstants.orderId, it.orderId)
                        put(StringAnalyticsConstants.pageId, viewModel.orderSource)
                        // The status is recorded as `Rejected` when the reason screen is opened,
                        // before any rejection is actually submitted.
                        put(StringAnalyticsConstants.status, OrderStatus.Rejected.value)
                    },
                )
                val orderId = it.orderId
                controller.navigate(
                    OrderRoute.PartialFulfilment.route.replace(
                        "{orderId}",
                        orderId,
                    ),
                )
            },
            onPackOrderClick = {
                viewModel.onPackOrderClick(it)
            },
            onCallClick = {
                viewModel.callPhoneNumber(it)
            },
            viewLocationOnMapClick = { lat, lng ->
                viewModel.navigateToMap(lat, lng)
            },
            acceptOrder = {
                viewModel.onAcceptOrderClick(it)
            },
            logNextDayOrderPopUpSelected = { orderId, isChecked ->
                viewModel.logNextDayOrderPopUpSelected(
                    orderId,
                    isChecked,
                )
            },
            onOrderIdClicked = { orderId -> OrderIdClickAnalytics(viewModel, 1)(orderId) },
            onLogisticsPlacementPopUpShown = { orderId, placementType ->
                viewModel.logLogisticsPlacementPopUpShown(orderId, placementType)
            },
            onLogisticsPlacementInitiationConfirmed = { orderId, placementType ->
                viewModel.logLogisticsPlacementInitiationConfirmed(orderId, placementType)
            },
            onLogisticsPlacementInitiationCancelled = { orderId, placementType ->
                viewModel.logLogisticsPlacementInitiationCancelled(orderId, placementType)
            },
        )
    }
}
