/*
 * Shows an alert dialog's message string in the design system's body text style.
 */
package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.atom.text.text

@Composable
fun AlertDialogMessage(message: String) {
    text(
        message,
        PBTextStyle.BodyStyle
    )
}
