/*
 * Draws a loading placeholder for an order screen. A full-size column holds a top bar with a back
 * icon and shimmer bars, then one detail card, then three list-item cards, all built from
 * fixed-size ShimmerBox blocks. The only interaction is the back icon, which forwards taps to
 * onBackPress, and no loaded data affects the layout. The page uses
 * ExtendedColorPalette.background, while the bar and every card use surface so the blocks stand
 * out.
 */
package com.ixdabex.business.order.cmp.ui.shimmer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.shimmer.ShimmerBox
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import org.jetbrains.compose.resources.painterResource

@Composable
fun OrderScreenShimmer(onBackPress: () -> Unit) {
    // Painter loaded through painterResource from e0.v() and shown as the back icon in the top
    // bar.
    val icon: Painter = painterResource(e0.v())
    // baseColor fills the whole page behind the cards, and highlightColor fills the top bar and
    // each card.
    val baseColor = ExtendedColorPalette.background
    val highlightColor = ExtendedColorPalette.surface
    Column(modifier = Modifier
        .background(color = baseColor)
        .fillMaxSize()) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .background(color = highlightColor)
            .padding(horizontal = Dimens2.large, vertical = Dimens2.small),
            verticalAlignment = Alignment.CenterVertically) {
            // Tint Color.Unspecified keeps the painter's own colors. The clickable here is the
            // screen's only handler and calls onBackPress on each tap.
            PBIcon(painter = icon,
                modifier = Modifier
                    .padding(end = Dimens2.medium)
                    .clickable { onBackPress() },
                tint = Color.Unspecified)
            // ShimmerBox receives width and height as separate dp arguments, here 44dp and 144dp,
            // with Dimens2.extraSmall corners.
            ShimmerBox(
                width = 44.dp,
                height = 144.dp,
                cornerRadius = Dimens2.extraSmall
            )
        // This Spacer sits inside the Row's scope, where weight(1f) takes all leftover horizontal
        // space and pushes the following box to the trailing edge.
        Spacer(modifier = Modifier.weight(1f))
        ShimmerBox(
            width = 44.dp,
            height = 88.dp,
            modifier = Modifier.padding(start = Dimens2.large),
            cornerRadius = Dimens2.extraSmall
        )
        }
        // Detail card, padded by Dimens2.large from the page and drawn with
        // RoundedCornerShape(Dimens.baseUnit) corners.
        Column(
            modifier = Modifier
                .padding(Dimens2.large)
                .fillMaxWidth()
                .background(color = highlightColor, RoundedCornerShape(Dimens.baseUnit))
        ) {
            // The card stacks six blocks in total (2 + 1 + 2 + 1), each padded by Dimens2.small.
            repeat(2) {
                ShimmerBox(
                    width = 24.dp,
                    height = 144.dp,
                    modifier = Modifier.padding(Dimens2.small),
                    cornerRadius = Dimens2.extraSmall
                )
            }
            ShimmerBox(
                width = 20.dp,
                height = 304.dp,
                modifier = Modifier.padding(Dimens2.small),
                cornerRadius = Dimens2.extraSmall
            )
            repeat(2) {
                ShimmerBox(
                    width = 24.dp,
                    height = 144.dp,
                    modifier = Modifier.padding(Dimens2.small),
                    cornerRadius = Dimens2.extraSmall
                )
            }
            ShimmerBox(
                width = 124.dp,
                height = 304.dp,
                modifier = Modifier.padding(Dimens2.small),
                cornerRadius = Dimens2.extraSmall
            )
        }
       // Three identical list cards follow, each pairing a 96dp by 96dp block with a column of two
       // 24dp by 196dp boxes.
       repeat(3) {
           Column(
               modifier = Modifier
                   .padding(Dimens2.large)
                   .fillMaxWidth()
                   .background(
                       color = highlightColor,
                       RoundedCornerShape(Dimens.baseUnit)
                   )
           ) {
               Row {
                   ShimmerBox(
                       width = 96.dp,
                       height = 96.dp,
                       modifier = Modifier.padding(Dimens2.large,Dimens2.small),
                       cornerRadius = Dimens2.extraSmall
                   )
                   Column(Modifier.padding(Dimens2.small)) {
                       ShimmerBox(
                           width = 24.dp,
                           height = 196.dp,
                           cornerRadius = Dimens2.extraSmall
                       )
                       // Vertical padding of Dimens2.small separates this second box from the
                       // first one above it.
                       ShimmerBox(
                           width = 24.dp,
                           height = 196.dp,
                           modifier = Modifier.padding(vertical = Dimens2.small),
                           cornerRadius = Dimens2.extraSmall
                       )
                   }
               }
           }
       }
    }
}
