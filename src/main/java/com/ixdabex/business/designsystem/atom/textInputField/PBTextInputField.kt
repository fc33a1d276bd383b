/*
 * Renders a labelled, multi-line text input from one set of parameters as two alternative layouts
 * handed to PlatformContent, which decides which one is shown. The first layout places the label
 * beside a borderless, right-aligned text field and draws a divider under it whose colour follows
 * error and focus. The second places the label inside a rounded, bordered field. Both layouts
 * share one remembered FocusRequester, focus flag and interaction source, so press releases
 * reaching that source call onClick in either layout. In read-only mode, activating the field
 * calls onReadOnlyClick instead of starting an edit, and helper text below is coloured by error
 * and enabled state.
 */
@file:JvmName("PBTextInputField")

package com.ixdabex.business.designsystem.atom.textInputField

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign

import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.components.Res
import com.ixdabex.business.designsystem.components.ic_info
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.theme.TypographyV2Data
import com.ixdabex.business.framework.base.kmp.compose.PlatformContent

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

import org.jetbrains.compose.resources.painterResource

/**
 * The caller owns the text: value is shown as given, and every edit is passed to onValueChange.
 * Some parameters reach only one layout. inlineMaxLines and disabledTextColor apply to the first
 * layout only, and maxLines and disabledContainerColor to the second only. disabledLabelColor
 * colours the first layout's label only.
 */
@Composable
@JvmName("TextInputField")
fun PBTextInputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    showInfoIcon: Boolean = false,
    labelText: String,
    inputTypography: TypographyV2Data = PincodeBusinessThemeV2.typography.body,
    labelTypography: TypographyV2Data = PincodeBusinessThemeV2.typography.label,
    prefix: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    disabledTextColor: Color? = null,
    disabledLabelColor: Color = PincodeBusinessThemeV2.colors.textTertiary,
    disabledContainerColor: Color = PincodeBusinessThemeV2.colors.surface,
    helperText: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    inlineMaxLines: Int = Int.MAX_VALUE,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
    onReadOnlyClick: () -> Unit = {}
) {
    // Remembered so the same requester stays attached across recompositions; the first layout's
    // click handler calls requestFocus on it.
    val focusRequester = remember { FocusRequester() }
    // Read during composition so the read-only click handler can clear focus from whatever
    // currently holds it.
    val focusManager = LocalFocusManager.current
    // Drives the first layout's divider colour. It is written both by the click handler and by the
    // text field's focus callbacks, so the last writer wins.
    val isFocused = remember { mutableStateOf(false) }
    // Wrapping onClick keeps the remembered interaction source below calling the latest lambda
    // without rebuilding it, which would lose collectors of its flow.
    val currentOnClick = rememberUpdatedState(onClick)
    // Forwards press releases to onClick while still publishing every interaction
    val interactionSource = remember {
        // One instance is given to the Column's clickable and to the text field, so interactions
        // from either end up in this single flow.
        object : MutableInteractionSource {
            /**
             * With DROP_OLDEST and 16 extra slots, emit never suspends and tryEmit always
             * succeeds; when collectors fall behind, the oldest buffered interactions are
             * discarded rather than blocking the sender.
             */
            override val interactions = MutableSharedFlow<Interaction>(
                extraBufferCapacity = 16,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )

            /**
             * Only interactions sent through this suspending path can trigger onClick; those sent
             * through tryEmit are published without it.
             */
            override suspend fun emit(interaction: Interaction) {
                if (interaction is PressInteraction.Release) {
                    // Runs before the release is published, so onClick has already completed by
                    // the time collectors see the release.
                    currentOnClick.value()
                }
                // Every interaction, including the release that just triggered onClick, is still
                // forwarded so press and hover state keep working for consumers of the flow.
                interactions.emit(interaction)
            }

            override fun tryEmit(interaction: Interaction): Boolean {
                // Forwards without the Release check, so a release delivered here does not call
                // onClick.
                return interactions.tryEmit(interaction)
            }
        }
    }

    // Two content lambdas and a null third argument; each lambda composes a full field, and both
    // reuse the state remembered above.
    PlatformContent(
        {
            // The whole column is clickable with no ripple (indication = null), so taps on the
            // label row or divider also reach the handler below.
            Column(
                modifier = modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        if (readOnly) {
                            // Clearing focus first means that, while onReadOnlyClick runs, no
                            // field still shows a cursor or keyboard from before.
                            focusManager.clearFocus()
                            // Reached only when readOnly is true; the text field in this layout is
                            // disabled then, so this click is the way read-only activation is
                            // delivered.
                            onReadOnlyClick()
                        } else {
                            // Set eagerly so the divider switches to the focused colour in the
                            // same frame, before onFocusChanged reports the real state.
                            isFocused.value = true
                            // Moves focus into the text field even when the tap landed on the
                            // label or divider.
                            focusRequester.requestFocus()
                        }
                    }
                )
            ) {
                // Label, optional icon, spacer and the text field share one row; the field takes
                // the remaining width through weight(1f).
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label sits outside the text field here, so its colour is switched by the
                    // enabled flag directly rather than by the field's colour scheme.
                    PBText(
                        text = labelText,
                        style = labelTypography,
                        color = if (enabled) PincodeBusinessThemeV2.colors.textPrimary else disabledLabelColor,
                        textAlign = TextAlign.Center
                    )
                    if (showInfoIcon) {
                        // A small icon tinted with the error colour, padded at the bottom so it
                        // sits raised beside the label.
                        PBIcon(
                            painter = painterResource(Res.drawable.ic_info),
                            modifier = Modifier.padding(bottom = PincodeBusinessThemeV2.spacing.medium),
                            tint = PincodeBusinessThemeV2.colors.statusError,
                            size = 8
                        )
                    }
                    // Fixed gap between the label group and the text field.
                    Spacer(Modifier.width(PincodeBusinessThemeV2.spacing.small))
                    // readOnly forces enabled to false, so a read-only field here cannot take
                    // focus or be edited and is drawn with its disabled colours. Text is
                    // end-aligned, and the placeholder slot always gets a lambda that shows
                    // placeholder only if one was given.
                    OutlinedTextField(
                        value = value,
                        onValueChange = onValueChange,
                        modifier = Modifier
                            .weight(1f)
                            .focusRequester(focusRequester)
                            .onFocusChanged { isFocused.value = it.isFocused },
                        enabled = if (readOnly) false else enabled,
                        readOnly = readOnly,
                        textStyle = TextStyle(
                            fontSize = inputTypography.fontSize,
                            fontWeight = inputTypography.fontWeight,
                            textAlign = TextAlign.End,
                            lineHeight = inputTypography.lineHeight
                        ),
                        placeholder = { placeholder?.invoke() },
                        leadingIcon = leadingIcon,
                        trailingIcon = trailingIcon,
                        prefix = prefix,
                        isError = isError,
                        visualTransformation = visualTransformation,
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        singleLine = false,
                        maxLines = inlineMaxLines,
                        minLines = 1,
                        interactionSource = interactionSource,
                        colors = if (disabledTextColor != null) {
                            // When disabledTextColor is given, the disabled text uses it and the
                            // disabled container is transparent; every border stays transparent,
                            // because the divider below stands in for the outline.
                            OutlinedTextFieldDefaults.colors(
                                focusedTextColor = PincodeBusinessThemeV2.colors.textPrimary,
                                unfocusedTextColor = PincodeBusinessThemeV2.colors.textPrimary,
                                disabledTextColor = disabledTextColor,
                                errorTextColor = PincodeBusinessThemeV2.colors.textPrimary,
                                focusedContainerColor = PincodeBusinessThemeV2.colors.surface,
                                unfocusedContainerColor = PincodeBusinessThemeV2.colors.surface,
                                disabledContainerColor = Color.Transparent,
                                errorContainerColor = PincodeBusinessThemeV2.colors.surface,
                                focusedBorderColor = Color.Transparent,
                                unfocusedBorderColor = Color.Transparent,
                                disabledBorderColor = Color.Transparent,
                                errorBorderColor = Color.Transparent
                            )
                        } else {
                            // Without disabledTextColor, the disabled text and container colours
                            // are left at OutlinedTextFieldDefaults values; only the enabled and
                            // error states are overridden.
                            OutlinedTextFieldDefaults.colors(
                                focusedTextColor = PincodeBusinessThemeV2.colors.textPrimary,
                                unfocusedTextColor = PincodeBusinessThemeV2.colors.textPrimary,
                                errorTextColor = PincodeBusinessThemeV2.colors.textPrimary,
                                focusedContainerColor = PincodeBusinessThemeV2.colors.surface,
                                unfocusedContainerColor = PincodeBusinessThemeV2.colors.surface,
                                errorContainerColor = PincodeBusinessThemeV2.colors.surface,
                                focusedBorderColor = Color.Transparent,
                                unfocusedBorderColor = Color.Transparent,
                                errorBorderColor = Color.Transparent
                            )
                        }
                    )
                }
                // Colour precedence is error, then focus, then default. For example, isError =
                // true while focused gives statusError, and isFocused = true without error gives
                // borderFocused.
                HorizontalDivider(
                    thickness = PincodeBusinessThemeV2.spacing.extraSmall,
                    color = if (isError) {
                        PincodeBusinessThemeV2.colors.statusError
                    } else if (isFocused.value) {
                        PincodeBusinessThemeV2.colors.borderFocused
                    } else {
                        PincodeBusinessThemeV2.colors.borderDefault
                    }
                )
                // Skipped for both null and "". No space is reserved when there is no helper text.
                if (!helperText.isNullOrEmpty()) {
                    PBText(
                        text = helperText,
                        style = PincodeBusinessThemeV2.typography.caption,
                        modifier = Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.small),
                        color = if (isError) {
                            // Error wins over disabled: isError = true with enabled = false still
                            // gives textError.
                            PincodeBusinessThemeV2.colors.textError
                        } else if (!enabled) {
                            // Used only when there is no error and the field is disabled; readOnly
                            // alone does not select this colour.
                            PincodeBusinessThemeV2.colors.textTertiary
                        } else {
                            // The normal case, for an enabled field without an error.
                            PincodeBusinessThemeV2.colors.textSecondary
                        },
                        textAlign = TextAlign.Start
                    )
                }
            }
        },
        {
            // This layout has no outer clickable. Read-only activation is detected on the text
            // field itself, through focus and the Enter key.
            Column(
                modifier = modifier.padding(vertical = PincodeBusinessThemeV2.spacing.small)
            ) {
                // Corner radius comes from the spacing scale, and the same shape is passed to the
                // field's outline.
                val shape = RoundedCornerShape(PincodeBusinessThemeV2.spacing.medium)
                // Unlike the first layout, enabled is passed as given, so a read-only field can
                // still take focus and raise onReadOnlyClick. Text is start-aligned, and the label
                // is drawn inside the field's own label slot.
                OutlinedTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .onFocusChanged {
                            // Kept in sync for this layout too, although only the first layout's
                            // divider reads it.
                            isFocused.value = it.isFocused
                            // Only a gain of focus on a read-only field counts, so losing focus
                            // never calls the callback.
                            if (readOnly && it.isFocused) {
                                // Focusing a read-only field calls onReadOnlyClick, and a later
                                // Enter key-up calls it again, once for each event.
                                onReadOnlyClick()
                            }
                        }
                        .onKeyEvent { event ->
                            if (readOnly && event.type == KeyEventType.KeyUp && event.key == Key.Enter) {
                                // Reacting to KeyUp only keeps a held or repeated key press from
                                // firing more than once per release.
                                onReadOnlyClick()
                                // Returning true consumes the Enter release so it is not handled
                                // further.
                                true
                            } else {
                                // All other keys, and Enter on an editable field, are passed
                                // through untouched.
                                false
                            }
                        },
                    enabled = enabled,
                    readOnly = readOnly,
                    textStyle = TextStyle(
                        fontSize = inputTypography.fontSize,
                        fontWeight = inputTypography.fontWeight,
                        textAlign = TextAlign.Start,
                        lineHeight = inputTypography.lineHeight
                    ),
                    label = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // No colour or alignment is given here, unlike the first layout's
                            // label.
                            PBText(
                                text = labelText,
                                style = labelTypography
                            )
                            // Same info marker as the first layout, placed inside the field's
                            // label slot.
                            if (showInfoIcon) {
                                PBIcon(
                                    painter = painterResource(Res.drawable.ic_info),
                                    modifier = Modifier.padding(bottom = PincodeBusinessThemeV2.spacing.medium),
                                    tint = PincodeBusinessThemeV2.colors.statusError,
                                    size = 8
                                )
                            }
                        }
                    },
                    placeholder = placeholder,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    prefix = prefix,
                    isError = isError,
                    visualTransformation = visualTransformation,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = false,
                    maxLines = maxLines,
                    minLines = 1,
                    interactionSource = interactionSource,
                    shape = shape,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = PincodeBusinessThemeV2.colors.textPrimary,
                        unfocusedTextColor = PincodeBusinessThemeV2.colors.textPrimary,
                        disabledTextColor = PincodeBusinessThemeV2.colors.textTertiary,
                        errorTextColor = PincodeBusinessThemeV2.colors.textPrimary,
                        focusedContainerColor = PincodeBusinessThemeV2.colors.surface,
                        unfocusedContainerColor = PincodeBusinessThemeV2.colors.surface,
                        disabledContainerColor = disabledContainerColor,
                        errorContainerColor = PincodeBusinessThemeV2.colors.surface,
                        cursorColor = PincodeBusinessThemeV2.colors.textPrimary,
                        errorCursorColor = PincodeBusinessThemeV2.colors.textError,
                        focusedBorderColor = PincodeBusinessThemeV2.colors.borderFocused,
                        unfocusedBorderColor = PincodeBusinessThemeV2.colors.borderDefault,
                        disabledBorderColor = PincodeBusinessThemeV2.colors.borderDefault,
                        errorBorderColor = PincodeBusinessThemeV2.colors.textError,
                        focusedLeadingIconColor = PincodeBusinessThemeV2.colors.iconPrimary,
                        unfocusedLeadingIconColor = PincodeBusinessThemeV2.colors.iconSecondary,
                        disabledLeadingIconColor = PincodeBusinessThemeV2.colors.textTertiary,
                        errorLeadingIconColor = PincodeBusinessThemeV2.colors.textError,
                        focusedTrailingIconColor = PincodeBusinessThemeV2.colors.textTertiary,
                        unfocusedTrailingIconColor = PincodeBusinessThemeV2.colors.textTertiary,
                        disabledTrailingIconColor = PincodeBusinessThemeV2.colors.textTertiary,
                        errorTrailingIconColor = PincodeBusinessThemeV2.colors.textTertiary
                    )
                )
                // Same rule and colour precedence as the first layout's helper text, so both
                // layouts show identical helper text for the same inputs.
                if (!helperText.isNullOrEmpty()) {
                    PBText(
                        text = helperText,
                        style = PincodeBusinessThemeV2.typography.caption,
                        modifier = Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.small),
                        color = if (isError) {
                            PincodeBusinessThemeV2.colors.textError
                        } else if (!enabled) {
                            PincodeBusinessThemeV2.colors.textTertiary
                        } else {
                            PincodeBusinessThemeV2.colors.textSecondary
                        },
                        textAlign = TextAlign.Start
                    )
                }
            }
        },
        null
    )
}
