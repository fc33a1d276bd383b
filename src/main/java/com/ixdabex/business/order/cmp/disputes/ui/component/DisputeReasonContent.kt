/*
 * Draws one tappable dispute reason row, with the reason text on the left and a selected or
 * unselected icon at the trailing edge. Both the background colour and the icon follow isSelected.
 * The row does not toggle itself: a tap only calls onClick, so the caller must flip isSelected for
 * the change to show.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.painterResource
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.OrderModules

@Composable
public fun DisputeReasonContent(
    reason: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    isChecked: Boolean = true,
) {
    val colors = PincodeBusinessThemeV2.colors
    val spacing = PincodeBusinessThemeV2.dimens
    val typography = PincodeBusinessThemeV2.typography
    // The click target covers the whole full-width box, including the padding around the text, so
    // a tap anywhere on the row counts.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    if (isSelected) colors.color02 else colors.color01,
                    RoundedCornerShape(spacing.small),
                ).clickable {
                    onClick()
                },
    ) {
        // The row's padding sits inside the clickable box, so it enlarges the tap area instead of
        // adding margin outside it.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing.small, vertical = spacing.large),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text all the width the icon does not use, which keeps the icon
            // pinned to the trailing edge even for long reasons.
            themedText(
                text = reason,
                style = typography.body14Regular,
                modifier = Modifier.weight(1f),
                color = colors.color23,
            )
            // Both icon resources come from OrderModules and get the same tint. contentDescription
            // stays "select" in both states, so only the icon image changes with selection.
            PBIcon(
                painter =
                    if (isSelected) {
                        painterResource(OrderModules.selectedIcon.value)
                    } else {
                        painterResource(OrderModules.unselectedIcon.value)
                    },
                modifier = Modifier,
                contentDescription = "select",
                tint = colors.sheetContentColor,
                size = 20,
            )
        }
    }
}
