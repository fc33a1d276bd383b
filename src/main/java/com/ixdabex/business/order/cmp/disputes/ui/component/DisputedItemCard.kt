/*
 * Renders the body of one disputed-item card in Compose: a header with the dispute id, a packet
 * line, a subtitle and a coloured state tag, then the product line, a packet label and an optional
 * description, note and scrollable thumbnail strip. The JvmName annotation makes the JVM class
 * that holds these top-level declarations DisputedItemCardContentKt. The private extension
 * properties at the end map fields of DisputedItemDisplayData to the names the composable reads,
 * so changing one mapping changes every place that name is shown. Taps are not handled here: the
 * id row and each thumbnail pass their data to the caller's lambdas.
 */
@file:JvmName("DisputedItemCardContentKt")
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedAnnotatedText
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.component.orderitem.DashedLine
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.provider.disputed_item_details
import com.ixdabex.business.order.cmp.disputes.model.display.DisputedItemDisplayData
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeState
import com.ixdabex.business.order.provider.item_id
import com.ixdabex.business.order.provider.packet
import com.ixdabex.business.order.provider.packet_count_label
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Body of the disputed item card: dispute id, packet summary, state chip, product line, then an
 * optional description, note and image strip. onItemClick receives the dispute id; onImageClick receives the
 * tapped thumbnail's index and the whole URL list.
 */
@Composable
fun DisputedItemCardContent(
    item: DisputedItemDisplayData,
    onItemClick: (String) -> Unit,
    onImageClick: (Int, List<String>) -> Unit
) {
    // The theme values are read once per composition and shared by every child below, so changing
    // the theme changes all spacing, text styles and colours together.
    val spacing = PincodeBusinessThemeV2.spacing
    val typography = PincodeBusinessThemeV2.typography
    val colors = PincodeBusinessThemeV2.colors
    Column {
        Row(
            modifier = Modifier
                .padding(top = spacing.jumbo)
                .padding(horizontal = spacing.jumbo)
        ) {
            // A weight of 1 gives this column all the width the state tag does not use, so the tag
            // keeps its natural size at the right edge.
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                Row(
                    modifier = Modifier.clickable { onItemClick(item.orderId) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The last four characters are emphasised
                    val annotatedString = buildAnnotatedString {
                        // For an id such as "ABC12345", dropLast yields "ABC1" in the plain
                        // heading style and takeLast yields "2345" in the emphasised style. For an
                        // id of four characters or fewer, dropLast yields an empty string, so the
                        // whole id is emphasised.
                        append(item.orderId.dropLast(4))
                        withStyle(
                            SpanStyle(
                                fontSize = typography.headingEmphasis.fontSize,
                                fontWeight = typography.headingEmphasis.fontWeight,
                                fontFamily = FontFamily(Font(typography.headingEmphasis.font))
                            )
                        ) {
                            append(item.orderId.takeLast(4))
                        }
                    }
                    // A weight with fill set to false lets the single-line id shrink when space
                    // runs out, so the icon stays visible, without stretching the text when the id
                    // is short.
                    themedAnnotatedText(
                        text = annotatedString,
                        style = typography.heading,
                        modifier = Modifier.weight(1f, fill = false),
                        maxLines = 1,
                        color = colors.textPrimary
                    )
                    Spacer(modifier = Modifier.width(spacing.small))
                    PBIcon(
                        painter = painterResource(com.google.android.gms.measurement.internal.e0.n()),
                        tint = colors.textSecondary,
                        size = 16
                    )
                }
                // The packet count text and the two string resources are joined with no separator
                // added, so any spacing between them has to come from the resource text.
                themedText(
                    text = item.packetCount + stringResource(Res.string.packet)
                            + stringResource(Res.string.item_id),
                    style = typography.body,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacing.small),
                    textColor = colors.textPrimary
                )
                themedText(
                    text = item.subtitle,
                    style = typography.caption,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacing.small),
                    textColor = colors.textSecondary
                )
            }
            // The text colour and the background colour below are chosen from the same state
            // branches. IN_REVIEW gets the in-review pair, INPUT_NEEDED and NEED_ACTION share the
            // action-needed pair, and every other state falls back to textPrimary on neutral. The
            // two whens must be edited together or the tag can pair mismatched colours.
            val contentColor = when (item.state) {
                DisputeState.IN_REVIEW -> colors.inReviewContent
                DisputeState.INPUT_NEEDED, DisputeState.NEED_ACTION -> colors.actionNeededContent
                else -> colors.textPrimary
            }
            val backgroundColor = when (item.state) {
                DisputeState.IN_REVIEW -> colors.inReviewBackground
                DisputeState.INPUT_NEEDED, DisputeState.NEED_ACTION -> colors.actionNeededBackground
                else -> colors.neutral
            }
            DisputeStatusTag(
                state = item.state,
                style = typography.tag,
                backgroundColor = backgroundColor,
                contentColor = contentColor,
                onClick = {}
            )
        }
        // Passing one padding value insets the divider by jumbo on every side, which also gives
        // the vertical gap above the details label.
        HorizontalDivider(
            modifier = Modifier.padding(spacing.jumbo),
            thickness = spacing.thin,
            color = colors.divider
        )
        themedText(
            text = stringResource(Res.string.disputed_item_details),
            style = typography.label,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.jumbo),
            textColor = colors.textPrimary
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing.jumbo)
        ) {
            themedText(
                text = "${item.quantity} x",
                style = typography.label,
                textColor = colors.textPrimary
            )
            // The weight gives the name and variant whatever width the quantity and the price
            // leave, and maxLines 2 caps the height of the row when the name is long.
            themedText(
                text = "${item.productName}, ${item.variantInfo} ",
                style = typography.bodySmall,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = spacing.medium, end = spacing.jumbo),
                maxLines = 2,
                textColor = colors.textSecondary
            )
            themedText(
                text = item.price,
                style = typography.body,
                textColor = colors.textPrimary
            )
        }
        DashedLine(
            modifier = Modifier.padding(vertical = spacing.small),
            color = colors.dashedLine
        )
        Column(
            modifier = Modifier.padding(spacing.jumbo)
        ) {
            // The packet count string is passed as the format argument of the packet_count_label
            // resource.
            themedText(
                text = stringResource(Res.string.packet_count_label, item.packetCount),
                style = typography.label,
                textColor = colors.textPrimary
            )
            // isNotBlank skips the description when it is empty or only whitespace, so no blank
            // caption adds a top gap. The note below follows the same rule.
            if (item.description.isNotBlank())
            {
                themedText(
                    text = item.description,
                    style = typography.caption,
                    modifier = Modifier.padding(top = spacing.small),
                    textColor = colors.textSecondary
                )
            }
            if (item.note.isNotBlank())
            {
                // The modifier order matters here. The first padding is an outer margin outside
                // the tinted shape, the background is drawn next, and the second padding insets
                // the text inside the rounded tint.
                themedText(
                    text = item.note,
                    style = typography.bodySmall,
                    modifier = Modifier
                        .padding(top = spacing.jumbo)
                        .background(colors.noteBackground, RoundedCornerShape(spacing.small))
                        .padding(horizontal = spacing.medium, vertical = spacing.small),
                    textColor = colors.noteText
                )
            }
            // The strip is only composed when at least one URL exists. rememberScrollState keeps
            // the scroll offset across recompositions of the card.
            if (item.imageUrls.isNotEmpty())
            {
                Row(
                    modifier = Modifier
                        .horizontalScroll(rememberScrollState())
                        .padding(top = spacing.jumbo)
                ) {
                    for (image in item.imageUrls) {
                        // In this modifier chain, the border is drawn around the image with a
                        // small gap inside it, and the clip rounds the image itself. Each
                        // thumbnail is a square of side spacing.thumbnail, and ContentScale.Inside
                        // lets images smaller than that square keep their own size.
                        RemoteImage(
                            url = image,
                            width = spacing.thumbnail,
                            height = spacing.thumbnail,
                            contentScale = ContentScale.Inside,
                            modifier = Modifier
                                .padding(end = spacing.medium)
                                .border(spacing.thin, colors.neutral, RoundedCornerShape(spacing.jumbo))
                                .padding(spacing.small)
                                .clip(RoundedCornerShape(spacing.jumbo))
                                .clickable {
                                    // indexOf returns the first position of the URL. When a URL
                                    // appears more than once, as in ["a", "b", "a"], tapping the
                                    // third thumbnail reports index 0 together with the full list.
                                    onImageClick(item.imageUrls.indexOf(image), item.imageUrls)
                                },
                            loading = itemImagePlaceholder,
                            error = itemImageFallback
                        )
                    }
                }
            }
        }
    }
}

// The card's names for the fields of the item's display data.
private val DisputedItemDisplayData.orderId get() = issueId
/**
 * The total quantity is turned into a string here, so both the header line and the packet label
 * receive text rather than a number.
 */
private val DisputedItemDisplayData.packetCount get() = totalQuantity.toString()
private val DisputedItemDisplayData.subtitle get() = createdAt
/**
 * This state selects the tag colours and is passed to DisputeStatusTag.
 */
private val DisputedItemDisplayData.state get() = issueState
private val DisputedItemDisplayData.quantity get() = disputedQuantity
private val DisputedItemDisplayData.productName get() = name
private val DisputedItemDisplayData.variantInfo get() = weight
private val DisputedItemDisplayData.description get() = issueDescription
/**
 * The issue tag is shown as the tinted note, and only when it is not blank.
 */
private val DisputedItemDisplayData.note get() = issueTag
/**
 * The order of this list sets the order of the thumbnails and the indexes passed to onImageClick.
 */
private val DisputedItemDisplayData.imageUrls get() = listOfImages
