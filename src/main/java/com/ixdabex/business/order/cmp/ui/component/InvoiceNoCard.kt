/*
 * Shows the invoice number as a card that cannot expand, with InvoiceNoCardContent as its header
 * and 16dp spacers as the left icon and expanded content. The same modifier goes to the card and
 * to the inner label row.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.provider.invoice_no_title
import org.jetbrains.compose.resources.stringResource

@Composable
fun InvoiceNoCard(
    modifier: Modifier,
    invoiceNo: String?,
    onInvoiceNoChange: (String) -> Unit,
    onClick: () -> Unit,
) = OrderDetailsExpandableView(
    modifier = modifier,
    headerTitle = stringResource(Res.string.invoice_no_title),
    expandable = false,
    initiallyExpanded = false,
    header = { InvoiceNoCardContent(invoiceNo, onInvoiceNoChange, modifier, onClick) },
    leftIcon = { Spacer(modifier = Modifier.size(16.dp)) },
    expandedContent = { Spacer(modifier = Modifier.size(16.dp)) },
)
