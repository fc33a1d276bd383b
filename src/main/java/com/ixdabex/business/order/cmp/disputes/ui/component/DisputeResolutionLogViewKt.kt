/*
 * Builds a Compose card that shows a dispute's resolution log, and lets the user raise a dispute
 * or disagree with a refund. DisputeResolutionLogView reads one DisputeResolutionLogDisplayData
 * and adds each section only when that section's flag or value allows it. The raise-dispute link
 * and the disagree link both call the single navigateToNoResolutionDetails callback, and they are
 * told apart by the DisputeNoResolutionType they pass. DashedLineText draws both links: it records
 * the text's measured width in state during layout, and the next composition uses that width to
 * size a dashed underline.
 */
@file:JvmName("DisputeResolutionLogViewKt")
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.component.orderitem.DashedLine
import com.ixdabex.business.designsystem.component.shadow.customShadow
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.theme.TypographyV2Data
import com.ixdabex.business.framework.base.kmp.util.formatPaiseDefault
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeResolutionDisplayState
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeResolutionLogDisplayData
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeNoResolutionType
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The title and the log always appear; the status, dispute, refund and footer sections are each
 * gated by the data. Every section after the title gets contentSpace of top padding so the gaps
 * stay even.
 */
@Composable
fun DisputeResolutionLogView(
    modifier: Modifier,
    disputeResolutionLogDisplayData: DisputeResolutionLogDisplayData,
    navigateToNoResolutionDetails: (DisputeNoResolutionType) -> Unit
) {
    // Modifier order matters here: the clip, border and background come after customShadow, so the
    // rounded clip applies only to what follows it in the chain. The padding comes last, so it
    // insets the content inside the border.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .customShadow(
                PincodeBusinessThemeV2.colors.shadow,
                PincodeBusinessThemeV2.cornerRadius.card
            )
            .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card))
            .border(
                PincodeBusinessThemeV2.spacing.borderWidth,
                PincodeBusinessThemeV2.colors.border,
                RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card)
            )
            .background(color = PincodeBusinessThemeV2.colors.cardBackground)
            .padding(PincodeBusinessThemeV2.spacing.contentSpace)
    ) {
        PBText.themedText(
            text = stringResource(LazyServiceRegistry.disputeResolutionLogTitle.value),
            style = PincodeBusinessThemeV2.typography.title,
            color = PincodeBusinessThemeV2.colors.textPrimary
        )

        DisputeLogView(
            Modifier.padding(top = PincodeBusinessThemeV2.spacing.contentSpace),
            disputeResolutionLogDisplayData.disputeLogViewData
        )

        // NONE skips the whole status block. Any other state is passed on, but
        // DisputeResolutionStatus shows a label only for the resolved and rejected states.
        val disputeResolutionDisplayState = disputeResolutionLogDisplayData.disputeResolutionData
        if (disputeResolutionDisplayState != DisputeResolutionDisplayState.NONE) {
            DisputeResolutionStatus(
                Modifier.padding(top = PincodeBusinessThemeV2.spacing.contentSpace),
                disputeResolutionState = disputeResolutionDisplayState
            )
        }

        // raiseDisputeTime may be null; DisputeResolutionView then shows only the dispute link,
        // with no deadline text.
        if (disputeResolutionLogDisplayData.canRaiseDispute) {
            DisputeResolutionView(
                Modifier.padding(top = PincodeBusinessThemeV2.spacing.contentSpace),
                disputeResolutionText = disputeResolutionLogDisplayData.raiseDisputeTime,
                onDisputeClick = { navigateToNoResolutionDetails(DisputeNoResolutionType.DISPUTE) }
            )
        }

        if (disputeResolutionLogDisplayData.showRefundStatus) {
            // The same null check on disagreeTime sets showDisagree below, so the deadline note
            // and the disagree link always appear together.
            if (disputeResolutionLogDisplayData.disagreeTime != null) {
                PBText.themedAnnotatedText(
                    text = buildAnnotatedString {
                        // The prefix is plain body text; only the deadline that follows is styled
                        // with the emphasis font, size and weight.
                        append(stringResource(LazyServiceRegistry.resolutionNotePrefix.value))
                        withStyle(
                            style = SpanStyle(
                                color = PincodeBusinessThemeV2.colors.textPrimary,
                                fontSize = PincodeBusinessThemeV2.typography.emphasis.fontSize,
                                fontWeight = PincodeBusinessThemeV2.typography.emphasis.fontWeight,
                                fontFamily = FontFamily(Font(PincodeBusinessThemeV2.typography.emphasis.font)),
                            )
                        ) {
                            // The disagree deadline ends the sentence with a period.
                            append("${disputeResolutionLogDisplayData.disagreeTime}.")
                        }
                    },
                    modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.contentSpace),
                    style = PincodeBusinessThemeV2.typography.body,
                    color = PincodeBusinessThemeV2.colors.textSecondary
                )
            }

            DisputeRefundStatus(
                Modifier.padding(top = PincodeBusinessThemeV2.spacing.contentSpace),
                disputeResolutionLogDisplayData.estimatedRefundAmount,
                disputeResolutionLogDisplayData.disagreeTime != null,
                onDisagreeClick = { navigateToNoResolutionDetails(DisputeNoResolutionType.DISAGREE) }
            )
        }

        // This uses the same showRefundStatus flag as the refund block, so the footer appears only
        // with the refund status and is placed after it.
        if (disputeResolutionLogDisplayData.showRefundStatus) {
            DisputeResolutionFooter(
                modifier = Modifier
                    .padding(top = PincodeBusinessThemeV2.spacing.contentSpace)
                    .padding(horizontal = PincodeBusinessThemeV2.spacing.contentSpace)
            )
        }
    }
}

/**
 * A row with the dispute link first, followed by an optional deadline sentence spaced mediumSpace
 * from the link.
 */
@Composable
fun DisputeResolutionView(
    modifier: Modifier,
    disputeResolutionText: String?,
    onDisputeClick: () -> Unit
) {
    Row(modifier) {
        DashedLineText(
            Modifier,
            stringResource(LazyServiceRegistry.disputeActionText.value),
            onClick = onDisputeClick
        )
        if (disputeResolutionText != null) {
            PBText.themedAnnotatedText(
                text = buildAnnotatedString {
                    append(stringResource(LazyServiceRegistry.disputeResolutionPrefix.value))
                    withStyle(
                        style = SpanStyle(
                            color = PincodeBusinessThemeV2.colors.textPrimary,
                            fontSize = PincodeBusinessThemeV2.typography.emphasis.fontSize,
                            fontWeight = PincodeBusinessThemeV2.typography.emphasis.fontWeight,
                            fontFamily = FontFamily(Font(PincodeBusinessThemeV2.typography.emphasis.font))
                        )
                    ) {
                        // The leading space separates the value from the prefix; for example, a
                        // value of "2 days" renders as the prefix, then " 2 days." in emphasis
                        // style.
                        append(" $disputeResolutionText.")
                    }
                },
                modifier = Modifier.padding(start = PincodeBusinessThemeV2.spacing.mediumSpace),
                style = PincodeBusinessThemeV2.typography.body,
                color = PincodeBusinessThemeV2.colors.textSecondary
            )
        }
    }
}

/**
 * A tinted rounded box with a 20-unit status icon. A label follows the icon only when the state
 * maps to a string below.
 */
@Composable
fun DisputeResolutionStatus(
    modifier: Modifier,
    disputeResolutionState: DisputeResolutionDisplayState
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = PincodeBusinessThemeV2.colors.statusBackground,
                shape = RoundedCornerShape(PincodeBusinessThemeV2.spacing.contentSpace)
            )
            .padding(PincodeBusinessThemeV2.spacing.contentSpace)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            PBIcon(
                painter = painterResource(ServiceRegistry.statusIcon.value),
                tint = PincodeBusinessThemeV2.colors.textPrimary,
                size = 20
            )

            // The resource is looked up again only when the state changes. Every state other than
            // resolved or rejected maps to null.
            val stringResourceID = remember(disputeResolutionState) {
                when (disputeResolutionState) {
                    DisputeResolutionDisplayState.DISPUTE_RESOLVED -> LazyServiceRegistry.disputeResolved.value
                    DisputeResolutionDisplayState.DISPUTE_REJECTED -> LazyServiceRegistry.disputeRejected.value
                    else -> null
                }
            }

            // With a null resource the row keeps only the icon, and no empty text is composed.
            stringResourceID?.let {
                PBText.themedText(
                    text = stringResource(it),
                    modifier = Modifier.padding(start = PincodeBusinessThemeV2.spacing.compactSpace),
                    style = PincodeBusinessThemeV2.typography.title,
                    color = PincodeBusinessThemeV2.colors.textPrimary
                )
            }
        }
    }
}

/**
 * A row with the refund label and amount on the left and an optional disagree link on the right.
 * The amount is formatted by formatPaiseDefault and is not changed here.
 */
@Composable
fun DisputeRefundStatus(
    modifier: Modifier,
    amount: Int,
    showDisagree: Boolean,
    onDisagreeClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = PincodeBusinessThemeV2.colors.refundBackground,
                shape = RoundedCornerShape(PincodeBusinessThemeV2.spacing.contentSpace)
            )
            .padding(
                horizontal = PincodeBusinessThemeV2.spacing.horizontalSpace,
                vertical = PincodeBusinessThemeV2.spacing.contentSpace
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) makes the text column take the width left over after the disagree link is
        // measured, so the link keeps its natural size at the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            PBText.themedText(
                text = stringResource(LazyServiceRegistry.refundAmountLabel.value),
                modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.compactSpace),
                style = PincodeBusinessThemeV2.typography.body,
                color = PincodeBusinessThemeV2.colors.refundText
            )
            PBText.themedText(
                text = formatPaiseDefault(amount),
                modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.compactSpace),
                style = PincodeBusinessThemeV2.typography.amount,
                color = PincodeBusinessThemeV2.colors.refundText
            )
        }

        // The link also gets a start padding so that it stays clear of a long amount.
        if (showDisagree) {
            DashedLineText(
                modifier = Modifier.padding(start = PincodeBusinessThemeV2.spacing.contentSpace),
                text = stringResource(LazyServiceRegistry.disagreeText.value),
                onClick = onDisagreeClick,
                style = PincodeBusinessThemeV2.typography.action
            )
        }
    }
}

/**
 * Caption-style footer text; the caller supplies its spacing through the modifier.
 */
@Composable
fun DisputeResolutionFooter(modifier: Modifier) {
    val footerText = stringResource(LazyServiceRegistry.disputeResolutionFooter.value)
    val typography = PincodeBusinessThemeV2.typography
    PBText.themedText(
        text = footerText,
        modifier = modifier,
        style = typography.caption,
        color = PincodeBusinessThemeV2.colors.footerText
    )
}

/**
 * A single-line clickable label with a dashed underline sized to the measured text. The whole Box
 * is the click target, so the area under the line responds too.
 */
@JvmName("DashedLineText")
@Composable
fun DashedLineText(
    modifier: Modifier,
    text: String,
    style: TypographyV2Data = PincodeBusinessThemeV2.typography.title,
    color: Color = PincodeBusinessThemeV2.colors.link,
    onClick: () -> Unit
) {
    // Measured text width in pixels, used to size the dashed underline.
    var textWidth by remember {
        // The width starts at 0, so the first frame draws a line only compactSpace wide until
        // layout reports the real width.
        mutableIntStateOf(0)
    }

    Box(
        modifier = modifier.clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        PBText.themedText(
            text = text,
            modifier = Modifier
                .onGloballyPositioned {
                    // This runs after each layout pass. Writing an equal width does not change the
                    // state, so it does not start another recomposition.
                    textWidth = it.size.width
                },
            maxLines = 1,
            color = color,
            style = style
        )
        // Converts pixels to dp and adds compactSpace; for example, 200 px at density 2 gives
        // 100.dp plus compactSpace.
        val lineWidth = with(LocalDensity.current) { textWidth.toDp() } + PincodeBusinessThemeV2.spacing.compactSpace
        // The line is wider than the text by compactSpace, so it sets the Box width. Centred at
        // the bottom, it runs under the start-aligned text and past its end, and the mediumSpace
        // top padding keeps it below the text.
        DashedLine(
            Modifier
                .padding(top = PincodeBusinessThemeV2.spacing.mediumSpace)
                .width(lineWidth)
                .align(Alignment.BottomCenter),
            color,
            4.dp.value
        )
    }
}
