/*
 * Draws a static loading placeholder: a row of two short bars, then nine item rows. Each item row
 * holds a square, a quarter-width column of two stacked bars, a flexible box ending in a wide
 * rounded bar, a second quarter-width column and a closing square. BoxWithConstraints is used only
 * to read maxWidth for those column widths.
 */
package com.ixdabex.business.catalog.cmp.ui.component.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.shimmer.ShimmerBox
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.Dimens2

@Composable
fun CatalogItemsLoadingShimmer() {
    BoxWithConstraints {
        Column(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth()) {
                // The spacer is added only while i is below 2, so it sits between the two bars and
                // never after the last one.
                for (i in 1..2){
                    ShimmerBox(
                        modifier = Modifier.padding(
                            horizontal = Dimens2.unit5,
                            vertical = Dimens2.unit2
                        ),
                        height = Dimens.unit5,
                        width = Dimens.unit20,
                        cornerRadius = Dimens.unit3
                    )

                    if (i < 2) {
                        Spacer(Modifier.width(Dimens2.unit6))
                    }
                }

            }

            // Each of the nine rows is preceded by a spacer, so the first row is also separated
            // from the top bars.
            for (i in 1..9) {
                Spacer(Modifier.height(Dimens2.unit6))
                Row (
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens2.unit5),
                    Arrangement.SpaceBetween
                ){
                    // Height comes from Dimens2 and width from Dimens, so this square's sides
                    // match only if both scales give unit10 the same size.
                    ShimmerBox(
                        height = Dimens2.unit10,
                        width = Dimens.unit10,
                        cornerRadius = Dimens.unit3
                    )
                    repeat(2){ index ->
                        Column(
                            modifier = Modifier.fillMaxHeight().width(this@BoxWithConstraints.maxWidth * 0.25f)
                        ) {
                            ShimmerBox(
                                height = Dimens.unit5,
                                width = Dimens.unit10,
                                cornerRadius = Dimens.unit3
                            )
                            ShimmerBox(
                                height = Dimens.unit3,
                                width = Dimens.unit8,
                                cornerRadius = Dimens.unit3
                            )
                        }
                        // Index 0 adds the weighted box and index 1 adds the closing square,
                        // giving the order square, column, box, column, square.
                        if (index < 1) {
                            // weight(1f) gives this box all the width the fixed-size children
                            // leave, so SpaceBetween has no spare space to spread, and CenterEnd
                            // pushes the bar inside to the box's end.
                            Box(
                                modifier = Modifier.weight(1f),
                                contentAlignment = Alignment.CenterEnd
                            ) {
                                ShimmerBox(
                                    height = Dimens.unit7,
                                    width = Dimens.unit20,
                                    cornerRadius = Dimens.unit5
                                )
                            }

                        } else {
                            ShimmerBox(
                                height = Dimens.unit10,
                                width = Dimens.unit10,
                                cornerRadius = Dimens.unit3
                            )
                        }
                    }

                }
            }
        }
    }
}
