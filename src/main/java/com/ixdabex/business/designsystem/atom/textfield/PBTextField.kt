/*
 * Wraps the Material 3 outlined text field with design-system defaults: a rounded shape, a 48dp
 * minimum height, theme border colors and a typography token turned into a plain text style. The
 * value and onValueChange pass straight through, so the caller owns the text state. Presses reach
 * onClick through a custom interaction source that the field is given. A given placeholder is
 * wrapped so it takes the same size, weight and line height as the input text.
 */
package com.ixdabex.business.designsystem.atom.textfield

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.theme.TypographyV2Data
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Default for the shape parameter, so callers get the same corner radius unless they pass their
 * own shape.
 */
val textFieldShape: RoundedCornerShape = RoundedCornerShape(Dimens.unit4)

/**
 * Always chained after the caller's modifier, so every field asks for at least 48dp of height.
 */
val minHeightModifier: Modifier = Modifier.heightIn(min = 48.dp)

/**
 * The colors default depends on textColor. Passing colors explicitly makes textColor have no
 * effect.
 */
@Composable
@JvmName("PBTextField")
fun PBTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TypographyV2Data = PincodeBusinessThemeV2.typography.inputText,
    label: @Composable (() -> Unit)? = null,
    prefix: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    textColor: Color? = null,
    colors: TextFieldColors = if (textColor != null) {
        // textColor only feeds disabledTextColor, so it shows only when enabled is false. Enabled
        // text keeps the default color.
        OutlinedTextFieldDefaults.colors(
            disabledTextColor = textColor,
            focusedBorderColor = PincodeBusinessThemeV2.colors.focusedBorder,
            unfocusedBorderColor = PincodeBusinessThemeV2.colors.unfocusedBorder,
        )
    } else {
        OutlinedTextFieldDefaults.colors(
            focusedBorderColor = PincodeBusinessThemeV2.colors.focusedBorder,
            unfocusedBorderColor = PincodeBusinessThemeV2.colors.unfocusedBorder,
        )
    },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
    shape: Shape = textFieldShape,
    textAlign: TextAlign = TextAlign.Start,
) {
    // Reports presses on the field through onClick before passing them on.
    val currentOnClick = rememberUpdatedState(onClick)
    // Kept with no keys, so the same source survives recomposition. Through rememberUpdatedState
    // it still calls the onClick from the latest composition.
    val interactionSource = remember {
        // Presses only reach onClick when they arrive through emit; tryEmit forwards without
        // calling it. This object reads the latest onClick through currentOnClick.
        object : MutableInteractionSource {
            /**
             * With no replay, a collector that starts late sees none of the earlier interactions.
             * DROP_OLDEST means emit never suspends: past 16 unread interactions, the oldest are
             * discarded.
             */
            val source = MutableSharedFlow<Interaction>(
                replay = 0,
                extraBufferCapacity = 16,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
            override val interactions: Flow<Interaction> = source
            override suspend fun emit(interaction: Interaction) {
                // Only Press triggers onClick, not Release or Cancel. The callback fires when the
                // finger goes down, even if the gesture is later cancelled.
                if (interaction is PressInteraction.Press) {
                    currentOnClick.value()
                }
                // onClick runs first, inside emit's coroutine, and the interaction is forwarded
                // afterwards.
                source.emit(interaction)
            }
            override fun tryEmit(interaction: Interaction): Boolean {
                // Because the flow drops the oldest item on overflow, this tryEmit returns true.
                return source.tryEmit(interaction)
            }
        }
    }

    // Only font size, weight and line height are copied from textStyle. A null placeholder stays
    // null, so no placeholder is shown.
    val styledPlaceholder: @Composable (() -> Unit)? = if (placeholder != null) {
        {
            ProvideTextStyle(
                TextStyle(
                    fontSize = textStyle.fontSize,
                    fontWeight = textStyle.fontWeight,
                    lineHeight = textStyle.lineHeight,
                )
            ) {
                placeholder()
            }
        }
    } else {
        null
    }

    // The text style copies just three fields from textStyle and adds textAlign. It sets no color,
    // so the text color comes from colors.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .then(minHeightModifier),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = TextStyle(
            fontSize = textStyle.fontSize,
            fontWeight = textStyle.fontWeight,
            textAlign = textAlign,
            lineHeight = textStyle.lineHeight,
        ),
        label = label,
        placeholder = styledPlaceholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        singleLine = singleLine,
        keyboardOptions = keyboardOptions,
        prefix = prefix,
        keyboardActions = keyboardActions,
        isError = isError,
        colors = colors,
        maxLines = maxLines,
        minLines = minLines,
        interactionSource = interactionSource,
        visualTransformation = visualTransformation,
        shape = shape,
    )
}
