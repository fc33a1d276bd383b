/*
 * Renders an in-store discount card that switches between an amount input and a summary of the
 * confirmed amount. A remembered flag picks the mode. Enter or the confirm button checks the field
 * text against maxAmount, and on success switches to the summary and reports the parsed number
 * through onValidValue. The edit button calls onAction and switches back to input. While typing,
 * each non-negative numeric edit is passed to onValueChange from a coroutine, after the previously
 * launched job is cancelled. The field text and cursor are rebuilt whenever amount changes, while
 * the error flag is remembered without a key and keeps its value.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.provider.ic_in_store_discount
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import kotlin.math.abs

/**
 * Shows the discount card for one amount. The caller owns the amount: in summary mode the card
 * shows the amount parameter, not the typed text, so the displayed figure changes only when the
 * caller passes a new value. The mode flag is reset to initiallyEditing whenever that argument
 * changes.
 */
@Composable
fun InStoreDiscountEditableView(
    amount: Double?,
    maxAmount: Double,
    modifier: Modifier,
    initiallyEditing: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
    onValidValue: (Double) -> Unit,
    onAction: () -> Unit,
) {
    // When true, the confirmed amount is shown instead of the input field
    val isEditing = remember(initiallyEditing) { mutableStateOf(initiallyEditing) }

    // Whole numbers lose their trailing fraction, so 150.0 becomes "150" while 12.5 stays "12.5".
    // A null amount gives an empty field.
    val initialText = amount?.let { if (it % 1 == 0.0) it.toInt().toString() else it.toString() } ?: ""

    // Keyed on amount, so a new amount from the caller replaces whatever the user typed. The
    // selection at the text length puts the cursor after the last character, for example at index
    // 3 for "150".
    val textFieldState =
        remember(amount) {
            mutableStateOf(
                TextFieldValue(
                    text = initialText,
                    selection = TextRange(initialText.length),
                ),
            )
        }

    // Not keyed, so an error raised while typing is still shown after amount changes, until the
    // next edit or confirmation clears it.
    val isError = remember { mutableStateOf(false) }
    // Holds the last job launched from onValueChange so that the next edit, or an emptied field,
    // can cancel it before it runs.
    val debounceJob = remember { mutableStateOf<Job?>(null) }
    val coroutineScope = rememberCoroutineScope()

    // The outer column draws one rounded border around both the header and the body.
    Column(
        modifier =
            modifier
                .border(
                    width = PincodeBusinessThemeV2.spacing.borderWidth,
                    color = PincodeBusinessThemeV2.colors.borderColor,
                    shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.container),
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header row holds the icon and title, plus the applied badge when it applies.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier =
                Modifier.fillMaxWidth()
                    .padding(top = PincodeBusinessThemeV2.spacing.medium)
                    .padding(horizontal = PincodeBusinessThemeV2.spacing.contentPadding),
        ) {
            // Color.Unspecified leaves the drawable's own colours untinted.
            PBIcon(
                painter = painterResource(Res.drawable.ic_in_store_discount),
                tint = Color.Unspecified,
                size = 32,
            )
            themedText(
                text = stringResource(LazyServiceRegistry.discountTitle.value),
                modifier = Modifier.padding(start = PincodeBusinessThemeV2.spacing.contentPadding),
                style = PincodeBusinessThemeV2.typography.title,
            )
            // The applied badge appears only in summary mode and only for a non-null, non-zero
            // amount. The weighted spacer pushes it to the right end of the row.
            if (isEditing.value && amount != null && amount != 0.0) {
                Spacer(modifier = Modifier.weight(1f))
                PBIcon(
                    painter = painterResource(e0.j()),
                    tint = PincodeBusinessThemeV2.colors.accent,
                    size = 16,
                )
                themedText(
                    text = stringResource(LazyServiceRegistry.discountAppliedLabel.value),
                    modifier = Modifier.padding(start = PincodeBusinessThemeV2.spacing.iconSpacing),
                    style = PincodeBusinessThemeV2.typography.label,
                    color = PincodeBusinessThemeV2.colors.accent,
                )
            }
        }
        // The body shows either the summary row or the input block, depending on the mode flag.
        Column(
            modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.contentPadding),
        ) {
            if (isEditing.value) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The sign is written before the currency symbol and the magnitude after it.
                    // For example, -5.0 shows as "-₹5.0" and 150.0 as "₹150.0", because the value
                    // is a Double. A null amount shows nothing.
                    themedText(
                        text = if (amount == null) "" else "${if (amount < 0) "-" else ""}₹${abs(amount)}",
                        style = PincodeBusinessThemeV2.typography.amount,
                        color = PincodeBusinessThemeV2.colors.primaryTextColor,
                    )
                    // onAction runs before the switch back to input mode. The field then shows the
                    // text remembered for the current amount.
                    PBButton(
                        data =
                            PBButtonDataV2(
                                type = PBButtonTypeV2.SUBTLE_DEFAULT,
                                text = stringResource(LazyServiceRegistry.editLabel.value),
                            ),
                        onClick = {
                            onAction()
                            isEditing.value = false
                        },
                    )
                }
            } else {
                // The input row is a clipped, bordered strip: a fixed prefix box on the left and a
                // borderless text field filling the rest.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier =
                        Modifier.fillMaxWidth()
                            .height(PincodeBusinessThemeV2.spacing.itemHeight)
                            .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.small))
                            .border(
                                width = PincodeBusinessThemeV2.spacing.borderWidth,
                                color = PincodeBusinessThemeV2.colors.borderColor,
                                shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.small),
                            )
                            .background(PincodeBusinessThemeV2.colors.surface, RectangleShape),
                ) {
                    // The prefix box takes the full row height and has its own border, which
                    // separates the label from the typed digits.
                    Box(
                        modifier =
                            Modifier.fillMaxHeight()
                                .background(PincodeBusinessThemeV2.colors.surface, RectangleShape)
                                .border(
                                    width = PincodeBusinessThemeV2.spacing.borderWidth,
                                    color = PincodeBusinessThemeV2.colors.borderColor,
                                    shape = RectangleShape,
                                )
                                .padding(horizontal = PincodeBusinessThemeV2.spacing.medium),
                    ) {
                        themedText(
                            text = stringResource(LazyServiceRegistry.amountPrefixLabel.value),
                            modifier = Modifier.align(Alignment.Center),
                            style = PincodeBusinessThemeV2.typography.body,
                            color = PincodeBusinessThemeV2.colors.secondaryText,
                        )
                    }
                    PBTextField(
                        value = textFieldState.value,
                        onValueChange = { newValue ->
                            textFieldState.value = newValue
                            if (newValue.text.isEmpty()) {
                                // Clearing the field cancels any pending onValueChange, so the
                                // caller is not told about the last valid text.
                                debounceJob.value?.cancel()
                                isError.value = true
                            }
                            val amountInput = newValue.text.toDoubleOrNull()
                            if (amountInput != null && amountInput >= 0) {
                                isError.value = false
                                // Only the newest valid edit is left pending; the earlier job is
                                // cancelled before the next one is launched.
                                debounceJob.value?.cancel()
                                debounceJob.value =
                                    coroutineScope.launch {
                                        onValueChange(newValue)
                                    }
                            } else {
                                // Negative or non-numeric text, such as "-3" or "1.2.3", sets the
                                // error and is not forwarded to onValueChange.
                                isError.value = true
                            }
                        },
                        isError = isError.value,
                        modifier =
                            Modifier.fillMaxWidth()
                                .background(PincodeBusinessThemeV2.colors.surface, RectangleShape)
                                .onKeyEvent { event ->
                                    if (event.type == KeyEventType.KeyDown && event.key == Key.Enter) {
                                        // Enter checks the text in the field. Text that is not a
                                        // number is treated as 0 and rejected.
                                        val amountInput = textFieldState.value.text.toDoubleOrNull() ?: 0.0
                                        // A value is accepted only when it is above 0 and at most
                                        // maxAmount. With maxAmount 500, "500" passes, while
                                        // "500.01", "0" and "abc" (read as 0) are rejected.
                                        isError.value = amountInput > maxAmount || amountInput <= 0
                                        if (!isError.value) {
                                            // The mode switches before onValidValue runs, so the
                                            // summary appears at once, showing whatever amount the
                                            // caller supplies.
                                            isEditing.value = true
                                            // amountInput is the parsed field text that passed
                                            // the check above.
                                            onValidValue(amountInput)
                                        }
                                        // Returning true consumes Enter, so the key does not reach
                                        // other handlers. Every other key returns false and passes
                                        // through.
                                        true
                                    } else {
                                        false
                                    }
                                },
                        textStyle = PincodeBusinessThemeV2.typography.body,
                        colors =
                            OutlinedTextFieldDefaults.colors(
                                focusedContainerColor = Color.Transparent,
                                unfocusedContainerColor = Color.Transparent,
                                focusedBorderColor = Color.Transparent,
                                unfocusedBorderColor = Color.Transparent,
                                errorBorderColor = Color.Transparent,
                            ),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        shape = RoundedCornerShape(PincodeBusinessThemeV2.spacing.cornerRadius),
                    )
                }
                // The over-limit message is chosen only when the field text exceeds maxAmount.
                // Empty, negative, non-numeric and zero input all get the generic message.
                if (isError.value) {
                    // The message is chosen from the current field text. With maxAmount 500, "800"
                    // gets the over-limit text, while "", "-3", "0" and "abc" all get the generic
                    // one.
                    themedText(
                        text =
                            if ((textFieldState.value.text.toDoubleOrNull() ?: 0.0) > maxAmount) {
                                stringResource(LazyServiceRegistry.amountExceedsMaxError.value)
                            } else {
                                stringResource(LazyServiceRegistry.invalidAmountError.value)
                            },
                        style = PincodeBusinessThemeV2.typography.caption,
                        color = PincodeBusinessThemeV2.colors.textError,
                        modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.xSmall),
                    )
                }
                // This row aligns the confirm button to the trailing edge, below the field and any
                // error message.
                Row(
                    modifier =
                        Modifier.fillMaxWidth()
                            .padding(top = PincodeBusinessThemeV2.spacing.contentPadding),
                    horizontalArrangement = Arrangement.End,
                ) {
                    // Applies the same rule as the Enter key, also against the field text.
                    PBButton(
                        data =
                            PBButtonDataV2(
                                type = PBButtonTypeV2.PRIMARY_DEFAULT,
                                text = stringResource(LazyServiceRegistry.confirmLabel.value),
                            ),
                        onClick = {
                            val amountInput = textFieldState.value.text.toDoubleOrNull() ?: 0.0
                            isError.value = amountInput > maxAmount || amountInput <= 0
                            if (!isError.value) {
                                // Same order as the Enter path: the mode switch comes first, then
                                // the parsed value is reported. A rejected value leaves the card
                                // in input mode with the error shown.
                                isEditing.value = true
                                onValidValue(amountInput)
                            }
                        },
                    )
                }
            }
        }
    }
}
