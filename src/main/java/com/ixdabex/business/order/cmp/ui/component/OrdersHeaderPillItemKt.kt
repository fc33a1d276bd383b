/*
 * Draws one tab pill of the orders header as a label holding the tab's title and its order count.
 * Comparing currentTab with selectedTab picks the text colour and weight, and together with the
 * hover state it picks the background. A click hands currentTab to onOrderTabClick, and changing
 * the selection is left to the caller.
 */
@file:JvmName("OrdersHeaderPillItemKt")
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.theme.PincodeTypography
import com.ixdabex.business.order.cmp.model.enum_.OrderHeaderTabType

@Composable
fun OrdersHeaderPillItem(
    currentTab: OrderHeaderTabType,
    selectedTab: OrderHeaderTabType,
    onOrderTabClick: (OrderHeaderTabType) -> Unit,
    ordersCountByType: Map<OrderHeaderTabType, Int>
) {
    // Remembered so that one instance lives across recompositions; hoverable writes hover events
    // into it and collectIsHoveredAsState reads them back.
    val interactionSource = remember { MutableInteractionSource() }
    val isHovered = interactionSource.collectIsHoveredAsState().value

    val textColor = if (currentTab == selectedTab) ColorPaletteDefaults.LocalColorPalette.current.color25 else ColorPaletteDefaults.LocalColorPalette.current.color26

    // Four backgrounds: selected uses color05, or color06 while hovered; unselected uses color07,
    // or color08 while hovered.
    val backgroundColor = if (currentTab == selectedTab) {
        if (isHovered) ColorPaletteDefaults.LocalColorPalette.current.color06 else ColorPaletteDefaults.LocalColorPalette.current.color05
    } else {
        if (isHovered) ColorPaletteDefaults.LocalColorPalette.current.color08 else ColorPaletteDefaults.LocalColorPalette.current.color07
    }
    val textStyle = if (currentTab == selectedTab)
        PincodeTypography.LocalPincodeTypography.current.body14SemiBold
    else PincodeTypography.LocalPincodeTypography.current.body14Regular

    // With title "New" and count 3 the label reads "New 3"; a tab missing from the map shows "New
    // 0".
    PBText(
        text = "${currentTab.title} ${ordersCountByType[currentTab] ?: "0"}",
        style = textStyle,
        modifier = Modifier
            .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium))
            .clickable { onOrderTabClick(currentTab) }
            .background(backgroundColor)
            .hoverable(interactionSource)
            .padding(horizontal = PincodeBusinessThemeV2.spacing.horizontal, vertical = PincodeBusinessThemeV2.spacing.small),
        color = textColor,
        textAlign = TextAlign.Center
    )
}
