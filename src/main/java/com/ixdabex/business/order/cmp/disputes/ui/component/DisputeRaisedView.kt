/*
 * Draws a rounded, bordered card that says a dispute was raised, with an optional subtitle under
 * the heading and a vertical list of remote images. The heading is a string resource formatted
 * with title. The subtitle and the image list each appear only when they have content. Tapping an
 * image reports both its URL and its position in items to onImageClick, so the caller decides what
 * a tap does.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import org.jetbrains.compose.resources.stringResource
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.component.shadow.shadow
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage
import com.ixdabex.business.order.provider.LazyServiceRegistry

@Composable
public fun DisputeRaisedView(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    items: List<String>,
    onImageClick: (String, Int) -> Unit,
) {
    val colors = PincodeBusinessThemeV2.colors
    val spacing = PincodeBusinessThemeV2.spacing
    val cornerRadius = PincodeBusinessThemeV2.cornerRadius
    val typography = PincodeBusinessThemeV2.typography
    // Modifier order matters here: clip comes before background, so the fill follows the rounded
    // corners, and padding comes last, so it insets the text and images but not the border or
    // background.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .shadow(colors.color04, cornerRadius.radius03)
                .clip(RoundedCornerShape(cornerRadius.radius03))
                .border(spacing.space01, colors.color14, RoundedCornerShape(cornerRadius.radius03))
                .background(colors.color01)
                .padding(spacing.space07),
    ) {
        // The label resource comes from LazyServiceRegistry, and title is passed as its format
        // argument rather than shown on its own.
        themedText(
            text = stringResource(LazyServiceRegistry.disputeRaisedLabel.value, title),
            style = typography.title,
            color = colors.color23,
        )
        // Null, empty and whitespace-only subtitles are all skipped, so no gap is left under the
        // heading.
        if (!subtitle.isNullOrBlank()) {
            themedText(
                text = subtitle,
                style = typography.body14Regular,
                color = colors.color24,
                modifier = Modifier.padding(top = spacing.space01),
            )
        }
        // With an empty list, neither the LazyColumn nor its top padding is emitted, so the card
        // ends right after the text.
        if (items.isNotEmpty()) {
            LazyColumn(modifier = Modifier.padding(top = spacing.space07)) {
                itemsIndexed(items) { index, imageItem ->
                    RemoteImage(
                        url = imageItem,
                        modifier = Modifier.clickable {
                            // The index is the item's position in items, so duplicate URLs stay
                            // distinct: for items ["a", "b", "a"], tapping the last image gives
                            // ("a", 2).
                            onImageClick(imageItem, index)
                        },
                        width = spacing.space15, height = spacing.space15,
                        loading = disputeRaisedImagePlaceholder,
                        error = disputeRaisedImageFallback
                    )
                }
            }
        }
    }
}
