/*
 * Shows a confirmation dialog for the clear-all action, with every text read from string
 * resources, and routes its two outcomes to the caller's callbacks.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet

import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.atom.dialog.PBActionConfirmationDialogNew
import org.jetbrains.compose.resources.stringResource
import org.lornelio.cmp_fl_facets.generated.resources.Res
import org.lornelio.cmp_fl_facets.generated.resources.clear_all_dialog_cancel
import org.lornelio.cmp_fl_facets.generated.resources.clear_all_dialog_confirm
import org.lornelio.cmp_fl_facets.generated.resources.clear_all_dialog_description
import org.lornelio.cmp_fl_facets.generated.resources.clear_all_dialog_title

@Composable
fun ClearAllDialog(
    onDismissRequest: (() -> Unit),
    onClearClick: (() -> Unit),
    onCancelClick: (() -> Unit),
) {
    // Dismissing or cancelling reports only onCancelClick, and onDismissRequest is called only
    // after a confirm. On cancel, the caller must therefore hide the dialog itself.
    PBActionConfirmationDialogNew(
        title = stringResource(Res.string.clear_all_dialog_title),
        subTitle = stringResource(Res.string.clear_all_dialog_description),
        confirmText = stringResource(Res.string.clear_all_dialog_confirm),
        dismissText = stringResource(Res.string.clear_all_dialog_cancel),
        onDismiss = onCancelClick,
        // Clearing also closes the dialog
        onConfirm = {
            onClearClick()
            onDismissRequest()
        },
    )
}
