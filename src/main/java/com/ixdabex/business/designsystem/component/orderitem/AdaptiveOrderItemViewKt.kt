/*
 * Renders one order as a tappable row and offers AdaptiveViewWrapper two forms of it: a compact
 * card and a wider single-line row, which take nearly the same inputs. Both forms choose a leading
 * column the same way. A selected row with complete timer values gets a live countdown
 * (OrderTimerView). Otherwise an actionable order gets a colored history badge
 * (OrderHistoryTimerView), and any other order gets nothing. Each form measures its own height
 * after layout into itemHeight state so the leading column matches the row, and the countdown
 * reports overdue changes back so the row can switch its border (and, in the card, its shadow) to
 * error colors. The JvmName annotation makes OrderItemCard the JVM class that holds these
 * top-level functions.
 */
@file:JvmName("OrderItemCard")

package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.components.Res
import com.ixdabex.business.designsystem.components.ic_arrow
import com.ixdabex.business.designsystem.components.item
import com.ixdabex.business.designsystem.components.order_default_title
import com.ixdabex.business.designsystem.components.order_delivered_late
import com.ixdabex.business.designsystem.components.order_delivered_on_time
import com.ixdabex.business.designsystem.components.order_delivery_type
import com.ixdabex.business.designsystem.components.order_fee
import com.ixdabex.business.designsystem.components.order_placed_at
import com.ixdabex.business.designsystem.components.order_status_cancelled
import com.ixdabex.business.designsystem.components.order_status_declined
import com.ixdabex.business.designsystem.components.order_status_delivered
import com.ixdabex.business.designsystem.component.shadow.coloredShadow
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Used as the width, not the height, of the live countdown column in both layouts.
 */
val FixedHeight = 100.dp

/**
 * Forwards every argument unchanged to both layout variants. edgeToEdge reaches only the compact
 * variant, since the wide variant has no such parameter. modifier and timerNow have no defaults,
 * so callers must always pass them.
 */
@Composable
fun AdaptiveOrderItemView(
    orderItemData: OrderItem,
    orderId: String,
    amount: Int,
    itemCount: Int,
    deliveryType: String,
    placedAt: Long?,
    edgeToEdge: Boolean = false,
    modifier: Modifier,
    isSelected: Boolean? = null,
    timerStart: Long? = null,
    timerRange: Pair<StringResource, StringResource>? = null,
    timerTotal: Long? = null,
    timerNow: Long?,
    highlighted: Boolean = false,
    discountCode: String? = null,
    feeText: String? = null,
    onItemClick: () -> Unit
) {
    // The first lambda supplies the compact card and the second the wide row; the third is an
    // empty lambda.
    AdaptiveViewWrapper(
        {
            CompactAdaptiveOrderItemView(
                orderItemData = orderItemData,
                orderId = orderId,
                amount = amount,
                itemCount = itemCount,
                deliveryType = deliveryType,
                placedAt = placedAt,
                edgeToEdge = edgeToEdge,
                modifier = modifier,
                highlighted = highlighted,
                discountCode = discountCode,
                feeText = feeText,
                isSelected = isSelected,
                timerStart = timerStart,
                timerRange = timerRange,
                timerTotal = timerTotal,
                timerNow = timerNow,
                onItemClick = onItemClick,
            )
        },
        {
            NonCompactAdaptiveOrderItemView(
                orderItemData = orderItemData,
                orderId = orderId,
                amount = amount,
                itemCount = itemCount,
                deliveryType = deliveryType,
                placedAt = placedAt,
                modifier = modifier,
                highlighted = highlighted,
                discountCode = discountCode,
                feeText = feeText,
                isSelected = isSelected,
                timerStart = timerStart,
                timerRange = timerRange,
                timerTotal = timerTotal,
                timerNow = timerNow,
                onItemClick = onItemClick,
            )
        },
        {}
    )
}

/**
 * Card layout: a leading status column beside a two-row body (id and amount above a status or
 * promo line), drawn with rounded corners, a colored shadow and a border.
 */
@Composable
fun CompactAdaptiveOrderItemView(
    orderItemData: OrderItem,
    orderId: String,
    amount: Int,
    itemCount: Int,
    deliveryType: String,
    placedAt: Long?,
    edgeToEdge: Boolean,
    modifier: Modifier,
    highlighted: Boolean,
    discountCode: String?,
    feeText: String?,
    isSelected: Boolean?,
    timerStart: Long?,
    timerRange: Pair<StringResource, StringResource>?,
    timerTotal: Long?,
    timerNow: Long?,
    onItemClick: () -> Unit
) {
    val shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card)
    // Starts at 0.dp, so on the first frame the leading column has zero height; layout then fills
    // in the real value, which triggers a recomposition.
    var itemHeight by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    // Default and error colors are both captured here, so the timer callback only has to pick
    // between two ready values.
    val defaultShadowColor = PincodeBusinessThemeV2.colors.shadow
    val defaultBorderColor = PincodeBusinessThemeV2.colors.border
    val errorShadowColor = PincodeBusinessThemeV2.colors.errorShadow
    val errorBorderColor = PincodeBusinessThemeV2.colors.errorContainer
    // Remembered so that a color chosen by the timer callback survives recompositions; it starts
    // at the default and changes only when the callback fires.
    var shadowColor by remember { mutableStateOf(defaultShadowColor) }
    var borderColor by remember { mutableStateOf(defaultBorderColor) }
    // One interaction source is shared by clickable, hoverable and the pressed-state reader, so
    // the background tint follows the same press that the click handler sees.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Modifier order matters here. The outer padding comes first, so shadow, border and clip sit
    // inside it. clip comes before background and clickable, so both the fill and the press
    // indication stay within the rounded shape. Because the position callback follows the padding,
    // the height it reports excludes that padding. With edgeToEdge the padding is skipped and the
    // card touches the parent's edges.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (edgeToEdge) Modifier
                else Modifier.padding(
                    horizontal = PincodeBusinessThemeV2.spacing.horizontal,
                    vertical = PincodeBusinessThemeV2.spacing.small
                )
            )
            .coloredShadow(color = shadowColor, blurRadius = PincodeBusinessThemeV2.spacing.medium)
            .border(PincodeBusinessThemeV2.spacing.tiny, borderColor, shape)
            .clip(shape)
            .background(
                if (isPressed) PincodeBusinessThemeV2.colors.surfacePressed
                else PincodeBusinessThemeV2.colors.surface,
                shape
            )
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current
            ) { onItemClick() }
            // Keeps the side timer as tall as the card
            .onGloballyPositioned { coordinates ->
                itemHeight = with(density) { coordinates.size.height.toDp() }
            }
            .hoverable(interactionSource)
    ) {
        // isSelected must be exactly true, so null counts as not selected, and all four timer
        // values must be non-null. Otherwise actionable orders get the history badge and all other
        // orders get no leading column.
        if (isSelected == true
            && timerStart != null
            && timerTotal != null
            && timerNow != null
            && timerRange != null
        ) {
            // When the countdown reports overdue, the callback swaps both shadow and border to
            // error colors; when it does not, it restores the defaults.
            OrderTimerView(
                modifier = Modifier.height(itemHeight).width(FixedHeight),
                remaining = timerStart,
                total = timerTotal,
                elapsed = timerNow,
                range = timerRange,
                onTimerStateChange = { isOverdue ->
                    shadowColor = if (isOverdue) errorShadowColor else defaultShadowColor
                    borderColor = if (isOverdue) errorBorderColor else defaultBorderColor
                }
            )
        } else if (orderItemData.isActionable) {
            // Receives the card's measured height so that the colored badge fills the card from
            // top to bottom.
            OrderHistoryTimerView(
                modifier = Modifier.height(itemHeight).width(PincodeBusinessThemeV2.spacing.itemHeight),
                orderItemData = orderItemData
            )
        }

        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = PincodeBusinessThemeV2.spacing.medium,
                        start = PincodeBusinessThemeV2.spacing.medium,
                        end = PincodeBusinessThemeV2.spacing.medium
                    )
            ) {
                // weight(1f) gives this text column all the width left after the arrow icon, which
                // keeps the icon at the end.
                Column(Modifier.weight(1f)) {
                    // Ids longer than five characters are cut to their first five and prefixed
                    // with "#", so "ORD98765" shows as "#ORD98". Ids of five characters or fewer
                    // are shown whole and without "#".
                    PBText(
                        if (orderId.length > 5) "#${orderId.take(5)}" else orderId,
                        PincodeBusinessThemeV2.typography.bodyStrong
                    )
                    val itemWord = stringResource(Res.string.item)
                    // Integer division drops the remainder, so an amount of 12999 shows as ₹129.
                    // An s is appended to the localized item word only when itemCount is above 1,
                    // so 0 and 1 both get the bare word.
                    PBText(
                        "₹${amount / 100} • $itemCount $itemWord${if (itemCount > 1) "s" else ""}",
                        PincodeBusinessThemeV2.typography.body,
                        modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.tiny)
                    )
                }
                PBIcon(
                    painter = painterResource(Res.drawable.ic_arrow),
                    modifier = Modifier.rotate(90f),
                    tint = PincodeBusinessThemeV2.colors.iconTint,
                    size = 24
                )
            }

            // Acts as a divider: the top padding leaves a gap of dividerSpacing, and the
            // background fills only the dividerThickness height below it.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.dividerSpacing)
                    .height(Dimens.dividerThickness)
                    .background(PincodeBusinessThemeV2.colors.divider)
            )

            Row(
                modifier = Modifier.padding(
                    vertical = PincodeBusinessThemeV2.spacing.small,
                    horizontal = PincodeBusinessThemeV2.spacing.horizontal
                )
            ) {
                // Highlighted rows show promo information in place of the status and placement
                // time.
                if (highlighted) {
                    // An empty discountCode is treated like null, so both fall back to the default
                    // title resource.
                    val title = if (!discountCode.isNullOrEmpty()) discountCode
                    else stringResource(Res.string.order_default_title)
                    PBText(title, PincodeBusinessThemeV2.typography.bodyStrong)
                    // The fee part, with its " • " separator, appears only for a non-empty
                    // feeText, which becomes the format argument of order_fee.
                    if (!feeText.isNullOrEmpty()) {
                        PBText(
                            " • " + stringResource(Res.string.order_fee, feeText),
                            PincodeBusinessThemeV2.typography.bodyStrong
                        )
                    }
                } else {
                    // Actionable orders show their final status; all other orders show the
                    // delivery type formatted into order_delivery_type.
                    if (orderItemData.isActionable) {
                        // Only Delivered and Declined get their own text, so any other actionable
                        // subtype falls through to the cancelled text.
                        val status = when (orderItemData) {
                            is OrderItem.Delivered -> stringResource(Res.string.order_status_delivered)
                            is OrderItem.Declined -> stringResource(Res.string.order_status_declined)
                            else -> stringResource(Res.string.order_status_cancelled)
                        }
                        PBText(status, PincodeBusinessThemeV2.typography.body)
                    } else {
                        PBText(
                            stringResource(Res.string.order_delivery_type, deliveryType),
                            PincodeBusinessThemeV2.typography.body
                        )
                    }
                    // The placed-at suffix is added only when the formatter returns non-empty
                    // text, so no separator is left hanging.
                    val placedAtText = DateTimeUtil.formatTimestampShort(placedAt)
                    if (!placedAtText.isNullOrEmpty()) {
                        PBText(
                            " • " + stringResource(Res.string.order_placed_at, placedAtText),
                            PincodeBusinessThemeV2.typography.bodyStrong
                        )
                    }
                }
            }
        }
    }
}

/**
 * Wide single-line layout with a fixed row height and a flat background. A bottom line takes the
 * place of the card's border and shadow, and all text fields sit side by side in one row.
 */
@Composable
fun NonCompactAdaptiveOrderItemView(
    orderItemData: OrderItem,
    orderId: String,
    amount: Int,
    itemCount: Int,
    deliveryType: String,
    placedAt: Long?,
    modifier: Modifier,
    highlighted: Boolean,
    discountCode: String?,
    feeText: String?,
    isSelected: Boolean?,
    timerStart: Long?,
    timerRange: Pair<StringResource, StringResource>?,
    timerTotal: Long?,
    timerNow: Long?,
    onItemClick: () -> Unit
) {
    // Measured after layout, as in the card. The row height is fixed here, so this settles to that
    // height minus the vertical padding.
    var itemHeight by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    val defaultBorderColor = PincodeBusinessThemeV2.colors.border
    val errorBorderColor = PincodeBusinessThemeV2.colors.errorContainer
    // Only the bottom line's color reacts to overdue here, because this layout has no shadow to
    // recolor.
    var borderColor by remember { mutableStateOf(defaultBorderColor) }
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // The height is fixed before the padding, so the measured inner height is the fixed height
    // minus the vertical padding. Nothing clips the background, so the pressed tint fills a plain
    // rectangle.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(PincodeBusinessThemeV2.spacing.itemHeight)
            .padding(horizontal = Dimens.itemHorizontalPadding, vertical = Dimens.itemVerticalPadding)
            .onGloballyPositioned { coordinates ->
                itemHeight = with(density) { coordinates.size.height.toDp() }
            }
            .background(
                if (isPressed) PincodeBusinessThemeV2.colors.surfacePressed
                else PincodeBusinessThemeV2.colors.surface
            )
            .drawBehind {
                // Draws a hairline along the bottom edge in borderColor; it serves as the row
                // separator and turns to the error color while the countdown is overdue.
                drawLine(
                    color = borderColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height)
                )
            }
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current
            ) { onItemClick() }
            .hoverable(interactionSource),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uses the same selection rule as the card: isSelected exactly true and four non-null
        // timer values. Otherwise actionable orders get the history badge and all others get
        // nothing.
        if (isSelected == true
            && timerStart != null
            && timerTotal != null
            && timerNow != null
            && timerRange != null
        ) {
            OrderTimerView(
                modifier = Modifier.height(itemHeight).width(FixedHeight),
                remaining = timerStart,
                total = timerTotal,
                elapsed = timerNow,
                range = timerRange,
                onTimerStateChange = { isOverdue ->
                    borderColor = if (isOverdue) errorBorderColor else defaultBorderColor
                }
            )
        } else if (orderItemData.isActionable) {
            // Wider than the card's badge by spacing.extraSmall.
            OrderHistoryTimerView(
                modifier = Modifier
                    .height(itemHeight)
                    .width(PincodeBusinessThemeV2.spacing.itemHeight + PincodeBusinessThemeV2.spacing.extraSmall),
                orderItemData = orderItemData
            )
        }

        // Every text field below has weight(1f), so the visible fields share the remaining width
        // equally while the unweighted arrow keeps its own size at the end. A non-highlighted row
        // with a placed-at time gets four equal columns: id, amount, status and time.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = PincodeBusinessThemeV2.spacing.large),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Uses the same five-character truncation and "#" prefix as the card.
            PBText(
                if (orderId.length > 5) "#${orderId.take(5)}" else orderId,
                PincodeBusinessThemeV2.typography.bodyStrong,
                modifier = Modifier.weight(1f)
            )
            val itemWord = stringResource(Res.string.item)
            // Uses the same integer division and plural rule as the card; for example, an amount
            // of 250 with an itemCount of 3 gives "₹2 • 3" followed by the item word and s.
            PBText(
                "₹${amount / 100} • $itemCount $itemWord${if (itemCount > 1) "s" else ""}",
                PincodeBusinessThemeV2.typography.body,
                modifier = Modifier.weight(1f)
            )

            // Unlike the card, the fee and placed-at text have no " • " prefix here, because each
            // one is its own column.
            if (highlighted) {
                val title = if (!discountCode.isNullOrEmpty()) discountCode
                else stringResource(Res.string.order_default_title)
                PBText(title, PincodeBusinessThemeV2.typography.body, modifier = Modifier.weight(1f))
                if (!feeText.isNullOrEmpty()) {
                    PBText(
                        stringResource(Res.string.order_fee, feeText),
                        PincodeBusinessThemeV2.typography.bodyStrong,
                        modifier = Modifier.weight(1f)
                    )
                }
            } else {
                // Any actionable subtype other than Delivered and Declined shows the cancelled
                // text, as in the card.
                if (orderItemData.isActionable) {
                    val status = when (orderItemData) {
                        is OrderItem.Delivered -> stringResource(Res.string.order_status_delivered)
                        is OrderItem.Declined -> stringResource(Res.string.order_status_declined)
                        else -> stringResource(Res.string.order_status_cancelled)
                    }
                    PBText(status, PincodeBusinessThemeV2.typography.body, modifier = Modifier.weight(1f))
                } else {
                    PBText(
                        stringResource(Res.string.order_delivery_type, deliveryType),
                        PincodeBusinessThemeV2.typography.body,
                        modifier = Modifier.weight(1f)
                    )
                }
                // When the formatter yields null or empty text this column is omitted entirely,
                // and the remaining weighted columns widen to fill its share.
                val placedAtText = DateTimeUtil.formatTimestampShort(placedAt)
                if (!placedAtText.isNullOrEmpty()) {
                    PBText(
                        stringResource(Res.string.order_placed_at, placedAtText),
                        PincodeBusinessThemeV2.typography.bodyStrong,
                        modifier = Modifier.weight(1f)
                    )
                }
            }

            // Drawn larger and in the secondary icon color, compared with the card's size of 24 in
            // iconTint.
            PBIcon(
                painter = painterResource(Res.drawable.ic_arrow),
                modifier = Modifier.rotate(90f),
                tint = PincodeBusinessThemeV2.colors.iconSecondary,
                size = 32
            )
        }
    }
}


/**
 * Colored status badge for finished orders. It picks a text, a background color and a text color
 * for each subtype, and draws only when all three are set.
 */
@Composable
fun OrderHistoryTimerView(
    modifier: Modifier,
    orderItemData: OrderItem
) {
    // A Delivered order counts as late when deliveredAt is greater than deliveryTime, with a
    // missing value counted as 0. For example, deliveredAt 1000 against deliveryTime 900 is late,
    // equal values are on time, and a null deliveredAt is on time against any non-negative
    // deliveryTime.
    val text =
        when (orderItemData) {
            is OrderItem.Delivered -> {
                if ((orderItemData.deliveredAt ?: 0L) > (orderItemData.deliveryTime
                        ?: 0L)
                ) stringResource(Res.string.order_delivered_late)
                else stringResource(Res.string.order_delivered_on_time)
            }

            is OrderItem.Declined -> {
                stringResource(Res.string.order_status_declined)
            }

            is OrderItem.Cancelled -> {
                stringResource(Res.string.order_status_cancelled)
            }

            else -> {
                // Any other subtype gets null here and in both color choices, so the badge is not
                // drawn.
                null
            }
        }

    // Repeats the late test used for the text; all three when blocks must use the same comparison,
    // or the badge text and colors would disagree.
    val backgroundColor: Color? =
        when (orderItemData) {
            is OrderItem.Delivered -> {
                if ((orderItemData.deliveredAt ?: 0L) > (orderItemData.deliveryTime ?: 0L)
                ) PincodeBusinessThemeV2.colors.errorContainer
                else PincodeBusinessThemeV2.colors.successContainer
            }

            is OrderItem.Declined -> PincodeBusinessThemeV2.colors.errorContainer

            is OrderItem.Cancelled -> PincodeBusinessThemeV2.colors.neutralContainer

            else -> null
        }

    val textColor: Color? =
        when (orderItemData) {
            is OrderItem.Delivered -> {
                if ((orderItemData.deliveredAt ?: 0L) > (orderItemData.deliveryTime ?: 0L)
                ) PincodeBusinessThemeV2.colors.onErrorContainer
                else PincodeBusinessThemeV2.colors.onSuccessContainer
            }

            is OrderItem.Declined -> PincodeBusinessThemeV2.colors.onErrorContainer

            is OrderItem.Cancelled -> PincodeBusinessThemeV2.colors.onNeutralContainer

            else -> null
        }

    // Delivered, Declined and Cancelled each set all three values, so this check only skips other
    // subtypes.
    if (text != null && backgroundColor != null && textColor != null) {
        // fillMaxHeight combines with the caller's height(itemHeight), so the badge spans the
        // whole row; the text is centered vertically at the start edge.
        Box(
            modifier = modifier
                .fillMaxHeight()
                .background(backgroundColor)
                .padding(
                    vertical = PincodeBusinessThemeV2.spacing.small,
                    horizontal = PincodeBusinessThemeV2.spacing.small
                )
        ) {
            PBText(
                text,
                PincodeBusinessThemeV2.typography.caption,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart),
                color = textColor
            )
        }
    }
}


/**
 * Live countdown label. OrderCountDownTimer supplies a state and a time-left value, and this view
 * turns them into text plus an overdue flag for the parent row.
 */
@Composable
fun OrderTimerView(
    modifier: Modifier,
    remaining: Long,
    total: Long,
    elapsed: Long,
    range: Pair<StringResource, StringResource>,
    onTimerStateChange: (Boolean) -> Unit
) {
    // total goes in as endTime, elapsed as currTime and remaining as startTime; the content lambda
    // receives the current state and timeLeft.
    OrderCountDownTimer(endTime = total, currTime = elapsed, startTime = remaining) { state, timeLeft ->
        val isOverdue = state == OrderTimerState.TIME_EXCEEDED
        // Keyed on isOverdue, so the parent callback runs once when the timer is first shown and
        // again only when the flag flips, not on every tick.
        LaunchedEffect(isOverdue) {
            onTimerStateChange(isOverdue)
        }
        // range.first is the message while time remains and range.second once the time is
        // exceeded, with timeLeft as the format argument. The caller's modifier, including its
        // height and width, is applied to this text directly.
        PBText(
            stringResource(if (isOverdue) range.second else range.first, timeLeft),
            PincodeBusinessThemeV2.typography.caption,
            modifier = modifier
        )
    }
}
