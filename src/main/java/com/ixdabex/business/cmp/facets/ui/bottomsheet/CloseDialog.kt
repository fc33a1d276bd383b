/*
 * Asks the user, in a confirm dialog with a data-loss title and description, whether to apply or
 * exit. Each button first runs its own action callback and then onDismissRequest, so the caller
 * closes the dialog the same way whichever choice is made.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet

import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.atom.dialog.PBActionConfirmDialogV2
import org.jetbrains.compose.resources.stringResource
import org.lornelio.cmp_fl_facets.generated.resources.Res
import org.lornelio.cmp_fl_facets.generated.resources.apply
import org.lornelio.cmp_fl_facets.generated.resources.data_lost_dialog_desc
import org.lornelio.cmp_fl_facets.generated.resources.data_lost_dialog_title
import org.lornelio.cmp_fl_facets.generated.resources.exit

@Composable
internal fun CloseDialog(
    onDismissRequest: () -> Unit,
    onApplyClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    val title = stringResource(Res.string.data_lost_dialog_title)
    val desc = stringResource(Res.string.data_lost_dialog_desc)
    // The negative button shows the exit label and the positive button shows the apply label. Keep
    // these labels matched to the callbacks below.
    val negativeText = stringResource(Res.string.exit)
    val positiveText = stringResource(Res.string.apply)
    // Each handler calls its action before onDismissRequest. Swapping the order would let the
    // caller hide the dialog before the apply or close action has run. No other dismiss handler is
    // passed here, so in this code only the two buttons call onDismissRequest.
    PBActionConfirmDialogV2(
        title = title,
        message = desc,
        actionDismissText = negativeText,
        actionConfirmText = positiveText,
        onActionDismissed = {
            onCloseClick()
            onDismissRequest()
        },
        onActionConfirmed = {
            onApplyClick()
            onDismissRequest()
        }
    )
}
