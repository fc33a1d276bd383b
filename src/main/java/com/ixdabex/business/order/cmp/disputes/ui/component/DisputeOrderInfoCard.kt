/*
 * Renders the order section of a dispute screen as an expandable card built from one
 * DisputeOrderDetailsDisplayData. DisputeOrderInfoCard gives DisputeDetailsExpandableCard a header
 * lambda and a body lambda. The header lambda forwards the Boolean it receives to
 * DisputeOrderInfoHeader, which shows either a detailed summary or a single item-count row.
 * DisputeOrderInfoContent lists each ordered item with its quantity and price, then ends in a
 * tappable row that passes the order id to onOrderRedirect. Colours, typography and spacing come
 * from PincodeBusinessThemeV2, and labels are resolved from LazyServiceRegistry string resources
 * during composition.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component

import org.jetbrains.compose.resources.StringResource
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedAnnotatedText
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeOrderDetailsDisplayData
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Keeps no state of its own: expanded is only forwarded to the card. Both callbacks receive
 * dispute.orderId rather than the whole data object.
 */
@Composable
fun DisputeOrderInfoCard(
    data: DisputeOrderDetailsDisplayData,
    modifier: Modifier = Modifier,
    onOrderClick: ((String) -> Unit)?,
    expanded: Boolean = true,
    onOrderRedirect: (String) -> Unit,
) {
    // Arguments are passed by position, so their order must match DisputeDetailsExpandableCard's
    // parameter list. The empty lambda adds no UI in its position.
    DisputeDetailsExpandableCard(
        modifier,
        stringResource(LazyServiceRegistry.orderInfoCardTitle.value),
        Color.Transparent,
        false,
        expanded,
        { DisputeOrderInfoHeader(data, it, onOrderClick) },
        {},
        {
            // The body gets only the redirect callback; onOrderClick is used by the header alone.
            DisputeOrderInfoContent(data, onOrderRedirect)
        }
    )
}

/**
 * Emits its rows straight into the caller's layout scope with no wrapping container, so how they
 * stack is decided by the card that invokes it.
 */
@Composable
fun DisputeOrderInfoContent(dispute: DisputeOrderDetailsDisplayData, onOrderRedirect: (String) -> Unit) {
    themedText(
        text = stringResource(LazyServiceRegistry.disputeDetailsItemsOrderedLabel.value),
        style = PincodeBusinessThemeV2.typography.body,
        color = PincodeBusinessThemeV2.colors.textPrimary,
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = PincodeBusinessThemeV2.spacing.medium),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        themedText(
            text = stringResource(LazyServiceRegistry.disputeDetailsTotalItemsLabel.value),
            style = PincodeBusinessThemeV2.typography.label,
            color = PincodeBusinessThemeV2.colors.textPrimary,
        )
        // The count is itemList.size, so an empty list shows 0 and the Column below renders no
        // rows.
        themedText(
            text = "${dispute.itemList.size}",
            style = PincodeBusinessThemeV2.typography.body,
            color = PincodeBusinessThemeV2.colors.textPrimary,
        )
    }
    Column(modifier = Modifier
        .padding(top = PincodeBusinessThemeV2.spacing.small)) {
        dispute.itemList.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = PincodeBusinessThemeV2.spacing.small),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Weights split each item row. This inner Row takes 3 of 4 parts and the price
                // takes 1. Inside it the name takes 2 of 3 parts and the quantity 1, so the name
                // gets half the width, the quantity a quarter and the price a quarter.
                Row(modifier = Modifier.weight(3f)) {
                    // Only the name is limited to one line; the quantity and price texts set no
                    // maxLines here.
                    themedText(
                        text = item.name,
                        style = PincodeBusinessThemeV2.typography.bodyBold,
                        color = PincodeBusinessThemeV2.colors.textSecondary,
                        modifier = Modifier.weight(2f),
                        maxLines = 1,
                    )
                    // The quantity gets an "X " prefix, so quantity 3 is shown as "X 3". It is
                    // end-aligned so it sits against the price column.
                    themedText(
                        text = "X ${item.quantity}",
                        style = PincodeBusinessThemeV2.typography.bodyBold,
                        color = PincodeBusinessThemeV2.colors.textSecondary,
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.End,
                    )
                }
                // The price is shown as the string the display data already holds; no number
                // formatting happens here.
                themedText(
                    text = item.price,
                    style = PincodeBusinessThemeV2.typography.bodyBold,
                    color = PincodeBusinessThemeV2.colors.textSecondary,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.End,
                )
            }
        }
    }

    HorizontalDivider(
        modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.medium),
        color = PincodeBusinessThemeV2.colors.divider,
    )

    // clickable comes before padding, so the large top padding is part of the tappable area along
    // with the text and the icon.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onOrderRedirect(dispute.orderId) }
            .padding(top = PincodeBusinessThemeV2.spacing.large),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        themedText(
            text = stringResource(LazyServiceRegistry.disputeDetailsOpenOrderDetailsButtonText.value),
            style = PincodeBusinessThemeV2.typography.body,
            color = PincodeBusinessThemeV2.colors.accent,
        )
        // The icon shares the accent tint of the label text and is turned half a turn by
        // rotate(180f).
        PBIcon(
            painter = painterResource(e0.l()),
            tint = PincodeBusinessThemeV2.colors.accent,
            modifier = Modifier
                .rotate(180f)
                .padding(start = PincodeBusinessThemeV2.spacing.small),
        )
    }
}

/**
 * Chooses between the full delivery summary and the bare item count by expanded alone. Both
 * branches read only from dispute and from string resources.
 */
@Composable
fun DisputeOrderInfoHeader(dispute: DisputeOrderDetailsDisplayData, expanded: Boolean, onOrderClick: ((String) -> Unit)?) {
    // The expanded branch shows the order id with an icon, followed by three label/value rows:
    // delivery type, delivery date and additional detail.
    if (expanded) {
        // If onOrderClick is null, the safe call skips it, but the row still accepts the tap.
        Row(
            modifier = Modifier.clickable { onOrderClick?.invoke(dispute.orderId) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f, fill = false) lets the id text shrink to leave room for the spacer and
            // icon without stretching when the id is short. With maxLines 1, a long id stays on
            // one line.
            themedAnnotatedText(
                // The last four characters of the order id are shown in the emphasis style
                text = buildAnnotatedString {
                    // For "ORD12345678" this appends "ORD1234" in heading style and then "5678" in
                    // the emphasis style. An id of four or fewer characters leaves this part
                    // empty, so the whole id is emphasized.
                    append(dispute.orderId.dropLast(4))
                    // The span copies font, size and weight from headingEmphasis but sets no
                    // colour, so the emphasized digits take the surrounding text colour.
                    withStyle(
                        style = SpanStyle(
                            fontFamily = FontFamily(Font(PincodeBusinessThemeV2.typography.headingEmphasis.font)),
                            fontSize = PincodeBusinessThemeV2.typography.headingEmphasis.fontSize,
                            fontWeight = PincodeBusinessThemeV2.typography.headingEmphasis.fontWeight
                        )
                    ) {
                        append(dispute.orderId.takeLast(4))
                    }
                },
                style = PincodeBusinessThemeV2.typography.heading,
                maxLines = 1,
                color = PincodeBusinessThemeV2.colors.textPrimary,
                modifier = Modifier.weight(1f, fill = false),
            )
            Spacer(modifier = Modifier.width(PincodeBusinessThemeV2.spacing.small))
            // The tint comes from ExtendedColorPalette.error rather than
            // PincodeBusinessThemeV2.colors, and the size is fixed at 16.
            PBIcon(
                painter = painterResource(e0.n()),
                tint = ExtendedColorPalette.error,
                size = 16,
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = PincodeBusinessThemeV2.spacing.medium),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Each detail row uses bodyBold in textSecondary for the label and bodySmall in
            // textPrimary for the value. SpaceBetween pushes the value to the far end. Values are
            // shown as given, so an empty string leaves only the label.
            themedText(
                text = stringResource(LazyServiceRegistry.deliveryTypeLabel.value),
                style = PincodeBusinessThemeV2.typography.bodyBold,
                color = PincodeBusinessThemeV2.colors.textSecondary,
            )
            themedText(
                text = dispute.deliveryType,
                style = PincodeBusinessThemeV2.typography.bodySmall,
                color = PincodeBusinessThemeV2.colors.textPrimary,
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = PincodeBusinessThemeV2.spacing.small),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            themedText(
                text = stringResource(LazyServiceRegistry.deliveryDateLabel.value),
                style = PincodeBusinessThemeV2.typography.bodyBold,
                color = PincodeBusinessThemeV2.colors.textSecondary,
            )
            themedText(
                text = dispute.deliveryDate,
                style = PincodeBusinessThemeV2.typography.bodySmall,
                color = PincodeBusinessThemeV2.colors.textPrimary,
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = PincodeBusinessThemeV2.spacing.small),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            themedText(
                text = stringResource(LazyServiceRegistry.additionalDetailLabel.value),
                style = PincodeBusinessThemeV2.typography.bodyBold,
                color = PincodeBusinessThemeV2.colors.textSecondary,
            )
            themedText(
                text = dispute.additionalDetail,
                style = PincodeBusinessThemeV2.typography.bodySmall,
                color = PincodeBusinessThemeV2.colors.textPrimary,
            )
        }
    } else {
        // The collapsed branch repeats the total-items row of DisputeOrderInfoContent with the
        // same label and styles, but with small instead of medium top padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = PincodeBusinessThemeV2.spacing.small),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            themedText(
                text = stringResource(LazyServiceRegistry.disputeDetailsTotalItemsLabel.value),
                style = PincodeBusinessThemeV2.typography.label,
                color = PincodeBusinessThemeV2.colors.textPrimary,
            )
            themedText(
                text = "${dispute.itemList.size}",
                style = PincodeBusinessThemeV2.typography.body,
                color = PincodeBusinessThemeV2.colors.textPrimary,
            )
        }
    }
}
