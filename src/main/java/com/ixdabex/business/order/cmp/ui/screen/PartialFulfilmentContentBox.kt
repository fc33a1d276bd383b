/*
 * Wraps the partial fulfilment body in an object that is itself a composable function, so it can
 * be passed where a no-argument composable is expected. Invoking it fills the available space with
 * BoxWithConstraints and hands that box scope to PartialFulfilmentContentLayout, built from the
 * same ten fields. The three MutableState fields are handed on as the caller's own state holders,
 * not copies of their current values.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.model.ui.partialfulfilment.PartialFulfilmentAction
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel

/**
 * Keeps no state of its own; every field is a constructor value that is handed unchanged to the
 * layout.
 */
class PartialFulfilmentContentBox(
    val showBanner: Boolean,
    val orderDetails: OrderDetailsViewData,
    val viewModel: PartialFulfilmentScreenViewModel,
    val partialItems: List<PartialFulfilmentAction>,
    val isRefreshing: Boolean,
    val products: List<ProductViewData>,
    val navController: NavController,
    val selectedProduct: MutableState<ProductViewData?>,
    val showSheet: MutableState<Boolean>,
    val showDialog: MutableState<Boolean>,
) :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        // Gives the body the full screen area and its constraints.
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // The layout is built with the fields in declaration order and then invoked with this,
            // the BoxWithConstraints scope, which gives it the measured max width and height.
            PartialFulfilmentContentLayout(
                    showBanner,
                    orderDetails,
                    viewModel,
                    partialItems,
                    isRefreshing,
                    products,
                    navController,
                    selectedProduct,
                    showSheet,
                    showDialog,
            )(this)
        }
    }
}
