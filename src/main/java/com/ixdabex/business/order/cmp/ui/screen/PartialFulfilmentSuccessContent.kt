/*
 * Lays out the partial fulfilment success state as a full-size column, padded by the scaffold and
 * filled with the theme's color01, whose content is chosen by AdaptiveViewWrapper. Two layouts,
 * one of them the tablet-named variant, take the same ten arguments from this function, and the
 * third lambda given to the wrapper draws nothing.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.model.ui.partialfulfilment.PartialFulfilmentAction
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel

/**
 * paddingValues is used by the column here and not forwarded; every other parameter goes unchanged
 * to both layouts.
 */
@Composable
internal fun PartialFulfilmentSuccessContent(
    paddingValues: PaddingValues,
    isLoading: Boolean,
    orderDetails: OrderDetailsViewData,
    viewModel: PartialFulfilmentScreenViewModel,
    partialItems: List<PartialFulfilmentAction>,
    isEditable: Boolean,
    products: List<ProductViewData>,
    navController: NavController,
    selectedProduct: MutableState<ProductViewData?>,
    showDialog: MutableState<Boolean>,
    showSheet: MutableState<Boolean>
) {
    // Padding is applied before background, so the color covers only the area inside the padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .background(PincodeBusinessThemeV2.colors.color01)
    ) {
        AdaptiveViewWrapper(
            {
                // A parameter added to one layout must also be passed in the other call, since
                // both receive identical arguments in identical order.
                PartialFulfillmentSuccessContent(
                    isLoading,
                    orderDetails,
                    viewModel,
                    partialItems,
                    isEditable,
                    products,
                    navController,
                    selectedProduct,
                    showDialog,
                    showSheet
                )
            },
            {
                PartialFulFillmentTabletSuccessContent(
                    isLoading,
                    orderDetails,
                    viewModel,
                    partialItems,
                    isEditable,
                    products,
                    navController,
                    selectedProduct,
                    showDialog,
                    showSheet
                )
            },
            {}
        )
    }
}
