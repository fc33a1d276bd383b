/*
 * Renders the Cancel button of an alert dialog, which closes the dialog through the caller's
 * shared visibility state.
 */
package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonData
import com.ixdabex.business.designsystem.atom.button.PBButtonType

@Composable
fun AlertDialogCancelButton(
    visibleState: MutableState<Boolean>,
    onDismissRequest: () -> Unit
) {
    PBButton(
        PBButtonData(
            type = PBButtonType.SECONDARY_MILD,
            text = "Cancel"
        ),
        onClick = {
            visibleState.value = false
            onDismissRequest.invoke()
        }
    )
}
