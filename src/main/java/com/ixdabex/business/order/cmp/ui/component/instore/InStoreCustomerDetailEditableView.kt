/*
 * Renders a bordered card that collects a customer's mobile number at in-store checkout, with a
 * header row above one of two bodies. One body shows the stored number with a change button; the
 * other shows the number entry form. Three remembered state holders drive it: the mode flag, the
 * current field value and the error flag. Typed text goes through a digits-only filter before
 * reaching onValueChange. Submitting through either the Add button or the Enter key checks for
 * exactly ten characters, passes the text to onCtaAction and flips the mode flag, while the change
 * button calls onClickChange and flips it back.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.provider.add
import com.ixdabex.business.order.provider.change
import com.ixdabex.business.order.provider.customer_profile_header
import com.ixdabex.business.order.provider.instore_checkout_prefix_icon
import com.ixdabex.business.order.provider.mobile_number_error
import com.ixdabex.business.order.provider.mobile_number_hint
import com.ixdabex.business.order.provider.previous_mobile_header

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * defaultMobileNumber and isEditing are read only on the first composition, because the remember
 * calls below take no keys. If a caller passes new values later, the local state is not reset.
 */
@Composable
fun InStoreCustomerDetailEditableView(
    defaultMobileNumber: String,
    modifier: Modifier,
    isEditing: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
    onCtaAction: (String) -> Unit,
    onClickChange: () -> Unit
) {
    // After the first composition this local flag, not the isEditing parameter, decides which body
    // is shown. When it is true, the summary with the change button is shown. When it is false,
    // the entry form is shown.
    val isEditingState = remember { mutableStateOf(isEditing) }
    val fieldValue = remember {
        // The cursor starts at the end of the default text so that typing appends to it. For
        // example, "98765" gives a collapsed selection at offset 5.
        mutableStateOf(TextFieldValue(defaultMobileNumber, selection = TextRange(defaultMobileNumber.length)))
    }
    // The error flag starts false, so no error message appears until an edit or a submission sets
    // it.
    val isError = remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .border(
                PincodeBusinessThemeV2.spacing.borderWidth,
                PincodeBusinessThemeV2.colors.border,
                RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium)
            )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(top = PincodeBusinessThemeV2.spacing.medium)
                .padding(horizontal = PincodeBusinessThemeV2.spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PBIcon(painterResource(Res.drawable.instore_checkout_prefix_icon), tint = Color.Unspecified, size = 32)
            PBText(
                text = stringResource(Res.string.customer_profile_header),
                style = PincodeBusinessThemeV2.typography.bodyStrong,
                modifier = Modifier.padding(start = PincodeBusinessThemeV2.spacing.medium)
            )
        }
        Column(modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.medium)) {
            // The summary text is built from defaultMobileNumber, not from the last submitted
            // field text, so it keeps showing the initial number after a submission.
            if (isEditingState.value) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    PBText(
                        text = stringResource(Res.string.previous_mobile_header, defaultMobileNumber),
                        style = PincodeBusinessThemeV2.typography.caption,
                        color = PincodeBusinessThemeV2.colors.textTertiary
                    )
                    // The change button calls onClickChange before flipping the flag to show the
                    // form. The field is not cleared, so it still holds the last typed or
                    // submitted text.
                    PBButtonV2(
                        data = PBButtonDataV2(
                            type = PBButtonTypeV2.SUBTLE_DEFAULT,
                            text = stringResource(Res.string.change)
                        ),
                        onClick = {
                            onClickChange.invoke()
                            isEditingState.value = !isEditingState.value
                        }
                    )
                }
            } else {
                // This row clips to small rounded corners and draws the single outline and
                // background shared by the prefix label and the field.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .height(PincodeBusinessThemeV2.spacing.itemHeight)
                        .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.small))
                        .border(
                            PincodeBusinessThemeV2.spacing.borderWidth,
                            PincodeBusinessThemeV2.colors.border,
                            RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.small)
                        )
                        .background(PincodeBusinessThemeV2.colors.surfaceSecondary),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The prefix box fills the row's height and draws its own border, which sets
                    // the hint label apart from the input area.
                    Box(
                        modifier = Modifier.fillMaxHeight()
                            .background(PincodeBusinessThemeV2.colors.surfaceSecondary)
                            .border(PincodeBusinessThemeV2.spacing.borderWidth, PincodeBusinessThemeV2.colors.border)
                            .padding(horizontal = PincodeBusinessThemeV2.spacing.medium)
                    ) {
                        PBText(
                            text = stringResource(Res.string.mobile_number_hint),
                            style = PincodeBusinessThemeV2.typography.body,
                            modifier = Modifier.align(Alignment.Center),
                            color = PincodeBusinessThemeV2.colors.textSecondary
                        )
                    }
                    PBTextField(
                        value = fieldValue.value,
                        onValueChange = { newValue ->
                            if (newValue.text.all { it.isDigit() }) {
                                // This branch is taken only when every character is a digit. An
                                // empty string passes vacuously, so clearing the field is accepted
                                // and forwarded.
                                onValueChange(newValue)
                                fieldValue.value = newValue
                                // A leading zero raises the error, but the text is still stored
                                // and forwarded. For example, "0123" sets the error to true and
                                // "9" sets it to false. For empty text, firstOrNull gives null, so
                                // the error is set to false.
                                isError.value = newValue.text.firstOrNull()?.let { it == '0' } ?: false
                            } else {
                                // Rejected text is neither stored nor forwarded, so the field
                                // keeps its previous value. For example, changing "98" to "98a"
                                // leaves "98" in place and shows the error message.
                                isError.value = true
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(PincodeBusinessThemeV2.colors.surface)
                            .onKeyEvent { keyEvent ->
                                if (keyEvent.type == KeyEventType.KeyUp && keyEvent.key == Key.Enter) {
                                    // The submission fires on key-up of Enter, and only the length
                                    // is compared. A ten-character text such as "0123456789" is
                                    // submitted even though it starts with zero, while nine digits
                                    // set the error and stay in form mode.
                                    if (fieldValue.value.text.length != 10) {
                                        isError.value = true
                                    } else {
                                        // On success the text is passed out before the flag is
                                        // flipped to the summary view. The error flag is left as
                                        // it is.
                                        onCtaAction.invoke(fieldValue.value.text)
                                        isEditingState.value = !isEditingState.value
                                    }
                                    // Returning true consumes the Enter key-up whether or not the
                                    // number was valid. Every other key returns false, so the text
                                    // field still receives it.
                                    true
                                } else {
                                    false
                                }
                            },
                        isError = isError.value,
                        textStyle = PincodeBusinessThemeV2.typography.body,
                        // The surrounding row draws the outline and background
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            focusedBorderColor = Color.Transparent,
                            unfocusedBorderColor = Color.Transparent,
                            errorBorderColor = Color.Transparent
                        ),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                        shape = RoundedCornerShape(PincodeBusinessThemeV2.spacing.extraSmall)
                    )
                }
                // The error message appears only in form mode, beneath the input row, whenever the
                // flag is set by the filter, the Enter path or the Add button.
                if (isError.value) {
                    PBText(
                        text = stringResource(Res.string.mobile_number_error),
                        style = PincodeBusinessThemeV2.typography.caption,
                        modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.small),
                        color = PincodeBusinessThemeV2.colors.textError
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(top = PincodeBusinessThemeV2.spacing.medium),
                    horizontalArrangement = Arrangement.End
                ) {
                    // The Add button repeats the Enter-key rule: the text must be exactly ten
                    // characters long, or the error is raised.
                    PBButtonV2(
                        data = PBButtonDataV2(
                            type = PBButtonTypeV2.PRIMARY_DEFAULT,
                            text = stringResource(Res.string.add)
                        ),
                        onClick = {
                            if (fieldValue.value.text.length != 10) {
                                // A wrong length only sets the error. onCtaAction is not called
                                // and the form stays visible.
                                isError.value = true
                            } else {
                                onCtaAction.invoke(fieldValue.value.text)
                                // After a valid submission the flag flips to show the summary. The
                                // summary still displays defaultMobileNumber, not the text just
                                // submitted.
                                isEditingState.value = !isEditingState.value
                            }
                        }
                    )
                }
            }
        }
    }
}
