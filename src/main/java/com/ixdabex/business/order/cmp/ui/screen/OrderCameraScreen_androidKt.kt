/*
 * Shows an order's details for capturing images, with a shimmer until the view model reports
 * success and a loading overlay while bottom loading is set. Side effects run alongside the UI:
 * one pops back when an order-packed event arrives, one applies item counts passed back through
 * saved state, one logs camera-opened analytics and then starts the details fetch, and one
 * restarts store sync on resume.
 */
@file:JvmName("OrderCameraScreen_androidKt")
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.designsystem.component.loading.PBLoadingScreenOverlay
import com.ixdabex.business.order.cmp.analytics.OrderStatusPairAnalytics
import com.ixdabex.business.order.cmp.model.ui.OrderDetailsState
import com.ixdabex.business.order.cmp.model.ui.PackedStateModifiedItems
import com.ixdabex.business.order.cmp.ui.shimmer.OrderScreenShimmer
import com.ixdabex.business.order.cmp.util.ResumeOrderSyncEffect
import com.ixdabex.business.order.cmp.vm.OrderCameraScreenViewModel
import kotlinx.serialization.builtins.nullable

@Composable
fun OrderCameraScreen(
    viewModel: OrderCameraScreenViewModel,
    navController: NavController,
    orderId: String
) {

    val state = viewModel.uiState.collectAsState().value
    val isBottomLoading by viewModel.loadingStateFlow.collectAsState()
    val packedStateModifiedItemsStr = navController
        .currentBackStackEntry
        ?.savedStateHandle
        ?.get<String>("ITEMS_MODIFIED_IN_PACKED_STATE")

    LaunchedEffect(Unit) {
        // The collector lives as long as the composition; the route check makes sure an event
        // arriving after the user has moved elsewhere pops only the camera screen and never
        // another one.
        viewModel.orderPackedEventsFlow.collect { event ->
            if (navController.currentDestination?.route == "order/image_capture/{orderId}") {
                navController.popBackStack()
            }
        }
    }

    // Keyed on the saved string, so a new value handed back through the back stack entry decodes
    // again and replaces the counts.
    LaunchedEffect(packedStateModifiedItemsStr) {
        packedStateModifiedItemsStr?.let {
            // The nullable serializer lets a JSON null payload decode to null, which the safe call
            // below then skips.
            val packedStateModifiedItems = viewModel.json.decodeFromString(
                PackedStateModifiedItems.serializer().nullable,
                it
            )
            packedStateModifiedItems?.data?.let { itemsData ->
                if (itemsData.isNotEmpty()) {
                    viewModel.selectedItemCounts.value = itemsData
                }
            }
        }
    }

    LaunchedEffect(Unit) {
        // The event is logged with the order id held by the view model before this screen's id is applied.
        val currentOrderId = viewModel.orderId
        val orderStatus = viewModel.getOrderStatus()
        viewModel.orderAnalytics.analytics.track(
            PincodeBusinessAnalyticsCategory.ORDER,
            PincodeBusinessAnalyticsEvent.ORDER_CAMERA_OPENED,
            AnalyticsEventFactory.create(OrderStatusPairAnalytics(currentOrderId, orderStatus))
        )
        // This id is set just before the fetch is started.
        viewModel.orderId = orderId
        viewModel.initOrderDetailsFetch()
    }

    ResumeOrderSyncEffect(viewModel.tsStoreSync::startSync)

    // Every non-success state, errors included, shows the shimmer, whose callback pops back.
    if (state is OrderDetailsState.Success) {
        OrderCameraSuccessScreen(
            viewModel = viewModel,
            navController = navController,
            orderDetails = state.orderDetailsData
        )
    } else {
        OrderScreenShimmer { navController.popBackStack() }
    }

    if (isBottomLoading) {
        PBLoadingScreenOverlay()
    }
}
