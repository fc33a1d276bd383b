/*
 * Shows the orders from AllOrdersViewModel in a lazy list under an app bar whose back button pops
 * the navigation stack, and draws a loading overlay over the list while the view model's loading
 * flow holds true. Two remembered pairs, each a visibility flag plus an order, drive two
 * confirmation dialogs. The list actions receive both pairs. Each dialog resets its pair to false
 * and null on either button, and on confirm it first passes the stored order to acceptOrder.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import androidx.navigation.NavController

import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.atom.dialog.PBActionConfirmDialog
import com.ixdabex.business.designsystem.component.loading.PBLoadingScreenOverlay
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.order.provider.OrderStrings
import com.ixdabex.business.order.cmp.actions.rememberOrderListActions
import com.ixdabex.business.order.cmp.util.ResumeOrderSyncEffect
import com.ixdabex.business.order.cmp.vm.AllOrdersViewModel
import com.ixdabex.business.orderdata.kmp.type.OrderDeliveryType

import org.jetbrains.compose.resources.stringResource

@Composable
internal fun AllOrdersScreen(navController: NavController, allOrdersViewModel: AllOrdersViewModel) {
    // collectAsState turns each flow into Compose state, so every newly emitted value recomposes
    // the screen.
    val orders by allOrdersViewModel.orders.collectAsState()
    val isLoading by allOrdersViewModel.loading.collectAsState()
    val logisticsDisabled by allOrdersViewModel.logisticsDisabled.collectAsState()
    // The first value shows or hides the accept dialog and the second holds the order it is about.
    // remember keeps the pair across recompositions, and false to null means closed.
    val confirmSelectedItem =
        remember<MutableState<Pair<Boolean, OrderItem.Created?>>> { mutableStateOf(false to null) }
    // Same shape, for the second dialog below.
    val confirmDeliveryType = remember<MutableState<Pair<Boolean, OrderItem.Created?>>> {
        mutableStateOf(
            false to null
        )
    }

    // Passes the view model's resumeOrderSync to ResumeOrderSyncEffect as its start callback; that
    // effect decides when it runs.
    ResumeOrderSyncEffect(
        startOrdersSync = { allOrdersViewModel.resumeOrderSync() }
    )

    // Both dialog states are handed to the actions; this screen clears them on confirm or
    // dismiss.
    val actions = rememberOrderListActions(
        allOrdersViewModel,
        navController,
        confirmSelectedItem,
        confirmDeliveryType,
        "ALL_ORDER"
    )

    Scaffold(
        topBar = {
            BaseAppBar(
                onBackClick = { navController.popBackStack() },
                modifier = Modifier.zIndex(1f),
                title = stringResource(OrderStrings.allOrdersTitle),
            )
        }
    ) { paddingValues ->
        Box(modifier = Modifier.zIndex(2f)) {
            LazyColumn(
                modifier = Modifier.padding(paddingValues),
                content = { addOrderItems(orders, actions) }
            )
            // Placed after the list in the same Box, so the overlay is drawn above the rows
            // whenever isLoading is true.
            if (isLoading) PBLoadingScreenOverlay()
        }
    }

    if (confirmSelectedItem.value.first) {
        val selectedItem = confirmSelectedItem.value.second
        // A missing order or a null deliveryType falls back to the SELF string. For example,
        // THIRD_PARTY gives a null message and the annotated next-day text, and SELF gives the
        // plain message with no annotated one. Any other value leaves both null.
        val deliveryType = selectedItem?.deliveryType ?: OrderDeliveryType.SELF.toString()
        PBActionConfirmDialog(
            title = stringResource(androidx.room.util.d.o()),
            message = if (deliveryType == OrderDeliveryType.SELF.toString()) {
                stringResource(androidx.room.util.d.p())
            } else null,
            annotatedMessage = if (deliveryType == OrderDeliveryType.THIRD_PARTY.toString()) {
                get3PLNextDayOrderMessage()
            } else null,
            actionConfirmText = stringResource(androidx.room.util.d.l()),
            actionDismissText = stringResource(androidx.room.util.d.k()),
            onActionDismissed = { confirmSelectedItem.value = false to null },
            onActionConfirmed = { confirmSelectedItem.value.second?.let(actions.acceptOrder); confirmSelectedItem.value = false to null },
        )
    }
    // Confirm accepts the stored order, if any, and closes the dialog.
    if (confirmDeliveryType.value.first) {
        // Shares its title resource with the first dialog, but its message and button texts
        // differ, and the stored order only matters when confirm is pressed.
        PBActionConfirmDialog(
            title = stringResource(androidx.room.util.d.o()),
            message = stringResource(androidx.room.util.d.i()),
            actionConfirmText = stringResource(androidx.room.util.d.q()),
            actionDismissText = stringResource(androidx.room.util.d.j()),
            // The dialog can only be closed through its buttons
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            onActionDismissed = { confirmDeliveryType.value = false to null },
            onActionConfirmed = { confirmDeliveryType.value.second?.let(actions.acceptOrder); confirmDeliveryType.value = false to null }
        )
    }
}
