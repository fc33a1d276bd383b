/*
 * Renders the Confirm button of an alert dialog, styled as an error action when enabled.
 */
package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonData
import com.ixdabex.business.designsystem.atom.button.PBButtonType

@Composable
fun AlertDialogConfirmButton(isEnabled: Boolean, onConfirm: () -> Unit) {
    PBButton(
        PBButtonData(
            type = if (isEnabled) PBButtonType.ERROR else PBButtonType.DISABLED,
            text = "Confirm"
        ),
        onClick = onConfirm
    )
}
