/*
 * Renders a rupee-prefixed rate input and reports the typed rate to the caller once typing pauses
 * for 800 ms. The incoming productRate seeds local text state, which the user then edits. Each
 * edit replaces any pending report with a new delayed coroutine, so only the last edit before a
 * pause reaches onRateValueChange. When enabled is false, the prefix and field take disabled
 * colours and edits are dropped.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Displays a card that allows adjusting the product rate.
 */
@Composable
fun InStoreRateCard(
    modifier: Modifier,
    productRate: String,
    onRateValueChange: (Double?) -> Unit,
    enabled: Boolean = true
) {
    val coroutineScope = rememberCoroutineScope()
    // Not keyed, so the pending job survives recomposition. Jobs run in the composition's scope,
    // so a report still pending when the card leaves composition is cancelled and never delivered.
    var debounceJob by remember { mutableStateOf<Job?>(null) }

    // Keyed on productRate, so a new value from the caller rebuilds the text and puts the caret at
    // the end. If the caller feeds the reported rate back as productRate, the user's text is
    // replaced by the cleaned form.
    var textValue by remember(productRate) {
        // Whole-number rates are shown without a fractional part
        val cleanRate = try {
            val num = productRate.toDouble()
            // For example, "120.0" becomes "120", while "12.5" is kept unchanged.
            if (num % 1.0 == 0.0) num.toInt().toString() else productRate
        } catch (e: Exception) {
            productRate
        }
        mutableStateOf(TextFieldValue(text = cleanRate, selection = TextRange(cleanRate.length)))
    }

    val colors = PincodeBusinessThemeV2.colors
    val spacing = PincodeBusinessThemeV2.spacing
    val radius = PincodeBusinessThemeV2.cornerRadius
    val typography = PincodeBusinessThemeV2.typography

    // The same shape is used to clip and to draw the border, so the background and the outline
    // share the same corners.
    val shape = RoundedCornerShape(radius.medium)

    Row(
        modifier = modifier
            .wrapContentWidth()
            .height(spacing.xxLarge)
            .clip(shape)
            .border(spacing.borderWidth, colors.border, shape)
            .background(colors.surface),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .background(if (enabled) colors.surface else colors.disabledBackground)
                .border(spacing.borderWidth, colors.border, RectangleShape)
                .padding(horizontal = spacing.medium)
        ) {
            PBText(
                text = "₹",
                style = typography.title,
                modifier = Modifier.align(Alignment.Center),
                color = if (enabled) colors.textPrimary else colors.disabledContent
            )
        }

        PBTextField(
            value = textValue,
            modifier = Modifier
                .width(spacing.xxxtraLarge)
                .background(if (enabled) colors.surfaceSecondary else colors.surface),
            enabled = enabled,
            textStyle = typography.title,
            onValueChange = { newText ->
                if (enabled) {
                    textValue = newText
                    // Cancelling first ensures an earlier, still-waiting edit can never report
                    // after a later one.
                    debounceJob?.cancel()
                    // Report the rate only after typing pauses
                    debounceJob = if (newText.text.isEmpty()) {
                        coroutineScope.launch {
                            delay(800)
                            onRateValueChange(0.0)
                        }
                    } else {
                        coroutineScope.launch {
                            delay(800)
                            onRateValueChange(newText.text.toDoubleOrNull())
                        }
                    }
                }
            },
            singleLine = true,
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
            shape = RoundedCornerShape(spacing.xSmall),
            textAlign = TextAlign.Center
        )
    }
}
