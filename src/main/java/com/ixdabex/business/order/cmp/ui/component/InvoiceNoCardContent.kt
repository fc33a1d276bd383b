/*
 * Lays out the invoice number row: a link-coloured label, an external-link arrow when a number
 * exists, and a trailing action icon. Tapping the row sends the current number to
 * onInvoiceNoChange, while tapping the trailing icon calls onClick.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.ui.screen.offers.SchemeTypeCallback
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.components.Res as DesignSystemRes
import com.ixdabex.business.designsystem.components.ic_external_link_arrow
import com.ixdabex.business.designsystem.components.ic_trailing_action
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.cmp.disputes.ui.screen.ScreenActionRunner
import com.ixdabex.business.order.provider.invoice_no_sub_title
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Suppress("ktlint:standard:function-naming")
@Composable
internal fun InvoiceNoCardContent(
    invoiceNo: String?,
    onInvoiceNoChange: (String) -> Unit,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Keyed on invoiceNo and the callback, so the click lambda is rebuilt only when either
    // changes; a null number is sent as an empty string.
    val onInvoiceNoClick = remember(invoiceNo, onInvoiceNoChange) { { onInvoiceNoChange(invoiceNo.orEmpty()) } }
    // The row itself takes a fresh Modifier, so the caller's modifier only shapes the inner label
    // group.
    Row(
        modifier = Modifier.clickable(onClick = onInvoiceNoClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the label group take the width left over, keeping the trailing icon at
        // the far end.
        Row(
            modifier = modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null or empty invoiceNo shows the invoice_no_sub_title text instead, so both null
            // and "" show the placeholder while "INV1" shows as itself.
            PBText.themedText(
                text = invoiceNo.takeUnless { it.isNullOrEmpty() } ?: stringResource(Res.string.invoice_no_sub_title),
                style = PincodeBusinessThemeV2.typography.bodyMedium,
                color = PincodeBusinessThemeV2.colors.textLink,
            )
            // Uses the same null-or-empty test as the label, so the arrow appears only beside a
            // real number.
            if (!invoiceNo.isNullOrEmpty()) {
                PBIcon(
                    painter = painterResource(DesignSystemRes.drawable.ic_external_link_arrow),
                    tint = PincodeBusinessThemeV2.colors.textLink,
                    size = 12,
                )
            }
        }
        // The icon has its own clickable, so a tap on it calls onClick and the row's handler does
        // not receive it.
        PBIcon(
            painter = painterResource(DesignSystemRes.drawable.ic_trailing_action),
            tint = PincodeBusinessThemeV2.colors.iconDefault,
            modifier = Modifier.clickable(onClick = onClick),
            size = 24,
        )
    }
}
