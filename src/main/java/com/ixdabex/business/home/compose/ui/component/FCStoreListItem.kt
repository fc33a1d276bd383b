/*
 * Draws one tappable store row from a SelectFCRenderData. The row hands the whole model back
 * through onClick, shows model.title, and ends with a status dot coloured by isAcceptingOrders.
 */
@file:JvmName("FCStoreListItemKt")

package com.ixdabex.business.home.compose.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.home.cmp.model.SelectFCRenderData

/**
 * One store row in the store sheet: its name and a dot that is green while it accepts orders.
 */
@Composable
fun FCStoreListItem(model: SelectFCRenderData, onClick: (SelectFCRenderData) -> Unit) {
    // Spacing is read once from the theme and sets both the row padding and the dot's size.
    val spacing = PincodeBusinessThemeV2.spacing
    // clickable comes before padding, so the touch area includes the padding; the callback gets
    // the same model the row was drawn from.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(model) }
            .padding(horizontal = spacing.large, vertical = spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width the dot leaves, so a long name squeezes the
        // text, not the dot.
        themedText(
            text = model.title,
            style = PincodeBusinessThemeV2.typography.body,
            modifier = Modifier.weight(1f),
            color = ExtendedColorPalette.textPrimary,
        )
        // The dot is a circle spacing.medium wide and high, grey6 when the store is not accepting
        // orders.
        Box(
            modifier = Modifier
                .size(spacing.medium)
                .background(if (model.isAcceptingOrders) ExtendedColorPalette.green8 else ExtendedColorPalette.grey6, CircleShape)
        )
    }
}
