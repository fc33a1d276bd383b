/*
 * Shows the in-store refund flow as a bottom sheet whose header and body both depend on the
 * current InStoreReturnState. InStoresRefundDialog puts Header above RefundItemContent and hands
 * both the same state and actions, so a new state from the caller changes the whole sheet at once.
 * User input leaves only through InStoreRefundDialogActions callbacks or onDismiss.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.dialog.PlatformBottomSheetWrapper
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.LazyDrawableRegistry
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.order.cmp.actions.instore.InStoreRefundDialogActions
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnState
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Lays out the left group (an optional back icon plus the title) and the close icon on the right,
 * pushed apart by SpaceBetween across the full width.
 */
@Composable
fun Header(
    onDismiss: () -> Unit,
    actions: InStoreRefundDialogActions,
    state: InStoreReturnState,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = PincodeBusinessThemeV2.spacing.medium,
                vertical = PincodeBusinessThemeV2.spacing.small,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The back icon appears only on ItemDetails; tapping it calls
            // onBackClickInDetailsPage, and its end padding spaces it from the title.
            if (state is InStoreReturnState.ItemDetails)
                PBIcon(
                    painter = painterResource(e0.e()),
                    modifier =
                        Modifier
                            .clickable { actions.onBackClickInDetailsPage() }
                            .padding(end = PincodeBusinessThemeV2.spacing.large),
                    tint = Color.Unspecified,
                    size = 24,
                )

            // Confirm takes refundSuccessMessage; every other state, including ItemSelection and
            // ItemDetails, falls through to refundFailureMessage.
            val text =
                when (state) {
                    is InStoreReturnState.Confirm -> {
                        stringResource(resource = LazyServiceRegistry.refundSuccessMessage.value)
                    }

                    else ->
                        stringResource(
                            resource = LazyServiceRegistry.refundFailureMessage.value,
                        )
                }

            themedText(
                text = text,
                style = PincodeBusinessThemeV2.typography.title,
            )
        }

        // The header gives no close button on the Confirm step.
        if (state !is InStoreReturnState.Confirm) {
            PBIcon(
                painter = painterResource(LazyDrawableRegistry.closeIcon.value),
                modifier = Modifier.clickable { onDismiss() },
                tint = PincodeBusinessThemeV2.colors.iconDefault,
            )
        }
    }
}

/**
 * Builds the sheet and routes dismissal; the state decides what both the header and the body
 * render.
 */
@Composable
fun InStoresRefundDialog(
    onDismiss: () -> Unit,
    refundDialogState: InStoreReturnState,
    actions: InStoreRefundDialogActions,
) {
    // The scope is passed to the sheet wrapper and lives as long as this composable stays in
    // composition.
    val coroutineScope = rememberCoroutineScope()
    var saveTextFieldHeight by remember { mutableStateOf(false) }
    // Wraps onDismiss so that dismissing while on ItemDetails also sets saveTextFieldHeight first;
    // in other states it forwards straight to onDismiss.
    val onDismissRequest: () -> Unit = {
        if (refundDialogState is InStoreReturnState.ItemDetails) {
            saveTextFieldHeight = true
        }
        onDismiss()
    }
    val sheetColors = PincodeBusinessThemeV2.colors
    val sheetSpacing = PincodeBusinessThemeV2.spacing
    // The sheet is capped at 800 dp wide, with its colour and padding taken from the theme values
    // read above.
    PlatformBottomSheetWrapper(
        scope = coroutineScope,
        onDismissRequest = onDismissRequest,
        maxWidth = 800.dp,
        backgroundColor = sheetColors.color01,
        horizontalPadding = sheetSpacing.extraSmall,
        content = {
            Column {
                // Header receives the raw onDismiss rather than onDismissRequest, so its close
                // icon does not set saveTextFieldHeight.
                Header(onDismiss, actions, refundDialogState)
                RefundItemContent(refundDialogState, actions, Modifier)
            }
        },
    )
}

/**
 * Picks the body for the current step and adapts each screen's callbacks to the actions interface.
 */
@Composable
fun RefundItemContent(
    state: InStoreReturnState,
    actions: InStoreRefundDialogActions,
    modifier: Modifier,
) {
    // Any state other than these three renders nothing below the header.
    when (state) {
        is InStoreReturnState.ItemSelection -> {
            // Both the next click and the logging callback pass the chosen item on together with
            // the current state.
            InStoreReturnItemSelection(
                state,
                { item -> actions.onItemSelectionNextClick(item, state) },
                modifier,
            ) { item -> actions.logItemSelection(item, state) }
        }

        is InStoreReturnState.ItemDetails -> {
            // Quantity, code and reason are forwarded in that order, with the state added as the
            // last argument.
            InStoreReturnItemDetails(
                state,
                { quantity, code, reason -> actions.onItemDetailsNextClick(quantity, code, reason, state) },
                modifier,
            )
        }

        is InStoreReturnState.Confirm -> {
            // onConfirmClick is passed unchanged and, unlike the other steps, does not receive the
            // state.
            InStoreReturnItemConfirm(
                state,
                actions.onConfirmClick,
                modifier,
            )
        }

        else -> {}
    }
}
