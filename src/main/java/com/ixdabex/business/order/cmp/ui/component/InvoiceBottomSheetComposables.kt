/*
 * Supplies the invoice title as a composable lambda that reads its string from
 * LazyServiceRegistry.invoiceTitleResource each time it composes and shows it in the theme's body
 * style.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.LazyServiceRegistry
import org.jetbrains.compose.resources.stringResource

val invoiceTitle: @Composable (() -> Unit) = {
    themedText(
        text = stringResource(LazyServiceRegistry.invoiceTitleResource.value),
        textStyle = PincodeBusinessThemeV2.typography.body
    )
}
