/*
 * Shows the details of one dispute. It collects the view model's state, starts loading once for
 * the given order and dispute, builds the callbacks the views use, and picks the error, success or
 * loading view from the state. Navigation callbacks fill route placeholders by plain string
 * replacement, and retry repeats the same init call. The error screen puts the top bar above an
 * error view wired to that retry callback.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeDetailState
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeNoResolutionType
import com.ixdabex.business.order.cmp.disputes.model.network.DisputeDetailException
import com.ixdabex.business.order.cmp.disputes.ui.component.GenericDisputeErrorView
import com.ixdabex.business.order.cmp.disputes.ui.component.GenericDisputeLoading
import com.ixdabex.business.order.cmp.disputes.ui.component.DisputeDetailsTopBar
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.DisputeActionLambda
import com.ixdabex.business.designsystem.component.fab.FabActionDispatcher
import com.ixdabex.business.order.cmp.navigation.OrderRoute
import com.ixdabex.business.order.cmp.disputes.vm.DisputeDetailsScreenViewModel

@Composable
fun DisputeDetailsScreen(
    vm: DisputeDetailsScreenViewModel,
    navController: NavController?,
    orderId: String,
    disputeId: String,
) {

    // Reading .value here makes the composable recompose on each new state, so the branch below is
    // chosen again every time.
    val state = vm.state.collectAsState().value

    // Keyed on Unit, this effect runs once when the screen enters composition; a later change of
    // orderId or disputeId does not rerun it.
    LaunchedEffect(Unit) {
        vm.init(orderId, disputeId)
    }
    // Keying on state rebuilds the actions whenever the state changes, so navigateToNoResolutionScreen sees
    // the current Success. orderId, disputeId and navController are not keys, so the values
    // captured when the actions were built stay in use.
    val actions = remember(vm, state) {
        // The no-resolution route gets {disputeId}, {disputeNoResolutionType} (the enum name),
        // {disputeIssueType} from the loaded item and {orderId}; if the state is not Success the
        // callback does nothing. Both dispute-action callbacks forward to helpers built from the
        // view model.
        DisputeDetailsActions(
            navigateToNoResolutionScreen = { type ->
                (state as? DisputeDetailState.Success)?.let { success ->
                    navController?.navigate(
                        OrderRoute.DisputeNoResolution.route.replace("{disputeId}", disputeId).replace("{disputeNoResolutionType}", type.name)
                            .replace("{disputeIssueType}", success.displayData.item.issueType).replace("{orderId}", orderId)
                    )
                }
            },
            onBackPress = {
                navController?.popBackStack()
            },
            navigateToNoResolutionDetailsScreen = {
                navController?.navigate(OrderRoute.DisputeNoResolutionHistory.route)
            },
            navigateToOrder = { id, _ ->
                navController?.navigate(OrderRoute.OrderDetails.route.replace("{orderId}", id))
            },
            onDisputeActionClicked = DisputeActionLambda(vm, 3),
            onDisputeActionPopupDeclined = { FabActionDispatcher(vm, 2)(it) },
            onCopyClick = vm.displayUtils::copyText,
            onRetryClick = {
                vm.init(orderId, disputeId)
            },
        )
    }

    // Only Error and Success are matched by type; any other state falls through to the loading
    // view.
    if (state is DisputeDetailState.Error) {
        // The exception may be null and is passed to the error view as it is.
        DisputeDetailsErrorScreen(actions, state.disputeDetailException)
    } else if (state is DisputeDetailState.Success) {
        DisputeDetailsSuccessScreen(
            data = state.displayData,
            actions = actions
        )
    } else {
        GenericDisputeLoading()
    }
}

/**
 * Lays out a full-size column with the top bar first and the error view below it. Retry goes
 * through actions.onRetryClick, which calls vm.init again with the screen's ids.
 */
@Composable
fun DisputeDetailsErrorScreen(
    actions: DisputeDetailsActions,
    exception: DisputeDetailException?,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DisputeDetailsTopBar(actions = actions)

        // The lambda defers to actions.onRetryClick, so it calls whatever callback the passed
        // actions object holds.
        GenericDisputeErrorView(
            error = exception,
            onRetry = { actions.onRetryClick() }
        )
    }
}
