/*
 * Shows a loading placeholder for a list of sellable batches: two rows, each with a square icon
 * box and two text lines. All sizes come from the spacing and corner-radius tokens of
 * PincodeBusinessThemeV2, which are read once at the top.
 */
package com.ixdabex.business.catalog.cmp.ui.component.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.shimmer.ShimmerBox
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
fun SellableBatchesLoadingShimmer(modifier: Modifier) {
    val spacing = PincodeBusinessThemeV2.spacing
    val radius = PincodeBusinessThemeV2.cornerRadius
    // spacedBy puts largeMedium only between the rows, not before the first row or after the last.
    Column(modifier.fillMaxWidth(), Arrangement.spacedBy(spacing.largeMedium), Alignment.Start) {
        // repeat(2) draws exactly two identical rows.
        repeat(2) {
            Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(spacing.medium), Alignment.CenterVertically) {
                // The icon placeholder is square because iconSize is used for both width and
                // height.
                ShimmerBox(spacing.iconSize, spacing.iconSize, radius.small)
                // weight(1f) gives the text column all the width left after the icon and the
                // medium gap.
                Column(Modifier.weight(1f), Arrangement.spacedBy(spacing.smaller), Alignment.Start) {
                    // The title and subtitle lines differ only in width. Height and radius are shared.
                    ShimmerBox(width = spacing.xxxtraLarge, height = spacing.medium, cornerRadius = radius.small)
                    ShimmerBox(width = spacing.xxtraLarge, height = spacing.medium, cornerRadius = radius.small)
                }
            }
        }
    }
}
