package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.ui.component.InvoiceNoCard

/**
 * Shows only the seller invoice card. Taps on the number open the invoice-number editor, and the
 * trailing icon goes to the printer action.
 */
@Composable
internal fun LazyItemScope.UserDetailsSection(
    orderDetails: OrderDetailsViewData,
    actions: OrderDetailsActions,
) {
    InvoiceNoCard(
        modifier = Modifier.padding(top = Dimens2.medium),
        invoiceNo = orderDetails.sellerInvoiceNo,
        onInvoiceNoChange = { actions.onEditInvoiceNumberClick() },
        onClick = actions.onPrinterClick
    )
}
