/*
 * Lays out a product header: a thumbnail on the left and a text column on the right holding brand,
 * name, label and subtitle. A flag derived from images drives two things together: the thumbnail's
 * hasVariants marker and extra bottom padding under the text column. The name always shows, while
 * brand, label and subtitle appear only when they are non-null and non-empty. Taps on the
 * thumbnail go to onImageClicked, and isSelected is passed to the thumbnail unchanged.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.ui.component.common.ListingProductCardImageView
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
fun CatalogPdpV2ProductView(
    modifier: Modifier,
    images: List<String>?,
    brand: String?,
    subtitle: String?,
    label: String?,
    name: String,
    isSelected: Boolean,
    onImageClicked: () -> Unit,
) {
    // True only for two or more images: null or one image gives false, and three images give true.
    // remember re-runs the block when the images key changes.
    val hasMultipleImages by remember(images) { mutableStateOf(images != null && images.size > 1) }

    Column(
        modifier = modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // getOrNull(0) yields null for a null or empty list instead of throwing, and the tap
            // reaches onImageClicked through a wrapping lambda.
            ListingProductCardImageView(
                images?.getOrNull(0),
                PincodeBusinessThemeV2.spacing.xLargeXl,
                { onImageClicked() },
                hasVariants = hasMultipleImages,
                isSelected = isSelected,
            )

            // weight(1f) gives the text column all the width left after the thumbnail and the
            // medium spacing.
            Column(
                modifier = if (hasMultipleImages) {
                    Modifier.weight(1f).padding(bottom = PincodeBusinessThemeV2.spacing.medium)
                } else {
                    Modifier.weight(1f)
                },
                verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.smaller),
                horizontalAlignment = Alignment.Start,
            ) {
                // isNullOrEmpty hides null and empty values, but a blank string such as spaces is
                // still drawn; the same check guards label and subtitle below.
                if (!brand.isNullOrEmpty()) {
                    PBText.themedText(
                        text = brand,
                        style = PincodeBusinessThemeV2.typography.caption,
                        maxLines = 1,
                        color = PincodeBusinessThemeV2.colors.color23,
                    )
                }
                PBText.themedText(
                    text = name,
                    style = PincodeBusinessThemeV2.typography.title,
                    maxLines = 2,
                    color = PincodeBusinessThemeV2.colors.color23,
                )
                if (!label.isNullOrEmpty()) {
                    PBText.themedText(
                        text = label,
                        style = PincodeBusinessThemeV2.typography.label,
                        maxLines = 2,
                        color = PincodeBusinessThemeV2.colors.color27,
                    )
                }
                if (!subtitle.isNullOrEmpty()) {
                    PBText.themedText(
                        text = subtitle,
                        style = PincodeBusinessThemeV2.typography.caption,
                        maxLines = 1,
                        color = PincodeBusinessThemeV2.colors.color24,
                    )
                }
            }
        }
    }
}
