/*
 * Draws a static loading placeholder of two groups, each a half-width header bar above three
 * white, elevated cards shaped like item rows. Each card has a 72 dp square on the left and,
 * beside it, bars for name and quantity on one line, with price and total bars below. All bar
 * widths come from the screen width minus horizontal padding on both sides, so they follow the
 * screen rather than the card they sit in.
 */
package com.ixdabex.business.catalog.cmp.ui.component.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.shimmer.ShimmerBox
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.utils.getScreenDimensions

@Composable
fun CatalogCRItemsLoadingShimmer() {
    // The reported width number is read as a dp count before any of the widths below are derived
    // from it.
    val screenWidth = getScreenDimensions().width.dp

    val horizontalPadding = Dimens2.horizontalPadding
    val verticalPadding = Dimens2.verticalPadding
    // For example, a 400 dp screen with 16 dp horizontal padding gives 368 dp of usable width.
    val screenWidthWithPadding = screenWidth - horizontalPadding * 2
    // This is the base for the text bars; with 368 dp of usable width it is 257.6 dp, so the name
    // bar is about 154.6 dp and the quantity bar about 51.5 dp.
    val productNameWidth = screenWidthWithPadding * 0.7f
    val cardElevation = Dimens2.cardElevation

    Column (
        modifier = Modifier.fillMaxWidth()
    ) {
        // Two groups, each with three cards, give six placeholder cards in total.
        repeat(2) {
            // The header bar takes half the usable width, e.g. 184 dp of 368 dp, and is padded
            // like the cards so it lines up with their edges.
            ShimmerBox(
                height = 10.dp,
                width = screenWidthWithPadding / 2,
                cornerRadius = 4.dp,
                modifier = Modifier
                    .padding(horizontal = horizontalPadding, vertical = verticalPadding)
            )
            Column(modifier = Modifier.fillMaxWidth()) {
                repeat(3) {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
                        shape = RoundedCornerShape(Dimens.unit4),
                        colors = CardDefaults.cardColors(
                            containerColor = ExtendedColorPalette.white
                        ),
                        elevation = CardDefaults.cardElevation(
                            defaultElevation = cardElevation,
                        )
                    ) {
                        Column(modifier = Modifier.fillMaxWidth()) {
                            // horizontalPadding is applied on all four sides of this row, not only
                            // left and right.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontalPadding),
                            ) {
                                // Brand Image
                                ShimmerBox(
                                    modifier = Modifier
                                        .align(Alignment.CenterVertically)
                                        .padding(end = verticalPadding),
                                    height = 72.dp,
                                    width = 72.dp,
                                    cornerRadius = Dimens.unit3
                                )
                                // Product Info Column
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = verticalPadding)
                                ) {
                                    // SpaceBetween pushes the quantity bar to the far end of the
                                    // row, opposite the name bar.
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                    ) {
                                        // Product Name
                                        ShimmerBox(
                                            height = 16.dp,
                                            width = productNameWidth * 0.6f,
                                            cornerRadius = 4.dp
                                        )
                                        // Quantity Text
                                        ShimmerBox(
                                            height = 16.dp,
                                            width = productNameWidth * 0.2f,
                                            cornerRadius = 4.dp
                                        )
                                    }
                                    // Fixed 8 dp gaps separate the three text lines vertically.
                                    Spacer(Modifier.height(8.dp))
                                    // Price Text
                                    ShimmerBox(
                                        height = 16.dp,
                                        width = productNameWidth,
                                        cornerRadius = 4.dp
                                    )
                                    Spacer(Modifier.height(8.dp))
                                    // Total Price Text
                                    ShimmerBox(
                                        height = 16.dp,
                                        width = screenWidthWithPadding * 0.15f,
                                        cornerRadius = 4.dp
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
