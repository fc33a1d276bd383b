/*
 * Connects a PartialFulfilmentScreenViewModel and the caller's popup, sheet and selected-product
 * state to PartialFulfilmentView by building its callbacks. Each callback is remembered, so
 * recomposition reuses it until one of its listed keys changes. The MutableState objects belong to
 * the caller, so writes made through these handlers reach the caller's state.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.PdpFieldChangeHandler
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.PdpSelectionHandler
import com.ixdabex.business.dev.playground.ui.ScreenCallbacks
import com.ixdabex.business.designsystem.component.product.ProductViewData as ProductItem
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData as OrderDetailsData
import com.ixdabex.business.order.cmp.model.ui.partialfulfilment.PartialFulfilmentAction as PartialItem
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel

@Composable
fun PartialFulfilmentViewContent(
    isFulfilmentEnabled: Boolean,
    orderDetails: OrderDetailsData,
    viewModel: PartialFulfilmentScreenViewModel,
    partialItems: List<PartialItem>,
    showSummary: Boolean,
    products: List<ProductItem>,
    navController: NavController,
    selectedProduct: MutableState<ProductItem?>,
    showPopup: MutableState<Boolean>,
    showSheet: MutableState<Boolean>
) {
    // Callbacks remembered across recompositions
    val handleItemStateChange = remember(viewModel) {
        // The casts widen the type only; the handler holds the caller's own state objects. Its key
        // is viewModel alone.
        PdpSelectionHandler(viewModel, selectedProduct as MutableState<Any?>, showPopup as MutableState<Any?>, showSheet as MutableState<Any?>)
    }

    val handleItemQuantityChange = remember(viewModel, orderDetails) {
        // Rebuilt whenever viewModel or orderDetails changes.
        PdpFieldChangeHandler(2, viewModel, orderDetails)
    }

    val handleProductSelect = remember(viewModel) {
        ScreenCallbacks(viewModel, 2)
    }

    val handleRetry = remember {
        // Remembered with no keys, so it keeps the showPopup and showSheet objects from the first
        // composition.
        HideSheetAction(0, showPopup, showSheet) as () -> Unit
    }

    val handleAction = remember(viewModel, navController, orderDetails) {
        // Rebuilt when navController, orderDetails or viewModel changes.
        PrescriptionSelectAction(navController, orderDetails, viewModel)
    }

    // Arguments are positional, so the handler order must match the parameters of
    // PartialFulfilmentView.
    PartialFulfilmentView(
        Modifier,
        isFulfilmentEnabled,
        orderDetails,
        handleItemStateChange,
        handleItemQuantityChange,
        partialItems,
        handleProductSelect,
        showSummary,
        products,
        true,
        handleRetry,
        handleAction,
    )
}
