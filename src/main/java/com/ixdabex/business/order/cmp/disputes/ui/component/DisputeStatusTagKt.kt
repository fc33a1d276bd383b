/*
 * Draws a dispute's state as a rounded, padded, tappable label whose colors and text style come
 * entirely from the caller, with corner radius and padding taken from the theme.
 */
@file:JvmName("DisputeStatusTagKt")
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@JvmName("DisputeStatusTag")
@Composable
fun DisputeStatusTag(
    modifier: Modifier = Modifier,
    state: com.ixdabex.business.order.cmp.disputes.model.enums.DisputeState,
    style: com.ixdabex.business.designsystem.theme.TypographyV2Data,
    backgroundColor: androidx.compose.ui.graphics.Color,
    contentColor: androidx.compose.ui.graphics.Color,
    onClick: () -> Unit,
) {
    val cornerRadius = PincodeBusinessThemeV2.cornerRadius.medium
    val spacing = PincodeBusinessThemeV2.spacing
    // Remembered per onClick instance so the clickable modifier keeps a stable callback
    val clickHandler = remember(onClick) { { onClick() } }
    // Modifier order matters here: the background fills the full rounded shape, padding then
    // insets the content, and clickable comes after padding, so only the inset area reacts to
    // taps.
    Box(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(cornerRadius)
            )
            .padding(
                horizontal = spacing.medium,
                vertical = spacing.small
            )
            .clickable(onClick = clickHandler)
    ) {
        // The label is the enum constant's declared name verbatim, so renaming a constant changes
        // what users see.
        com.ixdabex.business.designsystem.atom.text.themedText(
            text = state.name, // no string resource holds the state labels
            style = style,
            color = contentColor
        )
    }
}
