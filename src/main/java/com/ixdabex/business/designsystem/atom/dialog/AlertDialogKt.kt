/*
 * Shows an alert dialog with the given text while a remembered flag is true, passing the confirm
 * button the inverse of the loading flag.
 */
@file:JvmName("AlertDialogKt")

package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.DialogProperties

@Composable
fun PBAlertDialog(
    dialogText: String,
    onConfirmation: () -> Unit,
    onDismissRequest: (() -> Unit)?,
    isLoading: Boolean
){
    // Starts true and survives recomposition; once false, the dialog stays hidden while this call
    // remains composed.
    val openAlertDialog = remember { mutableStateOf(true) }
    if(openAlertDialog.value){
        // A null onDismissRequest makes back presses do nothing, and outside taps never reach it
        // because dismissOnClickOutside is false.
        AlertDialog(
            onDismissRequest = { onDismissRequest?.invoke() },
            confirmButton = {
                AlertDialogConfirmButton(!isLoading, onConfirmation)
            },
            dismissButton = {
                AlertDialogCancelButton(openAlertDialog, onDismissRequest ?: {})
            },
            text = {
                AlertDialogMessage(dialogText)
            },
            properties = DialogProperties(dismissOnClickOutside = false)
        )
    }
}
