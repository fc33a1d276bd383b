package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import com.ixdabex.business.catalog.component.analytics.ViewModelStateLambda
import com.ixdabex.business.catalog.cmp.vm.ViewModelLambda
import com.ixdabex.business.designsystem.component.product.ProductItem
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsData
import com.ixdabex.business.order.cmp.model.ui.partialfulfilment.PartialItem
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel

/**
 * Connects view-model callbacks to PartialFulfilmentItemsContent, remembering each callback so it
 * is reused across recompositions.
 */
@Composable
fun PartialFulfilmentSuccessContent3(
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
        // This is keyed only on viewModel, so different selectedProduct, showPopup or showSheet
        // objects passed later are not picked up.
        ViewModelStateLambda(viewModel, selectedProduct, showPopup, showSheet, 1)
    }

    // orderDetails is also a key, so quantity changes use the current order.
    val handleItemQuantityChange = remember(viewModel, orderDetails) {
        OrderDetailsViewModelLambda(1, viewModel, orderDetails)
    }

    val handleProductSelect = remember(viewModel) {
        ViewModelLambda(viewModel, 3)
    }

    // With no keys, the first showPopup and showSheet objects stay captured.
    val handleRetry = remember {
        PopupSheetStatesLambda(0, showPopup, showSheet)
    }

    val handleAction = remember(viewModel, navController, orderDetails) {
        OrderNavigationLambda(navController, orderDetails, viewModel)
    }

    PartialFulfilmentItemsContent(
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
