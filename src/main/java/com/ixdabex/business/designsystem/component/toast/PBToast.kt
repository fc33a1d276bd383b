/*
 * Draws a rounded box whose background and text colours both follow isSuccessToast, and reports
 * taps through onToastDisappear. Nothing here hides it after a delay, so it stays until the caller
 * stops composing it.
 */
package com.ixdabex.business.designsystem.component.toast

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/** A toast: [toastText] on the success or error colours; a tap dismisses it through [onToastDisappear]. */
@Composable
fun PBToast(
    toastText: String,
    modifier: Modifier,
    isSuccessToast: Boolean,
    onToastDisappear: () -> Unit,
) {
    // Theme colours are read once and used for both the background and the text.
    val colors = PincodeBusinessThemeV2.colors
    // Clickable comes before the inner padding, so the padded area also takes the tap.
    Box(
        modifier = modifier
            .background(
                if (isSuccessToast) colors.successContainer else colors.errorContainer,
                RoundedCornerShape(PincodeBusinessThemeV2.spacing.small),
            )
            .clickable(onClick = onToastDisappear)
            .padding(PincodeBusinessThemeV2.spacing.medium),
    ) {
        // Success uses colors.positive on successContainer; error uses negativeContent on
        // errorContainer.
        Text(text = toastText, color = if (isSuccessToast) colors.positive else colors.negativeContent)
    }
}
