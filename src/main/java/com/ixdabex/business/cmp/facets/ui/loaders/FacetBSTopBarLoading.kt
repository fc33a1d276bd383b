/*
 * Draws the header of a bottom sheet while its facets load: the sheet title in heading style at
 * the start of a padded full-width row, and a small shimmering box at the far end standing in for
 * content not yet available.
 */
package com.ixdabex.business.cmp.facets.ui.loaders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.shimmer.ShimmerBox
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource
import org.lornelio.cmp_fl_facets.generated.resources.FacetsLazyResources

@Composable
fun FacetBSTopBarLoading() {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(PincodeBusinessThemeV2.spacing.standard),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The title comes from a string resource, so it is shown as real text even before any data
        // arrives.
        themedText(
            text = stringResource(FacetsLazyResources.bottomSheetTitle),
            style = PincodeBusinessThemeV2.typography.heading,
            textColor = PincodeBusinessThemeV2.colors.color23,
        )
        // SpaceBetween pushes this 16 by 42 dp box to the row's end, opposite the title.
        ShimmerBox(height = 16.dp, width = 42.dp, cornerRadius = 24.dp)
    }
}
