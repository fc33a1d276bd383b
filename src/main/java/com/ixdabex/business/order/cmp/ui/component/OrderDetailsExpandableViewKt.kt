/*
 * Draws a rounded, shadowed and bordered card that has a narrow colored icon column next to a
 * content column. The content column holds a title row, a header slot and, when open, a divider
 * followed by extra content. Tapping anywhere on the card flips a remembered expanded flag that
 * starts from initiallyExpanded. The content column reports its measured height into
 * contentHeight, which then sets the height of the icon column so both sides line up. The second
 * overload forwards to the first with expandable fixed to true.
 */
@file:JvmName("OrderDetailsExpandableViewKt")
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.component.shadow.coloredShadow
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

@JvmName("OrderDetailsExpandableView")
@Composable
fun OrderDetailsExpandableView(
    modifier: Modifier,
    headerTitle: String,
    headerColor: Color = PincodeBusinessThemeV2.colors.color07,
    expandable: Boolean = true,
    initiallyExpanded: Boolean = false,
    header: @Composable () -> Unit,
    leftIcon: @Composable () -> Unit,
    expandedContent: @Composable () -> Unit,
) {
    // The remember call has no key, so initiallyExpanded is read only on first composition, and
    // later changes to that argument do not reset the flag.
    var expanded by remember { mutableStateOf(initiallyExpanded) }
    // Measured height of the content column, applied to the left icon column
    var contentHeight by remember { mutableStateOf(0.dp) }
    // Converts the measured pixel height to dp, so 240 px at a density of 2 gives 120.dp.
    val density = LocalDensity.current

    // The clip comes before border and background so both stay inside the rounded corners.
    // Clickable is applied to the whole row, so a tap still flips expanded even when expandable is
    // false, though nothing visible changes then.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .coloredShadow(
                color = PincodeBusinessThemeV2.colors.color04,
                borderRadius = PincodeBusinessThemeV2.cornerRadius.medium
            )
            .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium))
            .border(
                width = PincodeBusinessThemeV2.spacing.borderWidth,
                color = PincodeBusinessThemeV2.colors.color37,
                shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium)
            )
            .background(color = PincodeBusinessThemeV2.colors.color01)
            .clickable { expanded = !expanded }
    ) {
        // On first composition contentHeight is 0.dp. The column takes its real height only after
        // the content column reports its size and that state write causes a recomposition.
        Column(
            modifier = Modifier
                .height(contentHeight)
                .background(color = headerColor)
                .padding(
                    horizontal = PincodeBusinessThemeV2.spacing.medium,
                    vertical = PincodeBusinessThemeV2.spacing.largeMedium
                ),
        ) {
            leftIcon()
        }
        // The callback is placed before padding, so the measured size includes the padding and the
        // icon column matches the full card height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    contentHeight = with(density) { coordinates.size.height.toDp() }
                }
                .padding(
                    start = PincodeBusinessThemeV2.spacing.medium,
                    top = PincodeBusinessThemeV2.spacing.largeMedium,
                    end = PincodeBusinessThemeV2.spacing.largeMedium,
                    bottom = PincodeBusinessThemeV2.spacing.largeMedium
                ),
        ) {
            // SpaceBetween pushes the toggle icon to the right edge, away from the title.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                PBText.themedText(
                    text = headerTitle,
                    style = PincodeBusinessThemeV2.typography.body16SemiBold,
                    color = PincodeBusinessThemeV2.colors.color24
                )
                if (expandable) {
                    // The painter resource follows the current expanded flag, so it changes on
                    // every tap.
                    val icon = if (expanded) e0.m() else e0.k()
                    PBIcon(
                        painter = painterResource(icon),
                        tint = PincodeBusinessThemeV2.colors.color24,
                        size = 20
                    )
                }
            }
            // The header slot renders whether or not the card is open.
            header()
            // Only render expanded content and divider if expandable and expanded
            if (expanded && expandable) {
                // The divider and expandedContent need both flags, so a card built with expandable
                // false never shows them.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = PincodeBusinessThemeV2.spacing.large),
                    color = PincodeBusinessThemeV2.colors.color37
                )
                expandedContent()
            }
        }
    }
}

/** The card form the order detail cards call: a title with its icon column, always expandable. */
@Composable
fun OrderDetailsExpandableView(
    modifier: Modifier,
    title: String,
    titleIconBackgroundColor: Color,
    header: @Composable () -> Unit,
    expanded: Boolean,
    headerIcon: @Composable () -> Unit,
    content: @Composable () -> Unit,
) = OrderDetailsExpandableView(modifier, title, titleIconBackgroundColor, true, expanded, header, headerIcon, content)
