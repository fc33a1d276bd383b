/*
 * Shows an order item's quantity as a bordered row that can be edited in place. In the editable
 * layout, a minus cell, a centred numeric text field and a plus cell sit side by side. Each cell
 * hands the field's current text to its callback, and typed edits go to the value-change callback.
 * In the read-only layout, the same field is followed by a label cell instead of the buttons. Both
 * layouts share one field state, which is rebuilt from productQuantity whenever that parameter
 * changes.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.components.Res
import com.ixdabex.business.designsystem.components.add_icon
import com.ixdabex.business.designsystem.components.remove_icon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource

/**
 * All three callbacks receive the field's raw text, not a parsed number, so any parsing or range
 * checks are up to the caller. The label is only drawn in the read-only layout. The enabled flag
 * switches colours, turns the button clicks on or off, and is passed to the field.
 */
@Composable
fun InStoreQuantityCard(
    modifier: Modifier,
    productQuantity: String,
    isReadOnly: Boolean,
    enabled: Boolean,
    onQuantityIncrement: (String) -> Unit,
    onQuantityDecrement: (String) -> Unit,
    onQuantityValueChange: (String) -> Unit,
    label: String?
) {
    // Holds the coroutine started by the most recent edit so the next edit can cancel it. It is
    // remembered without a key, so it survives productQuantity changes.
    var valueChangeJob by remember { mutableStateOf<Job?>(null) }
    // The scope is tied to this composition, so pending callback coroutines are cancelled when the
    // card leaves the screen.
    val scope = rememberCoroutineScope()

    // Keyed on productQuantity: when the parent passes a different string, the state is recreated
    // and any typed text and cursor position are replaced by the new value.
    var textFieldValue by remember(productQuantity) {
        // Whole numbers are shown without a fractional part
        val raw = productQuantity
        val asDouble = raw.toDoubleOrNull()
        val formattedQuantity = if (asDouble != null && asDouble % 1.0 == 0.0) {
            asDouble.toInt().toString()
        } else {
            raw
        }
        // Placing the selection at the text length puts the cursor after the last character, so
        // typing appends to the shown value.
        mutableStateOf(
            TextFieldValue(
                text = formattedQuantity,
                selection = TextRange(formattedQuantity.length)
            )
        )
    }

    // isReadOnly only chooses the layout. Both branches read and write the same textFieldValue and
    // valueChangeJob.
    if (!isReadOnly) {
        // The clip uses the card radius so the inner cells' square backgrounds and borders do not
        // spill past the rounded outer border.
        Row(
            modifier = modifier
                .wrapContentWidth()
                .height(PincodeBusinessThemeV2.spacing.itemHeight)
                .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card))
                .border(
                    width = PincodeBusinessThemeV2.spacing.borderWidth,
                    color = PincodeBusinessThemeV2.colors.border,
                    shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card)
                )
                .background(PincodeBusinessThemeV2.colors.surface, RectangleShape),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The modifiers are applied in order. Background and border come first, then the click
            // handler, then padding. Because padding comes after the click handler, the padded
            // area lies inside the tappable region, so the whole cell responds to taps.
            val decrementModifier = Modifier
                .fillMaxHeight(1f)
                .background(
                    if (enabled) PincodeBusinessThemeV2.colors.surface else PincodeBusinessThemeV2.colors.disabledBackground,
                    RectangleShape
                )
                .border(
                    width = PincodeBusinessThemeV2.spacing.borderWidth,
                    color = PincodeBusinessThemeV2.colors.border,
                    shape = RectangleShape
                )
                .let { base ->
                    if (enabled) {
                        base.then(
                            base.clickable {
                                // Sends the field's current text rather than productQuantity, so a
                                // typed value the parent has not yet echoed back is the one
                                // decremented.
                                onQuantityDecrement(textFieldValue.text)
                            }
                        )
                    } else {
                        // When disabled, no click handler is attached, so taps on the cell do
                        // nothing, and the background and icon tint switch to the disabled
                        // colours.
                        base.then(base)
                    }
                }
                .padding(horizontal = PincodeBusinessThemeV2.spacing.buttonPadding)

            // The Box fills the row height and centres the icon inside the padded cell.
            Box(modifier = decrementModifier) {
                PBIcon(
                    painter = painterResource(Res.drawable.remove_icon),
                    modifier = Modifier.align(Alignment.Center),
                    tint = if (enabled) PincodeBusinessThemeV2.colors.contentPrimary else PincodeBusinessThemeV2.colors.disabledContent,
                    size = 20
                )
            }

            // The local state is updated first, so the field shows each keystroke immediately. The
            // callback is then started in a new coroutine, so it runs after this handler returns
            // rather than inside it. Cancelling the previous job drops a call that has not started
            // yet.
            PBTextField(
                value = textFieldValue,
                onValueChange = { newValue ->
                    textFieldValue = newValue
                    // Only the latest change is passed on
                    valueChangeJob?.cancel()
                    valueChangeJob = scope.launch {
                        // The text may be empty or non-numeric. The number keyboard only changes
                        // which keys are offered, and nothing here filters the input.
                        onQuantityValueChange(newValue.text)
                    }
                },
                modifier = Modifier
                    .width(PincodeBusinessThemeV2.spacing.xxxtraLarge)
                    .background(
                        if (enabled) PincodeBusinessThemeV2.colors.surfaceSecondary else PincodeBusinessThemeV2.colors.surface,
                        RectangleShape
                    ),
                enabled = enabled,
                textStyle = PincodeBusinessThemeV2.typography.body,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent
                ),
                keyboardOptions = KeyboardOptions(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                singleLine = true,
                shape = RoundedCornerShape(PincodeBusinessThemeV2.spacing.cornerRadius),
                textAlign = TextAlign.Center
            )

            // Same modifier order and enabled handling as the decrement cell, so both buttons have
            // matching size, colours and tap area.
            val incrementModifier = Modifier
                .fillMaxHeight(1f)
                .background(
                    if (enabled) PincodeBusinessThemeV2.colors.surface else PincodeBusinessThemeV2.colors.disabledBackground,
                    RectangleShape
                )
                .border(
                    width = PincodeBusinessThemeV2.spacing.borderWidth,
                    color = PincodeBusinessThemeV2.colors.border,
                    shape = RectangleShape
                )
                .let { base ->
                    if (enabled) {
                        base.then(
                            base.clickable {
                                // Uses the field's current text, so the parent increments what is
                                // on screen, including unsent edits.
                                onQuantityIncrement(textFieldValue.text)
                            }
                        )
                    } else {
                        base.then(base)
                    }
                }
                .padding(horizontal = PincodeBusinessThemeV2.spacing.buttonPadding)

            Box(modifier = incrementModifier) {
                PBIcon(
                    painter = painterResource(Res.drawable.add_icon),
                    modifier = Modifier.align(Alignment.Center),
                    tint = if (enabled) PincodeBusinessThemeV2.colors.contentPrimary else PincodeBusinessThemeV2.colors.disabledContent,
                    size = 20
                )
            }
        }
    } else {
        // The read-only layout keeps the outer shape of the editable one but has no click
        // handlers, so the increment and decrement callbacks can never fire from this branch.
        Row(
            modifier = modifier
                .wrapContentWidth()
                .height(PincodeBusinessThemeV2.spacing.itemHeight)
                .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card))
                .border(
                    width = PincodeBusinessThemeV2.spacing.borderWidth,
                    color = PincodeBusinessThemeV2.colors.border,
                    shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card)
                )
                .background(PincodeBusinessThemeV2.colors.surface, RectangleShape),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Edit handling matches the editable branch and shares the same job, so only the most
            // recent pending change reaches onQuantityValueChange.
            PBTextField(
                value = textFieldValue,
                onValueChange = { newValue ->
                    textFieldValue = newValue
                    // Only the latest change is passed on
                    valueChangeJob?.cancel()
                    valueChangeJob = scope.launch {
                        onQuantityValueChange(newValue.text)
                    }
                },
                modifier = Modifier
                    .width(PincodeBusinessThemeV2.spacing.xxxxtraLarge)
                    .background(
                        if (enabled) PincodeBusinessThemeV2.colors.surfaceSecondary else PincodeBusinessThemeV2.colors.surface,
                        RectangleShape
                    ),
                enabled = enabled,
                textStyle = PincodeBusinessThemeV2.typography.body,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent
                ),
                keyboardOptions = KeyboardOptions(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                singleLine = true,
                shape = RoundedCornerShape(PincodeBusinessThemeV2.spacing.cornerRadius),
                textAlign = TextAlign.Center
            )

            // The label cell copies the button cells' height, border and disabled colours but
            // takes no clicks.
            Box(
                modifier = Modifier
                    .fillMaxHeight(1f)
                    .background(
                        if (enabled) PincodeBusinessThemeV2.colors.surface else PincodeBusinessThemeV2.colors.disabledBackground,
                        RectangleShape
                    )
                    .border(
                        width = PincodeBusinessThemeV2.spacing.borderWidth,
                        color = PincodeBusinessThemeV2.colors.border,
                        shape = RectangleShape
                    )
                    .padding(horizontal = PincodeBusinessThemeV2.spacing.buttonPadding)
            ) {
                // A null label is drawn as empty text, so the bordered, padded cell still appears.
                PBText(
                    text = label.orEmpty(),
                    style = PincodeBusinessThemeV2.typography.body,
                    modifier = Modifier.align(Alignment.Center),
                    color = if (enabled) PincodeBusinessThemeV2.colors.contentPrimary else PincodeBusinessThemeV2.colors.disabledContent
                )
            }
        }
    }
}
