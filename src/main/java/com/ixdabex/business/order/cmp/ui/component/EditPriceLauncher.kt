/*
 * Packs the arguments for editPriceContent into a no-argument function object, so it can be handed
 * to anything expecting a plain () -> Unit callback, such as a click handler.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.runtime.MutableState
import com.ixdabex.business.designsystem.component.product.BaseProductData
import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions
import com.ixdabex.business.order.cmp.model.ui.HomeScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EditPriceLauncher(
    private val scope: CoroutineScope,
    private val action: (OrderHomeScreenActions, HomeScreenState.Success) -> Unit,
    private val product: BaseProductData,
    private val priceState: MutableState<Double>,
    private val quantityState: MutableState<Double>
) : () -> Unit {

    override fun invoke() {
        // The call returns at once, and editPriceContent runs as its own coroutine and may
        // suspend; tapping twice starts two coroutines.
        scope.launch {
            editPriceContent(
                action, product, priceState, quantityState
            )
        }
    }
}
