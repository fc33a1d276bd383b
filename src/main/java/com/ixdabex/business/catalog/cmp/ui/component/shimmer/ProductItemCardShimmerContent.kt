/*
 * Lays out one placeholder card body. A row splits its width 30/70 between an image box and a
 * column of three stacked lines, and a wide bar sits below that row. ShimmerBox is called with
 * width, height and corner radius, plus an optional modifier, either by position or by name.
 */
package com.ixdabex.business.catalog.cmp.ui.component.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.ixdabex.business.designsystem.atom.shimmer.ShimmerBox
import com.ixdabex.business.designsystem.theme.Dimens2

/**
 * Card body of ProductItemCardShimmer: a column holding a row of image and detail lines, followed
 * by a full-width bar below that row.
 */
@Composable
fun ProductItemCardShimmerContent(
    width: Dp,
    imageSize: Dp,
) {
    // cardPadding is applied after fillMaxWidth, so it insets the content within the full width
    // instead of narrowing the column's own size.
    Column(Modifier.fillMaxWidth().padding(Dimens2.cardPadding), Arrangement.Center, Alignment.CenterHorizontally) {
        Row {
            // In this Row, weight gives the image slot 30% of the width, while imageSize sets the
            // box's own size. The third positional argument, smallSpacing, is its corner radius.
            ShimmerBox(imageSize, imageSize, Dimens2.smallSpacing, Modifier.weight(0.3f))
            // The lines take the remaining 70%. The start padding keeps a gap between them and the
            // image.
            Column(Modifier.padding(start = Dimens2.smallSpacing).weight(0.7f), Arrangement.Center, Alignment.Start) {
                // The title and both lines after it take the card width.
                ShimmerBox(width = width, height = Dimens2.titleLineHeight, cornerRadius = Dimens2.lineCornerRadius, modifier = Modifier.fillMaxWidth())
                // In this chain, width and height set the chip size first, and the vertical
                // padding that follows lies inside that height.
                ShimmerBox(
                    width = width, height = Dimens2.lineHeight, cornerRadius = Dimens2.lineCornerRadius,
                    modifier = Modifier.width(Dimens2.chipWidth).height(Dimens2.chipHeight).padding(vertical = Dimens2.smallSpacing),
                )
                // This line has no modifier, so only the given width, height and radius apply.
                ShimmerBox(width = width, height = Dimens2.lineHeight, cornerRadius = Dimens2.lineCornerRadius)
            }
        }
        // The bar uses chipWidth as its height and lineHeight as the gap above it, so it spans the
        // padded column width.
        ShimmerBox(
            width = width, height = Dimens2.chipWidth, cornerRadius = Dimens2.smallSpacing,
            modifier = Modifier.fillMaxWidth().padding(top = Dimens2.lineHeight),
        )
    }
}
