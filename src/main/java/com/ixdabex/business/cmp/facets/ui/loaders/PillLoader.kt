/*
 * Draws a row of five identical 40 by 56 dp shimmer pills, padded by fixed dp values rather than
 * theme spacing.
 */
package com.ixdabex.business.cmp.facets.ui.loaders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.shimmer.ShimmerBox

@Composable
fun PillLoader() {
    Row(
        modifier =
            Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Gaps fall only between pills, so the row needs 5 × 56 + 4 × 12 = 328dp plus 32dp of
        // horizontal padding.
        repeat(5) {
            ShimmerBox(
                height = 40.dp,
                width = 56.dp,
                cornerRadius = 16.dp,
            )
        }
    }
}
