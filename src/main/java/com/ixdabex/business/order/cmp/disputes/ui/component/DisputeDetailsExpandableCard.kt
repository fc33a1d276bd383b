/*
 * Draws a tappable card split into two columns: a left strip tinted with `color` that holds
 * leftIcon, and a right column with the title, an optional chevron, the header and, when expanded,
 * a divider plus expandedContent. The right column measures its own height in pixels, converts it
 * to dp and writes it into shared state, and the left strip reads that state as its height. This
 * keeps the strip as tall as the right side, one recomposition after each size change. The
 * expanded flag is local remembered state that a tap anywhere on the card flips. The chevron
 * choice, the header lambda and the expanded section all read that flag.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component

import com.ixdabex.business.designsystem.theme.dividerPadding
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.component.shadow.dropShadow
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.provider.ic_chevron_down_new
import com.ixdabex.business.order.provider.ic_chevron_up_v2
import org.jetbrains.compose.resources.painterResource

@JvmName("DisputeDetailsExpandableCard")
@Composable
fun DisputeDetailsExpandableCard(
    modifier: Modifier,
    headerTitle: String,
    color: Color = PincodeBusinessThemeV2.colors.color07,
    showIcon: Boolean = true,
    initiallyExpanded: Boolean,
    header: @Composable (expanded: Boolean) -> Unit,
    leftIcon: @Composable () -> Unit,
    expandedContent: @Composable () -> Unit
) {
    // Starts at 0.dp, so the left column is zero-high until the right column reports its size.
    // After that the left column follows that height, converted from pixels.
    val widthDp = remember { mutableStateOf(0.dp) }
    // Because remember has no key, initiallyExpanded is read only on first composition, and later
    // changes to that parameter do not reset the state.
    val expanded: MutableState<Boolean> = remember { mutableStateOf(initiallyExpanded) }
    // Captured here because the onSizeChanged callback runs outside composition and needs it to
    // turn pixels into dp.
    val density = LocalDensity.current
    // Kept across recompositions and passed with indication = null, so presses show no visual
    // feedback.
    val interactionSource = remember { MutableInteractionSource() }

    // The whole card toggles expanded with no ripple; showIcon only hides the chevron.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .dropShadow(
                color = PincodeBusinessThemeV2.colors.color04,
                cornerRadius = PincodeBusinessThemeV2.cornerRadius.card
            )
            .clip(shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card))
            .border(
                width = PincodeBusinessThemeV2.spacing.borderWidth,
                color = PincodeBusinessThemeV2.colors.color37,
                shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card)
            )
            .background(PincodeBusinessThemeV2.colors.color01)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { expanded.value = !expanded.value })) {

        // No width is set, so the strip is as wide as leftIcon plus horizontal padding. Its height
        // is taken from the measured right column rather than from its own content.
        Column(
            modifier = Modifier
                .height(widthDp.value)
                .background(color)
                .padding(horizontal = PincodeBusinessThemeV2.spacing.horizontalPadding,
                    vertical = PincodeBusinessThemeV2.spacing.contentPadding)) {
            leftIcon()
        }

        // fillMaxWidth takes whatever the row has left after the strip. onSizeChanged sits before
        // padding, so the reported height includes that padding and the strip matches the full
        // right side.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged {
                    // For example, a 300 px height at density 2.0 becomes 150.dp. The callback
                    // fires only when the size changes, so writing state here does not loop.
                    widthDp.value = with(density) { it.height.toDp() }
                }
                .padding(
                    start = PincodeBusinessThemeV2.spacing.horizontalPadding,
                    top = PincodeBusinessThemeV2.spacing.contentPadding,
                    end = PincodeBusinessThemeV2.spacing.contentPadding,
                    bottom = PincodeBusinessThemeV2.spacing.contentPadding,
                )) {

            // SpaceBetween pushes the chevron to the far end, and Top alignment keeps it beside
            // the first line when the title wraps.
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top) {
                PBText(
                    text = headerTitle,
                    style = PincodeBusinessThemeV2.typography.title,
                    color = PincodeBusinessThemeV2.colors.color24
                )

                // The up chevron shows while expanded and the down chevron while collapsed.
                if (showIcon) PBIcon(
                    painter = if (expanded.value) painterResource(Res.drawable.ic_chevron_up_v2) else painterResource(Res.drawable.ic_chevron_down_new),
                    tint = PincodeBusinessThemeV2.colors.color24,
                    size = 20
                )
            }
            // The header is drawn in both states and receives the current flag so it can render
            // differently.
            header(expanded.value)

            // Collapsing removes the divider and expandedContent from composition. The right
            // column then shrinks, onSizeChanged fires again, and the left strip shrinks with it.
            if (expanded.value) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dividerPadding),
                    color = PincodeBusinessThemeV2.colors.color37
                )
                expandedContent()
            }
        }
    }
}
