package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.window.DialogProperties

/**
 * A yes/no confirmation: title, message, an optional next-day delivery note, and the two buttons.
 * Closing it is left to the caller, who stops composing it from either callback.
 */
@Composable
fun BottomSheet(
    title: String,
    message: String,
    nextDayDeliveryMessage: AnnotatedString?,
    confirmButtonText: String,
    cancelButtonText: String,
    dialogProperties: DialogProperties = DialogProperties(),
    onConfirmPressed: () -> Unit,
    onDismiss: () -> Unit,
) {
    PBActionConfirmDialog(
        title = title,
        message = message,
        annotatedMessage = nextDayDeliveryMessage,
        actionConfirmText = confirmButtonText,
        actionDismissText = cancelButtonText,
        properties = dialogProperties,
        onActionDismissed = onDismiss,
        onActionConfirmed = onConfirmPressed,
    )
}
