/*
 * Renders a home-screen card that summarises order counts from an OrderOverviewSnapshot and
 * reports taps through onCardClicked as an integer index. A header row shows a title built from
 * the live count, followed by a chevron. A SpanLayout arranges four count cards, and its end
 * padding depends on the current window width class. A footer line shows the accepted count in
 * emphasis style. The outer box, the new-orders card and the footer all send index 0, while the
 * packing, ready-to-dispatch and out-for-delivery cards send 1, 2 and 3.
 */
package com.ixdabex.business.home.compose.ui.component

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowWidthSizeClass
import com.ixdabex.business.designsystem.atom.countcard.PBCountCard
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.components.ic_chevron_right
import com.ixdabex.business.designsystem.component.shadow.coloredShadow
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.cornerRadius
import com.ixdabex.business.designsystem.theme.spacing
import com.ixdabex.business.designsystem.theme.typography
import com.ixdabex.business.framework.base.kmp.compose.SpanLayout
import com.ixdabex.business.home.cmp.Res
import com.ixdabex.business.home.cmp.accepted_orders
import com.ixdabex.business.home.cmp.home_order_section_title
import com.ixdabex.business.home.cmp.new_orders
import com.ixdabex.business.home.cmp.out_for_delivery_orders
import com.ixdabex.business.home.cmp.packing_orders
import com.ixdabex.business.home.cmp.ready_to_dispatch_orders
import com.ixdabex.business.order.cmp.model.OrderOverviewSnapshot
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import com.ixdabex.business.designsystem.components.Res as DesignSystemRes

/**
 * The caller's modifier is applied before the box's own fill, clip, background, border and click
 * modifiers, so any padding a caller passes lands outside the rounded border.
 */
@Composable
fun HomePageOrderSection(
    modifier: Modifier,
    orderOverviewSnapshot: OrderOverviewSnapshot,
    onCardClicked: (Int) -> Unit,
) {
    // The width class read here drives both the SpanLayout arrangement and the end padding below,
    // so a resize or rotation changes both in the same recomposition.
    val windowAdaptiveInfo = currentWindowAdaptiveInfo()

    // The clip comes before the background and the click, so the fill and the press indication
    // stay inside the rounded corners. The border reuses the same corner radius so it traces that
    // edge.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(cornerRadius.medium))
                .background(ExtendedColorPalette.surface)
                .border(BorderStroke(spacing.xxxSmall, ExtendedColorPalette.cardBorder), RoundedCornerShape(cornerRadius.medium))
                .clickable { onCardClicked(0) },
    ) {
        // Pulsing blur for the shadow of the count cards
        val blurRadius by rememberInfiniteTransition().animateFloat(
            initialValue = spacing.xxSmall.value,
            targetValue = spacing.small.value,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(durationMillis = 700, easing = FastOutSlowInEasing),
                    repeatMode = RepeatMode.Reverse,
                ),
            label = "blurRadius",
        )
        Column(
            modifier = Modifier.padding(spacing.medium),
        ) {
            // The title takes weight(1f) and fills the free width, which pushes the chevron to the
            // far end of the row.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The live count is formatted into the title string resource, so the header
                // updates whenever a new snapshot arrives.
                PBText(
                    text = stringResource(Res.string.home_order_section_title, orderOverviewSnapshot.live),
                    style = typography.title,
                    modifier = Modifier.weight(1f),
                    color = ExtendedColorPalette.titleColor,
                )
                // The chevron has no click handler of its own, so a tap on it reaches the outer
                // box and sends index 0.
                PBIcon(
                    painter = painterResource(DesignSystemRes.drawable.ic_chevron_right),
                    modifier = Modifier.size(spacing.xSmall, spacing.small),
                    tint = ExtendedColorPalette.iconButtonTint,
                )
            }
            // The horizontal and vertical spacing are passed as raw Float values through .value
            // instead of as Dp. Each card passes identical modifierFor(3, 3, 3) arguments.
            SpanLayout(
                windowAdaptiveInfo.windowSizeClass.windowWidthSizeClass,
                modifier =
                    Modifier.padding(
                        top = spacing.xSmall,
                        end =
                            if (windowAdaptiveInfo.windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT) {
                                // COMPACT width keeps the right edge tight.
                                spacing.xxSmall
                            } else {
                                // Every non-compact width class gets the larger end inset.
                                spacing.large
                            },
                    ),
                horizontalSpacing = spacing.medium.value,
                verticalSpacing = spacing.medium.value,
            ) {
                // The shadow uses the accent color only when new > 0 and otherwise blends into the
                // surface. The animated Float is turned back into Dp with .dp. Because the repeat
                // mode is Reverse and each leg lasts 700 ms, one full pulse out and back takes
                // 1400 ms. Only this card sets enabled, so it is disabled at a count of 0.
                PBCountCard(
                    modifier =
                        modifierFor(3, 3, 3)
                            .coloredShadow(
                                color = if (orderOverviewSnapshot.new > 0) ExtendedColorPalette.accent else ExtendedColorPalette.surface,
                                blurRadius = blurRadius.dp,
                            ),
                    title = stringResource(Res.string.new_orders),
                    count = orderOverviewSnapshot.new,
                    enabled = orderOverviewSnapshot.new > 0,
                    onClick = {
                        onCardClicked(0)
                    },
                )
                // Packing orders map to index 1.
                PBCountCard(
                    modifier = modifierFor(3, 3, 3),
                    title = stringResource(Res.string.packing_orders),
                    count = orderOverviewSnapshot.packing,
                    onClick = {
                        onCardClicked(1)
                    },
                )
                // Ready-to-dispatch orders map to index 2.
                PBCountCard(
                    modifier = modifierFor(3, 3, 3),
                    title = stringResource(Res.string.ready_to_dispatch_orders),
                    count = orderOverviewSnapshot.rtd,
                    onClick = {
                        onCardClicked(2)
                    },
                )
                // Out-for-delivery orders map to index 3.
                PBCountCard(
                    modifier = modifierFor(3, 3, 3),
                    title = stringResource(Res.string.out_for_delivery_orders),
                    count = orderOverviewSnapshot.ofd,
                    onClick = {
                        onCardClicked(3)
                    },
                )
            }
            // This clickable is nested inside the box's clickable and consumes the tap itself, yet
            // it sends the same index 0.
            PBText(
                text =
                    buildAnnotatedString {
                        // The label is uppercased before the count is added. For example, accepted
                        // = 5 gives the label followed by " 5", and that whole " 5" run, leading
                        // space included, takes the emphasis font, size and weight.
                        append(stringResource(Res.string.accepted_orders).uppercase())
                        withStyle(
                            SpanStyle(
                                fontFamily = FontFamily(Font(typography.emphasis.font)),
                                fontSize = typography.emphasis.fontSize,
                                fontWeight = typography.emphasis.fontWeight,
                            ),
                        ) {
                            append(" " + orderOverviewSnapshot.accepted)
                        }
                    },
                modifier =
                    Modifier
                        .padding(top = spacing.small)
                        .clickable { onCardClicked(0) },
                style = typography.body,
                color = ExtendedColorPalette.primary,
            )
        }
    }
}
