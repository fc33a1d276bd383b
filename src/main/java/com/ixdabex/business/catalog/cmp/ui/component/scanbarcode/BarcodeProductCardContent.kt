/*
 * Draws one barcode search result row: the item's left and right card views sit in a weighted
 * inner row, and a 20-size circle icon at the trailing edge shows the checked flag. The icon's
 * drawable and its tint both come from that one flag.
 */
package com.ixdabex.business.catalog.cmp.ui.component.scanbarcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.actions.CatalogListingsByBarcodeProductCardActions
import com.ixdabex.business.catalog.cmp.paging.CatalogItemByBarcodeRenderData
import com.ixdabex.business.catalog.cmp.ui.bottomsheet.CatalogSheetColors
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

@Composable
fun BarcodeProductCardContent(
    checked: Boolean,
    item: CatalogItemByBarcodeRenderData,
    actions: CatalogListingsByBarcodeProductCardActions
){
    val spacing= PincodeBusinessThemeV2.spacing
    Row(
        modifier = Modifier.fillMaxWidth().padding(spacing.baseSpace),
        horizontalArrangement = Arrangement.spacedBy(spacing.baseSpace)
    ) {
        // Weight 1f lets this inner row take whatever width the trailing icon leaves, so the icon
        // keeps its own size at the right edge.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(spacing.baseSpace),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ProductCardLeftView(null,item.catalogItemRenderData,actions)
            // The right view also takes weight 1f, so it fills the space the left view leaves
            // inside the inner row.
            ProductCardRightView(
                modifier = Modifier.weight(1f),
                data = item.catalogItemRenderData
            )
        }
        // Checked shows the filled check drawable and unchecked shows the empty circle.
        val icon = when(checked){
            true->{ painterResource(Res.drawable.ic_circle_fill_check) }
            false->{ painterResource(Res.drawable.ic_circle) }
        }
        // Checked uses the sheet content color and unchecked uses the theme surface color, so tint
        // and drawable always change together.
        val iconColor = when(checked){
            true->{
                CatalogSheetColors.sheetContentColor()
            }
            false->{
                PincodeBusinessThemeV2.colors.surface
            }
        }
        // The content description follows the same checked flag as the drawable and tint.
        PBIcon(
            icon,
            contentDescription = if (checked) "checked" else "unchecked",
            tint = iconColor,
            size = 20
        )
    }
}
