/*
 * Shows a loading placeholder for the category tree: a padded, full-width column of three shimmer
 * cards with the theme's large corner radius.
 */
package com.ixdabex.business.catalog.cmp.ui.component.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.shimmer.ShimmerBox
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/**
 * Placeholder for the category tree while it loads: three full-width category cards.
 */
@Composable
fun CategoryTreeLoadingShimmer(modifier: Modifier) {
    // The padding and the gap both use spacing.horizontal, so the outer inset equals the space
    // between cards.
    val spacing = PincodeBusinessThemeV2.spacing
    Column(
        modifier = modifier.fillMaxWidth().padding(spacing.horizontal),
        verticalArrangement = Arrangement.spacedBy(spacing.horizontal),
    ) {
        // The card count is fixed at three and does not depend on the data being loaded.
        repeat(3) {
            ShimmerBox(
                width = spacing.threeXlarge,
                height = spacing.xxxtraLarge,
                cornerRadius = PincodeBusinessThemeV2.cornerRadius.large,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
