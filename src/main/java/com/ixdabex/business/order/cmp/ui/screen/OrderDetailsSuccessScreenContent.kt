/*
 * Renders the order details header inside a Column and wires its refresh, back and printer
 * callbacks to the matching OrderDetailsActions lambdas.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.ui.component.OrderDetailsHeader

class OrderDetailsSuccessScreenContent(
    private val orderDetails: OrderDetailsViewData,
    private val isEditable: Boolean,
    private val actions: OrderDetailsActions,
) {
    @Composable
    operator fun invoke() {
        Column {
            // The printer icon is shown only when isEditable is true; the header gets no modifier
            // of its own.
            OrderDetailsHeader(
                modifier = Modifier,
                data = orderDetails,
                showPrinterIcon = isEditable,
                onRefreshPageClick = actions.onRefreshPageClick,
                onBackButtonClick = actions.onBackPress,
                onPrinterClick = actions.onPrinterClick,
            )
        }
    }
}
