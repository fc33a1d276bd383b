/*
 * Shows an offer's start and end dates as two read-only fields, and each field opens a Material 3
 * date picker dialog when tapped. The dates live with the caller as epoch milliseconds: this view
 * only reports changes through the two callbacks, so the caller must pass the new values back in
 * for the fields to update. Two effects keep the pair consistent. One sets the start to the start
 * of tomorrow when the view first composes, and the other clears the end whenever the start falls
 * after it. The start picker accepts days from tomorrow on, and the end picker accepts days on or
 * after the current start.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.catalog.cmp.CatalogStrings
import com.ixdabex.business.designsystem.atom.button.PBTextButton
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import org.jetbrains.compose.resources.stringResource

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun OfferDurationSelectDatesView(
    modifier: Modifier,
    selectedStartDate: Long?,
    onStartDateChanged: (Long?) -> Unit,
    selectedEndDate: Long?,
    onEndDateChanged: (Long?) -> Unit,
) {
    // Initialize state
    var showStartPicker by remember { mutableStateOf(false) }
    // These flags only control which dialog is shown; closing a dialog never changes the dates
    // themselves.
    var showEndPicker by remember { mutableStateOf(false) }
    // This state is remembered across recompositions and gets no initial selection, so it does not
    // follow selectedStartDate; confirming without tapping a day sends null to onStartDateChanged.
    val startDatePickerState = rememberDatePickerState(selectableDates = object : SelectableDates {
        override fun isSelectableDate(utcTimeMillis: Long): Boolean {
            // Called for each day cell the picker draws, so any day before tomorrow's start is
            // greyed out.
            return utcTimeMillis >= DateTimeUtil.startOfTomorrowMillis()
        }
    })
    // Keyed on both values, so it runs again after either changes; e.g. if the start moves to the
    // 20th while the end is the 15th, the end is cleared, while equal dates are kept.
    LaunchedEffect(selectedStartDate, selectedEndDate) {
        // If both dates exist and start is after end, reset end date to null
        if (selectedStartDate != null && selectedEndDate != null && selectedStartDate > selectedEndDate) {
            // Only reports null; the end field empties once the caller applies it and recomposes.
            onEndDateChanged(null)
        }
    }
    // Pre-select the earliest allowed start date once
    LaunchedEffect(true) {
        // A constant key means this runs once each time the view enters composition, replacing
        // whatever start date the caller passed in at that moment.
        onStartDateChanged(DateTimeUtil.startOfTomorrowMillis())
    }
    Column(
        modifier = modifier,
    ) {
        PBText(
            text = stringResource(CatalogStrings.offerDurationTitle),
            PBTextStyle.HeadingStyle,
            modifier = Modifier.fillMaxWidth(),
        )
        Row(
            modifier = Modifier.padding(top = Dimens2.sectionTopPadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens2.fieldSpacing),
        ) {
            // A null timestamp leads to an empty field here, through the elvis fallback, instead
            // of literal text.
            val startDateTFValue = DateTimeUtil.formatTimestamp("E, MMM dd, yyyy", selectedStartDate) ?: ""
            // Disabled and read-only, so it can't be typed into and onValueChange stays empty; the
            // clickable modifier is the only way to open the picker, and the disabled container
            // colour is set to the screen background.
            PBTextField(
                value = TextFieldValue(startDateTFValue),
                onValueChange = {
                },
                modifier = Modifier.weight(1f)
                    .clickable { showStartPicker = true },
                enabled = false,
                readOnly = true,
                trailingIcon = { Icon(Icons.Default.DateRange, contentDescription = null) },
                colors = androidx.compose.material3.OutlinedTextFieldDefaults.colors(disabledContainerColor = PincodeBusinessThemeV2.colors.background),
            )
            val endDateTFValue = DateTimeUtil.formatTimestamp("E, MMM dd, yyyy", selectedEndDate) ?: ""
            PBTextField(
                value = TextFieldValue(endDateTFValue),
                onValueChange = {
                },
                modifier = Modifier.weight(1f)
                    .clickable { showEndPicker = true },
                enabled = false,
                readOnly = true,
                trailingIcon = { Icon(Icons.Default.DateRange, contentDescription = null) },
                colors = androidx.compose.material3.OutlinedTextFieldDefaults.colors(disabledContainerColor = PincodeBusinessThemeV2.colors.background),
            )
        }
    }
    // Dismissing by tapping outside closes the dialog without calling onStartDateChanged.
    if (showStartPicker) {
        DatePickerDialog(
            onDismissRequest = { showStartPicker = false },
            confirmButton = {
                PBTextButton(
                    text = stringResource(CatalogStrings.confirmStartDate),
                    color = PincodeBusinessThemeV2.colors.textLink,
                    modifier = Modifier.padding(Dimens2.buttonPadding),
                    onClick = {
                        onStartDateChanged(startDatePickerState.selectedDateMillis)
                        showStartPicker = false
                    },
                )
            },
        ) {
            // An empty title slot removes the picker's default heading.
            DatePicker(
                state = startDatePickerState,
                title = {},
                colors = DatePickerDefaults.colors().copy(
                    containerColor = PincodeBusinessThemeV2.colors.surface,
                    todayDateBorderColor = PincodeBusinessThemeV2.colors.primary,
                    selectedDayContainerColor = PincodeBusinessThemeV2.colors.primary,
                ),
            )
        }
    }
    if (showEndPicker) {
        // This state is created inside the if, so it is dropped when the dialog closes and rebuilt
        // from selectedEndDate each time it opens, unlike the start picker's state.
        val endDatePickerState = rememberDatePickerState(
            initialSelectedDateMillis = selectedEndDate,
            selectableDates = object : SelectableDates {
                override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                    // With no start date, no day can be chosen; with a start at tomorrow's
                    // midnight value, tomorrow itself is selectable, because the comparison is
                    // inclusive.
                    return selectedStartDate != null && utcTimeMillis >= selectedStartDate
                }
            },
        )
        // Confirming sends the picker's current selection, which can be null, straight to
        // onEndDateChanged and then closes the dialog.
        DatePickerDialog(
            onDismissRequest = { showEndPicker = false },
            confirmButton = {
                PBTextButton(
                    text = stringResource(CatalogStrings.confirmEndDate),
                    color = PincodeBusinessThemeV2.colors.textLink,
                    modifier = Modifier.padding(Dimens2.buttonPadding),
                    onClick = {
                        onEndDateChanged(endDatePickerState.selectedDateMillis)
                        showEndPicker = false
                    },
                )
            },
        ) {
            // Uses the same colour overrides as the start picker, with today's border and the
            // selected day in the primary colour.
            DatePicker(
                state = endDatePickerState,
                title = {},
                colors = DatePickerDefaults.colors().copy(
                    containerColor = PincodeBusinessThemeV2.colors.surface,
                    selectedDayContainerColor = PincodeBusinessThemeV2.colors.primary,
                    todayDateBorderColor = PincodeBusinessThemeV2.colors.primary,
                ),
            )
        }
    }
}
