/*
 * Builds the success body of the order details screen by wrapping the view data, navigation
 * controller and mutable dialog states into callback objects and passing them, with the scaffold
 * padding, to CompactOrderDetailsSuccessScreen. The callback objects are remembered, so
 * recompositions reuse them while the values they captured stay the same. The retry callback is
 * taken straight from the actions, unwrapped.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.home.compose.ui.component.NavigationAction
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import com.ixdabex.business.order.cmp.model.ui.AllUploadingImages
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData

/**
 * Holds every input as a property so invoke can run as a composable without arguments.
 */
class OrderDetailsSuccessContent(
    val paddingValues: PaddingValues,
    val actions: OrderDetailsActions,
    val orderDetails: OrderDetailsViewData,
    val showCancel: Boolean,
    val showReset: Boolean,
    val showBanner: Boolean,
    val showDivider: Boolean,
    val navController: NavController,
    val uiState: AllUploadingImages,
    val shape: ImageBitmap,
    val isEnabled: Boolean,
    val selectedPrescription: MutableState<ProductViewData>,
    val showDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.padding(paddingValues)
        val onRetryUpload = actions.onRetryUpload
        // Remembered with no keys, it keeps the first selectedPrescription and showDialog states
        // it saw, even if different state objects are passed on a later recomposition.
        val onProductSelected = remember {
            ProductSelectionStateSetter(
                selectedPrescription,
                showDialog
            )
        }
        val onNavigateToOrderDetails = remember(
            navController,
            orderDetails
        ) { NavigateToOrderDetailsAction(navController, orderDetails) }
        val onNavigationAction = remember(actions) { NavigationAction(actions, 1) }
        // Recreated when any of its three captured values changes; on a click it logs the order,
        // then opens a PDF or the full-screen image route.
        val onPrescriptionClick = remember(actions, orderDetails, navController) {
            PrescriptionClickHandler(
                actions,
                orderDetails,
                navController
            )
        }
        // Arguments are positional, so their order must match the parameter list of
        // CompactOrderDetailsSuccessScreen; each cast fails at runtime if the callback class does
        // not implement that function type.
        CompactOrderDetailsSuccessScreen(
            orderDetails,
            actions,
            showCancel,
            showReset,
            showBanner,
            showDivider,
            onProductSelected as (ProductViewData, Boolean) -> Unit,
            onNavigateToOrderDetails as (Boolean, Int) -> Unit,
            onNavigationAction as () -> Unit,
            modifier,
            onPrescriptionClick,
            uiState,
            onRetryUpload,
            shape,
            isEnabled
        )
    }
}
