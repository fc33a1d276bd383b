/*
 * Renders one day's opening-hours card in the store onboarding timings screen, plus the per-slot
 * rows inside it. DaySlotCardItem chooses between a single all-day row and a list of time slots,
 * and each slot is drawn by SlotFieldItem. The card holds no state of its own. Every tap is
 * reported upward through callbacks tagged with the card index, and the slot position where it
 * applies, so the caller owns and updates the TimingsDaySlotItem list and recomposes. Times are
 * only displayed here; picking a time happens elsewhere, after onTimeSlotClick hands over a
 * TimeSlotSelectedState.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonData
import com.ixdabex.business.designsystem.atom.button.PBButtonType
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.selections.MultiSelectCheckBox
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.components.Res as DesignSystemRes
import com.ixdabex.business.designsystem.components.editIcon
import com.ixdabex.business.designsystem.component.orderitem.DashedLine
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimeSlot
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimeSlotSelectedState
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimingsDaySlotItem
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.lornelio.cmp_store_onboarding.generated.resources.Res
import org.lornelio.cmp_store_onboarding.generated.resources.addMoreSlot
import org.lornelio.cmp_store_onboarding.generated.resources.allDay
import org.lornelio.cmp_store_onboarding.generated.resources.applyToAllDays
import org.lornelio.cmp_store_onboarding.generated.resources.endTime
import org.lornelio.cmp_store_onboarding.generated.resources.remove
import org.lornelio.cmp_store_onboarding.generated.resources.slotNumber
import org.lornelio.cmp_store_onboarding.generated.resources.startTime

/**
 * Draws the card for the day at position index in the caller's list, and passes that same index
 * back through every callback. The callbacks are for adding a slot, removing a slot, toggling
 * apply-to-all, editing the all-day state and selecting a start or end time. The remove and time
 * callbacks also get the slot position from SlotFieldItem. What appears depends on two flags on
 * timingsDaySlotItem: isOpen24H switches the body, and showAllCheckView adds the footer.
 */
@Composable
fun DaySlotCardItem(
    index: Int,
    timingsDaySlotItem: TimingsDaySlotItem,
    onAddMoreSlotClick: (Int) -> Unit,
    onRemoveSlotClick: (Int, Int) -> Unit,
    onSetAllButtonClick: (Int) -> Unit,
    onEditFullDayClick: (Int) -> Unit,
    onTimeSlotClick: (timeSlotState: TimeSlotSelectedState) -> Unit,
) {
    // The outer padding acts as a margin, because it comes before background, so the card fill and
    // its large rounded corners sit inside that gap.
    Column(
        modifier = Modifier
            .padding(
                horizontal = Dimens.spacingMedium,
                vertical = Dimens.spacingSmall
            )
            .fillMaxWidth()
            .background(
                ExtendedColorPalette.cardBackground,
                RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.large)
            )
    ) {
        PBText(
            timingsDaySlotItem.name,
            style = PBTextStyle.OverlineStyle,
            modifier = Modifier
                .padding(
                    start = Dimens.spacingMedium,
                    end = Dimens.spacingMedium,
                    top = Dimens.spacingLarge,
                    bottom = Dimens.spacingSmall
                ),
            color = ExtendedColorPalette.textPrimary,
        )
        // A day open around the clock shows only an all-day row that leads to editing. The slot
        // list and the add button appear only when isOpen24H is false.
        if (timingsDaySlotItem.isOpen24H) {
            // The modifier order matters here. The first padding is the margin, the background
            // fills the area inside it, and the second padding insets the content. Because
            // clickable comes last, only the area inside the inner padding responds to taps.
            Row(
                modifier = Modifier
                    .padding(Dimens.spacingMedium)
                    .background(
                        PincodeBusinessThemeV2.colors.surface,
                        RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium)
                    )
                    .padding(Dimens.spacingMedium)
                    .clickable { onEditFullDayClick(index) }
            ) {
                PBIcon(painterResource(e0.o()), tint = Color.Unspecified)
                // weight(1f) pushes the edit icon to the far end of the row.
                PBText(
                    stringResource(Res.string.allDay),
                    PBTextStyle.LabelStyle,
                    modifier = Modifier.weight(1f)
                )
                PBIcon(
                    painterResource(DesignSystemRes.drawable.editIcon),
                    tint = PincodeBusinessThemeV2.colors.color26
                )
            }
        } else {
            Column(modifier = Modifier) {
                // The slots are drawn in list order, and timeSlotPosition is the zero-based index
                // later used to address removal and time selection.
                timingsDaySlotItem.timeSlots.forEachIndexed { timeSlotPosition, timeSlot ->
                    if (timeSlotPosition > 0) {
                        // The dashed divider goes before every slot except the first, so a single
                        // slot has no line. Three slots get two dividers.
                        DashedLine(
                            modifier = Modifier.padding(horizontal = Dimens.spacingMedium),
                            color = ExtendedColorPalette.divider
                        )
                        Spacer(modifier = Modifier.size(Dimens.spacingMedium))
                    }
                    // Only the start and end times are passed down, packed into a new TimeSlot.
                    SlotFieldItem(
                        dayCardPosition = index,
                        timeSlotPosition = timeSlotPosition,
                        timeSlot = TimeSlot(timeSlot.startTime, timeSlot.endTime),
                        onRemoveSlotClick = onRemoveSlotClick,
                        onTimeSlotClick = onTimeSlotClick
                    )
                    Spacer(modifier = Modifier.size(Dimens.spacingExtraSmall))
                }
            }
            // Dashed border drawn around the "add more slot" button
            val strokeWidth = with(LocalDensity.current) { Dimens.borderWidth.toPx() }
            // The dash pattern is 8 px drawn and then 8 px skipped, starting at phase 0. The width
            // is the border Dp converted to pixels with the current density.
            val stroke = Stroke(
                width = strokeWidth,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(8f, 8f), 0f)
            )
            // The colour is read during composition and captured, so the draw lambda below only
            // uses a plain value when it runs in the draw phase.
            val borderColor = PincodeBusinessThemeV2.colors.primary
            // drawRoundRect is called without a corner radius, so the dashed outline has square
            // corners. Because padding comes before background and drawBehind, both the surface
            // fill and the outline cover only the area inside the horizontal padding.
            PBButton(
                PBButtonData(
                    type = PBButtonType.SECONDARY_MILD,
                    text = stringResource(Res.string.addMoreSlot)
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.spacingMedium)
                    .background(PincodeBusinessThemeV2.colors.surface, RectangleShape)
                    .drawBehind { drawRoundRect(color = borderColor, style = stroke) },
                onClick = { onAddMoreSlotClick(index) }
            )
        }
        Spacer(modifier = Modifier.size(Dimens.spacingMedium))
        // This footer has large rounded corners only at the bottom, matching the card's corners,
        // because it is the last child of the card.
        if (timingsDaySlotItem.showAllCheckView) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        PincodeBusinessThemeV2.colors.surface,
                        RoundedCornerShape(bottomStart = PincodeBusinessThemeV2.cornerRadius.large, bottomEnd = PincodeBusinessThemeV2.cornerRadius.large)
                    )
                    .padding(vertical = Dimens.spacingSmall),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                PBText(
                    stringResource(Res.string.applyToAllDays),
                    style = PBTextStyle.BodyStyle,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = Dimens.spacingMedium),
                    color = PincodeBusinessThemeV2.colors.primary,
                )
                // The new checked value is ignored and only the day index is sent. The caller must
                // work out the toggle from its own state, and the box shows whatever
                // allCheckedFlag comes back as.
                MultiSelectCheckBox(
                    checked = timingsDaySlotItem.allCheckedFlag,
                    onCheckedChange = { onSetAllButtonClick.invoke(index) },
                    modifier = Modifier.padding(Dimens.spacingExtraSmall),
                )
            }
        }
    }
}


/**
 * Draws one slot: a 1-based "slot n" header, an optional remove action, and two read-only fields
 * for the start and end times. Neither field accepts typing; a tap on either field reports a
 * TimeSlotSelectedState naming the day, the slot, the whole slot and which end was tapped.
 */
@Composable
fun SlotFieldItem(
    dayCardPosition: Int,
    timeSlotPosition: Int,
    timeSlot: TimeSlot,
    onRemoveSlotClick: (dayCardPosition: Int, timeSlotPosition: Int) -> Unit,
    onTimeSlotClick: (timeSlotState: TimeSlotSelectedState) -> Unit,
) {
    Column(
        modifier = Modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.spacingMedium)
                .padding(bottom = Dimens.spacingMedium)
        ) {
            // The label is shown 1-based, so timeSlotPosition 0 appears as slot 1.
            PBText(
                stringResource(Res.string.slotNumber, timeSlotPosition + 1),
                style = PBTextStyle.LabelStyle,
                modifier = Modifier.weight(1f),
                color = ExtendedColorPalette.textSecondary,
            )
            // The first slot never gets a remove action, so this row cannot take a day below one
            // slot.
            if (timeSlotPosition != 0) {
                PBText(
                    stringResource(Res.string.remove),
                    style = PBTextStyle.ButtonStyle,
                    modifier = Modifier
                        .weight(1f)
                        .clickable { onRemoveSlotClick(dayCardPosition, timeSlotPosition) },
                    color = PincodeBusinessThemeV2.colors.color26,
                    textAlign = TextAlign.End,
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.spacingMedium)
        ) {
            // A null start time is shown as an empty field. A set one is formatted by
            // DateTimeUtil.formatMinutesOfDay.
            val startTextValue = timeSlot.startTime?.let { DateTimeUtil.formatMinutesOfDay(it) } ?: ""
            // The field is disabled and read-only, its change handler does nothing, and its value
            // is rebuilt from the slot on every recomposition. The only interaction wired up is
            // the clickable modifier, which reports the tap.
            PBTextField(
                value = TextFieldValue(startTextValue), {},
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        // isStartTime set to true marks the start time as the one to change. The
                        // whole slot is passed along with it, so the receiver also has the end
                        // time.
                        onTimeSlotClick(
                            TimeSlotSelectedState(
                                dayCardPosition = dayCardPosition,
                                timeSlotPosition = timeSlotPosition,
                                time = timeSlot,
                                isStartTime = true
                            )
                        )
                    },
                enabled = false,
                readOnly = true,
                label = { PBText(stringResource(Res.string.startTime), PBTextStyle.LabelStyle) },
                textColor = ExtendedColorPalette.textTertiary,
                singleLine = true
            )
            Spacer(modifier = Modifier.size(Dimens.spacingMedium))
            // The end time follows the same rule as the start: null gives an empty field.
            val endTextValue = timeSlot.endTime?.let { DateTimeUtil.formatMinutesOfDay(it) } ?: ""
            PBTextField(
                value = TextFieldValue(endTextValue), {},
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        // This is the same report as for the start field, but with isStartTime
                        // false, so the receiver updates the end of slot timeSlotPosition in day
                        // dayCardPosition.
                        onTimeSlotClick(
                            TimeSlotSelectedState(
                                dayCardPosition = dayCardPosition,
                                timeSlotPosition = timeSlotPosition,
                                time = timeSlot,
                                isStartTime = false
                            )
                        )
                    },
                enabled = false,
                readOnly = true,
                label = { PBText(stringResource(Res.string.endTime), PBTextStyle.LabelStyle) },
                textColor = ExtendedColorPalette.textTertiary,
                singleLine = true
            )
        }
    }
}
