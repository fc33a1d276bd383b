/*
 * Renders a collapsible card that summarises an in-store order's activity log entries.
 * InStoreActivityLogView draws a header row with an info icon, a title followed by the entry count
 * in bold, and a chevron. Tapping the header flips a remembered expanded flag and then calls the
 * caller's scrollUp callback. While the card is expanded, it draws a divider and then one
 * ActivityLogDetailView for each entry, in list order. Each detail view lays out a single entry in
 * three bands: a timestamp header, the item details, and a footer with the reported amount and the
 * reason.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.util.CurrencyFormat
import com.ixdabex.business.framework.base.kmp.util.truncateToPaise
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.provider.activityLogHeaderRejectReason
import com.ixdabex.business.order.provider.activityLogQuantity
import com.ixdabex.business.order.provider.activityLogReported
import com.ixdabex.business.order.provider.activityLogTitle
import com.ixdabex.business.order.provider.activityLogUnitPrice
import com.ixdabex.business.order.provider.chevronDown
import com.ixdabex.business.order.provider.chevronUp
import com.ixdabex.business.order.provider.infoOutline2
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrderActivityLog
import com.ixdabex.business.order.provider.reason

import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Draws one activity log entry as its own bordered card, stacked as a tinted header, a body with
 * item details, and a tinted footer. It holds no state and reads only fields of the given entry
 * plus string resources. InStoreActivityLogView calls it once per entry.
 */
@Composable
fun ActivityLogDetailView(orderActivityLog: InStoreOrderActivityLog) {
    // The theme values are read once here, so every child below uses the same spacing, type,
    // colour and corner values.
    val spacing = PincodeBusinessThemeV2.spacing
    val typography = PincodeBusinessThemeV2.typography
    val colors = PincodeBusinessThemeV2.colors
    val cornerRadii = PincodeBusinessThemeV2.cornerRadius
    // The content is clipped to the same rounded shape the border uses, so the tinted header and
    // footer backgrounds stay inside the rounded corners.
    Column(
        modifier =
            Modifier
                .padding(horizontal = spacing.xLarge, vertical = spacing.medium)
                .fillMaxWidth()
                .clip(RoundedCornerShape(cornerRadii.small))
                .border(spacing.nospace, colors.border, RoundedCornerShape(cornerRadii.small))
    ) {
        // In the header band, the weighted Spacer between the two texts takes all leftover width,
        // so the timestamp sits at the start and the label is pushed to the end.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(colors.surfaceSecondary)
                    .padding(horizontal = spacing.large, vertical = spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // createdAt is shown exactly as stored, with no date formatting applied here.
            PBText(
                text = orderActivityLog.createdAt,
                style = typography.captionRegular,
                color = colors.textTertiary
            )
            Spacer(modifier = Modifier.weight(1f))
            // This label is the same fixed resource for every entry and does not depend on any
            // field of the log.
            PBText(
                text = stringResource(Res.string.activityLogHeaderRejectReason),
                style = typography.captionRegular,
                color = colors.accent
            )
        }
        // The dividers between bands sit outside the padded inner columns, so they span the full
        // card width.
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = spacing.nospace, color = colors.border)
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing.large, vertical = spacing.medium)
        ) {
            // The name may wrap onto at most two lines, and any further text is not shown.
            PBText(
                modifier = Modifier.fillMaxWidth(),
                text = orderActivityLog.name,
                style = typography.bodyMedium,
                color = colors.textPrimary,
                maxLines = 2,
                textAlign = TextAlign.Start
            )
            // quantityDisplayText is an already formatted string, shown apart from the numeric
            // quantity in the row further down.
            PBText(
                modifier = Modifier.fillMaxWidth().padding(top = spacing.xSmall),
                text = orderActivityLog.quantityDisplayText,
                style = typography.bodyRegular,
                color = colors.textTertiary,
                textAlign = TextAlign.Start
            )
            // This divider sits inside the padded body column, so it stops short of the card
            // edges, and its vertical padding adds space above and below it.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth().padding(vertical = spacing.small),
                thickness = spacing.nospace,
                color = colors.border
            )
            // SpaceBetween places the label at the start of the row and the value at the end, and
            // the quantity row below uses the same pattern.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                PBText(
                    text = stringResource(Res.string.activityLogUnitPrice),
                    style = typography.labelRegular,
                    color = colors.labelTextColor
                )
                // The unit price is cut to whole paise before it is formatted.
                PBText(
                    text = CurrencyFormat.formatAmount(orderActivityLog.unitPrice.truncateToPaise()),
                    style = typography.bodyMedium,
                    color = colors.textTertiary
                )
            }
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = spacing.xSmall),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                PBText(
                    text = stringResource(Res.string.activityLogQuantity),
                    style = typography.labelRegular,
                    color = colors.labelTextColor
                )
                // The raw quantity is printed with toString, so no grouping or unit is added.
                PBText(
                    text = orderActivityLog.quantity.toString(),
                    style = typography.bodyMedium,
                    color = colors.textTertiary
                )
            }
        }
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = spacing.nospace, color = colors.border)
        // The footer band repeats the header's tint and padding, so the entry's body is framed by
        // two matching bands.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(colors.surfaceSecondary)
                    .padding(horizontal = spacing.large, vertical = spacing.medium)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                PBText(
                    text = stringResource(Res.string.activityLogReported),
                    style = typography.captionRegular,
                    color = colors.accent
                )
                Spacer(modifier = Modifier.weight(1f))
                // As with the unit price, the amount is cut to whole paise first.
                PBText(
                    text = CurrencyFormat.formatAmount(orderActivityLog.paidToCustomer.truncateToPaise()),
                    style = typography.body14SemiBold,
                    color = colors.textTertiary
                )
            }
            // The reason resource is a format string, and the entry's reason is passed to it as
            // the argument.
            PBText(
                modifier = Modifier.padding(top = spacing.small),
                text = stringResource(Res.string.reason, orderActivityLog.reason),
                style = typography.captionRegular,
                color = colors.textSecondary
            )
        }
    }
}

/**
 * Shows the collapsible activity log card for a list of entries, and shows nothing when the list
 * is empty. The caller's modifier is applied only to the outer column, while the inner rows build
 * fresh modifiers. When enabled is false the header ignores taps, so the card keeps whatever
 * expanded state it had.
 */
@Composable
fun InStoreActivityLogView(
    modifier: Modifier,
    activityLogs: List<InStoreOrderActivityLog>,
    enabled: Boolean = true,
    scrollUp: () -> Unit,
) {
    val spacing = PincodeBusinessThemeV2.spacing
    val colors = PincodeBusinessThemeV2.colors
    val cornerRadii = PincodeBusinessThemeV2.cornerRadius
    val typography = PincodeBusinessThemeV2.typography
    // The expanded flag starts as collapsed and is held with plain remember. Because of that, it
    // resets whenever this composable leaves the composition, including on configuration changes.
    var isExpanded =
        remember {
            mutableStateOf(false)
        }
    // An empty list renders nothing, so a header with a count of zero never appears.
    if (activityLogs.isNotEmpty()) {
        Column(
            modifier =
                modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(cornerRadii.medium))
                    .border(spacing.nospace, colors.border, RoundedCornerShape(cornerRadii.medium))
        ) {
            // IntrinsicSize.Min gives the row a finite height, so the accent box below can use
            // fillMaxHeight to match the text row instead of stretching. Each tap toggles the flag
            // first and then calls scrollUp, so the caller is told on both opening and closing.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .clickable(enabled = enabled, onClick = {
                            isExpanded.value = !isExpanded.value
                            scrollUp()
                        }),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The accent strip holds the info icon at its top. Its top-start corner follows
                // the card's radius, while its bottom-start corner changes with the expanded flag.
                Box(
                    modifier =
                        Modifier
                            .fillMaxHeight()
                            .background(
                                color = colors.accent,
                                // the bottom corner joins the expanded list
                                shape =
                                    RoundedCornerShape(
                                        topStart = cornerRadii.medium,
                                        bottomStart =
                                            if (isExpanded.value) {
                                                spacing.xxSmall
                                            } else {
                                                cornerRadii.medium
                                            }
                                    )
                            ),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // The icon size is passed as a plain number, 40 here and 16 for the chevron,
                    // rather than taken from the theme.
                    PBIcon(
                        modifier = Modifier.padding(horizontal = spacing.medium, vertical = spacing.xLarge),
                        painter = painterResource(Res.drawable.infoOutline2),
                        tint = colors.surfaceSecondary,
                        size = 40
                    )
                }
                Row(
                    modifier = Modifier.padding(start = spacing.xLarge, end = spacing.large),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title resource is followed directly by the entry count, so for three
                    // entries the bold part is "3". Any separator between the title and the count
                    // has to come from the resource text itself.
                    PBText(
                        modifier = Modifier.weight(1f),
                        text =
                            buildAnnotatedString {
                                append(stringResource(Res.string.activityLogTitle))
                                // The span builds a FontFamily from titleBold's font resource and
                                // copies its size and weight, so only the count takes that style
                                // while the rest uses typography.title.
                                withStyle(
                                    SpanStyle(
                                        fontFamily = FontFamily(Font(typography.titleBold.font)),
                                        fontSize = typography.titleBold.fontSize,
                                        fontWeight = typography.titleBold.fontWeight
                                    )
                                ) {
                                    append(activityLogs.size.toString())
                                }
                            },
                        style = typography.title,
                        color = colors.textTertiary
                    )
                    // The chevron points up while the card is expanded and down while it is
                    // collapsed.
                    PBIcon(
                        painter =
                            if (isExpanded.value) {
                                painterResource(Res.drawable.chevronUp)
                            } else {
                                painterResource(Res.drawable.chevronDown)
                            },
                        tint = colors.labelTextColor,
                        size = 16
                    )
                }
            }
            // The detail views and their divider are composed only while the card is expanded, so
            // a collapsed card builds no detail views.
            if (isExpanded.value) {
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = spacing.nospace,
                    color = colors.border
                )
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = spacing.medium)
                ) {
                    // Entries appear in list order, and each one brings its own border and outer
                    // padding from ActivityLogDetailView.
                    activityLogs.forEach {
                        ActivityLogDetailView(orderActivityLog = it)
                    }
                }
            }
        }
    }
}
