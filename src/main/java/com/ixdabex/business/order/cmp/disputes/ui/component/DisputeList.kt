/*
 * Draws one dispute evidence card as a single stateless composable. Spacing, colors and the corner
 * radius come from PincodeBusinessThemeV2, and image taps go straight out through onImageClick.
 * The only thing it remembers is the image row's scroll position. The heading line, the
 * sub-heading line and the image strip are each drawn only when their own input is present, but
 * the heading line appears whenever the card does.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.component.shadow.dropShadow
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage

/**
 * Card with a heading, an optional sub-heading and a scrollable strip of the attached images; a tap
 * hands the image's index and the whole list to [onImageClick]. Nothing is drawn when there is
 * neither a heading nor an image.
 */
@Composable
fun DisputeList(
    modifier: Modifier?,
    heading: String,
    subHeading: String?,
    data: List<String>,
    onImageClick: (index: Int, images: List<String>) -> Unit,
) {
    // The card is skipped only when both are missing. A blank heading with images still draws the
    // card with an empty title line, and a heading with no images draws the card without the
    // strip.
    if (heading.isBlank() && data.isEmpty()) return
    val spacing = PincodeBusinessThemeV2.spacing
    val colors = PincodeBusinessThemeV2.colors
    // The clip and the border use this same shape, so the border follows the rounded corners the
    // clip cuts.
    val shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.radius03)
    // Order matters in this chain. The shadow comes before the clip, so the clip does not cut what
    // it draws. The border and background sit inside the clip, and padding comes last so it insets
    // the content rather than the border.
    Column(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .dropShadow(color = colors.color04, cornerRadius = PincodeBusinessThemeV2.cornerRadius.radius03)
            .clip(shape)
            .border(width = spacing.space01, color = colors.color14, shape = shape)
            .background(colors.color01)
            .padding(spacing.space07),
    ) {
        PBText.themedText(text = heading, style = PincodeBusinessThemeV2.typography.title, color = colors.color23)
        // Inside this branch isNullOrBlank smart-casts subHeading to a non-null String. Null,
        // empty or whitespace-only values skip both the line and its top padding.
        if (!subHeading.isNullOrBlank()) {
            PBText.themedText(
                text = subHeading,
                style = PincodeBusinessThemeV2.typography.textStyle20,
                modifier = Modifier.padding(top = spacing.space04),
                color = colors.color24,
            )
        }
        if (data.isNotEmpty()) {
            // The strip scrolls sideways instead of wrapping, and its scroll state survives
            // recomposition of the card.
            Row(modifier = Modifier.padding(top = spacing.space07).horizontalScroll(rememberScrollState())) {
                // Each tap passes its own position and the full list. For example, tapping the
                // third of five urls gives index 2 with all five urls. The loading and error slots
                // are shown while an image loads and when it fails.
                data.forEachIndexed { index, url ->
                    RemoteImage(
                        url = url,
                        width = spacing.space15,
                        height = spacing.space15,
                        contentScale = ContentScale.Inside,
                        modifier = Modifier
                            .padding(end = spacing.space06)
                            .clip(RoundedCornerShape(spacing.space07))
                            .clickable { onImageClick(index, data) },
                        loading = sellerImagePlaceholder,
                        error = sellerImageFallback,
                    )
                }
            }
        }
    }
}
