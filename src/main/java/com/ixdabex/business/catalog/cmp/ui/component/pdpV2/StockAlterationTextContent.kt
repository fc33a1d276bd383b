/*
 * Shows the stock alteration message centred in a box that spans the full available width and is
 * only as tall as its text.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.Res
import com.ixdabex.business.catalog.cmp.stock_alteration_message
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun StockAlterationTextContent() = Box(
    modifier = Modifier.fillMaxWidth(1.0f).wrapContentHeight(),
    contentAlignment = Alignment.Center
) {
    // The text gets an empty modifier, so its size and position come from the enclosing Box. It
    // uses the theme's body style in color27.
    themedText(
        text = stringResource(Res.string.stock_alteration_message),
        style = PincodeBusinessThemeV2.typography.bodyText,
        modifier = Modifier,
        textColor = PincodeBusinessThemeV2.colors.color27
    )
}
