/*
 * Draws one selectable card for a business entity: a round icon box followed by the business name,
 * inside a bordered, rounded row that takes taps. One MutableInteractionSource is shared by the
 * clickable modifier and the pressed-state reader. The same touch that shows the indication
 * therefore also switches the card's fill to selectedBackground and its border to primary until
 * release. A tap passes the render data back through onItemClick.
 */
package com.ixdabex.business.home.cmp.ui.component

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.ixdabex.business.designsystem.atom.image.PBImage
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.home.cmp.model.SelectBEItemRenderData
import org.jetbrains.compose.resources.painterResource

/**
 * Modifier order matters here. clip comes before background and clickable, so the fill and the
 * press indication stay inside the rounded corners. The final padding(spacing.medium) comes after
 * clickable, so the padded margin inside the card still takes taps.
 */
@Composable
internal fun BusinessEntityListItem(selectBEItemRenderData: SelectBEItemRenderData, onItemClick: (SelectBEItemRenderData) -> Unit) {
    // remember keeps one interaction source across recompositions; a fresh one each time would
    // drop the press state collected below.
    val interactionSource = remember { MutableInteractionSource() }
    // Recomposes the card whenever a press starts or ends.
    val isPressed by interactionSource.collectIsPressedAsState()
    val spacing = PincodeBusinessThemeV2.spacing
    val cornerRadius = PincodeBusinessThemeV2.cornerRadius
    val colors = PincodeBusinessThemeV2.colors
    val typography = PincodeBusinessThemeV2.typography

    // Card
    Row(
        modifier
        =
        Modifier
            .fillMaxWidth()
            .padding(start = spacing.large, end = spacing.large, bottom = spacing.medium)
            .clip(RoundedCornerShape(cornerRadius.medium))
            .background(if (isPressed) colors.selectedBackground else colors.surface)
            .border(
                width = spacing.hairline,
                color = if (isPressed) colors.primary else colors.divider,
                shape = RoundedCornerShape(cornerRadius.medium)
            )
            .clickable(interactionSource = interactionSource, indication = LocalIndication.current) {
                // Hands back the same render data object the card was drawn from.
                onItemClick(selectBEItemRenderData)
            }
            .padding(spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Image
        Box(
            modifier = Modifier
                .size(spacing.xxLarge)
                .background(ExtendedColorPalette.countBackground, RoundedCornerShape(spacing.xxLarge)),
        ) {

            // The icon comes from ServiceRegistry, not from selectBEItemRenderData, so every item
            // shows the same one. It is drawn at spacing.large, centred in a spacing.xxLarge box
            // whose corner radius equals its size and so rounds to a circle.
            PBImage(
                painter = painterResource(ServiceRegistry.businessEntityImage.value),
                contentDescription = "BE Image",
                modifier = Modifier.align(Alignment.Center).size(spacing.large)
            )
        }

        // Detail
        Column(
            modifier = Modifier.padding(horizontal = spacing.small)
        ) {
            // A null businessName shows as empty text rather than failing.
            PBText(
                text = selectBEItemRenderData.businessName.orEmpty(),
                style = typography.body,
                color = ExtendedColorPalette.textPrimary
            )
        }
    }
}
