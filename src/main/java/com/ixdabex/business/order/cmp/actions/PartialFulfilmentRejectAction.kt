/*
 * Rejects an order from the partial fulfilment screen with the given reason. It asks the view
 * model to run the reject action and hands it a completion step that runs on success.
 */
package com.ixdabex.business.order.cmp.actions

import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel
import com.ixdabex.business.orderdata.kmp.type.OrderAction
import kotlinx.coroutines.CoroutineScope

class PartialFulfilmentRejectAction(
    private val viewModel: PartialFulfilmentScreenViewModel,
    private val orderDetails: OrderDetailsViewData,
    private val scope: CoroutineScope,
    private val navController: NavController,
) : (String) -> Unit {

    /**
     * The reason string is sent as the reason code. Each call builds a new
     * `PartialFulfilmentCompleteAction` from the same view model, scope and navigation controller,
     * so success handling always uses the objects this action was created with.
     */
    override operator fun invoke(reason: String) {
        viewModel.onOrderActionClick(
            orderViewData = orderDetails,
            action = OrderAction.REJECT,
            reasonCode = reason,
            onSuccess = PartialFulfilmentCompleteAction(
                viewModel = viewModel,
                scope = scope,
                navController = navController,
            ),
        )
    }
}
