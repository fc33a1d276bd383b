/*
 * Lays out the partial-fulfilment screen inside a BoxWithConstraints, sizing it from the box's
 * width and building the callbacks the view needs. Each callback is a remembered object that holds
 * the view model and, where needed, the order data, the navigation controller or the sheet and
 * dialog states. The keys of each remember decide when that callback is rebuilt. All callbacks and
 * state flags then go to PartialFulfilmentView.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.PdpFieldChangeHandler
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.PdpSelectionHandler
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.dev.playground.ui.ScreenCallbacks
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.model.ui.partialfulfilment.PartialFulfilmentAction
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel

class PartialFulfilmentContentLayout(
    private val isCompact: Boolean,
    private val orderDetailsState: OrderDetailsViewData,
    private val viewModel: PartialFulfilmentScreenViewModel,
    private val items: List<PartialFulfilmentAction>,
    private val isLoading: Boolean,
    private val selectedItems: List<ProductViewData>,
    private val navController: NavController,
    private val selectedItem: MutableState<ProductViewData?>,
    private val showSheet: MutableState<Boolean>,
    private val showDialog: MutableState<Boolean>
) : @Composable (BoxWithConstraintsScope) -> Unit {
    
    @Composable
    override fun invoke(
        box: BoxWithConstraintsScope
    ) {
        val screenWidth = box.maxWidth

        // Wide layouts use half of the available size
        val responsiveModifier = if (box.maxWidth > 800.dp) {
            // The threshold is strict: a maxWidth of 1000.dp gives a 500.dp width, while exactly
            // 800.dp keeps the plain Modifier.
            Modifier.width(screenWidth * 0.5f)
        } else {
            Modifier
        }
        val onSelectionChange = remember(viewModel) {

            // Keyed on viewModel alone, so a different selectedItem, showSheet or showDialog
            // holder passed in later is not picked up until viewModel changes. The casts to
            // MutableState<Any?> are unchecked because of type erasure and convert nothing.
            PdpSelectionHandler(viewModel, selectedItem as MutableState<Any?>, showSheet as MutableState<Any?>, showDialog as MutableState<Any?>)
        }
        // Rebuilt when orderDetailsState changes, so the handler never keeps older order data.
        val onQuantityChange = remember(viewModel, orderDetailsState) {
            PdpFieldChangeHandler(2, viewModel, orderDetailsState)
        }
        val onPrimaryAction = remember(viewModel) {
            ScreenCallbacks(viewModel, 2)
        }
        // Keyed on all three values the action stores, so navigation uses the current orderId.
        val onPrescriptionSelected = remember(viewModel, navController, orderDetailsState) {
            PrescriptionSelectAction(navController, orderDetailsState, viewModel)
        }
        PartialFulfilmentView(
            modifier = responsiveModifier,
            isCompact = isCompact,
            data = orderDetailsState,
            onSelectionChange = onSelectionChange,
            onQuantityChange = onQuantityChange,
            items = items,
            onPrimaryAction = onPrimaryAction,
            isProcessing = isLoading,
            selectedItems = selectedItems,
            onPrescriptionSelected = onPrescriptionSelected
        )
    }
    }
