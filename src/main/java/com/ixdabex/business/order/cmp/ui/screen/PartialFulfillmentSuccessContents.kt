package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.model.ui.partialfulfilment.PartialFulfilmentAction
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel

/** Phone body of the partial fulfilment screen: the success content, which sizes itself to the width it gets. */
@Composable
internal fun PartialFulfillmentSuccessContent(
    isLoading: Boolean,
    orderDetails: OrderDetailsViewData,
    viewModel: PartialFulfilmentScreenViewModel,
    partialItems: List<PartialFulfilmentAction>,
    isEditable: Boolean,
    products: List<ProductViewData>,
    navController: NavController,
    selectedProduct: MutableState<ProductViewData?>,
    showDialog: MutableState<Boolean>,
    showSheet: MutableState<Boolean>,
) = PartialFulfilmentContentBox(
    isLoading, orderDetails, viewModel, partialItems, isEditable, products, navController, selectedProduct,
    showSheet = showSheet, showDialog = showDialog,
)()

/** Tablet body: the same content, which takes half of a wide screen itself. */
@Composable
internal fun PartialFulFillmentTabletSuccessContent(
    isLoading: Boolean,
    orderDetails: OrderDetailsViewData,
    viewModel: PartialFulfilmentScreenViewModel,
    partialItems: List<PartialFulfilmentAction>,
    isEditable: Boolean,
    products: List<ProductViewData>,
    navController: NavController,
    selectedProduct: MutableState<ProductViewData?>,
    showDialog: MutableState<Boolean>,
    showSheet: MutableState<Boolean>,
) = PartialFulfillmentSuccessContent(
    isLoading, orderDetails, viewModel, partialItems, isEditable, products, navController, selectedProduct, showDialog, showSheet,
)
