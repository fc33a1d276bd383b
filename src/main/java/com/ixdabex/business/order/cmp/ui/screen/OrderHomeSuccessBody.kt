/*
 * Renders the order home body once the state is Success. A full-size column shows the orders tab
 * or the history tab, picked by the selected index, and a loading overlay and a confirm dialog can
 * follow it. All inputs arrive through the constructor, and the caller invokes the instance like a
 * composable function with its padding. Tab selection and dialog visibility are MutableState
 * objects owned by the caller. Reading them here recomposes the body when they change.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.atom.dialog.PBActionConfirmDialogV2
import com.ixdabex.business.designsystem.component.loading.PBLoadingScreenOverlay
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions
import com.ixdabex.business.order.cmp.model.enum_.OrderHeaderTabType
import com.ixdabex.business.order.cmp.model.ui.HomeScreenState
import com.ixdabex.business.order.cmp.model.ui.OrderListingDisplayData
import com.ixdabex.business.order.provider.success_dialog_cancel_text
import com.ixdabex.business.order.provider.success_dialog_confirm_text
import com.ixdabex.business.order.provider.success_dialog_message
import com.ixdabex.business.order.provider.success_dialog_title
import com.ixdabex.business.order.cmp.vm.OrderHomeScreenViewModel
import org.jetbrains.compose.resources.stringResource

/**
 * Of the two MutableState values, this class only reads selectedTabIndex, while showDialog is also
 * written by the dialog callbacks.
 */
internal class OrderHomeSuccessBody(
    private val showLoading: Boolean,
    private val actions: OrderHomeScreenActions,
    private val uiState: HomeScreenState.Success,
    private val items: List<OrderItem>,
    private val navController: NavController,
    private val viewModel: OrderHomeScreenViewModel,
    private val showTabs: Boolean,
    private val tabStates: Map<OrderHeaderTabType, OrderListingDisplayData>,
    private val selectedTabIndex: MutableState<Int>,
    private val showDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(outerPadding: PaddingValues) {
        // fillMaxSize comes before padding, so the column claims the whole space and then insets
        // its content by outerPadding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(outerPadding)
        ) {
            // Any other tab index renders nothing.
            when (selectedTabIndex.value) {
                // Index 0 gets the flat item list and the showTabs flag.
                0 -> OrderTabScreen(uiState, actions, items, navController, viewModel,  showTabs)
                // Index 1 gets the per-tab display map in place of the item list.
                1 -> OrderHistoryScreen(uiState, tabStates, actions, navController, viewModel)
            }
        }
        // Emitted only while showLoading is true, as a sibling of the column rather than inside
        // it.
        if (showLoading)
            PBLoadingScreenOverlay()
        // Confirm clears the orders for a fresh re-sync and hides the dialog; cancel only hides it.
        if (showDialog.value) {
            // These strings are resolved only while the dialog is showing.
            val confirmDialogTitle = stringResource(Res.string.success_dialog_title)
            val confirmDialogMessage = stringResource(Res.string.success_dialog_message)
            val confirmDialogCancelText = stringResource(Res.string.success_dialog_cancel_text)
            val confirmDialogConfirmText = stringResource(Res.string.success_dialog_confirm_text)
            // The dialog stays up until one of its two callbacks sets showDialog to false.
            PBActionConfirmDialogV2(
                title = confirmDialogTitle,
                message = confirmDialogMessage,
                actionConfirmText = confirmDialogConfirmText,
                actionDismissText = confirmDialogCancelText,
                onActionConfirmed = {
                    showDialog.value = false
                    actions.clearAllOrdersData()
                },
                onActionDismissed = { showDialog.value = false }
            )
        }
    }
}
