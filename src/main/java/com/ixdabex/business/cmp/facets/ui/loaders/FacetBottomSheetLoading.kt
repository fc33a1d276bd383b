/*
 * Fills the bottom sheet body with a two-pane skeleton while facets load: a shaded column of facet
 * placeholders on the left and a longer column of value placeholders on the right.
 */
package com.ixdabex.business.cmp.facets.ui.loaders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
fun FacetBottomSheetLoading(modifier: Modifier) {
    // The caller's modifier is extended with fillMaxSize, so the skeleton takes all the space it
    // is given.
    Row(modifier = modifier.fillMaxSize()) {
        // Weights 0.4 and 0.6 split the row's width 40/60 between the two panes.
        Column(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .weight(0.4f)
                    .background(PincodeBusinessThemeV2.colors.color01),
        ) {
            // Ten and twenty rows are fixed counts, not tied to any loaded data.
            repeat(10) {
                FacetViewLoading()
            }
        }
        Column(
            modifier =
                Modifier
                    .weight(0.6f),
        ) {
            repeat(20) {
                FacetValueViewLoading()
            }
        }
    }
}
