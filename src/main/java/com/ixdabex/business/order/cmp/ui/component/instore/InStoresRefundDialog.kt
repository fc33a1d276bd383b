/*
 * Builds the in-store refund dialog body as a callable object. A header, a themed divider and the
 * refund item content are stacked in a column, inside a box that can draw a loading overlay on
 * top. The constructor holds the return state, the dialog actions and a showDialog flag that other
 * code can share. While that flag is true, a confirmation dialog with localized texts is drawn
 * after the body. Confirming in that dialog sets the flag back to false, and dismissing it calls
 * onDismiss.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.dialog.PBActionConfirmDialogV2
import com.ixdabex.business.designsystem.component.loading.PBLoadingScreenOverlay
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.order.cmp.actions.instore.InStoreRefundDialogActions
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnState
import org.jetbrains.compose.resources.stringResource

@Suppress("ktlint:standard:function-naming", "LongMethod")
class InStoresRefundDialog(
    private val onDismiss: () -> Unit,
    private val model: InStoreReturnState,
    private val onConfirm: () -> Unit,
    private val actions: InStoreRefundDialogActions,
    private val showDialog: MutableState<Boolean>
) {

    @Suppress("ktlint:standard:function-naming")
    @Composable
    operator fun invoke(it: () -> Unit) {
        // Box stacks its children, so the overlay drawn after the column covers it instead of
        // being placed below it.
        Box(contentAlignment = Alignment.TopStart) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Header(onDismiss, actions, model)
                HorizontalDivider(
                    thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
                    color = PincodeBusinessThemeV2.colors.dividerColor
                )
                // The content fills the dialog width and gets only horizontal theme padding, which
                // lines it up with the footer row.
                RefundItemContent(
                    state = model,
                    actions = actions,
                    modifier = Modifier.fillMaxWidth().padding(
                        horizontal = PincodeBusinessThemeV2.spacing.horizontalPadding
                    )
                )
            }
            // The overlay appears only for the ItemDetails state with showLoader set; the is check
            // smart-casts model, so showLoader can be read, and every other state skips it.
            if (model is InStoreReturnState.ItemDetails && model.showLoader) {
                PBLoadingScreenOverlay()
            }
        }
        // Reading showDialog.value during composition means that when any holder of the same state
        // changes it, the confirmation dialog is added or removed on the next recomposition.
        if (showDialog.value) {
            // Each text is loaded with stringResource from a resource value kept in
            // LazyServiceRegistry, so it follows the current locale.
            PBActionConfirmDialogV2(
                title = stringResource(LazyServiceRegistry.refundDialogConfirmTitle.value),
                message = stringResource(LazyServiceRegistry.refundDialogConfirmDescription.value),
                actionConfirmText = stringResource(LazyServiceRegistry.refundDialogConfirmPrimaryButton.value),
                actionDismissText = stringResource(LazyServiceRegistry.refundDialogConfirmSecondaryButton.value),
                onActionConfirmed = { showDialog.value = false },
                onActionDismissed = { onDismiss() }
            )
        }
    }
}
