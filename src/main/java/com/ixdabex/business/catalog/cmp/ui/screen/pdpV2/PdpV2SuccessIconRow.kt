/*
 * Draws the trailing icon row of a loaded product page: an optional share icon and a close icon,
 * placed side by side with themed spacing. Taps are forwarded to PDPV2ScreenActions, so the row
 * holds no state. It reads only the Success state's productDetails.listingId to decide whether the
 * first icon appears.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

@Composable
fun PdpV2SuccessIconRow(
    item: PDPV2UiState.Success,
    actions: PDPV2ScreenActions,
) {
    // wrapContent sizing keeps the row only as wide and tall as its icons, so the caller decides
    // where it sits.
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.iconSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The share icon is only shown for items that have a listing
        item.productDetails.listingId?.let {
            // The icon opens the report view. Share is drawn at
            // 20 while close is drawn at 24.
            PBIcon(
                painter = painterResource(ServiceRegistry.shareIcon.value),
                modifier = Modifier.clickable {
                    actions.onReportButtonClicked()
                },
                tint = PincodeBusinessThemeV2.colors.iconTint,
                size = 20,
            )
        }
        // The close icon is drawn for every Success state, so the row is never empty; when
        // listingId is null, this is the only icon in the row.
        PBIcon(
            painter = painterResource(ServiceRegistry.closeIcon.value),
            modifier = Modifier.clickable {
                // Close reuses the onBackPressed action instead of a separate close callback.
                actions.onBackPressed()
            },
            tint = PincodeBusinessThemeV2.colors.iconTint,
            size = 24,
        )
    }
}
