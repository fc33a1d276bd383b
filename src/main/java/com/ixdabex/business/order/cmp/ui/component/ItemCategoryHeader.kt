/*
 * Shows a category heading as one row of two texts sharing the header color: the item count title
 * in a medium body style, then the unit count title in a smaller label style.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
fun ItemCategoryHeader(
    itemCountTitle: String,
    unitCountTitle: String,
    modifier: Modifier,
) {
    // No gap is set between the two texts, so they sit flush.
    Row(modifier = modifier) {
        PBText(
            text = itemCountTitle,
            style = PincodeBusinessThemeV2.typography.body16Medium,
            color = PincodeBusinessThemeV2.colors.headerTextColor,
        )
        PBText(
            text = unitCountTitle,
            style = PincodeBusinessThemeV2.typography.labelSmall,
            color = PincodeBusinessThemeV2.colors.headerTextColor,
        )
    }
}
